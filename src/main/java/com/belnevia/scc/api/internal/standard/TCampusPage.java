/*
 * Carries one page of campus results: a list of TCampus records and a total count, encoded as a
 * Thrift struct with the list at field 1 and the count at field 2. read() builds the list by
 * calling TCampus.read for each element on the same protocol. Each element consumes its own fields
 * up to its STOP marker, so the next element starts cleanly. write() does the reverse, and Java
 * serialization goes through the same encoding.
 */
package com.belnevia.scc.api.internal.standard;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCampusPage implements org.apache.thrift.TBase {
        private static final long serialVersionUID = 1L;
        /**
         * Entry 0 describes the list at field 1 and entry 1 the count at field 2; write() indexes
         * them in that order.
         */
        public static TField[] _META = {
        new TField((byte) 15, 1),
        new TField((byte) 10, 2)
    };

        private List<TCampus> items;
	/**
	 * Starts at 0, so write() emits a total of 0 unless it is set to null.
	 */
	private Long total = 0L;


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


	public List<TCampus> getItems() {
		return this.items;
	}
	
	public Long getTotal() {
		return this.total;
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
			if (_field.type == org.apache.thrift.protocol.TType.LIST) {
			    {
			      // The element count from the list header sizes the ArrayList, and a negative
			      // count makes its constructor throw IllegalArgumentException. The new list
			      // replaces any earlier items rather than adding to them.
			      ListMeta listMeta = _iprot.readListBegin();
			      this.items = new ArrayList<TCampus>(listMeta.size);
			      for (int i = 0; i < listMeta.size; ++i)
			      {
				  TCampus campus = new TCampus();
				  campus.read(_iprot);
				  this.items.add(campus);
				  
			      }
			      _iprot.readListEnd();
			    }
			} else { 
			    ProtocolUtil.skip(_iprot, _field.type);
			}
			break;
			case 2:
			if (_field.type == org.apache.thrift.protocol.TType.I64) {
			    this.total = _iprot.readI64();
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
	
	public void setItems(List<TCampus> items) {
		this.items = items;
	}
	
	public void setTotal(Long total) {
		this.total = total;
	}
	
	
	public void validate() throws org.apache.thrift.TException {
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		validate();
		if (this.items != null)
		{
		    oprot.writeFieldBegin(_META[0]);
		    {
		      // The header declares struct elements and the current size. Each element writes its
		      // own fields and STOP, so items must hold no null, or campus.write throws
		      // NullPointerException partway through the list.
		      oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
		      for (TCampus campus : this.items)
		      {
			  campus.write(oprot);
			  
		      }
		      oprot.writeListEnd();
		    }
		    oprot.writeFieldEnd();
		    
		}
		if (this.total != null)
		{
		    oprot.writeFieldBegin(_META[1]);
		    oprot.writeI64(this.total);
		    oprot.writeFieldEnd();
		    
		}
		oprot.writeFieldStop();
	}

}
