/*
 * Holds one record with a numeric id and five strings, and converts it to and from a Thrift-style
 * field stream. read takes tagged fields until the stop field and matches each one by id and
 * expected type. write sends every non-null field in id order, using _META for the tags. Java
 * serialization goes through the same read and write via a binary protocol wrapper, so both paths
 * give one encoding.
 */
package com.belnevia.scc.api.internal.announcement;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TCrawlTemplate
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * _META[i] tags field id i+1: 10 for the id, which read pairs with readI64, and 11 for the
   * strings, read with readString. If a tag here changes but read's check does not, read skips
   * that field.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)11, 5), new TField((byte)11, 6) };

  private String directory;
  private String domainKey;
  private String domainName;
  /**
   * id starts at 0, not null, so write sends field 1 even for a new object unless setId(null) is
   * called. The string fields start null and are left out.
   */
  private Long id = Long.valueOf(0L);

  private String name;

  private String urlList;

  /**
   * Java deserialization hook: it decodes with read instead of default field reading, so it must
   * match writeObject. A TException is rethrown as an IOException that keeps only the message.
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
   * Encodes through write, so serialized bytes have the same field layout as any other write.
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

  public String getDirectory()
  {
    return this.directory;
  }

  public String getDomainKey()
  {
    return this.domainKey;
  }

  public String getDomainName()
  {
    return this.domainName;
  }

  public Long getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public String getUrlList()
  {
    return this.urlList;
  }

  /**
   * Fields may arrive in any order. A field absent from the input keeps its current value: input
   * holding only field 2 leaves id at 0 on a new object, and a reused object keeps its older
   * values.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    TField field;
    byte fieldType;
    while (true)
    {
      field = protocol.readFieldBegin();
      fieldType = field.type;
      // a stop field ends the struct
      if (fieldType == 0) {
        break;
      }
      // Unknown ids, and known ids with an unexpected type tag, are consumed by ProtocolUtil.skip.
      // This keeps the stream lined up on the next field header instead of failing.
      switch (field.id)
      {
      default:
        ProtocolUtil.skip(protocol, fieldType);
        break;
      case 1:
        if (fieldType == 10)
        {
          this.id = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 2:
        if (fieldType == 11)
        {
          this.name = protocol.readString();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 3:
        if (fieldType == 11)
        {
          this.directory = protocol.readString();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 4:
        if (fieldType == 11)
        {
          this.urlList = protocol.readString();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 5:
        if (fieldType == 11)
        {
          this.domainKey = protocol.readString();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 6:
        if (fieldType == 11)
        {
          this.domainName = protocol.readString();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
      }
      protocol.readFieldEnd();
    }
    // validate has an empty body, so no field is required.
    validate();
  }

  public void setDirectory(String directory)
  {
    this.directory = directory;
  }

  public void setDomainKey(String domainKey)
  {
    this.domainKey = domainKey;
  }

  public void setDomainName(String domainName)
  {
    this.domainName = domainName;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setUrlList(String urlList)
  {
    this.urlList = urlList;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Sends fields in ascending id order 1 to 6, each framed by writeFieldBegin and writeFieldEnd.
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
    if (this.directory != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.directory);
      protocol.writeFieldEnd();
    }
    if (this.urlList != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.urlList);
      protocol.writeFieldEnd();
    }
    if (this.domainKey != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.domainKey);
      protocol.writeFieldEnd();
    }
    if (this.domainName != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(this.domainName);
      protocol.writeFieldEnd();
    }
    // read's loop ends only on this stop field.
    protocol.writeFieldStop();
  }
}
