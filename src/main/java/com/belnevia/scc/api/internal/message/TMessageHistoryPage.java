/*
 * Page of TMessageHistory records plus an integer total, encoded through a Thrift-style field
 * protocol. write sends the list as id 1 with element type 12 and the total as id 2, then a stop
 * marker, and read rebuilds both while skipping unknown or mistyped fields. Nothing ties total to
 * the number of items, so it can differ from items.size(). Java serialization reuses the same
 * encoding.
 */
package com.belnevia.scc.api.internal.message;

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

public class TMessageHistoryPage implements TBase
{
  private static final long serialVersionUID = 1L;
  private List<TMessageHistory> items;
  /**
   * total starts at 0, so it is written even when never set; items stays null and is then left
   * out.
   */
  private Integer total = 0;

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

  public List<TMessageHistory> getItems()
  {
    return this.items;
  }

  public Integer getTotal()
  {
    return this.total;
  }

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
        if (field.type == 15)
        {
          ListMeta listMeta = protocol.readListBegin();
          // The count in the list header decides how many records are read, and each
          // TMessageHistory.read stops at its own stop marker. A size of 0 gives an empty list,
          // not null.
          this.items = new ArrayList(listMeta.size);
          for (int i = 0; i < listMeta.size; i++)
          {
            TMessageHistory history = new TMessageHistory();
            history.read(protocol);
            this.items.add(history);
          }
          protocol.readListEnd();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 8)
        {
          // Type 8 is read with readI32; total comes straight from the wire and is not checked
          // against the list.
          this.total = Integer.valueOf(protocol.readI32());
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TMessageHistory> items)
  {
    this.items = items;
  }

  public void setTotal(Integer total)
  {
    this.total = total;
  }

  /**
   * The body is empty, so a page with a null list or any total passes.
   */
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
      // Element type 12 and the size are written before the elements, so the list must not change
      // while its elements are written.
      protocol.writeListBegin(new ListMeta((byte)12, this.items.size()));
      Iterator iterator = this.items.iterator();
      while (iterator.hasNext())
        ((TMessageHistory)iterator.next()).write(protocol);
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.total != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI32(this.total.intValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }

  /**
   * Index 0 is the list header (type 15, id 1) and index 1 the total (type 8, id 2), matching the
   * type checks in read.
   */
  public static TField[] _META = new TField[2];

  static
  {
    _META[0] = new TField((byte)15, 1);
    _META[1] = new TField((byte)8, 2);
  }
}
