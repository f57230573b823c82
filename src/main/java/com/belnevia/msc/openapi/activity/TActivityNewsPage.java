/*
 * Represents one page of news items: a Long cursor and a list of TActivityNews, each an optional
 * field. Reading the list reads its announced size first, then decodes that many elements in turn
 * with TActivityNews.read. Writing mirrors this by announcing the element type and count before
 * the elements. Java serialization goes through the same read and write.
 */
package com.belnevia.msc.openapi.activity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

public class TActivityNewsPage implements TBase {
  private static final long serialVersionUID = 1L;

  /**
   * Field 1 is the cursor with type 10; field 2 has type 15, the list type that readListBegin and
   * writeListBegin handle.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, (short) 1),
    new TField((byte) 15, (short) 2)
  };

  private Long cursor;
private List<TActivityNews> activityNews;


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


  public Long getCursor() {
      return this.cursor;
  }

  public void setCursor(Long cursor) {
      this.cursor = cursor;
  }
public List<TActivityNews> getActivityNews() {
      return this.activityNews;
  }

  public void setActivityNews(List<TActivityNews> activityNews) {
      this.activityNews = activityNews;
  }

  public void read(TProtocol _iprot) throws TException {
    TField __field;
    while (true)
    {
      __field = _iprot.readFieldBegin();
      if (__field.type == 0) { 
        break;
      }
      _LOOP: for (;;)
      {
        switch (__field.id)
        {
          case 1:
            if (__field.type == 10) {
              this.cursor = _iprot.readI64();
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          case 2:
            // A field with id 2 but another wire type is skipped, and any list already held is
            // kept.
            if (__field.type == 15) {
              {
                ListMeta _list0 = _iprot.readListBegin();
                // The list is pre-sized from the announced count; a count of zero gives an empty,
                // non-null list.
                this.activityNews = new ArrayList<TActivityNews>(_list0.size);
                for (int _i0 = 0; _i0 < _list0.size; ++_i0)
                {
                  TActivityNews _elem1;
                  // Each element is a new object whose read stops at that element's own stop
                  // marker, leaving the stream at the next element.
                  _elem1 = new TActivityNews();
                  _elem1.read(_iprot);
                  this.activityNews.add(_elem1);
                }
                _iprot.readListEnd();
              }
            } else { 
               ProtocolUtil.skip(_iprot, __field.type); 
            }
            break _LOOP;
          default:
            ProtocolUtil.skip(_iprot, __field.type);
            break _LOOP;
        }
      }
      _iprot.readFieldEnd();
    }

    validate();
  }

  public void write(TProtocol _oprot) throws TException {
    validate();

    if (cursor != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.cursor);
      _oprot.writeFieldEnd();
    }
    if (activityNews != null) {
      _oprot.writeFieldBegin(_META[1]);
      {
        // The header announces element type 12 and the current size before any element is written,
        // so the list must not change length during the loop; a null element would throw
        // NullPointerException at its write call.
        _oprot.writeListBegin(new ListMeta((byte) 12, this.activityNews.size()));
        for (TActivityNews _iter2 : this.activityNews)
        {
          _iter2.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  /**
   * Nothing is required, so either field may be absent in both directions.
   */
  public void validate() throws TException {
    // no required fields
  }

}
