/*
 * Holds an address with two 64-bit coordinate fields and converts it to and from a field-tagged
 * protocol stream. read fills the fields by id (1 address as a string, 2 lat and 3 lng as i64),
 * skipping unknown or mistyped fields, and write emits only the non-null fields followed by a stop
 * field. Java serialization goes through the same read and write over a binary protocol, so both
 * forms share one layout.
 */
package com.belnevia.msc.openapi.practise;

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
 * 位置信息
 */
public class TLoc implements TBase {

    private static final long serialVersionUID = 1L;
    // Field descriptors (type code, field id): 11 string, 10 i64.
    public static TField[] _META = new TField[] {
        new TField((byte) 11, 1),
        new TField((byte) 10, 2),
        new TField((byte) 10, 3),
    };
    /**
     * 地址
     */
    private String address;
    /**
     * 纬度
     */
    private Long lat;
    /**
     * 经度
     */
    private Long lng;

    
    /**
     * Java deserialization decodes the protocol encoding from the object stream; a TException is
     * rethrown as an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Mirrors readObject: the stream receives the encoding produced by write rather than default
     * field serialization.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public String getAddress() {
        return this.address;
    }

    public Long getLat() {
        return this.lat;
    }

    public Long getLng() {
        return this.lng;
    }

    /**
     * Fields may arrive in any order. Fields missing from the stream keep their current values,
     * since read only assigns what it finds, and a known id with the wrong type is skipped.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) { 
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.address = iprot.readString();
                    } else { 
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.lat = iprot.readI64();
                    } else { 
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.lng = iprot.readI64();
                    } else { 
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate has an empty body, so read accepts a location with any or all fields null.
        validate();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(Long lat) {
        this.lat = lat;
    }

    public void setLng(Long lng) {
        this.lng = lng;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // Each null field is left out, so a location whose three fields are all null writes only
        // the stop field.
        if (this.address != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        if (this.lat != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.lat);
            oprot.writeFieldEnd();
        }
        if (this.lng != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.lng);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
