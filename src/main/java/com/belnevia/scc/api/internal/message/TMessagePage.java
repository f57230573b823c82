/*
 * Carries one page of TMessage items with a total count, and converts it to and from the TProtocol
 * field stream. read walks the field headers until the stop type. It fills items as a list of
 * nested messages and total as a 32-bit integer. write sends out whichever of the two is non-null,
 * using the headers in _META. Java serialization uses the same read and write through a
 * BinaryProtocol.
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

public class TMessagePage implements TBase {

  /**
   * _META[0] is field 1 (the list, code 15) and _META[1] is field 2 (code 8, which read pairs with
   * readI32), and write sends items before total.
   */
  public static TField[] _META = { new TField((byte) 15, (short) 1), new TField(
      (byte) 8, (short) 2) };
  private static final long serialVersionUID = 1L;
  private Integer           total;
  private List<TMessage>    items;

  /**
   * total starts at 0, so a page with no field 2 still writes a total, while items stays null
   * until it is set or read.
   */
  public TMessagePage() {
    total = Integer.valueOf(0);
  }

  /**
   * Deserialization reads the field stream from the object stream and turns a TException into an
   * IOException with the same message.
   */
  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
      throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TMessage> getItems() {
    return items;
  }

  public Integer getTotal() {
    return total;
  }

  @Override
  public void read(TProtocol tprotocol) throws TException {
    do {
      TField tfield = tprotocol.readFieldBegin();
      if (tfield.type == 0)
        break;
      switch (tfield.id) {
        case 1: // '\001'
          if (tfield.type == 15) {
            // listmeta.size elements are read as nested TMessage values in stream order. A size of
            // 0 gives an empty list rather than null, so an empty page and a page with no field 1
            // stay distinguishable after a round trip.
            ListMeta listmeta = tprotocol.readListBegin();
            items = new ArrayList<TMessage>(listmeta.size);
            for (int i = 0; i < listmeta.size; i++) {
              TMessage tmessage = new TMessage();
              tmessage.read(tprotocol);
              items.add(tmessage);
            }

            tprotocol.readListEnd();
          } else {
            ProtocolUtil.skip(tprotocol, tfield.type);
          }
          break;

        case 2: // '\002'
          if (tfield.type == 8)
            total = Integer.valueOf(tprotocol.readI32());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        default:
          ProtocolUtil.skip(tprotocol, tfield.type);
          break;
      }
      tprotocol.readFieldEnd();
    } while (true);
    validate();
  }

  public void setItems(List<TMessage> items) {
    this.items = items;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public void validate() throws TException {
  }

  @Override
  public void write(TProtocol tprotocol) throws TException {
    validate();
    // A null items list is left out entirely, while an empty list is written with a size of 0.
    if (items != null) {
      tprotocol.writeFieldBegin(_META[0]);
      tprotocol.writeListBegin(new ListMeta((byte) 12, items.size()));
      TMessage tmessage;
      // The loop body fetches each element and the update clause writes it, so every element is
      // written once, in iteration order. The element code 12 is the struct code that read uses
      // for nested values.
      for (Iterator iterator = items.iterator(); iterator.hasNext(); tmessage
          .write(tprotocol))
        tmessage = (TMessage) iterator.next();

      tprotocol.writeListEnd();
      tprotocol.writeFieldEnd();
    }
    if (total != null) {
      tprotocol.writeFieldBegin(_META[1]);
      tprotocol.writeI32(total.intValue());
      tprotocol.writeFieldEnd();
    }
    tprotocol.writeFieldStop();
  }
}
