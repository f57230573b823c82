/*
 * Carries one batch of chat messages together with a string sync key, as returned by the message
 * sync calls. Messages are encoded as a list field of structs, and each element reads and writes
 * itself through TImMessage. Both fields are optional: a null field is not written, and a field
 * missing from the input is not set.
 */
package com.belnevia.scc.api.open.im;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TImPage implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Index 0 is the message list (type 15, id 1) and index 1 is the string sync key (type 11, id
     * 2).
     */
    public static TField[] _META = new TField[] {
            // messages
            new TField((byte) 15, (short) 1),
            // syncKey
            new TField((byte) 11, (short) 2) };


    /**
     * messages
     */
    private List<TImMessage> messages;

    public List<TImMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<TImMessage> messages) {
        this.messages = messages;
    }

    /**
     * syncKey
     */
    private String syncKey;

    public String getSyncKey() {
        return syncKey;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    /**
     * Reads fields until the type-0 stop. Id 1 builds the list, id 2 sets syncKey, and any other
     * id or mismatched type is skipped.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1:
                    if (_field.type == 15) {
                        ListMeta listMeta = _iprot.readListBegin();
                        // The list is sized from the header count and filled with that many
                        // messages. A count of 0 gives an empty list rather than null.
                        this.messages = new ArrayList<TImMessage>(listMeta.size);
                        for (int i = 0; i < listMeta.size; ++i) {
                            TImMessage message;
                            message = new TImMessage();
                            message.read(_iprot);
                            this.messages.add(message);
                        }
                        _iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11) {
                        // syncKey is read as a string only when field 2 has type 11.
                        this.syncKey = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * A null list is not written. Otherwise a header with element type 12 and the list size comes
     * first, then each message in list order.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.messages != null) {
            _oprot.writeFieldBegin(_META[0]);
            // The count written here must equal the number of messages that follow, because the
            // reader loops exactly that many times.
            _oprot.writeListBegin(new ListMeta((byte) 12, this.messages.size()));
            for (TImMessage message : this.messages) {
                message.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if (this.syncKey != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.syncKey);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization hooks reuse read and write through BinaryProtocol on the object stream. A
     * TException becomes an IOException with only its message.
     */
    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(inputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(outputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

}
