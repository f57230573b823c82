/*
 * One stack frame, holding class, method and file names plus a line number as tagged protocol
 * fields. TSccException reads and writes these frames one by one inside its frame list. read loops
 * until the stop marker, taking ids 1 to 3 as strings and id 4 as an i32, and skips other ids or
 * mismatched types. write emits the fields in id order and ends with a stop marker. writeObject
 * and readObject delegate to those methods over a BinaryProtocol for Java serialization.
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

public class TStackTrace implements TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Three string descriptors for ids 1 to 3 come before the 32-bit descriptor for id 4, matching
   * the order write uses.
   */
  public static TField[] _META = new TField[] {
    new TField((byte)11, 1),
    new TField((byte)11, 2),
    new TField((byte)11, 3),
    new TField((byte)8, 4)
  };
  
  private String className;
  private String methodName;
  private String fileName;
  /**
   * Defaults to 0, so a frame whose stream lacks field 4 reads back with line number 0.
   */
  private Integer lineNumber = 0;

  public String getClassName() {
    return className;
  }

  public String getFileName() {
    return fileName;
  }

  public Integer getLineNumber() {
    return lineNumber;
  }

  public String getMethodName() {
    return methodName;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      
      // Each case checks the type code before reading. For example, a field 4 arriving with string
      // code 11 is skipped, and lineNumber keeps its earlier value.
      switch(field.id) {
        case 1:
          if(field.type == 11) {
            className = iprot.readString();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if(field.type == 11) {
            methodName = iprot.readString();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if(field.type == 11) {
            fileName = iprot.readString();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if(field.type == 8) {
            lineNumber = iprot.readI32();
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

  public void setClassName(String className) {
    this.className = className;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setLineNumber(Integer lineNumber) {
    this.lineNumber = lineNumber;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    // The file name is omitted when null; the other fields are written with no null checks, so a
    // frame read with a missing class or method name cannot always be written back out as-is.
    oprot.writeFieldBegin(_META[0]);
    oprot.writeString(className);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(_META[1]);
    oprot.writeString(methodName);
    oprot.writeFieldEnd();
    if (fileName != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(fileName);
      oprot.writeFieldEnd();
    }
    // Field 4 is written last, after the optional file name. The stop marker then ends the struct,
    // so a reader's field loop terminates.
    oprot.writeFieldBegin(_META[3]);
    oprot.writeI32(lineNumber);
    oprot.writeFieldEnd();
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
