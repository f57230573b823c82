/*
 * Data record for a whole announcement, combining an id, nested base, detail and admin-time
 * structs, a list of file attachments, a status enum and a push status. read decodes each numbered
 * field into its member, building nested structs and the attachment list element by element. write
 * emits the non-null members in field order. The status travels as a 32-bit int mapped through
 * TAnnouncementStatus, and _META index i describes field id i+1.
 */
package com.belnevia.scc.api.internal.announcement;

import com.belnevia.scc.api.internal.fs.TFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TAnnouncement implements TBase{
  private static final long serialVersionUID = 1L;
  // field types: 8 = i32, 10 = i64, 12 = struct, 15 = list
  public static TField[] _META = new TField[]{
        new TField((byte) 10, 1),
        new TField((byte) 12, 2),
        new TField((byte) 12, 3),
        new TField((byte) 12, 4),
        new TField((byte) 15, 5),
        new TField((byte) 8, 6),
        new TField((byte) 10, 7),
  };

  /**
   * Only id has a default (0L); the struct, list, status and pushStatus members start null and are
   * omitted by write until set.
   */
  private Long id = 0L;
  private TAnnouncementBase baseInfo;
  private TAnnouncementDetail detailInfo;
  private TAdminTime adminTime;
  private List<TFile> attachment;
  private TAnnouncementStatus status;
  /**
   * Unlike id, this numeric member has no default, so a record read without field 7 reports null
   * here.
   */
  private Long pushStatus;
  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public TAnnouncementBase getBaseInfo() {
    return this.baseInfo;
  }

  public void setBaseInfo(TAnnouncementBase baseInfo) {
    this.baseInfo = baseInfo;
  }

  public TAnnouncementDetail getDetailInfo() {
    return this.detailInfo;
  }

  public void setDetailInfo(TAnnouncementDetail detailInfo) {
    this.detailInfo = detailInfo;
  }

  public TAdminTime getAdminTime() {
    return this.adminTime;
  }

  public void setAdminTime(TAdminTime adminTime) {
    this.adminTime = adminTime;
  }

  public List<TFile> getAttachment() {
    return this.attachment;
  }

  public void setAttachment(List<TFile> attachment) {
    this.attachment = attachment;
  }

  public TAnnouncementStatus getStatus() {
    return this.status;
  }

  public void setStatus(TAnnouncementStatus status) {
    this.status = status;
  }

  public Long getPushStatus() {
    return this.pushStatus;
  }

  public void setPushStatus(Long pushStatus) {
    this.pushStatus = pushStatus;
  }

              /**
               * Java serialization hook that decodes the object stream through read with the
               * binary protocol; a TException is rethrown as an IOException with only its message.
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
     * Reads fields until the type-0 stop marker, then calls validate; fields of an unexpected type
     * or unknown id are skipped and leave the member as it was.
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
                        this.baseInfo = new TAnnouncementBase();
                        this.baseInfo.read(iprot);
                          }
                    break;
                    case 3:
                          if(__field.type != 12){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                        this.detailInfo = new TAnnouncementDetail();
                        this.detailInfo.read(iprot);
                          }
                    break;
                    case 4:
                          if(__field.type != 12){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                        this.adminTime = new TAdminTime();
                        this.adminTime.read(iprot);
                          }
                    break;
                    case 5:
                          if(__field.type != 15){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                      // The element type in the list header is not checked; each of the
                      // listMeta.size entries is read as a TFile struct, and a size of 0 gives an
                      // empty, non-null list.
                      ListMeta listMeta = iprot.readListBegin();
                      // A repeated field 5 replaces the whole list rather than appending to it.
                      this.attachment = new ArrayList<TFile>(listMeta.size);
                      for(int i=0;i<listMeta.size;++i){
                      TFile file = new TFile();
                      file.read(iprot);
                      this.attachment.add(file);
                      }
                      iprot.readListEnd();
                          }
                    break;
                    case 6:
                          if(__field.type != 8){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                    // The int is converted through TAnnouncementStatus.findByValue, so the stored
                    // status is whatever that lookup returns for the received number.
                    this.status = TAnnouncementStatus.findByValue(iprot.readI32());
                          }
                    break;
                    case 7:
                          if(__field.type != 10){
                          ProtocolUtil.skip(iprot, __field.type);
                          } else {
                          this.pushStatus = iprot.readI64();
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
     * Writes every non-null member in field id order, followed by the stop marker.
     */
    public void write(TProtocol oprot) throws TException
    {
      validate();

      if (this.id != null) {
    oprot.writeFieldBegin(_META[0]);
    oprot.writeI64(this.id);
    oprot.writeFieldEnd();
    }
    if (this.baseInfo != null) {
    oprot.writeFieldBegin(_META[1]);
        this.baseInfo.write(oprot);
    oprot.writeFieldEnd();
    }
    if (this.detailInfo != null) {
    oprot.writeFieldBegin(_META[2]);
        this.detailInfo.write(oprot);
    oprot.writeFieldEnd();
    }
    if (this.adminTime != null) {
    oprot.writeFieldBegin(_META[3]);
        this.adminTime.write(oprot);
    oprot.writeFieldEnd();
    }
    if (this.attachment != null) {
    oprot.writeFieldBegin(_META[4]);
            // The header declares element type 12 (struct) and the current size, and each element
            // must be non-null since its own write is called. Example: two attachments give a
            // header of (12, 2) followed by two nested structs.
            oprot.writeListBegin(new ListMeta((byte) 12, this.attachment.size()));
        for (TFile file : this.attachment)        {
        file.write(oprot);
        }
        oprot.writeListEnd();
    oprot.writeFieldEnd();
    }
    if (this.status != null) {
    oprot.writeFieldBegin(_META[5]);
      // The enum is sent as its numeric value, the inverse of the findByValue lookup in read.
      oprot.writeI32(this.status.getValue());
    oprot.writeFieldEnd();
    }
    if (this.pushStatus != null) {
    oprot.writeFieldBegin(_META[6]);
    oprot.writeI64(this.pushStatus);
    oprot.writeFieldEnd();
    }
      oprot.writeFieldStop();
    }

    /**
     * No checks are made, so any subset of fields may be present.
     */
    public void validate() throws TException
    {
    }
}
