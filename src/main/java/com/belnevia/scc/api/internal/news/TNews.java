/*
 * Carries a news item and encodes it to and from a tagged binary stream. The item has an id,
 * nested basic info, content, a list of attached files, admin info, a status, nested stats, a
 * detail URL, a string-to-string attribute map and a push status. Nested structs and list elements
 * encode themselves by calling their own read and write on the same protocol, so the whole tree
 * passes through in one sweep. read loops over field headers until the stop marker, assigning
 * matching fields and skipping the rest; write emits non-null fields in id order. Java
 * serialization uses these same methods.
 */
package com.belnevia.scc.api.internal.news;

import com.belnevia.scc.api.internal.fs.TFile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.StreamTransport;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class TNews implements TBase{

  private static final long serialVersionUID = 1L;

  // Index i is field id i+1; the types pair with the read branches: 10 with readI64, 12 with a
  // nested struct, 11 with readString, 15 with a list, 8 with readI32 and 13 with a map.
  public static TField[] _META = new TField[] {
      new TField((byte)10, 1), 
      new TField((byte)12, 2), 
      new TField((byte)11, 3), 
      new TField((byte)15, 4), 
      new TField((byte)12, 5), 
      new TField((byte)8, 6), 
      new TField((byte)12, 7), 
      new TField((byte)11, 8), 
      new TField((byte)13, 9), 
      new TField((byte)10, 10)};

  // The only field with a default; every other field starts as null and is left out of write until
  // set.
  private Long id = 0L;

  private TNewsBasic basicInfo;

  private String content;

  private List<TFile> attachments;

  private TAdminInfo adminInfo;

  private TNewsStatus status;

  private TNewsStat stat;

  private String detailUrl;

  private Map<String, String> attributes;

  // Has no default, so it stays null and is not written unless it is set or read.
  private Long pushStatus;

  // Decodes through the binary reader; a TException becomes an IOException carrying only its
  // message.
  private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
    try { 
      read(new BinaryProtocol(new StreamTransport(stream))); 
    } catch (org.apache.thrift.TException te) { 
      throw new java.io.IOException(te.getMessage()); 
    } 
  }

  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException { 
    try { 
      write(new BinaryProtocol(new StreamTransport(stream))); 
    } catch (org.apache.thrift.TException te) { 
      throw new java.io.IOException(te.getMessage()); 
    } 
  }

  public TAdminInfo getAdminInfo() {
    return this.adminInfo;
  }

  // Returns the stored list itself rather than a copy, so changes made by the caller alter what a
  // later write sends.
  public List<TFile> getAttachments() {
    return this.attachments;
  }

  public Map<String, String> getAttributes() {
    return this.attributes;
  }

  public TNewsBasic getBasicInfo() {
    return this.basicInfo;
  }

  public String getContent() {
    return this.content;
  }

  public String getDetailUrl() {
    return this.detailUrl;
  }

  public Long getId() {
    return this.id;
  }

  public Long getPushStatus() {
    return this.pushStatus;
  }

  public TNewsStat getStat() {
    return this.stat;
  }

  public TNewsStatus getStatus() {
    return this.status;
  }

  public void read(TProtocol protocol) throws org.apache.thrift.TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        validate();
        return;
      }
      switch (field.id)
      {
        case 1:
        	if (field.type == 10) {
            this.id = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 2:
        	if (field.type == 12) {
            // Each read of field 2 builds a new TNewsBasic, replacing any existing one; that
            // object consumes its own fields up to its own stop marker before this loop continues.
            this.basicInfo = new TNewsBasic();
            this.basicInfo.read(protocol);
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 3:
        	if (field.type == 11) {
            this.content = protocol.readString();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 4:
        	if (field.type == 15) {
            // The list header gives the element count, and exactly that many TFile structs are
            // read in order; for example, size 3 reads three files and then the list end.
            ListMeta listMeta = protocol.readListBegin();
            this.attachments = new ArrayList(listMeta.size);
            for (int i = 0; i < listMeta.size; i++) {
              TFile file = new TFile();
              file.read(protocol);
              this.attachments.add(file);
            }
            protocol.readListEnd();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 5:
        	if (field.type == 12) {
            this.adminInfo = new TAdminInfo();
            this.adminInfo.read(protocol);
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 6:
        	if (field.type == 8) {
            this.status = TNewsStatus.findByValue(protocol.readI32());
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 7:
        	if (field.type == 12) {
            this.stat = new TNewsStat();
            this.stat.read(protocol);
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 8:
        	if (field.type == 11) {
            this.detailUrl = protocol.readString();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 9:
        	if (field.type == 13) {
            MapMeta mapMeta = protocol.readMapBegin();
            // LinkedHashMap keeps keys in stream order, so a later write emits them in the order
            // they were read. A capacity of twice the count, for example 8 for 4 entries, stays
            // under the default 0.75 load factor, so no resize is needed. If a key repeats, the
            // later value replaces the earlier one.
            this.attributes = new LinkedHashMap(2 * mapMeta.size);
            for (int i = 0; i < mapMeta.size; i++) {
              // Keys and values alternate on the wire, key first, both as strings.
              String key = protocol.readString();
              String value = protocol.readString();
              this.attributes.put(key, value);
            }
            protocol.readMapEnd();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 10:
        	if (field.type == 10) {
            this.pushStatus = protocol.readI64();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        default:
          unnamed.ProtocolUtil.skip(protocol, field.type);
      }
      // Closes each field, matched or skipped, before the next header is read.
      protocol.readFieldEnd();
    }
  }

  public void setAdminInfo(TAdminInfo adminInfo) {
    this.adminInfo = adminInfo;
  }

  public void setAttachments(List<TFile> attachments)
  {
    this.attachments = attachments;
  }

  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  public void setBasicInfo(TNewsBasic basicInfo)
  {
    this.basicInfo = basicInfo;
  }

  public void setContent(String content)
  {
    this.content = content;
  }

  public void setDetailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setPushStatus(Long pushStatus) {
    this.pushStatus = pushStatus;
  }

  public void setStat(TNewsStat stat) {
    this.stat = stat;
  }

  public void setStatus(TNewsStatus status) {
    this.status = status;
  }

  public void validate()
    throws org.apache.thrift.TException
  {
  }

  public void write(TProtocol protocol)
    throws org.apache.thrift.TException
  {
    validate();
    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    
    if (this.basicInfo != null) {
      protocol.writeFieldBegin(_META[1]);
      this.basicInfo.write(protocol);
      protocol.writeFieldEnd();
    }
    
    if (this.content != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.content);
      protocol.writeFieldEnd();
    }
    
    if (this.attachments != null) {
      protocol.writeFieldBegin(_META[3]);
      // The list header declares element type 12 and the current size; each TFile then writes
      // itself as a struct, in list order.
      protocol.writeListBegin(new ListMeta((byte)12, this.attachments.size()));
      for (TFile file : this.attachments) {
        file.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    
    if (this.adminInfo != null) {
      protocol.writeFieldBegin(_META[4]);
      this.adminInfo.write(protocol);
      protocol.writeFieldEnd();
    }
    
    if (this.status != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    
    if (this.stat != null) {
      protocol.writeFieldBegin(_META[6]);
      this.stat.write(protocol);
      protocol.writeFieldEnd();
    }
    
    if (this.detailUrl != null) {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeString(this.detailUrl);
      protocol.writeFieldEnd();
    }
    
    if (this.attributes != null) {
      protocol.writeFieldBegin(_META[8]);
      // The map header declares string keys and values (type 11) and the entry count, followed by
      // key and value pairs in the map's iteration order.
      protocol.writeMapBegin(new MapMeta((byte)11, (byte)11, this.attributes.size()));
      for (Map.Entry<String, String> entry : this.attributes
          .entrySet()) {
        protocol.writeString(entry.getKey());
        protocol.writeString(entry.getValue());
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    
    if (this.pushStatus != null) {
      protocol.writeFieldBegin(_META[9]);
      protocol.writeI64(this.pushStatus.longValue());
      protocol.writeFieldEnd();
    }
    
    // The stop marker ends the reader's field loop.
    protocol.writeFieldStop();
  }
}
