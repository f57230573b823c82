/*
 * Groups a total view count, a publish and cancel time, and a list of poster records into one
 * Thrift struct. `read` and `write` map these to field ids 1 to 4. Each list element is delegated
 * to the record's own `read` or `write`, which consume or emit that element's fields and stop
 * marker. Java serialization uses the same binary encoding.
 */
package com.belnevia.scc.api.internal.poster;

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

public class TPosterRecordInfo implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Entry i is field id i+1. Type 8 is i32, type 10 is i64 and type 15 is a list, so
     * `numViewTotal` is id 1 even though it is declared after the times.
     */
    public static TField[] _META = new TField[]{
        new TField((byte) 8, (short) 1),
        new TField((byte) 10, (short) 2),
        new TField((byte) 10, (short) 3),
        new TField((byte) 15, (short) 4)};

    private Long timePublish = 0L;
    private Long timeCancel = 0L;
    /**
     * The total is stored as sent. Nothing here derives it from the records' `numView` values.
     */
    private Integer numViewTotal = 0;

    /**
     * This is null until set or read, and `write` sends the list only when it is non-null.
     */
    private List<TPosterRecord> postRecords;

    /**
     * The object stream carries the Thrift binary form, and a TException turns into an IOException
     * with only its message.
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


    public Long getTimePublish() {
        return this.timePublish;
    }

    public Long getTimeCancel() {
        return this.timeCancel;
    }

    public Integer getNumViewTotal() {
    	return this.numViewTotal;
    }
    
    public List<TPosterRecord> getPostRecords() {
        return this.postRecords;
    }

    /**
     * Reads until the stop marker. Mismatched types and unknown ids are skipped, and absent fields
     * keep their current values.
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
                    this.numViewTotal = iprot.readI32();
                } else {
                    ProtocolUtil.skip(iprot, field.type);
                }

                break;
            case 2:
                if (field.type == 10) {
                    this.timePublish = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 3:
                if (field.type == 10) {
                    this.timeCancel = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 4:
                if (field.type == 15) {
                    ListMeta listMeta = iprot.readListBegin();
                    // Sized to the announced element count so the list does not grow while
                    // filling.
                    this.postRecords = new ArrayList<>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        // Each element gets a new record whose `read` consumes fields up to that
                        // element's own stop marker, which leaves the stream at the start of the
                        // next element. Fields an element omits stay at the record's zero
                        // defaults.
                        TPosterRecord record = new TPosterRecord();
                        record.read(iprot);
                        this.postRecords.add(record);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        this.validate();
    }

    public void setTimePublish(Long data) {
        this.timePublish = data;
    }

    public void setTimeCancel(Long data) {
        this.timeCancel = data;
    }

    public void setNumViewTotal(Integer data) {
    	this.numViewTotal = data;
    }

    /**
     * Keeps the caller's list itself, so later edits to it change what `write` sends.
     */
    public void setPostRecords(List<TPosterRecord> data) {
        this.postRecords = data;
    }

    public void validate() throws TException {
    }

    /**
     * Writes ids 1 to 4 in order, skipping null fields, and then writes the outer stop marker
     * after any nested records.
     */
    public void write(TProtocol oprot) throws TException {
        this.validate();
        if (this.numViewTotal != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(this.numViewTotal.intValue());
            oprot.writeFieldEnd();
        }

        if (this.timePublish != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.timePublish.longValue());
            oprot.writeFieldEnd();
        }
        if (this.timeCancel != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.timeCancel.longValue());
            oprot.writeFieldEnd();
        }
        if (this.postRecords != null) {
            oprot.writeFieldBegin(_META[3]);
            // element type 12: struct
            oprot.writeListBegin(new ListMeta((byte) 12, this.postRecords.size()));
            for (TPosterRecord record : this.postRecords) {
                record.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
