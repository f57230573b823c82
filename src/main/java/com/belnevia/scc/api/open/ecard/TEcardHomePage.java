/*
 * Holds one summary record made of identifier, card number and balance strings, a status enum, a
 * list of TEcardItem entries, a list of TSimpleEcardMonth entries, a further string and two nested
 * structs, and converts it to and from a tagged-field binary form. read consumes field headers
 * until one of type 0 arrives, dispatching on field id and handing nested structs and list
 * elements to their own read. write emits each non-null field in id order using the headers in
 * _META, then calls writeFieldStop. Java serialization is routed through the same read and write,
 * so both encodings stay identical.
 */
package com.belnevia.scc.api.open.ecard;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TEcardHomePage implements TBase
{
  /**
   * readObject and writeObject replace default field serialization with the protocol encoding, so
   * this id only has to stay stable for the stream header.
   */
  private static final long serialVersionUID = 1L;

  /* ids号 */
  private String idsNo;
  /* 一卡通卡号 */
  private String cardNo;
  /* 当前余额 */
  private String amount;
  /* 当前一卡通状态 */
  private TEcardStatus status;
  /* 一卡通收支记录摘要 */
  private List<TEcardItem> ecardItems;
  /* 一卡通月流水账 */
  private List<TSimpleEcardMonth> ecardMonths;
  /* 一卡通挂失地址 */
  private String lossUrl;
  /* 一卡通基础实体 */
  private TEcardBasic basic;
  /* 一卡通的展现方式 */
  private TEcardConfig config;

  /**
   * Field headers used by write, one per field in id order, so entry i carries id i+1; each type
   * code matches what read accepts for that id, e.g. entry 3 is id 4 with type 8, the pair read
   * decodes with readI32 into status. It is public and non-final, so reassigning or reordering it
   * changes the output of every instance.
   */
  public static TField[] _META;

  /**
   * Java deserialization hook: decodes this object's fields from the object stream with the binary
   * protocol instead of restoring fields by default; a TException surfaces as an IOException
   * carrying only its message.
   */
  private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
    try 
    { this.read(new BinaryProtocol(new StreamTransport(stream))); }
    catch (TException e) 
    { throw new java.io.IOException(e.getMessage()); }
  }

  /**
   * Counterpart of readObject; both use the same protocol, so a round trip through Java
   * serialization restores every field that was non-null.
   */
  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
    try 
    { this.write(new BinaryProtocol(new StreamTransport(stream))); }
    catch (TException e) 
    { throw new java.io.IOException(e.getMessage()); }
  }

  static {
    _META = (new TField[] {
        new TField((byte) 11, 1),
        new TField((byte) 11, 2), 
        new TField((byte) 11, 3),
        new TField((byte) 8,  4),
        new TField((byte) 15, 5),
        new TField((byte) 15, 6),
        new TField((byte) 11, 7),
        new TField((byte) 12, 8),
        new TField((byte) 12, 9)
      });
  }

  public TEcardHomePage() {
  }

  public String getAmount() {
    return this.amount;
  }

  public TEcardBasic getBasic() {
    return this.basic;
  }

  public String getCardNo() {
    return this.cardNo;
  }

  public TEcardConfig getConfig() {
    return this.config;
  }

  public List<TEcardItem> getEcardItems() {
    return this.ecardItems;
  }

  public List<TSimpleEcardMonth> getEcardMonths() {
    return this.ecardMonths;
  }

  public String getIdsNo() {
    return this.idsNo;
  }

  public String getLossUrl() {
    return this.lossUrl;
  }

  public TEcardStatus getStatus() {
    return this.status;
  }

  /**
   * Fills this instance field by field; fields absent from the input keep their current values,
   * and a repeated id overwrites the earlier value because each case assigns afresh.
   */
  public void read(TProtocol _iprot)
    throws TException
  {
    while (true) {
      TField _field = _iprot.readFieldBegin();
      // Type 0 marks the end of the struct, and validate runs only here, after all fields have
      // been consumed.
      if (_field.type == 0) {
        validate();
        return;
      }
      // fields with an unknown id or an unexpected type are skipped
      switch (_field.id) {
        case 1:
          if (_field.type == 11) {
            this.idsNo = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 2:
          if (_field.type == 11) {
            this.cardNo = _iprot.readString();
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
        case 4:
          if (_field.type == 8) {
            // The wire carries the status as a 32-bit integer; turning it back into a TEcardStatus
            // constant is left to findByValue.
            this.status = TEcardStatus.findByValue(_iprot.readI32());
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 5:
          if (_field.type == 15) {
            ListMeta _list = _iprot.readListBegin();
            // A fresh list sized from the header replaces any earlier one, and each element is a
            // complete TEcardItem struct read in sequence, so a size of 0 yields an empty,
            // non-null list.
            this.ecardItems = new ArrayList<TEcardItem>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              TEcardItem _elem = new TEcardItem();
              _elem.read(_iprot);
              this.ecardItems.add(_elem);
            }
            _iprot.readListEnd();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 6:
          if (_field.type == 15) {
            ListMeta _list = _iprot.readListBegin();
            this.ecardMonths = new ArrayList<TSimpleEcardMonth>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              TSimpleEcardMonth _elem = new TSimpleEcardMonth();
              _elem.read(_iprot);
              this.ecardMonths.add(_elem);
            }
            _iprot.readListEnd();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 7:
          if (_field.type == 11) {
            this.lossUrl = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 8:
          if (_field.type == 12) {
            // A new TEcardBasic is created before reading, so nested data never merges into an
            // instance held from earlier.
            this.basic = new TEcardBasic();
            this.basic.read(_iprot);
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 9:
          if (_field.type == 12) {
            this.config = new TEcardConfig();
            this.config.read(_iprot);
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

  public void setBasic(TEcardBasic basic) {
    this.basic = basic;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setConfig(TEcardConfig config) {
    this.config = config;
  }

  public void setEcardItems(List<TEcardItem> ecardItems) {
    this.ecardItems = ecardItems;
  }

  public void setEcardMonths(List<TSimpleEcardMonth> ecardMonths) {
    this.ecardMonths = ecardMonths;
  }

  public void setIdsNo(String idsNo) {
    this.idsNo = idsNo;
  }

  public void setLossUrl(String lossUrl) {
    this.lossUrl = lossUrl;
  }

  public void setStatus(TEcardStatus status) {
    this.status = status;
  }

  public void validate() throws TException {
  }

  /**
   * Emits fields in ascending id order and omits every null one, so a reader sees only fields that
   * were set; an empty list is still written with size 0, which keeps it distinct from null.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.idsNo != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.idsNo);
      _oprot.writeFieldEnd();
    }
    if (this.cardNo != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.cardNo);
      _oprot.writeFieldEnd();
    }
    if (this.amount != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.amount);
      _oprot.writeFieldEnd();
    }
    if (this.status != null) {
      _oprot.writeFieldBegin(_META[3]);
      // Only the enum's integer value goes on the wire, the same 32-bit form that read decodes.
      _oprot.writeI32(this.status.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.ecardItems != null) {
      _oprot.writeFieldBegin(_META[4]);
      // The list header declares element type 12, the code read expects for nested structs, and
      // the current size; every element must be non-null because write is called on each.
      _oprot.writeListBegin(new ListMeta((byte) 12, this.ecardItems.size()));
      for (TEcardItem _iter11 : this.ecardItems)        {
        _iter11.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.ecardMonths != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeListBegin(new ListMeta((byte) 12, this.ecardMonths.size()));
      for (TSimpleEcardMonth _iter12 : this.ecardMonths)        {
        _iter12.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.lossUrl != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(this.lossUrl);
      _oprot.writeFieldEnd();
    }
    if (this.basic != null) {
      _oprot.writeFieldBegin(_META[7]);
      this.basic.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (this.config != null) {
      _oprot.writeFieldBegin(_META[8]);
      this.config.write(_oprot);
      _oprot.writeFieldEnd();
    }
    // Ends the struct with the terminator that read's loop waits for, so nested structs written
    // inside lists or fields hand control back to the enclosing reader.
    _oprot.writeFieldStop();
  }
}
