/*
 * Carries a user id with two nested records, basic and detailed info, and converts them to and
 * from a field-tagged protocol stream. The nested records read and write themselves within this
 * object's stream, between its headers. Java serialization goes through the same read and write
 * over a binary protocol.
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
 * 微博用户信息
 * 
 */
@SuppressWarnings({ "unused", "serial", "rawtypes" })
public class TWboUser implements TBase {
	// Starts at 0, so write sends field 1 even when it is never set.
	private Long idUser = 0l;
	private TWboUserBase tWboUserBase;
	private TWboUserDetail tWboUserDetail;

	private static final long serialVersionUID = 1L;
	// Index i holds field id i+1. Ids 2 and 3 use type 12, matching the nested-record branches in
	// read.
	public static TField _META[] = { new TField((byte) 10, (short) 1),
			new TField((byte) 12, (short) 2), new TField((byte) 12, (short) 3), };

	public Long getIdUser() {
		return this.idUser;
	}

	public void setIdUser(Long idUser) {
		this.idUser = idUser;
	}

	/**
	 * 用户基本信息
	 * 
	 */
	public TWboUserBase getTWboUserBase() {
		return this.tWboUserBase;
	}

	/**
	 * 用户基本信息
	 * 
	 */
	public void setTWboUserBase(TWboUserBase tWboUserBase) {
		this.tWboUserBase = tWboUserBase;
	}

	/**
	 * 用户详细信息
	 * 
	 */
	public TWboUserDetail getTWboUserDetail() {
		return this.tWboUserDetail;
	}

	/**
	 * 用户详细信息
	 * 
	 */
	public void setTWboUserDetail(TWboUserDetail tWboUserDetail) {
		this.tWboUserDetail = tWboUserDetail;
	}

	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField field = iprot.readFieldBegin();
			// Type 0 is the stop marker; a field absent before it keeps its previous value.
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == (byte) 10) {
					this.idUser = iprot.readI64();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 2:
				if (field.type == (byte) 12) {
					// A new record is created and reads up to its own stop marker, then this loop
					// continues with the next header.
					this.tWboUserBase = new TWboUserBase();
					this.tWboUserBase.read(iprot);
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 3:
				if (field.type == (byte) 12) {
					this.tWboUserDetail = new TWboUserDetail();
					this.tWboUserDetail.read(iprot);
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			// Unknown ids, and known ids with an unexpected type, are skipped whole.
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

		if (this.idUser != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.idUser);
			oprot.writeFieldEnd();
		}
		if (this.tWboUserBase != null) {
			oprot.writeFieldBegin(_META[1]);
			this.tWboUserBase.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.tWboUserDetail != null) {
			oprot.writeFieldBegin(_META[2]);
			this.tWboUserDetail.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	public void validate() throws TException {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new IOException(te.getMessage());
		}
	}

	// Initializers do not run on deserialization, so idUser is null unless field 1 is present in
	// the stream.
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new IOException(te.getMessage());
		}
	}
}
