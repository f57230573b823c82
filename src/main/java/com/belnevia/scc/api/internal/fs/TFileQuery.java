/*
 * Carries the criteria for a TFile lookup: five strings, a long user id, and an int offset and
 * limit. read fills fields by id until the stop marker, skipping unknown ids and any id whose type
 * code does not match; write emits each non-null field with its _META entry and then the stop
 * marker. Java serialization goes through the same read and write, so both share one layout.
 */
package com.belnevia.scc.api.internal.fs;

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

public class TFileQuery implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Indexed in write order, not by field name: entries 0 to 3 carry ids 1 to 4 (appKey, bizKey,
   * catalog, owner), entry 4 is userId (id 5), entry 5 is keyword (id 6), and entries 6 and 7 are
   * offset and limit (ids 7 and 8).
   */
  public static TField[] _META = { new TField((byte) 11, 1), new TField((byte) 11, 2), new TField((byte) 11, 3), new TField((byte) 11, 4), new TField((byte) 10, 5), new TField((byte) 11, 6), new TField((byte) 8, 7), new TField((byte) 8,8) };
  private String appKey;
  private String bizKey;
  private String catalog;
  private String keyword;
  private String owner;
  /**
   * userId, offset and limit start at 0 rather than null, so write always emits ids 5, 7 and 8
   * unless a setter nulls them; the strings start null and are left out until set.
   */
  private Long userId = Long.valueOf(0L);
  private Integer offset = Integer.valueOf(0);
  private Integer limit = Integer.valueOf(0);

  /**
   * Serialization hook that decodes the object stream with read; a TException surfaces as an
   * IOException carrying only its message, so the TException itself is not attached.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getAppKey() {
    return this.appKey;
  }

  public String getBizKey() {
    return this.bizKey;
  }

  public String getCatalog() {
    return this.catalog;
  }

  public String getKeyword() {
    return this.keyword;
  }

  public Integer getLimit() {
    return this.limit;
  }

  public Integer getOffset() {
    return this.offset;
  }

  public String getOwner() {
    return this.owner;
  }

  public Long getUserId() {
    return this.userId;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField _field = _iprot.readFieldBegin();
      // Type code 0 is the stop marker that write ends with; the loop has no other exit.
      if (_field.type == 0) {
        validate();
        return;
      }
      switch (_field.id) {
      case 1:
        if (_field.type == 11) {
          this.appKey = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 11) {
          this.bizKey = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 11) {
          this.catalog = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 11) {
          this.owner = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 5:
        // Only type code 10, the one read with readI64, is accepted for userId; any other type for
        // id 5 is skipped and the previous value, 0 by default, stays.
        if (_field.type == 10) {
          this.userId = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 6:
        if (_field.type == 11) {
          this.keyword = _iprot.readString();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 7:
        if (_field.type == 8) {
          this.offset = Integer.valueOf(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 8:
        if (_field.type == 8) {
          this.limit = Integer.valueOf(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      // Unknown ids are skipped whole, so extra fields from a sender are passed over without
      // failing the read.
      default:
        ProtocolUtil.skip(_iprot, _field.type);
        break;
      }
      _iprot.readFieldEnd();
    }
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setBizKey(String bizKey) {
    this.bizKey = bizKey;
  }

  public void setCatalog(String catalog) {
    this.catalog = catalog;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public void validate() throws TException {
  }

  /**
   * validate runs first and has no checks here; fields go out in id order 1 to 8, each wrapped in
   * writeFieldBegin and writeFieldEnd.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.appKey != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.appKey);
      _oprot.writeFieldEnd();
    }
    if (this.bizKey != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.bizKey);
      _oprot.writeFieldEnd();
    }
    if (this.catalog != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.catalog);
      _oprot.writeFieldEnd();
    }
    if (this.owner != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.owner);
      _oprot.writeFieldEnd();
    }
    if (this.userId != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI64(this.userId.longValue());
      _oprot.writeFieldEnd();
    }
    if (this.keyword != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(this.keyword);
      _oprot.writeFieldEnd();
    }
    if (this.offset != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeI32(this.offset.intValue());
      _oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI32(this.limit.intValue());
      _oprot.writeFieldEnd();
    }
    // The stop marker is what read waits for at type code 0; without it a reader would run on into
    // whatever data follows.
    _oprot.writeFieldStop();
  }
}
