/*
 * Holds one page of schools, a list of TSchool entries and a total count, and moves both to and
 * from a TProtocol. read loops over field headers until one has type 0. It fills items from field
 * 1 and total from field 2, and skips anything else. write emits the non-null fields in id order,
 * then a stop marker. Java serialization goes through the same read and write on a BinaryProtocol
 * over the object stream.
 */
package com.belnevia.scc.api.internal.standard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TSchoolPage implements TBase {
  private static final long serialVersionUID = 1L;
  /**
   * Headers used by write: index 0 is field 1 with type 15, the list, and index 1 is field 2 with
   * type 10, which read decodes with readI64.
   */
  public static TField[] _META = new TField[] { new TField((byte) 15, 1), new TField((byte) 10, 2) };

  private List<TSchool> items;

  /**
   * Starts at 0 rather than null, so write emits field 2 even when no total was ever set, while
   * items is left out until it is set.
   */
  private Long total = Long.valueOf(0L);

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

  public List<TSchool> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 15) {
          ListMeta listMeta = _iprot.readListBegin();
          // The list is replaced, not appended to, so a repeated field 1 keeps only the last list.
          // A size of 3 presizes the ArrayList to 3 and reads exactly three TSchool structs before
          // readListEnd.
          this.items = new ArrayList<TSchool>(listMeta.size);
          for (int i = 0; i < listMeta.size; i++) {
            TSchool school;
            school = new TSchool();
            school.read(_iprot);
            this.items.add(school);
          }
          _iprot.readListEnd();
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      case 2:
        if (field.type == 10) {
          this.total = Long.valueOf(_iprot.readI64());
        } else {
          ProtocolUtil.skip(_iprot, field.type); } break;
      default:
        ProtocolUtil.skip(_iprot, field.type);
      }

      _iprot.readFieldEnd();
    }
    // validate has no checks, so a decoded page is never rejected here.
    validate();
  }

  public void setItems(List<TSchool> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException
  {
  }

  public void write(TProtocol _oprot) throws TException
  {
    validate();
    if (this.items != null) {
      _oprot.writeFieldBegin(_META[0]);
      // The header records element type 12 and the current size, and read loops exactly that many
      // times, so the list must not change size while the loop below writes it.
      _oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));

      for (TSchool school : this.items) {
        school.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.total != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.total.longValue());
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
