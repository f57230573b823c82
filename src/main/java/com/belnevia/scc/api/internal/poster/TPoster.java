/*
 * Holds one poster (an id, a nested TPosterBase, creator and modifier TUser objects, a
 * TPosterRecordInfo and a string map) and moves it to and from a Thrift protocol. read consumes
 * fields until the stop marker, dispatching on field id and checking the wire type first. write
 * emits each non-null member and then the stop marker, using the headers in _META. Nested structs
 * are handled by calling their own read and write in turn, and the Java serialization hooks go
 * through the same pair.
 */
package com.belnevia.scc.api.internal.poster;

import com.belnevia.scc.api.internal.identity.TUser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TPoster implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Write headers indexed by field id minus one, with Thrift type codes 10 (i64), 12 (struct) and
   * 13 (map); each must agree with the type check in the matching read case.
   */
  public static TField _META[] = { new TField((byte)10, 1), new TField((byte)12, 2), new TField((byte)12, 3),
      new TField((byte)12, 4), new TField((byte)12, 5), new TField((byte)13, 6) };
  private TPosterBase base;
  private TUser creator;
  private Long id;
  private TUser modifier;
  private Map<String, String> param;
  private TPosterRecordInfo record;

  public TPoster()
  {
    // Only id has a default; the other members start null and are left out of write until set, and
    // a read that lacks field 1 leaves id at 0.
    this.id = Long.valueOf(0L);
  }

  /**
   * Replaces default Java serialization: fields are filled by read over a BinaryProtocol on the
   * object stream, and a TException becomes an IOException carrying only its message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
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
      write(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public TPosterBase getBase()
  {
    return this.base;
  }

  public TUser getCreator()
  {
    return this.creator;
  }

  public Long getId()
  {
    return this.id;
  }

  public TUser getModifier()
  {
    return this.modifier;
  }

  public Map<String, String> getParam()
  {
    return this.param;
  }

  public TPosterRecordInfo getRecord()
  {
    return this.record;
  }

  /**
   * Members are assigned as fields arrive, so absent fields keep their current values and a
   * repeated id overwrites the earlier one; unknown ids and mismatched wire types are skipped, not
   * rejected.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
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
        if (field.type == 12)
        {
          // A fresh TPosterBase is built for field 2, so incoming data replaces the old object
          // rather than merging into it.
          this.base = new TPosterBase();
          this.base.read(protocol);
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 12)
        {
          this.creator = new TUser();
          this.creator.read(protocol);
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 12)
        {
          this.modifier = new TUser();
          this.modifier.read(protocol);
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 12)
        {
          this.record = new TPosterRecordInfo();
          this.record.read(protocol);
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 13)
        {
          MapMeta mapMeta = protocol.readMapBegin();
          // A negative count fails before any entry is read; a count of 0 gives an empty map,
          // which write later sends back as an empty field 6 rather than omitting it.
          if (mapMeta.size < 0)
            throw new TException("Negative map size: " + mapMeta.size);
          // LinkedHashMap keeps wire order for a later write; a repeated key keeps its last value,
          // so the map may hold fewer than mapMeta.size entries.
          this.param = new LinkedHashMap<>();
          for (int i = 0; i < mapMeta.size; i++)
          {
            String key = protocol.readString();
            String value = protocol.readString();
            this.param.put(key, value);
          }
          protocol.readMapEnd();
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setBase(TPosterBase base)
  {
    this.base = base;
  }

  public void setCreator(TUser creator)
  {
    this.creator = creator;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setModifier(TUser modifier)
  {
    this.modifier = modifier;
  }

  public void setParam(Map<String, String> param)
  {
    this.param = param;
  }

  public void setRecord(TPosterRecordInfo record)
  {
    this.record = record;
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
    if (this.base != null)
    {
      protocol.writeFieldBegin(_META[1]);
      this.base.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.creator != null)
    {
      protocol.writeFieldBegin(_META[2]);
      this.creator.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.modifier != null)
    {
      protocol.writeFieldBegin(_META[3]);
      this.modifier.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.record != null)
    {
      protocol.writeFieldBegin(_META[4]);
      this.record.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.param != null)
    {
      protocol.writeFieldBegin(_META[5]);
      // Keys and values both go out as type code 11 (string), with the count taken from
      // param.size(), matching what read expects for field 6.
      protocol.writeMapBegin(new MapMeta((byte)11, (byte)11, this.param.size()));
      Iterator<Map.Entry<String, String>> iterator = this.param.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry<String, String> entry = iterator.next();
        protocol.writeString(entry.getKey());
        protocol.writeString(entry.getValue());
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
