/*
 * Holds an application detail record together with status, audit and link fields as nineteen
 * numbered fields, and converts it to and from a field-tagged protocol stream. write sends each
 * non-null field as a _META header, then its value, then an end call, and finishes with a stop
 * marker. read loops over headers until type 0, assigning a field only when the id and type code
 * both match and passing the rest to ProtocolUtil.skip. TAppDetailHistoryPage decodes instances of
 * this class one after another as list elements, so each record's read must end exactly at its own
 * stop marker. Java serialization reuses the same read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.fs.TFile;

import java.io.IOException;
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

/**
 * 应用详细信息
 */
public class TAppDetailHistory implements TBase {
  /**
   * Kept fixed for serialized-stream compatibility; the bytes themselves are produced by
   * writeObject rather than default field serialization.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Headers as (type code, field id) picked by position in write, so entry i must be field id i+1;
   * e.g. _META[9] is id 10 with type 12 for packFile. Ids differ from TAppDetail: TAppDetail
   * writes appId as id 1 with type 10, which this class's read would store in id.
   */
  public static TField[] _META = new TField[] { new TField(
          (byte) 10, (short) 1), new TField((byte) 10, (short) 2), new TField(
          (byte) 11, (short) 3), new TField((byte) 11, (short) 4), new TField(
          (byte) 10, (short) 5), new TField((byte) 11, (short) 6), new TField(
          (byte) 8, (short) 7), new TField((byte) 10, (short) 8), new TField(
          (byte) 11, (short) 9), new TField((byte) 12, (short) 10), new TField(
          (byte) 15, (short) 11), new TField((byte) 11, (short) 12), new TField(
          (byte) 11, (short) 13), new TField((byte) 10, (short) 14), new TField(
          (byte) 8, (short) 15), new TField((byte) 10, (short) 16), new TField(
          (byte) 11, (short) 17), new TField((byte) 8, (short) 18), new TField(
          (byte) 11, (short) 19) };

  /**
   * ID
   */
  private Long id = 0l;

  /**
   * 应用ID
   */
  private Long appId = 0l;

  /**
   * 摘要
   */
  private String summary;

  /**
   * 描述
   */
  private String description;

  /**
   * 应用大小
   */
  private Long size = 0l;

  /**
   * 应用版本名
   */
  private String version;

  /**
   * 应用版本号
   */
  private Integer versionCode = 0;

  /**
   * 开发商
   */
  private Long developer = 0l;

  /**
   * 供货商
   */
  private String provider;

  /**
   * 软件包文件信息
   */
  private TFile packFile;

  /**
   * 屏幕截图
   */
  private List<Long> screenShots;

  /**
   * installUrl is field id 12 and openUrl id 13, both strings with no default, so write leaves
   * them out until they are set.
   */
  private String installUrl;

  private String openUrl;

  /**
   * 图标
   */
  private Long icon = 0l;

  /**
   * 审核状态
   */
  private TAppDetailStatus status;

  /**
   * 记录创建时间
   */
  private Long createTime;

  /**
   * 更新描述。即升级说明
   */
  private String updateDescription;

  /**
   * 升级的版本审核状态
   */
  private TAppAuditStatus updateStatus;

  /**
   * 审核意见
   */
  private String auditOpinion;

  /**
   * Java serialization hook that decodes the fields from a BinaryProtocol stream, so the stream
   * must have been written by writeObject below.
   */
  private void readObject(java.io.ObjectInputStream stream)
      throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      // readObject may only throw IOException or ClassNotFoundException, so a TException is
      // rethrown as IOException with just its message.
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Counterpart of readObject, encoding with the same protocol; a TException becomes an
   * IOException carrying only its message.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
      throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * id, appId, size, versionCode, developer and icon start at zero, while createTime has no
   * default and stays null until set or read.
   */
  public Long getAppId() {
    return this.appId;
  }

  public String getAuditOpinion() {
    return this.auditOpinion;
  }

  public Long getCreateTime() {
    return this.createTime;
  }

  public String getDescription() {
    return this.description;
  }

  public Long getDeveloper() {
    return this.developer;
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

  public TFile getPackFile() {
    return this.packFile;
  }

  public String getProvider() {
    return this.provider;
  }

  /**
   * Returns the stored list itself, so caller changes to it affect later writes.
   */
  public List<Long> getScreenShots() {
    return this.screenShots;
  }

  public Long getSize() {
    return this.size;
  }

  public TAppDetailStatus getStatus() {
    return this.status;
  }

  public String getSummary() {
    return this.summary;
  }

  public String getUpdateDescription() {
    return this.updateDescription;
  }

  public TAppAuditStatus getUpdateStatus() {
    return this.updateStatus;
  }

  public String getVersion() {
    return this.version;
  }

  public Integer getVersionCode() {
    return this.versionCode;
  }

  /**
   * Fields absent from the stream keep their current values, so reading into a reused instance
   * leaves stale data in any field the new stream omits.
   */
  public void read(TProtocol _iprot) throws TException {
    TField _field;
    while (true) {
      _field = _iprot.readFieldBegin();
      // A header of type 0 is the stop marker that ends this record, the reading side of
      // writeFieldStop in write.
      if (_field.type == 0) {
        break;
      }
      // A field is taken only when its type code matches what write uses for that id; e.g. id 15
      // must arrive as type 8, otherwise it is skipped and status keeps its old value.
      switch (_field.id) {
      case 1:
        if (_field.type == 10) {
          this.id = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 10) {
          this.appId = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 11) {
          this.summary = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 11) {
          this.description = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 5:
        if (_field.type == 10) {
          this.size = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 6:
        if (_field.type == 11) {
          this.version = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 7:
        if (_field.type == 8) {
          this.versionCode = _iprot.readI32();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 8:
        if (_field.type == 10) {
          this.developer = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 9:
        if (_field.type == 11) {
          this.provider = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 10:
        // A fresh TFile is created and reads its own nested fields, so a repeated id 10 replaces
        // the earlier file.
        if (_field.type == 12) {
          this.packFile = new TFile();
          this.packFile.read(_iprot);
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 11:
        if (_field.type == 15) {
          // The header count decides how many 64-bit values are read; a repeated id 11 replaces
          // the list rather than extending it.
          ListMeta list = _iprot.readListBegin();
          this.screenShots = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i) {
            Long screenShot;
            screenShot = _iprot.readI64();
            this.screenShots.add(screenShot);
          }
          _iprot.readListEnd();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 12:
        if (_field.type == 11) {
          this.installUrl = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 13:
        if (_field.type == 11) {
          this.openUrl = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 14:
        if (_field.type == 10) {
          this.icon = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 15:
        if (_field.type == 8) {
          // The int on the wire is mapped to TAppDetailStatus by findByValue, the reverse of
          // getValue() in write.
          this.status = TAppDetailStatus.findByValue(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 16:
        if (_field.type == 10) {
          this.createTime = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 17:
        if (_field.type == 11) {
          this.updateDescription = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 18:
        if (_field.type == 8) {
          // Same int-to-enum mapping as status, but through TAppAuditStatus.
          this.updateStatus = TAppAuditStatus.findByValue(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 19:
        if (_field.type == 11) {
          this.auditOpinion = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      default:
        ProtocolUtil.skip(_iprot, _field.type);
      }
      // Runs after every case and the default branch, pairing each header read with an end call.
      _iprot.readFieldEnd();
    }
    // validate is empty, so no field is required after reading.
    validate();
  }

  /**
   * Setters keep the given reference; null removes that field from write's output, even for fields
   * that default to zero.
   */
  public void setAppId(Long appId) {
    this.appId = appId;
  }

  public void setAuditOpinion(String auditOpinion) {
    this.auditOpinion = auditOpinion;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDeveloper(Long developer) {
    this.developer = developer;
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

  public void setPackFile(TFile packFile) {
    this.packFile = packFile;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  public void setScreenShots(List<Long> screenShots) {
    this.screenShots = screenShots;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public void setStatus(TAppDetailStatus status) {
    this.status = status;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setUpdateDescription(String updateDescription) {
    this.updateDescription = updateDescription;
  }

  public void setUpdateStatus(TAppAuditStatus updateStatus) {
    this.updateStatus = updateStatus;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setVersionCode(Integer versionCode) {
    this.versionCode = versionCode;
  }

  /**
   * Empty check called at the start of write and the end of read, so rules added here act on both
   * sides.
   */
  public void validate() throws TException {
  }

  /**
   * Emits fields in id order, each only if non-null. Example: a new object with only summary set
   * writes ids 1, 2, 3, 5, 7, 8 and 14, since id, appId, size, versionCode, developer and icon
   * default to zero.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id);
      _oprot.writeFieldEnd();
    }
    if (this.appId != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.appId);
      _oprot.writeFieldEnd();
    }
    if (this.summary != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.summary);
      _oprot.writeFieldEnd();
    }
    if (this.description != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.description);
      _oprot.writeFieldEnd();
    }
    if (this.size != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI64(this.size);
      _oprot.writeFieldEnd();
    }
    if (this.version != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(this.version);
      _oprot.writeFieldEnd();
    }
    if (this.versionCode != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeI32(this.versionCode);
      _oprot.writeFieldEnd();
    }
    if (this.developer != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI64(this.developer);
      _oprot.writeFieldEnd();
    }
    if (this.provider != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeString(this.provider);
      _oprot.writeFieldEnd();
    }
    if (this.packFile != null) {
      _oprot.writeFieldBegin(_META[9]);
      this.packFile.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (this.screenShots != null) {
      _oprot.writeFieldBegin(_META[10]);
      {
        // The header carries element type 10 and screenShots.size(), which read uses as its loop
        // count.
        _oprot.writeListBegin(new ListMeta((byte) 10,
            this.screenShots.size()));
        for (Long screenShot : this.screenShots) {
          _oprot.writeI64(screenShot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (this.installUrl != null) {
      _oprot.writeFieldBegin(_META[11]);
      _oprot.writeString(this.installUrl);
      _oprot.writeFieldEnd();
    }
    if (this.openUrl != null) {
      _oprot.writeFieldBegin(_META[12]);
      _oprot.writeString(this.openUrl);
      _oprot.writeFieldEnd();
    }
    if (this.icon != null) {
      _oprot.writeFieldBegin(_META[13]);
      _oprot.writeI64(this.icon);
      _oprot.writeFieldEnd();
    }
    if (this.status != null) {
      _oprot.writeFieldBegin(_META[14]);
      // Enum sent as its int value for findByValue in read.
      _oprot.writeI32(this.status.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.createTime != null) {
      _oprot.writeFieldBegin(_META[15]);
      _oprot.writeI64(this.createTime);
      _oprot.writeFieldEnd();
    }
    if (this.updateDescription != null) {
      _oprot.writeFieldBegin(_META[16]);
      _oprot.writeString(this.updateDescription);
      _oprot.writeFieldEnd();
    }
    if (this.updateStatus != null) {
      _oprot.writeFieldBegin(_META[17]);
      // updateStatus uses the same int encoding as status, under field id 18.
      _oprot.writeI32(this.updateStatus.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.auditOpinion != null) {
      _oprot.writeFieldBegin(_META[18]);
      _oprot.writeString(this.auditOpinion);
      _oprot.writeFieldEnd();
    }
    // Stop marker closing this record; TAppDetailHistoryPage depends on it to know where the next
    // list element begins.
    _oprot.writeFieldStop();
  }
}
