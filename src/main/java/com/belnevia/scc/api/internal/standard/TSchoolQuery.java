/*
 * Carries search criteria for schools, a code, a name and an offset/limit pair, and encodes them
 * as fields 1 to 4. read accepts fields in any order and keeps a value only when its wire type
 * matches the expected one, skipping the rest. write emits each non-null field in id order and
 * ends with a stop marker. The private readObject and writeObject hooks route Java serialization
 * through the same binary encoding.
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

public class TSchoolQuery
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Entries line up with write: index n describes field n+1, with type 11 for the two strings and
   * type 10 for the two longs.
   */
  public static TField[] _META = { new TField((byte)11, 1), new TField((byte)11, 2), new TField((byte)10, 3), new TField((byte)10, 4) };
  private String code;
  private String name;
  /**
   * offset and limit default to 0, so they are written unless set to null, while code and name
   * stay out of the output until set.
   */
  private Long offset = Long.valueOf(0L);

  private Long limit = Long.valueOf(0L);

  /**
   * Called by ObjectInputStream. The object's state comes only from the binary fields, and a
   * TException becomes an IOException carrying just its message.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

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

  public Long getLimit() {
    return this.limit;
  }

  public String getName() {
    return this.name;
  }

  public Long getOffset() {
    return this.offset;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField field = _iprot.readFieldBegin();
      // A type 0 header ends the loop. Fields that never arrive keep their current values: a query
      // carrying only field 2 leaves offset and limit at 0.
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 11) {
          this.code = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 2:
        if (field.type == 11) {
          this.name = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 3:
        if (field.type == 10) {
          this.offset = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 4:
        if (field.type == 10) {
          this.limit = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      default:
        ProtocolUtil.skip(_iprot, field.type);
      }

      _iprot.readFieldEnd();
    }
    // validate has no checks here, so it never rejects the decoded query.
    validate();
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public void validate() throws TException
  {
  }

  public void write(TProtocol _oprot) throws TException
  {
    validate();
    if (this.code != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.code);
      _oprot.writeFieldEnd();
    }
    if (this.name != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.name);
      _oprot.writeFieldEnd();
    }
    if (this.offset != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI64(this.offset.longValue());
      _oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeI64(this.limit.longValue());
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
