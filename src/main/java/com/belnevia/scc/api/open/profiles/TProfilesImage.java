/*
 * Image reference of a 64-bit file id and a description, encoded as a protocol struct. write sends
 * the non-null fields in id order, then a stop field. read loops until the stop field and keeps
 * only id 1 as type 10 and id 2 as type 11. The private serialization hooks route Java
 * serialization through the same encoding.
 */
package com.belnevia.scc.api.open.profiles;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TProfilesImage implements TBase {
	public String getDescription() {
		return this.description;
	}

	public Long getFileId() {
		return this.fileId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		validate();
		// Null fields are omitted, so a reader leaves them unset instead of receiving a value.
		if (fileId != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(fileId);
			oprot.writeFieldEnd();
		}
		if (description != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(description);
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
				// A field whose type differs from the expected one is skipped, leaving the
				// previous value in place.
				if (__field.type == 10) {
					fileId = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == 11) {
					description = iprot.readString();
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
	private String description;
	/**
	 * Headers used by write, in order: id 1 as type 10 for fileId, and id 2 as type 11 for
	 * description.
	 */
	public static TField[] _META = {
		new TField((byte) 10, 1),
		new TField((byte) 11, 2)
	};
	private static final long serialVersionUID = 1L;
}
