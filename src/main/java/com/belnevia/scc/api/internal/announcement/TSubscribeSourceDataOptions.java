/*
 * Holds four boolean switches and converts them to and from a Thrift-style field stream. Field ids
 * 1 to 4 all carry tag 2, which read pairs with readBool. read loops until the stop field and
 * skips unknown ids or mismatched types. write sends each non-null switch in id order, then a stop
 * field. Java serialization goes through the same read and write.
 */
package com.belnevia.scc.api.internal.announcement;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TSubscribeSourceDataOptions
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index i is field id i+1, and every entry uses the boolean tag.
   */
  public static TField[] _META = { new TField((byte)2, 1), new TField((byte)2, 2), new TField((byte)2, 3), new TField((byte)2, 4) };

  /**
   * All four start false, not null, so a new object writes all four fields as false. Setting one
   * to null drops it from the output, and the reader then keeps its own default.
   */
  private Boolean all = Boolean.valueOf(false);
  private Boolean base = Boolean.valueOf(false);
  private Boolean time = Boolean.valueOf(false);
  private Boolean userSubscribeStatus = Boolean.valueOf(false);

  /**
   * Decodes through read, and wraps a TException in an IOException that keeps only the message.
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

  /**
   * Returns the boxed value, which is null only after setAll(null); unboxing a null result throws.
   */
  public Boolean isAll()
  {
    return this.all;
  }

  public Boolean isBase()
  {
    return this.base;
  }

  public Boolean isTime()
  {
    return this.time;
  }

  public Boolean isUserSubscribeStatus()
  {
    return this.userSubscribeStatus;
  }

  /**
   * A switch absent from the input keeps its current value. On a new object, input with only field
   * 1 set true gives all=true and the other three false.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    TField field;
    byte fieldType;
    while (true)
    {
      field = protocol.readFieldBegin();
      fieldType = field.type;
      // a stop field ends the struct
      if (fieldType == 0) {
        break;
      }
      switch (field.id)
      {
      default:
        ProtocolUtil.skip(protocol, fieldType);
        break;
      case 1:
        if (fieldType == 2)
        {
          this.all = Boolean.valueOf(protocol.readBool());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 2:
        if (fieldType == 2)
        {
          this.base = Boolean.valueOf(protocol.readBool());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 3:
        if (fieldType == 2)
        {
          this.time = Boolean.valueOf(protocol.readBool());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 4:
        if (fieldType == 2)
        {
          this.userSubscribeStatus = Boolean.valueOf(protocol.readBool());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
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

  public void setTime(Boolean time)
  {
    this.time = time;
  }

  public void setUserSubscribeStatus(Boolean userSubscribeStatus)
  {
    this.userSubscribeStatus = userSubscribeStatus;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Writes ids 1 to 4 in order, and leaves out null switches.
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
    if (this.time != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeBool(this.time.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.userSubscribeStatus != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeBool(this.userSubscribeStatus.booleanValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
