/*
 * Holds one page of announcements with a total and a timestamp, and reads and writes it as a
 * Thrift struct. The items list is encoded as a Thrift list of TAnnouncement structs, and each
 * element is read and written by its own methods on the same protocol. total and timestamp are
 * 64-bit numbers that default to 0. Fields absent from the input keep their current values.
 */
package com.belnevia.scc.api.internal.announcement;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TAnnouncementPage implements TBase {
	/**
	 * Null by default, so a fresh page writes no items field at all. An empty list still writes a
	 * list header with size 0.
	 */
	private List<TAnnouncement> items;
	private Long total = 0L;	
	private Long timestamp = 0L;
	/**
	 * _META[i] describes field id i+1: 15 is the list code and 10 the i64 code.
	 */
	public static TField[] _META = new TField[] {
		new TField((byte) 15, (short) 1), new TField((byte) 10, (short) 2), new TField((byte) 10, (short) 3)};
	private static final long serialVersionUID = 1L;

	public List<TAnnouncement> getItems() {
		return this.items;
	}

	public void setItems(List<TAnnouncement> items) {
		this.items = items;
	}

	public Long getTotal() {
		return this.total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public Long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public void read(TProtocol _iprot) throws TException {
		TField _curField;
		while (true) {
			_curField = _iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (_curField.type == 0) {
				break;
			}
			switch (_curField.id) {
			case 1: // ITEMS
				if (_curField.type == 15) {
					ListMeta listMeta = _iprot.readListBegin();
					// Capacity is taken from the declared element count, so the loop adds without
					// resizing. Each read replaces any earlier list rather than appending to it.
					this.items = new ArrayList<TAnnouncement>(listMeta.size);
					for (int i = 0; i < listMeta.size; i++) {
						TAnnouncement announcement;
						announcement = new TAnnouncement();
						announcement.read(_iprot);
						this.items.add(announcement);
					}
					_iprot.readListEnd();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 2: // TOTAL
				if (_curField.type == 10) {
					this.total = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 3: // TIMESTAMP
				if (_curField.type == 10) {
					this.timestamp = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			default:
				ProtocolUtil.skip(_iprot, _curField.type);
			}
			_iprot.readFieldEnd();
		}

		validate();
	}

	public void write(TProtocol _oprot) throws TException {
		validate();

		if (this.items != null) {
			_oprot.writeFieldBegin(_META[0]);
			{
				// Element type 12 marks struct elements, and the size is the list's current size.
				// For example, three items produce a header of (12, 3) followed by three nested
				// structs.
				_oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
				for (TAnnouncement announcement : this.items) {
					announcement.write(_oprot);
				}
				_oprot.writeListEnd();
			}
			_oprot.writeFieldEnd();
		}
		if (this.total != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeI64(this.total);
			_oprot.writeFieldEnd();
		}
		if (this.timestamp != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeI64(this.timestamp);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	public void validate() throws TException {
	}

	/**
	 * Java serialization calls this hook and wraps any TException's message in an IOException.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

}
