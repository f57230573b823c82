/*
 * Holds one entry with three string fields, ids 1 to 3, and converts it to and from the
 * tagged-field binary form. It appears as list elements in TEcardHomePage and TEcardMonth, whose
 * read and write call this class's read and write once per element. read loops over field headers
 * until type 0, and write emits the non-null fields in id order and then writeFieldStop.
 */
package com.belnevia.scc.api.open.ecard;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TEcardItem implements TBase
{
  private static final long serialVersionUID = 1L;

  /* 一卡通收支记录的类型 */
  private String type;
  /* 金额 */
  private String amount;
  /* 交易时间 */
  private String time;

  public static TField[] _META;

  /**
   * Serialization hooks route through read and write; a TException surfaces as an IOException with
   * its message.
   */
  private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
    try 
    { this.read(new BinaryProtocol(new StreamTransport(stream))); }
    catch (TException e) 
    { throw new java.io.IOException(e.getMessage()); }
  }

  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
    try 
    { this.write(new BinaryProtocol(new StreamTransport(stream))); }
    catch (TException e) 
    { throw new java.io.IOException(e.getMessage()); }
  }

  static {
    // Headers for ids 1, 2 and 3, all of type 11, the code read pairs with readString; write uses
    // index i for id i+1.
    _META = (new TField[] {
        new TField((byte) 11, 1),
        new TField((byte) 11, 2),
        new TField((byte) 11, 3)
      });
  }

  public TEcardItem() {
  }

  public String getAmount() {
    return this.amount;
  }

  public String getTime() {
    return this.time;
  }

  public String getType() {
    return this.type;
  }

  /**
   * Consumes exactly one struct up to its terminator, which lets list readers call it repeatedly
   * on a shared protocol; unset ids leave the field null on a new instance, and a repeated id
   * keeps the last value.
   */
  public void read(TProtocol _iprot)
    throws TException
  {
    while (true) {
      TField _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        validate();
        return;
      }
      // fields with an unknown id or an unexpected type are skipped
      switch (_field.id) {
        case 1:
          if (_field.type == 11) {
            this.type = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 2:
          if (_field.type == 11) {
            this.amount = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 3:
          if (_field.type == 11) {
            this.time = _iprot.readString();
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

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void validate() throws TException {
  }

  /**
   * All three fields are optional on the wire: a null one is omitted, so an item with nothing set
   * is written as a bare terminator.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.type != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.type);
      _oprot.writeFieldEnd();
    }
    if (this.amount != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.amount);
      _oprot.writeFieldEnd();
    }
    if (this.time != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.time);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
