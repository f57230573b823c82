/*
 * Thrift struct whose only kept field is the string token under field id 2. read walks the headers
 * to the stop marker, stores a string found under id 2 and skips everything else. write sends the
 * token only when it is non-null, then the stop marker. Java serialization uses the same two
 * methods over a binary protocol wrapped around the object stream.
 */
package com.belnevia.msc.openapi.user;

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

/**
 * Cloud session returned by the TSessionService login calls. Only the token is known from the
 * callers (the cloud Session keeps it); other fields are skipped on read.
 */
public class TSession implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * The single header has string type 11 and field id 2. No header exists for other ids, so
     * write never emits them.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 11, (short) 2)  // token
    };

    private String token;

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

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker, so reaching it ends the struct.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                // If id 2 arrives with a non-string type, it is skipped and token keeps its value
                // from before read.
                case 2:
                    if (field.type == 11) {
                        this.token = iprot.readString();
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

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // A null token is not written, so the encoded struct is then just the stop marker.
        if (this.token != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
