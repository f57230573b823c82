/*
 * Holds one page of TAppList results plus a total count. read decodes field 1 as a list of nested
 * structs: it builds each element as a new TAppList, whose read consumes the element up to its own
 * stop marker. Field 2 is decoded as an I64 total. write mirrors this by handing each element to
 * TAppList.write. total starts at 0 and is written unless set to null, while a null items list is
 * left out.
 */
package com.belnevia.scc.api.internal.application;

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

public class TAppListPage implements TBase {
    private static final long serialVersionUID = 1;
    /**
     * _META[0] is (15, 1) for the items list and _META[1] is (10, 2) for total. The case labels in
     * read must match them.
     */
    public static TField[] _META = {new TField((byte) 15, 1), new TField((byte) 10, 2)};
    private List<TAppList> items;
    private Long total = 0L;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public List<TAppList> getItems() {
        return this.items;
    }

    public Long getTotal() {
        return this.total;
    }

    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1:
                    if (_field.type == 15) {
                        ListMeta _list0 = _iprot.readListBegin();
                        this.items = new ArrayList(_list0.size);
                        // Each element is read in place from the shared protocol, so the elements
                        // are consumed strictly one after another. A fresh TAppList per element
                        // keeps defaults, such as id 0, for any field that element omits.
                        for (int _i2 = 0; _i2 < _list0.size; _i2++) {
                            TAppList _elem1 = new TAppList();
                            _elem1.read(_iprot);
                            this.items.add(_elem1);
                        }
                        _iprot.readListEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 2:
                    if (_field.type == 10) {
                        this.total = _iprot.readI64();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setItems(List<TAppList> items) {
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
            // Element type 12 declares struct elements, and each one writes its own fields and
            // stop marker through TAppList.write.
            _oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
            for (TAppList _iter4 : this.items) {
                _iter4.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if (this.total != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(this.total);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }
}
