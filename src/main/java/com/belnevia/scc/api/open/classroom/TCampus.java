/*
 * Carries a campus record of an id and a name through a binary field stream. read fills the two
 * strings by field id until the stop marker, and write sends only the non-null ones before a stop
 * field. readObject and writeObject let Java serialization reuse read and write over a
 * BinaryProtocol on the object stream.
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

public class TCampus
  implements TBase
{

  /**
   * Both tags are type 11, the string code; index 0 is id 1 (id) and index 1 is id 2 (name).
   */
  public static TField[] _META = { new TField((byte)11, 1), new TField((byte)11, 2) };
  private static final long serialVersionUID = 1L;
  private String id;
  private String name;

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

  public String getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      // Fields may arrive in any order, since each one is dispatched by id rather than by
      // position.
      switch (field.id)
      {
      case 1:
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
      // Unknown ids are skipped by their type, so a sender with more fields can still be read.
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    // A null id writes nothing, so a reader sees the field as absent rather than empty.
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
    protocol.writeFieldStop();
  }
}
