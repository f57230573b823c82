package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TUser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.asz;
import unnamed.ata;
import unnamed.ate;
import unnamed.atf;
import unnamed.ati;

/**
 * 微博的详细信息
 * 
 */
public class TWboPostDetail
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Twelve entries in write order; status uses type 8 with id 10, and both user structs use type
   * 12 (ids 3 and 12).
   */
  public static ata[] _META = { new ata((byte)10, 1), new ata((byte)11, 2), new ata((byte)12, 3), new ata((byte)11, 4), new ata((byte)11, 5), new ata((byte)11, 6), new ata((byte)11, 7), new ata((byte)10, 8), new ata((byte)10, 9), new ata((byte)8, 10), new ata((byte)10, 11), new ata((byte)12, 12) };
  private String codePost;
  private String contPost;
  private TUser tAdminModifier;
  private TWboUser tWboUser;
  private String urlMiddlepic;
  private String urlOriginalpic;
  private String urlThumbpic;
  private Long idPost = Long.valueOf(0L);
  private Long timeCreate = Long.valueOf(0L);
  private Long timeCrawl = Long.valueOf(0L);
  /**
   * Status defaults to UNBLOCK, so it holds that value when field 10 is absent from the input.
   */
  private TWboPostStatus status = TWboPostStatus.UNBLOCK;
  private Long timeBlock = Long.valueOf(0L);

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new asz(new ati(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new asz(new ati(stream)));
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

  /**
   * Same loop as the base post plus ids 9 to 12; a mismatched type or unknown id is skipped and
   * the field keeps its prior value.
   */
  public void read(ate protocol) throws TException
  {
    while (true) {
      ata field = protocol.Hy();
      if (field.adw == 0) {
        break;
      }
      switch (field.byX)
      {
      case 1:
        if (field.adw == 10)
          this.idPost = Long.valueOf(protocol.HJ());
        else
          atf.a(protocol, field.adw);
        break;
      case 2:
        if (field.adw == 11)
          this.codePost = protocol.readString();
        else
          atf.a(protocol, field.adw);
        break;
      case 3:
        if (field.adw == 12) {
          this.tWboUser = new TWboUser();
          this.tWboUser.read(protocol);
        } else {
          atf.a(protocol, field.adw);
        }
        break;
      case 4:
        if (field.adw == 11)
          this.contPost = protocol.readString();
        else
          atf.a(protocol, field.adw);
        break;
      case 5:
        if (field.adw == 11)
          this.urlThumbpic = protocol.readString();
        else
          atf.a(protocol, field.adw);
        break;
      case 6:
        if (field.adw == 11)
          this.urlMiddlepic = protocol.readString();
        else
          atf.a(protocol, field.adw);
        break;
      case 7:
        if (field.adw == 11)
          this.urlOriginalpic = protocol.readString();
        else
          atf.a(protocol, field.adw);
        break;
      case 8:
        if (field.adw == 10)
          this.timeCreate = Long.valueOf(protocol.HJ());
        else
          atf.a(protocol, field.adw);
        break;
      case 9:
        if (field.adw == 10)
          this.timeCrawl = Long.valueOf(protocol.HJ());
        else
          atf.a(protocol, field.adw);
        break;
      case 10:
        // findByValue gives null for an integer it does not map, which overwrites the UNBLOCK
        // default; write then leaves status out.
        if (field.adw == 8)
          this.status = TWboPostStatus.findByValue(protocol.HI());
        else
          atf.a(protocol, field.adw);
        break;
      case 11:
        if (field.adw == 10)
          this.timeBlock = Long.valueOf(protocol.HJ());
        else
          atf.a(protocol, field.adw);
        break;
      case 12:
        if (field.adw == 12) {
          // The admin modifier is decoded as a nested TUser struct; a repeated field 12 replaces
          // the earlier object.
          this.tAdminModifier = new TUser();
          this.tAdminModifier.read(protocol);
        } else {
          atf.a(protocol, field.adw);
        }
        break;
      default:
        atf.a(protocol, field.adw);
      }

      protocol.Hz();
    }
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

  public void validate()
    throws TException
  {
  }

  /**
   * Only non-null fields are emitted, so clearing status or a timestamp to null drops it from the
   * output instead of sending a default.
   */
  public void write(ate protocol)
    throws TException
  {
    validate();
    if (this.idPost != null) {
      protocol.a(_META[0]);
      protocol.bk(this.idPost.longValue());
      protocol.Hp();
    }
    if (this.codePost != null) {
      protocol.a(_META[1]);
      protocol.writeString(this.codePost);
      protocol.Hp();
    }
    if (this.tWboUser != null) {
      protocol.a(_META[2]);
      this.tWboUser.write(protocol);
      protocol.Hp();
    }
    if (this.contPost != null) {
      protocol.a(_META[3]);
      protocol.writeString(this.contPost);
      protocol.Hp();
    }
    if (this.urlThumbpic != null) {
      protocol.a(_META[4]);
      protocol.writeString(this.urlThumbpic);
      protocol.Hp();
    }
    if (this.urlMiddlepic != null) {
      protocol.a(_META[5]);
      protocol.writeString(this.urlMiddlepic);
      protocol.Hp();
    }
    if (this.urlOriginalpic != null) {
      protocol.a(_META[6]);
      protocol.writeString(this.urlOriginalpic);
      protocol.Hp();
    }
    if (this.timeCreate != null) {
      protocol.a(_META[7]);
      protocol.bk(this.timeCreate.longValue());
      protocol.Hp();
    }
    if (this.timeCrawl != null) {
      protocol.a(_META[8]);
      protocol.bk(this.timeCrawl.longValue());
      protocol.Hp();
    }
    if (this.status != null) {
      protocol.a(_META[9]);
      protocol.gD(this.status.getValue());
      protocol.Hp();
    }
    if (this.timeBlock != null) {
      protocol.a(_META[10]);
      protocol.bk(this.timeBlock.longValue());
      protocol.Hp();
    }
    if (this.tAdminModifier != null) {
      protocol.a(_META[11]);
      this.tAdminModifier.write(protocol);
      protocol.Hp();
    }
    protocol.Hq();
  }
}
