/*
 * Holds one month's data: a year and a month as 16-bit values, two amount strings, a list of
 * TEcardItem entries and three 32-bit integers for paging, and converts it to and from the
 * tagged-field binary form. read walks field headers until type 0, dispatching on id and handing
 * each list element to TEcardItem.read. write emits each non-null field in id order with the
 * headers in _META, then calls writeFieldStop. Boxed types let each numeric field be absent, and
 * write expresses that by omitting it.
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

public class TEcardMonth implements TBase
{
  private static final long serialVersionUID = 1L;

  /* 年份 */
  private Short year;
  /* 月份 */
  private Short month;
  /* 收入金额 */
  private String amountIn;
  /* 支出金额 */
  private String amountOut;
  /* 该月的一卡通收支记录 */
  private List<TEcardItem> items;
  /* 页码 */
  private Integer pageNo;
  /* 总页数 */
  private Integer totalPage;
  /* 总条数 */
  private Integer totalCount;

  public static TField[] _META;

  /**
   * Java deserialization hook that decodes the fields with the binary protocol over the object
   * stream; a TException becomes an IOException with the same message.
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
    // One header per field in id order, so _META[i] has id i+1, and the types pair with read's
    // checks: _META[0] is id 1 with type 6, decoded by readI16 into year, and _META[5] is id 6
    // with type 8, decoded by readI32 into pageNo.
    _META = (new TField[] {
        new TField((byte) 6, 1),
        new TField((byte) 6, 2),
        new TField((byte) 11, 3),
        new TField((byte) 11, 4),
        new TField((byte) 15, 5),
        new TField((byte) 8, 6),
        new TField((byte) 8, 7),
        new TField((byte) 8, 8)
      });
  }

  public TEcardMonth() {
  }

  public String getAmountIn() {
    return this.amountIn;
  }

  public String getAmountOut() {
    return this.amountOut;
  }

  public List<TEcardItem> getItems() {
    return this.items;
  }

  public Short getMonth() {
    return this.month;
  }

  public Integer getPageNo() {
    return this.pageNo;
  }

  public Integer getTotalCount() {
    return this.totalCount;
  }

  public Integer getTotalPage() {
    return this.totalPage;
  }

  public Short getYear() {
    return this.year;
  }

  /**
   * Fields missing from the input stay as they were, which is null on a new instance; a repeated
   * id overwrites the earlier value.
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
            // readI16's result is boxed into the Short field; a value of any other type is skipped
            // rather than converted, so year keeps its previous value.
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
            this.amountIn = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 4:
          if (_field.type == 11) {
            this.amountOut = _iprot.readString();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 5:
          if (_field.type == 15) {
            ListMeta _list = _iprot.readListBegin();
            // The list is rebuilt from scratch with its capacity taken from the header, and each
            // element is read as a whole TEcardItem struct; a size of 0 gives an empty list rather
            // than null.
            this.items = new ArrayList<TEcardItem>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              TEcardItem _elem = new TEcardItem();
              _elem.read(_iprot);
              this.items.add(_elem);
            }
            _iprot.readListEnd();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 6:
          if (_field.type == 8) {
            // pageNo, totalPage and totalCount are each stored as sent; nothing in read or
            // validate ties them to one another or to the length of items.
            this.pageNo = _iprot.readI32();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 7:
          if (_field.type == 8) {
            this.totalPage = _iprot.readI32();
          } else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 8:
          if (_field.type == 8) {
            this.totalCount = _iprot.readI32();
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

  public void setAmountIn(String amountIn) {
    this.amountIn = amountIn;
  }

  public void setAmountOut(String amountOut) {
    this.amountOut = amountOut;
  }

  public void setItems(List<TEcardItem> items) {
    this.items = items;
  }

  public void setMonth(Short month) {
    this.month = month;
  }

  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }

  public void setTotalPage(Integer totalPage) {
    this.totalPage = totalPage;
  }

  public void setYear(Short year) {
    this.year = year;
  }

  public void validate() throws TException {
  }

  /**
   * Each null check comes before the unboxing call, so an unset Short or Integer is omitted
   * instead of failing; with only year set, for example, the output is the id 1 header, its 16-bit
   * value and the terminator.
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
    if (this.amountIn != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.amountIn);
      _oprot.writeFieldEnd();
    }
    if (this.amountOut != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.amountOut);
      _oprot.writeFieldEnd();
    }
    if (this.items != null) {
      _oprot.writeFieldBegin(_META[4]);
      // The header declares struct elements, type 12 as read expects, and the list's current size;
      // each element must be non-null because its write is called directly.
      _oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
      for (TEcardItem _iter45 : this.items)        {
        _iter45.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.pageNo != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI32(this.pageNo);
      _oprot.writeFieldEnd();
    }
    if (this.totalPage != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeI32(this.totalPage);
      _oprot.writeFieldEnd();
    }
    if (this.totalCount != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI32(this.totalCount);
      _oprot.writeFieldEnd();
    }
    // Terminates the struct, so an enclosing reader's field loop, which returns on a type-0
    // header, resumes after this month.
    _oprot.writeFieldStop();
  }
}
