/*
 * Links a TUser to a TWboUser together with a subscription time and status, encoded as a
 * four-field Thrift-style struct whose fields 1 and 2 are nested structs. read decodes fields in
 * any order, and write emits the non-null ones in id order followed by a stop marker. Java
 * serialization delegates to both methods. timeSubscribe starts at 0, so it is written even if
 * never set.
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

public class TWboUserSubscription implements TBase {
  private static final long serialVersionUID = 1L;

  // wire type and field id of each field, in field-id order
  public static TField[] _META = new TField[] {
    new TField((byte)12, (short)1),
    new TField((byte)12, (short)2),
    new TField((byte)10, (short)3),
    new TField((byte)8, (short)4)};

  private TUser tUser;
  private TWboUser tWboUser;
  private Long timeSubscribe = 0L;
  private TSubscriptionStatus status;

  /**
   * Java deserialization entry point: it decodes the struct from the object stream and rethrows a
   * TException as an IOException with its message.
   */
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

  /**
   * 订阅状态
   */
  public TSubscriptionStatus getStatus() {
    return status;
  }

  public TUser getTUser() {
    return tUser;
  }

  public TWboUser getTWboUser() {
    return tWboUser;
  }

  /**
   * 订阅时间
   */
  public Long getTimeSubscribe() {
    return timeSubscribe;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      // An unknown id, or a known id with an unexpected wire type, is skipped. The affected field
      // keeps its earlier value, so a nested user stays null and timeSubscribe stays 0.
      switch (field.id) {
        case 1:
          if (field.type == 12) {
            // Each occurrence of field 1 gets a fresh TUser, which reads itself from the same
            // protocol. The nested struct is consumed inline before the next field header.
            this.tUser = new TUser();
            this.tUser.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 12) {
            this.tWboUser = new TWboUser();
            this.tWboUser.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 10) {
            this.timeSubscribe = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 8) {
            // status holds whatever TSubscriptionStatus.findByValue returns for the 32-bit wire
            // value.
            this.status = TSubscriptionStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  /**
   * 订阅状态
   */
  public void setStatus(TSubscriptionStatus status) {
    this.status = status;
  }

  public void setTUser(TUser tUser) {
    this.tUser = tUser;
  }

  public void setTWboUser(TWboUser tWboUser) {
    this.tWboUser = tWboUser;
  }

  /**
   * 订阅时间
   */
  public void setTimeSubscribe(Long timeSubscribe) {
    this.timeSubscribe = timeSubscribe;
  }

  public void validate() throws TException {
  }

  /**
   * validate has an empty body, so no field is required. A null tUser or tWboUser is simply left
   * out of the output.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    if (this.tUser != null) {
      oprot.writeFieldBegin(_META[0]);
      this.tUser.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.tWboUser != null) {
      oprot.writeFieldBegin(_META[1]);
      this.tWboUser.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.timeSubscribe != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI64(timeSubscribe);
      oprot.writeFieldEnd();
    }
    if (this.status != null) {
      oprot.writeFieldBegin(_META[3]);
      // Sent as the enum's getValue(), the same integer that case 4 maps back through findByValue.
      oprot.writeI32(status.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
