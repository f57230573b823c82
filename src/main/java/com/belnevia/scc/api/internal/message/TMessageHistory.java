/*
 * Record pairing one TMessage with receiver data and status values (an ok flag, a retry count,
 * feedback text and a send time), encoded through a Thrift-style field protocol. write sends the
 * non-null fields with headers from _META and ends with a stop marker. read consumes headers until
 * that marker, decodes the nested TMessage and TUser structs through their own read methods, and
 * skips unknown or mistyped fields. Java serialization goes through the same encoding via the
 * readObject and writeObject hooks.
 */
package com.belnevia.scc.api.internal.message;

import com.belnevia.scc.api.internal.identity.TUser;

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

public class TMessageHistory implements TBase
{
  private static final long serialVersionUID = 1L;
  private Long id = 0l;
  /**
   * The nested TMessage (id 2) and TUser receiver (id 9) are full structs, independent of the
   * plain receiverId value (id 3).
   */
  private TMessage message;
  private TUser receiver;
  private Long receiverId = 0l;
  private String receiverContact;
  /**
   * ok starts true and retryCount starts at 0, so a new record written without setters carries
   * ok=true and a retry count of 0. id, receiverId and sendAt likewise default to 0 and are always
   * sent unless set to null.
   */
  private Boolean ok = Boolean.valueOf(true);
  private Integer retryCount = 0;
  private String feedback;
  private Long sendAt = 0l;

  // Java serialization is delegated to the Thrift binary encoding.
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      // Only the TException's message survives; the cause is not attached.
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

  public String getFeedback()
  {
    return this.feedback;
  }

  public Long getId()
  {
    return this.id;
  }

  public TMessage getMessage()
  {
    return this.message;
  }

  public TUser getReceiver()
  {
    return this.receiver;
  }

  public String getReceiverContact()
  {
    return this.receiverContact;
  }

  public Long getReceiverId()
  {
    return this.receiverId;
  }

  public Integer getRetryCount()
  {
    return this.retryCount;
  }

  public Long getSendAt()
  {
    return this.sendAt;
  }

  public Boolean isOk()
  {
    return this.ok;
  }

  /**
   * Only fields present in the input are overwritten; the others keep their current values.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      // Unknown fields and fields of an unexpected type are skipped.
      switch (field.id)
      {
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        if (field.type == 10)
        {
          this.id = protocol.readI64();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 12)
        {
          // A new TMessage is decoded in place; its read loops until the nested stop marker, so
          // this loop continues at the next outer header.
          this.message = new TMessage();
          this.message.read(protocol);
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 10)
        {
          this.receiverId = protocol.readI64();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
        {
          this.receiverContact = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        // Type 2 is read as a boolean and boxed; any other type leaves ok unchanged.
        if (field.type == 2)
        {
          this.ok = Boolean.valueOf(protocol.readBool());
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        // Type 8 is the 32-bit integer read by readI32, matching the header written for
        // retryCount.
        if (field.type == 8)
        {
          this.retryCount = Integer.valueOf(protocol.readI32());
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 11)
        {
          this.feedback = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 8:
        if (field.type == 10)
        {
          this.sendAt = protocol.readI64();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 9:
        if (field.type == 12)
        {
          // The receiver struct is decoded by TUser.read, replacing any receiver set earlier.
          this.receiver = new TUser();
          this.receiver.read(protocol);
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setFeedback(String feedback)
  {
    this.feedback = feedback;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setMessage(TMessage message)
  {
    this.message = message;
  }

  public void setOk(Boolean ok)
  {
    this.ok = ok;
  }

  public void setReceiver(TUser receiver)
  {
    this.receiver = receiver;
  }

  public void setReceiverContact(String receiverContact)
  {
    this.receiverContact = receiverContact;
  }

  public void setReceiverId(Long receiverId)
  {
    this.receiverId = receiverId;
  }

  public void setRetryCount(Integer retryCount)
  {
    this.retryCount = retryCount;
  }

  public void setSendAt(Long sendAt)
  {
    this.sendAt = sendAt;
  }

  /**
   * The body is empty, so nothing requires a message or receiver to be present.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Field order follows ids 1 to 9, so receiver (id 9) goes out last even though it is declared
   * third.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();

    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }

    if (this.message != null)
    {
      protocol.writeFieldBegin(_META[1]);
      // The nested message writes its own fields and stop marker (see TMessage.write) between this
      // field's begin and end.
      this.message.write(protocol);
      protocol.writeFieldEnd();
    }

    if (this.receiverId != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI64(this.receiverId);
      protocol.writeFieldEnd();
    }

    if (this.receiverContact != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.receiverContact);
      protocol.writeFieldEnd();
    }

    if (this.ok != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeBool(this.ok.booleanValue());
      protocol.writeFieldEnd();
    }

    if (this.retryCount != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI32(this.retryCount.intValue());
      protocol.writeFieldEnd();
    }

    if (this.feedback != null)
    {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.feedback);
      protocol.writeFieldEnd();
    }

    if (this.sendAt != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeI64(this.sendAt);
      protocol.writeFieldEnd();
    }

    if (this.receiver != null)
    {
      protocol.writeFieldBegin(_META[8]);
      this.receiver.write(protocol);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
  }

  /**
   * Index k is the header for id k+1. Code 12 at indexes 1 and 8 marks the nested structs and code
   * 8 at index 5 marks the retry count; each must match the type read checks for that id.
   */
  public static TField[] _META = new TField[9];

  static
  {
    _META[0] = new TField((byte)10, 1);
    _META[1] = new TField((byte)12, 2);
    _META[2] = new TField((byte)10, 3);
    _META[3] = new TField((byte)11, 4);
    _META[4] = new TField((byte)2, 5);
    _META[5] = new TField((byte)8, 6);
    _META[6] = new TField((byte)11, 7);
    _META[7] = new TField((byte)10, 8);
    _META[8] = new TField((byte)12, 9);
  }
}
