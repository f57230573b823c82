/*
 * Holds a user profile of 24 fields and converts it to and from a tagged-field wire format through
 * a protocol object. read loops over the incoming fields, matching each by numeric id and expected
 * type code, skipping anything unknown or mistyped, and then calls validate. write calls validate,
 * then emits every non-null field in id order using the matching _META descriptor, and closes with
 * a stop marker. Java serialization goes through the same read and write by wrapping the object
 * stream in a binary protocol, so both paths share one encoding.
 */
package com.belnevia.scc.api.open.identity;

import com.belnevia.scc.api.internal.identity.TRole;
import com.belnevia.scc.api.internal.identity.TUserLevel;
import com.belnevia.scc.api.internal.identity.TUserStatus;
import com.belnevia.scc.api.internal.standard.TGender;
import com.belnevia.scc.api.internal.standard.TRegion;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class OUser
  implements TBase
{
  /**
   * Default field serialization is replaced by readObject and writeObject, so the stream carries
   * the protocol encoding rather than Java's field layout.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Long and Short fields start at zero rather than null, so write emits them even on a freshly
   * built object; setting one to null drops it from the output.
   */
  private Long id = Long.valueOf(0L);
  private String idsNo;
  private String nickname;
  private String realname;
  private String signature;
  private Short rank = Short.valueOf((short)0);

  private Long avatar = Long.valueOf(0L);
  /**
   * Enums, strings, the nested region and both collections start as null and are left out of write
   * until something assigns them.
   */
  private TGender gender;
  private Long enterDate = Long.valueOf(0L);
  private String departmentName;
  private String specialtyName;
  private String qq;
  private String email;
  private Long birthday = Long.valueOf(0L);
  private TRegion birthRegion;
  private String domain;

  private Long accountId = Long.valueOf(0L);
  private TUserStatus status;
  private Long points = Long.valueOf(0L);
  private Long exp = Long.valueOf(0L);
  private Long coin = Long.valueOf(0L);
  private Map<String, String> attributes;
  private Set<TRole> roles;
  private TUserLevel userLevel;
  /**
   * One descriptor per field, pairing a type code with field ids 1 to 24 in order, so write finds
   * a field's header at index id minus one. For example, _META[14] carries id 15 with type 12, the
   * same code read checks before decoding birthRegion as a nested struct. Changing an id or type
   * here without changing the matching case in read makes the two sides disagree.
   */
  public static TField[] _META = { new TField((byte)10, (short)1), new TField((byte)11, (short)2), new TField((byte)11, (short)3), new TField((byte)11, (short)4), new TField((byte)11, (short)5), new TField((byte)6, (short)6), new TField((byte)10, (short)7), new TField((byte)8, (short)8), new TField((byte)10, (short)9), new TField((byte)11, (short)10), new TField((byte)11, (short)11), new TField((byte)11, (short)12), new TField((byte)11, (short)13), new TField((byte)10, (short)14), new TField((byte)12, (short)15), new TField((byte)11, (short)16), new TField((byte)10, (short)17), new TField((byte)8, (short)18), new TField((byte)10, (short)19), new TField((byte)10, (short)20), new TField((byte)10, (short)21), new TField((byte)13, (short)22), new TField((byte)14, (short)23), new TField((byte)8, (short)24) };

  /**
   * Java deserialization hook that decodes the struct from the object stream with the binary
   * protocol, mirroring writeObject. A protocol error is rethrown as an IOException carrying only
   * the original message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Writes the protocol encoding into the object stream; it must use the same protocol and
   * transport as readObject for a round trip to work.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Getters return the stored objects themselves. The map from getAttributes and the set from
   * getRoles are the live collections, so changes made through them show up in the next write.
   */
  public Long getAccountId() {
    return this.accountId;
  }

  public Map<String, String> getAttributes() {
    return this.attributes;
  }

  public Long getAvatar() {
    return this.avatar;
  }

  public TRegion getBirthRegion() {
    return this.birthRegion;
  }

  public Long getBirthday() {
    return this.birthday;
  }

  public Long getCoin() {
    return this.coin;
  }

  public String getDepartmentName() {
    return this.departmentName;
  }

  public String getDomain() {
    return this.domain;
  }

  public String getEmail() {
    return this.email;
  }

  public Long getEnterDate() {
    return this.enterDate;
  }

  public Long getExp() {
    return this.exp;
  }

  public TGender getGender() {
    return this.gender;
  }

  public Long getId() {
    return this.id;
  }

  public String getIdsNo() {
    return this.idsNo;
  }

  public String getNickname() {
    return this.nickname;
  }

  public Long getPoints() {
    return this.points;
  }

  public String getQq() {
    return this.qq;
  }

  public Short getRank() {
    return this.rank;
  }

  public String getRealname() {
    return this.realname;
  }

  public Set<TRole> getRoles() {
    return this.roles;
  }

  public String getSignature() {
    return this.signature;
  }

  public String getSpecialtyName() {
    return this.specialtyName;
  }

  public TUserStatus getStatus() {
    return this.status;
  }

  public TUserLevel getUserLevel() {
    return this.userLevel;
  }

  /**
   * Reads fields until the type-0 marker, in whatever order they arrive. Each id's case checks the
   * type code before reading, so an unknown id or a field with an unexpected type is skipped
   * rather than failing. Fields absent from the input keep their current values, so reading into a
   * reused instance can mix old and new data.
   */
  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0) break;
      switch (field.id)
      {
      case 1:
        if (field.type == 10)
          this.id = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.idsNo = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 3:
        if (field.type == 11)
          this.nickname = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 4:
        if (field.type == 11)
          this.realname = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 5:
        if (field.type == 11)
          this.signature = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      // rank is the only 16-bit field: type code 6 is read with readI16 and boxed as a Short.
      case 6:
        if (field.type == 6)
          this.rank = Short.valueOf(iprot.readI16());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 7:
        if (field.type == 10)
          this.avatar = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 8:
        // Enums arrive as a 32-bit int and are mapped through findByValue. Whatever TGender
        // returns for an unrecognised number is stored as is; the same applies to status and
        // userLevel.
        if (field.type == 8)
          this.gender = TGender.findByValue(iprot.readI32());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 9:
        if (field.type == 10)
          this.enterDate = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 10:
        if (field.type == 11)
          this.departmentName = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 11:
        if (field.type == 11)
          this.specialtyName = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 12:
        if (field.type == 11)
          this.qq = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 13:
        if (field.type == 11)
          this.email = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 14:
        if (field.type == 10)
          this.birthday = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 15:
        // A fresh TRegion decodes the nested struct from the same protocol before the outer loop
        // continues with the next field header.
        if (field.type == 12) {
          this.birthRegion = new TRegion();
          this.birthRegion.read(iprot);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 16:
        if (field.type == 11)
          this.domain = iprot.readString();
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 17:
        if (field.type == 10)
          this.accountId = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 18:
        if (field.type == 8)
          this.status = TUserStatus.findByValue(iprot.readI32());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 19:
        if (field.type == 10)
          this.points = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 20:
        if (field.type == 10)
          this.exp = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 21:
        if (field.type == 10)
          this.coin = Long.valueOf(iprot.readI64());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      case 22:
        if (field.type == 13) {
          MapMeta mapMeta = iprot.readMapBegin();
          // Capacity is twice the announced entry count, e.g. 5 entries gives 10, which stays
          // above the count at the default 0.75 load factor, so the map does not resize while
          // filling. LinkedHashMap keeps the wire order. A repeated key overwrites the earlier
          // value, leaving fewer entries than announced.
          this.attributes = new LinkedHashMap(mapMeta.size * 2);
          for (int i = 0; i < mapMeta.size; i++) {
            String key = iprot.readString();
            String value = iprot.readString();
            this.attributes.put(key, value);
          }
          iprot.readMapEnd();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 23:
        if (field.type == 14) {
          SetMeta setMeta = iprot.readSetBegin();
          // Roles are gathered in a HashSet, so wire order is not kept, and roles that TRole's
          // equals treats as equal collapse into one entry.
          this.roles = new HashSet(setMeta.size * 2);
          for (int i = 0; i < setMeta.size; i++) {
            TRole role;
            role = new TRole();
            role.read(iprot);
            this.roles.add(role);
          }
          iprot.readSetEnd();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 24:
        if (field.type == 8)
          this.userLevel = TUserLevel.findByValue(iprot.readI32());
        else
          ProtocolUtil.skip(iprot, field.type);
        break;
      default:
        ProtocolUtil.skip(iprot, field.type);
      }

      // Called after every field, whichever branch ran, including skips, so it matches the
      // readFieldBegin at the top of the loop.
      iprot.readFieldEnd();
    }
    validate();
  }

  /**
   * Setters store the given reference as is, including null, which removes that field from write's
   * output; collections are kept, not copied.
   */
  public void setAccountId(Long accountId)
  {
    this.accountId = accountId;
  }

  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  public void setAvatar(Long avatar) {
    this.avatar = avatar;
  }

  public void setBirthRegion(TRegion birthRegion) {
    this.birthRegion = birthRegion;
  }

  public void setBirthday(Long birthday) {
    this.birthday = birthday;
  }

  public void setCoin(Long coin) {
    this.coin = coin;
  }

  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEnterDate(Long enterDate) {
    this.enterDate = enterDate;
  }

  public void setExp(Long exp) {
    this.exp = exp;
  }

  public void setGender(TGender gender) {
    this.gender = gender;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIdsNo(String idsNo) {
    this.idsNo = idsNo;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setPoints(Long points) {
    this.points = points;
  }

  public void setQq(String qq) {
    this.qq = qq;
  }

  public void setRank(Short rank) {
    this.rank = rank;
  }

  public void setRealname(String realname) {
    this.realname = realname;
  }

  public void setRoles(Set<TRole> roles) {
    this.roles = roles;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public void setSpecialtyName(String specialtyName) {
    this.specialtyName = specialtyName;
  }

  public void setStatus(TUserStatus status) {
    this.status = status;
  }

  public void setUserLevel(TUserLevel userLevel) {
    this.userLevel = userLevel;
  }

  /**
   * Called at the end of read and at the start of write; its body is empty, so neither path
   * rejects any combination of present or missing fields.
   */
  public void validate() throws TException
  {
  }

  /**
   * Emits fields in ascending id order, each only when non-null, so a reader that lacks a field
   * keeps its own value for it. Both enum and primitive wrappers are unboxed here, which is why
   * the null check comes before each header is written.
   */
  public void write(TProtocol oprot) throws TException
  {
    validate();
    if (this.id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id.longValue());
      oprot.writeFieldEnd();
    }
    if (this.idsNo != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.idsNo);
      oprot.writeFieldEnd();
    }
    if (this.nickname != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(this.nickname);
      oprot.writeFieldEnd();
    }
    if (this.realname != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeString(this.realname);
      oprot.writeFieldEnd();
    }
    if (this.signature != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeString(this.signature);
      oprot.writeFieldEnd();
    }
    if (this.rank != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeI16(this.rank.shortValue());
      oprot.writeFieldEnd();
    }
    if (this.avatar != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeI64(this.avatar.longValue());
      oprot.writeFieldEnd();
    }
    if (this.gender != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeI32(this.gender.getValue());
      oprot.writeFieldEnd();
    }
    if (this.enterDate != null) {
      oprot.writeFieldBegin(_META[8]);
      oprot.writeI64(this.enterDate.longValue());
      oprot.writeFieldEnd();
    }
    if (this.departmentName != null) {
      oprot.writeFieldBegin(_META[9]);
      oprot.writeString(this.departmentName);
      oprot.writeFieldEnd();
    }
    if (this.specialtyName != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeString(this.specialtyName);
      oprot.writeFieldEnd();
    }
    if (this.qq != null) {
      oprot.writeFieldBegin(_META[11]);
      oprot.writeString(this.qq);
      oprot.writeFieldEnd();
    }
    if (this.email != null) {
      oprot.writeFieldBegin(_META[12]);
      oprot.writeString(this.email);
      oprot.writeFieldEnd();
    }
    if (this.birthday != null) {
      oprot.writeFieldBegin(_META[13]);
      oprot.writeI64(this.birthday.longValue());
      oprot.writeFieldEnd();
    }
    if (this.birthRegion != null) {
      oprot.writeFieldBegin(_META[14]);
      // The region writes its own nested fields between this field's begin and end calls, matching
      // the type-12 branch in read.
      this.birthRegion.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.domain != null) {
      oprot.writeFieldBegin(_META[15]);
      oprot.writeString(this.domain);
      oprot.writeFieldEnd();
    }
    if (this.accountId != null) {
      oprot.writeFieldBegin(_META[16]);
      oprot.writeI64(this.accountId.longValue());
      oprot.writeFieldEnd();
    }
    if (this.status != null) {
      oprot.writeFieldBegin(_META[17]);
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    if (this.points != null) {
      oprot.writeFieldBegin(_META[18]);
      oprot.writeI64(this.points.longValue());
      oprot.writeFieldEnd();
    }
    if (this.exp != null) {
      oprot.writeFieldBegin(_META[19]);
      oprot.writeI64(this.exp.longValue());
      oprot.writeFieldEnd();
    }
    if (this.coin != null) {
      oprot.writeFieldBegin(_META[20]);
      oprot.writeI64(this.coin.longValue());
      oprot.writeFieldEnd();
    }
    if (this.attributes != null) {
      oprot.writeFieldBegin(_META[21]);
      // The map header declares string keys and values (code 11) together with the entry count, so
      // the loop must write exactly size() pairs for a reader to stay aligned.
      oprot.writeMapBegin(new MapMeta((byte)11, (byte)11, this.attributes.size()));

      for (Map.Entry entry : this.attributes.entrySet()) {
        oprot.writeString((String)entry.getKey());
        oprot.writeString((String)entry.getValue());
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    if (this.roles != null) {
      oprot.writeFieldBegin(_META[22]);
      // The set header announces struct elements (code 12) and the count; each role then
      // serializes itself in the iteration order of whatever Set was supplied, which for a HashSet
      // is not insertion order.
      oprot.writeSetBegin(new SetMeta((byte)12, this.roles.size()));

      for (TRole role : this.roles) {
        role.write(oprot);
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    if (this.userLevel != null) {
      oprot.writeFieldBegin(_META[23]);
      // Enums go out as their getValue integer, the same int that read maps back through
      // findByValue.
      oprot.writeI32(this.userLevel.getValue());
      oprot.writeFieldEnd();
    }
    // The type-0 stop marker is what ends read's loop; without it a reader would run on into the
    // bytes that follow.
    oprot.writeFieldStop();
  }
}
