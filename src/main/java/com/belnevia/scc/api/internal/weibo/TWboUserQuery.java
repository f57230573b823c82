/*
 * Holds the filter, paging and sort criteria for a lookup of TWboUser records and encodes them as
 * an eleven-field Thrift-style struct. read decodes fields by id in any order and turns 32-bit
 * wire values into enum constants through each enum's findByValue. write emits the non-null fields
 * in ascending id order and then a stop marker. The Java serialization hooks delegate to these two
 * methods, so the object's serialized form is that binary encoding.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.type.TQueryNum;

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

public class TWboUserQuery implements TBase {
  private static final long serialVersionUID = 1L;

  // wire type and field id of each field, in field-id order
  public static TField[] _META = new TField[] {
    new TField((byte)12, (short)1),
    new TField((byte)8, (short)2),
    new TField((byte)8, (short)3),
    new TField((byte)8, (short)4),
    new TField((byte)8, (short)5),
    new TField((byte)10, (short)6),
    new TField((byte)15, (short)7),
    new TField((byte)11, (short)8),
    new TField((byte)10, (short)9),
    new TField((byte)11, (short)10),
    new TField((byte)8, (short)11)};

  private TQueryNum timeCreate;
  private TWboUserStatus status;
  private TWboUserFlagDel flagDel;
  /**
   * offset, limit, idLoginUser and idDomain default to 0, not null. For example, a fresh query
   * given only setUid("a") writes field 4 (0), field 5 (0), field 6 (0), field 8 ("a") and field 9
   * (0), and nothing else.
   */
  private Integer offset = 0;
  private Integer limit = 0;
  private Long idLoginUser = 0L;
  private List<TWboUserOrder> wboUserOrder;
  private String uid;
  private Long idDomain = 0L;
  private String nameUser;
  private TCredentialType boundSource;

  /**
   * Invoked by Java deserialization: it decodes the fields from the object stream and converts any
   * TException into an IOException with the same message.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
       read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Counterpart of readObject, so a round trip through object streams goes through write and then
   * read.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
       write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * 用户来源
   */
  public TCredentialType getBoundSource() {
    return boundSource;
  }

  /**
   * 微博用户的管理状态
   */
  public TWboUserFlagDel getFlagDel() {
    return flagDel;
  }

  /**
   * 微博租户id
   */
  public Long getIdDomain() {
    return idDomain;
  }

  public Long getIdLoginUser() {
    return idLoginUser;
  }

  /**
   * 分页参数：一页多少条
   */
  public Integer getLimit() {
    return limit;
  }

  /**
   * 微博用户名
   */
  public String getNameUser() {
    return nameUser;
  }

  /**
   * 分页参数： 从第几条开始
   */
  public Integer getOffset() {
    return offset;
  }

  /**
   * 微博用户的联机状态
   * @see com.belnevia.scc.api.internal.weibo.TWboUserStatus#OFFLINE
   * @see com.belnevia.scc.api.internal.weibo.TWboUserStatus#ONLINE
   */
  public TWboUserStatus getStatus() {
    return status;
  }

  public TQueryNum getTimeCreate() {
    return timeCreate;
  }

  /**
   * 微博号
   */
  public String getUid() {
    return uid;
  }

  public List<TWboUserOrder> getWboUserOrder() {
    return wboUserOrder;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      // Each case accepts only the wire type that _META lists for that id. A mismatched type or an
      // unknown id is skipped, and the field keeps its earlier value: 0 for the four numeric
      // fields, null for the rest.
      switch (field.id) {
        case 1:
          if (field.type == 12) {
            this.timeCreate = new TQueryNum();
            this.timeCreate.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 8) {
            // TWboUserStatus.findByValue maps only 0 and 1 and returns null for any other value.
            // An unrecognized status therefore arrives as null and is later left out by write.
            this.status = TWboUserStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            this.flagDel = TWboUserFlagDel.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 8) {
            this.offset = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == 8) {
            this.limit = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == 10) {
            this.idLoginUser = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == 15) {
            ListMeta list = iprot.readListBegin();
            // The header's size sets the initial capacity. Each element is a bare 32-bit value
            // mapped through TWboUserOrder.findByValue, and a repeated field 7 replaces the whole
            // list.
            this.wboUserOrder = new ArrayList<TWboUserOrder>(list.size);
            for (int i = 0; i < list.size; ++i) {
              TWboUserOrder elem;
              elem = TWboUserOrder.findByValue(iprot.readI32());
              this.wboUserOrder.add(elem);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8:
          if (field.type == 11) {
            // Type 11 is the string code, which uid and nameUser share.
            this.uid = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9:
          if (field.type == 10) {
            this.idDomain = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10:
          if (field.type == 11) {
            this.nameUser = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11:
          if (field.type == 8) {
            this.boundSource = TCredentialType.findByValue(iprot.readI32());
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

  /**
   * 用户来源
   */
  public void setBoundSource(TCredentialType boundSource) {
    this.boundSource = boundSource;
  }

  /**
   * 微博用户的管理状态
   */
  public void setFlagDel(TWboUserFlagDel flagDel) {
    this.flagDel = flagDel;
  }

  /**
   * 微博租户id
   */
  public void setIdDomain(Long idDomain) {
    this.idDomain = idDomain;
  }

  public void setIdLoginUser(Long idLoginUser) {
    this.idLoginUser = idLoginUser;
  }

  /**
   * 分页参数：一页多少条
   */
  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  /**
   * 微博用户名
   */
  public void setNameUser(String nameUser) {
    this.nameUser = nameUser;
  }

  /**
   * 分页参数： 从第几条开始
   */
  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  /**
   * 微博用户的联机状态
   * @see com.belnevia.scc.api.internal.weibo.TWboUserStatus#OFFLINE
   * @see com.belnevia.scc.api.internal.weibo.TWboUserStatus#ONLINE
   */
  public void setStatus(TWboUserStatus status) {
    this.status = status;
  }

  public void setTimeCreate(TQueryNum timeCreate) {
    this.timeCreate = timeCreate;
  }

  /**
   * 微博号
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setWboUserOrder(List<TWboUserOrder> wboUserOrder) {
    this.wboUserOrder = wboUserOrder;
  }

  public void validate() throws TException {
  }

  /**
   * Each block takes its header from _META at index id minus one, for example _META[6] for field
   * 7, so that array's order must match these blocks.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    if (this.timeCreate != null) {
      oprot.writeFieldBegin(_META[0]);
      this.timeCreate.write(oprot);
      oprot.writeFieldEnd();
    }
    // Enum fields go out as their getValue() integers, the inverse of the findByValue calls in
    // read.
    if (this.status != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI32(status.getValue());
      oprot.writeFieldEnd();
    }
    if (this.flagDel != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI32(flagDel.getValue());
      oprot.writeFieldEnd();
    }
    // Because offset and limit default to 0, they are written unless explicitly set to null, so
    // the encoding carries explicit zeros.
    if (this.offset != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeI32(offset);
      oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeI32(limit);
      oprot.writeFieldEnd();
    }
    if (this.idLoginUser != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeI64(idLoginUser);
      oprot.writeFieldEnd();
    }
    if (this.wboUserOrder != null) {
      oprot.writeFieldBegin(_META[6]);
        // Declares element type 8 (32-bit integer) and the list size. A null entry in wboUserOrder
        // would throw NullPointerException at getValue.
        oprot.writeListBegin(new ListMeta((byte)8, this.wboUserOrder.size()));
      for (TWboUserOrder order : this.wboUserOrder) {
        oprot.writeI32(order.getValue());
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.uid != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeString(uid);
      oprot.writeFieldEnd();
    }
    if (this.idDomain != null) {
      oprot.writeFieldBegin(_META[8]);
      oprot.writeI64(idDomain);
      oprot.writeFieldEnd();
    }
    if (this.nameUser != null) {
      oprot.writeFieldBegin(_META[9]);
      oprot.writeString(nameUser);
      oprot.writeFieldEnd();
    }
    if (this.boundSource != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeI32(boundSource.getValue());
      oprot.writeFieldEnd();
    }
    // The stop marker ends the struct, and read's loop exits on it.
    oprot.writeFieldStop();
  }

}
