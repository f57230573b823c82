/*
 * Represents one client build record: id, OS type, number, description, file size, upgrade type,
 * URL, publish time, publish flag and version name, encoded as fields 1 to 10. read decodes fields
 * in any order and keeps a value only when its wire type matches the expected one. The two enum
 * fields arrive as 32-bit ints mapped through findByValue, and write sends them back through
 * getValue. write emits non-null fields in id order and closes with a stop marker. Java
 * serialization goes through the same encoding on a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.version;

import com.belnevia.scc.api.internal.standard.TOSType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TClientVersion
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index n is the header for field n+1: type 10 for the longs, type 8 for the int-backed enums
   * and flag, and type 11 for the strings. Reordering entries would pair values with the wrong
   * ids.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)8, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)11, 5), new TField((byte)8, 6), new TField((byte)11, 7), new TField((byte)10, 8), new TField((byte)8, 9), new TField((byte)11, 10) };

  private Long id = Long.valueOf(0L);

  /**
   * Kept as the enum rather than its number. Its wire form is the int from getValue, and read maps
   * that int back through TOSType.findByValue.
   */
  private TOSType osType;

  private String number;

  private String description;

  private String fileSize;

  /**
   * After read, a number TUpgradeType does not list, such as 3, becomes null, and write then drops
   * field 6, so such a value does not survive a round trip.
   */
  private TUpgradeType upgradeType;

  private String url;

  /**
   * Defaults to 0, so field 8 is written even if no time was ever set.
   */
  private Long publishTime = Long.valueOf(0L);

  /**
   * Held as a plain Integer with no enum lookup, so any int read from field 9 is kept and written
   * back as is; 5, for example, round-trips unchanged.
   */
  private Integer publishFlag = Integer.valueOf(0);

  private String versionName;

  /**
   * Called by ObjectInputStream. State is rebuilt only from the binary fields, and a TException is
   * rethrown as an IOException with its message.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getDescription() {
    return this.description;
  }

  public String getFileSize() {
    return this.fileSize;
  }

  public Long getId() {
    return this.id;
  }

  public String getNumber() {
    return this.number;
  }

  public TOSType getOsType() {
    return this.osType;
  }

  public Integer getPublishFlag() {
    return this.publishFlag;
  }

  public Long getPublishTime() {
    return this.publishTime;
  }

  public TUpgradeType getUpgradeType() {
    return this.upgradeType;
  }

  public String getUrl() {
    return this.url;
  }

  public String getVersionName() {
    return this.versionName;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 10) {
          this.id = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 2:
        if (field.type == 8) {
          this.osType = TOSType.findByValue(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 3:
        if (field.type == 11) {
          this.number = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 4:
        if (field.type == 11) {
          this.description = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 5:
        if (field.type == 11) {
          this.fileSize = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 6:
        if (field.type == 8) {
          // 0, 1 and 2 map to NOT, OPTIONAL and FORCE, and any other int yields null.
          this.upgradeType = TUpgradeType.findByValue(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 7:
        if (field.type == 11) {
          this.url = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 8:
        if (field.type == 10) {
          this.publishTime = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 9:
        if (field.type == 8) {
          this.publishFlag = Integer.valueOf(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 10:
        if (field.type == 11) {
          this.versionName = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      default:
        ProtocolUtil.skip(_iprot, field.type);
      }

      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFileSize(String fileSize) {
    this.fileSize = fileSize;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setOsType(TOSType osType) {
    this.osType = osType;
  }

  public void setPublishFlag(Integer publishFlag) {
    this.publishFlag = publishFlag;
  }

  public void setPublishTime(Long publishTime) {
    this.publishTime = publishTime;
  }

  public void setUpgradeType(TUpgradeType upgradeType) {
    this.upgradeType = upgradeType;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }

  public void validate() throws TException
  {
  }

  public void write(TProtocol _oprot) throws TException
  {
    validate();
    if (this.id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id.longValue());
      _oprot.writeFieldEnd();
    }
    if (this.osType != null) {
      _oprot.writeFieldBegin(_META[1]);
      // Sent as its int from getValue, which pairs with the findByValue lookup in read.
      _oprot.writeI32(this.osType.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.number != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.number);
      _oprot.writeFieldEnd();
    }
    if (this.description != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.description);
      _oprot.writeFieldEnd();
    }
    if (this.fileSize != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeString(this.fileSize);
      _oprot.writeFieldEnd();
    }
    if (this.upgradeType != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI32(this.upgradeType.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.url != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(this.url);
      _oprot.writeFieldEnd();
    }
    if (this.publishTime != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI64(this.publishTime.longValue());
      _oprot.writeFieldEnd();
    }
    if (this.publishFlag != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeI32(this.publishFlag.intValue());
      _oprot.writeFieldEnd();
    }
    if (this.versionName != null) {
      _oprot.writeFieldBegin(_META[9]);
      _oprot.writeString(this.versionName);
      _oprot.writeFieldEnd();
    }
    // Ends the field sequence, and read loops until it meets a header of type 0.
    _oprot.writeFieldStop();
  }
}
