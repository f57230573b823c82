/*
 * Holds six Long values, keyed by field ids 1 to 6, and turns them into a tagged binary form and
 * back. write emits each non-null field as a tag from _META followed by an i64, and ends with a
 * stop marker. read takes tags until that marker and fills fields by id. The private readObject
 * and writeObject hooks send Java serialization through the same read and write, so both paths
 * share one layout.
 */
package com.belnevia.scc.api.internal.session;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSessionTime implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor sets every field to 0L. write leaves out a field set to null. A field absent
     * from the read stream keeps whatever value it held before read ran.
     */
    private Long sid;
    private Long createTime;
    private Long ttl;
    private Long tti;
    private Long updateTime;
    private Long endTime;

    /**
     * Entry i is the tag that write emits for the field at that position. Each entry pairs type
     * 10, the tag used with the i64 calls here, with ids 1 to 6 in field order. read matches ids
     * through its own switch, so an id changed here must also be changed there.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 10, 1),
            new TField((byte) 10, 2),
            new TField((byte) 10, 3),
            new TField((byte) 10, 4),
            new TField((byte) 10, 5),
            new TField((byte) 10, 6)};

    public TSessionTime() {
        this.sid = 0L;
        this.createTime = 0L;
        this.ttl = 0L;
        this.tti = 0L;
        this.updateTime = 0L;
        this.endTime = 0L;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public Long getSid() {
        return this.sid;
    }

    public Long getTti() {
        return this.tti;
    }

    public Long getTtl() {
        return this.ttl;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Reads tags until it meets type 0, the marker written by writeFieldStop, and then calls
     * validate. No field is cleared beforehand, so reading into a used instance keeps the old
     * values for ids that do not appear.
     */
    public void read(TProtocol protocol)
            throws TException {
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                validate();
                return;
            }
            // Example: a tag (10, 3) fills ttl from readI64. A tag (11, 3), or any unknown id such
            // as 7, goes to ProtocolUtil.skip, which keeps the stream aligned and leaves ttl
            // unchanged.
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.sid = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.createTime = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.ttl = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 10) {
                        this.tti = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 10) {
                        this.updateTime = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 10) {
                        this.endTime = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
            }
            // Runs after every field, skipped ones included, to close it before the next tag is
            // read.
            protocol.readFieldEnd();
        }
    }


    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public void setTti(Long tti) {
        this.tti = tti;
    }

    public void setTtl(Long ttl) {
        this.ttl = ttl;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The body is empty, so it rejects nothing. read calls it after the stop marker, and write
     * calls it before any output.
     */
    public void validate()
            throws TException {
    }

    /**
     * Emits ids 1 to 6 in order, each only when non-null, then the stop marker that ends the
     * reader's loop. Example: with ttl set to null, the output carries ids 1, 2, 4, 5 and 6, and
     * the reader's ttl keeps its old value.
     */
    public void write(TProtocol protocol)
            throws TException {
        validate();
        if (this.sid != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.sid.longValue());
            protocol.writeFieldEnd();
        }
        if (this.createTime != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI64(this.createTime.longValue());
            protocol.writeFieldEnd();
        }
        if (this.ttl != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeI64(this.ttl.longValue());
            protocol.writeFieldEnd();
        }
        if (this.tti != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeI64(this.tti.longValue());
            protocol.writeFieldEnd();
        }
        if (this.updateTime != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeI64(this.updateTime.longValue());
            protocol.writeFieldEnd();
        }
        if (this.endTime != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeI64(this.endTime.longValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }

    /**
     * Java deserialization hook that uses read over a BinaryProtocol instead of default field
     * reading, so the bytes must be what writeObject produced. A TException is rethrown as an
     * IOException that carries only its message.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject; the object stream gets only what write emits.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
            throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
}
