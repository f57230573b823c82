/*
 * Data record for one image entry that serializes itself field by field through a Thrift-style
 * protocol. write emits each non-null member under its numbered _META descriptor, followed by a
 * stop marker. read consumes fields until the stop marker, assigns those whose id and wire type
 * match, and skips the rest. Java serialization goes through the same read and write over a binary
 * protocol on the object stream, so both paths share one wire format. validate runs after every
 * read and before every write but performs no checks.
 */
package com.belnevia.scc.api.center.open.imagelist;

import com.belnevia.scc.api.type.TStatus;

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

public class TImageItem implements TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Entry i describes the field with id i+1, typed i64 (10), string (11) or i32 (8); the order
   * must stay aligned with the indexes that write uses.
   */
  public static TField[] _META = new TField[]{
    new TField((byte) 10, 1),
    new TField((byte) 10, 2),
    new TField((byte) 10, 3),
    new TField((byte) 11, 4),
    new TField((byte) 8, 5),
    new TField((byte) 10, 6),
    new TField((byte) 11, 7),
    new TField((byte) 8, 8),
    new TField((byte) 10, 9)
  };

  /**
   * Numeric members start at 0 rather than null, so a fresh instance writes all of them; title,
   * url and status start null and are omitted until set.
   */
  private Long id = 0L;

  private Long listId = 0L;

  private Long idFile = 0L;

  private String title;

  private Integer index = 0;

  private Long timeCreate = 0L;

  private String url;

  private TStatus status;

  private Long timeUpdate = 0L;

  /**
   * Java deserialization hook that fills this instance by reading binary-protocol fields straight
   * from the object stream, turning any TException into an IOException with the same message.
   */
  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Java serialization hook, the mirror of readObject, which writes the same field encoding into
   * the object stream.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public Long getId() {
    return this.id;
  }

  public Long getIdFile() {
    return this.idFile;
  }

  public Integer getIndex() {
    return this.index;
  }

  public Long getListId() {
    return this.listId;
  }

  public TStatus getStatus() {
    return this.status;
  }

  public Long getTimeCreate() {
    return this.timeCreate;
  }

  public Long getTimeUpdate() {
    return this.timeUpdate;
  }

  public String getTitle() {
    return this.title;
  }

  public String getUrl() {
    return this.url;
  }

  /**
   * When a field's id is known but its wire type differs, the value is skipped and the member
   * keeps its prior value; unknown ids are skipped too, so extra fields from the sender do not
   * stop parsing.
   */
  public void read(TProtocol _iprot) throws TException {
    TField __field;
    while (true) {
      __field = _iprot.readFieldBegin();
      // type 0 marks the end of the fields
      if (__field.type == 0) {
        break;
      }
      switch (__field.id) {
        case 1: {
          if (__field.type == 10) {
            this.id = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 2: {
          if (__field.type == 10) {
            this.listId = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 3: {
          if (__field.type == 10) {
            this.idFile = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 4: {
          if (__field.type == 11) {
            this.title = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 5: {
          if (__field.type == 8) {
            this.index = _iprot.readI32();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 6: {
          if (__field.type == 10) {
            this.timeCreate = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 7: {
          if (__field.type == 11) {
            this.url = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 8: {
          if (__field.type == 8) {
            // Status travels as its i32 value and is mapped back through TStatus.findByValue;
            // write uses getValue for the reverse direction.
            this.status = TStatus.findByValue(_iprot.readI32());
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        case 9: {
          if (__field.type == 10) {
            this.timeUpdate = _iprot.readI64();
          } else {
            ProtocolUtil.skip(_iprot, __field.type);
          }
          break;
        }
        default: {
          ProtocolUtil.skip(_iprot, __field.type);
          break;
        }
      }
      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIdFile(Long idFile) {
    this.idFile = idFile;
  }

  public void setIndex(Integer index) {
    this.index = index;
  }

  public void setListId(Long listId) {
    this.listId = listId;
  }

  public void setStatus(TStatus status) {
    this.status = status;
  }

  public void setTimeCreate(Long timeCreate) {
    this.timeCreate = timeCreate;
  }

  public void setTimeUpdate(Long timeUpdate) {
    this.timeUpdate = timeUpdate;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void validate() throws TException {
    return;
  }

  /**
   * Members set to null are left out entirely, so the reader keeps its own initial values for
   * them. For example, with only id=5 set and every other member nulled, the output is field 1 as
   * i64 5, then the stop marker.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(id);
      _oprot.writeFieldEnd();
    }
    if (listId != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(listId);
      _oprot.writeFieldEnd();
    }
    if (idFile != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI64(idFile);
      _oprot.writeFieldEnd();
    }
    if (title != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(title);
      _oprot.writeFieldEnd();
    }
    if (index != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI32(index);
      _oprot.writeFieldEnd();
    }
    if (timeCreate != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI64(timeCreate);
      _oprot.writeFieldEnd();
    }
    if (url != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(url);
      _oprot.writeFieldEnd();
    }
    if (status != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI32(status.getValue());
      _oprot.writeFieldEnd();
    }
    if (timeUpdate != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeI64(timeUpdate);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

}
