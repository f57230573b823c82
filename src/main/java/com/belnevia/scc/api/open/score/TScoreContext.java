/*
 * Holds one string-to-string map and converts it to and from a field-tagged binary form. read
 * consumes tagged fields until a stop marker and keeps field 1 only when it carries the map type
 * code. write emits field 1 only when the map is non-null, then ends with a stop marker. Java
 * serialization goes through the same read and write pair via readObject and writeObject.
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

public class TScoreContext implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Single descriptor pairing type code 13 with field id 1; write passes it to writeFieldBegin,
     * and read checks the same id and type by hand.
     */
    public static TField[] _META = new TField[]{new TField((byte) 13, 1)};
    private java.util.Map<String, String> data;

    /**
     * Replaces default Java field serialization: the object is decoded from the stream with the
     * binary protocol, and a TException becomes an IOException carrying only its message.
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

    public java.util.Map<String, String> getData() {
        return this.data;
    }

    public void read(TProtocol iprot) throws org.apache.thrift.TException {
        while (true) {
            TField field = iprot.readFieldBegin();

            // Type 0 is the marker written by writeFieldStop, so the loop ends at the end of this
            // struct rather than at the end of the stream.
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    if (field.type == ((byte) 13)) {
                        MapMeta mapMeta = iprot.readMapBegin();

                        // LinkedHashMap keeps entries in wire order, so a later write emits them
                        // in the same order. Twice the entry count keeps the capacity above the
                        // 0.75 load threshold: 6 entries ask for 12 slots and no resize happens. A
                        // repeated key keeps only its last value. If field 1 is absent, data keeps
                        // whatever it held before read.
                        this.data = new java.util.LinkedHashMap<String, String>(mapMeta.size * 2);
                        for (int i = 0; i < mapMeta.size; ++i) {
                            String key;
                            String value;

                            key = iprot.readString();
                            value = iprot.readString();

                            this.data.put(key, value);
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

    public void setData(java.util.Map<String, String> data) {
        this.data = data;
    }

    /**
     * Enforces nothing; read calls it after the stop marker and write calls it before any output,
     * so a check added here applies in both directions.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        validate();

        // A null map writes no field, so a reader leaves data as it was. An empty map writes a
        // field with zero entries and reads back as an empty map.
        if (this.data != null) {
            oprot.writeFieldBegin(_META[0]);
            MapMeta mapMeta = new MapMeta(((byte) 11), ((byte) 11), this.data.size());

            oprot.writeMapBegin(mapMeta);
            for (java.util.Map.Entry<String, String> entry : this.data.entrySet()) {

                oprot.writeString(entry.getKey());

                oprot.writeString(entry.getValue());
            }

            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }
}
