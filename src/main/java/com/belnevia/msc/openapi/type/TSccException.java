/*
 * A service error that can be thrown as a TException and also carried as a Thrift struct with an
 * integer code and a message. write emits id 1 (code) and id 2 (msg), each only when non-null,
 * followed by a stop marker. read decodes them back. Java serialization of the exception is routed
 * through readObject and writeObject, so it uses the same binary layout.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * <pre>
 * 服务异常定义
 * </pre>
 */
public class TSccException extends TException {

    private static final long serialVersionUID = 1L;

    /**
     * Index i is the header for id i+1. read repeats the type codes, so change both together.
     */
    public static TField[] _META = new TField[] {
            new TField((byte)8, 1), // TSccException.code
            new TField((byte)11, 2), // TSccException.msg
            };


    /**
     * 错误编码
     */
    private Integer code = 1;

    /**
     * 错误信息
     */
    private String msg;


    /**
     * Java serialization calls this hook for the exception. Only the TException message carries
     * into the IOException.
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

    /**
     * 错误编码
     */
    public Integer getCode() {
        return this.code;
    }

    /**
     * 错误信息
     */
    public String getMsg() {
        return this.msg;
    }

    /**
     * Fields missing from the input keep their current values, so a decoded error without field 1
     * reports code 1. When an id repeats, its last value is kept. Other ids or type codes are
     * skipped.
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
        validate();
    }

    /**
     * 错误编码
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * 错误信息
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void validate() throws TException {
    }

    /**
     * A freshly built exception writes code 1 and omits msg until setMsg is called; the stop
     * marker closes the struct.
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
