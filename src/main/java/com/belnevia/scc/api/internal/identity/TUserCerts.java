/*
 * Groups a user's certificate data, namely realname, a nature enum, a list of TUserCert entries
 * and a status, as a Thrift struct and moves it to and from a TProtocol stream. read() decodes
 * known field ids whose type matches, builds the certificate list by letting each TUserCert read
 * itself, and skips everything else. write() emits the non-null fields in id order, followed by
 * the stop marker. TUser embeds this struct as its field 8, and Java serialization runs through
 * the same read and write.
 */
package com.belnevia.scc.api.internal.identity;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TUserCerts implements org.apache.thrift.TBase {

  private static final long serialVersionUID = 1L;

  /**
   * _META[3] carries code 15, the list type that read() expects for field 4; the other entries
   * follow the same id-minus-one indexing as in TUser.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, 1),
    new TField((byte) 11, 2),
    new TField((byte) 8, 3),
    new TField((byte) 15, 4),
    new TField((byte) 8, 5)
  };

  /**
   * uid starts at 0 and status at DEFAULT, so write() sends both even on a fresh object. realname,
   * nature and certs are sent only once set.
   */
  private Long uid = 0L;

  private String realname;

  private TUserNature nature;

  private List<TUserCert> certs;

  private TCertStatus status = TCertStatus.DEFAULT;

  public TUserCerts() {
  }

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
   * Uses the same loop as TUser: absent fields keep their current values, a repeated id lets the
   * later value win, and unknown ids or type mismatches are skipped.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1: {
          if (field.type == 10) {
            uid = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 2: {
          if (field.type == 11) {
            realname = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 3: {
          if (field.type == 8) {
            nature = TUserNature.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 4: {
          if (field.type == 15) {
            {
              ListMeta listMeta = iprot.readListBegin();
              // The capacity is exactly the announced count. The ArrayList keeps certificates in
              // the order received, so writing after a read sends them back in that order.
              certs = new ArrayList<TUserCert>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i) {
                TUserCert cert;
                cert = new TUserCert();
                cert.read(iprot);
                certs.add(cert);
              }
              // Ends the list; it has to pair with the readListBegin() call.
              iprot.readListEnd();
            }
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        case 5: {
          if (field.type == 8) {
            // Replaces the DEFAULT status only when field 5 arrives.
            status = TCertStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        }
        default: {
          ProtocolUtil.skip(iprot, field.type);
          break;
        }
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  /**
   * The list is stored as given. A null list leaves field 4 out of write(), while an empty list is
   * written as a list with zero entries.
   */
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

  public void write(TProtocol oprot) throws TException {
    validate();
    if (uid != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(uid);
      oprot.writeFieldEnd();
    }
    if (realname != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(realname);
      oprot.writeFieldEnd();
    }
    if (nature != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI32(nature.getValue());
      oprot.writeFieldEnd();
    }
    if (certs != null) {
      oprot.writeFieldBegin(_META[3]);
      {
        // The list header carries element code 12 (struct) and the count, and each TUserCert then
        // writes itself in list order.
        oprot.writeListBegin(new ListMeta((byte) 12, certs.size()));
        for (TUserCert cert : certs) {
          cert.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (status != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeI32(status.getValue());
      oprot.writeFieldEnd();
    }
    // The stop marker lets TUser's read continue with its own next field after this nested struct.
    oprot.writeFieldStop();
  }
}
