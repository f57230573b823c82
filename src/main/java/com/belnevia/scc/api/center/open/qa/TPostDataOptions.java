/*
 * Carries three boolean flags, all, user and tags, and streams them as fields 1 to 3 through a
 * TProtocol. Java serialization runs through the same binary read and write. Every flag starts
 * false, so a new instance writes all three fields. A flag set to null is left out of the stream.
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

public class TPostDataOptions implements TBase
{
  private static final long serialVersionUID = 1L;

  private Boolean all;

  private Boolean user;

  private Boolean tags;

  /**
   * Reads the flags with the binary protocol instead of default Java field serialization. A
   * TException surfaces as an IOException that keeps only its message.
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

  /**
   * Mirrors readObject, so the two must keep the same field layout.
   */
  private void writeObject(final ObjectOutputStream stream) throws IOException
  {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (final TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public TPostDataOptions()
  {
    super();
    all = false;
    user = false;
    tags = false;
  }

  public Boolean isAll()
  {
    return all;
  }

  public Boolean isTags()
  {
    return tags;
  }

  public Boolean isUser()
  {
    return user;
  }

  /**
   * Each of fields 1 to 3 is taken only with type 2, the code write uses for booleans. Any other
   * type or id is skipped. A flag missing from the stream keeps its current value, which is false
   * after construction.
   */
  @Override
  public void read(final TProtocol protocol) throws TException
  {
    while (true) {
      final TField __field = protocol.readFieldBegin();
      if (__field.type != 0) {
        switch (__field.id) {
          case 1: {
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            all = protocol.readBool();
          }
            break;
          case 2: {
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            user = protocol.readBool();
          }
            break;
          case 3: {
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            tags = protocol.readBool();
          }
            break;
          default:
            ProtocolUtil.skip(protocol, __field.type);
            break;
        }
        // Closes each readFieldBegin, including those for skipped fields.
        protocol.readFieldEnd();
      } else {
        break;
      }
    }

    validate();
  }

  public void setAll(final Boolean all)
  {
    this.all = all;
  }

  public void setTags(final Boolean tags)
  {
    this.tags = tags;
  }

  public void setUser(final Boolean user)
  {
    this.user = user;
  }

  public void validate() throws TException
  {
  }

  // fields meta
  public static TField[] _META = {
      new TField((byte) 2, 1), new TField((byte) 2, 2), new TField((byte) 2, 3)
      };

  /**
   * Example: with user set to true and tags set to null, write emits field 1 false, field 2 true,
   * then the stop marker, and the reader keeps its own tags value.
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
    if (user != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeBool(user);
      protocol.writeFieldEnd();
    }
    if (tags != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeBool(tags);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
  }
}
