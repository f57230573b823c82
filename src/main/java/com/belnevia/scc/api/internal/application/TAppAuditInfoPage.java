/*
 * Carries one page of audit records plus a total count as a Thrift struct. read fills items from a
 * list whose elements are each decoded by TAppAuditInfo.read, and reads total as an i64. write
 * mirrors this, passing each element to TAppAuditInfo.write. Java serialization goes through the
 * same read and write over a binary protocol.
 */
package com.belnevia.scc.api.internal.application;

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

public class TAppAuditInfoPage
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Descriptors for id 1, a list (type 15), and id 2, an i64 (type 10).
   */
  public static TField[] _META = { new TField((byte)15, 1), new TField((byte)10, 2) };
  private List<TAppAuditInfo> items;
  private Long total;

  public TAppAuditInfoPage()
  {
    // total starts at 0 and is written even if never set, while items starts null and write leaves
    // it out.
    this.total = Long.valueOf(0L);
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public List<TAppAuditInfo> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public void read(TProtocol protocol) throws TException
  {
    while (true) {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
      {
        break;
      }

      switch (field.id)
      {
      case 1:
        if (field.type == 15)
        {
          // The list header gives the element count, which both sizes the ArrayList and bounds the
          // loop. Each pass builds a fresh TAppAuditInfo, so elements share no state; a list of 3
          // means three read calls, then readListEnd.
          ListMeta listMeta = protocol.readListBegin();
          this.items = new ArrayList<TAppAuditInfo>(listMeta.size);
          for (int i = 0; i < listMeta.size; i++)
          {
            TAppAuditInfo info = new TAppAuditInfo();
            info.read(protocol);
            this.items.add(info);
          }
          protocol.readListEnd();
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 2:
        if (field.type == 10) {
          this.total = Long.valueOf(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }

      protocol.readFieldEnd();
    }

    validate();
  }

  public void setItems(List<TAppAuditInfo> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException
  {
  }

  public void write(TProtocol protocol) throws TException
  {
    validate();
    if (this.items != null) {
      protocol.writeFieldBegin(_META[0]);
      // Element type 12 declares struct elements, matching each info.write below. The size comes
      // from items.size(), so the header count equals the number of elements written.
      protocol.writeListBegin(new ListMeta((byte)12, this.items.size()));
      Iterator<TAppAuditInfo> iterator = this.items.iterator();
      while (iterator.hasNext())
      {
        TAppAuditInfo info = iterator.next();
        info.write(protocol);
      }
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
