/*
 * Holds a department record (a code, a name and a list of TItem majors) and converts it to and
 * from the Thrift field encoding. read takes fields 1 to 3 by id until the stop marker. write
 * emits each non-null field in id order and then the stop marker. Java serialization goes through
 * the same pair over a binary protocol.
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

public class TDepartment implements TBase {
	private static final long serialVersionUID = 1L;
	// wire types: 11 = string, 15 = list
	public static TField[] _META = new TField[] {
		new TField((byte) 11, 1),
		new TField((byte) 11, 2),
		new TField((byte) 15, 3)
	};
	
	private String code;
	private String name;
	/**
	 * Starts as an empty list, so a fresh instance writes field 3 as a zero-length list; only
	 * setMajors(null) leaves the field out.
	 */
	private List<TItem> majors = new ArrayList<TItem>();
	/**
	 * Java serialization hook: the stream holds this object's binary Thrift encoding, and a
	 * TException surfaces as an IOException carrying only its message.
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
	public String getCode() {
		return code;
	}
	
	/**
	 * Returns the held list itself, so changes the caller makes show up in the next write.
	 */
	public List<TItem> getMajors() {
		return majors;
	}
	
	public String getName() {
		return name;
	}
	

	/**
	 * An id missing from the input leaves that field as it was before the call; for example,
	 * majors stays the initial empty list.
	 */
	public void read(TProtocol _iprot) throws TException {
		TField _field = null;
		
		while (true) {
			_field = _iprot.readFieldBegin();
			// Type 0 is the Thrift stop marker that write emits last, ending the struct.
			if (_field.type == 0) {
				break;
			}
			switch (_field.id) {
			case 1:
				if (_field.type == 11) {
					this.code = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 2:
				if (_field.type == 11) {
					this.name = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 3:
				if (_field.type == 15) {
					ListMeta _list0 = _iprot.readListBegin();
					// A new list sized from the header count replaces any earlier one, and each
					// element is read as a nested TItem struct.
					this.majors = new ArrayList<TItem>(_list0.size);
					for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
						TItem _elem2;
						_elem2	= new TItem();
						_elem2.read(_iprot);
						this.majors.add(_elem2);
					}
					_iprot.readListEnd();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			// Unknown ids are skipped by type, so input carrying extra fields still parses.
			default:
				ProtocolUtil.skip(_iprot, _field.type);
				break;
			}
			_iprot.readFieldEnd();
		}
		
		this.validate();
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setMajors(List<TItem> majors) {
		this.majors = majors;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void validate() throws TException {
	}

	public void write(TProtocol _oprot) throws TException {
		this.validate();
		
		if (this.code != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeString(this.code);
			_oprot.writeFieldEnd();
		}
		if (this.name != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeString(this.name);
			_oprot.writeFieldEnd();
		}
		if (this.majors != null) {
			_oprot.writeFieldBegin(_META[2]);
			// Element type 12 marks struct elements; the count must match the number of TItem
			// writes that follow.
			_oprot.writeListBegin(new ListMeta((byte) 12, this.majors.size()));
			for (TItem _iter3: this.majors) {
				_iter3.write(_oprot);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}

		_oprot.writeFieldStop();
	}

}
