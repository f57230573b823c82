/*
 * Holds card settings, which are three nullable flags for loss, unloss and recharge plus five
 * strings of guide text and URLs, and moves them to and from a Thrift protocol. Ids 1 to 3 are the
 * bool flags and ids 4 to 8 are the strings, with _META[i] describing id i+1. read and write go
 * through these descriptors field by field. Java serialization reuses them by wrapping the object
 * stream in a BinaryProtocol.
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

public class TEcardConfig implements TBase {
	private static final long serialVersionUID = 1L;

	// field types: 2 = bool, 11 = string
	public static TField[] _META = new TField[] {
			new TField((byte) 2, (short) 1),
			new TField((byte) 2, (short) 2),
			new TField((byte) 2, (short) 3),
			new TField((byte) 11, (short) 4),
			new TField((byte) 11, (short) 5),
			new TField((byte) 11, (short) 6),
			new TField((byte) 11, (short) 7),
			new TField((byte) 11, (short) 8),
	};

	/**
	 * The flags are Boolean rather than boolean, so each can be unset: null means the field was
	 * never read or set, and write leaves it out.
	 */
	private Boolean canLoss;
	private Boolean canUnLoss;
	private Boolean canRecharge;
	private String lossGuide;
	private String unlossGuide;
	private String rechargeGuide;
	/**
	 * On the wire rechargeUrl is id 7 and lossUrl is id 8, after the three guide strings.
	 */
	private String rechargeUrl;
	private String lossUrl;

	/**
	 * Both serialization hooks rebuild or emit the object as a binary-protocol struct, and a
	 * TException turns into an IOException that keeps only its message.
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

	public String getLossGuide() {
		return this.lossGuide;
	}

	public String getLossUrl() {
		return this.lossUrl;
	}

	public String getRechargeGuide() {
		return this.rechargeGuide;
	}

	public String getRechargeUrl() {
		return this.rechargeUrl;
	}

	public String getUnlossGuide() {
		return this.unlossGuide;
	}

	/**
	 * Returns the Boolean as stored, which is null when field 1 never arrived; unboxing it into a
	 * boolean would then throw NullPointerException.
	 */
	public Boolean isCanLoss() {
		return this.canLoss;
	}

	public Boolean isCanRecharge() {
		return this.canRecharge;
	}

	public Boolean isCanUnLoss() {
		return this.canUnLoss;
	}

	/**
	 * Matches each field by id and checks its wire type (2 for the flags, 11 for the strings). A
	 * mismatch or an unknown id is skipped, and the field keeps its old value. For example, a
	 * struct holding only field 2 set to true sets canUnLoss and leaves canLoss and canRecharge as
	 * they were.
	 */
	public void read(TProtocol protocol) throws TException {
		while (true) {
			TField __field = protocol.readFieldBegin();
			if (__field.type == 0)
				break;
			switch (__field.id) {
				case 1:
					if (__field.type == 2)
						this.canLoss = protocol.readBool();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 2:
					if (__field.type == 2)
						this.canUnLoss = protocol.readBool();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 3:
					if (__field.type == 2)
						this.canRecharge = protocol.readBool();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 4:
					if (__field.type == 11)
						this.lossGuide = protocol.readString();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 5:
					if (__field.type == 11)
						this.unlossGuide = protocol.readString();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 6:
					if (__field.type == 11)
						this.rechargeGuide = protocol.readString();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 7:
					if (__field.type == 11)
						this.rechargeUrl = protocol.readString();
					else {
						ProtocolUtil.skip(protocol, __field.type);
					}
					break;
				case 8:
					if (__field.type == 11)
						this.lossUrl = protocol.readString();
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

	public void setCanLoss(Boolean canLoss) {
		this.canLoss = canLoss;
	}

	public void setCanRecharge(Boolean canRecharge) {
		this.canRecharge = canRecharge;
	}

	public void setCanUnLoss(Boolean canUnLoss) {
		this.canUnLoss = canUnLoss;
	}

	public void setLossGuide(String lossGuide) {
		this.lossGuide = lossGuide;
	}

	public void setLossUrl(String lossUrl) {
		this.lossUrl = lossUrl;
	}

	public void setRechargeGuide(String rechargeGuide) {
		this.rechargeGuide = rechargeGuide;
	}

	public void setRechargeUrl(String rechargeUrl) {
		this.rechargeUrl = rechargeUrl;
	}

	public void setUnlossGuide(String unlossGuide) {
		this.unlossGuide = unlossGuide;
	}

	/**
	 * Has no checks; read calls it after the stop field and write calls it before the first field.
	 */
	public void validate() throws TException {
	}

	/**
	 * Writes the set fields in id order 1 to 8 and then the stop field; a false flag is still
	 * written, since only null is left out.
	 */
	public void write(TProtocol protocol) throws TException {
		validate();

		if (null != this.canLoss) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeBool(this.canLoss);
			protocol.writeFieldEnd();
		}
		if (null != this.canUnLoss) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeBool(this.canUnLoss);
			protocol.writeFieldEnd();
		}
		if (null != this.canRecharge) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeBool(this.canRecharge);
			protocol.writeFieldEnd();
		}
		if (null != this.lossGuide) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeString(this.lossGuide);
			protocol.writeFieldEnd();
		}
		if (null != this.unlossGuide) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeString(this.unlossGuide);
			protocol.writeFieldEnd();
		}
		if (null != this.rechargeGuide) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeString(this.rechargeGuide);
			protocol.writeFieldEnd();
		}
		if (null != this.rechargeUrl) {
			protocol.writeFieldBegin(_META[6]);
			protocol.writeString(this.rechargeUrl);
			protocol.writeFieldEnd();
		}
		if (null != this.lossUrl) {
			protocol.writeFieldBegin(_META[7]);
			protocol.writeString(this.lossUrl);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
