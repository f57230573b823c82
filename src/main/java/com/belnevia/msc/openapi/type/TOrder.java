/*
 * Describes one sort rule, a field name plus an ascending flag, and converts it to and from the
 * Thrift field encoding. write emits field 1 (string) and field 2 (bool) from _META, ending with a
 * stop marker. read accepts those same ids and type codes. Java serialization passes through
 * readObject and writeObject, so it uses the same binary layout.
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
 * 排序规则
 * </pre>
 */
public class TOrder implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * _META[0] is the header for id 1 and _META[1] for id 2; read repeats the codes, so keep them
     * in step.
     */
    public static TField[] _META = new TField[] {
            new TField((byte)11, 1), // TOrder.name
            new TField((byte)2, 2), // TOrder.asc
            };


    /**
     * asc starts as false, so a rule whose direction was never set is still written, as false.
     * Decoding data without field 2 leaves it false.
     */
    private Boolean asc = false;

    private String name;


    /**
     * Java serialization hook that decodes the Thrift binary form, turning a TException into an
     * IOException with only its message.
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

    public String getName() {
        return this.name;
    }

    public Boolean isAsc() {
        return this.asc;
    }

    /**
     * Fields missing from the input keep their current values. A wrong type code or an unknown id
     * is skipped rather than treated as an error.
     */
    public void read(TProtocol iprot) throws TException {
        // field type codes: 0 = stop, 2 = bool, 11 = string
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 2) {
                        this.asc = iprot.readBool();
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

    public void setAsc(Boolean asc) {
        this.asc = asc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void validate() throws TException {
    }

    /**
     * validate is called first but holds no checks. Fields follow in id order, and the stop marker
     * closes the struct for read.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        // Like the other fields, a null name is omitted rather than passed to writeString.
        if (this.name != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.asc != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.asc);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
