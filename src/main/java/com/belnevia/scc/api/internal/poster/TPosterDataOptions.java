/*
 * Holds three Boolean flags, an Integer count and two nested TUserDataOptions, and moves them to
 * and from a Thrift protocol. read walks the incoming fields until the stop marker, and write
 * emits each non-null member in field-id order with headers from _META. The Java serialization
 * hooks delegate to the same pair.
 */
package com.belnevia.scc.api.internal.poster;

import com.belnevia.scc.api.internal.identity.TUserDataOptions;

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

public class TPosterDataOptions
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Entry i holds field id i+1; the type codes are Thrift's 2 (bool), 8 (i32) and 12 (struct),
   * matching the checks in read.
   */
  public static TField _META[] = { new TField((byte)2, 1), new TField((byte)2, 2), new TField((byte)12, 3),
      new TField((byte)12, 4), new TField((byte)2, 5), new TField((byte)8, 6) };
  private Boolean all;
  private Boolean base;
  private TUserDataOptions creator;
  private TUserDataOptions modifier;
  private Boolean record;
  private Integer recordNum;

  public TPosterDataOptions()
  {
    // The flags start false and recordNum at 0, so a fresh object writes fields 1, 2, 5 and 6;
    // creator and modifier stay null and are omitted until set.
    this.all = Boolean.valueOf(false);
    this.base = Boolean.valueOf(false);
    this.record = Boolean.valueOf(false);
    this.recordNum = Integer.valueOf(0);
  }

  /**
   * Fills the fields from the object stream via read; a TException turns into an IOException with
   * only its message.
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

  public TUserDataOptions getCreator()
  {
    return this.creator;
  }

  public TUserDataOptions getModifier()
  {
    return this.modifier;
  }

  public Integer getRecordNum()
  {
    return this.recordNum;
  }

  /**
   * Returns the boxed Boolean, which is null after setAll(null); unboxing it in a condition then
   * throws NullPointerException.
   */
  public Boolean isAll()
  {
    return this.all;
  }

  public Boolean isBase()
  {
    return this.base;
  }

  public Boolean isRecord()
  {
    return this.record;
  }

  /**
   * Absent fields keep their current values, repeated ids overwrite, and unknown ids or wrong wire
   * types are skipped. Fields 3 and 4 build fresh TUserDataOptions objects, replacing any previous
   * ones.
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
        if (field.type == 2)
          this.all = Boolean.valueOf(protocol.readBool());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 2)
          this.base = Boolean.valueOf(protocol.readBool());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 12)
        {
          this.creator = new TUserDataOptions();
          this.creator.read(protocol);
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 12)
        {
          this.modifier = new TUserDataOptions();
          this.modifier.read(protocol);
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 2)
          this.record = Boolean.valueOf(protocol.readBool());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        // recordNum accepts any i32, negative values included; nothing here bounds it.
        if (field.type == 8)
          this.recordNum = Integer.valueOf(protocol.readI32());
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

  public void setAll(Boolean all)
  {
    this.all = all;
  }

  public void setBase(Boolean base)
  {
    this.base = base;
  }

  public void setCreator(TUserDataOptions creator)
  {
    this.creator = creator;
  }

  public void setModifier(TUserDataOptions modifier)
  {
    this.modifier = modifier;
  }

  public void setRecord(Boolean record)
  {
    this.record = record;
  }

  public void setRecordNum(Integer recordNum)
  {
    this.recordNum = recordNum;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Each member is written only when non-null, so setRecord(null) omits field 5 and a reader keeps
   * its own value for it; the stop marker closes the struct.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.all != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeBool(this.all.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.base != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeBool(this.base.booleanValue());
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
      protocol.writeBool(this.record.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.recordNum != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI32(this.recordNum.intValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
