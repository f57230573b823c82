/*
 * Holds a department record (id, pid, code, name, home URL, description) together with the school
 * it belongs to, and converts it to and from the Thrift struct encoding. The school is a nested
 * struct at field 3. read() hands the same protocol to a fresh TSchool, which in turn reads its
 * TRegion. write() lets the school write its own fields and STOP between this field's begin and
 * end markers. Java serialization is routed through this encoding.
 */
package com.belnevia.scc.api.internal.standard;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TDepartment implements org.apache.thrift.TBase {
        private static final long serialVersionUID = 1L;
        /**
         * Entries follow write order. Entry 2 describes the nested school struct at id 3; the
         * others cover ids 1, 2 and 4 to 7.
         */
        public static TField[] _META = {
        new TField((byte) 10, 1),
        new TField((byte) 10, 2),
        new TField((byte) 12, 3),
        new TField((byte) 11, 4),
        new TField((byte) 11, 5),
        new TField((byte) 11, 6),
        new TField((byte) 11, 7)
    };

        private String code;
	private String description;
	private String homeUrl;
	/**
	 * id and pid default to 0 and are written unless set to null. The String fields and school
	 * default to null and are omitted until set.
	 */
	private Long id = 0L;
	private String name;
	private Long pid = 0L;
	private TSchool school;


	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}


	public String getCode() {
		return this.code;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public String getHomeUrl() {
		return this.homeUrl;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Long getPid() {
		return this.pid;
	}
	
	public TSchool getSchool() {
		return this.school;
	}
        

	/**
	 * Unknown ids and type mismatches are skipped, and fields that do not arrive keep their
	 * current values.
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
			    this.id = _iprot.readI64();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 2:
			if (_field.type == org.apache.thrift.protocol.TType.I64) {
			    this.pid = _iprot.readI64();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 3:
			if (_field.type == org.apache.thrift.protocol.TType.STRUCT) {
			    // A new TSchool is made for each occurrence, so a school read earlier into this
			    // object is replaced, not merged. The nested read stops at the school's own STOP
			    // marker, which leaves the stream at this department's next field.
			    this.school = new TSchool();
			    this.school.read(_iprot);
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 4:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.code = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 5:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.name = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 6:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.homeUrl = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 7:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.description = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			default:
			ProtocolUtil.skip(_iprot, _field.type);
		    }
		    _iprot.readFieldEnd();
                }
		validate();
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setHomeUrl(String homeUrl) {
		this.homeUrl = homeUrl;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setPid(Long pid) {
		this.pid = pid;
	}
	
	public void setSchool(TSchool school) {
		this.school = school;
	}
	
	
	public void validate() throws org.apache.thrift.TException {
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		// Fields are written in id order 1 to 7, the same order as _META.
		validate();
		if (this.id != null)
		{
		    oprot.writeFieldBegin(_META[0]);
		    oprot.writeI64(this.id);
		    oprot.writeFieldEnd();
		    
		}
		if (this.pid != null)
		{
		    oprot.writeFieldBegin(_META[1]);
		    oprot.writeI64(this.pid);
		    oprot.writeFieldEnd();
		    
		}
		if (this.school != null)
		{
		    oprot.writeFieldBegin(_META[2]);
		    // The nested struct writes its own STOP, and read() relies on it to find where the
		    // school ends.
		    this.school.write(oprot);
		    oprot.writeFieldEnd();
		    
		}
		if (this.code != null)
		{
		    oprot.writeFieldBegin(_META[3]);
		    oprot.writeString(this.code);
		    oprot.writeFieldEnd();
		    
		}
		if (this.name != null)
		{
		    oprot.writeFieldBegin(_META[4]);
		    oprot.writeString(this.name);
		    oprot.writeFieldEnd();
		    
		}
		if (this.homeUrl != null)
		{
		    oprot.writeFieldBegin(_META[5]);
		    oprot.writeString(this.homeUrl);
		    oprot.writeFieldEnd();
		    
		}
		if (this.description != null)
		{
		    oprot.writeFieldBegin(_META[6]);
		    oprot.writeString(this.description);
		    oprot.writeFieldEnd();
		    
		}
		oprot.writeFieldStop();
	}

}
