/*
 * Holds a set of Boolean flags, one per field of TWboCrawluser with id 1 named all, plus a nested
 * TUserDataOptions for the creator, and uses the same field ids, including 65 for refreshtoken.
 * read and write exchange the flags as booleans in a Thrift-style field stream ended by a stop
 * marker. The private serialization hooks route Java serialization through the same pair. Nothing
 * in this class acts on the flags; it only stores and transfers them.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TUserDataOptions;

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

public class TWboCrawluserDataOptions implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Every flag entry uses type code 2, read with readBool; only index 9, the creator, is a
     * nested struct of type 12. Ids run 1 to 10 with 65 in place of 6, the same layout as
     * TWboCrawluser.
     */
    public static TField _META[] = {new TField((byte) 2, 1), new TField((byte) 2, 2), new TField((byte) 2, 3), new TField((byte) 2, 4), new TField((byte) 2, 5), new TField((byte) 2, 65),new TField((byte) 2, 7), new TField((byte) 2, 8), new TField((byte) 2, 9), new TField((byte) 12, 10)};
    private Boolean all;
    private Boolean boundSource;
    private Boolean nameUser;
    private Boolean uid;
    private Boolean accesstoken;
    private Boolean refreshtoken;
    private Boolean tokensecret;
    private Boolean timeTokenout;
    private Boolean timeCreate;
    private TUserDataOptions creator;

    /**
     * All nine flags start as false rather than null, so a fresh instance writes every flag
     * explicitly; creator stays null and is left out until set.
     */
    public TWboCrawluserDataOptions() {
       this.all = false;
       this.boundSource = false;
       this.nameUser = false;
       this.uid = false;
       this.accesstoken = false;
       this.refreshtoken = false;
       this.tokensecret = false;
       this.timeTokenout = false;
       this.timeCreate = false;
    }
    
    /**
     * Java deserialization is routed through read on a binary protocol over the object stream; a
     * TException becomes an IOException with only its message.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
     }
    
    /**
     * Serializes by calling write, so the object stream holds the same field layout that read
     * expects.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }
    
    public TUserDataOptions getCreator() {
        return this.creator;
    }
    
    /**
     * Returns the wrapper object; it is null only if setAccesstoken was called with null, and
     * unboxing it then throws NullPointerException.
     */
    public Boolean isAccesstoken() {
        return this.accesstoken;
    }
    
    /**
     * Only stores the flag; no code in this class makes it override the other flags.
     */
    public Boolean isAll() {
       return this.all;
    }
    
    public Boolean isBoundSource() {
        return this.boundSource;
    }
    
    public Boolean isNameUser() {
       return this.nameUser;
    }
    
    public Boolean isRefreshtoken() {
        return this.refreshtoken;
    }
    
    public Boolean isTimeCreate() {
       return this.timeCreate;
    }
    
    public Boolean isTimeTokenout() {
       return this.timeTokenout;
    }
    
    public Boolean isTokensecret() {
       return this.tokensecret;
    }
    
    public Boolean isUid() {
       return this.uid;
    }
    
    /**
     * Decodes flags until a type-0 field ends the struct; an id with the wrong type, or an unknown
     * id such as 6, is skipped. A flag missing from the stream keeps its current value, so on a
     * freshly built instance it stays false, not null.
     */
    public void read(TProtocol tprotocol) throws TException {
        while (true) {
           TField _tmeta = tprotocol.readFieldBegin();
           if (_tmeta.type == 0) {
               break;
           }
           
           switch (_tmeta.id) {
            case 1:
                if (_tmeta.type == 2) {
                    this.all = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 2:
                if (_tmeta.type == 2) {
                    this.boundSource = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 3:
                if (_tmeta.type == 2) {
                    this.nameUser = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 4:
                if (_tmeta.type == 2) {
                    this.uid = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 5:
                if (_tmeta.type == 2) {
                    this.accesstoken = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 65:
              if (_tmeta.type == 2) {
                  this.refreshtoken = tprotocol.readBool();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
            case 7:
                if (_tmeta.type == 2) {
                    this.tokensecret = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 8:
                if (_tmeta.type == 2) {
                    this.timeTokenout = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 9:
                if (_tmeta.type == 2) {
                    this.timeCreate = tprotocol.readBool();
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            case 10:
                // A new options object is created each time id 10 arrives, and it consumes its
                // fields through its own stop marker before this loop resumes.
                if (_tmeta.type == 12) {
                    this.creator = new TUserDataOptions();
                    this.creator.read(tprotocol);
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            default:
                ProtocolUtil.skip(tprotocol, _tmeta.type);
            }
           // Pairs with readFieldBegin for each field, decoded or skipped.
           tprotocol.readFieldEnd();
        }
        // validate has an empty body, so any combination of flags is accepted.
        validate();
    }
    
    public void setAccesstoken(Boolean accesstoken) {
        this.accesstoken = accesstoken;
    }
    
    public void setAll(Boolean all) {
        this.all = all;
    }
    
    public void setBoundSource(Boolean boundSource) {
        this.boundSource = boundSource;
    }
    
    public void setCreator(TUserDataOptions creator) {
        this.creator = creator;
    }
    
    public void setNameUser(Boolean nameUser) {
        this.nameUser = nameUser;
    }
    
    public void setRefreshtoken(Boolean refreshtoken) {
       this.refreshtoken = refreshtoken;
   }
    
    public void setTimeCreate(Boolean timeCreate) {
        this.timeCreate = timeCreate;
    }
    
    public void setTimeTokenout(Boolean timeTokenout) {
        this.timeTokenout = timeTokenout;
    }
    
    public void setTokensecret(Boolean tokensecret) {
        this.tokensecret = tokensecret;
    }
    
    public void setUid(Boolean uid) {
        this.uid = uid;
    }
    
    public void validate() throws TException {
    }
    
    /**
     * Writes each non-null flag in _META order, then the creator, then refreshtoken, then the stop
     * marker. For example, a default instance emits ids 1, 2, 3, 4, 5, 7, 8, 9 and 65, all false,
     * followed by stop; setting creator adds id 10 before 65.
     */
    public void write(TProtocol tprotocol) throws TException {
        validate();
        
        if (this.all != null) {
            tprotocol.writeFieldBegin(_META[0]);
            tprotocol.writeBool(this.all);
            tprotocol.writeFieldEnd();
        }
        
        if (this.boundSource != null) {
            tprotocol.writeFieldBegin(_META[1]);
            tprotocol.writeBool(this.boundSource);
            tprotocol.writeFieldEnd();
        }
        
        if (this.nameUser != null) {
            tprotocol.writeFieldBegin(_META[2]);
            tprotocol.writeBool(this.nameUser);
            tprotocol.writeFieldEnd();
        }
        
        if (this.uid != null) {
            tprotocol.writeFieldBegin(_META[3]);
            tprotocol.writeBool(this.uid);
            tprotocol.writeFieldEnd();
        }
        
        if (this.accesstoken != null) {
            tprotocol.writeFieldBegin(_META[4]);
            tprotocol.writeBool(this.accesstoken);
            tprotocol.writeFieldEnd();
        }
        
        if (this.tokensecret != null) {
            tprotocol.writeFieldBegin(_META[6]);
            tprotocol.writeBool(this.tokensecret);
            tprotocol.writeFieldEnd();
        }
        
        if (this.timeTokenout != null) {
            tprotocol.writeFieldBegin(_META[7]);
            tprotocol.writeBool(this.timeTokenout);
            tprotocol.writeFieldEnd();
        }
        
        if (this.timeCreate != null) {
            tprotocol.writeFieldBegin(_META[8]);
            tprotocol.writeBool(this.timeCreate);
            tprotocol.writeFieldEnd();
        }
        
        // The creator options are nested inside field 10's header and end with their own stop
        // marker.
        if (this.creator != null) {
            tprotocol.writeFieldBegin(_META[9]);
            this.creator.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        
        // Emitted after the creator although its index is 5; read matches it on id 65 regardless
        // of position.
        if (this.refreshtoken != null) {
         tprotocol.writeFieldBegin(_META[5]);
         tprotocol.writeBool(this.refreshtoken);
         tprotocol.writeFieldEnd();
     }
        
        tprotocol.writeFieldStop();
    }    
}
