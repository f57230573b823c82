/*
 * Holds one certificate entry as a Thrift struct of six optional fields and moves it to and from a
 * TProtocol stream; TUserCerts reads and writes a list of these. read() decodes fields by id until
 * the stop marker and skips unknown ids and mismatched types. write() emits each non-null field
 * with the matching _META header. Java serialization goes through the same two methods over a
 * binary protocol.
 */
package com.belnevia.scc.api.internal.identity;

import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TUserCert implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Header per field, indexed by id minus one. Ids 1, 2 and 5 use code 10 (read with readI64), id
   * 3 uses 8 (an enum int), and ids 4 and 6 use 11 (strings). read() checks for the same codes.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, 1),
    new TField((byte) 10, 2),
    new TField((byte) 8, 3),
    new TField((byte) 11, 4),
    new TField((byte) 10, 5),
    new TField((byte) 11, 6)
  };

  /**
   * id, uid and img start at 0, so write() sends them even on a fresh object. type, no and bizKey
   * start null and are left out until set.
   */
  private Long id = 0L;

  private Long uid = 0L;

  private TCertType type;

  private String no;

  private Long img = 0L;

  private String bizKey;

  public TUserCert() {
  }

  /**
   * Decodes the Thrift bytes written by writeObject. A TException is rethrown as an IOException
   * that carries its message.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  public String getBizKey() {
    return this.bizKey;
  }

  public Long getId() {
    return this.id;
  }

  public Long getImg() {
    return this.img;
  }

  public String getNo() {
    return this.no;
  }

  public TCertType getType() {
    return this.type;
  }

  public Long getUid() {
    return this.uid;
  }

  /**
   * Fields missing from the input keep their current values, a repeated id overwrites the earlier
   * value, and unknown ids or unexpected types are skipped.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    while (true) {
      field = iprot.readFieldBegin();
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
          if (field.type == 10) {
            uid = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 3: {
          if (field.type == 8) {
            // The int on the wire is mapped back to a TCertType constant.
            type = TCertType.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 4: {
          if (field.type == 11) {
            no = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 5: {
          if (field.type == 10) {
            img = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 6: {
          if (field.type == 11) {
            bizKey = iprot.readString();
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
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setBizKey(String bizKey) {
    this.bizKey = bizKey;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setImg(Long img) {
    this.img = img;
  }

  public void setNo(String no) {
    this.no = no;
  }

  public void setType(TCertType type) {
    this.type = type;
  }

  public void setUid(Long uid) {
    this.uid = uid;
  }

  /**
   * Empty body, so read() and write() accept any combination of set and unset fields.
   */
  public void validate() throws TException {
  }

  /**
   * Writes the non-null fields in id order, then the stop marker. For example, a fresh TUserCert
   * on which only setNo was called writes ids 1, 2, 4 and 5: the three zero defaults plus no.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    if (id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(id);
      oprot.writeFieldEnd();
    }
    if (uid != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI64(uid);
      oprot.writeFieldEnd();
    }
    if (type != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI32(type.getValue());
      oprot.writeFieldEnd();
    }
    if (no != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeString(no);
      oprot.writeFieldEnd();
    }
    if (img != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeI64(img);
      oprot.writeFieldEnd();
    }
    if (bizKey != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeString(bizKey);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }
}
