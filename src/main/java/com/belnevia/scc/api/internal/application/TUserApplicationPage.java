/*
 * Holds a list of TUserApplication entries together with a total count, encoded with Thrift. write
 * emits the list with struct-typed elements, each element writing itself, then total, then a stop
 * marker. read rebuilds the list element by element in wire order and skips unknown ids or
 * mismatched types. Java serialization is routed through the same read and write.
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
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 用户应用关联分页
 */
public class TUserApplicationPage implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Field 1 is type 15 (list) and field 2 is type 10 (i64), used by write as _META[0] and
     * _META[1].
     */
    public static TField[] _META = { new TField((byte) 15, 1), new TField((byte) 10, 2) };

    private List<TUserApplication> items;

    /**
     * Defaults to 0 and is set independently of items, so nothing here ties it to items.size(),
     * and it is written even when items is null.
     */
    private Long total = 0L;

    public TUserApplicationPage() {
    }

    public List<TUserApplication> getItems() {
        return this.items;
    }

    public void setItems(List<TUserApplication> items) {
        this.items = items;
    }

    public Long getTotal() {
        return this.total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void read(TProtocol _iprot) throws TException {
        TField __field;
        while (true) {
            __field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 15) {
                    ListMeta listMeta = _iprot.readListBegin();
                    // The list is presized to the announced count; each element is a new
                    // TUserApplication that reads its own fields up to its stop marker.
                    this.items = new ArrayList<TUserApplication>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        TUserApplication element;
                        element = new TUserApplication();
                        element.read(_iprot);
                        this.items.add(element);
                    }
                    _iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 10) {
                    this.total = _iprot.readI64();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(_iprot, __field.type);
            }
            _iprot.readFieldEnd();
        }
        // validate is empty, so a page with no items and a zero total is accepted.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol _oprot) throws TException {
        validate();

        if (this.items != null) {
            _oprot.writeFieldBegin(_META[0]);
            // Element type 12 (struct) matches what read expects. A null items leaves the field
            // out, so the reader keeps items null, while an empty list is written with size 0 and
            // read back as an empty list.
            _oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
            for (TUserApplication element : this.items) {
                element.write(_oprot);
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

    /**
     * Java serialization hook that decodes through read with the binary protocol and converts a
     * TException into an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject, writing with the same protocol so the stream parses back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
}
