/*
 * Holds one page of subscription sources plus a total count as a Thrift struct. read decodes the
 * list by reading each element as a nested TSubscribeSource in turn. write emits the list header
 * with the element count, then writes each source. Java serialization uses the same encoding.
 */
package com.belnevia.scc.api.internal.news;

import java.io.IOException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 订阅组 翻页
 */

public class TSubscribeSourcePage implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;
  /**
   * Header 0 is the list (type 15) with id 1, and header 1 is the 64-bit total with id 2.
   */
  public static TField[] _META = new TField[] {
      new TField((byte) 15, 1),
      new TField((byte) 10, 2)
  };

  /**
   * Java serialization hook; a TException is rethrown as an IOException with only its message.
   */
  private void readObject(java.io.ObjectInputStream stream) throws IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * 订阅组列表
   */
  private java.util.List<com.belnevia.scc.api.internal.news.TSubscribeSource> items;
  /**
   * 总数
   */
  private java.lang.Long total = 0L;
  public java.util.List<com.belnevia.scc.api.internal.news.TSubscribeSource> getItems() {
    return this.items;
  }

  public java.lang.Long getTotal() {
    return this.total;
  }

  /**
   * Loops to the stop marker. A total absent from the input keeps its previous value, which is 0
   * on a fresh instance, and items stays null when the list field is absent.
   */
  public void read(TProtocol iprot) throws org.apache.thrift.TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 15) {
            {
              ListMeta meta = iprot.readListBegin();
              // Presized to the declared element count. Each element is a new source that reads
              // itself from the same stream, so elements are consumed in order before readListEnd.
              this.items = new java.util.ArrayList<com.belnevia.scc.api.internal.news.TSubscribeSource>(meta.size);
              for (int i = 0; i < meta.size; i++) {
                com.belnevia.scc.api.internal.news.TSubscribeSource source = new com.belnevia.scc.api.internal.news.TSubscribeSource();
                source.read(iprot);
                this.items.add(source);
              }
              iprot.readListEnd();
            }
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
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setItems(java.util.List<com.belnevia.scc.api.internal.news.TSubscribeSource> items) {
    this.items = items;
  }

  public void setTotal(java.lang.Long total) {
    this.total = total;
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * items is written only when non-null. An empty list still writes a header with count 0, which
   * read turns into an empty list rather than null.
   */
  public void write(TProtocol oprot) throws org.apache.thrift.TException {
    validate();
    if (items != null) {
      oprot.writeFieldBegin(_META[0]);
      {
        // Element type 12 marks nested structs; each source then writes its own fields and stop
        // marker.
        oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
        for (com.belnevia.scc.api.internal.news.TSubscribeSource source : this.items) {
          source.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (total != null) {
      oprot.writeFieldBegin(_META[1]); oprot.writeI64(this.total); oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
