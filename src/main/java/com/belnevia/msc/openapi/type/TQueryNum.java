/*
 * One numeric filter: a comparison type paired with a long value, converted to and from the Thrift
 * field encoding. write emits id 1 (compareType as an i32) and id 2 (value as an i64), then a stop
 * marker. read decodes the same ids and codes. Java serialization is routed through readObject and
 * writeObject, so the layout is shared.
 */
package com.belnevia.msc.openapi.type;

import com.belnevia.scc.api.type.TCompareType;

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

/**
 * <pre>
 *
 * 数字查询（比较大小）参数定义
 * </pre>
 */
public class TQueryNum implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Index i is the header for id i+1. read duplicates the type codes, so change both together.
     */
    public static TField[] _META = new TField[] {
            new TField((byte)8, 1), // TQueryNum.compareType
            new TField((byte)10, 2), // TQueryNum.value
            };


    private TCompareType compareType;

    /**
     * value starts at 0L, while compareType starts as null. A new instance therefore writes only
     * field 2, as 0, until a comparison type is set.
     */
    private Long value = 0L;


    /**
     * Java serialization hook that decodes the Thrift binary form; only the TException message
     * carries into the IOException.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public TCompareType getCompareType() {
        return this.compareType;
    }

    public Long getValue() {
        return this.value;
    }

    /**
     * Absent fields keep their current values, and a repeated id keeps its last value. Unknown ids
     * or mismatched codes are skipped.
     */
    public void read(TProtocol iprot) throws TException {
        // field type codes: 0 = stop, 8 = i32, 10 = i64
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        // The number is mapped through TCompareType.findByValue. If that yields
                        // null, write later omits field 1.
                        this.compareType = TCompareType.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.value = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void setCompareType(TCompareType compareType) {
        this.compareType = compareType;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public void validate() throws TException {
    }

    /**
     * The enum is written as its getValue number, matching the findByValue lookup in read. The
     * stop marker ends the struct.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.compareType != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(this.compareType.getValue());
            oprot.writeFieldEnd();
        }
        if (this.value != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.value);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
