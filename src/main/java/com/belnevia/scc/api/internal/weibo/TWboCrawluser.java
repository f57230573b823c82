/*
 * Holds one record of ten fields and converts it to and from a Thrift-style field stream through
 * read and write, which share the field ids and type codes listed in _META. read pulls tagged
 * fields until the stop marker and stores those whose id and type match. write emits every
 * non-null field and then the stop marker. The private Java serialization hooks route
 * ObjectInputStream and ObjectOutputStream through the same read and write over a binary protocol,
 * so both paths produce the same encoding.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.internal.identity.TUser;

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

public class TWboCrawluser implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Each entry pairs a wire type code with a field id, and the codes match the calls read uses
     * for them: 10 with readI64, 8 with readI32, 11 with readString, and 12 with a nested struct.
     * Index 5 carries id 65, not 6, so read and write must both keep using 65 for refreshtoken for
     * the two sides to agree.
     */
    public static TField _META[] = {new TField((byte) 10, 1), new TField((byte) 8, 2), new TField((byte) 11, 3), new TField((byte) 11, 4), new TField((byte) 11, 5), new TField((byte) 11, 65), new TField((byte) 11, 7), new TField((byte) 10, 8), new TField((byte) 10, 9), new TField((byte) 12, 10)};

    private Long   idCrawluser;
    private TCredentialType boundSource;
    private String nameUser;
    private String uid;
    private String accesstoken;
    private String refreshtoken;
    private String tokensecret;
    private Long   timeTokenout;
    private Long   timeCreate;
    private TUser    tAdminCreator;

    /**
     * The three Long fields start at zero rather than null, so write always emits fields 1, 8 and
     * 9 unless a setter clears them to null; every other field starts null and is omitted until
     * set.
     */
    public TWboCrawluser() {
        this.idCrawluser = 0l;
        this.timeTokenout = 0l;
        this.timeCreate = 0l;
    }

    /**
     * Replaces default Java deserialization: the object stream is wrapped as a transport and
     * decoded with read, and any TException is rethrown as an IOException carrying only its
     * message.
     */
    private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {
       try {
           read(new BinaryProtocol(new StreamTransport(ois)));
       } catch (TException e) {
           throw new IOException(e.getMessage());
       }
    }
   
    /**
     * Mirror of readObject, so a serialized instance holds the same binary field stream that write
     * produces.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
       try {
           write(new BinaryProtocol(new StreamTransport(oos)));
       } catch (TException e) {
           throw new IOException(e.getMessage());
       }
    }
   
    public String getAccesstoken() {
          return this.accesstoken;
    }
    
    public TCredentialType getBoundSource() {
          return this.boundSource;
    }
    
    public Long getIdCrawluser() {
          return this.idCrawluser;
    }
    
    public String getNameUser() {
          return this.nameUser;
    }
    
    public String getRefreshtoken() {
          return this.refreshtoken;
    }
    
    public TUser getTAdminCreator() {
          return this.tAdminCreator;
    }
    
    public Long getTimeCreate() {
          return this.timeCreate;
    }
    
    public Long getTimeTokenout() {
          return this.timeTokenout;
    }
    
    public String getTokensecret() {
          return this.tokensecret;
    }
    
    public String getUid() {
          return this.uid;
    }
    
    /**
     * Decodes fields in whatever order they arrive until a field of type 0 ends the struct. A
     * field whose id is known but whose type differs, or whose id is unknown (including 6), is
     * skipped so the stream stays aligned. Fields absent from the stream keep their current
     * values, so reading into a reused instance can mix old and new data.
     */
    public void read(TProtocol tprotocol) throws TException {
       while (true) {
          TField _tmeta = tprotocol.readFieldBegin();
          if (_tmeta.type == 0) {
              break;
          }
          
          switch (_tmeta.id) {
          case 1:
              if (_tmeta.type == 10) {
                  this.idCrawluser = tprotocol.readI64();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 2:
              if (_tmeta.type == 8) {
                  this.boundSource = TCredentialType.findByValue(tprotocol.readI32());
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 3:
              if (_tmeta.type == 11) {
                  this.nameUser = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 4:
              if (_tmeta.type == 11) {
                  this.uid = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 5:
              if (_tmeta.type == 11) {
                  this.accesstoken = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 65:
              if (_tmeta.type == 11) {
                  this.refreshtoken = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 7:
              if (_tmeta.type == 11) {
                  this.tokensecret = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 8:
              if (_tmeta.type == 10) {
                  this.timeTokenout = tprotocol.readI64();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 9:
              if (_tmeta.type == 10) {
                  this.timeCreate = tprotocol.readI64();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;          
          case 10:
              if (_tmeta.type == 12) {
                  // A fresh TUser is created for each occurrence and decodes its own fields up to
                  // its own stop marker, replacing any earlier creator.
                  this.tAdminCreator = new TUser();
                  this.tAdminCreator.read(tprotocol);
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          default:
              ProtocolUtil.skip(tprotocol, _tmeta.type);
          }
          // Called once per field, whether it was decoded or skipped, to pair with readFieldBegin.
          tprotocol.readFieldEnd();
       }
       // validate has an empty body, so a stream with missing fields is accepted as it is.
       validate();
    }
    
    public void setAccesstoken(String accesstoken) {
          this.accesstoken = accesstoken;
    }
    
    public void setBoundSource(TCredentialType boundSource) {
          this.boundSource = boundSource;
    }
    
    public void setIdCrawluser(Long idCrawluser) {
          this.idCrawluser = idCrawluser;
    }
    
    public void setNameUser(String nameUser) {
          this.nameUser = nameUser;
    }
    
    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
  }
    
    public void setTAdminCreator(TUser tAdminCreator) {
          this.tAdminCreator = tAdminCreator;
    }
    
    public void setTimeCreate(Long timeCreate) {
          this.timeCreate = timeCreate;
    }
    
    public void setTimeTokenout(Long timeTokenout) {
          this.timeTokenout = timeTokenout;
    }
    
    public void setTokensecret(String tokensecret) {
          this.tokensecret = tokensecret;
    }
    
    public void setUid(String uid) {
          this.uid = uid;
    }
    
    public void validate() throws TException {
    }
    
    /**
     * Writes non-null fields in _META order except refreshtoken, which comes last just before the
     * stop marker; the order does not matter to read, which dispatches on id. For example, a new
     * instance with only uid set emits ids 1, 4, 8 and 9, then stop.
     */
    public void write(TProtocol tprotocol) throws TException {
       validate();
       
       if (this.idCrawluser != null) {
           tprotocol.writeFieldBegin(_META[0]);
           tprotocol.writeI64(this.idCrawluser);
           tprotocol.writeFieldEnd();
       }
       
       // Only the enum's integer from getValue goes on the wire, so read rebuilds the constant by
       // value.
       if (this.boundSource != null) {
           tprotocol.writeFieldBegin(_META[1]);
           tprotocol.writeI32(this.boundSource.getValue());
           tprotocol.writeFieldEnd();
       }
       
       if (this.nameUser != null) {
           tprotocol.writeFieldBegin(_META[2]);
           tprotocol.writeString(this.nameUser);
           tprotocol.writeFieldEnd();
       }
       
       if (this.uid != null) {
           tprotocol.writeFieldBegin(_META[3]);
           tprotocol.writeString(this.uid);
           tprotocol.writeFieldEnd();
       }
       
       if (this.accesstoken != null) {
           tprotocol.writeFieldBegin(_META[4]);
           tprotocol.writeString(this.accesstoken);
           tprotocol.writeFieldEnd();
       }
       
       if (this.tokensecret != null) {
           tprotocol.writeFieldBegin(_META[6]);
           tprotocol.writeString(this.tokensecret);
           tprotocol.writeFieldEnd();
       }
       
       if (this.timeTokenout != null) {
           tprotocol.writeFieldBegin(_META[7]);
           tprotocol.writeI64(this.timeTokenout);
           tprotocol.writeFieldEnd();
       }
       
       if (this.timeCreate != null) {
           tprotocol.writeFieldBegin(_META[8]);
           tprotocol.writeI64(this.timeCreate);
           tprotocol.writeFieldEnd();
       }
       
       // The nested user is framed by this field header and writes its own fields and stop marker
       // inside it.
       if (this.tAdminCreator != null) {
           tprotocol.writeFieldBegin(_META[9]);
           this.tAdminCreator.write(tprotocol);
           tprotocol.writeFieldEnd();
       }
       
       if (this.refreshtoken != null) {
        tprotocol.writeFieldBegin(_META[5]);
        tprotocol.writeString(this.refreshtoken);
        tprotocol.writeFieldEnd();
    }
       
       tprotocol.writeFieldStop();
    }
    
}
