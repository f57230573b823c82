/*
 * Carries a numeric id and a location string, and converts them to and from a field-tagged
 * protocol stream. write emits each non-null field under the id and type code held in _META, then
 * a stop marker. read consumes field headers until that marker, storing the fields whose id and
 * type it expects and skipping all others. Java serialization runs through the same read and write
 * over a binary protocol, so both paths produce one wire layout.
 */
package com.belnevia.scc.api.open.lostfound;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TDepository implements org.apache.thrift.TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Type code and field id for each field, indexed in the order write emits them. Entry 0 is
     * field id 1 with the I64 code that read checks for id; entry 1 is field id 2 with the STRING
     * code that read checks for location.
     */
    public static TField[] _META = new TField[] { new TField((byte)10, (short)1), new TField((byte)11, (short)2) };


    private java.lang.Long id;

    public java.lang.Long getId() {
        return this.id;
    }
    private java.lang.String location;

    public java.lang.String getLocation() {
        return this.location;
    }

    /**
     * Java serialization hook that rebuilds the object by running read over the object stream. A
     * protocol failure surfaces as an IOException that keeps only the original message text.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject; it writes the same layout that write sends to any other protocol.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }

    }

    /**
     * Fields absent from the input keep their current values, so a fresh object leaves them null.
     * A known id that arrives with an unexpected type is skipped rather than rejected, which keeps
     * the stream aligned for the next header.
     */
    public void read(TProtocol _iprot) throws org.apache.thrift.TException {
        TField __field;
        while (true)
        {
            __field = _iprot.readFieldBegin();
            if (__field.type == org.apache.thrift.protocol.TType.STOP) {
                validate();
                return;
            }
            switch (__field.id)
            {
                case 1:
                    if (__field.type == org.apache.thrift.protocol.TType.I64) {
                        this.id = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.location = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, __field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
    }

    public void write(TProtocol _oprot) throws org.apache.thrift.TException { validate();



        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }

        if (this.location != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.location);
            _oprot.writeFieldEnd();
        }


        // The stop marker ends the field sequence, which is what makes read leave its loop.
        _oprot.writeFieldStop();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    public void setLocation(java.lang.String location) {
        this.location = location;
    }

}
