/*
 * Holds a long id and four strings (name, directory, urlList and repaceParam) and converts them to
 * and from a tagged binary stream. read loops over field headers until the stop marker, storing
 * fields whose id and type match and skipping the rest. write emits non-null fields in id order,
 * followed by the stop marker. Java serialization uses the same methods.
 */
package com.belnevia.scc.api.internal.news;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.StreamTransport;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class TCrawlTemplate implements TBase{

  private static final long serialVersionUID = 1L;

  // Field 1 uses type 10, decoded with readI64; fields 2 to 5 use type 11, decoded with
  // readString.
  public static TField[] _META = new TField[] {
      new TField((byte)10, 1), 
      new TField((byte)11, 2), 
      new TField((byte)11, 3), 
      new TField((byte)11, 4), 
      new TField((byte)11, 5)};

  // Only id has a default; the strings start as null and stay null after a read that lacks them.
  private Long id = 0L;

  private String name;

  private String directory;

  // Kept as one string; no splitting into separate entries happens here.
  private String urlList;

  private String repaceParam;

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

  public String getDirectory() {
    return this.directory;
  }

  public Long getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public String getRepaceParam() {
    return this.repaceParam;
  }

  public String getUrlList() {
    return this.urlList;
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
      // A matching id with the wrong type is skipped, leaving the field's earlier value in place.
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
        	if (field.type == 11) {
            this.name = protocol.readString();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 3:
        	if (field.type == 11) {
            this.directory = protocol.readString();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 4:
        	if (field.type == 11) {
            this.urlList = protocol.readString();
          } else {
            unnamed.ProtocolUtil.skip(protocol, field.type);
            break; 
          }
          break;
        case 5:
        	if (field.type == 11) {
            this.repaceParam = protocol.readString();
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

  public void setDirectory(String directory) {
    this.directory = directory;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRepaceParam(String repaceParam) {
    this.repaceParam = repaceParam;
  }

  public void setUrlList(String urlList) {
    this.urlList = urlList;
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
    
    // Strings are written only when non-null, so an empty string is still sent while a null one is
    // left out.
    if (this.name != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    
    if (this.directory != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.directory);
      protocol.writeFieldEnd();
    }
    
    if (this.urlList != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.urlList);
      protocol.writeFieldEnd();
    }
    
    if (this.repaceParam != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.repaceParam);
      protocol.writeFieldEnd();
    }
    
    // The stop marker ends the reader's field loop.
    protocol.writeFieldStop();
  }
}
