/*
 * Groups a post, an accepted reply and a list of replies, and streams them as fields 1 to 3
 * through a TProtocol. Each nested value is written and read by its own object's write and read.
 * Nothing is defaulted, so a new instance writes only the stop marker until its fields are set.
 * Java serialization reuses the same binary read and write, so both paths produce one format.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TPostDetail implements TBase
{
  private static final long serialVersionUID = 1L;

  private TPost post;

  private TReply acceptReply;

  private List<TReply> replyItems;

  /**
   * Reads the three fields with the binary protocol instead of default Java serialization. A
   * TException becomes an IOException that keeps only its message.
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

  public TReply getAcceptReply()
  {
    return acceptReply;
  }

  public TPost getPost()
  {
    return post;
  }

  public List<TReply> getReplyItems()
  {
    return replyItems;
  }

  public TPostDetail()
  {
    super();
  }

  /**
   * Fields 1 and 2 must carry type 12 and are read into freshly created objects, which replace any
   * held ones. Field 3 must carry type 15 and yields one new reply per counted element. Wrong
   * types and unknown ids are skipped, so the next field stays aligned, and absent fields keep
   * their current values.
   */
  @Override
  public void read(final TProtocol protocol) throws TException
  {
    while (true) {
      final TField __field = protocol.readFieldBegin();
      if (__field.type != 0) {
        switch (__field.id) {
          case 1:
            if (__field.type != 12) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            post = new TPost();
            post.read(protocol);
            break;
          case 2:
            if (__field.type != 12) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            acceptReply = new TReply();
            acceptReply.read(protocol);
            break;
          case 3: {
            if (__field.type != 15) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }

            final ListMeta _list = protocol.readListBegin();
            // For a header count of 3, three reply structs are read one after another. A count of
            // 0 leaves an empty but non-null list.
            replyItems = new ArrayList<TReply>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              final TReply _elem = new TReply();
              _elem.read(protocol);
              replyItems.add(_elem);
            }

            protocol.readListEnd();
          }
            break;
          default:
            ProtocolUtil.skip(protocol, __field.type);
            break;
        }
        // Closes each readFieldBegin, whether the field was read or skipped.
        protocol.readFieldEnd();
      } else {
        break;
      }
    }

    validate();
  }

  public void setAcceptReply(final TReply acceptReply)
  {
    this.acceptReply = acceptReply;
  }

  public void setPost(final TPost post)
  {
    this.post = post;
  }

  public void setReplyItems(final List<TReply> replyItems)
  {
    this.replyItems = replyItems;
  }

  public void validate() throws TException
  {
  }

  // fields meta
  public static TField[] _META = {
      new TField((byte) 12, 1), new TField((byte) 12, 2),
      new TField((byte) 15, 3)
      };

  /**
   * Each nested object writes its own fields and stop marker between writeFieldBegin and
   * writeFieldEnd. Null members are left out, so a null acceptReply reaches the reader as a
   * missing field 2.
   */
  @Override
  public void write(final TProtocol protocol) throws TException
  {
    validate();

    if (post != null) {
      protocol.writeFieldBegin(_META[0]);
      post.write(protocol);
      protocol.writeFieldEnd();
    }
    if (acceptReply != null) {
      protocol.writeFieldBegin(_META[1]);
      acceptReply.write(protocol);
      protocol.writeFieldEnd();
    }
    if (replyItems != null) {
      protocol.writeFieldBegin(_META[2]);
      // The header carries element type 12 and the reply count, and the replies follow in list
      // order.
      protocol.writeListBegin(new ListMeta((byte) 12, replyItems.size()));
      for (final TReply _iter : replyItems) {
        _iter.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
  }
}
