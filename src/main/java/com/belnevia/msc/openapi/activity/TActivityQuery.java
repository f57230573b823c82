/*
 * Carries two optional filter values, a 64-bit departId (field 1) and a keyword string (field 2),
 * and converts them to and from a Thrift protocol. write() emits whichever of the two is non-null,
 * then a stop marker. read() fills the matching fields and skips everything else. Java
 * serialization reuses the same read/write pair over a binary protocol.
 */
package com.belnevia.msc.openapi.activity;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TActivityQuery implements TBase {

    private static final long serialVersionUID = 1L;
    /**
     * Entry 0 describes departId (type 10, written with writeI64) and entry 1 describes keyword
     * (type 11, written with writeString).
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, 1),
            new TField((byte) 11, 2) };
    private Long departId;
    private String keyword;

    /**
     * Rebuilds the query from the Java stream through read(). A protocol failure surfaces as an
     * IOException holding only the TException message.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    
    public TActivityQuery() {

    }

    
    public Long getDepartId() {
        return departId;
    }

    
    public String getKeyword() {
        return keyword;
    }

    /**
     * Reads headers until a type 0 stop. departId is taken only when tagged type 10 and keyword
     * only when tagged type 11; any other id or type is skipped, so a query arriving without
     * either field leaves both null.
     */
    @Override
    public void read(TProtocol _iprot) throws TException {
        TField _field;
        while (true) {
            _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
            case 1:
                if (_field.type == 10) {
                    this.departId = _iprot.readI64();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2:
                if (_field.type == 11) {
                    this.keyword = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            default:
                ProtocolUtil.skip(_iprot, _field.type);
                break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    
    public void setDepartId(Long departId) {
        this.departId = departId;
    }

    
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void validate() throws TException {
        // check for required fields
    }

    /**
     * Both fields are optional on the wire. A query with both null is written as just the stop
     * marker, and it reads back with both fields still null.
     */
    @Override
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.departId != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.departId);
            _oprot.writeFieldEnd();
        }
        if (this.keyword != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.keyword);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

}
