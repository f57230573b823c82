/*
 * Holds one push setting and converts it to and from protocol fields. write emits each non-null
 * field with its descriptor from _META and then a stop marker, and read fills fields from whatever
 * ids arrive until a stop. Java serialization goes through the same pair by wrapping the object
 * stream in a binary protocol, so both paths carry the same field layout. A field absent on input
 * stays null, and a null field is left out on output.
 */
package com.belnevia.scc.api.open.readingroom;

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

/**
 * A user's reading-room push setting (getUserSetting, saveUserSetting): push on or off, the
 * push time slot (a TReadingroomPushTime id), the vacancy ratio in percent that triggers a push,
 * the part of the day ("M" morning, "T" afternoon, "E" evening) and the watched reading rooms.
 */
public class TReadingroomSetting implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Entry i describes field id i+1, and write emits the fields in this order. Each type code
     * must match its read case below; for example, ratio is id 4, type 8, read with readI32.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), // id
            new TField((byte) 2, (short) 2), // push
            new TField((byte) 10, (short) 3), // pushTimeId
            new TField((byte) 8, (short) 4), // ratio
            new TField((byte) 11, (short) 5), // dayPart
            new TField((byte) 15, (short) 6)  // readingroomIds
    };

    /**
     * Boxed types so that null can mean "not sent"; each getter returns null for any field the
     * peer left out.
     */
    private Long id;
    private Boolean push;
    private Long pushTimeId;
    private Integer ratio;
    private String dayPart;
    private List<Long> readingroomIds;

    /**
     * Custom Java deserialization: the object's state is read as protocol fields from the stream,
     * and a TException is turned into an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject, writing the same field layout that read expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getPush() {
        return this.push;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }

    public Long getPushTimeId() {
        return this.pushTimeId;
    }

    public void setPushTimeId(Long pushTimeId) {
        this.pushTimeId = pushTimeId;
    }

    public Integer getRatio() {
        return this.ratio;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    public String getDayPart() {
        return this.dayPart;
    }

    public void setDayPart(String dayPart) {
        this.dayPart = dayPart;
    }

    public List<Long> getReadingroomIds() {
        return this.readingroomIds;
    }

    public void setReadingroomIds(List<Long> readingroomIds) {
        this.readingroomIds = readingroomIds;
    }

    /**
     * Fields may arrive in any order, and only those present are set; a value already in the
     * object stays if its id does not appear in the input.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // An id that arrives with an unexpected type is skipped rather than rejected,
                    // leaving the field as it was.
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 2) {
                        this.push = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.pushTimeId = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.ratio = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.dayPart = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    // The list header gives the count, and that many i64 ids are read; for
                    // example, header size 2 followed by 3 and 7 yields [3, 7]. A new list
                    // replaces any earlier one.
                    if (field.type == 15) {
                        ListMeta _list5 = iprot.readListBegin();
                        this.readingroomIds = new ArrayList<Long>(_list5.size);
                        for (int _i5 = 0; _i5 < _list5.size; ++_i5) {
                            Long _elem5 = iprot.readI64();
                            this.readingroomIds.add(_elem5);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped, so input with extra fields still parses.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate has an empty body, so no field is required on read or on write.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // Each field goes out only when it is not null, so a setting with nothing set writes just
        // the stop marker.
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.push != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.push);
            oprot.writeFieldEnd();
        }
        if (this.pushTimeId != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.pushTimeId);
            oprot.writeFieldEnd();
        }
        if (this.ratio != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(this.ratio);
            oprot.writeFieldEnd();
        }
        if (this.dayPart != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.dayPart);
            oprot.writeFieldEnd();
        }
        if (this.readingroomIds != null) {
            oprot.writeFieldBegin(_META[5]);
            // The header declares element type 10 (i64) and the count; for example, [3, 7] writes
            // header (10, 2) followed by 3 and 7.
            oprot.writeListBegin(new ListMeta((byte) 10, this.readingroomIds.size()));
            for (Long _iter5 : this.readingroomIds) {
                oprot.writeI64(_iter5);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct, and read's loop stops on it.
        oprot.writeFieldStop();
    }

}
