/*
 * A numeric range with a lower and an upper bound, each paired with a bound type, converted to and
 * from the Thrift field encoding. Field ids 1 and 3 carry the bounds as i64 values. Ids 2 and 4
 * carry the bound types as i32 enum numbers. write emits them in id order from _META, and read
 * decodes them with the same codes. Java serialization goes through readObject and writeObject, so
 * it uses this same binary form.
 */
package com.belnevia.msc.openapi.type;

import com.belnevia.scc.api.type.TBoundType;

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
 * 范围
 * </pre>
 */
public class TRange implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Index i is the header for id i+1. read repeats the type codes in its switch.
     */
    public static TField[] _META = new TField[] {
            new TField((byte)10, 1), // TRange.lower
            new TField((byte)8, 2), // TRange.lowerType
            new TField((byte)10, 3), // TRange.upper
            new TField((byte)8, 4), // TRange.upperType
            };


    /**
     * The bounds start at 0L, while both bound types start as null. A new range therefore writes
     * lower and upper as 0 and omits fields 2 and 4.
     */
    private Long lower = 0L;

    private TBoundType lowerType;

    private Long upper = 0L;

    private TBoundType upperType;


    /**
     * Java serialization hook that decodes the Thrift binary form; only the TException message
     * reaches the IOException.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Writes the bytes write produces into the object stream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public Long getLower() {
        return this.lower;
    }

    public TBoundType getLowerType() {
        return this.lowerType;
    }

    public Long getUpper() {
        return this.upper;
    }

    public TBoundType getUpperType() {
        return this.upperType;
    }

    public void read(TProtocol iprot) throws TException {
        // field type codes: 0 = stop, 8 = i32, 10 = i64
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.lower = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        // The bound types go through TBoundType.findByValue. If it returns null,
                        // write leaves that field out.
                        this.lowerType = TBoundType.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.upper = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.upperType = TBoundType.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate holds no checks, so a range whose lower exceeds its upper is still accepted.
        validate();
    }

    public void setLower(Long lower) {
        this.lower = lower;
    }

    public void setLowerType(TBoundType lowerType) {
        this.lowerType = lowerType;
    }

    public void setUpper(Long upper) {
        this.upper = upper;
    }

    public void setUpperType(TBoundType upperType) {
        this.upperType = upperType;
    }

    public void validate() throws TException {
    }

    /**
     * Worked case: a range with upper set to 10 and upperType set writes field 1 as i64 0, field 3
     * as i64 10, field 4 as the enum number, then the stop marker. Field 2 is skipped while
     * lowerType is null.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.lower != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.lower);
            oprot.writeFieldEnd();
        }
        if (this.lowerType != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(this.lowerType.getValue());
            oprot.writeFieldEnd();
        }
        if (this.upper != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.upper);
            oprot.writeFieldEnd();
        }
        if (this.upperType != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(this.upperType.getValue());
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
