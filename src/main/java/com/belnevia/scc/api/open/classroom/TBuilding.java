/*
 * Carries one building record of four optional fields and moves it through a binary field stream.
 * read assigns fields by numeric id until the stop marker, and write emits each non-null field
 * with its _META tag and then a stop field. Java serialization goes through the same pair, since
 * readObject and writeObject wrap the object stream in a StreamTransport and BinaryProtocol.
 * _META, the read switch and write must agree on ids and types, or a written record will not read
 * back.
 */
package com.belnevia.scc.api.open.classroom;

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

public class TBuilding
  implements TBase
{

  /**
   * Indexed by write order, not by id: entry 2 tags num as id 3 with type 8, the code read expects
   * before calling readI32.
   */
  public static TField[] _META = { new TField((byte)11, 1), new TField((byte)11, 2), new TField((byte)8, 3), new TField((byte)11, 4) };
  private static final long serialVersionUID = 1L;
  private String campusId;
  private String id;
  private String name;
  /**
   * Boxed so that null means absent: write omits it, and read leaves it unchanged if field 3 never
   * arrives.
   */
  private Integer num;

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      StreamTransport transport = new StreamTransport(stream);
      BinaryProtocol protocol = new BinaryProtocol(transport);
      read(protocol);
      return;
    }
    catch (TException e)
    {
      // Only the message survives, because these serialization hooks may throw only IOException or
      // ClassNotFoundException.
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      StreamTransport transport = new StreamTransport(stream);
      BinaryProtocol protocol = new BinaryProtocol(transport);
      write(protocol);
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public String getCampusId()
  {
    return this.campusId;
  }

  public String getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public Integer getNum()
  {
    return this.num;
  }

  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that write finishes with; every other type is a field to assign
      // or skip.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      case 1:
        // A known id with the wrong type is skipped and the field keeps its old value; a repeated
        // id overwrites, so the last copy wins.
        if (field.type == 11)
          this.id = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.name = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 8)
          this.num = Integer.valueOf(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
          this.campusId = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setCampusId(String campusId)
  {
    this.campusId = campusId;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setNum(Integer num)
  {
    this.num = num;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeString(this.id);
      protocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.num != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI32(this.num.intValue());
      protocol.writeFieldEnd();
    }
    if (this.campusId != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.campusId);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
