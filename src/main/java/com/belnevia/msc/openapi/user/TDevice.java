/*
 * Thrift struct with two optional string fields: id under field 1 and pushToken under field 2.
 * read walks the field headers until the stop marker. It keeps strings with known ids and skips
 * anything else, so an unknown id or an unexpected type does not stop decoding. write sends each
 * field only when it is set, using the headers in _META, and then the stop marker. Java
 * serialization reuses the same read and write through a binary protocol over the object stream.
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
 * Push device sent to TSessionService.updateDevice: id is the MD5 of the IMEI, pushToken the push
 * service token (Visitor).
 */
public class TDevice implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Headers used by write. Index 0 is id and index 1 is pushToken; type 11 is the Thrift string
     * type.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 11, (short) 1), // id
            new TField((byte) 11, (short) 2)  // pushToken
    };

    private String id;
    private String pushToken;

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

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the struct, so the loop ends with nothing more
            // read.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // If id 1 arrives with a type other than string, it is skipped and id keeps
                    // whatever it held before read.
                    if (field.type == 11) {
                        this.id = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.pushToken = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            // The matching readFieldEnd call runs for every field, whether it was read or skipped.
            iprot.readFieldEnd();
        }
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // A null field is left out of the stream altogether. A reader then finds no header for it
        // and keeps its own value, so null and absent look the same on the wire.
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        if (this.pushToken != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.pushToken);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
