/*
 * Holds one application's detail record as fourteen numbered fields and converts it to and from a
 * field-tagged protocol stream. write sends each non-null field as a header taken from _META, then
 * its value, then an end call, and closes with a stop marker. read loops over headers until it
 * meets type 0. It assigns a field only when both the id and the type code match, and hands
 * everything else to ProtocolUtil.skip. The nested category and packFile values encode themselves
 * through their own read and write, and the two lists carry an element count before their items.
 * Java serialization goes through the same read and write over a BinaryProtocol, and validate runs
 * after each read and before each write.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.fs.TFile;
import com.belnevia.scc.api.internal.standard.TDeviceType;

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
public class TAppDetail implements TBase {
  /**
   * Kept fixed so serialized streams stay compatible across class changes; the actual bytes come
   * from writeObject, which never calls default field serialization.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Field headers as (type code, field id), picked by position in write, so entry i must describe
   * field id i+1; e.g. _META[4] is id 5 with type 12, the code read requires before decoding a
   * TAppCategory. A type code here that differs from the one read tests for would make read skip
   * that field on the way back.
   */
  public static TField[] _META = new TField[] { new TField(
          (byte) 10, (short) 1), new TField((byte) 11, (short) 2), new TField(
          (byte) 11, (short) 3), new TField((byte) 10, (short) 4), new TField(
          (byte) 12, (short) 5), new TField((byte) 11, (short) 6), new TField(
          (byte) 8, (short) 7), new TField((byte) 10, (short) 8), new TField(
          (byte) 11, (short) 9), new TField((byte) 15, (short) 10), new TField(
          (byte) 8, (short) 11), new TField((byte) 12, (short) 12), new TField(
          (byte) 15, (short) 13), new TField((byte) 11, (short) 14) };

  /**
   * ID,应用ID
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
   * 应用分类
   */
  private TAppCategory category;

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
   * 标签
   */
  private List<String> tags;

  /**
   * 分发设备类型
   */
  private TDeviceType deviceType;

  /**
   * 软件包文件信息
   */
  private TFile packFile;

  /**
   * 屏幕截图
   */
  private List<Long> screenShots;

  /**
   * 开发商
   */
  private String developerName;

  /**
   * Java serialization hook: restores the fields by decoding a BinaryProtocol stream instead of
   * default field restoration, so the stream must come from writeObject below.
   */
  private void readObject(java.io.ObjectInputStream stream)
      throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      // The hook may only throw IOException or ClassNotFoundException, so a TException is rethrown
      // as IOException carrying just its message.
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Counterpart of readObject, writing with the same protocol so readObject can decode it; a
   * TException becomes an IOException with only its message.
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
   * appId, size, versionCode and developer start at zero, so their getters return 0 rather than
   * null until they are set or read otherwise.
   */
  public Long getAppId() {
    return this.appId;
  }

  public TAppCategory getCategory() {
    return this.category;
  }

  public String getDescription() {
    return this.description;
  }

  public Long getDeveloper() {
    return this.developer;
  }

  public String getDeveloperName() {
    return this.developerName;
  }

  public TDeviceType getDeviceType() {
    return this.deviceType;
  }

  public TFile getPackFile() {
    return this.packFile;
  }

  public String getProvider() {
    return this.provider;
  }

  /**
   * Returns the stored list itself, not a copy, so changes the caller makes to it show up in later
   * writes.
   */
  public List<Long> getScreenShots() {
    return this.screenShots;
  }

  public Long getSize() {
    return this.size;
  }

  public String getSummary() {
    return this.summary;
  }

  public List<String> getTags() {
    return this.tags;
  }

  public String getVersion() {
    return this.version;
  }

  public Integer getVersionCode() {
    return this.versionCode;
  }

  /**
   * Fields missing from the stream keep whatever value they already had, so reading into a reused
   * instance mixes old and new data, while a fresh instance leaves the four numeric fields at
   * zero.
   */
  public void read(TProtocol _iprot) throws TException {
    TField _field;
    while (true) {
      _field = _iprot.readFieldBegin();
      // A header of type 0 ends the loop; it is the stop marker that closes each record, the
      // reading side of writeFieldStop in write.
      if (_field.type == 0) {
        break;
      }
      // Each case accepts its field only with the type code write uses for that id; e.g. id 1
      // arriving as type 11 instead of 10 goes to ProtocolUtil.skip and appId stays unchanged.
      switch (_field.id) {
      case 1:
        if (_field.type == 10) {
          this.appId = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 11) {
          this.summary = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 11) {
          this.description = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 10) {
          this.size = _iprot.readI64();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 5:
        if (_field.type == 12) {
          // A new TAppCategory is built for each occurrence and reads its own nested fields from
          // the same protocol, so a repeated id 5 replaces the earlier value.
          this.category = new TAppCategory();
          this.category.read(_iprot);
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
        if (_field.type == 15) {
          // The list header supplies the element count and the loop reads exactly that many
          // strings; a repeated id 10 replaces the whole list rather than appending.
          ListMeta list = _iprot.readListBegin();
          this.tags = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i) {
            String tag;
            tag = _iprot.readString();
            this.tags.add(tag);
          }
          _iprot.readListEnd();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 11:
        if (_field.type == 8) {
          // The wire value is an int turned into TDeviceType by findByValue, the reverse of
          // getValue() in write.
          this.deviceType = TDeviceType.findByValue(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 12:
        if (_field.type == 12) {
          this.packFile = new TFile();
          this.packFile.read(_iprot);
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 13:
        if (_field.type == 15) {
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
      case 14:
        if (_field.type == 11) {
          this.developerName = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      default:
        ProtocolUtil.skip(_iprot, _field.type);
      }
      // Reached after every case and the default, so each header read is paired with an end call,
      // skipped fields included.
      _iprot.readFieldEnd();
    }
    // validate has an empty body, so nothing is checked once reading finishes.
    validate();
  }

  /**
   * Setters store the given reference as is; setting any field to null drops it from write's
   * output, including the numeric fields that default to zero.
   */
  public void setAppId(Long appId) {
    this.appId = appId;
  }

  public void setCategory(TAppCategory category) {
    this.category = category;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDeveloper(Long developer) {
    this.developer = developer;
  }

  public void setDeveloperName(String developerName) {
    this.developerName = developerName;
  }

  public void setDeviceType(TDeviceType deviceType) {
    this.deviceType = deviceType;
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

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setVersionCode(Integer versionCode) {
    this.versionCode = versionCode;
  }

  /**
   * Empty check run at the start of write and at the end of read, so any rule added here applies
   * in both directions.
   */
  public void validate() throws TException {
  }

  /**
   * Emits fields in id order, each only when non-null. Example: a new object with only summary set
   * writes ids 1, 2, 4, 7 and 8, because appId, size, versionCode and developer default to zero,
   * not null.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.appId != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.appId);
      _oprot.writeFieldEnd();
    }
    if (this.summary != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.summary);
      _oprot.writeFieldEnd();
    }
    if (this.description != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.description);
      _oprot.writeFieldEnd();
    }
    if (this.size != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeI64(this.size);
      _oprot.writeFieldEnd();
    }
    if (this.category != null) {
      _oprot.writeFieldBegin(_META[4]);
      this.category.write(_oprot);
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
    if (this.tags != null) {
      _oprot.writeFieldBegin(_META[9]);
      {
        // The header gives element type 11 and tags.size(); read uses that count to know how many
        // strings follow.
        _oprot.writeListBegin(new ListMeta((byte) 11,
            this.tags.size()));
        for (String tag : this.tags) {
          _oprot.writeString(tag);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (this.deviceType != null) {
      _oprot.writeFieldBegin(_META[10]);
      // The enum travels as its int value, which read maps back with findByValue.
      _oprot.writeI32(this.deviceType.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.packFile != null) {
      _oprot.writeFieldBegin(_META[11]);
      this.packFile.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (this.screenShots != null) {
      _oprot.writeFieldBegin(_META[12]);
      {
        // Element type 10 matches the readI64 calls read makes for each screenshot entry.
        _oprot.writeListBegin(new ListMeta((byte) 10,
            this.screenShots.size()));
        for (Long screenShot : this.screenShots) {
          _oprot.writeI64(screenShot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (this.developerName != null) {
      _oprot.writeFieldBegin(_META[13]);
      _oprot.writeString(this.developerName);
      _oprot.writeFieldEnd();
    }
    // Stop marker that ends read's field loop; the record is complete only after it.
    _oprot.writeFieldStop();
  }
}
