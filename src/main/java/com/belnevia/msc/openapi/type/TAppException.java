/*
 * Decodes and encodes an error as a two-field Thrift struct, so it can travel on the wire and also
 * be thrown as a TException. read() fills code and msg by id until the stop marker, and write()
 * emits whichever of them is non-null. Java serialization goes through this same pair over a
 * BinaryProtocol, so the serialized form is the binary struct, not the usual exception state.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Application error of the msc services; arrives as reply field 1 (a struct) and is thrown to the
 * caller. Same shape as TSccException: 1: i32 code, 2: string msg.
 */
public class TAppException extends TException {

    private static final long serialVersionUID = 1L;

    /**
     * Index 0 describes id 1 (code) and index 1 describes id 2 (msg), in the order write() emits
     * them.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 8, (short) 1), // code
            new TField((byte) 11, (short) 2)  // msg
    };

    /**
     * Starts at 1, so a new instance writes code 1 even if setCode is never called. A read whose
     * input lacks field 1 also leaves code at 1 rather than null.
     */
    private Integer code = 1;
    private String msg;

    /**
     * Java serialization hook: only code and msg are restored, from a binary Thrift struct; a
     * TException is rethrown as an IOException with its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Writes the struct form of code and msg.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public Integer getCode() {
        return this.code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Reads until a header of type 0. Missing fields keep their current values, so decoding a
     * struct that has only msg leaves code at its default of 1.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // code is accepted only as type 8, the type read with readI32; any other type
                    // is skipped and code keeps its earlier value.
                    if (field.type == 8) {
                        this.code = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.msg = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate() enforces nothing, so a null msg or a null code passes.
        validate();
    }

    public void validate() throws TException {
    }

    /**
     * After setCode(null) the code field is left out. For example, code null with msg "x" writes
     * only field 2 and then the stop marker, and a fresh reader then reports code 1.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.code != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(this.code);
            oprot.writeFieldEnd();
        }
        if (this.msg != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.msg);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
