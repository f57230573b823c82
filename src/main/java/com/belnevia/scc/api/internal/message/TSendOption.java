/*
 * Holds send settings for a message: message type, expiry and send times, priority, a push flag
 * and an OS type. It encodes them to and decodes them from a tagged binary stream. read consumes
 * field headers until the stop marker, assigning fields whose id and type match and skipping the
 * others. write emits fields in id order, leaving out null ones except type. Java serialization
 * delegates to the same two methods.
 */
package com.belnevia.scc.api.internal.message;

import com.belnevia.scc.api.internal.standard.TOSType;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.StreamTransport;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class TSendOption implements TBase{

  private static final long serialVersionUID = 1L;

  // Index i holds field id i+1; ids 2 and 3 share type 10 because both are decoded with readI64,
  // and ids 1, 4 and 6 use type 8, decoded with readI32.
  public static TField[] _META = new TField[] {
      new TField((byte)8, 1), 
      new TField((byte)10, 2), 
      new TField((byte)10, 3), 
      new TField((byte)8, 4), 
      new TField((byte)2, 5), 
      new TField((byte)8, 6)};

  private TMessageType type;

  private Long expireAt = 0L;

  private Long sendAt = 0L;

  // The default of 100 is sent as field 4 unless the priority is set to null, and it survives a
  // read whose stream has no field 4.
  private Integer priority = 100;

  private Boolean push = false;

  private TOSType os;

  // Decodes through the binary reader; a TException becomes an IOException carrying only its
  // message.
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

  public Long getExpireAt() {
    return this.expireAt;
  }

  public TOSType getOs() {
    return this.os;
  }

  public Integer getPriority() {
    return this.priority;
  }

  public Long getSendAt() {
    return this.sendAt;
  }

  public TMessageType getType() {
    return this.type;
  }

  public Boolean isPush() {
    return this.push;
  }

  public void read(TProtocol protocol) throws org.apache.thrift.TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        validate();
        return;
      }
      switch (field.id)
      {
        case 1:
        	if (field.type == 8) {
            // Stores whatever TMessageType.findByValue returns for the int that was read.
            this.type = TMessageType.findByValue(protocol.readI32());
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 2:
        	if (field.type == 10) {
            this.expireAt = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 3:
        	if (field.type == 10) {
            this.sendAt = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 4:
        	if (field.type == 8) {
            // Read as a plain int with no range check, so any 32-bit value is kept.
            this.priority = protocol.readI32();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 5:
        	if (field.type == 2) {
            this.push = protocol.readBool();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 6:
        	if (field.type == 8) {
            this.os = TOSType.findByValue(protocol.readI32());
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        default:
          unnamed.ProtocolUtil.skip(protocol, field.type);
      }
      // Closes each field, whether matched or skipped, before the loop reads the next header.
      protocol.readFieldEnd();
    }
  }

  public void setExpireAt(Long expireAt)
  {
    this.expireAt = expireAt;
  }

  public void setOs(TOSType os) {
    this.os = os;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public void setPush(Boolean push) {
    this.push = push;
  }

  public void setSendAt(Long sendAt)
  {
    this.sendAt = sendAt;
  }

  public void setType(TMessageType type)
  {
    this.type = type;
  }

  public void validate()
    throws org.apache.thrift.TException
  {
  }

  public void write(TProtocol protocol)
    throws org.apache.thrift.TException
  {
    validate();
    // type is written through getValue with no null check, so it must be set before write; a new
    // instance starts with it unset.
    protocol.writeFieldBegin(_META[0]);
    protocol.writeI32(this.type.getValue());
    protocol.writeFieldEnd();
    if (this.expireAt != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.expireAt.longValue());
      protocol.writeFieldEnd();
    }
    if (this.sendAt != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI64(this.sendAt.longValue());
      protocol.writeFieldEnd();
    }
    if (this.priority != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI32(this.priority);
      protocol.writeFieldEnd();
    }
    if (this.push != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeBool(this.push.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.os != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI32(this.os.getValue());
      protocol.writeFieldEnd();
    }
    // The stop marker is what lets read end its loop.
    protocol.writeFieldStop();
  }
}
