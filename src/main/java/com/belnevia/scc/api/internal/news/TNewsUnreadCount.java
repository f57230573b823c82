/*
 * Carries an id and a timestamp, both 64-bit integers, as a Thrift struct. read fills the fields
 * from a protocol stream, and write emits them in field-id order, leaving out nulls. readObject
 * and writeObject route Java serialization through the same binary encoding, so both paths produce
 * the same bytes.
 */
package com.belnevia.scc.api.internal.news;

import java.io.IOException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 未读新闻数量
 */

public class TNewsUnreadCount implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;
  /**
   * Headers used by write, indexed from zero: entry 0 is field id 1 and entry 1 is field id 2,
   * both with type code 10, which read handles with readI64.
   */
  public static TField[] _META = new TField[] {
      new TField((byte) 10, 1),
      new TField((byte) 10, 2)
  };

  /**
   * Java serialization hook; a TException is rethrown as an IOException that carries only its
   * message.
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
   * 时间戳
   */
  private java.lang.Long timestamp = 0L;
  public java.lang.Long getId() {
    return this.id;
  }

  public java.lang.Long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Loops until the type 0 marker and assigns only fields whose id and type both match. Fields
   * missing from the input keep their current values, which start at 0 on a fresh instance.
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
          if (field.type == 10) {
            this.timestamp = iprot.readI64();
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

  public void setTimestamp(java.lang.Long timestamp) {
    this.timestamp = timestamp;
  }

  public void validate() throws org.apache.thrift.TException {
  }

  public void write(TProtocol oprot) throws org.apache.thrift.TException {
    validate();
    if (id != null) {
      oprot.writeFieldBegin(_META[0]); oprot.writeI64(this.id); oprot.writeFieldEnd();
    }
    if (timestamp != null) {
      oprot.writeFieldBegin(_META[1]); oprot.writeI64(this.timestamp); oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
