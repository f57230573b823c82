package com.belnevia.scc.api.internal.identity;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ata;
import unnamed.ListMeta;
import unnamed.ate;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * A user's certificate data, nested as field 8 of TUser. It holds a list of TUserCert entries.
 */
public class TUserCerts implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Headers as (type code, field id); index i is field id i+1. Code 15 is a Thrift list, the
   * others are i64, string and i32 enums.
   */
  public static ata[] _META = new ata[] {
    new ata((byte) 10, 1),
    new ata((byte) 11, 2),
    new ata((byte) 8, 3),
    new ata((byte) 15, 4),
    new ata((byte) 8, 5)
  };

  /**
   * Defaults to 0L, so it is written even when never set.
   */
  private Long uid = 0L;

  private String realname;

  private TUserNature nature;

  private List<TUserCert> certs;

  /**
   * Starts as DEFAULT rather than null, so it is always written unless set to null. A read that
   * lacks field 5 keeps this default.
   */
  private TCertStatus status = TCertStatus.DEFAULT;

  public TUserCerts() {
  }

  /**
   * Java serialization delegates to the Thrift binary form, paired with writeObject.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  public List<TUserCert> getCerts() {
    return this.certs;
  }

  public TUserNature getNature() {
    return this.nature;
  }

  public String getRealname() {
    return this.realname;
  }

  public TCertStatus getStatus() {
    return this.status;
  }

  public Long getUid() {
    return this.uid;
  }

  /**
   * Reads fields until type 0. Mismatched types and unknown ids are skipped so other schema
   * versions stay readable.
   */
  public void read(ate iprot) throws TException {
    ata field;
    while (true) {
      field = iprot.Hy();
      if (field.adw == 0) {
        break;
      }
      switch (field.byX) {
        case 1: {
          if (field.adw == 10) {
            uid = iprot.HJ();
          } else {
            ProtocolUtil.skip(iprot, field.adw);
          }
          break;
        }
        case 2: {
          if (field.adw == 11) {
            realname = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.adw);
          }
          break;
        }
        case 3: {
          if (field.adw == 8) {
            nature = TUserNature.findByValue(iprot.HI());
          } else {
            ProtocolUtil.skip(iprot, field.adw);
          }
          break;
        }
        case 4: {
          if (field.adw == 15) {
            {
              ListMeta listMeta = iprot.HC();
              // The list is sized exactly to the announced count and keeps wire order. Duplicates
              // are kept.
              certs = new ArrayList<TUserCert>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i) {
                TUserCert cert;
                cert = new TUserCert();
                // Each element is a full nested struct that ends at its own stop marker.
                cert.read(iprot);
                certs.add(cert);
              }
              // Ends the list; it has to pair with the HC() call.
              iprot.HD();
            }
          } else {
            ProtocolUtil.skip(iprot, field.adw);
          }
          break;
        }
        case 5: {
          if (field.adw == 8) {
            status = TCertStatus.findByValue(iprot.HI());
          } else {
            ProtocolUtil.skip(iprot, field.adw);
          }
          break;
        }
        default: {
          ProtocolUtil.skip(iprot, field.adw);
          break;
        }
      }
      // Closes each field before the next is read.
      iprot.Hz();
    }
    validate();
  }

  public void setCerts(List<TUserCert> certs) {
    this.certs = certs;
  }

  public void setNature(TUserNature nature) {
    this.nature = nature;
  }

  public void setRealname(String realname) {
    this.realname = realname;
  }

  public void setStatus(TCertStatus status) {
    this.status = status;
  }

  public void setUid(Long uid) {
    this.uid = uid;
  }

  public void validate() throws TException {
  }

  /**
   * Writes the non-null fields in id order, each with its _META header, then the stop marker.
   */
  public void write(ate oprot) throws TException {
    validate();
    if (uid != null) {
      oprot.a(_META[0]);
      oprot.bk(uid);
      oprot.Hp();
    }
    if (realname != null) {
      oprot.a(_META[1]);
      oprot.writeString(realname);
      oprot.Hp();
    }
    if (nature != null) {
      oprot.a(_META[2]);
      oprot.gD(nature.getValue());
      oprot.Hp();
    }
    if (certs != null) {
      oprot.a(_META[3]);
      {
        // List header: struct elements (12) and the count, which must equal the number of certs
        // written after it.
        oprot.a(new ListMeta((byte) 12, certs.size()));
        for (TUserCert cert : certs) {
          cert.write(oprot);
        }
        // Closes the list before the field is closed.
        oprot.Hs();
      }
      oprot.Hp();
    }
    if (status != null) {
      oprot.a(_META[4]);
      oprot.gD(status.getValue());
      oprot.Hp();
    }
    oprot.Hq();
  }
}
