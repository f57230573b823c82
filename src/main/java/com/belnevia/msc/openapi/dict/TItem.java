/*
 * Holds one dictionary entry of six strings, encoded as Thrift fields 1 to 6 in declaration order.
 * It is the element type inside TDict and TDepartment lists and in the getItems reply. Its read
 * must consume exactly up to its own stop marker for the enclosing list loop to find the next
 * element. read takes fields by id and skips the rest; write emits only non-null fields in id
 * order, then the stop marker.
 */
package com.belnevia.msc.openapi.dict;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TItem implements TBase {
	private static final long serialVersionUID = 1L;
	// wire type 11 = string
	public static TField[] _META = new TField[] {
		new TField((byte) 11, 1),
		new TField((byte) 11, 2),
		new TField((byte) 11, 3),
		new TField((byte) 11, 4),
		new TField((byte) 11, 5),
		new TField((byte) 11, 6)
	};
	
	/**
	 * Java serialization reads and writes the binary Thrift form instead of the default field
	 * layout.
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
	 * Any of the six may be null; a null field is absent from the encoded form, and a reader then
	 * leaves its own field unchanged.
	 */
	private String code;
	private String parentCode;
	private String name;
	private String value;
	private String iconUrl;
	private String initial;
	public String getCode() {
		return code;
	}
	
	public String getIconUrl() {
		return iconUrl;
	}
	
	public String getInitial() {
		return initial;
	}
	
	public String getName() {
		return name;
	}
	
	public String getParentCode() {
		return parentCode;
	}
	
	public String getValue() {
		return value;
	}
	
	/**
	 * Each call consumes one struct through its stop marker. For example, input with ids 1, 3 and
	 * 9 sets code and name, skips 9, and leaves the other four fields as they were.
	 */
	public void read(TProtocol _iprot) throws TException {
		TField _field = null;
		
		while (true) {
			_field = _iprot.readFieldBegin();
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
					this.parentCode = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 3:
				if (_field.type == 11) {
					this.name = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 4:
				if (_field.type == 11) {
					this.value = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 5:
				if (_field.type == 11) {
					this.iconUrl = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 6:
				if (_field.type == 11) {
					this.initial = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			// Ids outside 1 to 6 are skipped by type so the stream stays aligned on the next
			// header.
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
	
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	
	public void setInitial(String initial) {
		this.initial = initial;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
	
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * No checks; called after read and before write.
	 */
	public void validate() throws TException {
	}

	public void write(TProtocol _oprot) throws TException {
		this.validate();
		
		if (this.code != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeString(this.code);
			_oprot.writeFieldEnd();
		}
		if (this.parentCode != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeString(this.parentCode);
			_oprot.writeFieldEnd();
		}
		if (this.name != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeString(this.name);
			_oprot.writeFieldEnd();
		}
		if (this.value != null) {
			_oprot.writeFieldBegin(_META[3]);
			_oprot.writeString(this.value);
			_oprot.writeFieldEnd();
		}
		if (this.iconUrl != null) {
			_oprot.writeFieldBegin(_META[4]);
			_oprot.writeString(this.iconUrl);
			_oprot.writeFieldEnd();
		}
		if (this.initial != null) {
			_oprot.writeFieldBegin(_META[5]);
			_oprot.writeString(this.initial);
			_oprot.writeFieldEnd();
		}

		// The stop marker ends this struct; readers of a list of items depend on it to find where
		// the next element starts.
		_oprot.writeFieldStop();
	}

}
