/*
 * Holds four optional strings and two string maps, keyed on the wire as fields 1 to 6, and
 * converts them to and from the same tagged binary form used by the other score structs. read
 * accepts a field only when both its id and type code match, passes anything else to
 * ProtocolUtil.skip, and stops at a type-0 marker. write emits each non-null field in id order,
 * followed by a stop marker. Java serialization delegates to the same pair, so a serialized
 * session carries exactly the fields write sends, including the password when it is set.
 */
package com.belnevia.scc.api.open.score;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TScoreSession implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Index i describes field id i+1: four string fields (type 11), then two map fields (type 13).
     * write picks entries by index, so the order here must follow the field ids.
     */
    public static TField[] _META = new TField[]{new TField((byte) 11, 1), new TField((byte) 11, 2), new TField((byte) 11, 3), new TField((byte) 11, 4), new TField((byte) 13, 5), new TField((byte) 13, 6)};
    private String captchaUrl;
    private String captchaValue;
    private String username;
    private String password;
    /**
     * Both maps hold whatever reference the setters were given; after read, each is a
     * LinkedHashMap in wire order.
     */
    private java.util.Map<String, String> cookies;
    private java.util.Map<String, String> params;

    /**
     * Decodes via read; a TException surfaces as an IOException keeping only the message text.
     */
    private void readObject(ObjectInputStream aInputStream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(aInputStream)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream aOutputStream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(aOutputStream)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    public String getCaptchaUrl() {
        return this.captchaUrl;
    }

    public String getCaptchaValue() {
        return this.captchaValue;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it show up in the next write.
     */
    public java.util.Map<String, String> getCookies() {
        return this.cookies;
    }

    public java.util.Map<String, String> getParams() {
        return this.params;
    }

    public String getPassword() {
        return this.password;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Reading into an existing session overwrites only the fields present. For example, a stream
     * holding just field 3 changes username and leaves captchaUrl, the other strings and both maps
     * as they were.
     */
    public void read(TProtocol iprot) throws org.apache.thrift.TException {
        while (true) {
            TField field = iprot.readFieldBegin();

            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    // A field 1 carrying any other type code is skipped rather than failing, and
                    // captchaUrl stays unchanged.
                    if (field.type == ((byte) 11)) {
                        this.captchaUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == ((byte) 11)) {
                        this.captchaValue = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == ((byte) 11)) {
                        this.username = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == ((byte) 11)) {
                        this.password = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == ((byte) 13)) {
                        MapMeta mapMeta = iprot.readMapBegin();

                        // Sized at twice the entry count: for 8 entries, 16 slots with a resize
                        // threshold of 12 take all of them without rehashing. A duplicate key
                        // keeps its last value, and insertion order follows the stream.
                        this.cookies = new java.util.LinkedHashMap<String, String>(mapMeta.size * 2);
                        for (int i = 0; i < mapMeta.size; ++i) {
                            String key;
                            String value;

                            key = iprot.readString();
                            value = iprot.readString();

                            this.cookies.put(key, value);
                        }

                        iprot.readMapEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == ((byte) 13)) {
                        MapMeta mapMeta = iprot.readMapBegin();

                        // Same decoding as the cookies map, but into a separate map; the two are
                        // never merged, even when they share keys.
                        this.params = new java.util.LinkedHashMap<String, String>(mapMeta.size * 2);
                        for (int i = 0; i < mapMeta.size; ++i) {
                            String key;
                            String value;

                            key = iprot.readString();
                            value = iprot.readString();

                            this.params.put(key, value);
                        }

                        iprot.readMapEnd();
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

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
    }

    public void setCaptchaValue(String captchaValue) {
        this.captchaValue = captchaValue;
    }

    public void setCookies(java.util.Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setParams(java.util.Map<String, String> params) {
        this.params = params;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Empty, so no field is required; a session with every field null reads and writes as just a
     * stop marker.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Output follows field ids 1 to 6 whichever are set. A session with only username and params
     * writes fields 3 and 6, then the stop marker.
     */
    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        validate();

        if (this.captchaUrl != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.captchaUrl);
            oprot.writeFieldEnd();
        }

        if (this.captchaValue != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.captchaValue);
            oprot.writeFieldEnd();
        }

        if (this.username != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.username);
            oprot.writeFieldEnd();
        }

        if (this.password != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.password);
            oprot.writeFieldEnd();
        }

        if (this.cookies != null) {
            oprot.writeFieldBegin(_META[4]);
            // Key and value type codes are both 11, matching the two readString calls read makes
            // per entry. The count is taken before iteration, so the map must not change while
            // write runs, or the header and the entries disagree.
            MapMeta mapMeta = new MapMeta(((byte) 11), ((byte) 11), this.cookies.size());

            oprot.writeMapBegin(mapMeta);
            for (java.util.Map.Entry<String, String> entry : this.cookies.entrySet()) {

                oprot.writeString(entry.getKey());

                oprot.writeString(entry.getValue());
            }

            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }

        if (this.params != null) {
            oprot.writeFieldBegin(_META[5]);
            // Built from params' own size; cookies and params each carry a separate count and
            // entry run.
            MapMeta mapMeta = new MapMeta(((byte) 11), ((byte) 11), this.params.size());

            oprot.writeMapBegin(mapMeta);
            for (java.util.Map.Entry<String, String> entry : this.params.entrySet()) {

                oprot.writeString(entry.getKey());

                oprot.writeString(entry.getValue());
            }

            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }
}
