package com.belnevia.scc.api.internal.weibo;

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
 * 指定需要获取微博的哪些信息
 * 
 */
public class TWboPostDataOptions
  implements TBase
{
  /**
   * Each flag is written with type code 2 and ids 1 to 4, in the order write emits them.
   */
  private static final long serialVersionUID = 1L;
  public static ata[] _META = { new ata((byte)2, 1), new ata((byte)2, 2), new ata((byte)2, 3), new ata((byte)2, 4) };
  /**
   * Flags default to false, so an absent field on read leaves the option off rather than null.
   */
  private Boolean all = Boolean.valueOf(false);
  private Boolean base = Boolean.valueOf(false);
  private Boolean detail = Boolean.valueOf(false);
  private Boolean modifier = Boolean.valueOf(false);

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

  public Boolean isAll()
  {
    return this.all;
  }

  public Boolean isBase()
  {
    return this.base;
  }

  public Boolean isDetail()
  {
    return this.detail;
  }

  public Boolean isModifier()
  {
    return this.modifier;
  }

  /**
   * Stops at a type code of 0; unknown ids and flags sent with another type are skipped, leaving
   * the default in place.
   */
  public void read(ate protocol) throws TException
  {
    while (true) {
      ata field = protocol.Hy();
      if (field.adw == 0) {
        break;
      }
      switch (field.byX) {
      case 1:
        if (field.adw == 2)
          this.all = Boolean.valueOf(protocol.HG());
        else
          atf.a(protocol, field.adw);
        break;
      case 2:
        if (field.adw == 2)
          this.base = Boolean.valueOf(protocol.HG());
        else
          atf.a(protocol, field.adw);
        break;
      case 3:
        if (field.adw == 2)
          this.detail = Boolean.valueOf(protocol.HG());
        else
          atf.a(protocol, field.adw);
        break;
      case 4:
        if (field.adw == 2)
          this.modifier = Boolean.valueOf(protocol.HG());
        else
          atf.a(protocol, field.adw);
        break;
      default:
        atf.a(protocol, field.adw);
      }

      protocol.Hz();
    }
    validate();
  }

  public void setAll(Boolean all)
  {
    this.all = all;
  }

  public void setBase(Boolean base)
  {
    this.base = base;
  }

  public void setDetail(Boolean detail)
  {
    this.detail = detail;
  }

  public void setModifier(Boolean modifier)
  {
    this.modifier = modifier;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Setting a flag to null removes it from the output, and the reader then falls back to false.
   */
  public void write(ate protocol)
    throws TException
  {
    validate();
    if (this.all != null) {
      protocol.a(_META[0]);
      protocol.by(this.all.booleanValue());
      protocol.Hp();
    }
    if (this.base != null) {
      protocol.a(_META[1]);
      protocol.by(this.base.booleanValue());
      protocol.Hp();
    }
    if (this.detail != null) {
      protocol.a(_META[2]);
      protocol.by(this.detail.booleanValue());
      protocol.Hp();
    }
    if (this.modifier != null) {
      protocol.a(_META[3]);
      protocol.by(this.modifier.booleanValue());
      protocol.Hp();
    }
    protocol.Hq();
  }
}
