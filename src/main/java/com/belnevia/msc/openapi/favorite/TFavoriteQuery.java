/*
 * Holds a lookup key made of a business type and a business id, encoded as two optional tagged
 * fields: the type as an i32 from TBizType.getValue and the id as an i64. read and write follow
 * the same stop-marker pattern as the other favorite types, and the Java serialization hooks reuse
 * them.
 */
package com.belnevia.msc.openapi.favorite;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TFavoriteQuery implements TBase {
	private TBizType type;

	private Long bizId;

	private static final long serialVersionUID = 1L;

	// Type codes: 8 = i32, 10 = i64
	public static TField[] _META = new TField[] {
			new TField((byte) 8, 1),
			new TField((byte) 10, 2), };

	public Long getBizId() {
		return bizId;
	}

	public TBizType getType() {
		return type;
	}

	/**
	 * Accepts fields 1 and 2 in either order and skips unknown ids or mismatched types; an absent
	 * field leaves its member null on a new instance.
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

					// The i32 is turned back into a constant by findByValue, matching write's
					// getValue.
					this.type = TBizType.findByValue(iprot.readI32());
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

	public void setType(TBizType type) {
		this.type = type;
	}

	public void validate() throws TException {

	}

	/**
	 * With both members null, only the stop marker is written, and reading that back leaves both
	 * null, so an empty query survives a round trip.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		if (type != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI32(type.getValue());
			oprot.writeFieldEnd();
		}
		if (bizId != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(bizId);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldStop();
	}

	/**
	 * Encodes with write; a TException becomes an IOException with only its message.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

	private void readObject(java.io.ObjectInputStream stream)
			throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

}
