/*
 * Carries a classroom record of four string fields (room number, room name, lessons and day parts)
 * and serialises it as a binary field stream. read loops over fields until the stop marker,
 * assigning each by id, and write sends the non-null fields in id order followed by a stop field.
 * readObject and writeObject pass Java serialization through the same two methods. Field ids
 * follow the wire layout, not the alphabetical order of the Java fields.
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

public class TClassroom
  implements TBase
{

  /**
   * All four tags use type 11; position i tags id i+1, so entry 0 belongs to roomNo and entry 3 to
   * dayParts.
   */
  public static TField[] _META = { new TField((byte)11, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4) };
  private static final long serialVersionUID = 1L;
  private String dayParts;
  private String lessons;
  private String roomName;
  private String roomNo;

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      // read pulls fields from the object stream until the stop marker, so it consumes exactly
      // what writeObject put there.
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

  public String getDayParts()
  {
    return this.dayParts;
  }

  public String getLessons()
  {
    return this.lessons;
  }

  public String getRoomName()
  {
    return this.roomName;
  }

  public String getRoomNo()
  {
    return this.roomNo;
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
      // Id 1 is roomNo although roomNo is declared last; read and write both follow the id, so
      // renaming or reordering the Java fields does not change the format.
      case 1:
        if (field.type == 11)
          this.roomNo = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.roomName = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 11)
          this.lessons = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
          this.dayParts = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    // validate runs only after the stop marker, so any check placed there sees the fully read
    // record.
    validate();
  }

  public void setDayParts(String dayParts)
  {
    this.dayParts = dayParts;
  }

  public void setLessons(String lessons)
  {
    this.lessons = lessons;
  }

  public void setRoomName(String roomName)
  {
    this.roomName = roomName;
  }

  public void setRoomNo(String roomNo)
  {
    this.roomNo = roomNo;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    // Validation runs before any byte is written, so a failing check leaves the protocol
    // untouched.
    validate();
    if (this.roomNo != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeString(this.roomNo);
      protocol.writeFieldEnd();
    }
    if (this.roomName != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.roomName);
      protocol.writeFieldEnd();
    }
    if (this.lessons != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.lessons);
      protocol.writeFieldEnd();
    }
    if (this.dayParts != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.dayParts);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
