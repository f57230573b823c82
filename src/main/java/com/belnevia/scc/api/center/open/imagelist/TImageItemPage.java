/*
 * One page of image items as returned by the list query: a list of items plus an i64 total. read
 * and write follow the same numbered-field scheme as TImageItem and hand each element to
 * TImageItem's own read and write. Java serialization goes through them over a binary protocol.
 */
package com.belnevia.scc.api.center.open.imagelist;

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

public class TImageItemPage implements TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Field 1 is a list (15) of item structs, and field 2 is the i64 (10) total.
   */
  public static TField[] _META = new TField[]{
    new TField((byte) 15, 1),
    new TField((byte) 10, 2)
  };

  /**
   * Starts null, so a page that was never given items and never read any from the wire writes no
   * list field.
   */
  private List<TImageItem> items;

  private Long total = 0L;

  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TImageItem> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public void read(TProtocol _iprot) throws TException {
    TField __field;
    while (true) {
      __field = _iprot.readFieldBegin();
      // type 0 marks the end of the fields
      if (__field.type == 0) {
        break;
      }
      switch (__field.id) {
        case 1: {
          if (__field.type == 15) {
            {
              // The list header's count both presizes the ArrayList and bounds the loop, and each
              // element is read as a full struct in order; a count of zero yields an empty list,
              // not null.
              ListMeta listMeta = _iprot.readListBegin();
              items = new ArrayList<TImageItem>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i) {
                TImageItem elem;
                elem = new TImageItem();
                elem.read(_iprot);
                items.add(elem);
              }
              _iprot.readListEnd();
            }
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 2: {
          if (__field.type == 10) {
            this.total = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        default: {
          ProtocolUtil.skip(_iprot, __field.type);
          break;
        }
      }
      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TImageItem> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException {
    return;
  }

  public void write(TProtocol _oprot) throws TException {
    validate();
    if (items != null) {
      _oprot.writeFieldBegin(_META[0]);
      {
        // Elements are declared as structs (12) with count items.size(), and each one writes its
        // own fields; a null element would throw partway through the list.
        _oprot.writeListBegin(new ListMeta((byte) 12, items.size()));
        for (TImageItem elem : items) {
          elem.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (total != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(total);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

}
