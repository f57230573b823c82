/*
 * Holds eleven optional values (an id, two nested TFile images, text fields, a count and a flag)
 * and converts them to and from a field-tagged protocol stream. read walks the incoming fields by
 * id, fills each member whose wire type matches, and skips everything else. write emits every
 * non-null member in ascending id using the headers in _META, then a stop marker. Java
 * serialization goes through the same read and write over a binary protocol, so both paths give
 * one encoding. validate runs after read and before write but checks nothing.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.type.TFile;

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

public class TActivityDepart implements TBase {
  private static final long serialVersionUID = 1L;

  /**
   * Entry i is the header for field id i + 1 with its wire type; for example, _META[9] is id 10,
   * type 8, written with writeI32 for concerns. write indexes this array directly, so the entries
   * and the write calls must stay in step.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, (short) 1),
    new TField((byte) 12, (short) 2),
    new TField((byte) 12, (short) 3),
    new TField((byte) 11, (short) 4),
    new TField((byte) 11, (short) 5),
    new TField((byte) 11, (short) 6),
    new TField((byte) 11, (short) 7),
    new TField((byte) 11, (short) 8),
    new TField((byte) 11, (short) 9),
    new TField((byte) 8, (short) 10),
    new TField((byte) 2, (short) 11)
  };

  /**
   * Every field is boxed so that null means not set; write omits null fields, and read leaves a
   * field unchanged when the input lacks it.
   */
  private Long id;
private TFile backgroundImg;
private TFile logoImg;
private String departName;
private String slogan;
private String introduct;
private String weixin;
private String weibo;
private String tencent;
private Integer concerns;
private Boolean isConcerned;


  /**
   * Private hook that Java object serialization looks for; it decodes through read over a binary
   * protocol, and a TException becomes an IOException that keeps only the message.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Counterpart of readObject, encoding through write so both directions use the same format.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }


  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }
public TFile getBackgroundImg() {
      return this.backgroundImg;
  }

  public void setBackgroundImg(TFile backgroundImg) {
      this.backgroundImg = backgroundImg;
  }
public TFile getLogoImg() {
      return this.logoImg;
  }

  public void setLogoImg(TFile logoImg) {
      this.logoImg = logoImg;
  }
public String getDepartName() {
      return this.departName;
  }

  public void setDepartName(String departName) {
      this.departName = departName;
  }
public String getSlogan() {
      return this.slogan;
  }

  public void setSlogan(String slogan) {
      this.slogan = slogan;
  }
public String getIntroduct() {
      return this.introduct;
  }

  public void setIntroduct(String introduct) {
      this.introduct = introduct;
  }
public String getWeixin() {
      return this.weixin;
  }

  public void setWeixin(String weixin) {
      this.weixin = weixin;
  }
public String getWeibo() {
      return this.weibo;
  }

  public void setWeibo(String weibo) {
      this.weibo = weibo;
  }
public String getTencent() {
      return this.tencent;
  }

  public void setTencent(String tencent) {
      this.tencent = tencent;
  }
public Integer getConcerns() {
      return this.concerns;
  }

  public void setConcerns(Integer concerns) {
      this.concerns = concerns;
  }
/**
 * Returns the boxed flag, which is null if it was never set or read; unboxing it directly would
 * throw NullPointerException.
 */
public Boolean isIsConcerned() {
      return this.isConcerned;
  }

  public void setIsConcerned(Boolean isConcerned) {
      this.isConcerned = isConcerned;
  }

  /**
   * Fields may arrive in any order; if an id repeats, the later value overwrites the earlier one.
   * Nothing is cleared first, so a field missing from the input keeps whatever value the object
   * already had.
   */
  public void read(TProtocol _iprot) throws TException {
    TField __field;
    while (true)
    {
      __field = _iprot.readFieldBegin();
      // Type 0 is the stop marker that write ends with.
      if (__field.type == 0) { 
        break;
      }
      // Runs once per field; every branch leaves by break _LOOP, which leads to readFieldEnd.
      _LOOP: for (;;)
      {
        switch (__field.id)
        {
          case 1:
            // A known id with an unexpected wire type is skipped rather than read, so id keeps its
            // previous value.
            if (__field.type == 10) {
              this.id = _iprot.readI64();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 2:
            // A new TFile replaces any earlier image and reads its own fields up to its own stop
            // marker; this loop then resumes with the next outer field.
            if (__field.type == 12) {
              this.backgroundImg = new TFile();
              this.backgroundImg.read(_iprot);
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 3:
            if (__field.type == 12) {
              this.logoImg = new TFile();
              this.logoImg.read(_iprot);
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 4:
            if (__field.type == 11) {
              this.departName = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 5:
            if (__field.type == 11) {
              this.slogan = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 6:
            if (__field.type == 11) {
              this.introduct = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 7:
            if (__field.type == 11) {
              this.weixin = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 8:
            if (__field.type == 11) {
              this.weibo = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 9:
            if (__field.type == 11) {
              this.tencent = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 10:
            if (__field.type == 8) {
              this.concerns = _iprot.readI32();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 11:
            if (__field.type == 2) {
              this.isConcerned = _iprot.readBool();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          // Unknown ids are skipped according to their type, so decoding continues past fields
          // this class does not define.
          default:
            ProtocolUtil.skip(_iprot, __field.type);
            break _LOOP;
        }
      }
      _iprot.readFieldEnd();
    }

    // Runs after the stop marker; since it checks nothing, any combination of read fields is
    // accepted.
    validate();
  }

  /**
   * Writes the fields in ascending id, each framed by writeFieldBegin with its _META header and
   * writeFieldEnd; the nested images write their own fields between those two calls.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();

    if (id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id);
      _oprot.writeFieldEnd();
    }
    if (backgroundImg != null) {
      _oprot.writeFieldBegin(_META[1]);
      this.backgroundImg.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (logoImg != null) {
      _oprot.writeFieldBegin(_META[2]);
      this.logoImg.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (departName != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.departName);
      _oprot.writeFieldEnd();
    }
    if (slogan != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeString(this.slogan);
      _oprot.writeFieldEnd();
    }
    if (introduct != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(this.introduct);
      _oprot.writeFieldEnd();
    }
    if (weixin != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(this.weixin);
      _oprot.writeFieldEnd();
    }
    if (weibo != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeString(this.weibo);
      _oprot.writeFieldEnd();
    }
    if (tencent != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeString(this.tencent);
      _oprot.writeFieldEnd();
    }
    if (concerns != null) {
      _oprot.writeFieldBegin(_META[9]);
      _oprot.writeI32(this.concerns);
      _oprot.writeFieldEnd();
    }
    if (isConcerned != null) {
      _oprot.writeFieldBegin(_META[10]);
      _oprot.writeBool(this.isConcerned);
      _oprot.writeFieldEnd();
    }
    // Stop marker; a reader's field loop ends only when it reaches this.
    _oprot.writeFieldStop();
  }

  /**
   * Empty, so read and write accept any mix of set and unset fields.
   */
  public void validate() throws TException {
    // no required fields
  }

}
