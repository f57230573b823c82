/*
 * Record of one push-time entry, as listed by getPushTimeList: an i64 id plus timeSlot and
 * description strings, each optional. read and write map them to field ids 1 to 3, and Java
 * serialization reuses that encoding through the binary protocol.
 */
package com.belnevia.scc.api.open.readingroom;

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

public class TReadingroomPushTime
  implements TBase
{
  private Long id;
  private String timeSlot;
  private String description;
  public static TField[] _META;
  private static final long serialVersionUID = 1L;

  static
  {
    // Positional headers: index 0 is id (i64, id 1), index 1 is timeSlot and index 2 is
    // description (strings, ids 2 and 3).
    _META = new TField[] { new TField((byte) 10, 1), new TField((byte) 11, 2), new TField((byte) 11, 3) };
  }

  /**
   * Decodes from the object stream with the binary protocol; a TException becomes an IOException
   * with only its message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public String getDescription()
  {
    return this.description;
  }

  public Long getId()
  {
    return this.id;
  }

  public String getTimeSlot()
  {
    return this.timeSlot;
  }

  /**
   * Reads until the stop marker and keeps each field only when its type matches. Fields that were
   * not sent keep their current values, so a reused instance may hold stale data.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
      case 1:
        if (field.type == 10) {
          this.id = Long.valueOf(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.timeSlot = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 11) {
          this.description = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }

      protocol.readFieldEnd();
    }
    validate();
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setTimeSlot(String timeSlot)
  {
    this.timeSlot = timeSlot;
  }

  /**
   * No constraints are checked, so all three fields may be null.
   */
  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    // validate runs before anything is written, and then each non-null field is written in id
    // order. For example, with id and timeSlot set and description null, the output is fields 1
    // and 2 and then the stop marker.
    validate();
    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.timeSlot != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.timeSlot);
      protocol.writeFieldEnd();
    }
    if (this.description != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.description);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
