/*
 * Holds one account binding to an outside weibo service: the user id, the service type, token
 * strings, the nickname, expiry text, the remote id and a binding flag. It converts that record to
 * and from a field-tagged protocol stream. write emits each non-null field with its header from
 * _META and then a stop marker. read walks the headers until that marker, filling fields by id
 * after checking their type codes. The Java serialization hooks route through the same read and
 * write over a binary protocol, so both forms carry the same fields.
 */
package com.belnevia.scc.api.internal.weibo;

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

/**
 * TWboShare 第三方合作微博表
 * 
 */
@SuppressWarnings({ "unused", "serial", "rawtypes" })
public class TWboShare implements TBase {
	// idUser, binding and id start at 0 rather than null, so write always includes them unless
	// they are set to null.
	private Long idUser = 0l;
	// Sent as its integer value under id 2. read maps it back through TWboType.findByValue: 0
	// gives SINA, 1 gives TENCENT, 2 gives RENREN, and any other number gives null, which write
	// then leaves out.
	private TWboType weiboType;
	private String accessToken;
	private String reAccessToken;
	private String nick;
	private String tokenSecret;
	// Kept as text. Nothing here parses it or relates it to expiresTime.
	private String expiresIn;
	private String expiresTime;
	private String weiboId;
	// Integer sent under id 10 with type code 8. The class places no limit on its range.
	private Integer binding = 0;
	private Long id = 0l;

	private static final long serialVersionUID = 1L;
	// Header per field in write order: index i carries field id i+1 and the type code read checks
	// for it. For example, _META[9] is (8, 10) for binding, read with readI32, and _META[10] is
	// (10, 11) for id, read with readI64.
	public static TField _META[] = {
			new TField((byte) 10, (short) 1),
			new TField((byte) 8, (short) 2),
			new TField((byte) 11, (short) 3),
			new TField((byte) 11, (short) 4),
			new TField((byte) 11, (short) 5),
			new TField((byte) 11, (short) 6),
			new TField((byte) 11, (short) 7),
			new TField((byte) 11, (short) 8),
			new TField((byte) 11, (short) 9),
			new TField((byte) 8, (short) 10),
			new TField((byte) 10, (short) 11), };

	/**
	 * 第三方合作微博用户id
	 * 
	 */
	public Long getIdUser() {
		return this.idUser;
	}

	/**
	 * 第三方合作微博用户id
	 * 
	 */
	public void setIdUser(Long idUser) {
		this.idUser = idUser;
	}

	/**
	 * 服务商名
	 * 
	 */
	public TWboType getWeiboType() {
		return this.weiboType;
	}

	/**
	 * 服务商名
	 * 
	 */
	public void setWeiboType(TWboType weiboType) {
		this.weiboType = weiboType;
	}

	/**
	 * 第三方合作微博的access_token
	 * 
	 */
	public String getAccessToken() {
		return this.accessToken;
	}

	/**
	 * 第三方合作微博的access_token
	 * 
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 刷新令牌用
	 * 
	 */
	public String getReAccessToken() {
		return this.reAccessToken;
	}

	/**
	 * 刷新令牌用
	 * 
	 */
	public void setReAccessToken(String reAccessToken) {
		this.reAccessToken = reAccessToken;
	}

	/**
	 * 第三方合作微博昵称
	 * 
	 */
	public String getNick() {
		return this.nick;
	}

	/**
	 * 第三方合作微博昵称
	 * 
	 */
	public void setNick(String nick) {
		this.nick = nick;
	}

	/**
	 * token secret
	 * 
	 */
	public String getTokenSecret() {
		return this.tokenSecret;
	}

	/**
	 * token secret
	 * 
	 */
	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;
	}

	/**
	 * AccessToken的有效时间
	 * 
	 */
	public String getExpiresIn() {
		return this.expiresIn;
	}

	/**
	 * AccessToken的有效时间
	 * 
	 */
	public void setExpiresIn(String expiresIn) {
		this.expiresIn = expiresIn;
	}

	/**
	 * AccessToken到期时间
	 * 
	 */
	public String getExpiresTime() {
		return this.expiresTime;
	}

	/**
	 * AccessToken到期时间
	 * 
	 */
	public void setExpiresTime(String expiresTime) {
		this.expiresTime = expiresTime;
	}

	/**
	 * 第三方合作微博ID
	 * 
	 */
	public String getWeiboId() {
		return this.weiboId;
	}

	/**
	 * 第三方合作微博ID
	 * 
	 */
	public void setWeiboId(String weiboId) {
		this.weiboId = weiboId;
	}

	/**
	 * 是否绑定
	 * 
	 */
	public Integer getBinding() {
		return this.binding;
	}

	/**
	 * 是否绑定
	 * 
	 */
	public void setBinding(Integer binding) {
		this.binding = binding;
	}

	/**
	 * 唯一ID
	 * 
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 唯一ID
	 * 
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public void read(TProtocol iprot) throws TException {
		while (true) {
			// Fields may come in any order. One missing from the stream keeps the value held
			// before read, such as 0 for id on a fresh object.
			TField field = iprot.readFieldBegin();
			// Type 0 is the stop marker that write emits last.
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				// A known id with a mismatched type code is skipped, and the field keeps its
				// earlier value.
				if (field.type == (byte) 10) {
					this.idUser = iprot.readI64();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 2:
				if (field.type == (byte) 8) {
					this.weiboType = TWboType.findByValue(iprot.readI32());
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 3:
				// Fields 3 through 9 all use type 11 and readString, so each one depends only on
				// its id to land in the right field.
				if (field.type == (byte) 11) {
					this.accessToken = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 4:
				if (field.type == (byte) 11) {
					this.reAccessToken = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 5:
				if (field.type == (byte) 11) {
					this.nick = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 6:
				if (field.type == (byte) 11) {
					this.tokenSecret = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 7:
				if (field.type == (byte) 11) {
					this.expiresIn = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 8:
				if (field.type == (byte) 11) {
					this.expiresTime = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 9:
				if (field.type == (byte) 11) {
					this.weiboId = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 10:
				if (field.type == (byte) 8) {
					this.binding = iprot.readI32();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 11:
				if (field.type == (byte) 10) {
					this.id = iprot.readI64();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			// Unknown ids are skipped whole, which lets a stream carrying extra fields still be
			// read.
			default:
				ProtocolUtil.skip(iprot, field.type);
				break;
			}
			iprot.readFieldEnd();
		}

		validate();
	}

	public void write(TProtocol oprot) throws TException {
		validate();

		// Null fields produce no header or value at all.
		if (this.idUser != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.idUser);
			oprot.writeFieldEnd();
		}
		if (this.weiboType != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI32(this.weiboType.getValue());
			oprot.writeFieldEnd();
		}
		if (this.accessToken != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(this.accessToken);
			oprot.writeFieldEnd();
		}
		if (this.reAccessToken != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(this.reAccessToken);
			oprot.writeFieldEnd();
		}
		if (this.nick != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.nick);
			oprot.writeFieldEnd();
		}
		if (this.tokenSecret != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(this.tokenSecret);
			oprot.writeFieldEnd();
		}
		if (this.expiresIn != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeString(this.expiresIn);
			oprot.writeFieldEnd();
		}
		if (this.expiresTime != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(this.expiresTime);
			oprot.writeFieldEnd();
		}
		if (this.weiboId != null) {
			oprot.writeFieldBegin(_META[8]);
			oprot.writeString(this.weiboId);
			oprot.writeFieldEnd();
		}
		if (this.binding != null) {
			oprot.writeFieldBegin(_META[9]);
			oprot.writeI32(this.binding);
			oprot.writeFieldEnd();
		}
		if (this.id != null) {
			oprot.writeFieldBegin(_META[10]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	// Has no checks, so any combination of set and unset fields passes both read and write.
	public void validate() throws TException {
	}

	// Java serialization writes this binary protocol form in place of the default layout. A
	// TException is rethrown as an IOException keeping only its message.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new IOException(te.getMessage());
		}
	}

	// Field initializers do not run during Java deserialization, so idUser, binding and id stay
	// null unless the stream carries them.
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new IOException(te.getMessage());
		}
	}
}
