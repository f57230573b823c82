/*
 * Carries a page URL and a string-to-string cookie map through a binary field stream. read assigns
 * field 1 as the URL and decodes field 2 as a map by reading its header, then that many key and
 * value strings. write emits the URL, then a map header with the entry count followed by each key
 * and value. readObject and writeObject use the same methods for Java serialization.
 */
package com.belnevia.scc.api.open.course;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCaptcha
  implements TBase
{

  public static TField[] _META = { new TField((byte)11, 1), new TField((byte)13, 2) };
  private static final long serialVersionUID = 1L;
  /**
   * The getter and setter share this reference with callers, so changes made through either one
   * show up in the next write.
   */
  private Map<String, String> cookies;
  private String url;

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      StreamTransport transport = new StreamTransport(stream);
      BinaryProtocol protocol = new BinaryProtocol(transport);
      read(protocol);
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      StreamTransport transport = new StreamTransport(stream);
      BinaryProtocol protocol = new BinaryProtocol(transport);
      write(protocol);
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public Map<String, String> getCookies()
  {
    return this.cookies;
  }

  public String getUrl()
  {
    return this.url;
  }

  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      switch (field.id)
      {
      case 1:
        if (field.type == 11)
          this.url = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 13)
        {
          // The header gives the entry count; exactly that many key and value strings follow, and
          // read takes them in pairs.
          MapMeta mapMeta = protocol.readMapBegin();
          // Each read replaces the map with a fresh LinkedHashMap sized at twice the count,
          // keeping wire order; a repeated key keeps its last value, and a count of 0 gives an
          // empty map.
          this.cookies = new LinkedHashMap<String, String>(mapMeta.size * 2);
          for (int i = 0; i < mapMeta.size; i++)
          {
            String key = protocol.readString();
            String value = protocol.readString();
            this.cookies.put(key, value);
          }
          protocol.readMapEnd();
        }
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setCookies(Map<String, String> cookies)
  {
    this.cookies = cookies;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.url != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeString(this.url);
      protocol.writeFieldEnd();
    }
    if (this.cookies != null)
    {
      protocol.writeFieldBegin(_META[1]);
      // The header declares string keys and values and the size at this moment; the loop below
      // must then write exactly that many pairs.
      protocol.writeMapBegin(new MapMeta((byte)11, (byte)11, this.cookies.size()));
      Iterator<Map.Entry<String, String>> iterator = this.cookies.entrySet().iterator();
      while (true)
      {
        if (!iterator.hasNext())
        {
          // Map and field are closed only once the iterator is exhausted; for example, a two-entry
          // map writes four strings before writeMapEnd.
          protocol.writeMapEnd();
          protocol.writeFieldEnd();
          break;
        }
        Map.Entry<String, String> entry = iterator.next();
        protocol.writeString(entry.getKey());
        protocol.writeString(entry.getValue());
      }
    }
    protocol.writeFieldStop();
  }
}
