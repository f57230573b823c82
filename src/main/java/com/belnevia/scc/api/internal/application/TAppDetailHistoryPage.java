/*
 * Carries one page of TAppDetailHistory records plus a total, encoded as field 1 (a list of nested
 * records) and field 2 (a 64-bit count). read builds each list element as a new TAppDetailHistory
 * that reads itself, and write has each element write itself, so the element layout is defined
 * entirely by that class. Java serialization goes through the same read and write.
 */
package com.belnevia.scc.api.internal.application;

import java.io.IOException;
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

public class TAppDetailHistoryPage implements TBase {
  private static final long serialVersionUID = 1L;
  /**
   * _META[0] is list field 1 and _META[1] is count field 2, matching their use by position in
   * write.
   */
  public static TField[] _META = new TField[] { new TField(
          (byte) 15, (short) 1), new TField((byte) 10, (short) 2) };

  private List<TAppDetailHistory> items;

  /**
   * Starts at 0, so write includes it even when never set; nothing here checks it against
   * items.size().
   */
  private Long total = 0l;

  private void readObject(java.io.ObjectInputStream stream)
      throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream stream)
      throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TAppDetailHistory> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public void read(TProtocol _iprot) throws TException {
    TField _field;
    while (true) {
      _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id) {
      case 1:
        if (_field.type == 15) {
          ListMeta list = _iprot.readListBegin();
          // One new TAppDetailHistory per element, each reading up to its own stop marker, so the
          // header count decides how many records are decoded.
          this.items = new ArrayList<TAppDetailHistory>(list.size);
          for (int i = 0; i < list.size; ++i) {
            TAppDetailHistory history;
            history = new TAppDetailHistory();
            history.read(_iprot);
            this.items.add(history);
          }
          _iprot.readListEnd();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 10) {
          this.total = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      default:
        ProtocolUtil.skip(_iprot, _field.type);
      }
      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TAppDetailHistory> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.items != null) {
      _oprot.writeFieldBegin(_META[0]);
      {
        // Element type 12 marks nested records; each item writes its fields and stop marker
        // itself, and a null entry in items would throw at history.write.
        _oprot.writeListBegin(new ListMeta((byte) 12,
            this.items.size()));
        for (TAppDetailHistory history : this.items) {
          history.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (this.total != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.total);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
