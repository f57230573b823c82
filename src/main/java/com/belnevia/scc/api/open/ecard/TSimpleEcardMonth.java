/*
 * Holds a year and a month as 16-bit values plus one amount string, and converts them to and from
 * the tagged-field binary form; TEcardHomePage reads and writes a list of these through read and
 * write. Null fields are omitted on write, and ids that never arrive stay null after read on a new
 * instance.
 */
package com.belnevia.scc.api.open.ecard;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSimpleEcardMonth implements TBase
{
  private static final long serialVersionUID = 1L;

  /* 年份 */
  private Short year;
  /* 月份 */
  private Short month;
  /* 该月的合计金额 */
  private String amount;

  public static TField[] _META;

  /**
   * Java serialization hooks run the same binary encoding over the object stream and turn a
   * TException into an IOException with its message.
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
    // Headers for id 1 and id 2 with type 6, matched by readI16 in read, and for id 3 with type
    // 11, matched by readString; write uses entry i for id i+1.
    _META = (new TField[] {
        new TField((byte) 6, 1),
        new TField((byte) 6, 2),
        new TField((byte) 11, 3)
      });
  }

  public TSimpleEcardMonth() {
  }

  public String getAmount() {
    return this.amount;
  }

  public Short getMonth() {
    return this.month;
  }

  public Short getYear() {
    return this.year;
  }

  /**
   * Reads one struct up to its type-0 terminator and returns there, so a list reader can go
   * straight on to the next element's read.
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
          if (_field.type == 6) {
            this.year = _iprot.readI16();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 2:
          if (_field.type == 6) {
            this.month = _iprot.readI16();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 3:
          if (_field.type == 11) {
            this.amount = _iprot.readString();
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

  public void setMonth(Short month) {
    this.month = month;
  }

  public void setYear(Short year) {
    this.year = year;
  }

  public void validate() throws TException {
  }

  /**
   * Unboxing for writeI16 only runs after the null check, so a Short left unset is skipped rather
   * than throwing.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.year != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI16(this.year);
      _oprot.writeFieldEnd();
    }
    if (this.month != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI16(this.month);
      _oprot.writeFieldEnd();
    }
    if (this.amount != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.amount);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
