/*
 * Data record for the summary part of an announcement: id, title, summary text and view count,
 * encoded as a numbered-field struct. read and write share the field table _META, where index i
 * describes field id i+1. Java serialization reuses the same encoding through readObject and
 * writeObject.
 */
package com.belnevia.scc.api.internal.announcement;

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

public class TAnnouncementBase implements TBase{
  private static final long serialVersionUID = 1L;
  // field types: 10 = i64, 11 = string
  public static TField[] _META = new TField[]{
        new TField((byte) 10, 1),
        new TField((byte) 11, 2),
        new TField((byte) 11, 3),
        new TField((byte) 10, 4),
  };

  /**
   * id starts at 0L, so a fresh instance writes it; title, summary and viewCount start null and
   * are omitted until set.
   */
  private Long id = 0L;
  private String title;
  private String summary;
  private Long viewCount;
  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSummary() {
    return this.summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public Long getViewCount() {
    return this.viewCount;
  }

  public void setViewCount(Long viewCount) {
    this.viewCount = viewCount;
  }

              /**
               * Serialization hook that decodes via read over the binary protocol; a TException
               * surfaces as an IOException with only its message.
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
     * Consumes fields until the type-0 stop marker, then calls validate; a known id with an
     * unexpected type, or an unknown id, is skipped and leaves the member untouched.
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
                          this.title = iprot.readString();
                          }
                    break;
                    case 3:
                          if(__field.type != 11){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.summary = iprot.readString();
                          }
                    break;
                    case 4:
                          // viewCount is read only as a 64-bit value; if field 4 arrives with
                          // another type, a fresh instance keeps viewCount null.
                          if(__field.type != 10){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.viewCount = iprot.readI64();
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
     * Writes non-null members in field id order, then the stop marker; a view count of 0 is still
     * written, since only null is left out.
     */
    public void write(TProtocol oprot) throws TException
    {
      validate();

      if (this.id != null) {
    oprot.writeFieldBegin(_META[0]);
    oprot.writeI64(this.id);
    oprot.writeFieldEnd();
    }
    if (this.title != null) {
    oprot.writeFieldBegin(_META[1]);
    oprot.writeString(this.title);
    oprot.writeFieldEnd();
    }
    if (this.summary != null) {
    oprot.writeFieldBegin(_META[2]);
    oprot.writeString(this.summary);
    oprot.writeFieldEnd();
    }
    if (this.viewCount != null) {
    oprot.writeFieldBegin(_META[3]);
    oprot.writeI64(this.viewCount);
    oprot.writeFieldEnd();
    }
      oprot.writeFieldStop();
    }

    /**
     * Empty, so read and write enforce no required fields.
     */
    public void validate() throws TException
    {
    }
}
