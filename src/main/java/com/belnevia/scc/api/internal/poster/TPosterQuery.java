/*
 * Carries a poster query's filters, paging and ordering and encodes them as a Thrift struct.
 * `write` emits each non-null field under a fixed field id, and `read` fills fields back from
 * those ids. Both paths go through the `_META` table and the empty `validate` hook. Java
 * serialization goes through the same binary encoding, so the two mechanisms produce the same
 * content. Fields that are absent on the wire keep their initializer values, which are null or the
 * defaults declared below.
 */
package com.belnevia.scc.api.internal.poster;

import com.belnevia.scc.api.internal.standard.TOSType;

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

public class TPosterQuery implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Entry i describes field id i+1, and `write` picks entries by index, so this order must stay
     * aligned with the ids `read` switches on. Type 8 is an i32, used for plain ints and for enums
     * sent as their int value. Type 14 is a set.
     */
    public static TField[] _META = new TField[]{
        new TField((byte) 8, (short) 1),
        new TField((byte) 8, (short) 2),
        new TField((byte) 8, (short) 3),
        new TField((byte) 8, (short) 4),
        new TField((byte) 8, (short) 5),
        new TField((byte) 8, (short) 6),
        new TField((byte) 14, (short) 7),
        new TField((byte) 8, (short) 8)};

    /**
     * No default is set, so the role set is left out of `write` until a caller supplies one.
     */
    private Set<Long> idRoles;

    /**
     * Because of this default, a query that never sets a limit still sends field 4 with value 0.
     * The offset field below works the same way.
     */
    private Integer limit = 0;

    private TPosterLocation location;

    private Integer offset = 0;

    private TOSType platform;

    private TPosterStatus status;

    /**
     * Ordering defaults to POSITION ascending, and these are sent unless set to null explicitly.
     */
    private TPosterOrderAttr tPosterOrderAttr = TPosterOrderAttr.POSITION;

    private TPosterOrderType tPosterOrderType = TPosterOrderType.ASC;

    /**
     * This Java serialization hook stores the object as its Thrift binary encoding inside the
     * object stream. A TException becomes an IOException that keeps only its message.
     */
    private void readObject(ObjectInputStream p) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(p)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream p) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(p)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }


    public Set<Long> getIdRoles() {
        return this.idRoles;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public TPosterLocation getLocation() {
        return this.location;
    }

    public Integer getOffset() {
        return this.offset;
    }

    public TOSType getPlatform() {
        return this.platform;
    }

    public TPosterStatus getStatus() {
        return this.status;
    }

    public TPosterOrderAttr getTPosterOrderAttr() {
        return this.tPosterOrderAttr;
    }

    public TPosterOrderType getTPosterOrderType() {
        return this.tPosterOrderType;
    }

    /**
     * Reads fields until the stop marker. A known id with the expected type is assigned. A known
     * id with another type, or an unknown id, is skipped, so the stream stays aligned on the next
     * field. Fields not present keep whatever value the object already had.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        this.status = TPosterStatus.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.location = TPosterLocation.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        this.offset = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.limit = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.tPosterOrderAttr = TPosterOrderAttr.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.tPosterOrderType = TPosterOrderType.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 14) {
                        SetMeta setMeta = iprot.readSetBegin();
                        // The capacity is twice the announced count so the elements fit without
                        // rehashing. For example, size 6 gives capacity 12, and at the default
                        // 0.75 load factor that holds 9 entries before resizing.
                        this.idRoles = new HashSet<>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; ++i) {
                            Long roleId = iprot.readI64();
                            this.idRoles.add(roleId);
                        }
                        iprot.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 8) {
                        this.platform = TOSType.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // `validate` has an empty body, so no combination of present or absent fields is rejected
        // after reading.
        this.validate();
    }

    /**
     * Stores the caller's set itself. Later changes to it show up in `getIdRoles` and in what
     * `write` sends.
     */
    public void setIdRoles(Set<Long> ids) {
        this.idRoles = ids;
    }

    public void setLimit(Integer data) {
        this.limit = data;
    }

    public void setLocation(TPosterLocation data) {
        this.location = data;
    }

    public void setOffset(Integer data) {
        this.offset = data;
    }

    public void setPlatform(TOSType data) {
        this.platform = data;
    }

    public void setStatus(TPosterStatus data) {
        this.status = data;
    }

    public void setTPosterOrderAttr(TPosterOrderAttr data) {
        this.tPosterOrderAttr = data;
    }

    public void setTPosterOrderType(TPosterOrderType data) {
        this.tPosterOrderType = data;
    }

    public void validate() throws TException {
    }

    /**
     * Writes fields in id order 1 to 8 and omits null ones. An omitted field makes a fresh reader
     * keep its default. For example, a limit set to null is not sent, and the receiving object
     * ends with limit 0, not null.
     */
    public void write(TProtocol oprot) throws TException {
        this.validate();
        if (this.status != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.location != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(this.location.getValue());
            oprot.writeFieldEnd();
        }
        if (this.offset != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI32(this.offset.intValue());
            oprot.writeFieldEnd();
        }
        if (this.limit != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(this.limit.intValue());
            oprot.writeFieldEnd();
        }
        if (this.tPosterOrderAttr != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI32(this.tPosterOrderAttr.getValue());
            oprot.writeFieldEnd();
        }
        if (this.tPosterOrderType != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI32(this.tPosterOrderType.getValue());
            oprot.writeFieldEnd();
        }
        if (this.idRoles != null) {
            // The header carries the element type and count, and each role id follows. The set's
            // iteration order decides the wire order.
            oprot.writeFieldBegin(_META[6]);
            // element type 10: i64
            oprot.writeSetBegin(new SetMeta((byte) 10, this.idRoles.size()));
            for (Long roleId : this.idRoles) {
                oprot.writeI64(roleId);
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if (this.platform != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI32(this.platform.getValue());
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct. Without it, `read` would keep consuming whatever
        // follows in the stream as further fields.
        oprot.writeFieldStop();
    }
}
