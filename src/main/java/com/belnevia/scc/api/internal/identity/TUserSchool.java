/*
 * Carries one user's school record: a user id, an entry date, nested school, department and
 * specialty structs, and their name strings, all in the same field-tagged encoding as the other
 * identity types. read consumes field headers until the stop marker and hands each nested struct
 * to that struct's own read. write emits the non-null fields in id order 1 to 8, followed by the
 * stop marker. Java serialization routes through the same read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.internal.standard.TDepartment;
import com.belnevia.scc.api.internal.standard.TSchool;
import com.belnevia.scc.api.internal.standard.TSpecialty;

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

public class TUserSchool implements TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Unlike TUserQuery, the entries here run in id order, so each index equals the id minus one.
   * Type 12 marks the three nested structs, and every entry must match the type check in read.
   */
  public static TField[] _META = new TField[]{
    /* 1 */ new TField((byte) 10, 1),
    /* 2 */ new TField((byte) 12, 2),
    /* 3 */ new TField((byte) 10, 3),
    /* 4 */ new TField((byte) 12, 4),
    /* 5 */ new TField((byte) 11, 5),
    /* 6 */ new TField((byte) 12, 6),
    /* 7 */ new TField((byte) 11, 7),
    /* 8 */ new TField((byte) 11, 8)
  };
  private TDepartment department;
  private String departmentName;
  /**
   * enterDate and uid default to 0, so a fresh instance writes both, and both stay 0 when the
   * input omits them.
   */
  private Long enterDate = 0l;
  private TSchool school;
  private String schoolName;
  private TSpecialty specialty;
  private String specialtyName;
  private Long uid = 0l;

  /**
   * Deserialization hook that decodes the binary form from the object stream. A TException becomes
   * an IOException with the same message.
   */
  private void readObject(ObjectInputStream ois) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public TDepartment getDepartment() {
    return this.department;
  }

  public String getDepartmentName() {
    return this.departmentName;
  }

  public Long getEnterDate() {
    return this.enterDate;
  }

  public TSchool getSchool() {
    return this.school;
  }

  public String getSchoolName() {
    return this.schoolName;
  }

  public TSpecialty getSpecialty() {
    return this.specialty;
  }

  public String getSpecialtyName() {
    return this.specialtyName;
  }

  public Long getUid() {
    return this.uid;
  }

  /**
   * Accepts fields in any order. Fields missing from the input keep their current values, and a
   * mismatched type or unknown id is skipped so decoding continues.
   */
  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 10) {
            this.uid = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 12) {
            // A fresh TSchool is built for each occurrence and its read is handed the stream to
            // consume the nested value. A repeated id 2 replaces the earlier object.
            this.school = new TSchool();
            this.school.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 10) {
            this.enterDate = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 12) {
            this.department = new TDepartment();
            this.department.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == 11) {
            this.departmentName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == 12) {
            this.specialty = new TSpecialty();
            this.specialty.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == 11) {
            this.specialtyName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8:
          if (field.type == 11) {
            this.schoolName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are consumed with skip, which keeps the later fields readable.
          ProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setDepartment(TDepartment department) {
    this.department = department;
  }

  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }

  public void setEnterDate(Long enterDate) {
    this.enterDate = enterDate;
  }

  public void setSchool(TSchool school) {
    this.school = school;
  }

  public void setSchoolName(String schoolName) {
    this.schoolName = schoolName;
  }

  public void setSpecialty(TSpecialty specialty) {
    this.specialty = specialty;
  }

  public void setSpecialtyName(String specialtyName) {
    this.specialtyName = specialtyName;
  }

  public void setUid(Long uid) {
    this.uid = uid;
  }

  public void validate() throws TException {
  }

  /**
   * Each nested struct's own write fills the space between writeFieldBegin and writeFieldEnd. That
   * is the same position where read hands the stream to that struct's read in cases 2, 4 and 6.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    if (this.uid != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.uid);
      oprot.writeFieldEnd();
    }
    if (this.school != null) {
      oprot.writeFieldBegin(_META[1]);
      this.school.write(oprot);
      oprot.writeFieldEnd();
    }
    // enterDate is unboxed for writeI64. Set it to null to leave id 3 out of the output.
    if (this.enterDate != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI64(this.enterDate);
      oprot.writeFieldEnd();
    }
    if (this.department != null) {
      oprot.writeFieldBegin(_META[3]);
      this.department.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.departmentName != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeString(this.departmentName);
      oprot.writeFieldEnd();
    }
    if (this.specialty != null) {
      oprot.writeFieldBegin(_META[5]);
      this.specialty.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.specialtyName != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeString(this.specialtyName);
      oprot.writeFieldEnd();
    }
    if (this.schoolName != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeString(this.schoolName);
      oprot.writeFieldEnd();
    }
    // Ends this struct so that read, or any enclosing reader, stops here instead of treating the
    // following bytes as more fields.
    oprot.writeFieldStop();
  }
}
