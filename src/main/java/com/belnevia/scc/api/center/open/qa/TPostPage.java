/*
 * Holds one page of posts along with a total count, and streams them as fields 1 and 2 through a
 * TProtocol. Each post is written and read as a nested struct by its own write and read. total
 * starts at 0 and postItems at null, so a new page writes only field 2 and the stop marker. Java
 * serialization goes through the same binary read and write.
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

public class TPostPage implements TBase
{
  private static final long serialVersionUID = 1L;

  /**
   * Nothing here ties total to postItems.size(); each is read and written on its own.
   */
  private List<TPost> postItems;

  private Long total;

  /**
   * Reads both fields with the binary protocol instead of default Java serialization. A TException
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

  public List<TPost> getPostItems()
  {
    return postItems;
  }

  public Long getTotal()
  {
    return total;
  }

  public TPostPage()
  {
    super();
    total = 0L;
  }

  /**
   * Field 1 must have type 15 and field 2 type 10; mismatches and unknown ids are skipped. A
   * missing field 2 leaves total at its current value, which is 0 on a new page.
   */
  @Override
  public void read(final TProtocol protocol) throws TException
  {
    while (true) {
      final TField __field = protocol.readFieldBegin();
      if (__field.type != 0) {
        switch (__field.id) {
          case 1: {
            if (__field.type != 15) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }

            final ListMeta _list = protocol.readListBegin();
            // For a header count of 20, twenty post structs are read in sequence, each consuming
            // its own fields up to its stop marker. A count of 0 gives an empty, non-null list.
            postItems = new ArrayList<TPost>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              final TPost _elem = new TPost();
              _elem.read(protocol);
              postItems.add(_elem);
            }

            protocol.readListEnd();
          }
            break;
          case 2: {
            if (__field.type != 10) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            total = protocol.readI64();
          }
            break;
          default:
            ProtocolUtil.skip(protocol, __field.type);
            break;
        }
        protocol.readFieldEnd();
      } else {
        break;
      }
    }

    validate();
  }

  public void setPostItems(final List<TPost> postItems)
  {
    this.postItems = postItems;
  }

  public void setTotal(final Long total)
  {
    this.total = total;
  }

  public void validate() throws TException
  {
  }

  // fields meta
  public static TField[] _META = {
      new TField((byte) 15, 1), new TField((byte) 10, 2)
      };

  /**
   * Example: two posts and a total of 57 produce field 1 with a header of element type 12 and
   * count 2, then both posts, then field 2 holding 57 and the stop marker.
   */
  @Override
  public void write(final TProtocol protocol) throws TException
  {
    validate();

    if (postItems != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeListBegin(new ListMeta((byte) 12, postItems.size()));
      for (final TPost _iter : postItems) {
        _iter.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (total != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(total);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
  }
}
