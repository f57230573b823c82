/*
 * Holds one page of roles plus a total count and encodes it as a Thrift field stream: field 1 is a
 * list of TRole structs and field 2 is an i64. read fills the list by creating one TRole per
 * announced element and letting TRole.read consume it from the same protocol. write mirrors this
 * by calling TRole.write for each item, then emits the total and a stop marker. Java serialization
 * runs through the same pair via the private hooks.
 */
package com.belnevia.scc.api.internal.identity;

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

public class TRolePage implements TBase
{
  private static final long serialVersionUID = 1L;
  private List<TRole> items;
  /**
   * total defaults to 0 in the constructor. items has no default and stays null until it is set or
   * read.
   */
  private Long total;
  public static TField[] _META = { new TField((byte)15, 1), new TField((byte)10, 2) };

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(in)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public List<TRole> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public TRolePage() {
    this.total = Long.valueOf(0L);
  }

  public void read(TProtocol protocol) throws TException
  {
    while (true) {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
        break;
      ListMeta listMeta;
      switch (field.id) {
      case 1:
        if (field.type == 15) {
          listMeta = protocol.readListBegin();
          // The list is presized to listMeta.size. A negative count makes the ArrayList
          // constructor throw IllegalArgumentException.
          this.items = new ArrayList(listMeta.size);
          for (int i = 0; i < listMeta.size; i++) {
            TRole role = new TRole();
            // Each nested read stops at that role's own stop marker, so the loop lands on the next
            // element.
            role.read(protocol);
            this.items.add(role);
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

  public void setItems(List<TRole> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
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

    // A null list is left out, while an empty list writes a header with count 0. A reader then
    // gets an empty list instead of null.
    if (this.items != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeListBegin(new ListMeta((byte)12, this.items.size()));
      Iterator roleIterator = this.items.iterator();
      while (roleIterator.hasNext()) {
        TRole role = (TRole)roleIterator.next();
        role.write(protocol);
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
