/*
 * Message record that encodes and decodes itself through a Thrift-style field protocol. write
 * emits each non-null field as a header from _META followed by its value, then a stop marker. read
 * loops over headers until that marker, fills the field whose id and type code both match, and
 * skips everything else. The Java serialization hooks run the same read and write over a binary
 * protocol wrapped around the object stream, so both forms share one encoding. The nested sender
 * and attachment structs are encoded by their own read and write, and validate is called before
 * writing and after reading.
 */
package com.belnevia.scc.api.internal.message;

import com.belnevia.scc.api.internal.fs.TFile;
import com.belnevia.scc.api.internal.identity.TUser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TMessage implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Numeric fields start at 0 rather than null, so write emits ids 1, 4, 5 and 11 even on a fresh
   * instance; only an explicit null leaves one of them out.
   */
  private Long id = 0l;
  private String bizKey;
  private String catalog;
  private Long parentId = 0l;
  private Long senderId = 0l;
  private String subject;
  private String body;
  private String url;
  /**
   * Null until set or read; a decoded map is a LinkedHashMap, so entries keep the order they
   * arrived in on the wire.
   */
  private Map<String, String> attr;
  private List<Long> attachmentIds;
  private Long createAt = 0l;
  /**
   * sender and attachments are whole nested structs (ids 12 and 13), separate from the plain
   * senderId and attachmentIds values (ids 5 and 10); nothing in this class keeps the two in step.
   */
  private TUser sender;
  private List<TFile> attachments;
  private String appKey;
  private String appName;
  
  
  // Java serialization is delegated to the Thrift binary encoding.
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      // Only the message text of the TException is passed on; the IOException carries no cause.
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      // Produces the same field layout as write(TProtocol), ending in the stop marker that read
      // relies on to find the end of the object.
      write(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }
  
  public String getAppKey()
  {
    return this.appKey;
  }
  
  public String getAppName()
  {
    return this.appName;
  }
  
  public List<Long> getAttachmentIds()
  {
    return this.attachmentIds;
  }
  
  public List<TFile> getAttachments()
  {
    return this.attachments;
  }
  
  public Map<String, String> getAttr()
  {
    return this.attr;
  }
  
  public String getBizKey()
  {
    return this.bizKey;
  }
  
  public String getBody()
  {
    return this.body;
  }
  
  public String getCatalog()
  {
    return this.catalog;
  }
  
  public Long getCreateAt()
  {
    return this.createAt;
  }
  
  public Long getId()
  {
    return this.id;
  }
  
  public Long getParentId()
  {
    return this.parentId;
  }
  
  public TUser getSender()
  {
    return this.sender;
  }
  
  public Long getSenderId()
  {
    return this.senderId;
  }
  
  public String getSubject()
  {
    return this.subject;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  /**
   * Overwrites only the fields that appear in the input; any field absent from the stream keeps
   * whatever value this instance already had.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    String value;
    int i;
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that write emits via writeFieldStop; it ends the struct and this
      // loop.
      if (field.type == 0)
        break;
      // Unknown fields and fields of an unexpected type are skipped.
      switch (field.id)
      {
      // Ids outside 1 to 15 are consumed whole by skip, which keeps the stream aligned on the next
      // field header.
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        // Each case checks the wire type before reading. For example, a field 1 sent with type 11
        // is skipped, and id keeps its previous value (0 on a new instance).
        if (field.type == 10)
        {
          this.id = protocol.readI64();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
        {
          this.bizKey = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 11)
        {
          this.catalog = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 10)
        {
          this.parentId = protocol.readI64();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 10)
        {
          this.senderId = protocol.readI64();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 11)
        {
          this.subject = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 11)
        {
          this.body = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 8:
        if (field.type == 11)
        {
          this.url = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 9:
        if (field.type == 13)
        {
          MapMeta mapMeta = protocol.readMapBegin();
          // A capacity of twice the entry count keeps the map under its default 0.75 load factor,
          // e.g. 3 entries give capacity 6 and no resize. Duplicate keys collapse with the later
          // value winning, so the map can end up with fewer entries than size.
          this.attr = new LinkedHashMap(2 * mapMeta.size);
          for (i = 0; i < mapMeta.size; i++)
          {
            String key = protocol.readString();
            // Key then value, the same order write uses for each entry.
            value = protocol.readString();
            this.attr.put(key, value);
          }
          protocol.readMapEnd();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 10:
        if (field.type == 15)
        {
          ListMeta idListMeta = protocol.readListBegin();
          // Pre-sized to the declared count; each element is read as a 64-bit value (type 10).
          this.attachmentIds = new ArrayList(idListMeta.size);
          for (i = 0; i < idListMeta.size; i++)
          {
            Long attachmentId = protocol.readI64();
            this.attachmentIds.add(attachmentId);
          }
          protocol.readListEnd();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 11:
        if (field.type == 10)
        {
          this.createAt = protocol.readI64();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 12:
        if (field.type == 12)
        {
          // A new TUser is built each time, so a repeated field 12 replaces the earlier sender.
          // Its read must consume the whole nested struct so this loop resumes at the next header.
          this.sender = new TUser();
          this.sender.read(protocol);
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 13:
        if (field.type == 15)
        {
          ListMeta fileListMeta = protocol.readListBegin();
          this.attachments = new ArrayList(fileListMeta.size);
          for (i = 0; i < fileListMeta.size; i++)
          {
            // Each list element is a full struct decoded by its own TFile.read, added in list
            // order.
            TFile file = new TFile();
            file.read(protocol);
            this.attachments.add(file);
          }
          protocol.readListEnd();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 14:
        if (field.type == 11)
        {
          this.appKey = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 15:
        if (field.type == 11)
        {
          this.appName = protocol.readString();
          break;
        }
        ProtocolUtil.skip(protocol, field.type);
      }
      // Called after every field, whether it was read or skipped, to close it before the next
      // header.
      protocol.readFieldEnd();
    }
    validate();
  }
  
  public void setAppKey(String appKey)
  {
    this.appKey = appKey;
  }
  
  public void setAppName(String appName)
  {
    this.appName = appName;
  }
  
  public void setAttachmentIds(List<Long> attachmentIds)
  {
    this.attachmentIds = attachmentIds;
  }
  
  public void setAttachments(List<TFile> attachments)
  {
    this.attachments = attachments;
  }
  
  /**
   * Stores the caller's map itself, so later changes to that map show up in the next write.
   */
  public void setAttr(Map<String, String> attr)
  {
    this.attr = attr;
  }
  
  public void setBizKey(String bizKey)
  {
    this.bizKey = bizKey;
  }
  
  public void setBody(String body)
  {
    this.body = body;
  }
  
  public void setCatalog(String catalog)
  {
    this.catalog = catalog;
  }
  
  public void setCreateAt(Long createAt)
  {
    this.createAt = createAt;
  }
  
  public void setId(Long id)
  {
    this.id = id;
  }
  
  public void setParentId(Long parentId)
  {
    this.parentId = parentId;
  }
  
  public void setSender(TUser sender)
  {
    this.sender = sender;
  }
  
  public void setSenderId(Long senderId)
  {
    this.senderId = senderId;
  }
  
  public void setSubject(String subject)
  {
    this.subject = subject;
  }
  
  public void setUrl(String url)
  {
    this.url = url;
  }
  
  /**
   * The body is empty, so no field is checked: read accepts a struct with any fields missing, and
   * write sends whatever is set.
   */
  public void validate()
    throws TException
  {
  }
  
  /**
   * Fields go out in id order 1 to 15, each behind a null check, so an unset field is left off the
   * wire entirely; read tolerates any order and any missing field.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }
    
    if (this.bizKey != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.bizKey);
      protocol.writeFieldEnd();
    }
    
    if (this.catalog != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.catalog);
      protocol.writeFieldEnd();
    }
    
    if (this.parentId != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI64(this.parentId);
      protocol.writeFieldEnd();
    }
    
    if (this.senderId != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(this.senderId);
      protocol.writeFieldEnd();
    }
    
    if (this.subject != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.subject);
      protocol.writeFieldEnd();
    }
    
    if (this.body != null)
    {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.body);
      protocol.writeFieldEnd();
    }
    
    if (this.url != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeString(this.url);
      protocol.writeFieldEnd();
    }
    
    if (this.attr != null)
    {
      protocol.writeFieldBegin(_META[8]);
      // The map header declares string keys and values (type 11) and an entry count taken before
      // iterating, so the map must not change while it is being written.
      protocol.writeMapBegin(new MapMeta((byte)11, (byte)11, this.attr.size()));
      Iterator iterator = this.attr.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        protocol.writeString((String)entry.getKey());
        protocol.writeString((String)entry.getValue());
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    
    if (this.attachmentIds != null)
    {
      protocol.writeFieldBegin(_META[9]);
      // Element type 10 matches the readI64 loop in read; each Long is written as a 64-bit value.
      protocol.writeListBegin(new ListMeta((byte)10, this.attachmentIds.size()));
      Iterator iterator = this.attachmentIds.iterator();
      
      while (iterator.hasNext()) {
        protocol.writeI64((Long) iterator.next());
      }
      
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    
    if (this.createAt != null)
    {
      protocol.writeFieldBegin(_META[10]);
      protocol.writeI64(this.createAt);
      protocol.writeFieldEnd();
    }
    
    if (this.sender != null)
    {
      protocol.writeFieldBegin(_META[11]);
      // TUser.write produces the sender struct between this field's begin and end calls, and
      // TUser.read decodes it on the other side.
      this.sender.write(protocol);
      protocol.writeFieldEnd();
    }
    
    if (this.attachments != null)
    {
      protocol.writeFieldBegin(_META[12]);
      // Element type 12 tells the reader that each element is a struct; read builds one TFile per
      // element.
      protocol.writeListBegin(new ListMeta((byte)12, this.attachments.size()));
      Iterator iterator = this.attachments.iterator();
      while (iterator.hasNext()) {
        ((TFile) iterator.next()).write(protocol);
      }
      
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    
    if (this.appKey != null)
    {
      protocol.writeFieldBegin(_META[13]);
      protocol.writeString(this.appKey);
      protocol.writeFieldEnd();
    }
    
    if (this.appName != null)
    {
      protocol.writeFieldBegin(_META[14]);
      protocol.writeString(this.appName);
      protocol.writeFieldEnd();
    }
    
    // Emits the type-0 marker that ends read's loop; without it the reader would keep reading
    // headers past this object.
    protocol.writeFieldStop();
  }
  

  /**
   * The header for field id k+1 sits at index k together with its type code. Each code must equal
   * the type read expects for that id, or the reader skips the value.
   */
  public static TField[] _META = new TField[15];
  
  static
  {
    // For example, index 0 is type 10 with id 1, matching case 1 in read, which takes type 10
    // through readI64; index 8 is type 13, the map header read expects for attr.
    _META[0] = new TField((byte)10, 1);
    _META[1] = new TField((byte)11, 2);
    _META[2] = new TField((byte)11, 3);
    _META[3] = new TField((byte)10, 4);
    _META[4] = new TField((byte)10, 5);
    _META[5] = new TField((byte)11, 6);
    _META[6] = new TField((byte)11, 7);
    _META[7] = new TField((byte)11, 8);
    _META[8] = new TField((byte)13, 9);
    _META[9] = new TField((byte)15, 10);
    _META[10] = new TField((byte)10, 11);
    _META[11] = new TField((byte)12, 12);
    _META[12] = new TField((byte)15, 13);
    _META[13] = new TField((byte)11, 14);
    _META[14] = new TField((byte)11, 15);
  }
}
