/*
 * Pairs a TCompareType with a 64-bit operand to express one numeric comparison, and carries it
 * over a tagged protocol stream. read fills compareType from an i32 at id 1 through
 * TCompareType.findByValue and value from an i64 at id 2, skipping other fields until the stop
 * marker. write emits the non-null fields in id order and ends with a stop marker. writeObject and
 * readObject run the same encoding through a BinaryProtocol for Java serialization.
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

/** like > 3, >= 3, < 3, <= 3 */
public class TQueryNum implements TBase {

  private static final long serialVersionUID = 1L;

  public static TField[] _META = new TField[] {
    new TField((byte)8, 1),
    new TField((byte)10, 2)
  };
  
  private TCompareType compareType;
  /**
   * Defaults to 0, so a comparison whose operand was never set still writes field 2 as 0.
   */
  private Long value = 0L;

  public TCompareType getCompareType() {
    return compareType;
  }

  public Long getValue() {
    return value;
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
            // The enum travels as its integer code. findByValue returns null for codes outside 0
            // to 4, so reading 7 leaves compareType null, and a later write omits field 1
            // entirely.
            compareType = TCompareType.findByValue(iprot.readI32());
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if(field.type == 10) {
            value = iprot.readI64();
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

  public void setCompareType(TCompareType compareType) {
    this.compareType = compareType;
  }

  public void setValue(Long value) {
    this.value = value;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    if (compareType != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI32(compareType.getValue());
      oprot.writeFieldEnd();
    }
    if (value != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI64(value);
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
