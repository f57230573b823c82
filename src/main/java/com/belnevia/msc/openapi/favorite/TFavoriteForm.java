/*
 * Carries one favorite's input: business type, business id, title, summary, origin and an optional
 * photo, moved over the same tagged-field binary format. write sends each non-null member under
 * its _META entry in id order 1 to 6 and finishes with a stop marker. read consumes fields until
 * that marker, skipping unknown ids and mismatched types. The Java serialization hooks reuse write
 * and read through a BinaryProtocol.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TFile;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TFavoriteForm implements TBase {
	private TBizType bizKey;

	private Long bizId;

	private String bizTitle;

	private String bizSummary;

	private String bizOrigin;

	private TFile photo;

	private static final long serialVersionUID = 1L;

	// Type codes: 8 = i32, 10 = i64, 11 = string, 12 = struct
	public static TField[] _META = new TField[] {
			new TField((byte) 8, 1),
			new TField((byte) 10, 2),
			new TField((byte) 11, 3),
			new TField((byte) 11, 4),
			new TField((byte) 11, 5),
			new TField((byte) 12, 6), };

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

	public TFile getPhoto() {
		return photo;
	}

	/**
	 * Loops until a field of type 0 arrives. A known id fills its member only when the wire type
	 * matches, and anything else is passed over with ProtocolUtil.skip, so extra fields from a
	 * peer do not break decoding.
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
				if (__field.type == 8) {

					// The i32 is mapped through TBizType.findByValue while write sends
					// bizKey.getValue(), so the two must agree for a round trip to return the same
					// constant.
					this.bizKey = TBizType.findByValue(iprot.readI32());
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == 10) {

					this.bizId = iprot.readI64();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 3:
				if (__field.type == 11) {

					this.bizTitle = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 4:
				if (__field.type == 11) {

					this.bizSummary = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 5:
				if (__field.type == 11) {

					this.bizOrigin = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 6:
				if (__field.type == 12) {

					// A new TFile is built for each occurrence of field 6, replacing any photo set
					// earlier.
					this.photo = new TFile();
					photo.read(iprot);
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

	public void setPhoto(TFile photo) {
		this.photo = photo;
	}

	public void validate() throws TException {

	}

	/**
	 * No member has a non-null default, so an empty form writes only the stop marker. With bizKey
	 * and bizId set, the output is field 1 as i32, field 2 as i64, then stop.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		if (bizKey != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI32(bizKey.getValue());
			oprot.writeFieldEnd();
		}
		if (bizId != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(bizId);
			oprot.writeFieldEnd();
		}
		if (bizTitle != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(bizTitle);
			oprot.writeFieldEnd();
		}
		if (bizSummary != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(bizSummary);
			oprot.writeFieldEnd();
		}
		if (bizOrigin != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(bizOrigin);
			oprot.writeFieldEnd();
		}
		// The photo's own write runs between this field's begin and end, so its output must be
		// what TFile.read in read above consumes.
		if (photo != null) {
			oprot.writeFieldBegin(_META[5]);
			photo.write(oprot);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldStop();
	}

	/**
	 * Encodes with write over the object stream and turns a TException into an IOException with
	 * only its message.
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
