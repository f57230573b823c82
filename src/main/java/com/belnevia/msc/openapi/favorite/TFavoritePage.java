/*
 * Holds one page of favorites: a cursor value and a list of TFavoriteInfo records in the shared
 * tagged-field format. read fills the list by calling TFavoriteInfo.read once per declared
 * element, and write calls TFavoriteInfo.write for each element. The page's encoding therefore
 * contains the records' own field streams back to back.
 */
package com.belnevia.msc.openapi.favorite;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TFavoritePage implements TBase {
	private Long cursor;

	/**
	 * Empty by default, so a page with no items still writes field 2 as a zero-length list unless
	 * items is set to null.
	 */
	private java.util.List<TFavoriteInfo> items = new java.util.ArrayList<TFavoriteInfo>();

	private static final long serialVersionUID = 1L;

	// Type codes: 10 = i64, 12 = struct, 15 = list
	public static TField[] _META = new TField[] {
			new TField((byte) 10, 1),
			new TField((byte) 15, 2), };

	public Long getCursor() {
		return cursor;
	}

	public java.util.List<TFavoriteInfo> getItems() {
		return items;
	}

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

					this.cursor = iprot.readI64();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == 15) {
					// The declared size sizes a new list that replaces items. Each element must be
					// fully consumed by TFavoriteInfo.read before the next begins.
					ListMeta itemList = iprot.readListBegin();
					this.items = new java.util.ArrayList<TFavoriteInfo>(
							itemList.size);
					for (int i = 0; i < itemList.size; ++i) {
						TFavoriteInfo info;
						info = new TFavoriteInfo();
						info.read(iprot);
						this.items.add(info);
					}
					iprot.readListEnd();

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

	public void setCursor(Long cursor) {
		this.cursor = cursor;
	}

	public void setItems(java.util.List<TFavoriteInfo> items) {
		this.items = items;
	}

	public void validate() throws TException {

	}

	/**
	 * Example: with cursor null and items empty, the output is field 2 with a struct-list header
	 * of size 0, then stop; with cursor 40 set, an i64 field 1 comes first.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		if (cursor != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(cursor);
			oprot.writeFieldEnd();
		}
		if (items != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot
					.writeListBegin(new ListMeta((byte) 12, this.items
							.size()));
			for (TFavoriteInfo items_element : items) {
				items_element.write(oprot);
			}
			oprot.writeListEnd();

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
