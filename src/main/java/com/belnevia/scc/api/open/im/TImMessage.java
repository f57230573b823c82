/*
 * Holds one chat message: server and local ids, sender, receiver, body, send and receive times,
 * and a message type string. It is encoded as eight numbered optional fields over a Thrift-style
 * protocol, and Java serialization uses that same encoding. A field is written only when non-null
 * and set only when it arrives with the expected type, so absent fields keep their current value.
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

public class TImMessage implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Index i describes field id i+1, for ids 1 to 8. Six fields are strings (type 11) and the two
     * times are 64-bit (type 10).
     */
    public static TField[] _META = new TField[] {
            // serverId
            new TField((byte) 11, (short) 1),
            // localId
            new TField((byte) 11, (short) 2),
            // sender
            new TField((byte) 11, (short) 3),
            // receiver
            new TField((byte) 11, (short) 4),
            // body
            new TField((byte) 11, (short) 5),
            // sendTime
            new TField((byte) 10, (short) 6),
            // receiveTime
            new TField((byte) 10, (short) 7),
            // messageType
            new TField((byte) 11, (short) 8) };

    /**
     * serverId
     */
    private String serverId;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * localId
     */
    private String localId;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * sender
     */
    private String sender;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * receiver
     */
    private String receiver;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * body
     */
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * sendTime
     */
    private Long sendTime;

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * receiveTime
     */
    private Long receiveTime;

    public Long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * messageType
     */
    private String messageType;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Loops over fields until the type-0 stop field. Each id from 1 to 8 fills its own member, and
     * each one is checked against the type listed in _META.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            // Every case follows one rule. If the type matches, the value is read into the field;
            // if not, the value is skipped and the field keeps its earlier value.
            switch (_field.id) {
                case 1:
                    if (_field.type == 11) {
                        this.serverId = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11) {
                        this.localId = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 11) {
                        this.sender = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 11) {
                        this.receiver = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 11) {
                        this.body = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    // sendTime (id 6) and receiveTime (id 7) are both read as 64-bit values and
                    // boxed into Long.
                    if (_field.type == 10) {
                        this.sendTime = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if (_field.type == 10) {
                        this.receiveTime = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 8:
                    // messageType is a string at id 8, not a number, so any string the sender puts
                    // there is kept as is.
                    if (_field.type == 11) {
                        this.messageType = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                // Ids outside 1–8 are skipped whole, so extra fields from a newer sender do not
                // stop decoding.
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
            }
            _iprot.readFieldEnd();
        }
        // validate has an empty body, so a message with every field null passes both read and
        // write.
        validate();
    }

    /**
     * Writes the non-null fields in id order, 1 to 8, each tagged with its _META entry. For
     * example, a message with only body and sendTime set writes fields 5 and 6 and then the stop
     * field.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.serverId != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeString(this.serverId);
            _oprot.writeFieldEnd();
        }
        if (this.localId != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.localId);
            _oprot.writeFieldEnd();
        }
        if (this.sender != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.sender);
            _oprot.writeFieldEnd();
        }
        if (this.receiver != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.receiver);
            _oprot.writeFieldEnd();
        }
        if (this.body != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.body);
            _oprot.writeFieldEnd();
        }
        if (this.sendTime != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI64(this.sendTime);
            _oprot.writeFieldEnd();
        }
        if (this.receiveTime != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeI64(this.receiveTime);
            _oprot.writeFieldEnd();
        }
        if (this.messageType != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeString(this.messageType);
            _oprot.writeFieldEnd();
        }
        // The stop field ends the struct. When this message is a list element, the reader relies
        // on it to find the start of the next message.
        _oprot.writeFieldStop();
    }

    /**
     * No checks are made, so this method never throws.
     */
    public void validate() throws TException {
    }

    /**
     * Java deserialization hook that decodes the object with BinaryProtocol straight from the
     * object stream. A TException becomes an IOException holding only the message.
     */
    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(inputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Serialization hook that writes the same field format that readObject expects, using
     * BinaryProtocol on the object stream.
     */
    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(outputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

}
