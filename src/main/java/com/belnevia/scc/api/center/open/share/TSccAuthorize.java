/*
 * Carries two strings, domainKey as field 1 and appKey as field 2, and encodes them as a tagged
 * field stream for the share service calls. Java serialization also goes through read and write,
 * over a binary protocol.
 */
package com.belnevia.scc.api.center.open.share;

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

public class TSccAuthorize implements TBase {


    private static final long serialVersionUID = 1L;

    /**
     * Replaces default Java deserialization with the protocol decoder; any TException surfaces as
     * an IOException that carries its message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Field id 1 on the wire; null means the field is not sent.
     */
    private String domainKey;
    
    private String appKey;
    
    public String getAppKey() {
        return this.appKey;
    }
    
    public String getDomainKey() {
        return this.domainKey;
    }
    
    
    
    public void setAppKey(String appKey) {
        this.appKey = appKey;
        
    }
    
    public void setDomainKey(String domainKey) {
        this.domainKey = domainKey;
        
    }
    

    /**
     * Index 0 is domainKey (id 1) and index 1 is appKey (id 2), both type 11 strings. The indices
     * used in write must stay paired with these ids.
     */
    public static TField[] _META = new TField[] {        new TField((byte)11,1), new TField((byte)11,2)    };
    
    /**
     * Loops until the stop marker. A missing field leaves its member as it was, and a repeated id
     * overwrites it with the later value.
     */
    public void read(TProtocol iprot) throws TException {
        TField __field;
        
        while (true)
        {
            __field = iprot.readFieldBegin();
            if (__field.type == 0) { 
                break;
            }
            
            switch (__field.id)
            {
                case 1:
                    if (__field.type == (byte)11) {
                        domainKey = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == (byte)11) {
                        appKey = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                // Skipping unknown ids lets input that carries more fields still be read.
                default:
                    ProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        
        validate();
    }

    public void validate() throws TException {
    }

    /**
     * Writes domainKey and then appKey when they are non-null, followed by the stop marker. With
     * both null, the output is just the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        if (domainKey != null) {
            
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(domainKey);
            oprot.writeFieldEnd();
        }
        if (appKey != null) {
            
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(appKey);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }


}
