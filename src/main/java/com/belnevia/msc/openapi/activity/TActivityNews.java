/*
 * Carries one news item as eight optional values (an id, text fields, a nested TFile photo and an
 * integer count) and encodes or decodes it field by field. read accepts fields in any order and
 * keeps only those whose id and wire type it recognizes. write sends each non-null value with its
 * header from _META and closes with a stop marker. TActivityNewsPage reads and writes lists of
 * these items through the same two methods, and Java serialization reuses them over a binary
 * protocol.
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

public class TActivityNews implements TBase {
  private static final long serialVersionUID = 1L;

  /**
   * Entry i is the header for field id i + 1; photo is id 3 with type 12, a nested struct, and
   * viewCnt is id 8 with type 8, written by writeI32.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, (short) 1),
    new TField((byte) 11, (short) 2),
    new TField((byte) 12, (short) 3),
    new TField((byte) 11, (short) 4),
    new TField((byte) 11, (short) 5),
    new TField((byte) 11, (short) 6),
    new TField((byte) 11, (short) 7),
    new TField((byte) 8, (short) 8)
  };

  /**
   * Every field starts as null, and a null field is left out entirely when writing.
   */
  private Long id;
private String title;
private TFile photo;
private String publishTime;
private String departName;
private String introduction;
private String content;
private Integer viewCnt;


  /**
   * Serialization hook that decodes through read; a TException is rethrown as an IOException
   * carrying only its message.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Encodes through write, so serialized bytes have the same layout as the protocol form.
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
public String getTitle() {
      return this.title;
  }

  public void setTitle(String title) {
      this.title = title;
  }
public TFile getPhoto() {
      return this.photo;
  }

  public void setPhoto(TFile photo) {
      this.photo = photo;
  }
public String getPublishTime() {
      return this.publishTime;
  }

  public void setPublishTime(String publishTime) {
      this.publishTime = publishTime;
  }
public String getDepartName() {
      return this.departName;
  }

  public void setDepartName(String departName) {
      this.departName = departName;
  }
public String getIntroduction() {
      return this.introduction;
  }

  public void setIntroduction(String introduction) {
      this.introduction = introduction;
  }
public String getContent() {
      return this.content;
  }

  public void setContent(String content) {
      this.content = content;
  }
public Integer getViewCnt() {
      return this.viewCnt;
  }

  public void setViewCnt(Integer viewCnt) {
      this.viewCnt = viewCnt;
  }

  /**
   * Nothing is reset before reading, so a reused instance keeps values from an earlier read in any
   * field the new input lacks.
   */
  public void read(TProtocol _iprot) throws TException {
    TField __field;
    while (true)
    {
      __field = _iprot.readFieldBegin();
      if (__field.type == 0) { 
        break;
      }
      _LOOP: for (;;)
      {
        switch (__field.id)
        {
          case 1:
            if (__field.type == 10) {
              this.id = _iprot.readI64();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 2:
            if (__field.type == 11) {
              this.title = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 3:
            // photo gets a new TFile, which consumes its nested fields up to its own stop marker.
            if (__field.type == 12) {
              this.photo = new TFile();
              this.photo.read(_iprot);
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 4:
            if (__field.type == 11) {
              this.publishTime = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 5:
            if (__field.type == 11) {
              this.departName = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 6:
            if (__field.type == 11) {
              this.introduction = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 7:
            if (__field.type == 11) {
              this.content = _iprot.readString();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          // viewCnt is accepted only as type 8 and read as 32 bits; a type 10 field with this id
          // is skipped rather than narrowed.
          case 8:
            if (__field.type == 8) {
              this.viewCnt = _iprot.readI32();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          // Skipping by type keeps the stream aligned past ids this class does not know.
          default:
            ProtocolUtil.skip(_iprot, __field.type);
            break _LOOP;
        }
      }
      _iprot.readFieldEnd();
    }

    validate();
  }

  /**
   * Fields go out in id order 1 to 8; a null field writes nothing, not even a header.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();

    if (id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id);
      _oprot.writeFieldEnd();
    }
    if (title != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.title);
      _oprot.writeFieldEnd();
    }
    if (photo != null) {
      _oprot.writeFieldBegin(_META[2]);
      this.photo.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (publishTime != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.publishTime);
      _oprot.writeFieldEnd();
    }
    if (departName != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeString(this.departName);
      _oprot.writeFieldEnd();
    }
    if (introduction != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(this.introduction);
      _oprot.writeFieldEnd();
    }
    if (content != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(this.content);
      _oprot.writeFieldEnd();
    }
    if (viewCnt != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI32(this.viewCnt);
      _oprot.writeFieldEnd();
    }
    // Stop marker ending this struct; when it is read as a list element, it tells the element's
    // read where the item ends.
    _oprot.writeFieldStop();
  }

  /**
   * Checks nothing, so partly filled items are written and read without error.
   */
  public void validate() throws TException {
    // no required fields
  }

}
