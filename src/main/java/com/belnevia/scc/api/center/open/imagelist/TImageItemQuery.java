/*
 * Query criteria sent as the argument of queryImageItemList: an id, two string keys, a status set,
 * an excluded-id set, a type, two timestamps, offset and limit, and a nested order struct. It
 * serializes with the same numbered-field scheme as the other records. Sets are written as a
 * header plus elements, and the order is nested as its own struct. Java serialization reuses read
 * and write over a binary protocol, and validate performs no checks.
 */
package com.belnevia.scc.api.center.open.imagelist;

import com.belnevia.scc.api.type.TOrder;
import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TImageItemQuery implements TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Entry i describes field id i+1; both sets use type 14 (status elements as i32, excludes as
   * i64), and the order struct uses 12.
   */
  public static TField[] _META = new TField[]{
    new TField((byte) 10, 1),
    new TField((byte) 11, 2),
    new TField((byte) 11, 3),
    new TField((byte) 14, 4),
    new TField((byte) 14, 5),
    new TField((byte) 8, 6),
    new TField((byte) 10, 7),
    new TField((byte) 10, 8),
    new TField((byte) 8, 9),
    new TField((byte) 8, 10),
    new TField((byte) 12, 11)
  };

  /**
   * Numeric criteria default to 0 rather than null, so they are sent unless explicitly set to
   * null; the strings, sets and order start null and are omitted.
   */
  private Long idList = 0L;

  private String domainKey;

  private String listKey;

  private Set<TStatus> status;

  private Set<Long> excludes;

  private Integer type = 0;

  private Long timeEnd = 0L;

  private Long timeStart = 0L;

  private Integer offset = 0;

  private Integer limit = 0;

  private TOrder order;

  /**
   * Java deserialization hook that reads the wire fields from the object stream and rethrows any
   * TException as an IOException with its message.
   */
  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Mirror of readObject for Java serialization, writing the same encoding.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getDomainKey() {
    return this.domainKey;
  }

  public Set<Long> getExcludes() {
    return this.excludes;
  }

  public Long getIdList() {
    return this.idList;
  }

  public Integer getLimit() {
    return this.limit;
  }

  public String getListKey() {
    return this.listKey;
  }

  public Integer getOffset() {
    return this.offset;
  }

  public TOrder getOrder() {
    return this.order;
  }

  public Set<TStatus> getStatus() {
    return this.status;
  }

  public Long getTimeEnd() {
    return this.timeEnd;
  }

  public Long getTimeStart() {
    return this.timeStart;
  }

  public Integer getType() {
    return this.type;
  }

  /**
   * Consumes fields until the stop marker and takes each known id only when its wire type matches;
   * otherwise the value is skipped and the member keeps what it held, so reading into a reused
   * instance can leave earlier values in place.
   */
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
          if (__field.type == 10) {
            this.idList = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 2: {
          if (__field.type == 11) {
            this.domainKey = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 3: {
          if (__field.type == 11) {
            this.listKey = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 4: {
          if (__field.type == 14) {
            {
              // Capacity is twice the declared count, so the n elements never trigger a resize: 3
              // statuses give capacity 6, rounded to 8 with threshold 6. Each i32 is mapped
              // through TStatus.findByValue, and repeated values collapse into one entry.
              SetMeta statusMeta = _iprot.readSetBegin();
              status = new HashSet<TStatus>(2 * statusMeta.size);
              for (int i = 0; i < statusMeta.size; ++i) {
                TStatus statusElem;
                statusElem = TStatus.findByValue(_iprot.readI32());
                status.add(statusElem);
              }
              _iprot.readSetEnd();
            }
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 5: {
          if (__field.type == 14) {
            {
              // Sized the same way as status; ids are read as i64, and a repeated id is kept once.
              SetMeta excludesMeta = _iprot.readSetBegin();
              excludes = new HashSet<Long>(2 * excludesMeta.size);
              for (int i = 0; i < excludesMeta.size; ++i) {
                Long excludeElem;
                excludeElem = _iprot.readI64();
                excludes.add(excludeElem);
              }
              _iprot.readSetEnd();
            }
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 6: {
          if (__field.type == 8) {
            this.type = _iprot.readI32();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 7: {
          if (__field.type == 10) {
            this.timeEnd = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 8: {
          if (__field.type == 10) {
            this.timeStart = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 9: {
          if (__field.type == 8) {
            this.offset = _iprot.readI32();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 10: {
          if (__field.type == 8) {
            this.limit = _iprot.readI32();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 11: {
          // A fresh TOrder is built and filled from the nested struct, replacing any earlier
          // order.
          if (__field.type == 12) {
            this.order = new TOrder();
            this.order.read(_iprot);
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

  public void setDomainKey(String domainKey) {
    this.domainKey = domainKey;
  }

  public void setExcludes(Set<Long> excludes) {
    this.excludes = excludes;
  }

  public void setIdList(Long idList) {
    this.idList = idList;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public void setListKey(String listKey) {
    this.listKey = listKey;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public void setOrder(TOrder order) {
    this.order = order;
  }

  public void setStatus(Set<TStatus> status) {
    this.status = status;
  }

  public void setTimeEnd(Long timeEnd) {
    this.timeEnd = timeEnd;
  }

  public void setTimeStart(Long timeStart) {
    this.timeStart = timeStart;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public void validate() throws TException {
    return;
  }

  /**
   * Same null-omission rule as TImageItem. For example, a query with only limit=20 and the other
   * numeric fields nulled writes field 10 as i32 20, then the stop marker.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (idList != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(idList);
      _oprot.writeFieldEnd();
    }
    if (domainKey != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(domainKey);
      _oprot.writeFieldEnd();
    }
    if (listKey != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(listKey);
      _oprot.writeFieldEnd();
    }
    if (status != null) {
      _oprot.writeFieldBegin(_META[3]);
      {
        // The set header declares i32 elements and status.size(), and each enum is written via
        // getValue, so a null element would throw.
        _oprot.writeSetBegin(new SetMeta((byte) 8, status.size()));
        for (TStatus statusElem : status) {
          _oprot.writeI32(statusElem.getValue());
        }
        _oprot.writeSetEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (excludes != null) {
      _oprot.writeFieldBegin(_META[4]);
      {
        // Excludes are written as i64 in the iteration order of whatever Set was supplied.
        _oprot.writeSetBegin(new SetMeta((byte) 10, excludes.size()));
        for (Long excludeElem : excludes) {
          _oprot.writeI64(excludeElem);
        }
        _oprot.writeSetEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (type != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI32(type);
      _oprot.writeFieldEnd();
    }
    if (timeEnd != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeI64(timeEnd);
      _oprot.writeFieldEnd();
    }
    if (timeStart != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI64(timeStart);
      _oprot.writeFieldEnd();
    }
    if (offset != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeI32(offset);
      _oprot.writeFieldEnd();
    }
    if (limit != null) {
      _oprot.writeFieldBegin(_META[9]);
      _oprot.writeI32(limit);
      _oprot.writeFieldEnd();
    }
    if (order != null) {
      _oprot.writeFieldBegin(_META[10]);
      // The order is nested as a struct inside field 11 through its own write.
      order.write(_oprot);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

}
