/*
 * Holds a demo record of id, type and name, and moves it to and from a Thrift protocol as field 1
 * (i64), field 2 (the enum's i32 value) and field 3 (string). read and write both follow the
 * descriptors in _META. Java serialization goes through the same form by wrapping the object
 * stream in a BinaryProtocol. validate runs after read and before write.
 */
package com.belnevia.scc.api.open.demo;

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

public class TDemo implements TBase {
    private static final long serialVersionUID = 1L;

    // field types: 8 = i32, 10 = i64, 11 = string
    public static TField[] _META = new TField[]{
            new TField((byte) 10, (short) 1),
            new TField((byte) 8, (short) 2),
            new TField((byte) 11, (short) 3),
    };

    private String name;
    private TDemoType type;
    /**
     * Starts at 0 rather than null, so write emits field 1 for a new object unless setId(null) was
     * called.
     */
    private Long id = Long.valueOf(0L);

    /**
     * Java serialization hook: the object's bytes are the binary-protocol struct, and a TException
     * becomes an IOException that keeps only its message; writeObject below works the same way on
     * output.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }

    }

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

    public String getName() {
        return this.name;
    }

    public TDemoType getType() {
        return this.type;
    }

    /**
     * Reads fields until the stop field. Unknown ids, and fields whose wire type does not match,
     * are skipped. A field absent from the stream keeps its current value, so a new object read
     * from an empty struct keeps id 0. A repeated id overwrites the earlier value.
     */
    public void read(TProtocol protocol) throws TException {
        while (true) {
            TField __field = protocol.readFieldBegin();
            if (__field.type == 0)
                break;
            switch (__field.id) {
                case 1:
                    if (__field.type == 10)
                        this.id = protocol.readI64();
                    else {
                        ProtocolUtil.skip(protocol, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == 8)
                        this.type = TDemoType.findByValue(protocol.readI32());
                    else {
                        ProtocolUtil.skip(protocol, __field.type);
                    }
                    break;
                case 3:
                    if (__field.type == 11)
                        this.name = protocol.readString();
                    else {
                        ProtocolUtil.skip(protocol, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, __field.type);
            }

            protocol.readFieldEnd();
        }

        validate();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(TDemoType type) {
        this.type = type;
    }

    /**
     * Has no checks, so no field is required; a check added here runs both after read and before
     * write.
     */
    public void validate() throws TException {
    }

    /**
     * Writes only non-null fields, in id order, then the stop field; for example, id 7 with no
     * type or name gives field 1 and then stop.
     */
    public void write(TProtocol protocol) throws TException {
        validate();

        if (null != this.id) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.id);
            protocol.writeFieldEnd();
        }
        if (null != this.type) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI32(this.type.getValue());
            protocol.writeFieldEnd();
        }
        if (null != this.name) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeString(this.name);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }
}
