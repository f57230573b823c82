/*
 * Holds a credential's id, app id, key, secret and status and converts it to and from a
 * Thrift-style field stream. read loops over tagged fields until the stop marker, storing
 * recognised ids, skipping the rest, then calls validate. write calls validate and then emits each
 * non-null field in id order using the _META headers. Java serialization runs through the same
 * read and write over a BinaryProtocol, so both paths share one byte format.
 */
package com.belnevia.scc.api.internal.application;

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

public class TApplicationCredential implements TBase {
  private static final long serialVersionUID = 1L;

  /**
   * Field headers for write, each pairing a type code with a field id; index i holds id i+1, and
   * each type code matches the one read accepts for that id, so reordering or retyping an entry
   * puts the two out of step.
   */
  public static TField[] _META = {
      new TField((byte) 10, 1),
      new TField((byte) 10, 2), 
      new TField((byte) 11, 3), 
      new TField((byte) 11, 4),
      new TField((byte) 8, 5)
  };

  private String key;
  private String secret;
  /**
   * id and appId start at 0L rather than null, so a new credential emits fields 1 and 2 from write
   * even if neither setter was called; setting them to null drops them from the output.
   */
  private Long id = 0L;
  private Long appId = 0L;
  private TStatus status;
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public Long getAppId() {
    return appId;
  }

  public Long getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getSecret() {
    return secret;
  }

  public TStatus getStatus() {
    return this.status;
  }

  public void read(TProtocol tprotocol) throws TException {
    while (true) {
      TField field = null;
      field = tprotocol.readFieldBegin();

      // type 0 marks the end of the struct
      if (field.type == 0)
        break;

      // An id absent from the stream leaves its member unchanged, so id stays 0L. A known id
      // arriving with an unexpected type code is skipped rather than read, so its member also
      // keeps its old value.
      switch (field.id) {
        case 1:
          if (field.type == 10) {
            id = tprotocol.readI64();
          } else {
            ProtocolUtil.skip(tprotocol, field.type);
          }
          break;

        case 2:
          if (field.type == 10) {
            appId = tprotocol.readI64();
          } else {
            ProtocolUtil.skip(tprotocol, field.type);
          }
          break;

        case 3:
          if (field.type == 11) {
            key = tprotocol.readString();
          } else {
            ProtocolUtil.skip(tprotocol, field.type);
          }
          break;

        case 4:
          if (field.type == 11) {
            secret = tprotocol.readString();
          } else {
            ProtocolUtil.skip(tprotocol, field.type);
          }
          break;
        case 5:
          if (field.type == 8) {
            status = TStatus.findByValue(tprotocol.readI32());
          } else {
            ProtocolUtil.skip(tprotocol, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(tprotocol, field.type);
      }

      tprotocol.readFieldEnd();
    }

    validate();
  }

  public void setAppId(Long appId) {
    this.appId = appId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  public void setStatus(TStatus status) {
    this.status = status;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol tprotocol) throws TException {
    validate();

    // A credential with only key set beyond the defaults emits ids 1, 2 and 3 and then the stop
    // marker.
    if (this.id != null) {
      tprotocol.writeFieldBegin(_META[0]);
      tprotocol.writeI64(this.id);
      tprotocol.writeFieldEnd();
    }

    if (this.appId != null) {
      tprotocol.writeFieldBegin(_META[1]);
      tprotocol.writeI64(this.appId);
      tprotocol.writeFieldEnd();
    }

    if (this.key != null) {
      tprotocol.writeFieldBegin(_META[2]);
      tprotocol.writeString(this.key);
      tprotocol.writeFieldEnd();
    }

    if (this.secret != null) {
      tprotocol.writeFieldBegin(_META[3]);
      tprotocol.writeString(this.secret);
      tprotocol.writeFieldEnd();
    }

    if (this.status != null) {
      tprotocol.writeFieldBegin(_META[4]);
      tprotocol.writeI32(this.status.getValue());
      tprotocol.writeFieldEnd();
    }

    tprotocol.writeFieldStop();
  }
}
