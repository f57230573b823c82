/*
 * Holds the six values that TSessionService.snsLogin sends: id, a TSnsType, access token, expire,
 * refresh token and signature. read and write encode them as a stop-terminated field list, and
 * Java serialization is routed through the same encoding with a binary protocol.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TSnsType;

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

public class TSnsBind implements TBase {

	private static final long serialVersionUID = 1L;
	/**
	 * Headers for fields 1 to 6 in declaration order; write emits them in that order, while read
	 * accepts them in any order by id.
	 */
	public static TField[] _META = new TField[] { new TField((byte) 10, (short) 1), new TField((byte) 8, (short) 2),
			new TField((byte) 11, (short) 3), new TField((byte) 10, (short) 4), new TField((byte) 11, (short) 5),
			new TField((byte) 11, (short) 6) };

	private Long id;
	private TSnsType type;
	private String accessToken;
	private Long expire;
	private String refreshToken;
	private String signature;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public TSnsType getType() {
		return type;
	}

	public void setType(TSnsType type) {
		this.type = type;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public Long getExpire() {
		return expire;
	}

	public void setExpire(Long expire) {
		this.expire = expire;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * Each id is accepted only with the type code write uses for it; otherwise the value is
	 * skipped. An id missing from the input leaves that member with its earlier value rather than
	 * resetting it to null.
	 */
	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == 10) {
					this.id = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 8) {
					// The enum is rebuilt from its int through TSnsType.findByValue, and write
					// sends getValue(), so the two must map the same numbers.
					this.type = TSnsType.findByValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11) {
					this.accessToken = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 10) {
					this.expire = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11) {
					this.refreshToken = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11) {
					this.signature = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, field.type);
				break;
			}
			iprot.readFieldEnd();
		}
		validate();
	}

	public void write(TProtocol oprot) throws TException {
		// Null members are omitted, so a reader leaves them unset. The closing stop marker is what
		// lets snsLogin nest this struct inside a field.
		validate();
		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.type != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI32(this.type.getValue());
			oprot.writeFieldEnd();
		}
		if (this.accessToken != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(this.accessToken);
			oprot.writeFieldEnd();
		}
		if (this.expire != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI64(this.expire);
			oprot.writeFieldEnd();
		}
		if (this.refreshToken != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.refreshToken);
			oprot.writeFieldEnd();
		}
		if (this.signature != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(this.signature);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	public void validate() throws TException {
	}

	/**
	 * Java serialization hook: the object stream is wrapped in StreamTransport and BinaryProtocol,
	 * so the serialized form is this class's field encoding. A TException becomes an IOException
	 * carrying only its message.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(oos)));
		} catch (TException te) {
			throw new IOException(te.getMessage());
		}
	}

	/**
	 * Mirror of writeObject; a deserialized instance starts with null members, so fields absent
	 * from the stream stay null.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(ois)));
		} catch (TException te) {
			throw new IOException(te.getMessage());
		}
	}

}
