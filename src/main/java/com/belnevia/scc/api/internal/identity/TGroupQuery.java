/*
 * Carries group search criteria (keywords, sets of group types and statuses, an offset and a
 * limit) and encodes them as tagged fields through a TProtocol. read dispatches on wire type and
 * then id, filling matching members until the stop marker. write emits the fields in id order
 * using _META, with offset and limit at ids 20 and 21 rather than 4 and 5. readObject and
 * writeObject reuse these methods for Java serialization.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TGroupQuery implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Headers in write order: keywords as a string (11, id 1), types and status as sets (14, ids 2
     * and 3), and offset and limit as 64-bit integers (10, ids 20 and 21). These ids must match
     * the ones tested in read.
     */
    public static TField[] _META = new TField[] { new TField((byte) 11,
            (short) 1), new TField((byte) 14, (short) 2), new TField(
            (byte) 14, (short) 3), new TField((byte) 10, (short) 20),
            new TField((byte) 10, (short) 21) };
    private String keywords;
    /**
     * limit and offset default to 0, while keywords, status and types start null.
     */
    private Long limit = 0L;
    private Long offset = 0L;
    private Set<TStatus> status;
    private Set<TGroupType> types;

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            // Decodes the serialized body with read; a TException is rethrown as an IOException
            // with only its message.
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getKeywords() {
        return this.keywords;
    }

    /**
     * 返回结果条数
     */
    public Long getLimit() {
        return this.limit;
    }

    /**
     * 结果偏移量
     */
    public Long getOffset() {
        return this.offset;
    }

    /**
     * 状态
     */
    public Set<TStatus> getStatus() {
        return this.status;
    }

    /**
     * 群组类型
     */
    public Set<TGroupType> getTypes() {
        return this.types;
    }

    public void read(TProtocol tprotocol) throws TException {
        while (true) {
            TField field = tprotocol.readFieldBegin();
            SetMeta set;
            switch (field.type) {
                case 0:
                    validate();
                    return;
                case 11:
                    if (field.id == 1) {
                        keywords = tprotocol.readString();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 10:
                    // Offset and limit use ids 20 and 21, so a 64-bit field with id 4 or 5 is
                    // skipped here.
                    if (field.id == 20) {
                        offset = tprotocol.readI64();
                    } else if (field.id == 21) {
                        limit = tprotocol.readI64();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 14:
                    if (field.id == 2) {
                        set = tprotocol.readSetBegin();
                        // Sets are sized at twice the announced count; repeated or unknown ints
                        // collapse, and unknown ones are dropped.
                        types = new HashSet(set.size * 2);
                        for (int i = 0; i < set.size; ++i) {
                            TGroupType item = TGroupType.findByValue(tprotocol
                                    .readI32());
                            if (item != null)
                                types.add(item);
                        }
                        tprotocol.readSetEnd();
                    }
                    else if (field.id == 3) {
                        // The status set follows the same rules as the types set: a new set
                        // replaces the earlier one, ints are mapped through TStatus.findByValue,
                        // and nulls are not added.
                        set = tprotocol.readSetBegin();
                        this.status = new HashSet(set.size * 2);

                        for (int i = 0; i < set.size; ++i) {
                            TStatus ts = TStatus.findByValue(tprotocol.readI32());
                            if (ts != null)
                                status.add(ts);
                        }

                        tprotocol.readSetEnd();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 12:
                case 13:
                default:
                    // Type codes 12 and 13, and every other code without a branch, are skipped.
                    ProtocolUtil.skip(tprotocol, field.type);
            }

            tprotocol.readFieldEnd();
        }
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public void setTypes(Set<TGroupType> types) {
        this.types = types;
    }

    public void validate() throws TException {
    }

    /**
     * Fields 1 to 3 are written without null checks, so types and status must be non-null before
     * write is called, since size() on null throws a NullPointerException. Offset and limit, by
     * contrast, are written only when non-null.
     */
    public void write(TProtocol tprotocol) throws TException {
        validate();
        tprotocol.writeFieldBegin(_META[0]);
        tprotocol.writeString(keywords);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(_META[1]);
        // Each set element is sent as its enum's getValue int with element type 8, which read maps
        // back through findByValue.
        tprotocol.writeSetBegin(new SetMeta((byte)8, types.size()));
        for (TGroupType gt: types) {
            tprotocol.writeI32(gt.getValue());
        }
        tprotocol.writeSetEnd();
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(_META[2]);
        tprotocol.writeSetBegin(new SetMeta((byte)8, status.size()));
        for (TStatus ts : status) {
            tprotocol.writeI32(ts.getValue());
        }
        tprotocol.writeSetEnd();
        tprotocol.writeFieldEnd();
        if (offset != null) {
            tprotocol.writeFieldBegin(_META[3]);
            tprotocol.writeI64(offset);
            tprotocol.writeFieldEnd();
        }
        if (limit != null) {
            tprotocol.writeFieldBegin(_META[4]);
            tprotocol.writeI64(limit);
            tprotocol.writeFieldEnd();
        }
        // Stop marker that ends the reader's loop.
        tprotocol.writeFieldStop();
    }
}
