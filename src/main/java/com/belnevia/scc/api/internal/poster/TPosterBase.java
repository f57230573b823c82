/*
 * Carries the flat attributes of a poster (ids, a name, URLs, counters, timestamps and four enum
 * values) and converts them to and from a Thrift protocol. read loops over incoming fields,
 * matching each id to a member and its expected wire type. write emits every non-null member in
 * field-id order before the stop marker, taking headers from _META. Enum members travel as i32
 * codes: write sends getValue() and read maps the code back through findByValue. The private
 * readObject and writeObject hooks delegate to the same pair, so Java serialization uses this
 * encoding too.
 */
package com.belnevia.scc.api.internal.poster;

import com.belnevia.scc.api.internal.standard.TOSType;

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

public class TPosterBase
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Sixteen headers, entry i holding field id i+1; the type codes are Thrift's 8 (i32), 10 (i64)
   * and 11 (string), and each must agree with the type check in the matching read case.
   */
  public static TField _META[] = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)10, 3),
      new TField((byte)8, 4), new TField((byte)8, 5), new TField((byte)11, 6), new TField((byte)10, 7),
      new TField((byte)10, 8), new TField((byte)10, 9), new TField((byte)10, 10), new TField((byte)8, 11),
      new TField((byte)8, 12), new TField((byte)8, 13), new TField((byte)8, 14), new TField((byte)11, 15),
      new TField((byte)8, 16) };
  private Long id;
  private Long idFile;
  private TPosterLocation location;
  private String name;
  /**
   * Counters and position are Integer and cross the wire as i32; setting one to null drops that
   * field from write.
   */
  private Integer numPerson;
  private Integer numView;
  private TOSType platform;
  private Integer position;
  private Long relatedAppId;
  private Long relatedContentId;
  private String relatedUrl;
  private TPosterStatus status;
  private Long timeCreate;
  private Long timeModify;
  private TPosterType type;
  private String url;

  public TPosterBase()
  {
    // Numeric members start at 0, status at OFFLINE and platform at UNKNOWN, so a new object
    // writes those fields; name, url, relatedUrl, location and type start null and are omitted
    // until set.
    this.id = Long.valueOf(0L);
    this.idFile = Long.valueOf(0L);
    this.relatedAppId = Long.valueOf(0L);
    this.relatedContentId = Long.valueOf(0L);
    this.timeCreate = Long.valueOf(0L);
    this.timeModify = Long.valueOf(0L);
    this.numPerson = Integer.valueOf(0);
    this.numView = Integer.valueOf(0);
    this.position = Integer.valueOf(0);
    this.status = TPosterStatus.OFFLINE;
    this.platform = TOSType.UNKNOWN;
  }

  /**
   * Reads the whole struct from the object stream via read; a TException surfaces as an
   * IOException with only its message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Counterpart of readObject; a TException from write becomes an IOException with the same
   * message.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public Long getId()
  {
    return this.id;
  }

  public Long getIdFile()
  {
    return this.idFile;
  }

  public TPosterLocation getLocation()
  {
    return this.location;
  }

  public String getName()
  {
    return this.name;
  }

  public Integer getNumPerson()
  {
    return this.numPerson;
  }

  public Integer getNumView()
  {
    return this.numView;
  }

  public TOSType getPlatform()
  {
    return this.platform;
  }

  public Integer getPosition()
  {
    return this.position;
  }

  public Long getRelatedAppId()
  {
    return this.relatedAppId;
  }

  public Long getRelatedContentId()
  {
    return this.relatedContentId;
  }

  public String getRelatedUrl()
  {
    return this.relatedUrl;
  }

  public TPosterStatus getStatus()
  {
    return this.status;
  }

  public Long getTimeCreate()
  {
    return this.timeCreate;
  }

  public Long getTimeModify()
  {
    return this.timeModify;
  }

  public TPosterType getType()
  {
    return this.type;
  }

  public String getUrl()
  {
    return this.url;
  }

  /**
   * Fields missing from the input keep their current values, so on a new instance they stay at the
   * constructor defaults; ids above 16 and fields with an unexpected wire type are skipped, which
   * lets data carrying extra fields still be read.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
        break;
      switch (field.id)
      {
      case 1:
        if (field.type == 10)
          this.id = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.name = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 10)
          this.idFile = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 8)
          this.location = TPosterLocation.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 8)
          this.type = TPosterType.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        if (field.type == 11)
          this.relatedUrl = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 10)
          this.relatedAppId = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 8:
        if (field.type == 10)
          this.relatedContentId = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 9:
        if (field.type == 10)
          this.timeCreate = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 10:
        if (field.type == 10)
          this.timeModify = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 11:
        if (field.type == 8)
          this.numPerson = Integer.valueOf(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 12:
        if (field.type == 8)
          this.numView = Integer.valueOf(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 13:
        if (field.type == 8)
          this.position = Integer.valueOf(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 14:
        // status takes whatever findByValue returns, replacing the OFFLINE default whenever field
        // 14 arrives as an i32.
        if (field.type == 8)
          this.status = TPosterStatus.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 15:
        if (field.type == 11)
          this.url = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 16:
        if (field.type == 8)
          this.platform = TOSType.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setIdFile(Long idFile)
  {
    this.idFile = idFile;
  }

  public void setLocation(TPosterLocation location)
  {
    this.location = location;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setNumPerson(Integer numPerson)
  {
    this.numPerson = numPerson;
  }

  public void setNumView(Integer numView)
  {
    this.numView = numView;
  }

  public void setPlatform(TOSType platform)
  {
    this.platform = platform;
  }

  public void setPosition(Integer position)
  {
    this.position = position;
  }

  public void setRelatedAppId(Long relatedAppId)
  {
    this.relatedAppId = relatedAppId;
  }

  public void setRelatedContentId(Long relatedContentId)
  {
    this.relatedContentId = relatedContentId;
  }

  public void setRelatedUrl(String relatedUrl)
  {
    this.relatedUrl = relatedUrl;
  }

  public void setStatus(TPosterStatus status)
  {
    this.status = status;
  }

  public void setTimeCreate(Long timeCreate)
  {
    this.timeCreate = timeCreate;
  }

  public void setTimeModify(Long timeModify)
  {
    this.timeModify = timeModify;
  }

  public void setType(TPosterType type)
  {
    this.type = type;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Fields go out in ascending id order, each behind a null check, so a member set to null is
   * omitted and a reader keeps its own value for it; the stop marker must come last because read
   * loops until it sees type 0.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.idFile != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI64(this.idFile.longValue());
      protocol.writeFieldEnd();
    }
    if (this.location != null)
    {
      protocol.writeFieldBegin(_META[3]);
      // location is sent as its numeric code, so HOMEPAGE goes out as 0 and APPSTORE as 1.
      protocol.writeI32(this.location.getValue());
      protocol.writeFieldEnd();
    }
    if (this.type != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI32(this.type.getValue());
      protocol.writeFieldEnd();
    }
    if (this.relatedUrl != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.relatedUrl);
      protocol.writeFieldEnd();
    }
    if (this.relatedAppId != null)
    {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeI64(this.relatedAppId.longValue());
      protocol.writeFieldEnd();
    }
    if (this.relatedContentId != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeI64(this.relatedContentId.longValue());
      protocol.writeFieldEnd();
    }
    if (this.timeCreate != null)
    {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeI64(this.timeCreate.longValue());
      protocol.writeFieldEnd();
    }
    if (this.timeModify != null)
    {
      protocol.writeFieldBegin(_META[9]);
      protocol.writeI64(this.timeModify.longValue());
      protocol.writeFieldEnd();
    }
    if (this.numPerson != null)
    {
      protocol.writeFieldBegin(_META[10]);
      protocol.writeI32(this.numPerson.intValue());
      protocol.writeFieldEnd();
    }
    if (this.numView != null)
    {
      protocol.writeFieldBegin(_META[11]);
      protocol.writeI32(this.numView.intValue());
      protocol.writeFieldEnd();
    }
    if (this.position != null)
    {
      protocol.writeFieldBegin(_META[12]);
      protocol.writeI32(this.position.intValue());
      protocol.writeFieldEnd();
    }
    if (this.status != null)
    {
      protocol.writeFieldBegin(_META[13]);
      // status is sent through getValue(), so a default object still sends field 14 with the
      // OFFLINE code.
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    if (this.url != null)
    {
      protocol.writeFieldBegin(_META[14]);
      protocol.writeString(this.url);
      protocol.writeFieldEnd();
    }
    if (this.platform != null)
    {
      protocol.writeFieldBegin(_META[15]);
      protocol.writeI32(this.platform.getValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
