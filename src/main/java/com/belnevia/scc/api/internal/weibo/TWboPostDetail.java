/*
 * Holds a post's eight TWboPostBase fields plus crawl time, a status, a block time and a nested
 * TUser, encoded as a field-tagged binary struct. Ids 1 to 8 use the same ids and type codes as
 * TWboPostBase, so bytes written here can be read by TWboPostBase.read, which skips ids 9 to 12
 * through its default branch. write emits each non-null field in id order followed by a stop
 * marker. read stores matching fields until the stop and skips the rest. Java serialization reuses
 * read and write.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TUser;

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

/**
 * 微博的详细信息
 * 
 */
public class TWboPostDetail
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index k describes field id k+1; entries 0 to 7 equal TWboPostBase._META, index 9 has type 8
   * for the status integer and index 11 has type 12 for the nested TUser.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)12, 3), new TField((byte)11, 4), new TField((byte)11, 5), new TField((byte)11, 6), new TField((byte)11, 7), new TField((byte)10, 8), new TField((byte)10, 9), new TField((byte)8, 10), new TField((byte)10, 11), new TField((byte)12, 12) };
  private String codePost;
  private String contPost;
  private TUser tAdminModifier;
  private TWboUser tWboUser;
  private String urlMiddlepic;
  private String urlOriginalpic;
  private String urlThumbpic;
  /**
   * The four long fields start at 0 and status at UNBLOCK, so a fresh object writes ids 1, 8, 9,
   * 10 and 11 even when nothing has been set.
   */
  private Long idPost = Long.valueOf(0L);
  private Long timeCreate = Long.valueOf(0L);
  private Long timeCrawl = Long.valueOf(0L);
  private TWboPostStatus status = TWboPostStatus.UNBLOCK;
  private Long timeBlock = Long.valueOf(0L);

  /**
   * Serialization hook that decodes through read over the object stream, turning a TException into
   * an IOException with only its message.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Encodes through write in place of default field serialization.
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

  public TWboPostStatus getStatus()
  {
    return this.status;
  }

  public TUser getTAdminModifier()
  {
    return this.tAdminModifier;
  }

  public TWboUser getTWboUser()
  {
    return this.tWboUser;
  }

  public Long getTimeBlock()
  {
    return this.timeBlock;
  }

  public Long getTimeCrawl()
  {
    return this.timeCrawl;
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
        // A new TWboUser is created for each occurrence of field 3, replacing any earlier one, and
        // it reads its own nested fields up to its stop marker.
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
      case 9:
        if (field.type == 10)
          this.timeCrawl = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 10:
        // status becomes whatever TWboPostStatus.findByValue returns for the integer; if that is
        // null, write later omits field 10.
        if (field.type == 8)
          this.status = TWboPostStatus.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 11:
        if (field.type == 10)
          this.timeBlock = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 12:
        // Same pattern as field 3, but with a TUser from the identity package.
        if (field.type == 12) {
          this.tAdminModifier = new TUser();
          this.tAdminModifier.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }

      // Called once per field, whether it was stored or skipped, before the next field header is
      // read.
      protocol.readFieldEnd();
    }
    // validate is empty, so a struct with any subset of fields is accepted.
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

  public void setIdPost(Long idPost)
  {
    this.idPost = idPost;
  }

  /**
   * null is allowed and makes write omit field 10.
   */
  public void setStatus(TWboPostStatus status)
  {
    this.status = status;
  }

  public void setTAdminModifier(TUser tAdminModifier)
  {
    this.tAdminModifier = tAdminModifier;
  }

  public void setTWboUser(TWboUser tWboUser)
  {
    this.tWboUser = tWboUser;
  }

  public void setTimeBlock(Long timeBlock)
  {
    this.timeBlock = timeBlock;
  }

  public void setTimeCrawl(Long timeCrawl)
  {
    this.timeCrawl = timeCrawl;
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
   * Empty; read calls it last and write calls it first.
   */
  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    // Fields are written in id order 1 to 12, and each null field is left out; e.g. a fresh object
    // after only setStatus(null) writes ids 1, 8, 9 and 11, then the stop marker.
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
    if (this.timeCrawl != null) {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeI64(this.timeCrawl.longValue());
      protocol.writeFieldEnd();
    }
    if (this.status != null) {
      protocol.writeFieldBegin(_META[9]);
      // The status goes out as its getValue() integer under type 8, the counterpart of readI32 in
      // read.
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    if (this.timeBlock != null) {
      protocol.writeFieldBegin(_META[10]);
      protocol.writeI64(this.timeBlock.longValue());
      protocol.writeFieldEnd();
    }
    if (this.tAdminModifier != null) {
      protocol.writeFieldBegin(_META[11]);
      // The nested TUser writes its own fields and stop marker inside field 12.
      this.tAdminModifier.write(protocol);
      protocol.writeFieldEnd();
    }
    // Ends the struct; read's loop stops on this marker.
    protocol.writeFieldStop();
  }
}
