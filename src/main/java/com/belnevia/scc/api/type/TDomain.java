/*
 * Carries a domain record of a numeric id and two strings, key and name, and converts it to and
 * from a tagged protocol stream. read consumes fields until the type-0 stop marker, taking id 1 as
 * a 64-bit value and ids 2 and 3 as strings. write emits each non-null field with its _META
 * descriptor and then a stop marker. writeObject and readObject reuse those two methods over a
 * BinaryProtocol, so Java serialization carries the same encoding.
 */
package com.belnevia.scc.api.type;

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

public class TDomain implements TBase {

  private static final long serialVersionUID = 1L;

  public static TField[] _META = new TField[] {
    new TField((byte)10, 1),
    new TField((byte)11, 2),
    new TField((byte)11, 3)
  };
  
  /**
   * Defaults to 0, so id is written even when never set. key and name start null and are left out
   * of write until they are assigned.
   */
  private Long id = 0L;
  private String key;
  private String name;

  public Long getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      
      // Unknown field ids, and known ids with an unexpected type, are skipped, so the field keeps
      // its prior value. For example, a field 2 sent with the 64-bit type code 10 leaves key null.
      switch(field.id) {
        case 1:
          if(field.type == 10) {
            id = iprot.readI64();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if(field.type == 11) {
            key = iprot.readString();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if(field.type == 11) {
            name = iprot.readString();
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

  public void setId(Long id) {
    this.id = id;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    if (id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(id);
      oprot.writeFieldEnd();
    }
    if (key != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(key);
      oprot.writeFieldEnd();
    }
    if (name != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(name);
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
