/*
 * Holds one record of five fields, a Long id, three strings and a TCredentialType, and moves it
 * through a Thrift-style field stream with read and write. Both use the ids 1 to 5 and the type
 * codes in _META, and the private serialization hooks send Java serialization through the same
 * pair over a binary protocol. write emits non-null fields in id order, while read accepts them in
 * any order until the stop marker.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;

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

public class TWboEmotion implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 to 5 in field order: type 10 for the i64 id, 11 for each of the three strings, and 8
     * for the enum's integer.
     */
    public static TField _META[] = {new TField((byte) 10, 1), new TField((byte) 11, 2), new TField((byte) 11, 3), new TField((byte) 11, 4), new TField((byte) 8, 5)};
    private Long   idEmotion;
    private String phrase;
    private String type;
    private String url;
    private TCredentialType boundSource;

    /**
     * Only idEmotion gets a default, 0, so it is always written unless cleared to null; the other
     * four fields are omitted until set.
     */
    public TWboEmotion() {
       this.idEmotion = 0l;
    }
    
    /**
     * Decodes through read and turns a TException into an IOException holding only its message.
     */
    private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {
       try {
           read(new BinaryProtocol(new StreamTransport(ois)));
       } catch (TException e) {
           throw new IOException(e.getMessage());
       }
    }
   
    /**
     * Encodes through write, so serialized bytes follow the same protocol layout.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
       try {
           write(new BinaryProtocol(new StreamTransport(oos)));
       } catch (TException e) {
           throw new IOException(e.getMessage());
       }
    }
   
    public TCredentialType getBoundSource() {
          return this.boundSource;
    }
    
    public Long getIdEmotion() {
          return this.idEmotion;
    }
    
    public String getPhrase() {
          return this.phrase;
    }
    
    public String getType() {
          return this.type;
    }
    
    public String getUrl() {
          return this.url;
    }
    
    /**
     * Any field whose id or type does not match is skipped and the loop continues; fields missing
     * from the stream keep their prior values. A type-0 field header ends the loop, after which
     * validate runs with an empty body.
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
                  this.idEmotion = tprotocol.readI64();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 2:
              if (_tmeta.type == 11) {
                  this.phrase = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 3:
              if (_tmeta.type == 11) {
                  this.type = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 4:
              if (_tmeta.type == 11) {
                  this.url = tprotocol.readString();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 5:
              if (_tmeta.type == 8) {
                  // The enum is rebuilt from its integer with TCredentialType.findByValue, the
                  // reverse of getValue in write.
                  this.boundSource = TCredentialType.findByValue(tprotocol.readI32());
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          default:
              ProtocolUtil.skip(tprotocol, _tmeta.type);
          }
          tprotocol.readFieldEnd();
       }
       validate();
    }
    
    public void setBoundSource(TCredentialType boundSource) {
          this.boundSource = boundSource;
    }
    
    public void setIdEmotion(Long idEmotion) {
          this.idEmotion = idEmotion;
    }
    
    public void setPhrase(String phrase) {
          this.phrase = phrase;
    }
    
    public void setType(String type) {
          this.type = type;
    }
    
    public void setUrl(String url) {
          this.url = url;
    }
    
    public void validate() throws TException {
    }
    
    /**
     * For example, a new instance with only phrase and url set emits ids 1, 2 and 4, then the stop
     * marker.
     */
    public void write(TProtocol tprotocol) throws TException {
       validate();
       
       if (this.idEmotion != null) {
           tprotocol.writeFieldBegin(_META[0]);
           tprotocol.writeI64(this.idEmotion);
           tprotocol.writeFieldEnd();
       }
       
       if (this.phrase != null) {
           tprotocol.writeFieldBegin(_META[1]);
           tprotocol.writeString(this.phrase);
           tprotocol.writeFieldEnd();
       }
       
       if (this.type != null) {
           tprotocol.writeFieldBegin(_META[2]);
           tprotocol.writeString(this.type);
           tprotocol.writeFieldEnd();
       }
       
       if (this.url != null) {
           tprotocol.writeFieldBegin(_META[3]);
           tprotocol.writeString(this.url);
           tprotocol.writeFieldEnd();
       }
       
       if (this.boundSource != null) {
           tprotocol.writeFieldBegin(_META[4]);
           // Only the integer from getValue is stored, matching the readI32 in read.
           tprotocol.writeI32(this.boundSource.getValue());
           tprotocol.writeFieldEnd();
       }
       
       tprotocol.writeFieldStop();
    }
    
}
