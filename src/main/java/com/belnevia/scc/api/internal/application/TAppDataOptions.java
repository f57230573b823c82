/*
 * Carries eight boolean switches under field ids 1 to 8 and encodes them as a Thrift struct. read
 * sets each switch from a boolean field with a matching id and skips anything else. write sends
 * each non-null switch in id order, followed by a stop marker.
 */
package com.belnevia.scc.api.internal.application;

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

public class TAppDataOptions implements TBase {
	private static final long serialVersionUID = 1L;
	/**
	 * All eight entries use type code 2, the code read checks before calling readBool. Entry i
	 * holds field id i+1, so _META[7] is id 8 for favor.
	 */
	public static TField[] _META = { new TField((byte) 2, (short) 1), new TField((byte) 2, (short) 2), new TField((byte) 2, (short) 3), new TField((byte) 2, (short) 4), new TField((byte) 2, (short) 5), new TField((byte) 2, (short) 6), new TField((byte) 2, (short) 7), new TField((byte) 2, (short) 8) };
	/**
	 * Every switch starts as false rather than null, so a fresh object writes all eight fields. A
	 * switch set to null is left out, and the reader then keeps its own value, which is false on a
	 * fresh object.
	 */
	private Boolean all = Boolean.valueOf(false);
	private Boolean detail = Boolean.valueOf(false);
	private Boolean time = Boolean.valueOf(false);
	private Boolean stat = Boolean.valueOf(false);
	private Boolean attribute = Boolean.valueOf(false);
	private Boolean role = Boolean.valueOf(false);
	private Boolean credential = Boolean.valueOf(false);
	private Boolean favor = Boolean.valueOf(false);

	/**
	 * Java serialization is redirected through read and write over a binary protocol, and a
	 * TException is rethrown as an IOException with only its message.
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
			write(new BinaryProtocol(new StreamTransport(
					stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Getters return the stored Boolean, which is null after a setter stored null, so unboxing it
	 * in a condition would throw NullPointerException.
	 */
	public Boolean isAll() {
		return this.all;
	}

	public Boolean isAttribute() {
		return this.attribute;
	}

	public Boolean isCredential() {
		return this.credential;
	}

	public Boolean isDetail() {
		return this.detail;
	}

	public Boolean isFavor() {
		return this.favor;
	}

	public Boolean isRole() {
		return this.role;
	}

	public Boolean isStat() {
		return this.stat;
	}

	public Boolean isTime() {
		return this.time;
	}

	/**
	 * Loops until a field of type 0 arrives. A field is applied only when its id is 1 to 8 and its
	 * type is 2; otherwise its value is skipped. Switches missing from the stream keep their prior
	 * values: a stream holding only id 2 set to true sets detail and leaves the other seven
	 * unchanged.
	 */
	public void read(TProtocol protocol) throws TException {
		TField field;
		while (true) {
			field = protocol.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == 2) {
					this.all = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 2:
				if (field.type == 2) {
					this.detail = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 3:
				if (field.type == 2) {
					this.time = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 4:
				if (field.type == 2) {
					this.stat = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 5:
				if (field.type == 2) {
					this.attribute = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 6:
				if (field.type == 2) {
					this.role = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 7:
				if (field.type == 2) {
					this.credential = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 8:
				if (field.type == 2) {
					this.favor = Boolean.valueOf(protocol.readBool());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			// Ids beyond 8 are skipped whole, so the reader stays aligned on the next field.
			default:
				ProtocolUtil.skip(protocol, field.type);
			}

			protocol.readFieldEnd();
		}

		// validate has no checks, so any mix of present and absent switches is accepted.
		validate();
	}

	public void setAll(Boolean all) {
		this.all = all;
	}

	public void setAttribute(Boolean attribute) {
		this.attribute = attribute;
	}

	public void setCredential(Boolean credential) {
		this.credential = credential;
	}

	public void setDetail(Boolean detail) {
		this.detail = detail;
	}

	public void setFavor(Boolean favor) {
		this.favor = favor;
	}

	public void setRole(Boolean role) {
		this.role = role;
	}

	public void setStat(Boolean stat) {
		this.stat = stat;
	}

	public void setTime(Boolean time) {
		this.time = time;
	}

	public void validate() throws TException {
	}

	/**
	 * validate runs first, then each switch is written in id order; with the defaults untouched,
	 * that is eight fields followed by the stop marker.
	 */
	public void write(TProtocol protocol) throws TException {
		validate();
		if (this.all != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeBool(this.all.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.detail != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeBool(this.detail.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.time != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeBool(this.time.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.stat != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeBool(this.stat.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.attribute != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeBool(this.attribute.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.role != null) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeBool(this.role.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.credential != null) {
			protocol.writeFieldBegin(_META[6]);
			protocol.writeBool(this.credential.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.favor != null) {
			protocol.writeFieldBegin(_META[7]);
			protocol.writeBool(this.favor.booleanValue());
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
