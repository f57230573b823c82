/*
 * Carries one page of TAccount records with a long total and converts it to and from a tagged
 * binary field layout. read takes the list from id 1 and the total from id 2 until the stop
 * marker, skipping anything else; write emits the non-null ones and then the stop marker. It
 * differs from TFilePage in using a 64-bit total and TAccount items.
 */
package com.belnevia.scc.api.internal.identity;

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

public class TAccountPage
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index 0 is the items list (id 1); index 1 is total (id 2), with the type code read back
   * through readI64.
   */
  public static TField[] _META = { new TField((byte) 15, 1), new TField((byte) 10,2) };
  private List<TAccount> items;
  /**
   * Starts at 0, so write sends id 2 on a fresh page and a stream lacking id 2 keeps 0.
   */
  private Long total = Long.valueOf(0L);

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TAccount> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public void read(TProtocol _iprot) throws TException {
    while (true) {
      TField _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        validate();
        return;
      }
      switch (_field.id) {
      case 1:
        if (_field.type == 15) {
          ListMeta list = _iprot.readListBegin();
          // Each element is a full TAccount read in place, including its own nested user,
          // credentials and roles; a new list replaces any earlier items.
          this.items = new ArrayList(list.size);
          for (int i = 0; i < list.size; ++i) {
            TAccount account = new TAccount();
            account.read(_iprot);
            this.items.add(account);
          }
          _iprot.readListEnd();
        } else {
          ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 10) {
          this.total = Long.valueOf(_iprot.readI64());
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

  public void setItems(List<TAccount> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws TException {
  }

  public void write(TProtocol _oprot) throws TException {
    validate();
    if (this.items != null) {
      _oprot.writeFieldBegin(_META[0]);
      // Element type code 12 marks the entries as nested structs, matching the per-element
      // TAccount.read the reader runs.
      _oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
      for (TAccount account : this.items) {
        account.write(_oprot);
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
