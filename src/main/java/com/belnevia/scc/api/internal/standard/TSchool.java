/*
 * Holds a school record (id, code, name, home URL) with its region as a nested TRegion, and
 * converts it to and from the Thrift struct encoding. It sits between TDepartment, which nests a
 * school, and TRegion, which the school nests. Each level reads and writes through the same
 * protocol, and each nested struct's STOP marker returns control to its parent. Java serialization
 * goes through this encoding.
 */
package com.belnevia.scc.api.internal.standard;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSchool implements org.apache.thrift.TBase {
        private static final long serialVersionUID = 1L;
        /**
         * Entries follow write order. Entry 3 is the nested region struct at id 4, which comes
         * before homeUrl at id 5.
         */
        public static TField[] _META = {
        new TField((byte) 10, 1),
        new TField((byte) 11, 2),
        new TField((byte) 11, 3),
        new TField((byte) 12, 4),
        new TField((byte) 11, 5)
    };

        private String code;
	private String homeUrl;
	/**
	 * Only id is a Long, and it starts at 0. code, name, homeUrl and region start null and are
	 * left out of write() until set.
	 */
	private Long id = 0L;
	private String name;
	private TRegion region;


	/**
	 * Java deserialization reads the Thrift binary struct from the object stream, and a TException
	 * becomes an IOException that keeps only its message.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	/**
	 * Writes only the Thrift encoding, with no default field data, so readObject must read back
	 * exactly this.
	 */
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
	
	public String getHomeUrl() {
		return this.homeUrl;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public TRegion getRegion() {
		return this.region;
	}
        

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
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.code = _iprot.readString();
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
			if (_field.type == org.apache.thrift.protocol.TType.STRUCT) {
			    // A fresh TRegion replaces any earlier one. Its read consumes fields up to the
			    // region's STOP, and then this loop continues with the school's next field.
			    this.region = new TRegion();
			    this.region.read(_iprot);
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 5:
			if (_field.type == org.apache.thrift.protocol.TType.STRING) {
			    this.homeUrl = _iprot.readString();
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
	
	public void setHomeUrl(String homeUrl) {
		this.homeUrl = homeUrl;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setRegion(TRegion region) {
		this.region = region;
	}
	
	
	public void validate() throws org.apache.thrift.TException {
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		validate();
		// Fields are written in id order 1 to 5, so the region falls between name and homeUrl
		// because its id is 4.
		if (this.id != null)
		{
		    oprot.writeFieldBegin(_META[0]);
		    oprot.writeI64(this.id);
		    oprot.writeFieldEnd();
		    
		}
		if (this.code != null)
		{
		    oprot.writeFieldBegin(_META[1]);
		    oprot.writeString(this.code);
		    oprot.writeFieldEnd();
		    
		}
		if (this.name != null)
		{
		    oprot.writeFieldBegin(_META[2]);
		    oprot.writeString(this.name);
		    oprot.writeFieldEnd();
		    
		}
		if (this.region != null)
		{
		    oprot.writeFieldBegin(_META[3]);
		    this.region.write(oprot);
		    oprot.writeFieldEnd();
		    
		}
		if (this.homeUrl != null)
		{
		    oprot.writeFieldBegin(_META[4]);
		    oprot.writeString(this.homeUrl);
		    oprot.writeFieldEnd();
		    
		}
		// STOP marks the end of the school, which lets TDepartment.read resume with its own next
		// field.
		oprot.writeFieldStop();
	}

}
