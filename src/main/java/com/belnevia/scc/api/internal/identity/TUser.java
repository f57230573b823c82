/*
 * Holds a user record as a Thrift struct of 24 optional fields and converts it to and from a
 * TProtocol stream. read() walks the incoming fields by id, decodes each one whose wire type
 * matches, skips the rest and then calls validate(). write() calls validate() and emits every
 * non-null field in id order, using the type and id held in _META, and ends with a field stop. The
 * nested TUserSchool, TUserCerts, TUserContact, TUserExtra, TUserTime and TRole values read and
 * write themselves on the same protocol. Java serialization is routed through these same two
 * methods over a binary protocol.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.internal.standard.TGender;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

/**
 * 用户信息。
 */
public class TUser implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Wire header for each field, indexed by field id minus one: each entry pairs the type code that
   * read() checks for that id with the id itself, and write() passes _META[id - 1] to
   * writeFieldBegin. For example, _META[11] carries type 13 and id 12, the attributes map. Keep
   * the order and codes in step with read(), or written fields land under the wrong id or are
   * skipped when read back.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, 1),
    new TField((byte) 11, 2),
    new TField((byte) 11, 3),
    new TField((byte) 6, 4),
    new TField((byte) 10, 5),
    new TField((byte) 8, 6),
    new TField((byte) 12, 7),
    new TField((byte) 12, 8),
    new TField((byte) 12, 9),
    new TField((byte) 12, 10),
    new TField((byte) 12, 11),
    new TField((byte) 13, 12),
    new TField((byte) 8, 13),
    new TField((byte) 11, 14),
    new TField((byte) 11, 15),
    new TField((byte) 10, 16),
    new TField((byte) 10, 17),
    new TField((byte) 8, 18),
    new TField((byte) 10, 19),
    new TField((byte) 10, 20),
    new TField((byte) 11, 21),
    new TField((byte) 8, 22),
    new TField((byte) 14, 23),
    new TField((byte) 8, 24)
  };

  /** 用户的唯一标识 */
  private Long id = 0L;

  /** 用户的显示名称。 */
  private String nickname;

  /** 该用户的一句话名片，类似签名。 */
  private String signature;

  /**
   * Written with writeI16 as field 4. Like id, avatar, points, accountId, exp and coin, it starts
   * at 0 rather than null, so write() sends it even if it was never set.
   */
  private Short rank = 0;

  /** 该用户的头像，对应一个文件ID */
  private Long avatar = 0L;

  /** 该用户的性别； */
  private TGender gender;

  /**
   * Nested structs such as this one start null and are written only once set. read() replaces them
   * with a freshly read instance rather than filling in the existing one.
   */
  private TUserSchool schoolInfo;

  private TUserCerts certInfo;

  private TUserContact contactInfo;

  /**
   * 不经常使用的信息
   */
  private TUserExtra extraInfo;

  /**
   * 其他诸如一些时间及附加信息。
   */
  private TUserTime timeInfo;

  /**
   * 其他附加信息的map
   */
  private Map<String, String> attributes;

  /**
   * 表示当前的用户类型。
   */
  private TUserType type;

  /**
   * 证件号码
   */
  private String idsNo;

  /**
   * 域
   */
  private String domain;

  /**
   * 用户获得的积分数量
   */
  private Long points = 0L;

  /**
   * 账号id
   */
  private Long accountId = 0L;

  /**
   * Enum fields such as this one travel as their getValue() int and are turned back into constants
   * with findByValue in read().
   */
  private TUserStatus status;

  private Long exp = 0L;

  private Long coin = 0L;

  /** 证件名称 */
  private String idsNames;

  /** 用户的账户状态，默认是NORMAL */
  private TAccountStatus accountStatus = TAccountStatus.NORMAL;

  /**
   * Sent as a set of TRole structs. read() rebuilds it as a HashSet, so the order in which roles
   * are written back follows the set's iteration, not the order they were received in.
   */
  private Set<TRole> roles;

  private TUserLevel userLevel;

  public TUser() {
  }

  /**
   * Java deserialization hook: the object is decoded from the object stream by read() over a
   * binary protocol, so the stream must come from writeObject below. A TException is rethrown as
   * an IOException that carries its message.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  /**
   * Serialization hook paired with readObject: it writes the same bytes write() produces,
   * including the closing stop marker that tells read() where this object ends.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  /** 用户的账户id */
  public Long getAccountId() {
    return this.accountId;
  }

  public TAccountStatus getAccountStatus() {
    return this.accountStatus;
  }

  /**
   * Returns the stored map itself, not a copy, so changes made through it show up in the next
   * write().
   */
  public Map<String, String> getAttributes() {
    return this.attributes;
  }

  /** 该用户的头像，对应一个文件ID */
  public Long getAvatar() {
    return this.avatar;
  }

  public TUserCerts getCertInfo() {
    return this.certInfo;
  }

  /** 金币数 */
  public Long getCoin() {
    return this.coin;
  }

  public TUserContact getContactInfo() {
    return this.contactInfo;
  }

  /** 域 */
  public String getDomain() {
    return this.domain;
  }

  /** 经验数 */
  public Long getExp() {
    return this.exp;
  }

  /**
   * 不经常使用的信息
   */
  public TUserExtra getExtraInfo() {
    return this.extraInfo;
  }

  /** 该用户的性别； */
  public TGender getGender() {
    return this.gender;
  }

  /** 用户的唯一标识 */
  public Long getId() {
    return this.id;
  }

  /** 证件名称 */
  public String getIdsNames() {
    return this.idsNames;
  }

  /** 证件号 */
  public String getIdsNo() {
    return this.idsNo;
  }

  /**
   * 用户的显示名称。
   */
  public String getNickname() {
    return this.nickname;
  }

  /** 积分数 */
  public Long getPoints() {
    return this.points;
  }

  public Short getRank() {
    return this.rank;
  }

  /**
   * Returns the stored set itself, so roles added or removed through it are what the next write()
   * sends.
   */
  public Set<TRole> getRoles() {
    return this.roles;
  }

  public TUserSchool getSchoolInfo() {
    return this.schoolInfo;
  }

  /** 该用户的一句话名片，类似签名。 */
  public String getSignature() {
    return this.signature;
  }

  /** 用户的状态 */
  public TUserStatus getStatus() {
    return this.status;
  }

  /**
   * 其他诸如一些时间及附加信息。
   */
  public TUserTime getTimeInfo() {
    return this.timeInfo;
  }

  /**
   * 表示当前的用户类型。
   */
  public TUserType getType() {
    return this.type;
  }

  public TUserLevel getUserLevel() {
    return this.userLevel;
  }

  /**
   * Reads fields until one of type 0 arrives and dispatches on the field id. A field whose type
   * differs from the expected code, and any unknown id, is skipped with ProtocolUtil.skip, so
   * input that carries extra or differently typed fields still decodes. Fields absent from the
   * input keep the value the object already had: reading into a fresh TUser leaves the seven
   * numeric fields at 0 and accountStatus at NORMAL. If an id appears twice, the later value wins.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    while (true) {
      field = iprot.readFieldBegin();
      // Type 0 is Thrift's stop marker, the same one write() ends with, so it closes this struct.
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1: {
          if (field.type == 10) {
            id = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 2: {
          if (field.type == 11) {
            nickname = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 3: {
          if (field.type == 11) {
            signature = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 4: {
          if (field.type == 6) {
            rank = iprot.readI16();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 5: {
          if (field.type == 10) {
            avatar = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 6: {
          if (field.type == 8) {
            // The wire carries the enum's int value, and findByValue maps it back to a TGender.
            gender = TGender.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 7: {
          if (field.type == 12) {
            // A new instance is built for each occurrence and fills itself by calling its own read
            // on the same protocol.
            schoolInfo = new TUserSchool();
            schoolInfo.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 8: {
          if (field.type == 12) {
            certInfo = new TUserCerts();
            certInfo.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 9: {
          if (field.type == 12) {
            contactInfo = new TUserContact();
            contactInfo.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 10: {
          if (field.type == 12) {
            extraInfo = new TUserExtra();
            extraInfo.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 11: {
          if (field.type == 12) {
            timeInfo = new TUserTime();
            timeInfo.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 12: {
          if (field.type == 13) {
            {
              MapMeta mapMeta = iprot.readMapBegin();
              // The capacity is twice the announced entry count, so the map doesn't resize while
              // filling: 3 entries give an initial capacity of 6. LinkedHashMap keeps keys in the
              // order they were read, and a repeated key keeps only its last value.
              attributes = new LinkedHashMap<String, String>(2 * mapMeta.size);
              for (int i = 0; i < mapMeta.size; ++i) {
                String key;
                String value;
                // Keys and values are both read as strings, matching the two type 11 codes that
                // write() puts in the MapMeta header.
                key = iprot.readString();
                value = iprot.readString();
                attributes.put(key, value);
              }
              // Ends the map; it has to match the readMapBegin() call that began it.
              iprot.readMapEnd();
            }
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 13: {
          if (field.type == 8) {
            type = TUserType.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 14: {
          if (field.type == 11) {
            idsNo = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 15: {
          if (field.type == 11) {
            domain = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 16: {
          if (field.type == 10) {
            points = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 17: {
          if (field.type == 10) {
            accountId = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 18: {
          if (field.type == 8) {
            status = TUserStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 19: {
          if (field.type == 10) {
            exp = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 20: {
          if (field.type == 10) {
            coin = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 21: {
          if (field.type == 11) {
            idsNames = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 22: {
          if (field.type == 8) {
            // Replaces the NORMAL default only when field 22 is present.
            accountStatus = TAccountStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 23: {
          if (field.type == 14) {
            {
              SetMeta setMeta = iprot.readSetBegin();
              // The HashSet is sized at twice the element count. Roles that are equal under
              // TRole's equals collapse into one, so the set can end up smaller than setMeta.size.
              roles = new HashSet<TRole>(2 * setMeta.size);
              for (int i = 0; i < setMeta.size; ++i) {
                TRole role;
                role = new TRole();
                role.read(iprot);
                roles.add(role);
              }
              // Ends the set; it has to match the readSetBegin() call.
              iprot.readSetEnd();
            }
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 24: {
          if (field.type == 8) {
            userLevel = TUserLevel.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        default: {
          ProtocolUtil.skip(iprot, field.type);
          break;
        }
      }
      // Runs for every field, including skipped and unknown ones, so each readFieldBegin is paired
      // with an end.
      iprot.readFieldEnd();
    }
    // Runs only after the stop marker; with its empty body, it rejects nothing.
    validate();
  }

  /** 用户的账户id */
  public void setAccountId(Long accountId) {
    this.accountId = accountId;
  }

  public void setAccountStatus(TAccountStatus accountStatus) {
    // Passing null drops field 22 from write(); a fresh TUser that reads the result then keeps its
    // own NORMAL default.
    this.accountStatus = accountStatus;
  }

  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  /** 该用户的头像，对应一个文件ID */
  public void setAvatar(Long avatar) {
    this.avatar = avatar;
  }

  public void setCertInfo(TUserCerts certInfo) {
    this.certInfo = certInfo;
  }

  /** 金币数 */
  public void setCoin(Long coin) {
    this.coin = coin;
  }

  public void setContactInfo(TUserContact contactInfo) {
    this.contactInfo = contactInfo;
  }

  /** 域 */
  public void setDomain(String domain) {
    this.domain = domain;
  }

  /** 经验数 */
  public void setExp(Long exp) {
    this.exp = exp;
  }

  /**
   * 不经常使用的信息
   */
  public void setExtraInfo(TUserExtra extraInfo) {
    this.extraInfo = extraInfo;
  }

  /** 该用户的性别； */
  public void setGender(TGender gender) {
    this.gender = gender;
  }

  /** 用户的唯一标识 */
  public void setId(Long id) {
    this.id = id;
  }

  /** 证件名称 */
  public void setIdsNames(String idsNames) {
    this.idsNames = idsNames;
  }

  /** 证件号 */
  public void setIdsNo(String idsNo) {
    this.idsNo = idsNo;
  }

  /**
   * 用户的显示名称。
   */
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  /** 积分数 */
  public void setPoints(Long points) {
    this.points = points;
  }

  public void setRank(Short rank) {
    this.rank = rank;
  }

  public void setRoles(Set<TRole> roles) {
    // The set is stored as given. Passing null leaves field 23 out of the next write().
    this.roles = roles;
  }

  public void setSchoolInfo(TUserSchool schoolInfo) {
    this.schoolInfo = schoolInfo;
  }

  /** 该用户的一句话名片，类似签名。 */
  public void setSignature(String signature) {
    this.signature = signature;
  }

  /** 用户的状态 */
  public void setStatus(TUserStatus status) {
    this.status = status;
  }

  /**
   * 其他诸如一些时间及附加信息。
   */
  public void setTimeInfo(TUserTime timeInfo) {
    this.timeInfo = timeInfo;
  }

  /**
   * 表示当前的用户类型。
   */
  public void setType(TUserType type) {
    this.type = type;
  }

  public void setUserLevel(TUserLevel userLevel) {
    this.userLevel = userLevel;
  }

  /**
   * Called at the end of read() and at the start of write(). The body is empty, so no field is
   * required and any combination of values passes.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Emits each non-null field in ascending id order with its _META header, then the stop marker. A
   * null field is left out entirely, so a reader keeps its own value for it. A freshly constructed
   * TUser therefore writes seven fields at 0 (ids 1, 4, 5, 16, 17, 19 and 20) plus accountStatus
   * NORMAL as id 22, and nothing else.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    if (id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(id);
      oprot.writeFieldEnd();
    }
    if (nickname != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(nickname);
      oprot.writeFieldEnd();
    }
    if (signature != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(signature);
      oprot.writeFieldEnd();
    }
    if (rank != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeI16(rank);
      oprot.writeFieldEnd();
    }
    if (avatar != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeI64(avatar);
      oprot.writeFieldEnd();
    }
    if (gender != null) {
      oprot.writeFieldBegin(_META[5]);
      // Enums go out as getValue() ints, the form findByValue decodes in read().
      oprot.writeI32(gender.getValue());
      oprot.writeFieldEnd();
    }
    if (schoolInfo != null) {
      oprot.writeFieldBegin(_META[6]);
      // The nested struct writes its own fields between this field's begin and end calls.
      schoolInfo.write(oprot);
      oprot.writeFieldEnd();
    }
    if (certInfo != null) {
      oprot.writeFieldBegin(_META[7]);
      certInfo.write(oprot);
      oprot.writeFieldEnd();
    }
    if (contactInfo != null) {
      oprot.writeFieldBegin(_META[8]);
      contactInfo.write(oprot);
      oprot.writeFieldEnd();
    }
    if (extraInfo != null) {
      oprot.writeFieldBegin(_META[9]);
      extraInfo.write(oprot);
      oprot.writeFieldEnd();
    }
    if (timeInfo != null) {
      oprot.writeFieldBegin(_META[10]);
      timeInfo.write(oprot);
      oprot.writeFieldEnd();
    }
    if (attributes != null) {
      oprot.writeFieldBegin(_META[11]);
      {
        // The header declares string keys and string values (code 11, which read() reads with
        // readString) and the entry count. Entries follow in the map's own iteration order.
        oprot.writeMapBegin(new MapMeta((byte) 11, (byte) 11, attributes.size()));
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
          oprot.writeString(entry.getKey());
          oprot.writeString(entry.getValue());
        }
        oprot.writeMapEnd();
      }
      oprot.writeFieldEnd();
    }
    if (type != null) {
      oprot.writeFieldBegin(_META[12]);
      oprot.writeI32(type.getValue());
      oprot.writeFieldEnd();
    }
    if (idsNo != null) {
      oprot.writeFieldBegin(_META[13]);
      oprot.writeString(idsNo);
      oprot.writeFieldEnd();
    }
    if (domain != null) {
      oprot.writeFieldBegin(_META[14]);
      oprot.writeString(domain);
      oprot.writeFieldEnd();
    }
    if (points != null) {
      oprot.writeFieldBegin(_META[15]);
      oprot.writeI64(points);
      oprot.writeFieldEnd();
    }
    if (accountId != null) {
      oprot.writeFieldBegin(_META[16]);
      oprot.writeI64(accountId);
      oprot.writeFieldEnd();
    }
    if (status != null) {
      oprot.writeFieldBegin(_META[17]);
      oprot.writeI32(status.getValue());
      oprot.writeFieldEnd();
    }
    if (exp != null) {
      oprot.writeFieldBegin(_META[18]);
      oprot.writeI64(exp);
      oprot.writeFieldEnd();
    }
    if (coin != null) {
      oprot.writeFieldBegin(_META[19]);
      oprot.writeI64(coin);
      oprot.writeFieldEnd();
    }
    if (idsNames != null) {
      oprot.writeFieldBegin(_META[20]);
      oprot.writeString(idsNames);
      oprot.writeFieldEnd();
    }
    if (accountStatus != null) {
      oprot.writeFieldBegin(_META[21]);
      oprot.writeI32(accountStatus.getValue());
      oprot.writeFieldEnd();
    }
    if (roles != null) {
      oprot.writeFieldBegin(_META[22]);
      {
        // The header declares struct elements (code 12) and the count, and each TRole then writes
        // itself in the set's iteration order.
        oprot.writeSetBegin(new SetMeta((byte) 12, roles.size()));
        for (TRole role : roles) {
          role.write(oprot);
        }
        oprot.writeSetEnd();
      }
      oprot.writeFieldEnd();
    }
    if (userLevel != null) {
      oprot.writeFieldBegin(_META[23]);
      oprot.writeI32(userLevel.getValue());
      oprot.writeFieldEnd();
    }
    // This stop marker ends read()'s loop on the receiving side.
    oprot.writeFieldStop();
  }
}
