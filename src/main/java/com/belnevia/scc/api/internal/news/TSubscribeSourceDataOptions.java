/*
 * Carries four boolean options as a Thrift struct, each false by default. read sets each option
 * from a boolean field with a matching id. write emits every non-null option followed by a stop
 * marker. Java serialization goes through the same binary form.
 */
package com.belnevia.scc.api.internal.news;

import java.io.IOException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 数据选项
 */

public class TSubscribeSourceDataOptions implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;
  /**
   * All four headers carry type code 2, read with readBool; index i is field id i+1.
   */
  public static TField[] _META = new TField[] {
      new TField((byte) 2, 1),
      new TField((byte) 2, 2),
      new TField((byte) 2, 3),
      new TField((byte) 2, 4)
  };

  /**
   * Java serialization hook; a TException becomes an IOException with the message only.
   */
  private void readObject(java.io.ObjectInputStream stream) throws IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * 所有数据
   */
  private java.lang.Boolean all = false;
  /**
   * 抓取模板数据
   */
  private java.lang.Boolean crawlTemplate = false;
  /**
   * 管理员信息
   */
  private java.lang.Boolean adminInfo = false;
  /**
   * 其他属性
   */
  private java.lang.Boolean attributes = false;
  /**
   * Returns a Boolean object, which is null if a setter stored null; unboxing it directly would
   * then throw.
   */
  public java.lang.Boolean isAll() {
    return this.all;
  }

  public java.lang.Boolean isCrawlTemplate() {
    return this.crawlTemplate;
  }

  public java.lang.Boolean isAdminInfo() {
    return this.adminInfo;
  }

  public java.lang.Boolean isAttributes() {
    return this.attributes;
  }

  /**
   * Reads until the type 0 marker. Each of ids 1 to 4 is taken only when its type is boolean and
   * is skipped otherwise. Options absent from the input keep their current values.
   */
  public void read(TProtocol iprot) throws org.apache.thrift.TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 2) {
            this.all = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 2) {
            this.crawlTemplate = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 2) {
            this.adminInfo = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 2) {
            this.attributes = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setAll(java.lang.Boolean all) {
    this.all = all;
  }

  public void setCrawlTemplate(java.lang.Boolean crawlTemplate) {
    this.crawlTemplate = crawlTemplate;
  }

  public void setAdminInfo(java.lang.Boolean adminInfo) {
    this.adminInfo = adminInfo;
  }

  public void setAttributes(java.lang.Boolean attributes) {
    this.attributes = attributes;
  }

  /**
   * Has no checks, so read and write accept any combination of values.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * All options default to false rather than null, so a fresh instance writes all four fields; a
   * field is left out only after being set to null.
   */
  public void write(TProtocol oprot) throws org.apache.thrift.TException {
    validate();
    if (all != null) {
      oprot.writeFieldBegin(_META[0]); oprot.writeBool(this.all); oprot.writeFieldEnd();
    }
    if (crawlTemplate != null) {
      oprot.writeFieldBegin(_META[1]); oprot.writeBool(this.crawlTemplate); oprot.writeFieldEnd();
    }
    if (adminInfo != null) {
      oprot.writeFieldBegin(_META[2]); oprot.writeBool(this.adminInfo); oprot.writeFieldEnd();
    }
    if (attributes != null) {
      oprot.writeFieldBegin(_META[3]); oprot.writeBool(this.attributes); oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
