/*
 * Describes a message search, made of text filters (app key, biz key, catalog, keyword), a sender
 * id, a date range, a list of orders, paging values (cursor, offset, limit) and an
 * operating-system type. It converts all of these to and from the TProtocol field stream. read
 * dispatches on the field id and reads a value only when its type code matches, skipping anything
 * else. write sends out every non-null field with its header from _META. The os value crosses the
 * wire as an integer through TOSType.findByValue and getValue, and Java serialization reuses the
 * same read and write.
 */
package com.belnevia.scc.api.internal.message;

import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.type.TOrder;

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

public class TMessageQuery implements TBase {

  /**
   * Field ids are not contiguous (1 to 4, 8 to 10, 14 to 18), so positions in this array differ
   * from ids: _META[4] is id 8 (keyword) and _META[11] is id 18 (os). write indexes by position
   * and read switches on id, so both have to change together when a field is added.
   */
  public static TField[] _META = { new TField((byte) 11, (short) 1),
      new TField((byte) 11, (short) 2), new TField((byte) 11, (short) 3),
      new TField((byte) 10, (short) 4), new TField((byte) 11, (short) 8),
      new TField((byte) 10, (short) 9), new TField((byte) 10, (short) 10),
      new TField((byte) 15, (short) 14), new TField((byte) 10, (short) 15),
      new TField((byte) 8, (short) 16), new TField((byte) 8, (short) 17),
      new TField((byte) 8, (short) 18) };
  private static final long serialVersionUID = 1L;
  private String    appKey;
  private String    bizKey;
  private String    catalog;
  private Long      senderId;
  private String    keyword;
  private Long      startDate;
  private Long      endDate;
  private List<TOrder> orders;
  private Long         cursor;
  private Integer      offset;
  private Integer      limit;
  private TOSType      os;

  /**
   * The sender id, both dates and the three paging values default to 0, so a fresh query writes
   * fields 4, 9, 10, 15, 16 and 17 with value 0. The strings, orders and os stay null and are left
   * out.
   */
  public TMessageQuery() {
    senderId = Long.valueOf(0);
    startDate = Long.valueOf(0);
    endDate = Long.valueOf(0);
    cursor = Long.valueOf(0);
    offset = Integer.valueOf(0);
    limit = Integer.valueOf(0);
  }

  /**
   * Java deserialization routes through read over a BinaryProtocol, and protocol errors come back
   * as IOException with the original message.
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

  public String getAppKey() {
    return appKey;
  }

  public String getBizKey() {
    return bizKey;
  }

  public String getCatalog() {
    return catalog;
  }

  public Long getCursor() {
    return cursor;
  }

  public Long getEndDate() {
    return endDate;
  }

  public String getKeyword() {
    return keyword;
  }

  public Integer getLimit() {
    return limit;
  }

  public Integer getOffset() {
    return offset;
  }

  public List<TOrder> getOrders() {
    return orders;
  }

  public TOSType getOs() {
    return os;
  }

  public Long getSenderId() {
    return senderId;
  }

  public Long getStartDate() {
    return startDate;
  }

  @Override
  public void read(TProtocol tprotocol) throws TException {
    do {
      TField tfield = tprotocol.readFieldBegin();
      if (tfield.type == 0)
        break;
      // Ids not handled by a case, such as 5, 7 or 12, go to default and are skipped, so extra
      // fields in the stream are passed over.
      switch (tfield.id) {
        case 1: // '\001'
          if (tfield.type == 11)
            appKey = tprotocol.readString();
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 2: // '\002'
          if (tfield.type == 11)
            bizKey = tprotocol.readString();
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 3: // '\003'
          if (tfield.type == 11)
            catalog = tprotocol.readString();
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 4: // '\004'
          if (tfield.type == 10)
            senderId = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 8: // '\b'
          if (tfield.type == 11)
            keyword = tprotocol.readString();
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 9: // '\t'
          if (tfield.type == 10)
            startDate = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 10: // '\n'
          if (tfield.type == 10)
            endDate = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 14: // '\016'
          // orders is rebuilt from scratch as listmeta.size nested TOrder values in stream order,
          // and a count of 0 gives an empty list rather than null.
          if (tfield.type == 15) {
            ListMeta listmeta = tprotocol.readListBegin();
            orders = new ArrayList<TOrder>(listmeta.size);
            for (int i = 0; i < listmeta.size; i++) {
              TOrder torder = new TOrder();
              torder.read(tprotocol);
              orders.add(torder);
            }

            tprotocol.readListEnd();
          } else {
            ProtocolUtil.skip(tprotocol, tfield.type);
          }
          break;

        case 15: // '\017'
          if (tfield.type == 10)
            cursor = Long.valueOf(tprotocol.readI64());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 16: // '\020'
          if (tfield.type == 8)
            offset = Integer.valueOf(tprotocol.readI32());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 17: // '\021'
          if (tfield.type == 8)
            limit = Integer.valueOf(tprotocol.readI32());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        case 18: // '\022'
          // os is read as a 32-bit integer and stored exactly as TOSType.findByValue returns it.
          if (tfield.type == 8)
            os = TOSType.findByValue(tprotocol.readI32());
          else
            ProtocolUtil.skip(tprotocol, tfield.type);
          break;

        default:
          ProtocolUtil.skip(tprotocol, tfield.type);
          break;
      }
      tprotocol.readFieldEnd();
    } while (true);
    // validate has no checks, so any combination of fields is accepted.
    validate();
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setBizKey(String bizKey) {
    this.bizKey = bizKey;
  }

  public void setCatalog(String catalog) {
    this.catalog = catalog;
  }

  public void setCursor(Long cursor) {
    this.cursor = cursor;
  }

  public void setEndDate(Long endDate) {
    this.endDate = endDate;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public void setOrders(List<TOrder> orders) {
    this.orders = orders;
  }

  public void setOs(TOSType os) {
    this.os = os;
  }

  public void setSenderId(Long senderId) {
    this.senderId = senderId;
  }

  public void setStartDate(Long startDate) {
    this.startDate = startDate;
  }

  public void validate() throws TException {
  }

  @Override
  public void write(TProtocol tprotocol) throws TException {
    validate();
    // Each field is written only when it is non-null, in _META order. For example, setting limit
    // to null drops field 17 from the stream, and a fresh reader then keeps its own default of 0.
    if (appKey != null) {
      tprotocol.writeFieldBegin(_META[0]);
      tprotocol.writeString(appKey);
      tprotocol.writeFieldEnd();
    }
    if (bizKey != null) {
      tprotocol.writeFieldBegin(_META[1]);
      tprotocol.writeString(bizKey);
      tprotocol.writeFieldEnd();
    }
    if (catalog != null) {
      tprotocol.writeFieldBegin(_META[2]);
      tprotocol.writeString(catalog);
      tprotocol.writeFieldEnd();
    }
    if (senderId != null) {
      tprotocol.writeFieldBegin(_META[3]);
      tprotocol.writeI64(senderId.longValue());
      tprotocol.writeFieldEnd();
    }
    if (keyword != null) {
      tprotocol.writeFieldBegin(_META[4]);
      tprotocol.writeString(keyword);
      tprotocol.writeFieldEnd();
    }
    if (startDate != null) {
      tprotocol.writeFieldBegin(_META[5]);
      tprotocol.writeI64(startDate.longValue());
      tprotocol.writeFieldEnd();
    }
    if (endDate != null) {
      tprotocol.writeFieldBegin(_META[6]);
      tprotocol.writeI64(endDate.longValue());
      tprotocol.writeFieldEnd();
    }
    if (orders != null) {
      tprotocol.writeFieldBegin(_META[7]);
      // Elements are declared with code 12 and written one by one: the body fetches each TOrder
      // and the update clause writes it.
      tprotocol.writeListBegin(new ListMeta((byte) 12, orders.size()));
      TOrder torder;
      for (Iterator iterator = orders.iterator(); iterator.hasNext(); torder
          .write(tprotocol))
        torder = (TOrder) iterator.next();

      tprotocol.writeListEnd();
      tprotocol.writeFieldEnd();
    }
    if (cursor != null) {
      tprotocol.writeFieldBegin(_META[8]);
      tprotocol.writeI64(cursor.longValue());
      tprotocol.writeFieldEnd();
    }
    if (offset != null) {
      tprotocol.writeFieldBegin(_META[9]);
      tprotocol.writeI32(offset.intValue());
      tprotocol.writeFieldEnd();
    }
    if (limit != null) {
      tprotocol.writeFieldBegin(_META[10]);
      tprotocol.writeI32(limit.intValue());
      tprotocol.writeFieldEnd();
    }
    if (os != null) {
      tprotocol.writeFieldBegin(_META[11]);
      // os is sent as its integer value, which is the same value read passes to
      // TOSType.findByValue.
      tprotocol.writeI32(os.getValue());
      tprotocol.writeFieldEnd();
    }
    tprotocol.writeFieldStop();
  }
}
