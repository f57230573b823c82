/*
 * Data record for one word entry with an id, three strings and a list id, encoded as a
 * numbered-field struct. read and write both go through the field table _META, whose entry at
 * index i describes field id i+1. Java serialization is routed through the same encoding via
 * readObject and writeObject.
 */
package com.belnevia.scc.api.center.open.words;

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

public class TWordItem implements TBase{
  private static final long serialVersionUID = 1L;
  // field types: 10 = i64, 11 = string
  public static TField[] _META = new TField[]{
        new TField((byte) 10, 1),
        new TField((byte) 11, 2),
        new TField((byte) 11, 3),
        new TField((byte) 11, 4),
        new TField((byte) 10, 5),
  };

  /**
   * The two i64 fields start at 0L while the strings start at null, so a fresh instance writes
   * fields 1 and 5 but omits 2 to 4 until they are set.
   */
  private Long id = 0L;
  private String word;
  private String title;
  private String url;
  private Long listId = 0L;
  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getWord() {
    return this.word;
  }

  public void setWord(String word) {
    this.word = word;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUrl() {
    return this.url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public Long getListId() {
    return this.listId;
  }

  public void setListId(Long listId) {
    this.listId = listId;
  }

              /**
               * Serialization hook that decodes the object stream with the binary protocol, so the
               * stream holds the same field layout that write produces; a TException is rethrown
               * as an IOException carrying only its message.
               */
              private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
try{
read(new BinaryProtocol(new StreamTransport(stream)));}catch(TException e){throw new IOException(e.getMessage());}
              }

              private void writeObject(ObjectOutputStream stream) throws IOException {
try{
write(new BinaryProtocol(new StreamTransport(stream)));}catch(TException e){throw new IOException(e.getMessage());}
              }

    /**
     * Reads fields until the type-0 stop marker, then calls validate and returns. A known id with
     * a type other than the expected one is skipped, so the member keeps its previous value.
     * Unknown ids are skipped too, and a repeated id overwrites the earlier value.
     */
    public void read(TProtocol iprot) throws TException
    {
      TField __field;
                    while(true){
                    __field = iprot.readFieldBegin();
                    // type 0 marks the end of the fields
                    if(__field.type== 0){ validate(); return; }
                    switch(__field.id){
                        case 1:
                          if(__field.type != 10){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.id = iprot.readI64();
                          }
                    break;
                    case 2:
                          if(__field.type != 11){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.word = iprot.readString();
                          }
                    break;
                    case 3:
                          if(__field.type != 11){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.title = iprot.readString();
                          }
                    break;
                    case 4:
                          if(__field.type != 11){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.url = iprot.readString();
                          }
                    break;
                    case 5:
                          if(__field.type != 10){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.listId = iprot.readI64();
                          }
                    break;
                    default:
                          ProtocolUtil.skip(iprot, __field.type);
                    break;
                  }
                  iprot.readFieldEnd();
                }
    }

    /**
     * Writes only non-null members, in field id order, then the stop marker. Example: after
     * setId(null) field 1 is omitted, and reading that output into a new instance leaves id at its
     * 0L default.
     */
    public void write(TProtocol oprot) throws TException
    {
      validate();

      if (this.id != null) {
    oprot.writeFieldBegin(_META[0]);
    oprot.writeI64(this.id);
    oprot.writeFieldEnd();
    }
    if (this.word != null) {
    oprot.writeFieldBegin(_META[1]);
    oprot.writeString(this.word);
    oprot.writeFieldEnd();
    }
    if (this.title != null) {
    oprot.writeFieldBegin(_META[2]);
    oprot.writeString(this.title);
    oprot.writeFieldEnd();
    }
    if (this.url != null) {
    oprot.writeFieldBegin(_META[3]);
    oprot.writeString(this.url);
    oprot.writeFieldEnd();
    }
    if (this.listId != null) {
    oprot.writeFieldBegin(_META[4]);
    oprot.writeI64(this.listId);
    oprot.writeFieldEnd();
    }
      oprot.writeFieldStop();
    }

    /**
     * Has no checks, so read and write accept any mix of present and absent fields.
     */
    public void validate() throws TException
    {
    }
}
