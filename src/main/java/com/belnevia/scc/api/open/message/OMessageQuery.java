/*
 * Data holder for seven query values, encoded as a Thrift struct: bizKey and catalog strings, a
 * TMessageStatus enum, a read flag, an i64 cursor, and i32 offset and limit. write sends every
 * non-null field with its _META descriptor, and read assigns each field it recognises. The two use
 * the same ids and types, in _META order. Java serialisation reuses the same binary encoding
 * through readObject and writeObject.
 */
package com.belnevia.scc.api.open.message;

import com.belnevia.scc.api.internal.message.TMessageStatus;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class OMessageQuery implements TBase {
  private static final long serialVersionUID = 1L;
  // Field descriptors (Thrift type code, field id)
  public static TField[] _META = new TField[] {
    new TField((byte) 11,
      1),
    new TField((byte) 11,
      2),
    new TField((byte) 8,
      3),
    new TField((byte) 2,
      4),
    new TField((byte) 10,
      5),
    new TField((byte) 8,
      6),
    new TField((byte) 8,
      7)
  };
  
  private java.lang.String bizKey;

  public java.lang.String getBizKey() {
    return bizKey;
  }
  
  public void setBizKey(java.lang.String bizKey) {
    this.bizKey = bizKey;
  }
  
  private java.lang.String catalog;

  public java.lang.String getCatalog() {
    return catalog;
  }
  
  public void setCatalog(java.lang.String catalog) {
    this.catalog = catalog;
  }
  
  /**
   * The defaults (status INBOX, readed false, cursor 0, offset 0, limit 0) are non-null, so write
   * sends them unless a caller sets them to null; a fresh query with only bizKey set writes fields
   * 1, 3, 4, 5, 6 and 7 and leaves out catalog.
   */
  private com.belnevia.scc.api.internal.message.TMessageStatus status = TMessageStatus.INBOX;

  public com.belnevia.scc.api.internal.message.TMessageStatus getStatus() {
    return status;
  }
  
  public void setStatus(com.belnevia.scc.api.internal.message.TMessageStatus status) {
    this.status = status;
  }
  
  /**
   * A Boolean rather than a boolean, so it can be set to null, and isReaded then returns null.
   */
  private java.lang.Boolean readed = false;

  public java.lang.Boolean isReaded() {
    return readed;
  }
  
  public void setReaded(java.lang.Boolean readed) {
    this.readed = readed;
  }
  
  /**
   * Cursor, offset and limit are independent fields; none is checked against the others or for
   * negative values.
   */
  private java.lang.Long cursor = 0L;

  public java.lang.Long getCursor() {
    return cursor;
  }
  
  public void setCursor(java.lang.Long cursor) {
    this.cursor = cursor;
  }
  
  private java.lang.Integer offset = 0;

  public java.lang.Integer getOffset() {
    return offset;
  }
  
  public void setOffset(java.lang.Integer offset) {
    this.offset = offset;
  }
  
  private java.lang.Integer limit = 0;

  public java.lang.Integer getLimit() {
    return limit;
  }
  
  public void setLimit(java.lang.Integer limit) {
    this.limit = limit;
  }
  
  /**
   * Starts from the object's current values: fields missing from the input keep their defaults or
   * earlier values, and a known id with an unexpected type is skipped.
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
	  	    if (__field.type == 11) {
	          this.bizKey = iprot.readString();
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  case 2:{
	  	    if (__field.type == 11) {
	          this.catalog = iprot.readString();
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  case 3:{
	  	    if (__field.type == 8) {
	          // The wire carries the enum's integer, and findByValue maps it back to a
	          // TMessageStatus.
	          this.status = TMessageStatus.findByValue(iprot.readI32());
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  case 4:{
	  	    if (__field.type == 2) {
	          this.readed = iprot.readBool();
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  case 5:{
	  	    if (__field.type == 10) {
	          this.cursor = iprot.readI64();
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  case 6:{
	  	    if (__field.type == 8) {
	          this.offset = iprot.readI32();
	  			} else {
	  	      ProtocolUtil.skip(iprot, __field.type);
	  	    }
	  	    break;}
	  	  case 7:{
	  	    if (__field.type == 8) {
	          this.limit = iprot.readI32();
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
    
    if (this.bizKey != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeString(this.bizKey);
      oprot.writeFieldEnd();
    }
    if (this.catalog != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.catalog);
      oprot.writeFieldEnd();
    }
    if (this.status != null) {
      oprot.writeFieldBegin(_META[2]);
      // The enum is written as its getValue integer, matching the findByValue lookup in read.
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    if (this.readed != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeBool(this.readed);
      oprot.writeFieldEnd();
    }
    if (this.cursor != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeI64(this.cursor);
      oprot.writeFieldEnd();
    }
    if (this.offset != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeI32(this.offset);
      oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeI32(this.limit);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the struct, so read's loop, which stops on type 0, terminates.
    oprot.writeFieldStop();
  }
  
  /**
   * Empty, so both read and write accept any mix of set and unset fields.
   */
  public void validate() throws TException {
  }
  
  /**
   * A TException during decoding becomes an IOException that keeps only the message.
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
