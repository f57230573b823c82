/*
 * Carries four boolean switches and encodes them as a field-tagged binary struct with ids 1 to 4,
 * each with type code 2, which read pairs with readBool. write emits every non-null switch and
 * then a stop marker. read sets only the switches that arrive with type 2 and skips anything else
 * until the stop. Java serialization goes through the same read and write.
 */
package com.belnevia.scc.api.internal.weibo;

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

/**
 * 指定需要获取微博的哪些信息
 * 
 */
public class TWboPostDataOptions
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index k is field id k+1; the order matches the all, base, detail, modifier sequence in write.
   */
  public static TField[] _META = { new TField((byte)2, 1), new TField((byte)2, 2), new TField((byte)2, 3), new TField((byte)2, 4) };
  /**
   * All switches start false, so a fresh object writes all four fields; e.g. after setDetail(true)
   * it writes false, false, true, false for ids 1 to 4.
   */
  private Boolean all = Boolean.valueOf(false);
  private Boolean base = Boolean.valueOf(false);
  private Boolean detail = Boolean.valueOf(false);
  private Boolean modifier = Boolean.valueOf(false);

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Returns the boxed value, which is null after setAll(null); unboxing that result throws
   * NullPointerException.
   */
  public Boolean isAll()
  {
    return this.all;
  }

  public Boolean isBase()
  {
    return this.base;
  }

  public Boolean isDetail()
  {
    return this.detail;
  }

  public Boolean isModifier()
  {
    return this.modifier;
  }

  /**
   * Switches absent from the input keep their current values, so reading into a reused object can
   * mix old and new settings.
   */
  public void read(TProtocol protocol) throws TException
  {
    while (true) {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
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
        if (field.type == 2)
          this.detail = Boolean.valueOf(protocol.readBool());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 2)
          this.modifier = Boolean.valueOf(protocol.readBool());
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

  /**
   * Passing null drops field 1 from write's output rather than writing false.
   */
  public void setAll(Boolean all)
  {
    this.all = all;
  }

  public void setBase(Boolean base)
  {
    this.base = base;
  }

  public void setDetail(Boolean detail)
  {
    this.detail = detail;
  }

  public void setModifier(Boolean modifier)
  {
    this.modifier = modifier;
  }

  /**
   * Empty; called at the end of read and at the start of write.
   */
  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.all != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeBool(this.all.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.base != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeBool(this.base.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.detail != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeBool(this.detail.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.modifier != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeBool(this.modifier.booleanValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
