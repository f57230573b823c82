/*
 * Holds the filter, sort and paging values of a user query and converts them to and from a
 * field-tagged binary encoding. read walks the incoming field headers until the stop marker,
 * stores each known id whose type code matches, and skips the rest. write emits every non-null
 * field in ascending id order, each with its header taken from _META, then the stop marker. Java
 * serialization goes through the same pair, using a BinaryProtocol over the object stream.
 * Collections and strings start null and are left out of the output until set, while offset and
 * limit start at 0 and are written unless set to null.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.internal.standard.TGender;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TUserQuery implements TBase {

  private static final long serialVersionUID = 1L;

  // Field headers in declaration order; the comment on each entry is its field id.
  public static TField[] _META = new TField[]{
    /* 1 */ new TField((byte) 11, 1),
    /* 2 */ new TField((byte) 14, 2),
    /* 3 */ new TField((byte) 14, 3),
    /* 6 */ new TField((byte) 15, 6),
    /* 7 */ new TField((byte) 15, 7),
    /* 8 */ new TField((byte) 13, 8),
    /* 9 */ new TField((byte) 14, 9),
    /* 10 */ new TField((byte) 11, 10),
    /* 11 */ new TField((byte) 11, 11),
    /* 12 */ new TField((byte) 11, 12),
    /* 13 */ new TField((byte) 11, 13),
    /* 14 */ new TField((byte) 14, 14),
    /* 4 */ new TField((byte) 11, 4),
    /* 5 */ new TField((byte) 11, 5),
    /* 15 */ new TField((byte) 11, 15),
    /* 19 */ new TField((byte) 15, 19),
    /* 20 */ new TField((byte) 10, 20),
    /* 21 */ new TField((byte) 10, 21),
    /* 22 */ new TField((byte) 14, 22)
  };
  private Map<String, String> attributes;
  private Set<TCertStatus> certStatus;
  private String contactEmail;
  private String contactMobile;
  private String contactTel;
  private List<Long> createTimes;
  private String department;
  private Set<String> domainKey;
  private Set<TGender> genders;
  private Set<Long> groupIds;
  private String idsNo;
  private String nickName;
  private List<TUserOrder> orders;
  /**
   * offset and limit default to 0 rather than null, so a freshly built instance still sends ids 20
   * and 21. On a newly constructed object, a read whose input omits them leaves them at 0.
   */
  private Long offset = 0l;
  private Long limit = 0l;
  private List<Short> ranks;
  private String realName;
  private String specialty;
  private Set<TUserType> types;

  /**
   * Java deserialization hook that rebuilds the fields by decoding the binary form from the object
   * stream, so the stream holds the same bytes write would send. A TException is rethrown as an
   * IOException carrying the same message.
   */
  private void readObject(ObjectInputStream ois) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Counterpart of readObject: the object's state reaches the stream only through write, so any
   * field that write omits is not serialized.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Getters return the stored collection itself, so changing it changes what a later write sends.
   */
  public Map<String, String> getAttributes() {
    return this.attributes;
  }

  public Set<TCertStatus> getCertStatus() {
    return this.certStatus;
  }

  public String getContactEmail() {
    return this.contactEmail;
  }

  public String getContactMobile() {
    return this.contactMobile;
  }

  public String getContactTel() {
    return this.contactTel;
  }

  public List<Long> getCreateTimes() {
    return this.createTimes;
  }

  public String getDepartment() {
    return this.department;
  }

  public Set<String> getDomainKey() {
    return this.domainKey;
  }

  public Set<TGender> getGenders() {
    return this.genders;
  }

  public Set<Long> getGroupIds() {
    return this.groupIds;
  }

  public String getIdsNo() {
    return this.idsNo;
  }

  public Long getLimit() {
    return this.limit;
  }

  public String getNickName() {
    return this.nickName;
  }

  public Long getOffset() {
    return this.offset;
  }

  public List<TUserOrder> getOrders() {
    return this.orders;
  }

  public List<Short> getRanks() {
    return this.ranks;
  }

  public String getRealName() {
    return this.realName;
  }

  public String getSpecialty() {
    return this.specialty;
  }

  public Set<TUserType> getTypes() {
    return this.types;
  }

  /**
   * Decodes fields until a header with type 0, the stop marker that write ends with. Fields are
   * accepted in any order. A field absent from the input keeps whatever value this object already
   * had, so reading into a reused instance can mix old and new values. Each case assigns only when
   * the header's type code matches the one _META gives for that id.
   */
  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 11) {
            this.nickName = iprot.readString();
          } else {
            // A known id with an unexpected type is consumed and dropped instead of failing, which
            // keeps the stream aligned for the next header.
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 14) {
            Set<TGender> value = null;
            SetMeta set = iprot.readSetBegin();
            // A capacity of twice the announced size keeps the set under HashSet's 0.75 load
            // factor while it fills. For example, 6 elements ask for 12 slots, above the 8 needed,
            // so no rehash happens. Duplicate values on the wire collapse into one element.
            value = new HashSet<TGender>(set.size * 2);
            for (int i = 0; i < set.size; i++) {
              value.add(TGender.findByValue(iprot.readI32()));
            }
            iprot.readSetEnd();
            this.genders = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 14) {
            Set<TCertStatus> value = null;
            SetMeta set = iprot.readSetBegin();
            value = new HashSet<TCertStatus>(set.size * 2);
            for (int i = 0; i < set.size; i++) {
              value.add(TCertStatus.findByValue(iprot.readI32()));
            }
            iprot.readSetEnd();
            this.certStatus = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 11) {
            this.contactEmail = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == 11) {
            this.contactTel = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == 15) {
            List<Short> value = null;
            ListMeta list = iprot.readListBegin();
            // Unlike the set fields, lists keep wire order and duplicates, and the capacity is
            // exactly the announced count.
            value = new ArrayList<Short>(list.size);
            for (int i = 0; i < list.size; i++) {
              value.add(iprot.readI16());
            }
            iprot.readListEnd();
            this.ranks = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == 15) {
            List<Long> value = null;
            ListMeta list = iprot.readListBegin();
            value = new ArrayList<Long>(list.size);
            for (int i = 0; i < list.size; i++) {
              value.add(iprot.readI64());
            }
            iprot.readListEnd();
            this.createTimes = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8:
          if (field.type == 13) {
            Map<String, String> value = null;
            MapMeta map = iprot.readMapBegin();
            // LinkedHashMap keeps the entries in wire order. If a key repeats, put keeps the key's
            // first position but stores the later value.
            value = new LinkedHashMap<String, String>(map.size * 2);
            for (int i = 0; i < map.size; i++) {
              // Java evaluates arguments left to right, so the first string read is the key and
              // the second is the value. This matches the key-then-value order that write uses.
              value.put(iprot.readString(), iprot.readString());
            }
            iprot.readMapEnd();
            this.attributes = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9:
          if (field.type == 14) {
            Set<TUserType> value = null;
            SetMeta set = iprot.readSetBegin();
            value = new HashSet<TUserType>(set.size * 2);
            for (int i = 0; i < set.size; i++) {
              value.add(TUserType.findByValue(iprot.readI32()));
            }
            iprot.readSetEnd();
            this.types = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10:
          if (field.type == 11) {
            this.realName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11:
          if (field.type == 11) {
            this.idsNo = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12:
          if (field.type == 11) {
            this.department = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 13:
          if (field.type == 11) {
            this.specialty = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 14:
          if (field.type == 14) {
            Set<Long> value = null;
            SetMeta set = iprot.readSetBegin();
            value = new HashSet<Long>(set.size * 2);
            for (int i = 0; i < set.size; i++) {
              value.add(iprot.readI64());
            }
            iprot.readSetEnd();
            this.groupIds = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 15:
          if (field.type == 11) {
            this.contactMobile = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 19:
          if (field.type == 15) {
            List<TUserOrder> value = null;
            ListMeta list = iprot.readListBegin();
            value = new ArrayList<TUserOrder>(list.size);
            for (int i = 0; i < list.size; i++) {
              value.add(TUserOrder.findByValue(iprot.readI32()));
            }
            iprot.readListEnd();
            this.orders = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 20:
          if (field.type == 10) {
            this.offset = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 21:
          if (field.type == 10) {
            this.limit = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 22:
          if (field.type == 14) {
            Set<String> value = null;
            SetMeta set = iprot.readSetBegin();
            value = new HashSet<String>(set.size * 2);
            for (int i = 0; i < set.size; i++) {
              value.add(iprot.readString());
            }
            iprot.readSetEnd();
            this.domainKey = value;
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Ids not listed here, such as 16 to 18, are skipped so the remaining fields still decode.
        default:
          ProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Every header, including skipped ones, is closed with readFieldEnd before the next
      // readFieldBegin.
      iprot.readFieldEnd();
    }
    // Runs only after the stop marker has been reached.
    validate();
  }

  /**
   * Setters store the given reference. Passing null removes that field from the next write.
   */
  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  public void setCertStatus(Set<TCertStatus> certStatus) {
    this.certStatus = certStatus;
  }

  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  public void setContactMobile(String contactMobile) {
    this.contactMobile = contactMobile;
  }

  public void setContactTel(String contactTel) {
    this.contactTel = contactTel;
  }

  public void setCreateTimes(List<Long> createTimes) {
    this.createTimes = createTimes;
  }

  public void setDepartment(String department) {
    this.department = department;
  }

  public void setDomainKey(Set<String> domainKey) {
    this.domainKey = domainKey;
  }

  public void setGenders(Set<TGender> genders) {
    this.genders = genders;
  }

  public void setGroupIds(Set<Long> groupIds) {
    this.groupIds = groupIds;
  }

  public void setIdsNo(String idsNo) {
    this.idsNo = idsNo;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public void setOrders(List<TUserOrder> orders) {
    this.orders = orders;
  }

  public void setRanks(List<Short> ranks) {
    this.ranks = ranks;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setSpecialty(String specialty) {
    this.specialty = specialty;
  }

  public void setTypes(Set<TUserType> types) {
    this.types = types;
  }

  /**
   * Called at the start of write and at the end of read. Its body is empty, so neither call
   * rejects any combination of fields or values.
   */
  public void validate() throws TException {

  }

  /**
   * Writes fields in ascending id order (1 to 15, then 19 to 22), each wrapped in writeFieldBegin
   * and writeFieldEnd with its _META header. It finishes with writeFieldStop so read knows where
   * this struct ends. Null fields are left out entirely, so absent and null mean the same on the
   * wire.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    if (this.nickName != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeString(this.nickName);
      oprot.writeFieldEnd();
    }
    if (this.genders != null) {
      oprot.writeFieldBegin(_META[1]);
      // The set header carries element type 8 and the count before the elements. Each enum element
      // is written as the i32 from getValue, the value that read turns back into a constant
      // through findByValue.
      oprot.writeSetBegin(new SetMeta((byte) 8, this.genders.size()));
      Iterator<?> iter = this.genders.iterator();
      while (iter.hasNext()) {
        TGender gender = (TGender) iter.next();
        oprot.writeI32(gender.getValue());
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    if (this.certStatus != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeSetBegin(new SetMeta((byte) 8, this.certStatus.size()));
      Iterator<?> iter = this.certStatus.iterator();
      while (iter.hasNext()) {
        TCertStatus status = (TCertStatus) iter.next();
        oprot.writeI32(status.getValue());
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    if (this.contactEmail != null) {
      // Id 4 is at index 12 of _META, not 3. Index 3 holds id 6, which ranks uses below.
      oprot.writeFieldBegin(_META[12]);
      oprot.writeString(this.contactEmail);
      oprot.writeFieldEnd();
    }
    if (this.contactTel != null) {
      oprot.writeFieldBegin(_META[13]);
      oprot.writeString(this.contactTel);
      oprot.writeFieldEnd();
    }
    if (this.ranks != null) {
      oprot.writeFieldBegin(_META[3]);
      // Element type 6 with writeI16 for the Short ranks mirrors readI16 in case 6 of read.
      oprot.writeListBegin(new ListMeta((byte) 6, this.ranks.size()));
      Iterator<?> iter = this.ranks.iterator();
      while (iter.hasNext()) {
        Short rank = (Short) iter.next();
        oprot.writeI16(rank);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.createTimes != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeListBegin(new ListMeta((byte) 10, this.createTimes.size()));
      Iterator<?> iter = this.createTimes.iterator();
      while (iter.hasNext()) {
        Long createTime = (Long) iter.next();
        oprot.writeI64(createTime);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.attributes != null) {
      oprot.writeFieldBegin(_META[5]);
      // The map header gives key type, value type and entry count. Each entry is then written key
      // first, value second.
      oprot.writeMapBegin(new MapMeta((byte) 11, (byte) 11, this.attributes.size()));
      Iterator<?> iter = this.attributes.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iter.next();
        oprot.writeString((String) entry.getKey());
        oprot.writeString((String) entry.getValue());
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    if (this.types != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeSetBegin(new SetMeta((byte) 8, this.types.size()));
      Iterator<?> iter = this.types.iterator();
      while (iter.hasNext()) {
        TUserType type = (TUserType) iter.next();
        oprot.writeI32(type.getValue());
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    if (this.realName != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeString(this.realName);
      oprot.writeFieldEnd();
    }
    if (this.idsNo != null) {
      oprot.writeFieldBegin(_META[8]);
      oprot.writeString(this.idsNo);
      oprot.writeFieldEnd();
    }
    if (this.department != null) {
      oprot.writeFieldBegin(_META[9]);
      oprot.writeString(this.department);
      oprot.writeFieldEnd();
    }
    if (this.specialty != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeString(this.specialty);
      oprot.writeFieldEnd();
    }
    if (this.groupIds != null) {
      oprot.writeFieldBegin(_META[11]);
      oprot.writeSetBegin(new SetMeta((byte) 10, this.groupIds.size()));
      Iterator<?> iter = this.groupIds.iterator();
      while (iter.hasNext()) {
        Long groupId = (Long) iter.next();
        oprot.writeI64(groupId);
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    if (this.contactMobile != null) {
      // contactMobile is id 15, at index 14, and is written after groupIds (id 14) to keep the
      // ascending id order.
      oprot.writeFieldBegin(_META[14]);
      oprot.writeString(this.contactMobile);
      oprot.writeFieldEnd();
    }
    if (this.orders != null) {
      oprot.writeFieldBegin(_META[15]);
      oprot.writeListBegin(new ListMeta((byte) 8, this.orders.size()));
      Iterator<?> iter = this.orders.iterator();
      while (iter.hasNext()) {
        TUserOrder order = (TUserOrder) iter.next();
        oprot.writeI32(order.getValue());
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // Because offset and limit default to 0, these two fields are sent unless they are set to
    // null. The value is unboxed for writeI64.
    if (this.offset != null) {
      oprot.writeFieldBegin(_META[16]);
      oprot.writeI64(this.offset);
      oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      oprot.writeFieldBegin(_META[17]);
      oprot.writeI64(this.limit);
      oprot.writeFieldEnd();
    }
    if (this.domainKey != null) {
      oprot.writeFieldBegin(_META[18]);
      oprot.writeSetBegin(new SetMeta((byte) 11, this.domainKey.size()));
      Iterator<?> iter = this.domainKey.iterator();
      while (iter.hasNext()) {
        String key = (String) iter.next();
        oprot.writeString(key);
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    // The stop marker ends this struct. Without it, read would keep taking the following bytes as
    // field headers.
    oprot.writeFieldStop();
  }
}
