/*
 * Holds the fields of a news query and converts them to and from a Thrift field stream. read loops
 * over fields until the stop marker, matching ids and type codes. The three list fields are
 * rebuilt from a length-prefixed header, with elements read as i64 values, nested TQueryNum
 * structs, or i32 codes mapped through TNewsOrder.findByValue. write emits the non-null members in
 * ascending id order from _META and closes with a stop field. readObject and writeObject send Java
 * serialization through the same read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.news;

import com.belnevia.scc.api.type.TQueryNum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TNewsQuery implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Indexed by id minus one: 1 title, 2 sourceIds, 3 timeCreates, 4 newsOrder, 5 status, 6
     * offset, 7 limit. Each type code matches the one read checks for that id.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 11, 1),
            new TField((byte) 15, 2),
            new TField((byte) 15, 3),
            new TField((byte) 15, 4),
            new TField((byte) 8, 5),
            new TField((byte) 10, 6),
            new TField((byte) 10, 7)
    };

    /**
     * offset and limit start at 0, so a default query writes both as 0. The lists, status and
     * title start null and are left out until set.
     */
    private Long limit = 0L;
    private Long offset = 0L;
    private List<TNewsOrder> newsOrder;
    private List<Long> sourceIds;
    private TNewsStatus status;
    private List<TQueryNum> timeCreates;
    private String title;

    public TNewsQuery() {
    }

    /**
     * Java deserialization runs read over a binary protocol, and a TException becomes an
     * IOException that carries only its message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Writes the binary Thrift encoding that readObject consumes.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getLimit() {
        return this.limit;
    }

    public List<TNewsOrder> getNewsOrder() {
        return this.newsOrder;
    }

    public Long getOffset() {
        return this.offset;
    }

    public List<Long> getSourceIds() {
        return this.sourceIds;
    }

    public TNewsStatus getStatus() {
        return this.status;
    }

    public List<TQueryNum> getTimeCreates() {
        return this.timeCreates;
    }

    public String getTitle() {
        return this.title;
    }

    public void read(TProtocol iprot) throws TException {
        TField field;
        while (true) {
            field = iprot.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == (byte) 0) {
                // validate has an empty body, so absent fields keep their current values and
                // nothing is rejected.
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == (byte) 11) {
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == (byte) 15) {
                        // The header's size fixes how many i64 values follow: with size 2 the loop
                        // reads two ids, then readListEnd closes the list. The new list replaces
                        // any earlier sourceIds, so a repeated id 2 keeps only its last
                        // occurrence.
                        ListMeta list = iprot.readListBegin();
                        this.sourceIds = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            Long sourceId = iprot.readI64();
                            this.sourceIds.add(sourceId);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == (byte) 15) {
                        ListMeta list = iprot.readListBegin();
                        this.timeCreates = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            // Each TQueryNum reads its own fields up to its own stop marker before
                            // the next element starts.
                            TQueryNum num = new TQueryNum();
                            num.read(iprot);
                            this.timeCreates.add(num);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == (byte) 15) {
                        ListMeta list = iprot.readListBegin();
                        this.newsOrder = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            // Orders arrive as i32 codes: 1 maps to CREATE_TIME_ASC and 2 to
                            // CREATE_TIME_DESC, while a value outside 0 to 2 is added to the list
                            // as null.
                            TNewsOrder order = TNewsOrder.findByValue(iprot.readI32());
                            this.newsOrder.add(order);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == (byte) 8) {
                        // The status code is read as an i32, passed to TNewsStatus.findByValue,
                        // and the result is stored as it is.
                        this.status = TNewsStatus.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == (byte) 10) {
                        this.offset = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == (byte) 10) {
                        this.limit = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids with no case are skipped by type, so extra fields in the stream do not stop
                // the read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Reached after both matched and skipped fields, it closes the frame opened by
            // readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setNewsOrder(List<TNewsOrder> newsOrder) {
        this.newsOrder = newsOrder;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setSourceIds(List<Long> sourceIds) {
        this.sourceIds = sourceIds;
    }

    public void setStatus(TNewsStatus status) {
        this.status = status;
    }

    public void setTimeCreates(List<TQueryNum> timeCreates) {
        this.timeCreates = timeCreates;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        // validate runs before any field is written.
        this.validate();
        if (this.title != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.sourceIds != null) {
            oprot.writeFieldBegin(_META[1]);
            // The header carries the i64 element code and the count, which must equal the number
            // of writeI64 calls that follow.
            oprot.writeListBegin(new ListMeta((byte) 10, this.sourceIds.size()));
            for (Long sourceId : this.sourceIds) {
                oprot.writeI64(((Long) sourceId).longValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.timeCreates != null) {
            oprot.writeFieldBegin(_META[2]);
            // This element code is the one read pairs with nested struct reads. Each TQueryNum
            // then writes its own fields and stop marker.
            oprot.writeListBegin(new ListMeta((byte) 12, this.timeCreates.size()));
            for (TQueryNum num : this.timeCreates) {
                ((TQueryNum) num).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.newsOrder != null) {
            oprot.writeFieldBegin(_META[3]);
            // Orders are written as their getValue codes under the i32 element code, the inverse
            // of findByValue in read.
            oprot.writeListBegin(new ListMeta((byte) 8, this.newsOrder.size()));
            for (TNewsOrder order : this.newsOrder) {
                oprot.writeI32(((TNewsOrder) order).getValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[4]);
            // status is written through getValue as an i32, matching the readI32 in read.
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.offset != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI64(this.offset.longValue());
            oprot.writeFieldEnd();
        }
        if (this.limit != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(this.limit.longValue());
            oprot.writeFieldEnd();
        }
        // The stop field that read recognises as type 0.
        oprot.writeFieldStop();
    }
}
