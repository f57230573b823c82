/*
 * Holds a record of three longs and three strings and converts it to and from Thrift's
 * field-tagged encoding; TImageView embeds it as its field 11. write emits each non-null field in
 * id order from the _META descriptors, followed by a stop marker. read consumes fields until that
 * marker, keeps those that match by id and type, and skips the rest. Java serialization reuses the
 * same pair over a binary protocol.
 */
package com.belnevia.scc.api.open.campusView;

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

public class TImageViewType implements TBase {
	private static final long serialVersionUID = 1L;
	/**
	 * Descriptors for ids 1 to 6 at indexes 0 to 5: type 10 for the three longs and 11 for the
	 * three strings, matching writeI64 and writeString in write.
	 */
	public static TField[] _META = new TField[]{new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)10, 5), new TField((byte)10, 6)};
	/**
	 * Unlike in TImageView, every field starts null, so a fresh instance writes only the stop
	 * marker.
	 */
	private Long id;
	private String name;
	private String description;
	private String imageUrl;
	private Long createTime;
	private Long count;

	/**
	 * Java serialization hook that decodes through read; a TException becomes an IOException
	 * holding only its message.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	public Long getCount() {
		return this.count;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public String getDescription() {
		return this.description;
	}

	public Long getId() {
		return this.id;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Reads until the type-0 field. Absent fields keep whatever value they had, and an id outside
	 * 1 to 6 or a mismatched type is skipped rather than rejected.
	 */
	public void read(TProtocol protocol)
			throws TException {
		while (true) {
			TField field = protocol.readFieldBegin();
			// a field of type 0 marks the end of the struct
			if (field.type == 0) {
				validate();
				return;
			}
			// fields with an unexpected id or type are skipped
			switch (field.id) {
			case 1:
				if (field.type == 10) {
					this.id = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 2:
				if (field.type == 11) {
					this.name = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 3:
				if (field.type == 11) {
					this.description = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 4:
				if (field.type == 11) {
					this.imageUrl = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 5:
				if (field.type == 10) {
					this.createTime = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 6:
				if (field.type == 10) {
					this.count = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(protocol, field.type);
				break;
			}
			// Closes every field, matched or skipped, before the next one is read.
			protocol.readFieldEnd();
		}
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void validate() throws TException {
	}

	/**
	 * Writes only the non-null fields, ascending by id, then the stop marker. When
	 * TImageView.write calls it, this output sits inside that struct's field 11.
	 */
	public void write(TProtocol protocol) throws TException {
		validate();
		if (this.id != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.id.longValue());
			protocol.writeFieldEnd();
		}
		if (this.name != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeString(this.name);
			protocol.writeFieldEnd();
		}
		if (this.description != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeString(this.description);
			protocol.writeFieldEnd();
		}
		if (this.imageUrl != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeString(this.imageUrl);
			protocol.writeFieldEnd();
		}
		if (this.createTime != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeI64(this.createTime.longValue());
			protocol.writeFieldEnd();
		}
		if (this.count != null) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeI64(this.count.longValue());
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
