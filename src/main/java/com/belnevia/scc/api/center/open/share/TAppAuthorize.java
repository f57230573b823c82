/*
 * Holds an application's four credential strings and converts them to and from a tagged field
 * stream. write emits each non-null string under its field id, followed by a stop marker. read
 * consumes fields until the stop marker and fills the matching members. Java serialization is
 * routed through these same two methods over a binary protocol, so both paths share one field
 * layout.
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

public class TAppAuthorize implements TBase {


    private static final long serialVersionUID = 1L;

    /**
     * Java deserialization decodes the object with read over a binary protocol instead of default
     * field serialization. A protocol failure becomes an IOException that keeps only the message.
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
     * Every member is optional: null means absent, and write leaves it out.
     */
    private String appId;
    
    private String appKey;
    
    private String appSecret;
    
    private String redirectUrl;
    
    public String getAppId() {
        return this.appId;
    }
    
    public String getAppKey() {
        return this.appKey;
    }
    
    public String getAppSecret() {
        return this.appSecret;
    }
    
    public String getRedirectUrl() {
        return this.redirectUrl;
    }
    
    
    
    public void setAppId(String appId) {
        this.appId = appId;
        
    }
    
    public void setAppKey(String appKey) {
        this.appKey = appKey;
        
    }
    
    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        
    }
    
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        
    }
    

    /**
     * Headers in id order: index i holds field id i+1, and type code 11 marks a string.
     */
    public static TField[] _META = new TField[] {        new TField((byte)11,1), new TField((byte)11,2), new TField((byte)11,3), new TField((byte)11,4)    };
    
    /**
     * Members whose ids do not appear in the input keep the values they already had, so reading
     * into a reused object can mix old and new data.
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
                    // A known id that arrives with a non-string type is skipped rather than
                    // failing, and appId stays unchanged.
                    if (__field.type == (byte)11) {
                        appId = iprot.readString();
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
                case 3:
                    if (__field.type == (byte)11) {
                        appSecret = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 4:
                    if (__field.type == (byte)11) {
                        redirectUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                // Unknown ids are skipped by type, so input that carries extra fields still
                // decodes.
                default:
                    ProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        
        // validate has an empty body, so its calls here and in write accept any mix of set and
        // null members.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();

        if (appId != null) {
            
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(appId);
            oprot.writeFieldEnd();
        }
        if (appKey != null) {
            
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(appKey);
            oprot.writeFieldEnd();
        }
        if (appSecret != null) {
            
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(appSecret);
            oprot.writeFieldEnd();
        }
        if (redirectUrl != null) {
            
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(redirectUrl);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }


}
