/*
 * Data holder for a tag with an id and a name, each encoded as a Thrift field (i64 with id 1,
 * string with id 2). write encodes these fields and read decodes them, and Java serialisation runs
 * the same binary encoding over the object stream.
 */
package com.belnevia.scc.api.open.lostfound;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TTag implements TBase {
  private static final long serialVersionUID = 1L;
  // Field descriptors (Thrift type code, field id)
  public static TField[] _META = new TField[] {
    new TField((byte) 10,
      1),
    new TField((byte) 11,
      2)
  };
  
  private java.lang.Long id;

  public java.lang.Long getId() {
    return id;
  }
  
  public void setId(java.lang.Long id) {
    this.id = id;
  }
  
  private java.lang.String name;

  public java.lang.String getName() {
    return name;
  }
  
  public void setName(java.lang.String name) {
    this.name = name;
  }
  
  /**
   * Fields absent from the input keep their current values, since read only assigns what it finds;
   * a field with a known id but the wrong type is skipped rather than rejected.
   */
  public void read(TProtocol iprot) throws TException {
    TField __field;
    
    while (true)
    {
      __field = iprot.readFieldBegin();
      // type 0 marks the end of the fields
      if (__field.type == 0) {
        break;
      }
      switch (__field.id)
	  	{
	  	  case 1:{
	  	    if (__field.type == 10) {
	          this.id = iprot.readI64();
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  case 2:{
	  	    if (__field.type == 11) {
	          this.name = iprot.readString();
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  default:
	  	    ProtocolUtil.skip(iprot, __field.type);
	  	    break;
	  	}
      iprot.readFieldEnd();
    }
    validate();
  }
  
  public void write(TProtocol oprot) throws TException {
    validate();
    
    // Null fields are omitted, so a reader sees them as absent.
    if (this.id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id);
      oprot.writeFieldEnd();
    }
    if (this.name != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }
  
  public void validate() throws TException {
  }
  
  /**
   * Java deserialisation fills this object by decoding the binary form; a decode failure surfaces
   * as an IOException that keeps only the message.
   */
  private void readObject(java.io.ObjectInputStream inputStream) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(inputStream)));
    } catch (TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }
  
  private void writeObject(java.io.ObjectOutputStream outputStream) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(outputStream)));
    } catch (TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }
  
}
