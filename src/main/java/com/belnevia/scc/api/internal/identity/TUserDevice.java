/*
 * Describes one device entry as six Thrift fields: a token string, a 64-bit userId, an OS value
 * carried as a 32-bit integer, name and imei strings, and a 64-bit createAt. read decodes them
 * from a TProtocol and write encodes them. Java serialization is sent through the same binary
 * encoding.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.internal.standard.TOSType;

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

public class TUserDevice implements TBase {
	private static final long serialVersionUID = 1L;
	public static TField[] _META = new TField[] {
			new TField((byte) 11, 1), new TField((byte) 10, 2),
			new TField((byte) 8, 3), new TField((byte) 11, 4),
			new TField((byte) 11, 5), new TField((byte) 10, 6) };

	private String token;
	private Long userId = 0l;
	/**
	 * Held as a TOSType. On the wire it is the getValue integer, and read turns that integer back
	 * into a TOSType with TOSType.findByValue.
	 */
	private TOSType os;
	private String name;
	private String imei;
	/**
	 * Defaults to 0, so write emits field 6 as 0 unless it is set to null.
	 */
	private Long createAt = 0l;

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

	public Long getCreateAt() {
		return this.createAt;
	}

	public String getImei() {
		return this.imei;
	}

	public String getName() {
		return this.name;
	}

	public TOSType getOs() {
		return this.os;
	}

	public String getToken() {
		return this.token;
	}

	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Field headers are read until type 0. Each of ids 1 to 6 is kept only when its type matches
	 * the code in _META and is skipped otherwise. Fields missing from the input keep their
	 * previous values.
	 */
	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == 11) {
					this.token = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 10) {
					this.userId = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 8) {
					this.os = TOSType.findByValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11) {
					this.name = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11) {
					this.imei = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 10) {
					this.createAt = iprot.readI64();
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

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOs(TOSType os) {
		this.os = os;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void validate() throws TException {
	}

	/**
	 * Fields 1 to 3 are written without a null check, so token, userId and os must all be set
	 * before calling write. os.getValue() is called directly, and the boxed userId is unboxed for
	 * writeI64.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();
		oprot.writeFieldBegin(_META[0]);
		oprot.writeString(this.token);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(_META[1]);
		oprot.writeI64(this.userId);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(_META[2]);
		oprot.writeI32(this.os.getValue());
		oprot.writeFieldEnd();
		// From this point on, fields are optional and are left out when null.
		if (this.name != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.imei != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.imei);
			oprot.writeFieldEnd();
		}
		if (this.createAt != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeI64(this.createAt);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}
}
