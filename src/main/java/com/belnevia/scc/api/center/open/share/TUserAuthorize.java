/*
 * Holds a user's uid, access token and refresh token as optional strings with field ids 1 to 3,
 * and converts them to and from a tagged field stream for the share service calls. Java
 * serialization is redirected through the same read and write over a binary protocol, so one field
 * layout serves both uses.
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

public class TUserAuthorize implements TBase {


    private static final long serialVersionUID = 1L;

    /**
     * Decodes the object from the Java stream with read; a TException is turned into an
     * IOException that carries its message.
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
     * Field id 1, although its getter and setter are listed last; null means the field is not
     * sent.
     */
    private String uid;
    
    private String accessToken;
    
    private String refreshToken;
    
    public String getAccessToken() {
        return this.accessToken;
    }
    
    public String getRefreshToken() {
        return this.refreshToken;
    }
    
    public String getUid() {
        return this.uid;
    }
    
    
    
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        
    }
    
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        
    }
    
    public void setUid(String uid) {
        this.uid = uid;
        
    }
    

    /**
     * Index i holds the header for id i+1, all type 11 strings: uid, accessToken and refreshToken,
     * in that order.
     */
    public static TField[] _META = new TField[] {        new TField((byte)11,1), new TField((byte)11,2), new TField((byte)11,3)    };
    
    /**
     * Reads until the stop marker. An absent id leaves its member untouched, and a repeated id
     * overwrites it with the later string.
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
                        uid = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == (byte)11) {
                        accessToken = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                // A refresh token sent with any type other than string is skipped, so refreshToken
                // keeps its prior value.
                case 3:
                    if (__field.type == (byte)11) {
                        refreshToken = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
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
     * Emits each non-null member in id order and finishes with the stop marker. An object with all
     * three members null writes only the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        if (uid != null) {
            
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(uid);
            oprot.writeFieldEnd();
        }
        if (accessToken != null) {
            
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(accessToken);
            oprot.writeFieldEnd();
        }
        if (refreshToken != null) {
            
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(refreshToken);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }


}
