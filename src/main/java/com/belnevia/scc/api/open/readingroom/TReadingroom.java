/*
 * Record for one reading room: an id, name, description, three integer counters, an incomePer
 * string and an optional nested TPoint. It reads and writes itself field by field against a
 * TProtocol. Java serialization is routed through the same encoding with the binary protocol.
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

public class TReadingroom
  implements TBase
{
  private Long id;
  private String name;
  private String description;
  private Integer total;
  private Integer currentNum;
  private Integer totalSeat;
  private String incomePer;
  private TPoint point;
  public static TField[] _META;
  private static final long serialVersionUID = 1L;

  static
  {
    // Headers for field ids 1 to 8: i64 id, string name and description, i32 total, currentNum and
    // totalSeat, string incomePer, and struct point. write picks entries by array position, so
    // reordering them changes the id each value is sent under.
    _META = new TField[] { new TField((byte) 10, 1), new TField((byte) 11, 2), new TField((byte) 11, 3), new TField((byte) 8, 4), new TField((byte) 8, 5), new TField((byte) 8, 6), new TField((byte) 11, 7), new TField((byte) 12, 8) };
  }

  /**
   * Serialization hook that decodes from the object stream with the binary protocol; a TException
   * becomes an IOException carrying only its message.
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

  /**
   * Counterpart of readObject that encodes with the same protocol.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public Integer getCurrentNum()
  {
    return this.currentNum;
  }

  public String getDescription()
  {
    return this.description;
  }

  public Long getId()
  {
    return this.id;
  }

  public String getIncomePer()
  {
    return this.incomePer;
  }

  public String getName()
  {
    return this.name;
  }

  public TPoint getPoint()
  {
    return this.point;
  }

  public Integer getTotal()
  {
    return this.total;
  }

  public Integer getTotalSeat()
  {
    return this.totalSeat;
  }

  /**
   * Decodes until the stop marker, and each id accepts only its declared type; a mismatched or
   * unknown field is skipped. Fields not present keep their previous values, so decode into a
   * fresh instance.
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
          this.name = protocol.readString();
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
      case 4:
        if (field.type == 8) {
          this.total = Integer.valueOf(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 8) {
          this.currentNum = Integer.valueOf(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 6:
        if (field.type == 8) {
          this.totalSeat = Integer.valueOf(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 7:
        if (field.type == 11) {
          this.incomePer = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 8:
        // A new TPoint is made for each nested struct and reads up to its own stop marker, which
        // leaves this loop at the next outer field.
        if (field.type == 12) {
          this.point = new TPoint();
          this.point.read(protocol);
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

  public void setCurrentNum(Integer currentNum)
  {
    this.currentNum = currentNum;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setIncomePer(String incomePer)
  {
    this.incomePer = incomePer;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setPoint(TPoint point)
  {
    this.point = point;
  }

  public void setTotal(Integer total)
  {
    this.total = total;
  }

  public void setTotalSeat(Integer totalSeat)
  {
    this.totalSeat = totalSeat;
  }

  /**
   * No checks are made, so any field may be null.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Writes the non-null fields in id order and ends with the stop marker. For example, with only
   * id=5 and name set, the output is headers for ids 1 and 2 followed by the stop.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.name != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.description != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.description);
      protocol.writeFieldEnd();
    }
    if (this.total != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI32(this.total.intValue());
      protocol.writeFieldEnd();
    }
    if (this.currentNum != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI32(this.currentNum.intValue());
      protocol.writeFieldEnd();
    }
    if (this.totalSeat != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI32(this.totalSeat.intValue());
      protocol.writeFieldEnd();
    }
    if (this.incomePer != null) {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.incomePer);
      protocol.writeFieldEnd();
    }
    if (this.point != null) {
      protocol.writeFieldBegin(_META[7]);
      // The nested point writes its own fields and stop marker between this field's header and end
      // calls.
      this.point.write(protocol);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
