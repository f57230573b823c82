/*
 * Holds three boolean flags, all, acceptReply and replyItems, streamed as fields 1 to 3 through a
 * TProtocol. Java serialization goes through the same binary read and write. Only all and
 * acceptReply start false. replyItems starts null, so a new instance writes fields 1 and 2 and
 * then the stop marker.
 */
package com.belnevia.scc.api.center.open.qa;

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

public class TPostDetailDataOptions implements TBase
{
  private static final long serialVersionUID = 1L;

  private Boolean all;

  private Boolean acceptReply;

  private Boolean replyItems;

  /**
   * Reads the flags with the binary protocol instead of default Java serialization. A TException
   * becomes an IOException that keeps only its message.
   */
  private void readObject(final ObjectInputStream stream)
      throws IOException, ClassNotFoundException
  {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (final TException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(final ObjectOutputStream stream) throws IOException
  {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (final TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public Boolean isAcceptReply()
  {
    return acceptReply;
  }

  public Boolean isAll()
  {
    return all;
  }

  /**
   * Returns null until replyItems is set or read, because the constructor leaves it unset.
   * Unboxing that null Boolean into a boolean throws NullPointerException.
   */
  public Boolean isReplyItems()
  {
    return replyItems;
  }

  public TPostDetailDataOptions()
  {
    super();
    all = false;
    acceptReply = false;
  }

  /**
   * Each flag is taken only with type 2; other types and unknown ids are skipped. A flag absent
   * from the stream keeps its value, so replyItems stays null on a fresh object whose sender left
   * out field 3.
   */
  @Override
  public void read(final TProtocol protocol) throws TException
  {
    while (true) {
      final TField __field = protocol.readFieldBegin();
      if (__field.type != 0) {
        switch (__field.id) {
          case 1:
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            all = protocol.readBool();
            break;
          case 2:
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            acceptReply = protocol.readBool();
            break;
          case 3:
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            replyItems = protocol.readBool();
            break;
          default:
            ProtocolUtil.skip(protocol, __field.type);
            break;
        }
        // Closes every readFieldBegin, skipped fields included, before the next field is read.
        protocol.readFieldEnd();
      } else {
        break;
      }
    }

    validate();
  }

  public void setAcceptReply(final Boolean acceptReply)
  {
    this.acceptReply = acceptReply;
  }

  public void setAll(final Boolean all)
  {
    this.all = all;
  }

  public void setReplyItems(final Boolean replyItems)
  {
    this.replyItems = replyItems;
  }

  public void validate() throws TException
  {
  }

  // fields meta
  public static TField[] _META = {
      new TField((byte) 2, 1), new TField((byte) 2, 2), new TField((byte) 2, 3)
      };

  /**
   * Example: a new instance with replyItems set to true writes field 1 false, field 2 false, field
   * 3 true, then the stop marker.
   */
  @Override
  public void write(final TProtocol protocol) throws TException
  {
    validate();

    if (all != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeBool(all);
      protocol.writeFieldEnd();
    }
    if (acceptReply != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeBool(acceptReply);
      protocol.writeFieldEnd();
    }
    if (replyItems != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeBool(replyItems);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
  }
}
