/*
 * Holds a numeric interval as two 64-bit endpoints, each with a TBoundType marking it OPEN or
 * CLOSED, and converts it to and from a tagged protocol stream. read loops until the stop marker,
 * mapping ids 1 and 3 to lower and upper and ids 2 and 4 to their bound types. write emits each
 * non-null field in id order and closes with a stop marker. Java serialization goes through the
 * same pair of methods over a BinaryProtocol.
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

public class TRange implements TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Indexes 0 to 3 line up with field ids 1 to 4, alternating the 64-bit type code for the
   * endpoints and the 32-bit code for the bound types.
   */
  public static TField[] _META = new TField[] {
    new TField((byte)10, 1),
    new TField((byte)8, 2),
    new TField((byte)10, 3),
    new TField((byte)8, 4)
  };
  
  /**
   * Both endpoints default to 0, while both bound types start null. A fresh range therefore writes
   * only fields 1 and 3, each as 0.
   */
  private Long lower = 0L;
  private TBoundType lowerType;
  private Long upper = 0L;
  private TBoundType upperType;

  public Long getLower() {
    return lower;
  }

  public TBoundType getLowerType() {
    return lowerType;
  }

  public Long getUpper() {
    return upper;
  }

  public TBoundType getUpperType() {
    return upperType;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      
      switch(field.id) {
        case 1:
          if(field.type == 10) {
            lower = iprot.readI64();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if(field.type == 8) {
            // Bound types travel as their integer codes. findByValue yields null for anything but
            // 0 or 1, so a received 2 leaves lowerType null, and write then drops field 2.
            lowerType = TBoundType.findByValue(iprot.readI32());
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if(field.type == 10) {
            upper = iprot.readI64();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if(field.type == 8) {
            upperType = TBoundType.findByValue(iprot.readI32());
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

  public void setLower(Long lower) {
    this.lower = lower;
  }

  public void setLowerType(TBoundType lowerType) {
    this.lowerType = lowerType;
  }

  public void setUpper(Long upper) {
    this.upper = upper;
  }

  public void setUpperType(TBoundType upperType) {
    this.upperType = upperType;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    if (lower != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(lower);
      oprot.writeFieldEnd();
    }
    if (lowerType != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI32(lowerType.getValue());
      oprot.writeFieldEnd();
    }
    if (upper != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI64(upper);
      oprot.writeFieldEnd();
    }
    if (upperType != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeI32(upperType.getValue());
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
