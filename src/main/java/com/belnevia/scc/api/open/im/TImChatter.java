/*
 * Holds one chat session's summary: session id, last message text, its time and a deletion flag.
 * The struct can be read from and written to a Thrift-style protocol, and it also uses that same
 * encoding for Java serialization. Every field is optional: a null field is not written, and a
 * field missing from the input is not set.
 */
package com.belnevia.scc.api.open.im;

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

public class TImChatter implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Index i describes field id i+1. The type codes match the read and write calls below: 11 with
     * strings, 10 with 64-bit, 6 with 16-bit.
     */
    public static TField[] _META = new TField[] {
            // chatter
            new TField((byte) 11, (short) 1),
            // lastMessage
            new TField((byte) 11, (short) 2),
            // lastMessageTime
            new TField((byte) 10, (short) 3),
            // delFlag
            new TField((byte) 6, (short) 4) };

    /**
     * 会话id
     */
    private String chatter;

    public String getChatter() {
        return chatter;
    }

    public void setChatter(String chatter) {
        this.chatter = chatter;
    }

    /**
     * 最新消息
     */
    private String lastMessage;

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * 最后消息时间
     */
    private Long lastMessageTime;

    public Long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(Long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    /**
     * 删除标识
     */
    private Short delFlag;

    public Short getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Short delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Fields absent from the input are not reset, so reading into a reused instance keeps its
     * earlier values for those fields. Ids 1–4 fill the four fields, and the loop ends at the
     * type-0 stop field.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            // field type 0 marks the end of the struct
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1:
                    // If a known id arrives with an unexpected type, its value is skipped rather
                    // than rejected, and the field stays as it was.
                    if (_field.type == 11) {
                        this.chatter = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11) {
                        this.lastMessage = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 10) {
                        this.lastMessageTime = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 6) {
                        // delFlag travels as a 16-bit integer and is boxed into a Short.
                        this.delFlag = _iprot.readI16();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
            }
            _iprot.readFieldEnd();
        }
        // validate has an empty body, so a struct with every field null is accepted.
        validate();
    }

    /**
     * Each field is written only when non-null, in id order. An all-null instance is written as
     * just the stop field.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.chatter != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeString(this.chatter);
            _oprot.writeFieldEnd();
        }
        if (this.lastMessage != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.lastMessage);
            _oprot.writeFieldEnd();
        }
        if (this.lastMessageTime != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(this.lastMessageTime);
            _oprot.writeFieldEnd();
        }
        if (this.delFlag != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI16(this.delFlag);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    public void validate() throws TException {
    }

    /**
     * Java deserialization hook that decodes the object with BinaryProtocol directly from the
     * object stream. A TException becomes an IOException that keeps only the message.
     */
    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(inputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Serialization hook that encodes with BinaryProtocol in the same field format that readObject
     * expects.
     */
    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(outputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

}
