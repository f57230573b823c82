/*
 * Holds one page of lost-and-found items together with a 64-bit cursor, and converts them to and
 * from a field-tagged protocol stream. Field 1 is the cursor and field 2 is a list of embedded
 * item structs. For each list element, read creates a TLfItem and hands the same protocol to its
 * read method, and write calls each item's write the same way. The nested calls share one stream
 * position, so each item has to consume exactly up to its own stop marker.
 */
package com.belnevia.scc.api.open.lostfound;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLfItemPage implements org.apache.thrift.TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Entry 0 is field id 1 (the cursor, a 64-bit value) and entry 1 is field id 2 (the items
     * list), in the order write emits them.
     */
    public static TField[] _META = new TField[] { new TField((byte)10, (short)1), new TField((byte)15, (short)2) };


    private java.lang.Long cursor;

    public java.lang.Long getCursor() {
        return this.cursor;
    }
    /**
     * Starts empty, so a page with no items still writes field 2 as a zero-length list. Setting it
     * to null omits the field.
     */
    private java.util.List<TLfItem> items = new java.util.ArrayList<TLfItem>();

    public java.util.List<TLfItem> getItems() {
        return this.items;
    }

    /**
     * Java serialization hook; read runs over a binary protocol and any TException is rethrown as
     * an IOException that keeps only the message.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }

    }

    /**
     * A cursor or list missing from the input leaves the current value unchanged.
     */
    public void read(TProtocol _iprot) throws org.apache.thrift.TException {
        TField __field;
        while (true)
        {
            __field = _iprot.readFieldBegin();
            if (__field.type == org.apache.thrift.protocol.TType.STOP) {
                validate();
                return;
            }
            switch (__field.id)
            {
                case 1:
                    if (__field.type == org.apache.thrift.protocol.TType.I64) {
                        this.cursor = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == org.apache.thrift.protocol.TType.LIST) {
                         {
                            ListMeta _list0 = _iprot.readListBegin();
                            // The received list always replaces the existing items. Each element
                            // is decoded by a fresh TLfItem that reads until its own STOP, after
                            // which the loop moves on to the next element.
                            this.items = new java.util.ArrayList<TLfItem>(_list0.size);
                            for (int _idx1 = 0; _idx1 < _list0.size; ++_idx1)
                            {
                                 TLfItem _elem2;
                                _elem2 =  new TLfItem();
                                _elem2.read(_iprot);
                                this.items.add( _elem2);
                            }
                            _iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, __field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
    }

    public void write(TProtocol _oprot) throws org.apache.thrift.TException { validate();



        if (this.cursor != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.cursor);
            _oprot.writeFieldEnd();
        }

        // The list header declares STRUCT elements and the current count, and each item then
        // writes its fields followed by its own stop marker. A null element would fail at its
        // write call.
        if (this.items != null) {
            _oprot.writeFieldBegin(_META[1]);
            {
                _oprot.writeListBegin(new ListMeta(org.apache.thrift.protocol.TType.STRUCT,
                        this.items.size()));
                for ( TLfItem _iter3:this.items)
                {
                    _iter3.write(_oprot);
                }
                _oprot.writeListEnd();
            }
            _oprot.writeFieldEnd();
        }


        // Closes the page struct after any nested item stop markers.
        _oprot.writeFieldStop();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    public void setCursor(java.lang.Long cursor) {
        this.cursor = cursor;
    }

    public void setItems(java.util.List<TLfItem> items) {
        this.items = items;
    }

}
