/*
 * Holds a list of TMember entries plus a cursor, and converts itself to and from a numbered-field
 * wire struct. read takes list field 1 as members and i64 field 2 as cursor, skipping anything
 * else, and write emits them in that order, leaving out any null field. Java serialization is
 * routed through the same read and write using a binary protocol over the object stream.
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

public class TConfirmPage implements TBase {

	private static final long	serialVersionUID	= 1L;

	// field types: 15 list, 10 i64
	public static TField[]	_META	= new TField[]{
		new TField((byte) 15, 1),
		new TField((byte) 10, 2)
	};

	/**
	 * Field 2, i64; stays null when a read struct lacks it, and write then omits it.
	 */
	private Long cursor;

	/**
	 * Field 1, a list of TMember structs; null means the field is left out on write.
	 */
	private List<TMember> members;

	/**
	 * Replaces default Java deserialization: the bytes are decoded by this struct's own read, and
	 * a protocol failure is rethrown as IOException carrying only its message.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

		public Long getCursor() {
			return cursor;
		}

		public List<TMember> getMembers() {
			return members;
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
					if (_field.type == 15) {
						ListMeta listMeta = _iprot.readListBegin();
						// The list is sized from the count in the list header, exactly that many
						// TMember structs are read, and then the list end is consumed.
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
				case 2:
					if (_field.type == 10) {
						this.cursor = _iprot.readI64();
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
		// validate has an empty body, so a struct missing either field is accepted.
		this.validate();
	}

		public void setCursor(Long cursor) {
			this.cursor = cursor;
		}

		public void setMembers(List<TMember> members) {
			this.members = members;
		}

	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		this.validate();
		if (this.members != null)
		{
			oprot.writeFieldBegin(_META[0]);
			// Element type 12 marks struct elements; the count written is members.size(), which
			// read later uses to know how many TMember entries follow.
			oprot.writeListBegin(new ListMeta((byte) 12, this.members.size()));
			for (TMember member : this.members)
			{
				member.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.cursor != null)
		{
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(this.cursor);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

}
