/*
 * Holds a post's id, code, content, nested TWboUser, three picture URLs and creation time, and
 * encodes them as a field-tagged binary struct. write emits each non-null field under the id and
 * type code listed in _META, then a stop marker. read takes fields until the stop, stores those
 * whose id and type match, and leaves the rest of the object unchanged. readObject and writeObject
 * send Java serialization through the same read and write pair. validate runs at the end of read
 * and at the start of write.
 */
package com.belnevia.scc.api.internal.weibo;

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

public class TWboPostBase implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index k describes field id k+1 with the type code read expects for it: 10 for the two longs,
   * which read pairs with readI64, 11 for strings and 12 for the nested user, so changing an entry
   * here without changing read breaks round trips.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)12, 3), new TField((byte)11, 4), new TField((byte)11, 5), new TField((byte)11, 6), new TField((byte)11, 7), new TField((byte)10, 8) };
  private String codePost;
  private String contPost;
  private TWboUser tWboUser;
  private String urlMiddlepic;
  private String urlOriginalpic;
  private String urlThumbpic;
  /**
   * idPost and timeCreate start at 0 rather than null, so a fresh object writes both fields even
   * if never set; setting either to null removes it from the output.
   */
  private Long idPost = Long.valueOf(0L);
  private Long timeCreate = Long.valueOf(0L);

  /**
   * Deserialization hook that decodes the struct from the object stream and rethrows any
   * TException as an IOException carrying only its message.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Serialization hook mirroring readObject, encoding through write in place of default field
   * serialization.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public String getCodePost()
  {
    return this.codePost;
  }

  public String getContPost()
  {
    return this.contPost;
  }

  public Long getIdPost()
  {
    return this.idPost;
  }

  public TWboUser getTWboUser()
  {
    return this.tWboUser;
  }

  public Long getTimeCreate()
  {
    return this.timeCreate;
  }

  public String getUrlMiddlepic()
  {
    return this.urlMiddlepic;
  }

  public String getUrlOriginalpic()
  {
    return this.urlOriginalpic;
  }

  public String getUrlThumbpic()
  {
    return this.urlThumbpic;
  }

  /**
   * Reads fields until a type code of 0 ends the struct; ids not listed, or a listed id with an
   * unexpected type, are skipped by ProtocolUtil.skip, so unknown or mismatched fields never throw.
   */
  public void read(TProtocol protocol) throws TException
  {
    while (true) {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1:
        if (field.type == 10)
          this.idPost = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.codePost = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        // Each occurrence of field 3 builds a new TWboUser that consumes its own nested fields and
        // stop marker, replacing any earlier user.
        if (field.type == 12) {
          this.tWboUser = new TWboUser();
          this.tWboUser.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 11)
          this.contPost = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 11)
          this.urlThumbpic = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 11)
          this.urlMiddlepic = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 11)
          this.urlOriginalpic = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 8:
        if (field.type == 10)
          this.timeCreate = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }

      protocol.readFieldEnd();
    }
    // Runs only after the stop marker, so any check added to validate sees the fully read object.
    validate();
  }

  public void setCodePost(String codePost)
  {
    this.codePost = codePost;
  }

  public void setContPost(String contPost)
  {
    this.contPost = contPost;
  }

  /**
   * A null id is allowed and makes write omit field 1; reading that output into a fresh object
   * leaves idPost at its default 0.
   */
  public void setIdPost(Long idPost)
  {
    this.idPost = idPost;
  }

  public void setTWboUser(TWboUser tWboUser)
  {
    this.tWboUser = tWboUser;
  }

  public void setTimeCreate(Long timeCreate)
  {
    this.timeCreate = timeCreate;
  }

  public void setUrlMiddlepic(String urlMiddlepic)
  {
    this.urlMiddlepic = urlMiddlepic;
  }

  public void setUrlOriginalpic(String urlOriginalpic)
  {
    this.urlOriginalpic = urlOriginalpic;
  }

  public void setUrlThumbpic(String urlThumbpic)
  {
    this.urlThumbpic = urlThumbpic;
  }

  /**
   * Empty, so neither read nor write rejects anything; both call it, so a check added here applies
   * in both directions.
   */
  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    // Fields go out in ascending id order, 1 through 8, each skipped when null; e.g. a post with
    // only idPost=5 set and timeCreate at its default 0 writes field 1 (5), then field 8 (0), then
    // the stop marker.
    validate();
    if (this.idPost != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.idPost.longValue());
      protocol.writeFieldEnd();
    }
    if (this.codePost != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.codePost);
      protocol.writeFieldEnd();
    }
    // The nested user writes its own fields and stop marker between this field's begin and end.
    if (this.tWboUser != null) {
      protocol.writeFieldBegin(_META[2]);
      this.tWboUser.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.contPost != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.contPost);
      protocol.writeFieldEnd();
    }
    if (this.urlThumbpic != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.urlThumbpic);
      protocol.writeFieldEnd();
    }
    if (this.urlMiddlepic != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.urlMiddlepic);
      protocol.writeFieldEnd();
    }
    if (this.urlOriginalpic != null) {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.urlOriginalpic);
      protocol.writeFieldEnd();
    }
    if (this.timeCreate != null) {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeI64(this.timeCreate.longValue());
      protocol.writeFieldEnd();
    }
    // This marker is what ends the read loop on the receiving side.
    protocol.writeFieldStop();
  }
}
