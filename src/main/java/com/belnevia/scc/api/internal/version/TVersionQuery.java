/*
 * Holds a query made of an id, an OS type, a version number and offset/limit values, and encodes
 * it as a Thrift struct in both directions. read fills the fields from a protocol by field id, and
 * write emits each non-null field using the matching _META entry, then a stop marker. Java
 * serialization goes through the same two methods over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.version;

import com.belnevia.scc.api.internal.standard.TOSType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TVersionQuery implements TBase {
  private static final long serialVersionUID = 1L;
  /**
   * One entry per field, in write order, pairing a wire type with a field id: 10 goes with the i64
   * fields 1, 4 and 5, 8 with the i32 OS type field 2, and 11 with the string field 3.
   */
  public static TField[] _META = new TField[] { 
    new TField((byte) 10, 1), 
    new TField((byte) 8, 2), 
    new TField((byte) 11, 3), 
    new TField((byte) 10, 4), 
    new TField((byte) 10, 5) };
  /**
   * id, offset and limit start at 0 rather than null, so a fresh query writes fields 1, 4 and 5
   * with value 0 and leaves osType and versionNumber out.
   */
  private Long id = Long.valueOf(0L);
  private TOSType osType;
  private String versionNumber;
  private Long offset = Long.valueOf(0L);
  private Long limit = Long.valueOf(0L);
  
  /**
   * Rebuilds the object from the stream through read; a TException becomes an IOException that
   * carries only its message.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(in)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Mirrors readObject, so the object's stream form is the binary Thrift encoding produced by
   * write.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(out)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public Long getId()
  {
    return this.id;
  }

  public Long getLimit()
  {
    return this.limit;
  }

  public Long getOffset()
  {
    return this.offset;
  }

  public TOSType getOsType()
  {
    return this.osType;
  }

  public String getVersionNumber()
  {
    return this.versionNumber;
  }
  
  /**
   * Fields may arrive in any order, since each one is matched by its id rather than by its
   * position.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that write emits last, so it ends the loop.
      if (field.type == 0) {
        break;
      }
      // A known id with an unexpected type, or an unknown id, is skipped, which leaves that field
      // at its previous value, for example 0 for an absent limit.
      switch (field.id) {
      case 1:
        if (field.type == 10) {
          this.id = Long.valueOf(protocol.readI64()); 
        } else { ProtocolUtil.skip(protocol, field.type); }
        break;
      case 2:
        if (field.type == 8) {
          this.osType = TOSType.findByValue(protocol.readI32()); 
        } else { ProtocolUtil.skip(protocol, field.type); }
        break;
      case 3:
        if (field.type == 11) {
          this.versionNumber = protocol.readString(); 
        } else { ProtocolUtil.skip(protocol, field.type); }
        break;
      case 4:
        if (field.type == 10) {
          this.offset = Long.valueOf(protocol.readI64()); 
        } else { ProtocolUtil.skip(protocol, field.type); }
        break;
      case 5:
        if (field.type == 10) {
          this.limit = Long.valueOf(protocol.readI64()); 
        } else { ProtocolUtil.skip(protocol, field.type); }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    // Runs after all fields are read, matching the call at the start of write.
    validate();
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setLimit(Long limit)
  {
    this.limit = limit;
  }

  public void setOffset(Long offset)
  {
    this.offset = offset;
  }

  public void setOsType(TOSType osType)
  {
    this.osType = osType;
  }

  public void setVersionNumber(String versionNumber)
  {
    this.versionNumber = versionNumber;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    // Each field is written only when non-null; setting offset to null drops field 4 from the
    // output.
    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.osType != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI32(this.osType.getValue());
      protocol.writeFieldEnd();
    }
    if (this.versionNumber != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.versionNumber);
      protocol.writeFieldEnd();
    }
    if (this.offset != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI64(this.offset.longValue());
      protocol.writeFieldEnd();
    }
    if (this.limit != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(this.limit.longValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }

}
