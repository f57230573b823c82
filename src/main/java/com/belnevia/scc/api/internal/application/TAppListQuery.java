/*
 * Holds the filter and paging input for an app-list query: keyword strings, app ids, statuses, an
 * offset and a limit. read consumes Thrift field headers until the stop marker and fills each
 * field whose id and type match, skipping the rest. write emits each non-null field in id order 1
 * to 5, then the stop marker. Java serialization reuses the same pair through a BinaryProtocol
 * over the object stream.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TAppListQuery implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Indexed by write order: keyword is id 1, ids is id 2, status is id 3, offset is id 4 and
     * limit is id 5. The order of the field declarations below does not set the wire ids; these
     * entries and the case labels in read do.
     */
    public static TField[] _META = {new TField((byte) 14, 1), new TField((byte) 14, 2), new TField((byte) 14, 3), new TField((byte) 10, 4), new TField((byte) 10, 5)};
    private Set<Long> ids;
    /**
     * Here keyword is a set of strings, not a single string, and it is sent with element type 11.
     */
    private Set<String> keyword;
    /**
     * Both paging values default to 0, so a new query writes offset 0 and limit 0 unless they are
     * set to null.
     */
    private Long limit = 0L;
    private Long offset = 0L;
    private Set<TStatus> status;

    /**
     * Java serialization hook that decodes through read. A TException is rethrown as an
     * IOException that keeps only its message.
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

    public Set<Long> getIds() {
        return this.ids;
    }

    public Set<String> getKeyword() {
        return this.keyword;
    }

    public Long getLimit() {
        return this.limit;
    }

    public Long getOffset() {
        return this.offset;
    }

    public Set<TStatus> getStatus() {
        return this.status;
    }

    /**
     * Loops until it meets a type-0 header, mapping field ids to members as listed in _META. An
     * unknown id or a wrong type is consumed by ProtocolUtil.skip. Fields absent from the stream
     * are not reset, so decoding into a reused object keeps its earlier values.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1:
                    if (_field.type == 14) {
                        SetMeta _set0 = _iprot.readSetBegin();
                        // A capacity of twice the count stops the HashSet from rehashing while it
                        // fills at its 0.75 load factor. For example, 3 strings give capacity 6,
                        // which is rounded up to 8 with a threshold of 6.
                        this.keyword = new HashSet(_set0.size * 2);
                        for (int _i2 = 0; _i2 < _set0.size; _i2++) {
                            String _val1 = _iprot.readString();
                            this.keyword.add(_val1);
                        }
                        _iprot.readSetEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 2:
                    if (_field.type == 14) {
                        SetMeta _set3 = _iprot.readSetBegin();
                        this.ids = new HashSet(_set3.size * 2);
                        for (int _i5 = 0; _i5 < _set3.size; _i5++) {
                            Long _val4 = _iprot.readI64();
                            this.ids.add(_val4);
                        }
                        _iprot.readSetEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 3:
                    if (_field.type == 14) {
                        SetMeta _set6 = _iprot.readSetBegin();
                        // Because unrecognised codes are dropped, the set can end up smaller than
                        // the announced count, although its capacity is still based on that count.
                        this.status = new HashSet(_set6.size * 2);
                        for (int _i8 = 0; _i8 < _set6.size; _i8++) {
                            // A status code that TStatus does not recognize is dropped.
                            TStatus _val7 = TStatus.findByValue(_iprot.readI32());
                            if (_val7 != null)
                                this.status.add(_val7);
                        }
                        _iprot.readSetEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 4:
                    if (_field.type == 10) {
                        this.offset = _iprot.readI64();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 5:
                    if (_field.type == 10) {
                        this.limit = _iprot.readI64();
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

    /**
     * Keeps the caller's set, not a copy.
     */
    public void setIds(Set<Long> ids) {
        this.ids = ids;
    }

    public void setKeyword(Set<String> keyword) {
        this.keyword = keyword;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setStatus(Set<TStatus> status) {
        this.status = status;
    }

    public void validate() throws TException {
    }

    /**
     * Like the other fields, status is not written when null.
     */
    public void write(TProtocol _oprot) throws TException {
        // validate has an empty body, so any combination of fields is written.
        validate();
        if (this.keyword != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeSetBegin(new SetMeta((byte) 11, this.keyword.size()));
            for (String _iter10 : this.keyword) {
                _oprot.writeString(_iter10);
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if (this.ids != null) {
            _oprot.writeFieldBegin(_META[1]);
            // Element type 10 in the header matches the writeI64 loop, and read pairs it with
            // readI64 for field 2.
            _oprot.writeSetBegin(new SetMeta((byte) 10, this.ids.size()));
            for (Long _iter12 : this.ids) {
                _oprot.writeI64(_iter12);
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if (this.status != null) {
            _oprot.writeFieldBegin(_META[2]);
            // Statuses travel as I32 codes from getValue(), declared as element type 8, and come
            // back through TStatus.findByValue.
            _oprot.writeSetBegin(new SetMeta((byte) 8, this.status.size()));
            for (TStatus _iter14 : this.status) {
                _oprot.writeI32(_iter14.getValue());
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if (this.offset != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI64(this.offset);
            _oprot.writeFieldEnd();
        }
        if (this.limit != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeI64(this.limit);
            _oprot.writeFieldEnd();
        }
        // The stop marker ends the reader's loop; without it, read would keep consuming headers
        // past this struct.
        _oprot.writeFieldStop();
    }
}
