/*
 * Carries five 64-bit values for an application (appId, creator, createTime, updator, updateTime)
 * and converts them to and from a Thrift field stream. write emits every non-null field with its
 * _META tag, then a stop marker. read consumes fields until that marker and keeps those whose id
 * and type code fit. Java serialization runs through the same read and write over a binary
 * protocol.
 */
package com.belnevia.scc.api.internal.application;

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

public class TAppTime implements TBase {
    private static final long serialVersionUID = 1l;
    /**
     * All five tags use type code 10, which read reads back with readI64. Entry k of the array is
     * field id k + 1, and write uses the entries in that order.
     */
    public static TField[] _META = new TField[]{new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 10, 3), new TField((byte) 10, 4), new TField((byte) 10, 5)};
    /**
     * Defaults of 0 make a new instance write all five fields. Passing null to a setter is the
     * only way to drop a field from the output.
     */
    private Long appId = 0l;
    private Long creator = 0l;
    private Long createTime = 0l;
    private Long updator = 0l;
    private Long updateTime = 0l;

    /**
     * Serialization hook that replaces default field restoration with read over a binary protocol.
     * A TException becomes an IOException that keeps only the message.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Mirror of readObject; both hooks must use the same protocol for the stream to round-trip.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getAppId() {
        return this.appId;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getCreator() {
        return this.creator;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public Long getUpdator() {
        return this.updator;
    }

    /**
     * Reads into the existing fields, so values missing from the stream stay as they were. For
     * example, a stream carrying only ids 1 and 3 leaves creator, updator and updateTime at 0 on a
     * new object.
     */
    public void read(TProtocol protocol) throws TException {
        while (true) {
            TField readFieldBegin = protocol.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if (readFieldBegin.type == 0) {
                validate();
                return;
            }
            switch (readFieldBegin.id) {
                case 1:
                    // A known id with a wrong type code is skipped, leaving the field unchanged,
                    // rather than being misread as a 64-bit value.
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.appId = Long.valueOf(protocol.readI64());
                    break;
                case 2:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.creator = Long.valueOf(protocol.readI64());
                    break;
                case 3:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.createTime = Long.valueOf(protocol.readI64());
                    break;
                case 4:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.updator = Long.valueOf(protocol.readI64());
                    break;
                case 5:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.updateTime = Long.valueOf(protocol.readI64());
                    break;
                // Ids outside 1 to 5 are skipped whole so that parsing stays aligned with the next
                // field.
                default:
                    ProtocolUtil.skip(protocol, readFieldBegin.type);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    public void setAppId(Long l) {
        this.appId = l;
    }

    public void setCreateTime(Long l) {
        this.createTime = l;
    }

    public void setCreator(Long l) {
        this.creator = l;
    }

    public void setUpdateTime(Long l) {
        this.updateTime = l;
    }

    public void setUpdator(Long l) {
        this.updator = l;
    }

    public void validate() throws TException {
    }

    /**
     * validate runs first, so a check added there blocks output. The trailing writeFieldStop is
     * the type-0 marker that read stops on.
     */
    public void write(TProtocol protocol) throws TException {
        validate();
        if (this.appId != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.appId.longValue());
            protocol.writeFieldEnd();
        }
        if (this.creator != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI64(this.creator.longValue());
            protocol.writeFieldEnd();
        }
        if (this.createTime != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeI64(this.createTime.longValue());
            protocol.writeFieldEnd();
        }
        if (this.updator != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeI64(this.updator.longValue());
            protocol.writeFieldEnd();
        }
        if (this.updateTime != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeI64(this.updateTime.longValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }
}
