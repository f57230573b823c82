/*
 * Carries one page of TFile results with an int total and converts it to and from a tagged binary
 * field layout. read consumes fields until the stop marker, taking items from id 1 and total from
 * id 2; write emits only the non-null fields and then the stop marker. readObject and writeObject
 * send Java serialization through the same two methods, turning a TException into an IOException
 * that keeps only its message.
 */
package com.belnevia.scc.api.internal.fs;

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

public class TFilePage implements TBase {
  private static final long serialVersionUID = 1L;
  /**
   * Each entry pairs a type code with a field id; index 0 is the items list (id 1) and index 1 is
   * total (id 2).
   */
  public static TField[] _META = { new TField((byte) 15, 1), new TField((byte) 8,2) };
  private List<TFile> items;
  /**
   * Starts at 0, so write emits field 2 even on a fresh page, and reading a stream without field 2
   * keeps 0.
   */
  private Integer total = 0;

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TFile> getItems() {
    return this.items;
  }

  public Integer getTotal() {
    return this.total;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        validate();
        return;
      }
      switch (_field.id) {
      case 1:
        if (_field.type == 15) {
          ListMeta list = _iprot.readListBegin();
          // A list field replaces any earlier items, and each element is a nested TFile read in
          // place from the same protocol.
          this.items = new ArrayList(list.size);
          for (int i = 0; i < list.size; ++i) {
            TFile file = new TFile();
            file.read(_iprot);
            this.items.add(file);
          }
          _iprot.readListEnd();
        } else {
          // A field id 1 that arrives with another type code is skipped, leaving items unchanged.
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 8) {
          this.total = Integer.valueOf(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      default:
        ProtocolUtil.skip(_iprot, _field.type);
        break;
      }
      _iprot.readFieldEnd();
    }
  }

  public void setItems(List<TFile> items) {
    this.items = items;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.items != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
      for (TFile file : this.items) {
        file.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.total != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI32(this.total.intValue());
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
