/*
 * Holds a short post summary (id, body, reply count and a solved flag) and moves it to and from
 * the Thrift wire form, with Java serialization routed through the same read and write. write
 * emits each non-null field under ids 1 to 4 followed by a stop marker, and read fills fields by
 * id until that marker, skipping unknown ids or mismatched types.
 */
package com.belnevia.scc.api.center.open.qa;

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

public class TPostSuggest implements TBase {
  private static final long serialVersionUID = 1L;
  public static TField[] _META = new TField[] {
    new TField((byte) 10, 1), 
    new TField((byte) 11, 2), 
    new TField((byte) 10, 3), 
    new TField((byte) 2, 4)
  };

  private String body;
  /**
   * id starts at 0L and solved at false while body and replyCount start null, so a freshly built
   * instance writes ids 1 and 4 but not 2 and 3.
   */
  private Long id = 0L;
  private Long replyCount;
  private Boolean solved = false;

  /**
   * Decodes Thrift binary from the object stream into this instance; a TException surfaces as an
   * IOException with the same message.
   */
  private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(input)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Encodes through write, so fields left null are not in the stream at all.
   */
  private void writeObject(ObjectOutputStream output) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(output)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getBody() {
    return this.body;
  }

  public Long getId() {
    return this.id;
  }

  public Long getReplyCount() {
    return this.replyCount;
  }

  public Boolean isSolved() {
    return this.solved;
  }

  /**
   * An entry whose type disagrees with the expected one (10 for id and replyCount, 11 for body, 2
   * for solved) is skipped, and that field keeps its prior value; fields absent from the input are
   * not reset either.
   */
  public void read(TProtocol _iprot) throws TException {
    while(true) {
      TField _field = _iprot.readFieldBegin();
      if(_field.type == 0) {
        break;
      }
      switch(_field.id) {
        case 1:
          if(_field.type == 10) {
            id = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 2:
          if(_field.type == 11) {
            body = _iprot.readString();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 3:
          if(_field.type == 10) {
            replyCount = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 4:
          if(_field.type == 2) {
            solved = _iprot.readBool();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        default:
          ProtocolUtil.skip(_iprot, _field.type);
      }
      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setReplyCount(Long replyCount) {
    this.replyCount = replyCount;
  }

  public void setSolved(Boolean solved) {
    this.solved = solved;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol _oprot) throws TException {
    validate();
    if(id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(id);
      _oprot.writeFieldEnd();
    }
    if(body != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(body);
      _oprot.writeFieldEnd();
    }
    if(replyCount != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI64(replyCount);
      _oprot.writeFieldEnd();
    }
    // solved is written whenever it is non-null, so false is sent explicitly rather than omitted.
    if(solved != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeBool(solved);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
