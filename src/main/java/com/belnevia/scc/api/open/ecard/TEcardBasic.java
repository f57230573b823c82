/*
 * Holds a card's basic state (an ids number, a card number, a status enum, an amount kept as a
 * string and a 64-bit loss time) and moves it to and from a Thrift protocol. read and write use
 * ids 1 to 5 in the order idsNo, cardNo, status, amount, lossTime, which differs from the order
 * the fields are declared in; _META[i] describes id i+1. Java serialization goes through the same
 * binary form.
 */
package com.belnevia.scc.api.open.ecard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TEcardBasic implements TBase {
	private static final long serialVersionUID = 1L;

	// field types: 8 = i32, 10 = i64, 11 = string
	public static TField[] _META = new TField[] {
			new TField((byte) 11, (short) 1),
			new TField((byte) 11, (short) 2),
			new TField((byte) 8, (short) 3),
			new TField((byte) 11, (short) 4),
			new TField((byte) 10, (short) 5),
	};

	/**
	 * Travels as text on the wire (field 4, string), not as a number.
	 */
	private String amount;
	private String cardNo;
	private String idsNo;
	private TEcardStatus status;
	/**
	 * Has no default, so it stays null and is not written until it is set or read.
	 */
	private Long lossTime;

	/**
	 * A TException during deserialization becomes an IOException that carries only its message;
	 * writeObject does the same on output.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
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

	public String getAmount() {
		return this.amount;
	}

	public String getCardNo() {
		return this.cardNo;
	}

	public String getIdsNo() {
		return this.idsNo;
	}

	public Long getLossTime() {
		return this.lossTime;
	}

	public TEcardStatus getStatus() {
		return this.status;
	}

	/**
	 * Fields absent from the stream keep their current values. A field with a known id but an
	 * unexpected wire type is skipped like an unknown id, leaving the old value in place. Only the
	 * stop field ends the loop.
	 */
	public void read(TProtocol protocol) throws TException {
		while (true) {
			TField __field = protocol.readFieldBegin();
			if (__field.type == 0)
				break;
			switch (__field.id) {
				case 1:
					if (__field.type == 11)
						this.idsNo = protocol.readString();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 2:
					if (__field.type == 11)
						this.cardNo = protocol.readString();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 3:
					if (__field.type == 8)
						this.status = TEcardStatus.findByValue(protocol.readI32());
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 4:
					if (__field.type == 11)
						this.amount = protocol.readString();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 5:
					if (__field.type == 10)
						this.lossTime = protocol.readI64();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(protocol, __field.type);
			}

			protocol.readFieldEnd();
		}

		validate();
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setIdsNo(String idsNo) {
		this.idsNo = idsNo;
	}

	public void setLossTime(Long lossTime) {
		this.lossTime = lossTime;
	}

	public void setStatus(TEcardStatus status) {
		this.status = status;
	}

	/**
	 * Has no checks; it runs after read and before write, so a rule added here applies in both
	 * directions.
	 */
	public void validate() throws TException {
	}

	/**
	 * Emits only non-null fields, in id order, then stop, and status goes out as the int from
	 * getValue. For example, an object with only cardNo and lossTime set gives field 2, then field
	 * 5, then stop.
	 */
	public void write(TProtocol protocol) throws TException {
		validate();

		if (null != this.idsNo) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeString(this.idsNo);
			protocol.writeFieldEnd();
		}
		if (null != this.cardNo) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeString(this.cardNo);
			protocol.writeFieldEnd();
		}
		if (null != this.status) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeI32(this.status.getValue());
			protocol.writeFieldEnd();
		}
		if (null != this.amount) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeString(this.amount);
			protocol.writeFieldEnd();
		}
		if (null != this.lossTime) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeI64(this.lossTime);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
