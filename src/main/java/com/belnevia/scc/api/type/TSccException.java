/*
 * A throwable error that carries a numeric code, a message and a list of TStackTrace frames,
 * encoded as tagged protocol fields. read consumes fields until the stop marker: code from an i32
 * at id 1, msg from a string at id 2, and the frames from a list at id 3, reading each TStackTrace
 * in turn. write emits the non-null fields in that order and ends with a stop marker. The Java
 * serialization hooks reuse read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSccException extends TException {

  private static final long serialVersionUID = 1L;

  public static TField[] _META = new TField[] {
    new TField((byte)8, 1),
    new TField((byte)11, 2),
    new TField((byte)15, 3)
  };
  
  /**
   * code defaults to 1, so an exception built without setCode still writes field 1 with value 1.
   * msg and stackTraces start null and are left out of write until set.
   */
  private Integer code = 1;
  private String msg;
  private List<TStackTrace> stackTraces;

  public Integer getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<TStackTrace> getStackTraces() {
    return stackTraces;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      
      switch(field.id) {
        case 1:
          if(field.type == 8) {
            code = iprot.readI32();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if(field.type == 11) {
            msg = iprot.readString();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if(field.type == 15) {
            ListMeta listMeta = iprot.readListBegin();
            // Any previously set frames are replaced by a new list sized from the header count.
            // The frames keep the order in which they arrive.
            stackTraces = new ArrayList<TStackTrace>(listMeta.size);
            for(int i = 0; i < listMeta.size; i++) {
              TStackTrace trace = new TStackTrace();
              trace.read(iprot);
              stackTraces.add(trace);
            }
            iprot.readListEnd();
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

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setStackTraces(List<TStackTrace> stackTraces) {
    this.stackTraces = stackTraces;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    if (code != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI32(code);
      oprot.writeFieldEnd();
    }
    if (msg != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(msg);
      oprot.writeFieldEnd();
    }
    if (stackTraces != null) {
      oprot.writeFieldBegin(_META[2]);
      // The list header declares struct elements (type code 12) and the element count, and then
      // each frame writes itself. An empty list still writes field 3, with a zero count.
      oprot.writeListBegin(new ListMeta((byte)12, stackTraces.size()));
      for (TStackTrace trace : stackTraces)      {
        trace.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

}
