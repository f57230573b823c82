/*
 * Bundles a list of image items with a page of posts and converts the pair to and from the Thrift
 * wire form, with Java serialization using the same encoding. write emits the image list under id
 * 1 and the post page as a nested struct under id 2, each only when non-null. read restores them
 * by handing each item and the page to their own read methods. Both fields start null, so either
 * may still be null after reading.
 */
package com.belnevia.scc.api.center.open.qa;

import com.belnevia.scc.api.center.open.imagelist.TImageItem;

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

public class TQaIndex implements TBase {
  private static final long serialVersionUID = 1L;
  /**
   * Type 15 marks the list and type 12 the nested struct, matching the type checks in read.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 15, 1), 
    new TField((byte) 12, 2)
  };

  private List<TImageItem> imageItems;
  private TPostPage postPage;

  private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(input)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream output) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(output)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TImageItem> getImageItems() {
    return this.imageItems;
  }

  public TPostPage getPostPage() {
    return this.postPage;
  }

  public void read(TProtocol _iprot) throws TException {
    while(true) {
      TField _field = _iprot.readFieldBegin();
      if(_field.type == 0) {
        break;
      }
      switch(_field.id) {
        case 1:
          if(_field.type == 15) {
            ListMeta _list = _iprot.readListBegin();
            // A new list replaces any earlier one, presized to the announced count; each
            // TImageItem decodes itself from the same protocol, so its read has to consume exactly
            // one struct before the next starts.
            imageItems = new ArrayList<TImageItem>(_list.size);
            for(int _i = 0; _i < _list.size; ++_i) {
              TImageItem _elem = new TImageItem();
              _elem.read(_iprot);
              imageItems.add(_elem);
            }
            _iprot.readListEnd();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 2:
          if(_field.type == 12) {
            // A fresh TPostPage is created for each id 2 entry, so a repeated entry replaces the
            // earlier page instead of merging into it.
            postPage = new TPostPage();
            postPage.read(_iprot);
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
    // Runs only after the stop marker; the empty body rejects nothing.
    validate();
  }

  public void setImageItems(List<TImageItem> imageItems) {
    this.imageItems = imageItems;
  }

  public void setPostPage(TPostPage postPage) {
    this.postPage = postPage;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol _oprot) throws TException {
    validate();
    if(imageItems != null) {
      _oprot.writeFieldBegin(_META[0]);
      // The list header declares element type 12 and the current count, telling the reader the
      // items are structs.
      _oprot.writeListBegin(new ListMeta((byte) 12, imageItems.size()));
      for(TImageItem item : imageItems) {
        item.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if(postPage != null) {
      _oprot.writeFieldBegin(_META[1]);
      postPage.write(_oprot);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
