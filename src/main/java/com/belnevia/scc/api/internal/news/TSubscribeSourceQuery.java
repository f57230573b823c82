/*
 * Holds query conditions for subscription sources as a Thrift struct: a status, an offset and a
 * limit, a list of sort orders and a short flag. read decodes each field by id and type and maps
 * status and each order integer through findByValue. write emits non-null fields in id order and
 * turns enums back into integers with getValue. readObject and writeObject route Java
 * serialization through the same encoding.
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
 * 订阅组查询条件
 */

public class TSubscribeSourceQuery implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;
  /**
   * Write headers indexed by field id minus one: status as int, offset and limit as 64-bit, orders
   * as a list and the flag as a short.
   */
  public static TField[] _META = new TField[] {
      new TField((byte) 8, 1),
      new TField((byte) 10, 2),
      new TField((byte) 10, 3),
      new TField((byte) 15, 4),
      new TField((byte) 6, 5)
  };

  /**
   * Java serialization hook; a TException becomes an IOException with its message only.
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
   * {@link TSubscribeSrcStatus}
   */
  private com.belnevia.scc.api.internal.news.TSubscribeSrcStatus status;
  /**
   * 跳过的偏移量，默认0
   */
  private java.lang.Long offset = 0L;
  /**
   * 最大返回数量，默认0
   */
  private java.lang.Long limit = 0L;
  /**
   * {@link TSubscribeSourceOrder}
   */
  private java.util.List<com.belnevia.scc.api.internal.news.TSubscribeSourceOrder> subscribeSourceOrder;
  /**
   * 默认订阅标识
   */
  private java.lang.Short defFlag = (short) 0;
  public com.belnevia.scc.api.internal.news.TSubscribeSrcStatus getStatus() {
    return this.status;
  }

  public java.lang.Long getOffset() {
    return this.offset;
  }

  public java.lang.Long getLimit() {
    return this.limit;
  }

  public java.util.List<com.belnevia.scc.api.internal.news.TSubscribeSourceOrder> getSubscribeSourceOrder() {
    return this.subscribeSourceOrder;
  }

  public java.lang.Short getDefFlag() {
    return this.defFlag;
  }

  /**
   * Reads until the type 0 marker and skips unknown ids and mismatched types. Fields missing from
   * the input keep their current values, so on a fresh instance offset and limit stay 0 and status
   * stays null.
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
          if (field.type == 8) {
            // A number outside 0 to 2 gives a null status.
            this.status = com.belnevia.scc.api.internal.news.TSubscribeSrcStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 10) {
            this.offset = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 10) {
            this.limit = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 15) {
            {
              ListMeta meta = iprot.readListBegin();
              // Presized to the declared count; the list is replaced, not appended to, each time
              // field 4 appears.
              this.subscribeSourceOrder = new java.util.ArrayList<com.belnevia.scc.api.internal.news.TSubscribeSourceOrder>(meta.size);
              for (int i = 0; i < meta.size; i++) {
                // Each element is an int mapped by findByValue. An unknown number such as 5 adds a
                // null entry rather than failing, so the list length equals the declared count.
                com.belnevia.scc.api.internal.news.TSubscribeSourceOrder order = com.belnevia.scc.api.internal.news.TSubscribeSourceOrder.findByValue(iprot.readI32());
                this.subscribeSourceOrder.add(order);
              }
              iprot.readListEnd();
            }
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == 6) {
            this.defFlag = iprot.readI16();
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

  public void setStatus(com.belnevia.scc.api.internal.news.TSubscribeSrcStatus status) {
    this.status = status;
  }

  public void setOffset(java.lang.Long offset) {
    this.offset = offset;
  }

  public void setLimit(java.lang.Long limit) {
    this.limit = limit;
  }

  public void setSubscribeSourceOrder(java.util.List<com.belnevia.scc.api.internal.news.TSubscribeSourceOrder> subscribeSourceOrder) {
    this.subscribeSourceOrder = subscribeSourceOrder;
  }

  public void setDefFlag(java.lang.Short defFlag) {
    this.defFlag = defFlag;
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Writes only non-null fields after validate. offset, limit and defFlag default to 0 and are
   * sent unless set to null, while status and the order list are sent only once set.
   */
  public void write(TProtocol oprot) throws org.apache.thrift.TException {
    validate();
    if (status != null) {
      oprot.writeFieldBegin(_META[0]); oprot.writeI32(this.status.getValue()); oprot.writeFieldEnd();
    }
    if (offset != null) {
      oprot.writeFieldBegin(_META[1]); oprot.writeI64(this.offset); oprot.writeFieldEnd();
    }
    if (limit != null) {
      oprot.writeFieldBegin(_META[2]); oprot.writeI64(this.limit); oprot.writeFieldEnd();
    }
    if (subscribeSourceOrder != null) {
      oprot.writeFieldBegin(_META[3]);
      {
        // Element type 8 matches the int each order is read as. The count comes before the values,
        // which are written in list order through getValue.
        oprot.writeListBegin(new ListMeta((byte) 8, this.subscribeSourceOrder.size()));
        for (com.belnevia.scc.api.internal.news.TSubscribeSourceOrder order : this.subscribeSourceOrder) {
          oprot.writeI32(order.getValue());
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (defFlag != null) {
      oprot.writeFieldBegin(_META[4]); oprot.writeI16(this.defFlag); oprot.writeFieldEnd();
    }
    // Stop marker that ends the reading loop on the other side.
    oprot.writeFieldStop();
  }

}
