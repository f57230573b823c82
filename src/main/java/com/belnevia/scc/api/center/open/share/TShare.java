/*
 * Models one share item (content, url, imageUrl, owner, a numeric type and userId) and encodes it
 * as six tagged fields for the share service calls. Five members are strings. type is the only
 * 32-bit integer, and it is boxed so that null can mean not set. read and write mirror each other,
 * and Java serialization reuses them over a binary protocol.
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

public class TShare implements TBase {


    private static final long serialVersionUID = 1L;

    /**
     * Java deserialization decodes through read over a binary protocol; protocol errors are
     * rethrown as IOException with the original message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Serialization goes through write, so null members are left out of the stream just as on the
     * call path.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private String content;
    
    private String url;
    
    private String imageUrl;
    
    private String owner;
    
    /**
     * Integer rather than int, so an unset type can be told apart from 0. A null type is not
     * written.
     */
    private Integer type;
    
    private String userId;
    
    public String getContent() {
        return this.content;
    }
    
    public String getImageUrl() {
        return this.imageUrl;
    }
    
    public String getOwner() {
        return this.owner;
    }
    
    public Integer getType() {
        return this.type;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public String getUserId() {
        return this.userId;
    }
    
    
    
    public void setContent(String content) {
        this.content = content;
        
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        
    }
    
    public void setOwner(String owner) {
        this.owner = owner;
        
    }
    
    public void setType(Integer type) {
        this.type = type;
        
    }
    
    public void setUrl(String url) {
        this.url = url;
        
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
        
    }
    

    /**
     * Headers in id order, where index i is id i+1. Entry 4 (id 5) has type 8, a 32-bit integer;
     * all the others have type 11, strings.
     */
    public static TField[] _META = new TField[] {        new TField((byte)11,1), new TField((byte)11,2), new TField((byte)11,3), new TField((byte)11,4), new TField((byte)8,5), new TField((byte)11,6)    };
    
    /**
     * Fills members from fields until the stop marker; fields absent from the input leave their
     * members unchanged.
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
                        content = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == (byte)11) {
                        url = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 3:
                    if (__field.type == (byte)11) {
                        imageUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 4:
                    if (__field.type == (byte)11) {
                        owner = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 5:
                    // Only an i32 is accepted for type. If field 5 arrives as a string, for
                    // instance, it is skipped and type keeps its old value.
                    if (__field.type == (byte)8) {
                        // The int from readI32 is boxed into the Integer member.
                        type = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 6:
                    if (__field.type == (byte)11) {
                        userId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                // Ids above 6 are skipped, so input that carries further fields is still readable.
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
     * Writes the members that are present in id order 1 to 6, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        if (content != null) {
            
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(content);
            oprot.writeFieldEnd();
        }
        if (url != null) {
            
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(url);
            oprot.writeFieldEnd();
        }
        if (imageUrl != null) {
            
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(imageUrl);
            oprot.writeFieldEnd();
        }
        if (owner != null) {
            
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(owner);
            oprot.writeFieldEnd();
        }
        // type is written as an i32 only when it is set, so an unset type is absent from the
        // stream rather than sent as 0.
        if (type != null) {
            
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI32(type);
            oprot.writeFieldEnd();
        }
        if (userId != null) {
            
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(userId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }


}
