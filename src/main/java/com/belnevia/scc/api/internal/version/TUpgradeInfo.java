/*
 * Pairs a TNewVersionFlag with an optional TClientVersion and encodes them as field 1, an int, and
 * field 2, a nested struct. read converts the int with TNewVersionFlag.findByValue and builds a
 * fresh TClientVersion for field 2. It skips mismatched or unknown fields until a type 0 header.
 * write emits whichever of the two is non-null, then a stop marker. Java serialization uses the
 * same encoding.
 */
package com.belnevia.scc.api.internal.version;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TUpgradeInfo
  implements TBase
{
  private static final long serialVersionUID = 1L;
  public static TField[] _META = { new TField((byte)8, 1), new TField((byte)12, 2) };
  /**
   * Has no default: if field 1 is absent, or its int is neither 0 nor 1, this stays or becomes
   * null and write omits field 1.
   */
  private TNewVersionFlag newVersionFlag;
  /**
   * Null unless set or read, and then write sends only the flag.
   */
  private TClientVersion clientVersion;

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public TClientVersion getClientVersion() {
    return this.clientVersion;
  }

  public TNewVersionFlag getNewVersionFlag() {
    return this.newVersionFlag;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 8) {
          this.newVersionFlag = TNewVersionFlag.findByValue(_iprot.readI32());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 2:
        if (field.type == 12) {
          this.clientVersion = new TClientVersion();
          this.clientVersion.read(_iprot);
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      default:
        ProtocolUtil.skip(_iprot, field.type);
      }

      _iprot.readFieldEnd();
    }
    validate();
  }

  public void setClientVersion(TClientVersion clientVersion) {
    this.clientVersion = clientVersion;
  }

  public void setNewVersionFlag(TNewVersionFlag newVersionFlag) {
    this.newVersionFlag = newVersionFlag;
  }

  public void validate() throws TException
  {
  }

  public void write(TProtocol _oprot) throws TException
  {
    validate();
    if (this.newVersionFlag != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI32(this.newVersionFlag.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.clientVersion != null) {
      _oprot.writeFieldBegin(_META[1]);
      // The nested version writes all of its own fields and its stop marker inside field 2.
      this.clientVersion.write(_oprot);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
