/*
 * Holds one page of TCourseName items with totalSize and totalPage and moves it over a Thrift
 * protocol; readObject and writeObject route Java serialization through the same binary encoding.
 * read builds a new list from the list header and has each element read itself with
 * TCourseName.read. write sends the list header and then calls each element's write, so the
 * element layout lives entirely in TCourseName.
 */
package com.belnevia.scc.api.open.curriculum;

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

/**
 * A page of course names (queryCourseName) with the totals.
 */
public class TCourseNamePage implements TBase {

    private static final long serialVersionUID = 1L;

    public static TField[] _META = new TField[] {
            new TField((byte) 15, (short) 1), // items
            new TField((byte) 10, (short) 2), // totalSize
            new TField((byte) 10, (short) 3)  // totalPage
    };

    /**
     * items being null means field 1 is absent; an empty list is still written, as a list header
     * of size 0.
     */
    private List<TCourseName> items;
    /**
     * totalSize and totalPage are carried as given; neither is computed from items or from each
     * other here.
     */
    private Long totalSize;
    private Long totalPage;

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

    public List<TCourseName> getItems() {
        return this.items;
    }

    public void setItems(List<TCourseName> items) {
        this.items = items;
    }

    public Long getTotalSize() {
        return this.totalSize;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    public Long getTotalPage() {
        return this.totalPage;
    }

    public void setTotalPage(Long totalPage) {
        this.totalPage = totalPage;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 15) {
                        // The header's size sets both the ArrayList capacity and the loop count,
                        // and its element type is not checked. A size of 2 gives two
                        // TCourseName.read calls, each consuming one nested struct through its own
                        // stop marker. A negative size makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        ListMeta _list0 = iprot.readListBegin();
                        // A fresh list replaces any earlier items, so a repeated field 1 keeps
                        // only the last list.
                        this.items = new ArrayList<TCourseName>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            TCourseName _elem0;
                            _elem0 = new TCourseName();
                            _elem0.read(iprot);
                            this.items.add(_elem0);
                        }
                        // readListEnd pairs with readListBegin and must run before readFieldEnd.
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.totalSize = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.totalPage = iprot.readI64();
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

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.items != null) {
            oprot.writeFieldBegin(_META[0]);
            // Element type 12 marks the items as structs. The size is taken from the list just
            // before the loop, so the list must not change while it is being written.
            oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
            for (TCourseName _iter0 : this.items) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.totalSize != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.totalSize);
            oprot.writeFieldEnd();
        }
        if (this.totalPage != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.totalPage);
            oprot.writeFieldEnd();
        }
        // The stop marker ends this outer struct; each element's write already ended its own.
        oprot.writeFieldStop();
    }

}
