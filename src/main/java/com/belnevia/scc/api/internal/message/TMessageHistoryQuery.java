/*
 * Holds a nested message query with a message id, a receiver contact and an ok flag, and converts
 * them to and from a tagged field stream through TProtocol. read takes field headers until a
 * header of type 0. It stores each known id whose type code matches and skips the rest. write
 * sends the fields back out with the ids and type codes from _META. Java serialization goes
 * through the same read and write, using a BinaryProtocol over the object stream, and the nested
 * query is handled by TMessageQuery's own read and write.
 */
package com.belnevia.scc.api.internal.message;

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

public class TMessageHistoryQuery implements TBase {

  /**
   * Each entry is the (type code, field id) header for one written field, and write picks entries
   * by position, so index 0 is field 1 (the nested query) and index 3 is field 4 (the contact).
   * The codes match what read expects: 12 for the nested struct, 10 with readI64, 2 with readBool
   * and 11 with readString.
   */
  public static TField[] _META = { new TField((byte) 12, (short) 1),
      new TField((byte) 10, (short) 2), new TField((byte) 2, (short) 3),
      new TField((byte) 11, (short) 4) };
  private static final long serialVersionUID = 1L;
  private Long                messageId;
  private String              receiverContact;
  private Boolean             ok;
  private TMessageQuery       messageQuery;

  /**
   * A read that omits field 2 or 3 leaves these defaults in place, and because they are non-null,
   * write sends them out, so a fresh instance writes messageId 0 and ok true.
   */
  public TMessageHistoryQuery() {
    messageId = Long.valueOf(0);
    ok = Boolean.valueOf(true);
  }

  /**
   * Java deserialization hook: state is rebuilt by reading the field stream from the
   * ObjectInputStream, and any TException is rethrown as an IOException carrying the same message.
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

  public Long getMessageId() {
    return messageId;
  }

  public TMessageQuery getMessageQuery() {
    return messageQuery;
  }

  public String getReceiverContact() {
    return receiverContact;
  }

  public Boolean isOk() {
    return ok;
  }

  @Override
  public void read(TProtocol tprotocol) throws TException {
    do {
      TField tfield = tprotocol.readFieldBegin();
      if (tfield.type == 0)
        break;
      // If a known id arrives with a type code other than the one listed, for example id 2 with
      // code 11, the field is skipped and the current value is kept.
      switch (tfield.id) {
        case 1: // '\001'
          if (tfield.type == 12) {
            // A new nested instance is made each time field 1 appears, so a repeated field 1
            // replaces the earlier query instead of merging with it.
            messageQuery = new TMessageQuery();
            messageQuery.read(tprotocol);
          } else {
            ProtocolUtil.skip(tprotocol, tfield.type);
          }
          break;

        case 2: // '\002'
          if (tfield.type == 10)
            messageId = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 3: // '\003'
          if (tfield.type == 2)
            ok = Boolean.valueOf(tprotocol.readBool());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 4: // '\004'
          if (tfield.type == 11)
            receiverContact = tprotocol.readString();
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        default:
          ProtocolUtil.skip(tprotocol, tfield.type);
          break;
      }
      tprotocol.readFieldEnd();
    } while (true);
    // validate has no checks, so any mix of present and absent fields is accepted after a read.
    validate();
  }

  public void setMessageId(Long messageId) {
    this.messageId = messageId;
  }

  public void setMessageQuery(TMessageQuery messageQuery) {
    this.messageQuery = messageQuery;
  }

  public void setOk(Boolean ok) {
    this.ok = ok;
  }

  public void setReceiverContact(String receiverContact) {
    this.receiverContact = receiverContact;
  }

  public void validate() throws TException {
  }

  @Override
  public void write(TProtocol tprotocol) throws TException {
    validate();
    // Unlike the other fields, field 1 is written with no null check, so messageQuery has to be
    // set before write is called.
    tprotocol.writeFieldBegin(_META[0]);
    messageQuery.write(tprotocol);
    tprotocol.writeFieldEnd();
    if (messageId != null) {
      tprotocol.writeFieldBegin(_META[1]);
      tprotocol.writeI64(messageId.longValue());
      tprotocol.writeFieldEnd();
    }
    if (ok != null) {
      tprotocol.writeFieldBegin(_META[2]);
      tprotocol.writeBool(ok.booleanValue());
      tprotocol.writeFieldEnd();
    }
    if (receiverContact != null) {
      tprotocol.writeFieldBegin(_META[3]);
      tprotocol.writeString(receiverContact);
      tprotocol.writeFieldEnd();
    }
    // The stop marker closes the struct so that a reader's field loop ends.
    tprotocol.writeFieldStop();
  }
}
