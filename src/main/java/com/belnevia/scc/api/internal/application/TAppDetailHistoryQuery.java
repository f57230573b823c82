/*
 * Holds the filters and paging for a query: sets of app ids, developer ids, tags and detail
 * statuses, a list of sizes, a keyword, and an offset and limit. read walks Thrift field headers
 * until the stop marker and fills each field whose id and type match. write emits every non-null
 * field and then the stop marker, so the two mirror each other through the ids in _META. Java
 * serialization goes through the same pair, using a BinaryProtocol over the object stream.
 */
package com.belnevia.scc.api.internal.application;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TAppDetailHistoryQuery implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Headers indexed by write position, where entry k carries field id k+1: _META[0] is id 1
     * (idApp, a type-14 set read with readSetBegin) and _META[7] is id 8 (detailStatus). An id or
     * type changed here must also change in the matching case in read, or the reader will skip
     * that field.
     */
    public static TField[] _META = {new TField((byte) 14, 1), new TField((byte) 11, 2), new TField((byte) 14, 3), new TField((byte) 15, 4), new TField((byte) 14, 5), new TField((byte) 10, 6), new TField((byte) 10, 7), new TField((byte) 14, 8)};
    /**
     * Field 8 on the wire. Write sends each constant's getValue() as an I32, and read passes each
     * I32 through TAppDetailStatus.findByValue.
     */
    private Set<TAppDetailStatus> detailStatus;
    private Set<Long> developers;
    private Set<Long> idApp;
    private String keyword;
    /**
     * A list rather than a set, so order and repeated values survive the round trip. Field 4
     * therefore uses the list header (type 15), not the set header (type 14).
     */
    private List<Long> sizes;
    private Set<String> tags;
    /**
     * Offset and limit default to 0, so a new query writes offset 0 and limit 0. Only
     * setOffset(null) or setLimit(null) removes them from the wire.
     */
    private Long offset = 0L;
    private Long limit = 0L;

    /**
     * Java serialization hook: it decodes this object from the object stream with the binary
     * protocol, not with default field serialization. A TException is rethrown as an IOException
     * that keeps only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readObject: it encodes through write, so the object stream holds the same
     * field encoding write gives any protocol.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Set<TAppDetailStatus> getDetailStatus() {
        return this.detailStatus;
    }

    public Set<Long> getDevelopers() {
        return this.developers;
    }

    public Set<Long> getIdApp() {
        return this.idApp;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public Long getLimit() {
        return this.limit;
    }

    public Long getOffset() {
        return this.offset;
    }

    public List<Long> getSizes() {
        return this.sizes;
    }

    public Set<String> getTags() {
        return this.tags;
    }

    /**
     * Reads headers until one has type 0, the marker that write emits through writeFieldStop. A
     * known id with the expected type overwrites its field. An unknown id or a mismatched type
     * goes to ProtocolUtil.skip, which consumes the value and keeps the stream aligned. Fields
     * absent from the stream keep their current value; on a new object, offset stays 0.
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
                        // Capacity is twice the announced count, so with HashSet's 0.75 load
                        // factor the set never rehashes while filling. For example, 10 ids give
                        // capacity 20, which is rounded up to 32 with a resize threshold of 24.
                        // Duplicate ids in the stream collapse into one entry.
                        this.idApp = new HashSet(_set0.size * 2);
                        for (int _i2 = 0; _i2 < _set0.size; _i2++) {
                            Long _val1 = _iprot.readI64();
                            this.idApp.add(_val1);
                        }
                        _iprot.readSetEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 2:
                    if (_field.type == 11) {
                        this.keyword = _iprot.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 3:
                    if (_field.type == 14) {
                        SetMeta _set3 = _iprot.readSetBegin();
                        this.developers = new HashSet(_set3.size * 2);
                        for (int _i5 = 0; _i5 < _set3.size; _i5++) {
                            Long _val4 = _iprot.readI64();
                            this.developers.add(_val4);
                        }
                        _iprot.readSetEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 4:
                    if (_field.type == 15) {
                        ListMeta _list6 = _iprot.readListBegin();
                        // Sized to the exact count, since a list needs no hash headroom.
                        this.sizes = new ArrayList(_list6.size);
                        for (int _i8 = 0; _i8 < _list6.size; _i8++) {
                            Long _val7 = _iprot.readI64();
                            this.sizes.add(_val7);
                        }
                        _iprot.readListEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 5:
                    if (_field.type == 14) {
                        SetMeta _set9 = _iprot.readSetBegin();
                        this.tags = new HashSet(_set9.size * 2);
                        for (int _i11 = 0; _i11 < _set9.size; _i11++) {
                            String _val10 = _iprot.readString();
                            this.tags.add(_val10);
                        }
                        _iprot.readSetEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 6:
                    if (_field.type == 10) {
                        this.offset = _iprot.readI64();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 7:
                    if (_field.type == 10) {
                        this.limit = _iprot.readI64();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                case 8:
                    if (_field.type == 14) {
                        SetMeta _set12 = _iprot.readSetBegin();
                        this.detailStatus = new HashSet(_set12.size * 2);
                        for (int _i14 = 0; _i14 < _set12.size; _i14++) {
                            // Each element arrives as an I32 code, which mirrors the getValue()
                            // calls in write.
                            TAppDetailStatus _val13 = TAppDetailStatus.findByValue(_iprot.readI32());
                            this.detailStatus.add(_val13);
                        }
                        _iprot.readSetEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                        break;
                    }
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            // Runs after every field, including skipped ones, so each header is closed before the
            // next one is read.
            _iprot.readFieldEnd();
        }
        // validate has an empty body, so a decoded object is accepted whatever fields were
        // present.
        validate();
    }

    public void setDetailStatus(Set<TAppDetailStatus> detailStatus) {
        this.detailStatus = detailStatus;
    }

    public void setDevelopers(Set<Long> developers) {
        this.developers = developers;
    }

    /**
     * Stores the caller's set itself, not a copy, so later changes by the caller appear in the
     * next write.
     */
    public void setIdApp(Set<Long> idApp) {
        this.idApp = idApp;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setSizes(List<Long> sizes) {
        this.sizes = sizes;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public void validate() throws TException {
    }

    /**
     * Writes fields in id order 1 to 8, each as header, payload and end, and leaves out any null
     * field entirely. The closing writeFieldStop is what ends read's loop.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.idApp != null) {
            _oprot.writeFieldBegin(_META[0]);
            // The header names element type 10 because each element is then written with writeI64,
            // matching read's readI64 loop. A different element type here would put the reader out
            // of step with the payload.
            _oprot.writeSetBegin(new SetMeta((byte) 10, this.idApp.size()));
            for (Long _iter16 : this.idApp) {
                _oprot.writeI64(_iter16);
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if (this.keyword != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.keyword);
            _oprot.writeFieldEnd();
        }
        if (this.developers != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeSetBegin(new SetMeta((byte) 10, this.developers.size()));
            for (Long _iter18 : this.developers) {
                _oprot.writeI64(_iter18);
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if (this.sizes != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeListBegin(new ListMeta((byte) 10, this.sizes.size()));
            for (Long _iter20 : this.sizes) {
                _oprot.writeI64(_iter20);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if (this.tags != null) {
            _oprot.writeFieldBegin(_META[4]);
            // Element type 11 pairs with the writeString loop for tags.
            _oprot.writeSetBegin(new SetMeta((byte) 11, this.tags.size()));
            for (String _iter22 : this.tags) {
                _oprot.writeString(_iter22);
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if (this.offset != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI64(this.offset);
            _oprot.writeFieldEnd();
        }
        if (this.limit != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeI64(this.limit);
            _oprot.writeFieldEnd();
        }
        if (this.detailStatus != null) {
            _oprot.writeFieldBegin(_META[7]);
            // Element type 8 pairs with writeI32 of each status's getValue().
            _oprot.writeSetBegin(new SetMeta((byte) 8, this.detailStatus.size()));
            for (TAppDetailStatus _iter24 : this.detailStatus) {
                _oprot.writeI32(_iter24.getValue());
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }
}
