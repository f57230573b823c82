/*
 * Holds one subscription source as a Thrift struct: a numeric id, a name, a nested crawl template
 * and admin info, two enum statuses, a string map of extra attributes and two short flags. read
 * decodes fields by id and type from a protocol and hands nested structs to their own read. write
 * emits each non-null field in id order using the _META headers and ends with a stop marker.
 * readObject and writeObject reuse this binary encoding for Java serialization. Adding a field
 * needs a matching _META entry, a read case and a write branch.
 */
package com.belnevia.scc.api.internal.news;

import java.io.IOException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 订阅组
 */

public class TSubscribeSource implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;
  /**
   * Header for each field in write, where index i holds field id i+1. The type codes match the
   * read branches: 10 long, 11 string, 12 nested struct, 8 enum as int, 13 map and 6 short.
   */
  public static TField[] _META = new TField[] {
      new TField((byte) 10, 1),
      new TField((byte) 11, 2),
      new TField((byte) 12, 3),
      new TField((byte) 8, 4),
      new TField((byte) 12, 5),
      new TField((byte) 8, 6),
      new TField((byte) 13, 7),
      new TField((byte) 6, 8),
      new TField((byte) 6, 9)
  };

  /**
   * Delegates Java deserialization to read over the object stream and converts a TException to an
   * IOException with its message only.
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
   * id
   */
  private java.lang.Long id = 0L;
  /**
   * 名称
   */
  private java.lang.String name;
  /**
   * 抓取模板
   */
  private com.belnevia.scc.api.internal.news.TCrawlTemplate crawlTemplate;
  /**
   * {@link TSubscribeSrcStatus}
   */
  private com.belnevia.scc.api.internal.news.TSubscribeSrcStatus status;
  /**
   * 管理信息
   */
  private com.belnevia.scc.api.internal.news.TAdminInfo adminInfo;
  /**
   * 订阅状态
   */
  private com.belnevia.scc.api.internal.news.TSubscribeStatus subscribeStatus;
  /**
   * 其他信息
   */
  private java.util.Map<java.lang.String,java.lang.String> attributes;
  /**
   * 默认订阅标识
   */
  private java.lang.Short defFlag = (short) 0;
  /**
   * SCC首页标识
   */
  private java.lang.Short homeFlag = (short) 0;
  public java.lang.Long getId() {
    return this.id;
  }

  public java.lang.String getName() {
    return this.name;
  }

  public com.belnevia.scc.api.internal.news.TCrawlTemplate getCrawlTemplate() {
    return this.crawlTemplate;
  }

  public com.belnevia.scc.api.internal.news.TSubscribeSrcStatus getStatus() {
    return this.status;
  }

  public com.belnevia.scc.api.internal.news.TAdminInfo getAdminInfo() {
    return this.adminInfo;
  }

  public com.belnevia.scc.api.internal.news.TSubscribeStatus getSubscribeStatus() {
    return this.subscribeStatus;
  }

  public java.util.Map<java.lang.String,java.lang.String> getAttributes() {
    return this.attributes;
  }

  public java.lang.Short getDefFlag() {
    return this.defFlag;
  }

  public java.lang.Short getHomeFlag() {
    return this.homeFlag;
  }

  /**
   * Reads field headers until type 0 and matches each by id. A known id with an unexpected type,
   * and any unknown id, is skipped with ProtocolUtil.skip, so mismatched or extra fields do not
   * stop decoding. Fields absent from the input keep their current values rather than being reset.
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
          if (field.type == 10) {
            this.id = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            this.name = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 12) {
            // A fresh template is created for each occurrence and fills itself from the same
            // protocol, consuming bytes up to its own stop marker.
            this.crawlTemplate = new com.belnevia.scc.api.internal.news.TCrawlTemplate();
            this.crawlTemplate.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 8) {
            // findByValue yields null for a number outside 0 to 2, so an unknown status is stored
            // as null and later left out by write.
            this.status = com.belnevia.scc.api.internal.news.TSubscribeSrcStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == 12) {
            this.adminInfo = new com.belnevia.scc.api.internal.news.TAdminInfo();
            this.adminInfo.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == 8) {
            // Numbers other than 0 and 1 give null in the same way.
            this.subscribeStatus = com.belnevia.scc.api.internal.news.TSubscribeStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == 13) {
            {
              MapMeta meta = iprot.readMapBegin();
              // A capacity of twice the entry count keeps the map under the default 0.75 load
              // factor, so it never resizes while filling. For 3 entries the table holds 8 slots
              // with a threshold of 6. LinkedHashMap keeps wire order, and a repeated key keeps
              // the last value.
              this.attributes = new java.util.LinkedHashMap<java.lang.String,java.lang.String>(2 * meta.size);
              for (int i = 0; i < meta.size; i++) {
                java.lang.String key = iprot.readString();
                java.lang.String val = iprot.readString();
                this.attributes.put(key, val);
              }
              iprot.readMapEnd();
            }
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8:
          if (field.type == 6) {
            this.defFlag = iprot.readI16();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9:
          if (field.type == 6) {
            this.homeFlag = iprot.readI16();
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

  public void setId(java.lang.Long id) {
    this.id = id;
  }

  public void setName(java.lang.String name) {
    this.name = name;
  }

  public void setCrawlTemplate(com.belnevia.scc.api.internal.news.TCrawlTemplate crawlTemplate) {
    this.crawlTemplate = crawlTemplate;
  }

  public void setStatus(com.belnevia.scc.api.internal.news.TSubscribeSrcStatus status) {
    this.status = status;
  }

  public void setAdminInfo(com.belnevia.scc.api.internal.news.TAdminInfo adminInfo) {
    this.adminInfo = adminInfo;
  }

  public void setSubscribeStatus(com.belnevia.scc.api.internal.news.TSubscribeStatus subscribeStatus) {
    this.subscribeStatus = subscribeStatus;
  }

  public void setAttributes(java.util.Map<java.lang.String,java.lang.String> attributes) {
    this.attributes = attributes;
  }

  public void setDefFlag(java.lang.Short defFlag) {
    this.defFlag = defFlag;
  }

  public void setHomeFlag(java.lang.Short homeFlag) {
    this.homeFlag = homeFlag;
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Runs validate first, then writes only non-null fields. Because id, defFlag and homeFlag
   * default to 0, they are emitted unless set to null.
   */
  public void write(TProtocol oprot) throws org.apache.thrift.TException {
    validate();
    if (id != null) {
      oprot.writeFieldBegin(_META[0]); oprot.writeI64(this.id); oprot.writeFieldEnd();
    }
    if (name != null) {
      oprot.writeFieldBegin(_META[1]); oprot.writeString(this.name); oprot.writeFieldEnd();
    }
    if (crawlTemplate != null) {
      oprot.writeFieldBegin(_META[2]); this.crawlTemplate.write(oprot); oprot.writeFieldEnd();
    }
    if (status != null) {
      // Enums travel as their getValue integer, which read turns back into an enum with
      // findByValue.
      oprot.writeFieldBegin(_META[3]); oprot.writeI32(this.status.getValue()); oprot.writeFieldEnd();
    }
    if (adminInfo != null) {
      oprot.writeFieldBegin(_META[4]); this.adminInfo.write(oprot); oprot.writeFieldEnd();
    }
    if (subscribeStatus != null) {
      oprot.writeFieldBegin(_META[5]); oprot.writeI32(this.subscribeStatus.getValue()); oprot.writeFieldEnd();
    }
    if (attributes != null) {
      oprot.writeFieldBegin(_META[6]);
      {
        // Declares string keys and values (type 11) and the entry count before the pairs, in the
        // order read expects: key, then value.
        oprot.writeMapBegin(new MapMeta((byte) 11, (byte) 11, this.attributes.size()));
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : this.attributes.entrySet()) {
          oprot.writeString(entry.getKey());
          oprot.writeString(entry.getValue());
        }
        oprot.writeMapEnd();
      }
      oprot.writeFieldEnd();
    }
    if (defFlag != null) {
      oprot.writeFieldBegin(_META[7]); oprot.writeI16(this.defFlag); oprot.writeFieldEnd();
    }
    if (homeFlag != null) {
      oprot.writeFieldBegin(_META[8]); oprot.writeI16(this.homeFlag); oprot.writeFieldEnd();
    }
    // The stop marker ends the struct; the reading loop depends on it to finish.
    oprot.writeFieldStop();
  }

}
