/*
 * Holds a list of TPoster items together with a total count and moves both to and from a Thrift
 * protocol. read decodes the list by running TPoster.read once per element. write sends each
 * poster in list order inside a list header. The Java serialization hooks delegate to the same
 * pair.
 */
package com.belnevia.scc.api.internal.poster;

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

public class TPosterPage
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Field 1 is a list (type code 15) and field 2 an i64 (type code 10); index i holds field id
   * i+1.
   */
  public static TField _META[] = { new TField((byte)15, 1), new TField((byte)10, 2) };
  private List<TPoster> items;
  /**
   * total travels independently of items; nothing here ties it to items.size(), so 3 items with a
   * total of 40 round-trip unchanged.
   */
  private Long total;

  public TPosterPage()
  {
    // total starts at 0 while items stays null, so a fresh page writes only field 2.
    this.total = Long.valueOf(0L);
  }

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

  public List<TPoster> getItems()
  {
    return this.items;
  }

  public Long getTotal()
  {
    return this.total;
  }

  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
        break;
      switch (field.id)
      {
      case 1:
        if (field.type == 15)
        {
          ListMeta listMeta = protocol.readListBegin();
          // A negative element count fails before any poster is read; a count of 0 yields an empty
          // list, which write then sends as an empty field 1 instead of leaving it out.
          if (listMeta.size < 0)
            throw new TException("Negative list size: " + listMeta.size);
          this.items = new ArrayList<>();
          for (int i = 0; i < listMeta.size; i++)
          {
            TPoster poster = new TPoster();
            poster.read(protocol);
            this.items.add(poster);
          }
          protocol.readListEnd();
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 10)
          this.total = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TPoster> items)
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
    if (this.items != null)
    {
      protocol.writeFieldBegin(_META[0]);
      // Elements are declared as structs (type code 12), with the count taken from items.size(); a
      // null element makes poster.write throw NullPointerException.
      protocol.writeListBegin(new ListMeta((byte)12, this.items.size()));
      Iterator<TPoster> iterator = this.items.iterator();
      while (iterator.hasNext())
      {
        TPoster poster = iterator.next();
        poster.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.total != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.total.longValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
