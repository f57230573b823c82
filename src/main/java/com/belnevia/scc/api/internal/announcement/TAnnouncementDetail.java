/*
 * Holds one announcement's full record and moves it across a Thrift protocol. The record has a
 * numeric id, a nested subscribe-source struct, several text fields, two 64-bit numbers and a text
 * form of the online time. read dispatches on each field id and builds the nested TSubscribeSource
 * by calling its own read on the same protocol. write mirrors that in id order and skips null
 * fields. The three Long fields default to 0 and the strings and nested struct to null, so a fresh
 * instance writes only fields 1, 6 and 7.
 */
package com.belnevia.scc.api.internal.announcement;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TAnnouncementDetail implements TBase {
	/**
	 * Long fields start at 0, so they are written unless explicitly set to null. The String fields
	 * and subscribeSource start null and are omitted until set.
	 */
	private Long id = 0L;	
	private TSubscribeSource subscribeSource;
	private String content;
	private String source;
	private String author;
	private Long onlineTime = 0L;
	private Long viewCount = 0L;
	private String sourceUrl;
	/**
	 * Sent as field 9, separately from onlineTime; nothing in this class derives one from the
	 * other.
	 */
	private String strOnlineTime;
	/**
	 * Index i describes field id i+1. The codes are 10 for i64, 12 for a nested struct and 11 for
	 * strings, matching the checks in read.
	 */
	public static TField[] _META = new TField[] {
		new TField((byte) 10, (short) 1), new TField((byte) 12, (short) 2), new TField((byte) 11, (short) 3), new TField((byte) 11, (short) 4), new TField((byte) 11, (short) 5),
		new TField((byte) 10, (short) 6), new TField((byte) 10, (short) 7), new TField((byte) 11, (short) 8), new TField((byte) 11, (short) 9)};
	private static final long serialVersionUID = 1L;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public TSubscribeSource getSubscribeSource() {
		return this.subscribeSource;
	}

	public void setSubscribeSource(TSubscribeSource subscribeSource) {
		this.subscribeSource = subscribeSource;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getAuthor() {
		return this.author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Long getOnlineTime() {
		return this.onlineTime;
	}

	public void setOnlineTime(Long onlineTime) {
		this.onlineTime = onlineTime;
	}

	public Long getViewCount() {
		return this.viewCount;
	}

	public void setViewCount(Long viewCount) {
		this.viewCount = viewCount;
	}

	public String getSourceUrl() {
		return this.sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getStrOnlineTime() {
		return this.strOnlineTime;
	}

	public void setStrOnlineTime(String strOnlineTime) {
		this.strOnlineTime = strOnlineTime;
	}

	public void read(TProtocol _iprot) throws TException {
		TField _curField;
		while (true) {
			_curField = _iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (_curField.type == 0) {
				break;
			}
			switch (_curField.id) {
			case 1: // ID
				if (_curField.type == 10) {
					this.id = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 2: // SUBSCRIBE_SOURCE
				if (_curField.type == 12) {
					// A fresh TSubscribeSource replaces any previous one, so values from an
					// earlier read are not merged into the new one.
					this.subscribeSource = new TSubscribeSource();
					this.subscribeSource.read(_iprot);
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 3: // CONTENT
				if (_curField.type == 11) {
					this.content = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 4: // SOURCE
				if (_curField.type == 11) {
					this.source = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 5: // AUTHOR
				if (_curField.type == 11) {
					this.author = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 6: // ONLINE_TIME
				if (_curField.type == 10) {
					this.onlineTime = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 7: // VIEW_COUNT
				if (_curField.type == 10) {
					this.viewCount = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 8: // SOURCE_URL
				if (_curField.type == 11) {
					this.sourceUrl = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 9: // STR_ONLINE_TIME
				if (_curField.type == 11) {
					this.strOnlineTime = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			// Unknown ids are skipped, so records that carry extra fields can still be read.
			default:
				ProtocolUtil.skip(_iprot, _curField.type);
			}
			_iprot.readFieldEnd();
		}

		// validate has an empty body, so no field is required on either read or write.
		validate();
	}

	public void write(TProtocol _oprot) throws TException {
		validate();

		if (this.id != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeI64(this.id);
			_oprot.writeFieldEnd();
		}
		if (this.subscribeSource != null) {
			_oprot.writeFieldBegin(_META[1]);
			// The nested struct writes itself inline, between this field's begin and end markers.
			this.subscribeSource.write(_oprot);
			_oprot.writeFieldEnd();
		}
		if (this.content != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeString(this.content);
			_oprot.writeFieldEnd();
		}
		if (this.source != null) {
			_oprot.writeFieldBegin(_META[3]);
			_oprot.writeString(this.source);
			_oprot.writeFieldEnd();
		}
		if (this.author != null) {
			_oprot.writeFieldBegin(_META[4]);
			_oprot.writeString(this.author);
			_oprot.writeFieldEnd();
		}
		if (this.onlineTime != null) {
			_oprot.writeFieldBegin(_META[5]);
			_oprot.writeI64(this.onlineTime);
			_oprot.writeFieldEnd();
		}
		if (this.viewCount != null) {
			_oprot.writeFieldBegin(_META[6]);
			_oprot.writeI64(this.viewCount);
			_oprot.writeFieldEnd();
		}
		if (this.sourceUrl != null) {
			_oprot.writeFieldBegin(_META[7]);
			_oprot.writeString(this.sourceUrl);
			_oprot.writeFieldEnd();
		}
		if (this.strOnlineTime != null) {
			_oprot.writeFieldBegin(_META[8]);
			_oprot.writeString(this.strOnlineTime);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	public void validate() throws TException {
	}

	/**
	 * Java serialization calls this hook; a TException is rethrown as an IOException with only its
	 * message.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

}
