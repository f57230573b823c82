/*
 * Carries one page of TWboUser records plus a count as a Thrift-style struct: field 1 is a list of
 * nested structs and field 2 a 64-bit number. read decodes fields in any arrival order and write
 * emits them in id order followed by a stop marker. Java serialization passes through both
 * methods, so the serialized object uses that binary encoding.
 */
package com.belnevia.scc.api.internal.weibo;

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

public class TWboUserPage implements TBase {
  private static final long serialVersionUID = 1L;

  // wire type and field id of each field: items (list), total (i64)
  public static TField[] _META = new TField[] {
    new TField((byte)15, (short)1),
    new TField((byte)10, (short)2)};

  private List<TWboUser> items;
  /**
   * Starts at 0 rather than null, so write emits field 2 even on a fresh instance. Only
   * setTotal(null) drops it from the output.
   */
  private Long total = 0L;

  /**
   * Java deserialization calls this private hook. It decodes the struct straight from the object
   * stream and rethrows a TException as an IOException carrying its message.
   */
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

  public List<TWboUser> getItems() {
    return items;
  }

  public Long getTotal() {
    return total;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      // An unknown id, or a known id with an unexpected wire type, is skipped. The field then
      // keeps its prior value, so total stays 0 and items stays null.
      switch (field.id) {
        case 1:
          if (field.type == 15) {
            ListMeta list = iprot.readListBegin();
            // The declared size becomes the initial capacity, and a repeated field 1 replaces the
            // earlier list rather than appending to it.
            this.items = new ArrayList<TWboUser>(list.size);
            for (int i = 0; i < list.size; ++i) {
              TWboUser elem;
              elem = new TWboUser();
              elem.read(iprot);
              this.items.add(elem);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 10) {
            this.total = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TWboUser> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException {
  }

  /**
   * validate has an empty body, so any mix of set and null fields is written. A null items list
   * omits field 1, while an empty list writes field 1 with size 0.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    if (this.items != null) {
      oprot.writeFieldBegin(_META[0]);
        oprot.writeListBegin(new ListMeta((byte)12, this.items.size()));
      for (TWboUser item : this.items) {
        item.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.total != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI64(total);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
