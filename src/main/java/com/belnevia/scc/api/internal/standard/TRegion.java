/*
 * Holds a region record (id, pid, code, name, description) and converts it to and from the Thrift
 * struct encoding; TSchool nests one as its region field. read() takes tagged fields until STOP,
 * and write() emits the non-null fields in id order followed by STOP. readObject and writeObject
 * delegate Java serialization to the same binary encoding.
 */
package com.belnevia.scc.api.internal.standard;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TRegion implements org.apache.thrift.TBase {
        private static final long serialVersionUID = 1L;
        /**
         * Descriptors in write order: ids 1 and 2 are the 64-bit ids and ids 3 to 5 are the
         * strings. Each type must match what read() accepts for that id.
         */
        public static TField[] _META = {
        new TField((byte) 10, 1),
        new TField((byte) 10, 2),
        new TField((byte) 11, 3),
        new TField((byte) 11, 4),
        new TField((byte) 11, 5)
    };

        private String code;
	private String description;
	/**
	 * id and pid start at 0, so they are written unless set to null. A reader that does not
	 * receive them keeps its own values.
	 */
	private Long id = 0L;
	private String name;
	private Long pid = 0L;


	/**
	 * Custom Java deserialization reads the state as a Thrift binary struct from the object
	 * stream. A TException becomes an IOException that keeps only its message.
	 */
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
	
	public Long getId() {
		return this.id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Long getPid() {
		return this.pid;
	}
        

	/**
	 * A field that arrives with an unexpected type is skipped. For example, if id 1 arrives as a
	 * string, id keeps its prior value, which is 0 on a fresh object.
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
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.code = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 4:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.name = _iprot.readString();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 5:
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
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setPid(Long pid) {
		this.pid = pid;
	}
	
	
	public void validate() throws org.apache.thrift.TException {
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		// The null checks decide presence: only non-null fields reach the stream, in the order ids
		// 1 to 5.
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
		if (this.code != null)
		{
		    oprot.writeFieldBegin(_META[2]);
		    oprot.writeString(this.code);
		    oprot.writeFieldEnd();
		    
		}
		if (this.name != null)
		{
		    oprot.writeFieldBegin(_META[3]);
		    oprot.writeString(this.name);
		    oprot.writeFieldEnd();
		    
		}
		if (this.description != null)
		{
		    oprot.writeFieldBegin(_META[4]);
		    oprot.writeString(this.description);
		    oprot.writeFieldEnd();
		    
		}
		// STOP closes this struct. When the region is nested in a school, it tells TSchool.read
		// where the region ends.
		oprot.writeFieldStop();
	}

}
