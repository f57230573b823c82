/*
 * Describes one sort instruction, a field name with an ascending flag, and reads or writes it as
 * tagged protocol fields. read loops to the stop marker, taking id 1 as a string and id 2 as a
 * boolean and skipping the rest. write emits name first, then asc when it is non-null, then the
 * stop marker. The Java serialization hooks delegate to read and write over a BinaryProtocol.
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

public class TOrder implements TBase {

  private static final long serialVersionUID = 1L;

  public static TField[] _META = new TField[] {
    new TField((byte)11, 1),
    new TField((byte)2, 2)
  };
  
  private String name;
  /**
   * Starts false, so an order whose stream lacks field 2 reads back with asc false, and write
   * still emits field 2.
   */
  private Boolean asc = false;

  public String getName() {
    return name;
  }

  public Boolean isAsc() {
    return asc;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      
      switch(field.id) {
        case 1:
          if(field.type == 11) {
            name = iprot.readString();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          // Field 2 must carry boolean type code 2. Any other type is skipped, and asc keeps its
          // current value, which is false by default.
          if(field.type == 2) {
            asc = iprot.readBool();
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

  public void setAsc(Boolean asc) {
    this.asc = asc;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeFieldBegin(_META[0]);
    oprot.writeString(name);
    oprot.writeFieldEnd();
    if (asc != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeBool(asc);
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
