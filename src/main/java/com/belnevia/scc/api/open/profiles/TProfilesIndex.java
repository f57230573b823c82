/*
 * Index of profile fields tied to a file id, encoded as a protocol struct whose write and read
 * mirror each other. write sends fileId (id 1) and the field list (id 2) when non-null, then a
 * stop field. read loops until that stop field and rebuilds the list element by element through
 * TProfilesIndexField.read. The private serialization hooks reuse this encoding over the object
 * stream.
 */
package com.belnevia.scc.api.open.profiles;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TProfilesIndex implements TBase {
	public Long getFileId() {
		return this.fileId;
	}

	public List<TProfilesIndexField> getFields() {
		return this.fields;
	}

	public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	public void setFields(List<TProfilesIndexField> fields) {
		this.fields = fields;
	}

	/**
	 * Empty, so no field is required on either side.
	 */
	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		validate();
		if (fileId != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(fileId);
			oprot.writeFieldEnd();
		}
		if (fields != null) {
			oprot.writeFieldBegin(_META[1]);
			// Each element must be non-null. An empty list is written as a header with size 0 and
			// read back as an empty list, unlike a null list, which is omitted and stays null.
			oprot.writeListBegin(new ListMeta((byte) 12, fields.size()));
			for (TProfilesIndexField field : fields) {
				field.write(oprot);
			}
			oprot.writeListEnd();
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
				if (__field.type == 15) {
					ListMeta listMeta = iprot.readListBegin();
					// Elements are appended in stream order, so the list keeps the sender's order;
					// a new list replaces any previous one.
					fields = new ArrayList<TProfilesIndexField>(listMeta.size);
					for (int i = 0; i < listMeta.size; ++i) {
						TProfilesIndexField field;
						field = new TProfilesIndexField();
						field.read(iprot);
						fields.add(field);
					}
					iprot.readListEnd();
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
	private List<TProfilesIndexField> fields;
	public static TField[] _META = {
		new TField((byte) 10, 1),
		new TField((byte) 15, 2)
	};
	private static final long serialVersionUID = 1L;
}
