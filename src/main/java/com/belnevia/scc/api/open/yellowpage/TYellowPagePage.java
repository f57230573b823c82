/*
 * Holds one page of TYellowPage results with a total count, and moves it to and from a
 * field-tagged protocol stream. read loops over tagged fields until a type-0 stop marker, filling
 * items from field 1 and total from field 2 and skipping anything else. write emits only the
 * non-null fields, followed by a stop marker. The Java serialization hooks route both directions
 * through the same read and write over a BinaryProtocol, so both encodings match.
 */
package com.belnevia.scc.api.open.yellowpage;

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

public class TYellowPagePage implements TBase {

  private static final long serialVersionUID = 1L;

  /**
   * Entries are in the order write uses them: index 0 holds the list type code and id 1 for items,
   * and index 1 holds the 64-bit type code and id 2 for total.
   */
  public static TField[] _META = new TField[] {
    new TField((byte)15, 1),
    new TField((byte)10, 2)
  };
  
  private List<TYellowPage> items;
  /**
   * Starts at 0 rather than null, so a page that never had setTotal called still writes field 2
   * with value 0.
   */
  private Long total = 0L;

  public List<TYellowPage> getItems() {
    return items;
  }

  public Long getTotal() {
    return total;
  }

  public void read(TProtocol iprot) throws TException {
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      
      switch(field.id) {
        case 1:
          if(field.type == 15) {
            ListMeta listMeta = iprot.readListBegin();
            // A fresh list replaces any earlier items and is sized from the element count in the
            // list header. Each element is parsed in turn by TYellowPage.read, which consumes that
            // element's own fields.
            items = new ArrayList<TYellowPage>(listMeta.size);
            for(int i = 0; i < listMeta.size; i++) {
              TYellowPage page = new TYellowPage();
              page.read(iprot);
              items.add(page);
            }
            iprot.readListEnd();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if(field.type == 10) {
            total = iprot.readI64();
          } else { 
            ProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TYellowPage> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    if (items != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeListBegin(new ListMeta((byte)12, items.size()));
      for (TYellowPage page : items)      {
        page.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (total != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI64(total);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

}
