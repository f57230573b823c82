/*
 * A link record of an optional title and url, both strings, encoded as fields 1 and 2 of a
 * field-tagged struct. write sends only the non-null strings plus a stop field. read fills them by
 * id until a stop field and skips anything else, and Java serialization goes through the same
 * binary encoding.
 */
package com.belnevia.msc.openapi.gmessage;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLink implements TBase {
    private static final long serialVersionUID = 1L;
    public static TField _META[] = {
            new TField((byte) 11, 1),
            new TField((byte) 11, 2), };
    private String title;
    private String url;

    public TLink() {
    }

    /**
     * Replaces default Java deserialization with the binary protocol read, turning a TException
     * into an IOException with the same message.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream)
            throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    public java.lang.String getTitle() {
        return title;
    }

    public java.lang.String getUrl() {
        return url;
    }

    /**
     * A field with a matching id but a type other than string (11) is skipped, leaving that member
     * unchanged. For example, an id-2 field of type 10 leaves url as it was.
     */
    public void read(TProtocol iprot)
            throws TException {
        while (true) {
            TField __field = iprot.readFieldBegin();
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 11) {
                    this.title = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 11) {
                    this.url = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public void setUrl(java.lang.String url) {
        this.url = url;
    }

    public void validate() throws TException {
    }

    /**
     * A null title or url is left out entirely, so reading the output back yields null for it
     * again. An object with both null writes only the stop field.
     */
    public void write(TProtocol oprot)
            throws TException {
        validate();
        if (title != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(title);
            oprot.writeFieldEnd();
        }
        if (url != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(url);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
