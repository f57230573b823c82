/*
 * Thrift struct for one expert ranking row: a nested TBoardUser as field 1, order as an i32, and
 * replayCount and adoptCount as i64. read loops over fields until the type-0 stop and hands field
 * 1 to a fresh TBoardUser's own read, which consumes the nested struct up to its stop marker.
 * write mirrors this, calling user.write between the field header and the field end. Null fields
 * are neither written nor set on read.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Expert ranking row of OQaService.queryMasterList: the user, the rank and the counts.
 */
public class TMaster implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Type 12 marks the nested struct; write takes each field's header from its position in this
     * array.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 12, (short) 1), // user
            new TField((byte) 8, (short) 2), // order
            new TField((byte) 10, (short) 3), // replayCount
            new TField((byte) 10, (short) 4)  // adoptCount
    };

    /**
     * Null until a field 1 of type 12 is read or setUser is called.
     */
    private TBoardUser user;
    private Integer order;
    private Long replayCount;
    private Long adoptCount;

    /**
     * Java deserialization path; the nested user is decoded inside read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Serializes through write, so the nested user goes out in the same binary form.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public TBoardUser getUser() {
        return this.user;
    }

    public void setUser(TBoardUser user) {
        this.user = user;
    }

    public Integer getOrder() {
        return this.order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Long getReplayCount() {
        return this.replayCount;
    }

    public void setReplayCount(Long replayCount) {
        this.replayCount = replayCount;
    }

    public Long getAdoptCount() {
        return this.adoptCount;
    }

    public void setAdoptCount(Long adoptCount) {
        this.adoptCount = adoptCount;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        // A new TBoardUser is made for each field 1, so a repeated field replaces
                        // the earlier user instead of merging into it.
                        this.user = new TBoardUser();
                        // The nested read consumes up to and including the user's own stop marker,
                        // leaving the stream at this struct's next field.
                        this.user.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        // Boxed into an Integer; order stays null when the field is absent.
                        this.order = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.replayCount = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 10) {
                        this.adoptCount = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped by their type, which keeps the loop aligned with the
                // stream.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * No checks, so a row may have any field null.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.user != null) {
            oprot.writeFieldBegin(_META[0]);
            // The nested struct writes its own stop marker, which read relies on to end the user.
            this.user.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.order != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(this.order);
            oprot.writeFieldEnd();
        }
        if (this.replayCount != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.replayCount);
            oprot.writeFieldEnd();
        }
        if (this.adoptCount != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI64(this.adoptCount);
            oprot.writeFieldEnd();
        }
        // Written even when every field is null, so an empty TMaster is encoded as a lone stop.
        oprot.writeFieldStop();
    }

}
