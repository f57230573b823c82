/*
 * Describes one app list: a numeric id, a name, a description, a status, a short index, an ordered
 * list of app ids and a string key. read fills the fields from Thrift field headers until the stop
 * marker, skipping unknown ids and unexpected types. write emits each non-null field in id order 1
 * to 7, then the stop marker. TAppListPage nests instances of this class by calling these same two
 * methods, and Java serialization is routed through them over a binary protocol.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.type.TStatus;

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

public class TAppList implements TBase {
    private static final long serialVersionUID = 1;
    /**
     * Headers indexed by position, where entry k carries field id k+1. For example, _META[3] is
     * (8, 4) for status, read back with readI32, and _META[4] is (6, 5) for index, read with
     * readI16. The case labels in read must use the same ids and types.
     */
    public static TField[] _META = {new TField((byte) 10, 1), new TField((byte) 11, 2), new TField((byte) 11, 3), new TField((byte) 8, 4), new TField((byte) 6, 5), new TField((byte) 15, 6), new TField((byte) 11, 7)};
    private String description;
    /**
     * id and index start at 0, so a new list always writes fields 1 and 5 unless they are set to
     * null. name, description, status, idApps and listKey are left out until set.
     */
    private Long id = 0L;
    /**
     * Kept as a List, so the order and any repeated app ids are preserved on the wire.
     */
    private List<Long> idApps;
    private Short index = 0;
    private String listKey;
    private String name;
    private TStatus status;

    /**
     * Java serialization hook that decodes through read over a BinaryProtocol. A TException is
     * rethrown as an IOException that keeps only its message.
     */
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

    public String getDescription() {
        return this.description;
    }

    public Long getId() {
        return this.id;
    }

    public List<Long> getIdApps() {
        return this.idApps;
    }

    public Short getIndex() {
        return this.index;
    }

    public String getListKey() {
        return this.listKey;
    }

    public String getName() {
        return this.name;
    }

    public TStatus getStatus() {
        return this.status;
    }

    /**
     * Reads headers until it meets type 0. Status arrives as an I32 and goes through
     * TStatus.findByValue; index arrives as an I16. A mismatched type or unknown id is consumed by
     * ProtocolUtil.skip, and fields missing from the stream keep their current values. When this
     * object is nested in TAppListPage, the loop stops at this struct's own stop marker, which
     * leaves the stream on the next element.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1:
                    if (_field.type == 10) {
                        this.id = _iprot.readI64();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 2:
                    if (_field.type == 11) {
                        this.name = _iprot.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 3:
                    if (_field.type == 11) {
                        this.description = _iprot.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 4:
                    if (_field.type == 8) {
                        this.status = TStatus.findByValue(_iprot.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 5:
                    if (_field.type == 6) {
                        this.index = _iprot.readI16();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 6:
                    if (_field.type == 15) {
                        ListMeta _list0 = _iprot.readListBegin();
                        // Sized to the announced count, so the list does not grow while filling.
                        this.idApps = new ArrayList(_list0.size);
                        for (int _i2 = 0; _i2 < _list0.size; _i2++) {
                            Long _val1 = _iprot.readI64();
                            this.idApps.add(_val1);
                        }
                        _iprot.readListEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 7:
                    if (_field.type == 11) {
                        this.listKey = _iprot.readString();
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the given list reference, so the caller and this object share the same list.
     */
    public void setIdApps(List<Long> idApps) {
        this.idApps = idApps;
    }

    public void setIndex(Short index) {
        this.index = index;
    }

    public void setListKey(String listKey) {
        this.listKey = listKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    public void validate() throws TException {
    }

    /**
     * Runs the empty validate first, then writes fields by id. The closing stop marker ends the
     * reader's loop, and when this object is nested it also marks where the next element of a page
     * begins.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if (this.name != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.name);
            _oprot.writeFieldEnd();
        }
        if (this.description != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.description);
            _oprot.writeFieldEnd();
        }
        if (this.status != null) {
            _oprot.writeFieldBegin(_META[3]);
            // Status travels as its getValue() code, which read turns back into a constant with
            // TStatus.findByValue.
            _oprot.writeI32(this.status.getValue());
            _oprot.writeFieldEnd();
        }
        if (this.index != null) {
            _oprot.writeFieldBegin(_META[4]);
            // Unboxes to the I16 that read expects for type 6.
            _oprot.writeI16(this.index.shortValue());
            _oprot.writeFieldEnd();
        }
        if (this.idApps != null) {
            _oprot.writeFieldBegin(_META[5]);
            // Element type 10 announces I64 elements, matching the writeI64 loop here and read's
            // readI64.
            _oprot.writeListBegin(new ListMeta((byte) 10, this.idApps.size()));
            for (Long _iter4 : this.idApps) {
                _oprot.writeI64(_iter4);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if (this.listKey != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeString(this.listKey);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }
}
