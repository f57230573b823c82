/*
 * Carries the filter and paging parameters of a post search (offset, limit, keywords,
 * solved-status and order sets, create-time ranges and tags) and converts them to and from the
 * Thrift wire form. write emits each non-null field as a tagged entry in ascending id order, then
 * a stop marker. read loops over tagged entries until that marker, fills the matching field and
 * skips anything it does not recognise. Java serialization goes through the same pair, so an
 * object stream carries this Thrift binary encoding instead of default field-by-field
 * serialization, and validate runs at the end of read and the start of write.
 */
package com.belnevia.scc.api.center.open.qa;

import com.belnevia.scc.api.type.TRange;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TPostQuery implements TBase {
  private static final long serialVersionUID = 1L;
  /**
   * One (wire type, field id) pair per field, indexed by id minus one: entry 0 is id 1 with type
   * 10, which read decodes with readI64, and entry 3 is id 4 with type 14, a set. write passes
   * these entries to writeFieldBegin, so reordering or inserting entries shifts the id every later
   * field is written under.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, 1), 
    new TField((byte) 10, 2), 
    new TField((byte) 11, 3), 
    new TField((byte) 14, 4), 
    new TField((byte) 15, 5), 
    new TField((byte) 14, 6), 
    new TField((byte) 15, 7)
  };

  /** enum 排序 */
  private Set<TPostOrder> postOrders;
  private Set<TSlovedStatus> slovedStatus;
  private List<String> tags;
  private List<TRange> createTimeRanges;
  private String keywords;
  /**
   * offset and limit start at 0L, and read only overwrites fields present in the input, so a
   * message lacking id 1 or 2 leaves them at 0 on a fresh instance; setting either to null makes
   * write omit it.
   */
  private Long offset = 0L;
  private Long limit = 0L;

  /**
   * Java deserialization hook: rebuilds the fields by decoding Thrift binary from the object
   * stream, turning a TException into an IOException that keeps its message.
   */
  private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(input)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Counterpart of readObject; whatever write emits here is all that readObject will find in the
   * stream, so the two must stay symmetric.
   */
  private void writeObject(ObjectOutputStream output) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(output)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TRange> getCreateTimeRanges() {
    return this.createTimeRanges;
  }

  public String getKeywords() {
    return this.keywords;
  }

  public Long getLimit() {
    return this.limit;
  }

  public Long getOffset() {
    return this.offset;
  }

  public Set<TPostOrder> getPostOrders() {
    return this.postOrders;
  }

  public Set<TSlovedStatus> getSlovedStatus() {
    return this.slovedStatus;
  }

  public List<String> getTags() {
    return this.tags;
  }

  /**
   * Field ids decide which field is filled, but the wire type is checked too: an entry with the
   * right id and the wrong type is skipped, leaving the field at its earlier value. Unknown ids
   * are skipped as well, so input carrying extra fields still decodes, and fields never sent keep
   * whatever they held before the call.
   */
  public void read(TProtocol _iprot) throws TException {
    while(true) {
      TField _field = _iprot.readFieldBegin();
      // Type 0 is the stop marker write emits last; without this check the loop would keep reading
      // past the end of this struct.
      if(_field.type == 0) {
        break;
      }
      switch(_field.id) {
        case 1:
          if(_field.type == 10) {
            offset = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 2:
          if(_field.type == 10) {
            limit = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 3:
          if(_field.type == 11) {
            keywords = _iprot.readString();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 4:
          if(_field.type == 14) {
            SetMeta _set = _iprot.readSetBegin();
            // Capacity is twice the announced size, so a set of 3 elements starts with room for 6
            // and is not rehashed while filling at the default load factor.
            slovedStatus = new HashSet<TSlovedStatus>(2*_set.size);
            for(int _i = 0; _i < _set.size; ++_i) {
              // Each element is read as an i32 and mapped back to the enum with findByValue; the
              // element type in the set header is not checked, so the sender has to encode these
              // as i32 values.
              TSlovedStatus _elem = TSlovedStatus.findByValue(_iprot.readI32());
              slovedStatus.add(_elem);
            }
            _iprot.readSetEnd();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 5:
          if(_field.type == 15) {
            ListMeta _list = _iprot.readListBegin();
            // Each range is a nested struct decoded by TRange.read, which has to consume exactly
            // one struct for the next element to line up.
            createTimeRanges = new ArrayList<TRange>(_list.size);
            for(int _i = 0; _i < _list.size; ++_i) {
              TRange _elem = new TRange();
              _elem.read(_iprot);
              createTimeRanges.add(_elem);
            }
            _iprot.readListEnd();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 6:
          if(_field.type == 14) {
            SetMeta _set = _iprot.readSetBegin();
            postOrders = new HashSet<TPostOrder>(2*_set.size);
            for(int _i = 0; _i < _set.size; ++_i) {
              TPostOrder _elem = TPostOrder.findByValue(_iprot.readI32());
              postOrders.add(_elem);
            }
            _iprot.readSetEnd();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 7:
          if(_field.type == 15) {
            ListMeta _list = _iprot.readListBegin();
            tags = new ArrayList<String>(_list.size);
            for(int _i = 0; _i < _list.size; ++_i) {
              String _elem = _iprot.readString();
              tags.add(_elem);
            }
            _iprot.readListEnd();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        default:
          ProtocolUtil.skip(_iprot, _field.type);
      }
      _iprot.readFieldEnd();
    }
    // validate runs only after the stop marker, so it sees the fully assembled query; its body is
    // empty, so nothing is rejected.
    validate();
  }

  public void setCreateTimeRanges(List<TRange> createTimeRanges) {
    this.createTimeRanges = createTimeRanges;
  }

  public void setKeywords(String keywords) {
    this.keywords = keywords;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public void setPostOrders(Set<TPostOrder> postOrders) {
    this.postOrders = postOrders;
  }

  public void setSlovedStatus(Set<TSlovedStatus> slovedStatus) {
    this.slovedStatus = slovedStatus;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public void validate() throws TException {
  }

  /**
   * Fields go out in id order 1 to 7 (offset, limit, keywords, slovedStatus, createTimeRanges,
   * postOrders, tags), not declaration order, and null fields are left out entirely, which read
   * treats the same as absent.
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if(offset != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(offset);
      _oprot.writeFieldEnd();
    }
    if(limit != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(limit);
      _oprot.writeFieldEnd();
    }
    if(keywords != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(keywords);
      _oprot.writeFieldEnd();
    }
    if(slovedStatus != null) {
      _oprot.writeFieldBegin(_META[3]);
      // The set header declares element type 8 and the current size, and each enum goes out as its
      // getValue integer, matching the readI32 in read; the count is taken before iterating, so
      // the set must not change during write.
      _oprot.writeSetBegin(new SetMeta((byte) 8, (slovedStatus).size()));
      for(TSlovedStatus status : slovedStatus) {
        _oprot.writeI32(status.getValue());
      }
      _oprot.writeSetEnd();
      _oprot.writeFieldEnd();
    }
    if(createTimeRanges != null) {
      _oprot.writeFieldBegin(_META[4]);
      // Element type 12 marks nested structs; each TRange is then written through its own write
      // method.
      _oprot.writeListBegin(new ListMeta((byte) 12, createTimeRanges.size()));
      for(TRange range : createTimeRanges) {
        range.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if(postOrders != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeSetBegin(new SetMeta((byte) 8, (postOrders).size()));
      for(TPostOrder order : postOrders) {
        _oprot.writeI32(order.getValue());
      }
      _oprot.writeSetEnd();
      _oprot.writeFieldEnd();
    }
    if(tags != null) {
      _oprot.writeFieldBegin(_META[6]);
      // Element type 11 matches the readString used for tags in read.
      _oprot.writeListBegin(new ListMeta((byte) 11, tags.size()));
      for(String tag : tags) {
        _oprot.writeString(tag);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    // The stop marker ends this struct; read relies on it to leave its loop, also when this query
    // is nested inside another struct.
    _oprot.writeFieldStop();
  }
}
