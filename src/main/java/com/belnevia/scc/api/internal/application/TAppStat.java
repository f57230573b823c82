/*
 * Holds per-application statistics (three 64-bit values, two 32-bit values and a flag) and moves
 * them to and from a Thrift field stream. write emits each non-null field tagged by its _META
 * entry and ends with a stop marker. read loops over incoming fields, stores those whose id and
 * type code match, skips the rest, and returns at the marker. Java serialization goes through the
 * same read and write over a binary protocol, so both paths share one wire format.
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

public class TAppStat implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Wire tags in write order, with ids 1 to 6 matching the case labels in read. Type code 10 is
     * read with readI64, 8 with readI32 and 2 with readBool, as the checks in read show.
     */
    public static TField[] _META = new TField[]{new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 10, 3), new TField((byte) 8, 4), new TField((byte) 8, 5), new TField((byte) 2, 6)};
    /**
     * Every field starts non-null, so a fresh instance writes all six fields. A field is left out
     * of write only after its setter is given null.
     */
    private Long appId = 0l;
    private Long userCount = 0l;
    private Long viewCount = 0l;
    private Integer ratingAvg = 0;
    private Integer ratingCount = 0;
    private Boolean rated = false;

    /**
     * Java deserialization hook that rebuilds the state with read instead of default field
     * restoration. A TException surfaces as an IOException carrying only its message.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readObject: the object stream carries exactly what write emits, so both hooks
     * must keep the same protocol.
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

    public Integer getRatingAvg() {
        return this.ratingAvg;
    }

    public Integer getRatingCount() {
        return this.ratingCount;
    }

    public Long getUserCount() {
        return this.userCount;
    }

    public Long getViewCount() {
        return this.viewCount;
    }

    public Boolean isRated() {
        return this.rated;
    }

    /**
     * Fields absent from the stream keep their current values, which are the defaults on a new
     * instance. A known id arriving with the wrong type code is skipped rather than read; for
     * example, id 4 arriving as type 10 leaves ratingAvg untouched.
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
                    this.userCount = Long.valueOf(protocol.readI64());
                    break;
                case 3:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.viewCount = Long.valueOf(protocol.readI64());
                    break;
                case 4:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.ratingAvg = Integer.valueOf(protocol.readI32());
                    break;
                case 5:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.ratingCount = Integer.valueOf(protocol.readI32());
                    break;
                case 6:
                    if (readFieldBegin.type != 2) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.rated = Boolean.valueOf(protocol.readBool());
                    break;
                // Unknown ids are consumed by skip so that the next readFieldBegin lands on a
                // field boundary.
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

    public void setRated(Boolean bool) {
        this.rated = bool;
    }

    public void setRatingAvg(Integer num) {
        this.ratingAvg = num;
    }

    public void setRatingCount(Integer num) {
        this.ratingCount = num;
    }

    public void setUserCount(Long l) {
        this.userCount = l;
    }

    public void setViewCount(Long l) {
        this.viewCount = l;
    }

    /**
     * Empty hook called at the end of read and at the start of write. Any check added here runs on
     * both paths and can make either of them throw.
     */
    public void validate() throws TException {
    }

    /**
     * Fields go out in id order 1 to 6. The closing writeFieldStop emits the type-0 marker that
     * read waits for.
     */
    public void write(TProtocol protocol) throws TException {
        validate();
        if (this.appId != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.appId.longValue());
            protocol.writeFieldEnd();
        }
        if (this.userCount != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI64(this.userCount.longValue());
            protocol.writeFieldEnd();
        }
        if (this.viewCount != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeI64(this.viewCount.longValue());
            protocol.writeFieldEnd();
        }
        if (this.ratingAvg != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeI32(this.ratingAvg.intValue());
            protocol.writeFieldEnd();
        }
        if (this.ratingCount != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeI32(this.ratingCount.intValue());
            protocol.writeFieldEnd();
        }
        if (this.rated != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeBool(this.rated.booleanValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }
}
