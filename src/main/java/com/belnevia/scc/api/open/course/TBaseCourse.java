/*
 * Carries a course record of seven optional fields: a numeric id, name, teacher, weeks text, a
 * TWeek value, classroom and lessons. read walks the binary field stream until the stop marker,
 * assigning each known id when its type matches, and write emits the non-null fields in id order
 * followed by a stop field. TWeek travels as an i32, converted with TWeek.findByValue on read and
 * getValue on write, so those two must stay inverse for a round trip. readObject and writeObject
 * route Java serialization through read and write.
 */
package com.belnevia.scc.api.open.course;

import com.belnevia.scc.api.open.curriculum.TWeek;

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

public class TBaseCourse
  implements TBase
{

  /**
   * Entry 0 tags id as type 10, the code read pairs with readI64; entry 4 tags week as type 8, an
   * i32; the rest are type 11 strings.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)8, 5), new TField((byte)11, 6), new TField((byte)11, 7) };
  private static final long serialVersionUID = 1L;
  private String classroom;
  private Long id;
  private String lessons;
  private String name;
  private String teacher;
  /**
   * Held as the enum, not as its number; only the enum's int value crosses the wire, as field 5.
   */
  private TWeek week;
  private String weeks;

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
      // Protocol failures surface as an IOException carrying just the message text.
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

  public String getClassroom()
  {
    return this.classroom;
  }

  public Long getId()
  {
    return this.id;
  }

  public String getLessons()
  {
    return this.lessons;
  }

  public String getName()
  {
    return this.name;
  }

  public String getTeacher()
  {
    return this.teacher;
  }

  public TWeek getWeek()
  {
    return this.week;
  }

  public String getWeeks()
  {
    return this.weeks;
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
        // Type 10 is the i64 code; the long is boxed so that an id that was never sent stays null.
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
        if (field.type == 11)
          this.teacher = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
          this.weeks = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        // The int goes through TWeek.findByValue, so whatever that returns for the number becomes
        // the field; the raw number is not kept.
        if (field.type == 8)
          this.week = TWeek.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 11)
          this.classroom = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 11)
          this.lessons = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        // Unknown ids are skipped by type, which lets readers accept records that carry more
        // fields.
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setClassroom(String classroom)
  {
    this.classroom = classroom;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setLessons(String lessons)
  {
    this.lessons = lessons;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setTeacher(String teacher)
  {
    this.teacher = teacher;
  }

  public void setWeek(TWeek week)
  {
    this.week = week;
  }

  public void setWeeks(String weeks)
  {
    this.weeks = weeks;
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
      // The id is unboxed here only after the null check above, so an unset id never reaches
      // writeI64.
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.teacher != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.teacher);
      protocol.writeFieldEnd();
    }
    if (this.weeks != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.weeks);
      protocol.writeFieldEnd();
    }
    if (this.week != null)
    {
      protocol.writeFieldBegin(_META[4]);
      // getValue gives the number that findByValue maps back on read.
      protocol.writeI32(this.week.getValue());
      protocol.writeFieldEnd();
    }
    if (this.classroom != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.classroom);
      protocol.writeFieldEnd();
    }
    if (this.lessons != null)
    {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.lessons);
      protocol.writeFieldEnd();
    }
    // The stop field closes the record; without it, read would keep reading into whatever follows.
    protocol.writeFieldStop();
  }
}
