/*
 * Carries one page of TApplication results plus a total count and moves it to and from a
 * Thrift-style field stream. read walks tagged fields until the stop marker and rebuilds the item
 * list by having each new TApplication read itself from the same protocol. write emits a list
 * header and then each item's own write. Java serialization goes through the same methods via a
 * BinaryProtocol over the object streams.
 */
package com.belnevia.scc.api.internal.application;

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

public class TApplicationPage implements TBase {
  private static final long serialVersionUID = 1L;

  public static TField[] _META = {
      new TField((byte) 15, 1), 
      new TField((byte) 10, 2)
  };

  private List<TApplication> items;
  /**
   * total starts at 0L, so it is written even when never set; items starts null and is left out of
   * write until a list is assigned.
   */
  private Long total = 0L;
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TApplication> getItems() {
    return items;
  }

  public Long getTotal() {
    return total;
  }

  public void read(TProtocol tprotocol) throws TException {
    while (true) {
      TField field = null;
      field = tprotocol.readFieldBegin();

      // type 0 marks the end of the struct
      if (field.type == 0)
        break;

      switch (field.id) {
        case 1:
          if (field.type == 15) {
            ListMeta listMeta = tprotocol.readListBegin();
            // A fresh list sized from the header replaces any earlier items, and the loop reads
            // exactly listMeta.size elements, so a header saying 3 consumes three nested structs
            // before readListEnd.
            items = new ArrayList<TApplication>(listMeta.size);

            for (int i = 0; i < listMeta.size; ++i) {
              TApplication element;
              element = new TApplication();
              element.read(tprotocol);
              items.add(element);
            }

            tprotocol.readListEnd();
          } else {
            ProtocolUtil.skip(tprotocol, field.type);
          }
          break;

        case 2:
          if (field.type == 10) {
            total = tprotocol.readI64();
          } else {
            ProtocolUtil.skip(tprotocol, field.type);
          }
          break;

        default:
          ProtocolUtil.skip(tprotocol, field.type);
      }

      tprotocol.readFieldEnd();
    }

    validate();
  }

  public void setItems(List<TApplication> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol tprotocol) throws TException {
    validate();

    // An empty but non-null list is still written, as a header with size 0 and no elements.
    if (this.items != null) {
      tprotocol.writeFieldBegin(_META[0]);
      // element type 12 is a struct
      tprotocol.writeListBegin(new ListMeta((byte) 12, this.items.size()));

      for (TApplication item : this.items) {
        item.write(tprotocol);
      }

      tprotocol.writeListEnd();
      tprotocol.writeFieldEnd();
    }

    if (this.total != null) {
      tprotocol.writeFieldBegin(_META[1]);
      tprotocol.writeI64(this.total);
      tprotocol.writeFieldEnd();
    }

    tprotocol.writeFieldStop();
  }
}
