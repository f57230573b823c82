/*
 * Carries four Boolean options and an optional nested TUserDataOptions, and converts them to and
 * from a tagged binary field layout. read fills each field by id until the stop marker, skipping
 * unknown ids and mismatched type codes; write sends the non-null fields in id order and ends with
 * the stop marker. Java serialization reuses read and write, wrapping any TException in an
 * IOException.
 */
package com.belnevia.scc.api.internal.identity;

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

public class TAccountDataOptions
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index order follows field ids: 0 is all (id 1), 1 is the nested userDataOptions (id 2), and 2
   * to 4 are credential, time and role (ids 3 to 5).
   */
  public static TField[] _META = { new TField((byte) 2, 1), new TField((byte) 12,2), new TField((byte) 2, 3), new TField((byte) 2, 4), new TField((byte) 2,5) };
  private TUserDataOptions userDataOptions;
  /**
   * The four flags start false rather than null, so write always sends ids 1, 3, 4 and 5 unless a
   * setter passes null, and a stream that omits one leaves it false.
   */
  private Boolean all = Boolean.valueOf(false);
  private Boolean credential = Boolean.valueOf(false);
  private Boolean time = Boolean.valueOf(false);
  private Boolean role = Boolean.valueOf(false);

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

  public TUserDataOptions getUserDataOptions() {
    return this.userDataOptions;
  }

  /**
   * Returns the Boolean as stored, so a caller unboxing it gets a NullPointerException after
   * setAll(null).
   */
  public Boolean isAll() {
    return this.all;
  }

  public Boolean isCredential() {
    return this.credential;
  }

  public Boolean isRole() {
    return this.role;
  }

  public Boolean isTime() {
    return this.time;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        validate();
        return;
      }
      switch (_field.id) {
      case 1:
        // Only type code 2, the one read with readBool, is accepted; e.g. id 1 sent with code 8 is
        // skipped and all keeps its prior value.
        if (_field.type == 2) {
          this.all = Boolean.valueOf(_iprot.readBool());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 12) {
          // A new TUserDataOptions replaces any earlier one and reads its own nested fields up to
          // their stop marker.
          this.userDataOptions = new TUserDataOptions();
          this.userDataOptions.read(_iprot);
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 2) {
          this.credential = Boolean.valueOf(_iprot.readBool());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 2) {
          this.time = Boolean.valueOf(_iprot.readBool());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 5:
        if (_field.type == 2) {
          this.role = Boolean.valueOf(_iprot.readBool());
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      default:
        ProtocolUtil.skip(_iprot, _field.type);
        break;
      }
      _iprot.readFieldEnd();
    }
  }

  public void setAll(Boolean all) {
    this.all = all;
  }

  public void setCredential(Boolean credential) {
    this.credential = credential;
  }

  public void setRole(Boolean role) {
    this.role = role;
  }

  public void setTime(Boolean time) {
    this.time = time;
  }

  public void setUserDataOptions(TUserDataOptions userDataOptions) {
    this.userDataOptions = userDataOptions;
  }

  public void validate() throws TException {
  }

  /**
   * validate runs first with no checks; the nested options are written in place between the all
   * flag and credential.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.all != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeBool(this.all.booleanValue());
      _oprot.writeFieldEnd();
    }
    if (this.userDataOptions != null) {
      _oprot.writeFieldBegin(_META[1]);
      this.userDataOptions.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (this.credential != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeBool(this.credential.booleanValue());
      _oprot.writeFieldEnd();
    }
    if (this.time != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeBool(this.time.booleanValue());
      _oprot.writeFieldEnd();
    }
    if (this.role != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeBool(this.role.booleanValue());
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
