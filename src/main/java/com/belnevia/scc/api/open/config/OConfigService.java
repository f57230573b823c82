/*
 * Declares a synchronous and an asynchronous interface for fetching configuration as string pairs,
 * plus a Client that performs the synchronous call over a single protocol. getConfigs sends an
 * empty argument struct, then scans the reply for field 0 holding a map and returns it as a
 * LinkedHashMap in wire order.
 */
package com.belnevia.scc.api.open.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OConfigService
{
  public static TField[][] _META = { new TField[0] };

  public static class Client extends ServiceClient
    implements OConfigService.Iface
  {
    public Client(TProtocol protocol)
    {
      // The same protocol serves as both input and output.
      super(protocol, protocol);
    }

    @Override
    public Map<String, String> getConfigs()
      throws TException
    {
      sendBegin("getConfigs");
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
        {
          receiveEnd();
          // Reaching the stop marker without field 0 returns null, so callers must handle a
          // missing result.
          return null;
        }
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 13)
          {
            MapMeta mapMeta = this.iprot_.readMapBegin();
            // Capacity is twice the entry count; a size of 0 yields an empty map, and a repeated
            // key keeps its last value.
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(mapMeta.size * 2);
            for (int i = 0; i < mapMeta.size; i++)
            {
              String key = this.iprot_.readString();
              String value = this.iprot_.readString();
              map.put(key, value);
            }
            this.iprot_.readMapEnd();
            
            return map;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
    }
  }

  public static abstract interface AsyncIface
  {
    public abstract Future<Map<String, String>> getConfigs(ActionCallback<Map<String, String>> callback)
    throws TException;
  }

  public static abstract interface Iface
  {
    public abstract Map<String, String> getConfigs()
      throws TException;
  }
}
