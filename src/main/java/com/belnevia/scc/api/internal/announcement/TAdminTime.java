/*
 * Data record for audit information on an announcement: an id, the creating and updating users,
 * and the two times as 64-bit values. It is encoded as a numbered-field struct in which fields 2
 * and 4 are nested TUser structs that read and write themselves. _META index i describes field id
 * i+1.
 */
package com.belnevia.scc.api.internal.announcement;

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

public class TAdminTime implements TBase{
  private static final long serialVersionUID = 1L;
  // field types: 10 = i64, 12 = struct
  public static TField[] _META = new TField[]{
        new TField((byte) 10, 1),
        new TField((byte) 12, 2),
        new TField((byte) 10, 3),
        new TField((byte) 12, 4),
        new TField((byte) 10, 5),
  };

  /**
   * The id and both times default to 0L, while creator and updator default to null, so a fresh
   * instance writes fields 1, 3 and 5 only.
   */
  private Long id = 0L;
  private TUser creator;
  private Long createTime = 0L;
  private TUser updator;
  private Long updateTime = 0L;
  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public TUser getCreator() {
    return this.creator;
  }

  public void setCreator(TUser creator) {
    this.creator = creator;
  }

  public Long getCreateTime() {
    return this.createTime;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public TUser getUpdator() {
    return this.updator;
  }

  public void setUpdator(TUser updator) {
    this.updator = updator;
  }

  public Long getUpdateTime() {
    return this.updateTime;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

              /**
               * Java serialization hook that reuses the binary-protocol encoding of read; any
               * TException becomes an IOException holding only its message.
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
     * Loops over fields until the type-0 stop marker, then calls validate and returns; a field
     * with a known id but an unexpected type is skipped and leaves the member unchanged.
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
                          if(__field.type != 12){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                        // A new TUser is made for every occurrence of field 2, so a repeated field
                        // replaces the earlier user instead of merging into it.
                        this.creator = new TUser();
                        this.creator.read(iprot);
                          }
                    break;
                    case 3:
                          if(__field.type != 10){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.createTime = iprot.readI64();
                          }
                    break;
                    case 4:
                          if(__field.type != 12){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                        this.updator = new TUser();
                        this.updator.read(iprot);
                          }
                    break;
                    case 5:
                          if(__field.type != 10){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.updateTime = iprot.readI64();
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
     * Emits each non-null member in field id order, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException
    {
      validate();

      if (this.id != null) {
    oprot.writeFieldBegin(_META[0]);
    oprot.writeI64(this.id);
    oprot.writeFieldEnd();
    }
    // The nested user writes its own fields and stop marker between this field's begin and end,
    // matching how read hands the protocol to TUser.read.
    if (this.creator != null) {
    oprot.writeFieldBegin(_META[1]);
        this.creator.write(oprot);
    oprot.writeFieldEnd();
    }
    if (this.createTime != null) {
    oprot.writeFieldBegin(_META[2]);
    oprot.writeI64(this.createTime);
    oprot.writeFieldEnd();
    }
    if (this.updator != null) {
    oprot.writeFieldBegin(_META[3]);
        this.updator.write(oprot);
    oprot.writeFieldEnd();
    }
    // A null time is omitted, and a reader using a new instance then sees 0L for it, so null and
    // 0L cannot be told apart after a round trip.
    if (this.updateTime != null) {
    oprot.writeFieldBegin(_META[4]);
    oprot.writeI64(this.updateTime);
    oprot.writeFieldEnd();
    }
      oprot.writeFieldStop();
    }

    /**
     * Empty, so no field is required on read or write.
     */
    public void validate() throws TException
    {
    }
}
