/*
 * Holds one campus record (campus, school and region ids, plus name, school name and school code)
 * and converts it to and from a tagged-field Thrift struct encoding. read() takes tagged fields
 * until a STOP marker. write() emits each non-null field under the id given by _META and then
 * STOP. Both call the empty validate(). readObject and writeObject route Java serialization
 * through the same binary encoding. TCampusPage reads and writes lists of these records.
 */
package com.belnevia.scc.api.internal.standard;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCampus implements org.apache.thrift.TBase {
        private static final long serialVersionUID = 1L;
        /**
         * write() walks this array in order, so entry k is the k-th field written, pairing a type
         * code with a field id. Each type must agree with the TType that read() accepts for that
         * id, or the reading side skips the value.
         */
        public static TField[] _META = {
        new TField((byte) 10, 1),
        new TField((byte) 10, 2),
        new TField((byte) 11, 3),
        new TField((byte) 10, 4),
        new TField((byte) 11, 5),
        new TField((byte) 11, 6)
    };

        private String name;
	private String schoolCode;
	private String schoolName;
	/**
	 * The Long ids start at 0 rather than null, so write() emits them as 0 unless a caller sets
	 * them to null. The String fields start null and are left out.
	 */
	private Long campusId = 0L;
	private Long schoolId = 0L;
	private Long regionId = 0L;


	/**
	 * Replaces default Java deserialization: the whole state is read as a Thrift binary struct
	 * from the object stream. A TException is rethrown as an IOException that keeps only its
	 * message.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	/**
	 * No default field data is written, so the stream holds only what write() emits, and
	 * readObject expects exactly that.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}


	public Long getCampusId() {
		return this.campusId;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Long getRegionId() {
		return this.regionId;
	}
	
	public String getSchoolCode() {
		return this.schoolCode;
	}
	
	public Long getSchoolId() {
		return this.schoolId;
	}
	
	public String getSchoolName() {
		return this.schoolName;
	}
        

	/**
	 * Reads fields in any order until STOP. A known id with an unexpected type, or an unknown id,
	 * is skipped, not rejected. Absent fields keep whatever value this instance already had, so
	 * reading into a reused object can leave earlier values in place.
	 */
	public void read(TProtocol _iprot) throws org.apache.thrift.TException {
		while (true)
                {
		    TField _field = _iprot.readFieldBegin();
		    if (_field.type == org.apache.thrift.protocol.TType.STOP) {
		      break;
		    }
		    switch (_field.id)
		    {
			case 1:
			if (_field.type == org.apache.thrift.protocol.TType.I64) {
			    this.campusId = _iprot.readI64();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 2:
			if (_field.type == org.apache.thrift.protocol.TType.I64) {
			    this.schoolId = _iprot.readI64();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 3:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.name = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 4:
			if (_field.type == org.apache.thrift.protocol.TType.I64) {
			    this.regionId = _iprot.readI64();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 5:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.schoolName = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 6:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.schoolCode = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			default:
			ProtocolUtil.skip(_iprot, _field.type);
		    }
		    _iprot.readFieldEnd();
                }
		// Runs only after the STOP marker, so any check placed in validate() sees the fully read
		// struct.
		validate();
	}
	
	public void setCampusId(Long campusId) {
		this.campusId = campusId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setRegionId(Long regionId) {
		this.regionId = regionId;
	}
	
	public void setSchoolCode(String schoolCode) {
		this.schoolCode = schoolCode;
	}
	
	public void setSchoolId(Long schoolId) {
		this.schoolId = schoolId;
	}
	
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	
	
	public void validate() throws org.apache.thrift.TException {
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		// Fields go out in id order 1 to 6, matching _META. A field set to null is left out
		// entirely, and a reader then keeps its own value for it.
		validate();
		if (this.campusId != null)
		{
		    oprot.writeFieldBegin(_META[0]);
		    oprot.writeI64(this.campusId);
		    oprot.writeFieldEnd();
		    
		}
		if (this.schoolId != null)
		{
		    oprot.writeFieldBegin(_META[1]);
		    oprot.writeI64(this.schoolId);
		    oprot.writeFieldEnd();
		    
		}
		if (this.name != null)
		{
		    oprot.writeFieldBegin(_META[2]);
		    oprot.writeString(this.name);
		    oprot.writeFieldEnd();
		    
		}
		if (this.regionId != null)
		{
		    oprot.writeFieldBegin(_META[3]);
		    oprot.writeI64(this.regionId);
		    oprot.writeFieldEnd();
		    
		}
		if (this.schoolName != null)
		{
		    oprot.writeFieldBegin(_META[4]);
		    oprot.writeString(this.schoolName);
		    oprot.writeFieldEnd();
		    
		}
		if (this.schoolCode != null)
		{
		    oprot.writeFieldBegin(_META[5]);
		    oprot.writeString(this.schoolCode);
		    oprot.writeFieldEnd();
		    
		}
		// STOP ends the struct; read() here and in any containing list loops until it appears.
		oprot.writeFieldStop();
	}

}
