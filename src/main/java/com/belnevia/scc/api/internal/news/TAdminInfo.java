/*
 * Holds four long values (creator, timeCreate, modifier and timeModify) and converts them to and
 * from a tagged binary stream. Each field defaults to 0, is written only when non-null, and is
 * replaced on read only by a matching field, so a missing field leaves the current value. Java
 * serialization is routed through read and write.
 */
package com.belnevia.scc.api.internal.news;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.StreamTransport;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class TAdminInfo implements TBase{

  private static final long serialVersionUID = 1L;

  // All four tags use type 10, matching the readI64 each field is decoded with; index i carries
  // field id i+1.
  public static TField[] _META = new TField[] {
      new TField((byte)10, 1), 
      new TField((byte)10, 2), 
      new TField((byte)10, 3), 
      new TField((byte)10, 4)};

  private Long creator = 0L;

  private Long timeCreate = 0L;

  private Long modifier = 0L;

  private Long timeModify = 0L;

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

  public Long getCreator() {
    return this.creator;
  }

  public Long getModifier() {
    return this.modifier;
  }

  public Long getTimeCreate() {
    return this.timeCreate;
  }

  public Long getTimeModify() {
    return this.timeModify;
  }

  public void read(TProtocol protocol) throws org.apache.thrift.TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that write emits last; validate runs but performs no checks
      // before returning.
      if (field.type == 0) {
        validate();
        return;
      }
      switch (field.id)
      {
        // Each case assigns only when the type is 10; otherwise the value is skipped and the field
        // keeps its prior value.
        case 1:
        	if (field.type == 10) {
            this.creator = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 2:
        	if (field.type == 10) {
            this.timeCreate = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 3:
        	if (field.type == 10) {
            this.modifier = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 4:
        	if (field.type == 10) {
            this.timeModify = protocol.readI64();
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

  public void setCreator(Long creator) {
    this.creator = creator;
  }

  public void setModifier(Long modifier) {
    this.modifier = modifier;
  }

  public void setTimeCreate(Long timeCreate) {
    this.timeCreate = timeCreate;
  }

  public void setTimeModify(Long timeModify) {
    this.timeModify = timeModify;
  }

  public void validate()
    throws org.apache.thrift.TException
  {
  }

  public void write(TProtocol protocol)
    throws org.apache.thrift.TException
  {
    validate();
    // Null fields are left out, so a reader keeps its own defaults: for example, setCreator(null)
    // followed by write and then a read into a new TAdminInfo yields creator 0, not null.
    if (this.creator != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.creator.longValue());
      protocol.writeFieldEnd();
    }
    
    if (this.timeCreate != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.timeCreate.longValue());
      protocol.writeFieldEnd();
    }
    
    if (this.modifier != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI64(this.modifier.longValue());
      protocol.writeFieldEnd();
    }
    
    if (this.timeModify != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI64(this.timeModify.longValue());
      protocol.writeFieldEnd();
    }
    
    // The stop marker ends the reader's field loop.
    protocol.writeFieldStop();
  }
}
