/*
 * Holds one credential record (two ids, a type, a name, a value and string attributes) and
 * converts it to and from a tagged field stream through a TProtocol. read takes field headers one
 * at a time until the stop marker and fills only the members whose wire type and id both match.
 * write emits each non-null member in id order and ends with a stop marker. readObject and
 * writeObject route Java serialization through the same binary encoding, so both paths share the
 * one wire layout fixed by _META.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 认证信息
 * 
 */
public class TCredential implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Field headers used by write, indexed 0 to 5 for ids 1 to 6. Each pairs a type code with the
     * id that read matches on: 10 is read as a 64-bit integer, 8 as a 32-bit integer, 11 as a
     * string and 13 as a map. Reordering entries changes which header write puts before each
     * value.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), new TField((byte) 10, (short) 2),
            new TField((byte) 8, (short) 3), new TField((byte) 11, (short) 4),
            new TField((byte) 11, (short) 5), new TField((byte) 13, (short) 6) };
    private Map<String, String> attributes;
    private Long accountId = 0L;
    private Long id = 0L;
    private String name;
    private TCredentialType type;
    private String value;

    /**
     * A new instance starts with USERNAME as type and 0 for both ids, so write emits those three
     * fields even if nothing else is set.
     */
    public TCredential() {
        this.type = TCredentialType.USERNAME;
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            // Decodes the object body from the serialization stream with the binary protocol; a
            // TException is rethrown as an IOException that carries only its message.
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        try {
            // Mirror of readObject: the serialized body is exactly the binary encoding produced by
            // write.
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getAccountId() {
        return this.accountId;
    }

    /**
     * 认证属性参数
     */
    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    /**
     * Id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 编号信息
     */
    public String getName() {
        return this.name;
    }

    public TCredentialType getType() {
        return this.type;
    }

    /**
     * 编号信息
     */
    public String getValue() {
        return this.value;
    }

    public void read(TProtocol tprotocol) throws TException {
        // Fields absent from the input leave the current values untouched. A known id sent with an
        // unexpected wire type is skipped rather than read.
        while (true) {
            TField field = tprotocol.readFieldBegin();
            MapMeta mapMeta;
            String key;
            String entryValue;
            switch (field.type) {
                // Type 0 is the stop marker that write ends with; validate runs before returning
                // and has an empty body here.
                case 0:
                    validate();
                    return;
                case 8:
                    if (field.id == 3) {
                        // findByValue returns null for ints outside 0 to 16, and write then leaves
                        // a null type out. For example, a wire value of 3 yields SINA.
                        type = TCredentialType.findByValue(tprotocol.readI32());
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 10:
                    if (field.id == 1) {
                        id = tprotocol.readI64();
                    } else if (field.id == 2) {
                        accountId = tprotocol.readI64();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 11:
                    if (field.id == 4) {
                        name = tprotocol.readString();
                    } else if (field.id == 5) {
                        value = tprotocol.readString();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 13:
                    if (field.id == 6) {
                        mapMeta = tprotocol.readMapBegin();
                        // A fresh LinkedHashMap replaces any earlier attributes and keeps the wire
                        // order, with capacity set to twice the announced size. If a key repeats,
                        // the later value wins.
                        attributes = new LinkedHashMap(mapMeta.size * 2);
                        for (int i = 0; i < mapMeta.size; ++i) {
                            key = tprotocol.readString();
                            entryValue = tprotocol.readString();
                            attributes.put(key, entryValue);
                        }
                        tprotocol.readMapEnd();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                default:
                    // Any other type code, including those with no branch such as list or set,
                    // goes to ProtocolUtil.skip to move past its value before the next header.
                    ProtocolUtil.skip(tprotocol, field.type);
            }
            // Runs after every field except the stop marker, which returns earlier.
            tprotocol.readFieldEnd();
        }
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(TCredentialType type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Called at the start of write and at the end of read; with an empty body it accepts every
     * state.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol tprotocol) throws TException {
        validate();
        // Each member is written only when non-null, so a reader keeps its own value for anything
        // omitted. Ids go out in ascending order from 1 to 6.
        if (id != null) {
            tprotocol.writeFieldBegin(_META[0]);
            tprotocol.writeI64(id);
            tprotocol.writeFieldEnd();
        }
        if (accountId != null) {
            tprotocol.writeFieldBegin(_META[1]);
            tprotocol.writeI64(accountId);
            tprotocol.writeFieldEnd();
        }
        if (type != null) {
            tprotocol.writeFieldBegin(_META[2]);
            tprotocol.writeI32(type.getValue());
            tprotocol.writeFieldEnd();
        }
        if (name != null) {
            tprotocol.writeFieldBegin(_META[3]);
            tprotocol.writeString(name);
            tprotocol.writeFieldEnd();
        }
        if (value != null) {
            tprotocol.writeFieldBegin(_META[4]);
            tprotocol.writeString(value);
            tprotocol.writeFieldEnd();
        }
        if (attributes != null) {
            tprotocol.writeFieldBegin(_META[5]);
            // The map header records string key and value types (11) and the entry count, which
            // tells read how many key/value pairs follow.
            tprotocol.writeMapBegin(new MapMeta((byte)11, (byte)11, attributes.size()));
            for (Map.Entry<String,String> entry: attributes.entrySet()) {
                tprotocol.writeString(entry.getKey());
                tprotocol.writeString(entry.getValue());
            }
            tprotocol.writeMapEnd();
            tprotocol.writeFieldEnd();
        }
        // Stop marker that ends read's loop on the receiving side.
        tprotocol.writeFieldStop();
    }
}
