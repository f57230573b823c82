/*
 * Holds an id, a name, a list of TMember entries, a parentId and a code, and encodes them as a
 * struct with field ids 1 to 5. read walks the incoming fields, stores each one whose id and wire
 * type both match and skips the rest; write emits every non-null field in id order and ends with
 * the stop marker. Java serialization delegates to the same two methods through a binary protocol
 * over the object stream.
 */
package com.belnevia.msc.openapi.gmessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TDepart implements TBase {

	private static final long	serialVersionUID	= 1L;

	// field types: 10 i64, 11 string, 15 list
	public static TField[]	_META	= new TField[]{
		new TField((byte) 10, 1),
		new TField((byte) 11, 2),
		new TField((byte) 15, 3),
		new TField((byte) 10, 4),
		new TField((byte) 11, 5)
	};

	/**
	 * Field 1, i64; like every field here it starts null and is only written once set.
	 */
	private Long id;

	private String name;

	private List<TMember> members;

	/**
	 * Field 4, i64; a null value is simply not written.
	 */
	private Long parentId;

	private String code;

	/**
	 * Custom Java deserialization: the object is rebuilt by read from binary-encoded bytes, and a
	 * TException is rethrown as IOException with the same message.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	/**
	 * Java serialization writes the struct in binary form through write, so the serialized bytes
	 * match the wire encoding.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public List<TMember> getMembers() {
			return members;
		}

		public String getName() {
			return name;
		}

		public Long getParentId() {
			return parentId;
		}

	public void read(TProtocol _iprot) throws TException {
		while (true)
		{
			TField _field = _iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (_field.type == 0) { 
				break;
			}
			switch (_field.id)
			{
				case 1:
					// A field whose id matches but whose type differs, e.g. id 1 arriving as a
					// string (type 11), is skipped, and id keeps its previous value.
					if (_field.type == 10) {
						this.id = _iprot.readI64();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 2:
					if (_field.type == 11) {
						this.name = _iprot.readString();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 3:
					if (_field.type == 15) {
						ListMeta listMeta = _iprot.readListBegin();
						// The list is replaced rather than appended to, so reading into a reused
						// object drops its earlier members.
						this.members = new ArrayList<TMember>(listMeta.size);
						for (int i = 0; i < listMeta.size; i++) {
							TMember member = new TMember();
							member.read(_iprot);
							this.members.add(member);
						}
						_iprot.readListEnd();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 4:
					if (_field.type == 10) {
						this.parentId = _iprot.readI64();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 5:
					if (_field.type == 11) {
						this.code = _iprot.readString();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				default:
					ProtocolUtil.skip(_iprot, _field.type);
					break;
			}
			_iprot.readFieldEnd();
		}
		// validate is empty, so a struct that lacks any of the five fields is accepted.
		this.validate();
	}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setMembers(List<TMember> members) {
			this.members = members;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setParentId(Long parentId) {
			this.parentId = parentId;
		}

	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		this.validate();
		if (this.id != null)
		{
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.name != null)
		{
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.members != null)
		{
			oprot.writeFieldBegin(_META[2]);
			// List header: element type 12 (struct) and the member count, followed by each
			// member's own struct encoding.
			oprot.writeListBegin(new ListMeta((byte) 12, this.members.size()));
			for (TMember member : this.members)
			{
				member.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.parentId != null)
		{
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI64(this.parentId);
			oprot.writeFieldEnd();
		}
		if (this.code != null)
		{
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.code);
			oprot.writeFieldEnd();
		}
		// The stop marker is written even when every field is null, giving an empty struct that
		// read turns back into an object with all fields null.
		oprot.writeFieldStop();
	}

}
