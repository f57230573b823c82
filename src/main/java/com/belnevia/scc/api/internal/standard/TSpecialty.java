/*
 * Describes a specialty record with an id, a std string, a code, a name, a nested TDepartment and
 * a description, and converts it to and from a TProtocol as fields 1 to 6. read walks headers
 * until the type 0 header. It decodes each known id only when its wire type matches, and skips
 * mismatched or unknown fields. write emits the non-null fields in id order, and the department
 * struct writes itself between its own field header and field end. Java serialization reuses both
 * through BinaryProtocol.
 */
package com.belnevia.scc.api.internal.standard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TSpecialty
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index n holds the header for field n+1. Position 4 is type 12, the nested department, matching
   * the read branch that checks for type 12.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)12, 5), new TField((byte)11, 6) };
  /**
   * Defaults to 0, so field 1 is written even when no id was assigned.
   */
  private Long id = Long.valueOf(0L);

  private String std;

  private String code;

  private String name;

  /**
   * Stays null unless set or read, and when null, field 5 is left out entirely.
   */
  private TDepartment department;

  private String description;

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Called by ObjectOutputStream. No default field data is written, so the stream holds only the
   * binary encoding, and a TException surfaces as an IOException with its message.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getCode() {
    return this.code;
  }

  public TDepartment getDepartment() {
    return this.department;
  }

  public String getDescription() {
    return this.description;
  }

  public Long getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public String getStd() {
    return this.std;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 10) {
          this.id = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 2:
        if (field.type == 11) {
          this.std = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 3:
        if (field.type == 11) {
          this.code = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 4:
        if (field.type == 11) {
          this.name = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 5:
        if (field.type == 12) {
          // A fresh TDepartment is built for every field 5 seen, so a repeated field replaces the
          // earlier department instead of merging into it.
          this.department = new TDepartment();
          this.department.read(_iprot);
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 6:
        if (field.type == 11) {
          this.description = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      default:
        // Unknown ids are skipped by their wire type, so records carrying extra field ids still
        // parse.
        ProtocolUtil.skip(_iprot, field.type);
      }

      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDepartment(TDepartment department) {
    this.department = department;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStd(String std) {
    this.std = std;
  }

  public void validate() throws TException
  {
  }

  public void write(TProtocol _oprot) throws TException
  {
    validate();
    if (this.id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id.longValue());
      _oprot.writeFieldEnd();
    }
    if (this.std != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.std);
      _oprot.writeFieldEnd();
    }
    if (this.code != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.code);
      _oprot.writeFieldEnd();
    }
    if (this.name != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.name);
      _oprot.writeFieldEnd();
    }
    if (this.department != null) {
      _oprot.writeFieldBegin(_META[4]);
      // The nested struct writes its own fields and stop marker, and the surrounding writeFieldEnd
      // closes field 5.
      this.department.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (this.description != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(this.description);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
