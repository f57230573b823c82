/*
 * Holds a domain record, an i32 id and three strings, as Thrift fields 1 to 4. Field ids do not
 * follow declaration order: id is 1, schoolCode 2, school 3 and name 4, and read and write share
 * that mapping. read skips unknown ids or mismatched types until the stop marker. write emits only
 * non-null fields in id order, then the stop marker.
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

public class TDomain implements TBase {
	private static final long serialVersionUID = 1L;
	// wire types: 8 = i32, 11 = string
	public static TField[] _META = new TField[] {
		new TField((byte) 8, 1),
		new TField((byte) 11, 2),
		new TField((byte) 11, 3),
		new TField((byte) 11, 4)
	};
	
	/**
	 * Java serialization uses the binary Thrift encoding from read and write.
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
	 * All four fields are boxed so that null means absent; write leaves out any field still null.
	 */
	private Integer id;
	private String name;
	private String school;
	private String schoolCode;
	public Integer getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getSchool() {
		return school;
	}
	
	public String getSchoolCode() {
		return schoolCode;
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
				if (_field.type == 8) {
					this.id = _iprot.readI32();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 2:
				if (_field.type == 11) {
					// Id 2 goes to schoolCode, not to name, matching _META[1] in write.
					this.schoolCode = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 3:
				if (_field.type == 11) {
					this.school = _iprot.readString();
				} else {
					ProtocolUtil.skip(_iprot, _field.type);
				}
				break;
				
			case 4:
				if (_field.type == 11) {
					this.name = _iprot.readString();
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
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setSchool(String school) {
		this.school = school;
	}
	
	public void setSchoolCode(String schoolCode) {
		this.schoolCode = schoolCode;
	}

	/**
	 * Empty, but read and write both call it, so a check added here runs in both directions.
	 */
	public void validate() throws TException {
	}

	public void write(TProtocol _oprot) throws TException {
		this.validate();
		
		if (this.id != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeI32(this.id);
			_oprot.writeFieldEnd();
		}
		if (this.schoolCode != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeString(this.schoolCode);
			_oprot.writeFieldEnd();
		}
		if (this.school != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeString(this.school);
			_oprot.writeFieldEnd();
		}
		if (this.name != null) {
			_oprot.writeFieldBegin(_META[3]);
			_oprot.writeString(this.name);
			_oprot.writeFieldEnd();
		}

		_oprot.writeFieldStop();
	}

}
