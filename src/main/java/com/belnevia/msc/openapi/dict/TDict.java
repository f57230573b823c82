/*
 * Carries a list of TItem entries and a ts value as Thrift fields 1 and 2. read loops over field
 * headers until the stop marker, taking fields by id and skipping unknown or mistyped ones. write
 * emits the non-null fields in id order and then the stop marker. Both paths call validate.
 */
package com.belnevia.msc.openapi.dict;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TDict implements TBase {
	private static final long serialVersionUID = 1L;
	// wire types: 15 = list, 10 = i64
	public static TField[] _META = new TField[] {
		new TField((byte) 15, 1),
		new TField((byte) 10, 2)
	};
	
	/**
	 * Java serialization uses the same binary encoding, so read and write define the serialized
	 * form.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}
	/**
	 * Defaults to an empty list, so it is written as a zero-length list unless set to null.
	 */
	private List<TItem> items = new ArrayList<TItem>();
	/**
	 * Boxed so that null means absent; write then omits field 2.
	 */
	private Long ts;
	public List<TItem> getItems() {
		return items;
	}
	
	public Long getTs() {
		return ts;
	}
	
	public void read(TProtocol _iprot) throws TException {
		TField _field = null;
		
		while (true) {
			_field = _iprot.readFieldBegin();
			if (_field.type == 0) {
				break;
			}
			switch (_field.id) {
			case 1:
				if (_field.type == 15) {
					ListMeta _list0 = _iprot.readListBegin();
					// A new list, sized from the header count, replaces the previous one.
					this.items = new ArrayList<TItem>(_list0.size);
					for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
						TItem _elem2;
						_elem2	= new TItem();
						_elem2.read(_iprot);
						this.items.add(_elem2);
					}
					_iprot.readListEnd();
				} else {
					// A field 1 of another type is skipped, and items keeps its prior value.
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 2:
				if (_field.type == 10) {
					this.ts = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			default:
				ProtocolUtil.skip(_iprot, _field.type);
				break;
			}
			_iprot.readFieldEnd();
		}
		
		this.validate();
	}
	public void setItems(List<TItem> items) {
		this.items = items;
	}
	
	public void setTs(Long ts) {
		this.ts = ts;
	}

	public void validate() throws TException {
	}

	public void write(TProtocol _oprot) throws TException {
		this.validate();
		
		if (this.items != null) {
			_oprot.writeFieldBegin(_META[0]);
			// Element type 12 marks each entry as a nested TItem struct.
			_oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
			for (TItem _iter3: this.items) {
				_iter3.write(_oprot);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}
		if (this.ts != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeI64(this.ts);
			_oprot.writeFieldEnd();
		}

		_oprot.writeFieldStop();
	}

}
