/*
 * Holds a list of TWboPost items and a separate total count, encoded as a field-tagged binary
 * struct in which id 1 is a list of structs and id 2 is a long. write emits each non-null field
 * and then a stop marker. read fills items and total from the matching fields and skips others.
 * Nothing ties total to items.size(), because each is read and written independently. Java
 * serialization reuses read and write.
 */
package com.belnevia.scc.api.internal.weibo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TWboPostPage
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Type 15 marks the list field, whose elements are written with element type 12.
   */
  public static TField[] _META = { new TField((byte)15, 1), new TField((byte)10, 2) };
  private List<TWboPost> items;
  /**
   * total starts at 0 while items starts null, so a fresh page writes only field 2.
   */
  private Long total = Long.valueOf(0L);

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      // Decodes through read over the object stream, rethrowing a TException as an IOException
      // with only its message.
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

  public List<TWboPost> getItems()
  {
    return this.items;
  }

  public Long getTotal()
  {
    return this.total;
  }

  public void read(TProtocol protocol) throws TException
  {
    while (true) {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1:
        if (field.type == 15)
        {
          // The list header gives the element count; exactly that many TWboPost structs are read
          // before readListEnd closes the list.
          ListMeta list = protocol.readListBegin();
          // A header count of 0 gives an empty list, not null, so items is non-null whenever field
          // 1 was present.
          this.items = new ArrayList<TWboPost>(list.size);
          for (int i = 0; i < list.size; i++) {
            TWboPost post = new TWboPost();
            post.read(protocol);
            this.items.add(post);
          }
          protocol.readListEnd();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 10)
          this.total = Long.valueOf(protocol.readI64());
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

  public void setItems(List<TWboPost> items)
  {
    this.items = items;
  }

  public void setTotal(Long total)
  {
    this.total = total;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    // A null list omits field 1 entirely, while an empty list writes a header with size 0, which
    // read turns back into an empty list.
    if (this.items != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeListBegin(new ListMeta((byte)12, this.items.size()));
      // Each element writes its own nested fields and stop marker; the header count is taken from
      // items.size() before iterating.
      Iterator<TWboPost> iterator = this.items.iterator();
      while (iterator.hasNext()) {
        TWboPost post = iterator.next();
        post.write(protocol);
      }
      // Closes the list before the field end, matching readListEnd then readFieldEnd on the read side.
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.total != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.total.longValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
