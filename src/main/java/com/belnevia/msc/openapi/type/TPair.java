/*
 * A string key and string value, converted to and from the Thrift field encoding. write emits id 1
 * for key and id 2 for value, each only when non-null, followed by a stop marker. read fills them
 * back by id. Java serialization goes through readObject and writeObject, so it shares that binary
 * layout.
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
 * 键值对
 * </pre>
 */
public class TPair implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Both entries use the string type code. Index i is the header for id i+1, and read repeats
     * these codes.
     */
    public static TField[] _META = new TField[] {
            new TField((byte)11, 1), // TPair.key
            new TField((byte)11, 2), // TPair.value
            };


    /**
     * 键
     */
    private String key;

    /**
     * 值
     */
    private String value;


    /**
     * Java serialization hook that decodes the Thrift binary form from the object stream; only the
     * TException message reaches the IOException.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Puts the bytes from write into the object stream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * 键
     */
    public String getKey() {
        return this.key;
    }

    /**
     * 值
     */
    public String getValue() {
        return this.value;
    }

    /**
     * An id that is absent leaves the field as it was, for example null on a new object. When an
     * id repeats, its last value is kept. Other ids or type codes are skipped.
     */
    public void read(TProtocol iprot) throws TException {
        // field type codes: 0 = stop, 11 = string
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.key = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.value = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate holds no checks, so any key and value, including missing ones, are accepted.
        validate();
    }

    /**
     * 键
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 值
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void validate() throws TException {
    }

    /**
     * A pair with only key set writes field 1 and the stop marker; value is left out rather than
     * written as null.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.key != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.key);
            oprot.writeFieldEnd();
        }
        if (this.value != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.value);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
