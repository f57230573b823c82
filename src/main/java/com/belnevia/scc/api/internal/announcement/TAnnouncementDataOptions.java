/*
 * Carries five boolean switches as a Thrift struct and converts them to and from a TProtocol
 * stream field by field. read loops over incoming fields until the end of the struct, storing each
 * recognised bool by its id and skipping anything else. write emits each non-null switch in id
 * order and then a stop marker. Java serialization reuses both methods over a binary protocol, so
 * both paths share one wire form.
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

public class TAnnouncementDataOptions implements TBase {
	/**
	 * Every switch starts false rather than null, so write emits all five by default. A switch set
	 * to null is left out of the output, and a received message that lacks it leaves the value
	 * false.
	 */
	private Boolean all = false;	
	private Boolean base = false;
	private Boolean detail = false;
	private Boolean time = false;
	private Boolean attachment = false;
	/**
	 * _META[i] describes field id i+1 with type code 2, Thrift's bool code; write relies on this
	 * index-to-id mapping.
	 */
	public static TField[] _META = new TField[] {
		new TField((byte) 2, (short) 1), new TField((byte) 2, (short) 2), new TField((byte) 2, (short) 3), new TField((byte) 2, (short) 4), new TField((byte) 2, (short) 5)};
	private static final long serialVersionUID = 1L;

	public Boolean isAll() {
		return this.all;
	}

	public void setAll(Boolean all) {
		this.all = all;
	}

	public Boolean isBase() {
		return this.base;
	}

	public void setBase(Boolean base) {
		this.base = base;
	}

	public Boolean isDetail() {
		return this.detail;
	}

	public void setDetail(Boolean detail) {
		this.detail = detail;
	}

	public Boolean isTime() {
		return this.time;
	}

	public void setTime(Boolean time) {
		this.time = time;
	}

	public Boolean isAttachment() {
		return this.attachment;
	}

	public void setAttachment(Boolean attachment) {
		this.attachment = attachment;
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
			case 1: // ALL
				// A known id that arrives with a different type code is skipped, so the field
				// keeps its prior value instead of failing the read.
				if (_curField.type == 2) {
					this.all = _iprot.readBool();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 2: // BASE
				if (_curField.type == 2) {
					this.base = _iprot.readBool();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 3: // DETAIL
				if (_curField.type == 2) {
					this.detail = _iprot.readBool();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 4: // TIME
				if (_curField.type == 2) {
					this.time = _iprot.readBool();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 5: // ATTACHMENT
				if (_curField.type == 2) {
					this.attachment = _iprot.readBool();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			// Unknown ids are skipped rather than rejected, so a sender with extra fields can
			// still be read.
			default:
				ProtocolUtil.skip(_iprot, _curField.type);
			}
			_iprot.readFieldEnd();
		}

		// validate has an empty body, so no combination of switches is rejected.
		validate();
	}

	public void write(TProtocol _oprot) throws TException {
		validate();

		if (this.all != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeBool(this.all);
			_oprot.writeFieldEnd();
		}
		if (this.base != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeBool(this.base);
			_oprot.writeFieldEnd();
		}
		if (this.detail != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeBool(this.detail);
			_oprot.writeFieldEnd();
		}
		if (this.time != null) {
			_oprot.writeFieldBegin(_META[3]);
			_oprot.writeBool(this.time);
			_oprot.writeFieldEnd();
		}
		if (this.attachment != null) {
			_oprot.writeFieldBegin(_META[4]);
			_oprot.writeBool(this.attachment);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	public void validate() throws TException {
	}

	/**
	 * Java serialization calls this hook; a TException becomes an IOException carrying only its
	 * message, not the exception as cause.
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
