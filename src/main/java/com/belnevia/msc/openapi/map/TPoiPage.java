/*
 * Holds one page of campus-map search results, a Long cursor and a list of TPoi, and converts it
 * to and from the Thrift field stream. read() fills fields by id until the stop marker and hands
 * each list element to TPoi.read. write() sends the non-null fields in id order and closes with
 * the stop marker. Java serialization uses the same pair over a BinaryProtocol, so the serialized
 * form is this binary struct.
 */
package com.belnevia.msc.openapi.map;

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
 * One page of TMapService.query: the cursor to continue from and the points found.
 */
public class TPoiPage implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Entry 0 describes field id 1 (cursor) and entry 1 describes id 2 (items). write() uses them
     * by index, so their order must follow the write sequence.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), // cursor
            new TField((byte) 15, (short) 2)  // items
    };

    private Long cursor;
    private List<TPoi> items;

    /**
     * Java serialization hook: the page is decoded as a binary Thrift struct, and a TException is
     * rethrown as an IOException with only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Serialization counterpart of readObject; it produces the same bytes as write().
     */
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

    public List<TPoi> getItems() {
        return this.items;
    }

    public void setItems(List<TPoi> items) {
        this.items = items;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // The cursor is taken only when the field arrives as type 10, the type read
                    // with readI64; any other type is skipped and the old value stays.
                    if (field.type == 10) {
                        this.cursor = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 15) {
                        ListMeta _list0 = iprot.readListBegin();
                        // Any previous items list is replaced by a new one sized from the list
                        // header, and each element is read as a full TPoi, nested fields included.
                        this.items = new ArrayList<TPoi>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            TPoi _elem0;
                            _elem0 = new TPoi();
                            _elem0.read(iprot);
                            this.items.add(_elem0);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            // readFieldEnd follows every field, skipped or not, so the protocol stays aligned with
            // the next header.
            iprot.readFieldEnd();
        }
        // validate() checks nothing, so a page with null cursor and null items is accepted.
        validate();
    }

    public void validate() throws TException {
    }

    /**
     * Null fields are omitted. For example, cursor 42 with null items writes field 1 holding 42
     * and then the stop marker, with no items field at all.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.cursor != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.cursor);
            oprot.writeFieldEnd();
        }
        if (this.items != null) {
            oprot.writeFieldBegin(_META[1]);
            // The count comes from size() before iterating, and each TPoi writes its own nested
            // stop marker.
            oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
            for (TPoi _iter0 : this.items) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
