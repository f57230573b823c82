/*
 * Describes one indexed profile field with file id, name, title, profile type and index status,
 * encoded as a protocol struct. write sends each non-null member in id order 1 to 5, with the two
 * enums as their 32-bit getValue(). read loops to the stop field and maps the numbers back through
 * findByValue. Members absent from the input, or sent with a different type, keep their prior
 * values.
 */
package com.belnevia.scc.api.open.profiles;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TProfilesIndexField implements TBase {
	public Long getFileId() {
		return this.fileId;
	}

	public String getName() {
		return this.name;
	}

	public String getTitle() {
		return this.title;
	}

	public TProfilesType getType() {
		return this.type;
	}

	public TProfilesIndexStatus getStatus() {
		return this.status;
	}

	public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(TProfilesType type) {
		this.type = type;
	}

	public void setStatus(TProfilesIndexStatus status) {
		this.status = status;
	}

	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		validate();
		if (fileId != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(fileId);
			oprot.writeFieldEnd();
		}
		if (name != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(name);
			oprot.writeFieldEnd();
		}
		if (title != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(title);
			oprot.writeFieldEnd();
		}
		if (type != null) {
			oprot.writeFieldBegin(_META[3]);
			// Only the number from getValue() goes on the wire, so both sides must agree on that
			// number for each constant.
			oprot.writeI32(type.getValue());
			oprot.writeFieldEnd();
		}
		if (status != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeI32(status.getValue());
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField __field = iprot.readFieldBegin();
			if (__field.type == 0) {
				break;
			}
			switch (__field.id) {
			case 1:
				if (__field.type == 10) {
					fileId = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == 11) {
					name = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 3:
				if (__field.type == 11) {
					title = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 4:
				if (__field.type == 8) {
					// What a number unknown to TProfilesType becomes is up to findByValue; the raw
					// value is not kept.
					type = TProfilesType.findByValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 5:
				if (__field.type == 8) {
					// Status uses the same numeric mapping, through
					// TProfilesIndexStatus.findByValue.
					status = TProfilesIndexStatus.findByValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, __field.type);
			}
			iprot.readFieldEnd();
		}
		validate();
	}

	// for java serialization
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		// Turns a protocol error into an IOException, keeping only its message.
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	private Long fileId;
	private String name;
	private String title;
	private TProfilesType type;
	private TProfilesIndexStatus status;
	/**
	 * Headers in member order: id 1 type 10 for fileId, ids 2 and 3 type 11 for name and title,
	 * and ids 4 and 5 type 8 for type and status. read checks the same pairs.
	 */
	public static TField[] _META = {
		new TField((byte) 10, 1),
		new TField((byte) 11, 2),
		new TField((byte) 11, 3),
		new TField((byte) 8, 4),
		new TField((byte) 8, 5)
	};
	private static final long serialVersionUID = 1L;
}
