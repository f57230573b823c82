/*
 * Carries seven boolean switches as Thrift fields 1 to 7, each of type 2 and read with readBool.
 * read loads them from a TProtocol and write emits each non-null one in id order. The private
 * hooks route Java serialization through the same binary encoding. validate has an empty body, so
 * no combination of switches is rejected.
 */
package com.belnevia.scc.api.internal.identity;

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

public class TUserDataOptions implements TBase {
	private static final long serialVersionUID = 1L;
	/**
	 * Entry i describes field id i+1. write selects entries by position, so this order must match
	 * the flag order used in write and read.
	 */
	public static TField[] _META = new TField[] {
			new TField((byte) 2, 1), new TField((byte) 2, 2),
			new TField((byte) 2, 3), new TField((byte) 2, 4),
			new TField((byte) 2, 5), new TField((byte) 2, 6),
			new TField((byte) 2, 7) };

	/**
	 * Every flag starts as false, not null, so a new object writes all seven fields as false. A
	 * flag set to null is left out of the output, and on reading, the receiving object keeps its
	 * current value for that flag.
	 */
	private Boolean all = false;
	private Boolean school = false;
	private Boolean cert = false;
	private Boolean contact = false;
	private Boolean extra = false;
	private Boolean time = false;
	private Boolean attribute = false;

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te.getMessage());
		}
	}

	/**
	 * Returns the boxed value, which is null after setAll(null). Unboxing it into a boolean would
	 * then throw NullPointerException.
	 */
	public Boolean isAll() {
		return this.all;
	}

	public Boolean isAttribute() {
		return this.attribute;
	}

	public Boolean isCert() {
		return this.cert;
	}

	public Boolean isContact() {
		return this.contact;
	}

	public Boolean isExtra() {
		return this.extra;
	}

	public Boolean isSchool() {
		return this.school;
	}

	public Boolean isTime() {
		return this.time;
	}

	/**
	 * Loops until a field of type 0 arrives. A known id with a non-boolean type, or any id outside
	 * 1 to 7, is passed to ProtocolUtil.skip, so the stream stays aligned for the next header.
	 */
	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == 2) {
					this.all = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 2) {
					this.school = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 2) {
					this.cert = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 2) {
					this.contact = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 2) {
					this.extra = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 2) {
					this.time = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 2) {
					this.attribute = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, field.type);
			}
			// Runs after every case, skipped ones included, so each readFieldBegin is paired with
			// a field end.
			iprot.readFieldEnd();
		}
		validate();
	}

	public void setAll(Boolean all) {
		this.all = all;
	}

	public void setAttribute(Boolean attribute) {
		this.attribute = attribute;
	}

	public void setCert(Boolean cert) {
		this.cert = cert;
	}

	public void setContact(Boolean contact) {
		this.contact = contact;
	}

	public void setExtra(Boolean extra) {
		this.extra = extra;
	}

	public void setSchool(Boolean school) {
		this.school = school;
	}

	public void setTime(Boolean time) {
		this.time = time;
	}

	public void validate() throws TException {
	}

	/**
	 * validate runs before anything is written. With all flags at their defaults, the output is
	 * seven false fields followed by the stop marker.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();
		if (this.all != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeBool(this.all);
			oprot.writeFieldEnd();
		}
		if (this.school != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeBool(this.school);
			oprot.writeFieldEnd();
		}
		if (this.cert != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeBool(this.cert);
			oprot.writeFieldEnd();
		}
		if (this.contact != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeBool(this.contact);
			oprot.writeFieldEnd();
		}
		if (this.extra != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeBool(this.extra);
			oprot.writeFieldEnd();
		}
		if (this.time != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeBool(this.time);
			oprot.writeFieldEnd();
		}
		if (this.attribute != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeBool(this.attribute);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}
}
