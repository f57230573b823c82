/*
 * Holds a private-message query made of a nested message query, a receiver id, a status and a read
 * flag, and converts it to and from a field-tagged binary stream. write emits each field with the
 * tag from _META and ends with a stop marker. read loops over incoming field headers until that
 * marker, keeps fields whose id and type match, and skips anything else. Java serialization goes
 * through the same read and write methods.
 */
package com.belnevia.scc.api.internal.message;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.StreamTransport;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class TPrivateMessageQuery implements TBase{

  private static final long serialVersionUID = 1L;

  // Wire tags in write order, where index i carries field id i+1; each type code is the one read
  // checks for, e.g. id 2 with type 10, which read decodes with readI64.
  public static TField[] _META = new TField[] {
      new TField((byte)12, 1), 
      new TField((byte)10, 2), 
      new TField((byte)8, 3), 
      new TField((byte)2, 4)};

  private TMessageQuery messageQuery;

  // Defaults to 0 and keeps that value after a read whose stream has no field 2, since read only
  // assigns fields it finds.
  private Long receiverId = 0L;

  private TMessageStatus status;

  private Boolean readed = false;

  // Java serialization hook that decodes with the same binary reader, rethrowing a decoding
  // TException as an IOException that keeps only its message.
  private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
    try { 
      read(new BinaryProtocol(new StreamTransport(stream))); 
    } catch (org.apache.thrift.TException te) { 
      throw new java.io.IOException(te.getMessage()); 
    } 
  }

  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException { 
    try { 
      write(new BinaryProtocol(new StreamTransport(stream))); 
    } catch (org.apache.thrift.TException te) { 
      throw new java.io.IOException(te.getMessage()); 
    } 
  }

  public TMessageQuery getMessageQuery() {
    return this.messageQuery;
  }

  public Long getReceiverId() {
    return this.receiverId;
  }

  public TMessageStatus getStatus() {
    return this.status;
  }

  public Boolean isReaded() {
    return this.readed;
  }

  public void read(TProtocol protocol) throws org.apache.thrift.TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that write emits last; reaching it ends this struct.
      if (field.type == 0) {
        validate();
        return;
      }
      // A known id arriving with an unexpected type is skipped like an unknown id, so the field
      // keeps its current value instead of failing.
      switch (field.id)
      {
        case 1:
        	if (field.type == 12) {
            this.messageQuery = new TMessageQuery();
            this.messageQuery.read(protocol);
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 2:
        	if (field.type == 10) {
            this.receiverId = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 3:
        	if (field.type == 8) {
            this.status = TMessageStatus.findByValue(protocol.readI32());
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 4:
        	if (field.type == 2) {
            this.readed = protocol.readBool();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        default:
          unnamed.ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
  }

  public void setMessageQuery(TMessageQuery messageQuery)
  {
    this.messageQuery = messageQuery;
  }

  public void setReaded(Boolean readed) {
    this.readed = readed;
  }

  public void setReceiverId(Long receiverId) {
    this.receiverId = receiverId;
  }

  public void setStatus(TMessageStatus status) {
    this.status = status;
  }

  public void validate()
    throws org.apache.thrift.TException
  {
  }

  public void write(TProtocol protocol)
    throws org.apache.thrift.TException
  {
    validate();
    // messageQuery is written without a null check, so it must be set before write is called; the
    // other three fields are left out when null.
    protocol.writeFieldBegin(_META[0]);
    this.messageQuery.write(protocol);
    protocol.writeFieldEnd();
    if (this.receiverId != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.receiverId.longValue());
      protocol.writeFieldEnd();
    }
    
    if (this.status != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    
    if (this.readed != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeBool(this.readed.booleanValue());
      protocol.writeFieldEnd();
    }
    
    protocol.writeFieldStop();
  }
}
