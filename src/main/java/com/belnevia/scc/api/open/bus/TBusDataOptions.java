/*
 * Holds two optional boolean flags for a real-time bus data query and converts them to and from a
 * field-tagged binary form. read walks tagged fields until the stop marker and fills the members
 * whose id and wire type match, while write emits each non-null flag with its descriptor from
 * _META and ends with a stop marker, so what one writes the other can read back. Java
 * serialization goes through the same read and write via readObject and writeObject, which wrap
 * the object stream in the binary protocol.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 查询班车实时信息的选项
 */
public class TBusDataOptions implements TBase {
    /**
     * 默认false，返回所有线路的实时数据
     */
    private Boolean all = false;
    
    /**
     * 默认false，true时，只返回有效（非isSelf）的线路的数据
     */
    private Boolean base = false;
    
    private static final long serialVersionUID = 1L;
    
    // field type codes: 2 = bool
    public static TField[] _META = new TField[] {
        new TField((byte) 2, 1),
        new TField((byte) 2, 2)};
    
    /**
     * 默认false，返回所有线路的实时数据
     */
    public Boolean isAll() {
        return this.all;
    }
    
    /**
     * 默认false，true时，只返回有效（非isSelf）的线路的数据
     */
    public Boolean isBase() {
        return this.base;
    }
    
    /**
     * Java serialization hook that decodes the fields from the object stream in the same binary
     * form write produces; a protocol failure is rethrown as an IOException carrying the same
     * message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
    
    /**
     * Counterpart of readObject, so that only IOException leaves the serialization hook.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
    
    public void read(TProtocol iprot) throws TException {
        TField field;
        while(true){
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            
            // Dispatching on the field id rather than position lets fields arrive in any order,
            // and ids this class does not know are skipped instead of failing the read.
            switch (field.id) {
                case 1: // ALL
                    // A known id with an unexpected wire type is skipped, so the member keeps its
                    // previous value, which is false on a fresh object.
                    if (field.type == 2) {
                        this.all = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // BASE
                    if (field.type == 2) {
                        this.base = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Each field, whether read or skipped, is closed here before the next header is read.
            iprot.readFieldEnd();
        }
        // Runs after the stop marker so a check would see the complete object; with no required
        // fields it never throws.
        validate();
    }
    
    /**
     * 默认false，返回所有线路的实时数据
     */
    public void setAll(Boolean all) {
        // Passing null makes write leave out field 1, so a reader of that output keeps its own
        // value for it.
        this.all = all;
    }
    
    /**
     * 默认false，true时，只返回有效（非isSelf）的线路的数据
     */
    public void setBase(Boolean base) {
        this.base = base;
    }
    
    public void validate() throws TException {
        // no required fields
    }
    
    public void write(TProtocol oprot) throws TException {
        validate();
        
        // Presence is decided by null, not by value, so with the false defaults a fresh object
        // still emits field 1 false, field 2 false, then the stop marker.
        if (this.all != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeBool(this.all);
            oprot.writeFieldEnd();
        }
        
        if (this.base != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.base);
            oprot.writeFieldEnd();
        }
        
        // The receiving read loop ends only when it meets this marker; without it read would run
        // on into whatever bytes follow.
        oprot.writeFieldStop();
    }
    
}
