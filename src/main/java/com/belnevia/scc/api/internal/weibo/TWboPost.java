/*
 * Wraps a Long id and two nested records, TWboPostBase and TWboPostDetail, and encodes them as
 * fields 1, 2 and 3 of a Thrift-style struct. read builds a fresh nested object for each struct
 * field and lets it decode itself, while write frames each nested object with a field header and
 * lets it write its own content. Java serialization is redirected through the same read and write
 * over a binary protocol.
 */
package com.belnevia.scc.api.internal.weibo;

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

public class TWboPost implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Id 1 is an i64 (type 10); ids 2 and 3 are nested structs (type 12).
     */
    public static TField _META[] = {new TField((byte) 10, 1), new TField((byte) 12, 2), new TField((byte) 12, 3)};
    private Long   idPost;
    private TWboPostBase tWboPostBase;
    private TWboPostDetail tWboPostDetail;

    /**
     * idPost starts at 0, so write always emits field 1 unless it is cleared to null; both nested
     * parts start null and are left out until set.
     */
    public TWboPost() {
       this.idPost = 0l;
    }
    
    /**
     * A TException from read is rethrown as an IOException with only its message.
     */
    private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {
       try {
           read(new BinaryProtocol(new StreamTransport(ois)));
       } catch (TException e) {
           throw new IOException(e.getMessage());
       }
    }
   
    private void writeObject(ObjectOutputStream oos) throws IOException {
       try {
           write(new BinaryProtocol(new StreamTransport(oos)));
       } catch (TException e) {
           throw new IOException(e.getMessage());
       }
    }
   
    public Long getIdPost() {
        return this.idPost;
    }
 
    public TWboPostBase getTWboPostBase() {
       return this.tWboPostBase;
    }
    
    public TWboPostDetail getTWboPostDetail() {
          return this.tWboPostDetail;
    }
    
    /**
     * Loops until a type-0 stop field; ids other than 1 to 3, or known ids with an unexpected
     * type, are skipped. A part absent from the stream keeps its previous object.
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
                 this.idPost = tprotocol.readI64();
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 2:
              if (_tmeta.type == 12) {
                  // A new TWboPostBase replaces any previous one and reads its fields up to its
                  // own stop marker.
                  this.tWboPostBase = new TWboPostBase();
                  this.tWboPostBase.read(tprotocol);
              } else {
                  ProtocolUtil.skip(tprotocol, _tmeta.type);
              }
              break;
          case 3:
              if (_tmeta.type == 12) {
                  this.tWboPostDetail = new TWboPostDetail();
                  this.tWboPostDetail.read(tprotocol);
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
    
    public void setIdPost(Long idPost) {
          this.idPost = idPost;
    }
    
    public void setTWboPostBase(TWboPostBase tWboPostBase) {
          this.tWboPostBase = tWboPostBase;
    }
    
    public void setTWboPostDetail(TWboPostDetail tWboPostDetail) {
          this.tWboPostDetail = tWboPostDetail;
    }
    
    public void validate() throws TException {
    }
    
    /**
     * For example, an instance with only a detail set emits id 1 with value 0, then id 3 wrapping
     * the detail's fields, then stop.
     */
    public void write(TProtocol tprotocol) throws TException {
       validate();
       
       if (this.idPost != null) {
           tprotocol.writeFieldBegin(_META[0]);
           tprotocol.writeI64(this.idPost);
           tprotocol.writeFieldEnd();
       }
       
       if (this.tWboPostBase != null) {
           tprotocol.writeFieldBegin(_META[1]);
           this.tWboPostBase.write(tprotocol);
           tprotocol.writeFieldEnd();
       }
       
       if (this.tWboPostDetail != null) {
           tprotocol.writeFieldBegin(_META[2]);
           this.tWboPostDetail.write(tprotocol);
           tprotocol.writeFieldEnd();
       }
       
       tprotocol.writeFieldStop();
    }
    
}
