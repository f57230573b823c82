/*
 * Carries a geographic position (latE6, lngE6), a free-text address and a distance, and converts
 * them to and from the Thrift field encoding. write emits fields 1 to 4 from _META, and read
 * decodes them back with the same type codes. Java serialization is routed through readObject and
 * writeObject, so both paths share one binary layout.
 */
package com.belnevia.msc.openapi.type;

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
 * 地理位置
 * </pre>
 */
public class TLocation implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Index i holds the header for field id i+1. read repeats these type codes in its switch, so
     * the two must change together.
     */
    public static TField[] _META = new TField[] {
            new TField((byte)8, 1), // TLocation.latE6
            new TField((byte)8, 2), // TLocation.lngE6
            new TField((byte)11, 3), // TLocation.address
            new TField((byte)8, 4), // TLocation.distance
            };


    private String address;

    /**
     * distance, latE6 and lngE6 all start at 0. A new instance therefore writes fields 1, 2 and 4
     * as 0, and only address is left out until it is set.
     */
    private Integer distance = 0;

    private Integer latE6 = 0;

    private Integer lngE6 = 0;


    /**
     * Java serialization hook that decodes the Thrift binary form from the object stream. Only the
     * TException message survives into the IOException.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Writes the same bytes write produces into the object stream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public String getAddress() {
        return this.address;
    }

    public Integer getDistance() {
        return this.distance;
    }

    public Integer getLatE6() {
        return this.latE6;
    }

    public Integer getLngE6() {
        return this.lngE6;
    }

    /**
     * Absent fields keep their current values, whether the 0 defaults or earlier data, and a
     * repeated id overwrites the earlier one. Unknown ids and wrong type codes are skipped so
     * decoding stays aligned.
     */
    public void read(TProtocol iprot) throws TException {
        // field type codes: 0 = stop, 8 = i32, 11 = string
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        this.latE6 = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.lngE6 = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.address = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.distance = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate has no checks, so a decoded location is accepted as is.
        validate();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setLatE6(Integer latE6) {
        this.latE6 = latE6;
    }

    public void setLngE6(Integer lngE6) {
        this.lngE6 = lngE6;
    }

    public void validate() throws TException {
    }

    /**
     * Worked case: a new TLocation with only address set writes field 1 as i32 0, field 2 as i32
     * 0, field 3 as the string, field 4 as i32 0, then the stop marker that read's loop waits for.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.latE6 != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(this.latE6);
            oprot.writeFieldEnd();
        }
        if (this.lngE6 != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(this.lngE6);
            oprot.writeFieldEnd();
        }
        if (this.address != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        if (this.distance != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(this.distance);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
