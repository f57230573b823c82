/*
 * Holds one application audit record as a Thrift struct and converts it to and from a Thrift
 * protocol by hand. read walks the incoming fields until the stop marker, checks each field's id
 * and wire type, and stores the value in the matching private field. write emits every non-null
 * field in ascending id order using the descriptors in _META, then a stop marker. Java
 * serialization goes through the same read and write over a binary protocol, so both paths produce
 * the same encoding. validate runs at the end of read and at the start of write.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.standard.TOSType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TAppAuditInfo
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Field descriptors as (Thrift type code, field id): 10 is i64, 11 string, 8 i32, 12 nested
   * struct. Id 14 is not used, so the array index is the id minus one up to id 13 and the id minus
   * two from id 15 on; for example _META[13] describes id 15, the secret field. Adding a field
   * means inserting its descriptor here and keeping write's indexes and read's switch cases in
   * step.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)10, 5), new TField((byte)11, 6), new TField((byte)8, 7), new TField((byte)12, 8), new TField((byte)11, 9), new TField((byte)11, 10), new TField((byte)11, 11), new TField((byte)10, 12), new TField((byte)8, 13), new TField((byte)11, 15), new TField((byte)10, 16), new TField((byte)10, 17), new TField((byte)11, 18), new TField((byte)8, 19), new TField((byte)11, 20), new TField((byte)12, 21), new TField((byte)11, 22), new TField((byte)8, 23) };
  private Long id;
  private String appName;
  private String appNameEn;
  private String description;
  private Long icon;
  private String version;
  private Integer versionCode;
  private TAppCategory category;
  private String openUrl;
  private String installUrl;
  private String developerName;
  private Long createTime;
  /**
   * The enum-typed fields status, osTypes and auditType travel on the wire as i32 values, through
   * findByValue when read and getValue when written.
   */
  private TAppAuditStatus status;
  private String secret;
  /**
   * submit_time and audit_time get no constructor default, so they stay null and write leaves them
   * out until they are set.
   */
  private Long submit_time;
  private Long audit_time;
  private String auditor;
  private TOSType osTypes;
  private String opinion;
  private TApplication app;
  private String updateDescription;
  private TAppAuditType auditType;

  /**
   * Pre-sets id, icon, versionCode and createTime to zero so these four are written even when
   * never set; every other field starts null and write omits it until it is assigned.
   */
  public TAppAuditInfo()
  {
    this.id = Long.valueOf(0L);
    this.icon = Long.valueOf(0L);
    this.versionCode = Integer.valueOf(0);

    this.createTime = Long.valueOf(0L);
  }

  /**
   * Java deserialization hook: instead of reading fields the default way, it decodes the stream as
   * Thrift binary through read, and any TException is rethrown as an IOException carrying its
   * message.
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
   * Serialization counterpart of readObject: it encodes through write, so the Java-serialized form
   * is the Thrift binary form of this record.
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
   * Getters and setters return and store the given references directly, with no copying and no
   * null checks.
   */
  public TApplication getApp()
  {
    return this.app;
  }

  public String getAppName() {
    return this.appName;
  }

  public String getAppNameEn() {
    return this.appNameEn;
  }

  public TAppAuditType getAuditType() {
    return this.auditType;
  }

  public Long getAudit_time() {
    return this.audit_time;
  }

  public String getAuditor() {
    return this.auditor;
  }

  public TAppCategory getCategory() {
    return this.category;
  }

  public Long getCreateTime() {
    return this.createTime;
  }

  public String getDescription() {
    return this.description;
  }

  public String getDeveloperName() {
    return this.developerName;
  }

  public Long getIcon() {
    return this.icon;
  }

  public Long getId() {
    return this.id;
  }

  public String getInstallUrl() {
    return this.installUrl;
  }

  public String getOpenUrl() {
    return this.openUrl;
  }

  public String getOpinion() {
    return this.opinion;
  }

  public TOSType getOsTypes() {
    return this.osTypes;
  }

  public String getSecret() {
    return this.secret;
  }

  public TAppAuditStatus getStatus() {
    return this.status;
  }

  public Long getSubmit_time() {
    return this.submit_time;
  }

  public String getUpdateDescription() {
    return this.updateDescription;
  }

  public String getVersion() {
    return this.version;
  }

  public Integer getVersionCode() {
    return this.versionCode;
  }

  /**
   * Reads fields until one with type 0 (stop). Fields absent from the input keep their current
   * values, so on a fresh instance id, icon, versionCode and createTime stay 0 and the rest stay
   * null. Example: field id 7 with type 8 and value 3 sets versionCode to 3; the same id arriving
   * as type 11 is skipped and versionCode stays 0.
   */
  public void read(TProtocol protocol) throws TException {
    while (true) { TField field = protocol.readFieldBegin();
      if (field.type == 0)
      {
        break;
      }

      // Each case checks the expected wire type before reading. A type mismatch, or an id with no
      // case (including 14), is consumed by ProtocolUtil.skip, so the next readFieldBegin starts
      // at the following field.
      switch (field.id)
      {
      case 1:
        if (field.type == 10) {
          this.id = Long.valueOf(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 2:
        if (field.type == 11)
        {
          this.appName = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 11)
        {
          this.appNameEn = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
        {
          this.description = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 10) {
          this.icon = Long.valueOf(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 6:
        if (field.type == 11)
        {
          this.version = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 8) {
          this.versionCode = Integer.valueOf(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 8:
        if (field.type == 12)
        {
          // A new TAppCategory replaces any existing one rather than merging into it, and then
          // consumes the nested struct from the current protocol position.
          this.category = new TAppCategory();
          this.category.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 9:
        if (field.type == 11)
        {
          this.openUrl = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 10:
        if (field.type == 11)
        {
          this.installUrl = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 11:
        if (field.type == 11)
        {
          this.developerName = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 12:
        if (field.type == 10) {
          this.createTime = Long.valueOf(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 13:
        if (field.type == 8) {
          // The i32 is mapped through TAppAuditStatus.findByValue, and write sends it back with
          // getValue, so the numbers must agree in both directions.
          this.status = TAppAuditStatus.findByValue(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 15:
        if (field.type == 11)
        {
          this.secret = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 16:
        if (field.type == 10) {
          this.submit_time = Long.valueOf(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 17:
        if (field.type == 10) {
          this.audit_time = Long.valueOf(protocol.readI64());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 18:
        if (field.type == 11)
        {
          this.auditor = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 19:
        if (field.type == 8) {
          this.osTypes = TOSType.findByValue(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 20:
        if (field.type == 11)
        {
          this.opinion = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 21:
        if (field.type == 12)
        {
          // Same replace-then-read pattern as category, applied to the nested application struct
          // under id 21.
          this.app = new TApplication();
          this.app.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      case 22:
        if (field.type == 11)
        {
          this.updateDescription = protocol.readString();
        } else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 23:
        if (field.type == 8) {
          this.auditType = TAppAuditType.findByValue(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type); } break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }

      // Runs after every field, whether it was read or skipped, to keep each readFieldBegin paired
      // with a readFieldEnd.
      protocol.readFieldEnd();
    }

    // Runs only after the stop marker, so any check added to validate sees the fully populated
    // record.
    validate();
  }

  public void setApp(TApplication app) {
    this.app = app;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setAppNameEn(String appNameEn) {
    this.appNameEn = appNameEn;
  }

  public void setAuditType(TAppAuditType auditType) {
    this.auditType = auditType;
  }

  public void setAudit_time(Long audit_time) {
    this.audit_time = audit_time;
  }

  public void setAuditor(String auditor) {
    this.auditor = auditor;
  }

  public void setCategory(TAppCategory category) {
    this.category = category;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDeveloperName(String developerName) {
    this.developerName = developerName;
  }

  public void setIcon(Long icon) {
    this.icon = icon;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setInstallUrl(String installUrl) {
    this.installUrl = installUrl;
  }

  public void setOpenUrl(String openUrl) {
    this.openUrl = openUrl;
  }

  public void setOpinion(String opinion) {
    this.opinion = opinion;
  }

  public void setOsTypes(TOSType osTypes) {
    this.osTypes = osTypes;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  public void setStatus(TAppAuditStatus status) {
    this.status = status;
  }

  public void setSubmit_time(Long submit_time) {
    this.submit_time = submit_time;
  }

  public void setUpdateDescription(String updateDescription) {
    this.updateDescription = updateDescription;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setVersionCode(Integer versionCode) {
    this.versionCode = versionCode;
  }

  /**
   * The body is empty, so every combination of set and null fields passes; read and write both
   * call it, so a rule added here applies in both directions.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Writes only non-null fields, each framed by writeFieldBegin and writeFieldEnd with its _META
   * descriptor, and finishes with the stop marker that read waits for. Null fields are simply
   * omitted, so the reader keeps its own defaults for them.
   */
  public void write(TProtocol protocol) throws TException
  {
    validate();
    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.appName != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.appName);
      protocol.writeFieldEnd();
    }
    if (this.appNameEn != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.appNameEn);
      protocol.writeFieldEnd();
    }
    if (this.description != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.description);
      protocol.writeFieldEnd();
    }
    if (this.icon != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(this.icon.longValue());
      protocol.writeFieldEnd();
    }
    if (this.version != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.version);
      protocol.writeFieldEnd();
    }
    if (this.versionCode != null) {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeI32(this.versionCode.intValue());
      protocol.writeFieldEnd();
    }
    if (this.category != null) {
      protocol.writeFieldBegin(_META[7]);
      // The nested struct is written inside the field frame opened just above; the descriptor's
      // type 12 tells the reader to expect a struct.
      this.category.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.openUrl != null) {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeString(this.openUrl);
      protocol.writeFieldEnd();
    }
    if (this.installUrl != null) {
      protocol.writeFieldBegin(_META[9]);
      protocol.writeString(this.installUrl);
      protocol.writeFieldEnd();
    }
    if (this.developerName != null) {
      protocol.writeFieldBegin(_META[10]);
      protocol.writeString(this.developerName);
      protocol.writeFieldEnd();
    }
    if (this.createTime != null) {
      protocol.writeFieldBegin(_META[11]);
      protocol.writeI64(this.createTime.longValue());
      protocol.writeFieldEnd();
    }
    if (this.status != null) {
      protocol.writeFieldBegin(_META[12]);
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    if (this.secret != null) {
      // _META[13] belongs to field id 15 because id 14 is not used.
      protocol.writeFieldBegin(_META[13]);
      protocol.writeString(this.secret);
      protocol.writeFieldEnd();
    }
    if (this.submit_time != null) {
      protocol.writeFieldBegin(_META[14]);
      protocol.writeI64(this.submit_time.longValue());
      protocol.writeFieldEnd();
    }
    if (this.audit_time != null) {
      protocol.writeFieldBegin(_META[15]);
      protocol.writeI64(this.audit_time.longValue());
      protocol.writeFieldEnd();
    }
    if (this.auditor != null) {
      protocol.writeFieldBegin(_META[16]);
      protocol.writeString(this.auditor);
      protocol.writeFieldEnd();
    }
    if (this.osTypes != null) {
      protocol.writeFieldBegin(_META[17]);
      protocol.writeI32(this.osTypes.getValue());
      protocol.writeFieldEnd();
    }
    if (this.opinion != null) {
      protocol.writeFieldBegin(_META[18]);
      protocol.writeString(this.opinion);
      protocol.writeFieldEnd();
    }
    if (this.app != null) {
      protocol.writeFieldBegin(_META[19]);
      this.app.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.updateDescription != null) {
      protocol.writeFieldBegin(_META[20]);
      protocol.writeString(this.updateDescription);
      protocol.writeFieldEnd();
    }
    if (this.auditType != null) {
      protocol.writeFieldBegin(_META[21]);
      protocol.writeI32(this.auditType.getValue());
      protocol.writeFieldEnd();
    }
    // The stop field ends the struct; without it, read's loop would run on into whatever bytes
    // follow.
    protocol.writeFieldStop();
  }
}
