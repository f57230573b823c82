/*
 * Holds a 64-bit uid, a 64-bit birthday value and a nested TRegion as Thrift fields 1 to 3. read
 * fills them from a TProtocol until a stop field, and write emits the non-null ones in id order.
 * Java serialization reuses the same binary encoding through the private hooks.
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

public class TUserExtra implements TBase {
	private static final long serialVersionUID = 1L;
	public static TField[] _META = new TField[] {
			new TField((byte) 10, 1), new TField((byte) 10, 2),
			new TField((byte) 12, 3) };

	private Long uid = 0l;
	/**
	 * Both longs start at 0, so a fresh object writes fields 1 and 2 as 0. Only birthRegion is
	 * left out until it is set.
	 */
	private Long birthday = 0l;
	private TRegion birthRegion;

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

	public TRegion getBirthRegion() {
		return this.birthRegion;
	}

	public Long getBirthday() {
		return this.birthday;
	}

	public Long getUid() {
		return this.uid;
	}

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
				if (field.type == 10) {
					this.birthday = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				// A struct-typed field 3 replaces birthRegion with a new TRegion, which reads its
				// own contents from the same protocol before readFieldEnd runs.
				if (field.type == 12) {
					this.birthRegion = new TRegion();
					this.birthRegion.read(iprot);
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

	public void setBirthRegion(TRegion birthRegion) {
		this.birthRegion = birthRegion;
	}

	public void setBirthday(Long birthday) {
		this.birthday = birthday;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		validate();
		if (this.uid != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.uid);
			oprot.writeFieldEnd();
		}
		if (this.birthday != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(this.birthday);
			oprot.writeFieldEnd();
		}
		// The region's own write encodes its contents between this field's begin and end calls,
		// mirroring the nested read in case 3.
		if (this.birthRegion != null) {
			oprot.writeFieldBegin(_META[2]);
			this.birthRegion.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}
}
