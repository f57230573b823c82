/*
 * Represents one delivered copy of a message, made of its own id, the message, the receiver's id
 * and user record, a parent message, a status, and send and read times. These are converted to and
 * from the TProtocol field stream. read fills the fields by id and builds new TMessage or TUser
 * instances for nested structs. It maps the status integer through TMessageStatus.findByValue.
 * write sends out each non-null field with its header from _META, and Java serialization reuses
 * the same pair through a BinaryProtocol.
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

public class TPrivateMessage implements TBase {

  /**
   * Positions here match field ids 1 to 8 one to one, so _META[7] is field 8 (receiver). write
   * therefore sends the receiver last, even though the receiver field is declared fourth.
   */
  public static TField[] _META = { new TField((byte) 10, (short) 1),
      new TField((byte) 12, (short) 2), new TField((byte) 10, (short) 3),
      new TField((byte) 12, (short) 4), new TField((byte) 8, (short) 5),
      new TField((byte) 10, (short) 6), new TField((byte) 10, (short) 7),
      new TField((byte) 12, (short) 8) };
  private static final long serialVersionUID = 1L;
  private Long        id;
  private TMessage    message;
  private Long        receiverId;
  private TUser       receiver;
  private TMessage    parent;
  private TMessageStatus status;
  private Long        sendAt;
  private Long        readAt;

  /**
   * id, receiverId, sendAt and readAt start at 0 and status starts at INBOX, so a fresh instance
   * writes fields 1, 3, 5, 6 and 7. message, parent and receiver are left out until they are set.
   */
  public TPrivateMessage() {
    id = Long.valueOf(0);
    receiverId = Long.valueOf(0);
    status = TMessageStatus.INBOX;
    sendAt = Long.valueOf(0);
    readAt = Long.valueOf(0);
  }

  /**
   * Deserialization reads the field stream from the object stream and rethrows a TException as an
   * IOException with the same message.
   */
  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
      throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public Long getId() {
    return id;
  }

  public TMessage getMessage() {
    return message;
  }

  public TMessage getParent() {
    return parent;
  }

  public Long getReadAt() {
    return readAt;
  }

  public TUser getReceiver() {
    return receiver;
  }

  public Long getReceiverId() {
    return receiverId;
  }

  public Long getSendAt() {
    return sendAt;
  }

  public TMessageStatus getStatus() {
    return status;
  }

  @Override
  public void read(TProtocol tprotocol) throws TException {
    do {
      TField tfield = tprotocol.readFieldBegin();
      if (tfield.type == 0)
        break;
      switch (tfield.id) {
        case 1: // '\001'
          if (tfield.type == 10)
            id = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 2: // '\002'
          if (tfield.type == 12) {
            // A new TMessage is built each time the field appears, so a repeated field 2
            // overwrites the earlier one rather than merging with it. The parent in field 4 works
            // the same way.
            message = new TMessage();
            message.read(tprotocol);
          } else {
            ProtocolUtil.skip(tprotocol, tfield.type);
          }
          break;

        case 3: // '\003'
          if (tfield.type == 10)
            receiverId = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 4: // '\004'
          if (tfield.type == 12) {
            parent = new TMessage();
            parent.read(tprotocol);
          } else {
            ProtocolUtil.skip(tprotocol, tfield.type);
          }
          break;

        case 5: // '\005'
          // An unknown status integer, for example 9, makes findByValue return null. status is
          // then null, and write later leaves out field 5, so the next reader keeps its own INBOX
          // default.
          if (tfield.type == 8)
            status = TMessageStatus.findByValue(tprotocol.readI32());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 6: // '\006'
          if (tfield.type == 10)
            sendAt = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 7: // '\007'
          if (tfield.type == 10)
            readAt = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        // Field 8 holds the receiver user and is decoded by TUser's own read.
        case 8: // '\b'
          if (tfield.type == 12) {
            receiver = new TUser();
            receiver.read(tprotocol);
          } else {
            ProtocolUtil.skip(tprotocol, tfield.type);
          }
          break;

        default:
          ProtocolUtil.skip(tprotocol, tfield.type);
          break;
      }
      tprotocol.readFieldEnd();
    } while (true);
    // validate has no checks, so read accepts any mix of present fields.
    validate();
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setMessage(TMessage message) {
    this.message = message;
  }

  public void setParent(TMessage parent) {
    this.parent = parent;
  }

  public void setReadAt(Long readAt) {
    this.readAt = readAt;
  }

  public void setReceiver(TUser receiver) {
    this.receiver = receiver;
  }

  public void setReceiverId(Long receiverId) {
    this.receiverId = receiverId;
  }

  public void setSendAt(Long sendAt) {
    this.sendAt = sendAt;
  }

  public void setStatus(TMessageStatus status) {
    this.status = status;
  }

  public void validate() throws TException {
  }

  @Override
  public void write(TProtocol tprotocol) throws TException {
    validate();
    if (id != null) {
      tprotocol.writeFieldBegin(_META[0]);
      tprotocol.writeI64(id.longValue());
      tprotocol.writeFieldEnd();
    }
    if (message != null) {
      tprotocol.writeFieldBegin(_META[1]);
      message.write(tprotocol);
      tprotocol.writeFieldEnd();
    }
    if (receiverId != null) {
      tprotocol.writeFieldBegin(_META[2]);
      tprotocol.writeI64(receiverId.longValue());
      tprotocol.writeFieldEnd();
    }
    if (parent != null) {
      tprotocol.writeFieldBegin(_META[3]);
      parent.write(tprotocol);
      tprotocol.writeFieldEnd();
    }
    // status is sent as its integer, INBOX 0 through DELETED 5, which is the value findByValue
    // maps back on read.
    if (status != null) {
      tprotocol.writeFieldBegin(_META[4]);
      tprotocol.writeI32(status.getValue());
      tprotocol.writeFieldEnd();
    }
    if (sendAt != null) {
      tprotocol.writeFieldBegin(_META[5]);
      tprotocol.writeI64(sendAt.longValue());
      tprotocol.writeFieldEnd();
    }
    if (readAt != null) {
      tprotocol.writeFieldBegin(_META[6]);
      tprotocol.writeI64(readAt.longValue());
      tprotocol.writeFieldEnd();
    }
    if (receiver != null) {
      tprotocol.writeFieldBegin(_META[7]);
      receiver.write(tprotocol);
      tprotocol.writeFieldEnd();
    }
    tprotocol.writeFieldStop();
  }
}
