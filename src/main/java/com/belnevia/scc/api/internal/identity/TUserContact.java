/*
 * Holds one contact record as eight numbered Thrift fields: a 64-bit uid, a nested TRegion and six
 * strings. read fills the fields from a TProtocol, and write emits the non-null ones in id order.
 * The private serialization hooks send Java serialization through the same pair, using a
 * BinaryProtocol over the object stream. Both directions call validate, so any rule placed there
 * applies when reading and when writing.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.internal.standard.TRegion;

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

public class TUserContact implements TBase {
	private static final long serialVersionUID = 1L;
	/**
	 * Entry i describes field id i+1, pairing the id with the type code that read expects for it:
	 * 10 is read with readI64, 12 as a nested struct, and 11 with readString. write picks entries
	 * by position, so their order must match the cases in read.
	 */
	public static TField[] _META = new TField[] {
			new TField((byte) 10, 1), new TField((byte) 12, 2),
			new TField((byte) 11, 3), new TField((byte) 11, 4),
			new TField((byte) 11, 5), new TField((byte) 11, 6),
			new TField((byte) 11, 7), new TField((byte) 11, 8) };

	/**
	 * Starts at 0 rather than null, so a fresh object still writes field 1 with value 0. Only an
	 * explicit setUid(null) drops that field from the output.
	 */
	private Long uid = 0l;
	private TRegion region;
	private String address;
	private String zipcode;
	private String telephone;
	private String qq;
	private String mobile;
	private String email;

	/**
	 * Java deserialization hook that rebuilds state from the Thrift binary encoding in place of
	 * default field restoration. A TException is rethrown as an IOException with the same message.
	 */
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

	public String getAddress() {
		return this.address;
	}

	public String getEmail() {
		return this.email;
	}

	public String getMobile() {
		return this.mobile;
	}

	public String getQq() {
		return this.qq;
	}

	public TRegion getRegion() {
		return this.region;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public Long getUid() {
		return this.uid;
	}

	public String getZipcode() {
		return this.zipcode;
	}

	/**
	 * Reads field headers until one of type 0 ends the struct. Ids 1 to 8 are stored only when the
	 * type matches, while a wrong type or an unknown id is skipped and the field keeps its prior
	 * value. Absent fields are not reset: reading input that holds only field 3 into an object
	 * whose uid is 7 leaves uid at 7.
	 */
	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == 10) {
					this.uid = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 12) {
					// A new TRegion is built for each occurrence, so any earlier region object is
					// replaced, not merged into.
					this.region = new TRegion();
					this.region.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11) {
					this.address = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11) {
					this.zipcode = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11) {
					this.telephone = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11) {
					this.qq = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 11) {
					this.mobile = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == 11) {
					this.email = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		validate();
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRegion(TRegion region) {
		this.region = region;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public void validate() throws TException {
	}

	/**
	 * Fields go out in fixed id order, 1 to 8, followed by the stop marker that the type-0 check
	 * in read depends on.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();
		if (this.uid != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.uid);
			oprot.writeFieldEnd();
		}
		if (this.region != null) {
			oprot.writeFieldBegin(_META[1]);
			this.region.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.address != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(this.address);
			oprot.writeFieldEnd();
		}
		if (this.zipcode != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(this.zipcode);
			oprot.writeFieldEnd();
		}
		if (this.telephone != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.telephone);
			oprot.writeFieldEnd();
		}
		if (this.qq != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(this.qq);
			oprot.writeFieldEnd();
		}
		if (this.mobile != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeString(this.mobile);
			oprot.writeFieldEnd();
		}
		if (this.email != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(this.email);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}
}
