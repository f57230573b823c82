/*
 * Describes a stored favorite: its own id, business type and id, title, summary, origin, photo, a
 * TStatus and a creation time kept as a string. The layout is TFavoriteForm's fields shifted up by
 * one id, with id 1 for the record id and ids 8 and 9 for status and creation time, so encodings
 * of the two types are not interchangeable. write emits non-null members in id order and then a
 * stop marker, read fills members until that marker, and the Java serialization hooks reuse both
 * through a BinaryProtocol.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.scc.api.type.TStatus;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TFavoriteInfo implements TBase {
	private Long id;

	private TBizType bizKey;

	private Long bizId;

	private String bizTitle;

	private String bizSummary;

	private String bizOrigin;

	private TFile photo;

	private TStatus status;

	private String createAt;

	private static final long serialVersionUID = 1L;

	// Type codes: 8 = i32, 10 = i64, 11 = string, 12 = struct
	public static TField[] _META = new TField[] {
			new TField((byte) 10, 1),
			new TField((byte) 8, 2),
			new TField((byte) 10, 3),
			new TField((byte) 11, 4),
			new TField((byte) 11, 5),
			new TField((byte) 11, 6),
			new TField((byte) 12, 7),
			new TField((byte) 8, 8),
			new TField((byte) 11, 9), };

	public Long getBizId() {
		return bizId;
	}

	public TBizType getBizKey() {
		return bizKey;
	}

	public String getBizOrigin() {
		return bizOrigin;
	}

	public String getBizSummary() {
		return bizSummary;
	}

	public String getBizTitle() {
		return bizTitle;
	}

	public String getCreateAt() {
		return createAt;
	}

	public Long getId() {
		return id;
	}

	public TFile getPhoto() {
		return photo;
	}

	public TStatus getStatus() {
		return status;
	}

	/**
	 * Fields may arrive in any order. A mismatched wire type or unknown id is skipped, and a
	 * member whose field is absent keeps its current value, which is null on a new instance.
	 */
	public void read(TProtocol iprot) throws TException {

		TField __field;
		while (true) {
			__field = iprot.readFieldBegin();
			if (__field.type == 0) {
				break;
			}
			switch (__field.id) {
			case 1:
				if (__field.type == 10) {

					this.id = iprot.readI64();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == 8) {

					// The i32 becomes a TBizType via findByValue, the inverse of the getValue call
					// in write.
					this.bizKey = TBizType.findByValue(iprot.readI32());
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 3:
				if (__field.type == 10) {

					this.bizId = iprot.readI64();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 4:
				if (__field.type == 11) {

					this.bizTitle = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 5:
				if (__field.type == 11) {

					this.bizSummary = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 6:
				if (__field.type == 11) {

					this.bizOrigin = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 7:
				if (__field.type == 12) {

					this.photo = new TFile();
					// The nested TFile reads its own fields from the same protocol before this
					// field's end is read.
					photo.read(iprot);
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 8:
				if (__field.type == 8) {

					// Status uses the same i32 scheme through TStatus.findByValue, and write sends
					// status.getValue().
					this.status = TStatus.findByValue(iprot.readI32());
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 9:
				if (__field.type == 11) {

					// Kept as the received string without parsing, so its format is whatever the
					// sender wrote.
					this.createAt = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, __field.type);
				break;
			}
			iprot.readFieldEnd();
		}

		validate();
	}

	public void setBizId(Long bizId) {
		this.bizId = bizId;
	}

	public void setBizKey(TBizType bizKey) {
		this.bizKey = bizKey;
	}

	public void setBizOrigin(String bizOrigin) {
		this.bizOrigin = bizOrigin;
	}

	public void setBizSummary(String bizSummary) {
		this.bizSummary = bizSummary;
	}

	public void setBizTitle(String bizTitle) {
		this.bizTitle = bizTitle;
	}

	public void setCreateAt(String createAt) {
		this.createAt = createAt;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPhoto(TFile photo) {
		this.photo = photo;
	}

	public void setStatus(TStatus status) {
		this.status = status;
	}

	public void validate() throws TException {

	}

	/**
	 * Example: with id 5 and status set and everything else null, the output is field 1 as i64,
	 * field 8 as i32, then stop.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		if (id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(id);
			oprot.writeFieldEnd();
		}
		if (bizKey != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI32(bizKey.getValue());
			oprot.writeFieldEnd();
		}
		if (bizId != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI64(bizId);
			oprot.writeFieldEnd();
		}
		if (bizTitle != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(bizTitle);
			oprot.writeFieldEnd();
		}
		if (bizSummary != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(bizSummary);
			oprot.writeFieldEnd();
		}
		if (bizOrigin != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(bizOrigin);
			oprot.writeFieldEnd();
		}
		if (photo != null) {
			oprot.writeFieldBegin(_META[6]);
			photo.write(oprot);
			oprot.writeFieldEnd();
		}
		// Each enum member is written as its numeric value, not its name, so renaming a constant
		// leaves the wire format unchanged.
		if (status != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeI32(status.getValue());
			oprot.writeFieldEnd();
		}
		if (createAt != null) {
			oprot.writeFieldBegin(_META[8]);
			oprot.writeString(createAt);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldStop();
	}

	/**
	 * Encodes with write over the object stream; a TException becomes an IOException with only its
	 * message.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

	/**
	 * Decodes with read, mirroring writeObject.
	 */
	private void readObject(java.io.ObjectInputStream stream)
			throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

}
