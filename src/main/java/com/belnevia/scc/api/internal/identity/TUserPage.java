/*
 * Carries a list of TUser records and a separate 64-bit total as Thrift fields 1 and 2. read
 * rebuilds the list by having a fresh TUser read itself once per announced element, and write
 * mirrors this element by element. Java serialization goes through the same binary encoding.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TUserPage implements TBase {
	private static final long serialVersionUID = 1L;
	public static TField[] _META = new TField[] {
			new TField((byte) 15, 1), new TField((byte) 10, 2) };

	private List<TUser> items;
	/**
	 * Defaults to 0 and is not derived from items, so it has to be set on its own, apart from the
	 * list's size.
	 */
	private Long total = 0l;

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

	public List<TUser> getItems() {
		return this.items;
	}

	public Long getTotal() {
		return this.total;
	}

	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == 15) {
					ListMeta listMeta = iprot.readListBegin();
					// The list is presized from the announced count and replaces any earlier list.
					// A negative count makes the ArrayList constructor throw
					// IllegalArgumentException.
					this.items = new ArrayList<TUser>(listMeta.size);
					for (int i = 0; i < listMeta.size; i++) {
						TUser temp_items = new TUser();
						// Each TUser consumes its own encoded struct from the stream, so the loop
						// reads exactly listMeta.size elements before readListEnd.
						temp_items.read(iprot);
						this.items.add(temp_items);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 10) {
					this.total = iprot.readI64();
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

	public void setItems(List<TUser> items) {
		this.items = items;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		validate();
		if (this.items != null) {
			oprot.writeFieldBegin(_META[0]);
			// The header announces element type 12 and the current size. Elements must be
			// non-null, because each one's write is called directly.
			oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));

			for (TUser temp_items : this.items) {
				temp_items.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.total != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(this.total);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}
}
