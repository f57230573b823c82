/*
 * Carries one event record (an event type, a map of 64-bit values keyed by a 64-bit id, a map of
 * 64-bit values keyed by a string, and an OS type) and converts it to and from a tagged Thrift
 * field stream. write emits each non-null field in id order, using the tags in _META, and ends
 * with a stop marker. read loops over incoming fields in any order and dispatches on field id,
 * checking the wire type, so unknown or mistyped fields are skipped instead of failing. Java
 * serialization is routed through the same read and write over a binary protocol.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.standard.TOSType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TEvent implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Entries are indexed by position, so entry i describes field id i+1: type 8 (i32) for the two
     * enum fields and 13 (map) for the two maps, used by write as _META[0] through _META[3].
     */
    public static TField[] _META = { new TField((byte) 8, 1), new TField((byte) 13, 2), new TField((byte) 13, 3), new TField((byte) 8, 4) };

    private TEventType eventType;

    private Map<Long, Long> idTimes;

    private Map<String, Long> urlTimes;

    private TOSType osType;

    public TEvent() {
    }

    public TEventType getEventType() {
        return this.eventType;
    }

    public void setEventType(TEventType eventType) {
        this.eventType = eventType;
    }

    public Map<Long, Long> getIdTimes() {
        return this.idTimes;
    }

    public void setIdTimes(Map<Long, Long> idTimes) {
        this.idTimes = idTimes;
    }

    public Map<String, Long> getUrlTimes() {
        return this.urlTimes;
    }

    public void setUrlTimes(Map<String, Long> urlTimes) {
        this.urlTimes = urlTimes;
    }

    public TOSType getOsType() {
        return this.osType;
    }

    public void setOsType(TOSType osType) {
        this.osType = osType;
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
                if (__field.type == 8) {
                    // An integer with no matching TEventType constant makes findByValue return
                    // null, so eventType stays unset and is omitted on the next write.
                    this.eventType = TEventType.findByValue(_iprot.readI32());
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 13) {
                    MapMeta mapMeta = _iprot.readMapBegin();
                    // Capacity is twice the announced count, e.g. 5 entries gives 10 with a resize
                    // threshold of 7.5, so filling never rehashes; the linked map keeps wire
                    // order, and a key repeated on the wire keeps only its last value.
                    this.idTimes = new LinkedHashMap<Long, Long>(2 * mapMeta.size);
                    for (int i = 0; i < mapMeta.size; ++i) {
                        Long key;
                        Long value;
                        key = _iprot.readI64();
                        value = _iprot.readI64();
                        this.idTimes.put(key, value);
                    }
                    _iprot.readMapEnd();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 13) {
                    MapMeta mapMeta = _iprot.readMapBegin();
                    this.urlTimes = new LinkedHashMap<String, Long>(2 * mapMeta.size);
                    for (int i = 0; i < mapMeta.size; ++i) {
                        String key;
                        Long value;
                        key = _iprot.readString();
                        value = _iprot.readI64();
                        this.urlTimes.put(key, value);
                    }
                    _iprot.readMapEnd();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 4:
                if (__field.type == 8) {
                    this.osType = TOSType.findByValue(_iprot.readI32());
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            default:
                // Unknown field ids are consumed and discarded, so a stream carrying extra fields
                // still reads.
                ProtocolUtil.skip(_iprot, __field.type);
            }
            _iprot.readFieldEnd();
        }
        // validate is empty, so a struct with every field absent is accepted.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.eventType != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI32(this.eventType.getValue());
            _oprot.writeFieldEnd();
        }
        if (this.idTimes != null) {
            _oprot.writeFieldBegin(_META[1]);
            // Keys and values are declared as type 10 (i64) to match the two readI64 calls in read
            // case 2; the size goes out before the entries, so the map must not change while it is
            // being written.
            _oprot.writeMapBegin(new MapMeta((byte) 10, (byte) 10, this.idTimes.size()));
            for (Map.Entry<Long, Long> entry : this.idTimes.entrySet()) {
                _oprot.writeI64(entry.getKey());
                _oprot.writeI64(entry.getValue());
            }
            _oprot.writeMapEnd();
            _oprot.writeFieldEnd();
        }
        if (this.urlTimes != null) {
            _oprot.writeFieldBegin(_META[2]);
            // Key type 11 (string) and value type 10 (i64) mirror readString and readI64 in read
            // case 3.
            _oprot.writeMapBegin(new MapMeta((byte) 11, (byte) 10, this.urlTimes.size()));
            for (Map.Entry<String, Long> entry : this.urlTimes.entrySet()) {
                _oprot.writeString(entry.getKey());
                _oprot.writeI64(entry.getValue());
            }
            _oprot.writeMapEnd();
            _oprot.writeFieldEnd();
        }
        if (this.osType != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI32(this.osType.getValue());
            _oprot.writeFieldEnd();
        }
        // The stop marker has type 0, which is what ends the loop in read.
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that decodes state with the binary protocol instead of default field
     * serialization; a TException becomes an IOException that keeps only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject; both use the same protocol, so the bytes written here parse back
     * there.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
}
