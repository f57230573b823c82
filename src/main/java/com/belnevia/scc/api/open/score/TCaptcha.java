/*
 * Holds a URL string and a string-to-string cookie map, and converts them to and from a protocol
 * stream as field 1 and field 2. write runs validate before encoding, and read runs it after
 * decoding. The Java serialization hooks reuse the same encoding over the object stream through a
 * binary protocol. _META holds the headers write uses, which must agree with the ids and types
 * that read checks.
 */
package com.belnevia.scc.api.open.score;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.MapMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TCaptcha implements TBase {

    private static final long serialVersionUID = 1L;

    private String url;
    /**
     * Null means absent. write omits the field, and read leaves it null unless field 2 arrives.
     */
    private Map<String, String> cookies;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        if (url != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(url);
            oprot.writeFieldEnd();
        }
        if (cookies != null) {
            oprot.writeFieldBegin(_META[1]);
            // The map header records the key type, the value type and the entry count, so a reader
            // knows how many key/value pairs follow.
            oprot.writeMapBegin(new MapMeta((byte) 11, (byte) 11, cookies.size()));
            for (Map.Entry<String, String> _iter0 : cookies.entrySet()) {
                oprot.writeString(_iter0.getKey());
                oprot.writeString(_iter0.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 11) {
                        this.url = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 13) {
                        MapMeta _map1 = iprot.readMapBegin();
                        // A LinkedHashMap keeps entries in wire order. Asking for twice the count
                        // avoids resizing at the default load factor: 3 entries ask for 6, which
                        // is rounded up to 8 with a resize threshold of 6. A repeated key keeps
                        // only its last value.
                        this.cookies = new LinkedHashMap<String, String>(_map1.size * 2);
                        String _key2 = null;
                        String _val3 = null;
                        for (int _i4 = 0; _i4 < _map1.size; ++_i4) {
                            _key2 = iprot.readString();
                            _val3 = iprot.readString();
                            cookies.put(_key2, _val3);
                        }
                        iprot.readMapEnd();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * write calls this hook at its start and read calls it at its end. Its body is empty, so any
     * mix of null fields is accepted.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization calls this method. It writes the fields in the protocol encoding instead
     * of default serialization, and a TException becomes an IOException that carries only its
     * message.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * The counterpart to writeObject: it rebuilds the fields by reading the same binary encoding
     * from the object stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public static TField[] _META = new TField[] {
            new TField((byte) 11, (short) 0x1),
            new TField((byte) 13, (short) 0x2),
    };

}
