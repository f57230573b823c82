/*
 * Fetch options, four boolean flags and two nested option structs, that encode themselves through
 * a Thrift-style field protocol. write sends each non-null field with its header from _META and
 * then a stop marker. read consumes headers until that marker, taking booleans (type 2) for ids 1
 * to 4 and structs (type 12) for ids 5 and 6, and skips anything else. The Java serialization
 * hooks reuse the same encoding over a binary protocol on the object stream.
 */
package com.belnevia.scc.api.internal.message;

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

public class TMessageFetchOption implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * The flags start false rather than null, so write always emits ids 1 to 4 unless a setter
   * stores null; sender and receiver stay null and are omitted until set.
   */
  private Boolean all = Boolean.valueOf(false);
  private Boolean attr = Boolean.valueOf(false);
  private Boolean parent = Boolean.valueOf(false);
  private Boolean attachment = Boolean.valueOf(false);
  private TUserDataOptions sender;
  private TUserDataOptions receiver;

  // Java serialization is delegated to the Thrift binary encoding.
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
      // The TException's message is kept, but the exception is not attached as the cause.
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

  public TUserDataOptions getReceiver()
  {
    return this.receiver;
  }

  public TUserDataOptions getSender()
  {
    return this.sender;
  }

  public Boolean isAll()
  {
    return this.all;
  }

  public Boolean isAttachment()
  {
    return this.attachment;
  }

  public Boolean isAttr()
  {
    return this.attr;
  }

  public Boolean isParent()
  {
    return this.parent;
  }

  /**
   * Fields missing from the input keep their current values, so an option absent on the wire reads
   * back as false on an instance built with new.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker written by writeFieldStop.
      if (field.type == 0)
        break;
      // Unknown fields and fields of an unexpected type are skipped.
      switch (field.id)
      {
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        // A flag sent with any type other than 2 is skipped, and the flag keeps its earlier value.
        if (field.type == 2)
        {
          this.all = Boolean.valueOf(protocol.readBool());
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 2)
        {
          this.attr = Boolean.valueOf(protocol.readBool());
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 2)
        {
          this.parent = Boolean.valueOf(protocol.readBool());
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 2)
        {
          this.attachment = Boolean.valueOf(protocol.readBool());
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 12)
        {
          // A fresh TUserDataOptions replaces any earlier one. Its read must consume the whole
          // nested struct so the loop resumes at the next header.
          this.sender = new TUserDataOptions();
          this.sender.read(protocol);
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 12)
        {
          this.receiver = new TUserDataOptions();
          this.receiver.read(protocol);
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
      }
      // Closes each field, whether it was read or skipped, before the next header is read.
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setAll(Boolean all)
  {
    this.all = all;
  }

  public void setAttachment(Boolean attachment)
  {
    this.attachment = attachment;
  }

  public void setAttr(Boolean attr)
  {
    this.attr = attr;
  }

  public void setParent(Boolean parent)
  {
    this.parent = parent;
  }

  public void setReceiver(TUserDataOptions receiver)
  {
    this.receiver = receiver;
  }

  public void setSender(TUserDataOptions sender)
  {
    this.sender = sender;
  }

  /**
   * The body is empty, so no combination of options is rejected on read or write.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Writes ids 1 to 6 in order. The booleans are unboxed with booleanValue, so only null, not
   * false, leaves a flag out.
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
    if (this.attr != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeBool(this.attr.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.parent != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeBool(this.parent.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.attachment != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeBool(this.attachment.booleanValue());
      protocol.writeFieldEnd();
    }
    if (this.sender != null)
    {
      protocol.writeFieldBegin(_META[4]);
      this.sender.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.receiver != null)
    {
      protocol.writeFieldBegin(_META[5]);
      this.receiver.write(protocol);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }

  /**
   * Index k holds the header for id k+1: four type-2 booleans, then two type-12 structs, matching
   * the type checks in read.
   */
  public static TField[] _META = new TField[6];

  static
  {
    _META[0] = new TField((byte)2, 1);
    _META[1] = new TField((byte)2, 2);
    _META[2] = new TField((byte)2, 3);
    _META[3] = new TField((byte)2, 4);
    _META[4] = new TField((byte)12, 5);
    _META[5] = new TField((byte)12, 6);
  }
}
