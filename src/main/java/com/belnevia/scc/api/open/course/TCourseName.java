/*
 * Carries a course name record of id, name, year and term and converts it to and from a binary
 * field stream. read dispatches each field by id until the stop marker, skipping unknown ids and
 * mismatched types, and write sends the non-null fields in id order followed by a stop field.
 * readObject and writeObject route Java serialization through these two methods.
 */
package com.belnevia.scc.api.open.course;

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

public class TCourseName
  implements TBase
{

  /**
   * Index 0 tags id with type 10, a 64-bit integer; index 2 is id 3 for year and index 3 is id 4
   * for term, the reverse of the Java declaration order.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4) };
  private static final long serialVersionUID = 1L;
  /**
   * Boxed so that an id never received stays null and is left out by write.
   */
  private Long id;
  private String name;
  private String term;
  private String year;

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
      // Serialization hooks may not throw TException, so the failure is rethrown as an IOException
      // with its message.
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

  public Long getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public String getTerm()
  {
    return this.term;
  }

  public String getYear()
  {
    return this.year;
  }

  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      switch (field.id)
      {
      case 1:
        if (field.type == 10)
          this.id = Long.valueOf(protocol.readI64());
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
        // Id 3 is year and id 4 is term; swapping these cases without also swapping write would
        // exchange the two values on a round trip.
        if (field.type == 11)
          this.year = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
          this.term = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    // Called after the loop, so the stop marker has been consumed before any check runs.
    validate();
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setTerm(String term)
  {
    this.term = term;
  }

  public void setYear(String year)
  {
    this.year = year;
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
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.year != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.year);
      protocol.writeFieldEnd();
    }
    if (this.term != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.term);
      protocol.writeFieldEnd();
    }
    // Written even when every field is null, so an empty record is a lone stop marker that read
    // turns into an object with all fields null.
    protocol.writeFieldStop();
  }
}
