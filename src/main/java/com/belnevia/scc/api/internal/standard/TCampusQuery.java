/*
 * Paging request for campus lists: an offset and a limit as 64-bit integers, encoded as a Thrift
 * struct with offset at field 1 and limit at field 2. Both start at 0. Neither is checked or
 * clamped here because validate() is empty, so a zero limit or a negative offset passes through as
 * given. Java serialization uses the same binary encoding.
 */
package com.belnevia.scc.api.internal.standard;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCampusQuery implements org.apache.thrift.TBase {
        private static final long serialVersionUID = 1L;
        public static TField[] _META = {
        new TField((byte) 10, 1),
        new TField((byte) 10, 2)
    };

        private Long offset = 0L;
	private Long limit = 0L;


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


	public Long getLimit() {
		return this.limit;
	}
	
	public Long getOffset() {
		return this.offset;
	}
        

	/**
	 * A field that is absent keeps its current value. For example, a fresh query that receives
	 * only field 2 = 20 ends with offset 0 and limit 20.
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
			    this.offset = _iprot.readI64();
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 2:
			if (_field.type == org.apache.thrift.protocol.TType.I64) {
			    this.limit = _iprot.readI64();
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
	
	public void setLimit(Long limit) {
		this.limit = limit;
	}
	
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
	
	public void validate() throws org.apache.thrift.TException {
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		validate();
		// A null value is omitted, so the reader keeps its own default for that field.
		if (this.offset != null)
		{
		    oprot.writeFieldBegin(_META[0]);
		    oprot.writeI64(this.offset);
		    oprot.writeFieldEnd();
		    
		}
		if (this.limit != null)
		{
		    oprot.writeFieldBegin(_META[1]);
		    oprot.writeI64(this.limit);
		    oprot.writeFieldEnd();
		    
		}
		oprot.writeFieldStop();
	}

}
