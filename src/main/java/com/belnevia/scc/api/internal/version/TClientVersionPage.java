/*
 * Holds one page of client versions, the TClientVersion entries plus a total count, and moves it
 * through a TProtocol as field 1, a list of structs, and field 2, a long. read builds the list by
 * calling TClientVersion.read once per announced element. It skips fields with unexpected types or
 * ids and stops at a type 0 header. write sends the list header, each version, then the total and
 * a stop marker. Java serialization reuses the same path.
 */
package com.belnevia.scc.api.internal.version;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TClientVersionPage implements TBase {
  private static final long serialVersionUID = 1L;
  public static TField[] _META = new TField[] { new TField((byte) 15, 1), new TField((byte) 10, 2) };

  private List<TClientVersion> items;

  /**
   * Defaults to 0, so write includes field 2 unless the total is set to null.
   */
  private Long total = Long.valueOf(0L);

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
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

  public List<TClientVersion> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 15) {
          ListMeta listMeta = _iprot.readListBegin();
          // Any earlier list is discarded. With a size of 2, capacity 2 is reserved and exactly
          // two versions are read before readListEnd.
          this.items = new ArrayList<TClientVersion>(listMeta.size);
          for (int i = 0; i < listMeta.size; i++) {
            TClientVersion version;
            version = new TClientVersion();
            version.read(_iprot);
            this.items.add(version);
          }
          _iprot.readListEnd();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 2:
        if (field.type == 10) {
          this.total = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      default:
        ProtocolUtil.skip(_iprot, field.type);
      }

      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TClientVersion> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException
  {
  }

  public void write(TProtocol _oprot) throws TException
  {
    validate();
    if (this.items != null) {
      _oprot.writeFieldBegin(_META[0]);
      // Element type 12 and the list's current size go into the header, and read here loops
      // exactly that many times, so the count must equal the number of versions written below.
      _oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));

      // Each entry must be non-null, since every element is written by calling its own write.
      for (TClientVersion version : this.items) {
        version.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.total != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.total.longValue());
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
