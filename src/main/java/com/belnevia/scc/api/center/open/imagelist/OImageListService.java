/*
 * Client side of a Thrift-style RPC service with two calls: one fetches a page of image items and
 * one reports image hits. Each call writes its arguments between sendBegin and sendEnd as numbered
 * fields, using descriptors from _META indexed as [call][argument]. queryImageItemList then reads
 * reply fields from the input protocol until the stop marker. Client implements the blocking
 * Iface, and AsyncIface declares the same calls returning a Future and taking a callback.
 */
package com.belnevia.scc.api.center.open.imagelist;

import com.belnevia.scc.api.type.TSccException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OImageListService {

  /**
   * Row 0 holds queryImageItemList's single struct argument (type 12, id 1); row 1 holds
   * hitImage's map (13), string (11) and i32 (8) arguments with ids 1 to 3.
   */
  public static TField[][] _META = new TField[][]{
    // queryImageItemList args
    new TField[]{
      new TField((byte) 12, 1)
    },

    // hitImage args
    new TField[]{
      new TField((byte) 13, 1),
      new TField((byte) 11, 2),
      new TField((byte) 8, 3)
    }
  };

  public static interface Iface {

    TImageItemPage queryImageItemList(TImageItemQuery input)
      throws TSccException, TException;

    void hitImage(Map<Long, Long> hits, String domainKey, Integer type)
      throws TException;

  }

  public static interface AsyncIface {

    Future<TImageItemPage> queryImageItemList(TImageItemQuery input,
      ActionCallback<TImageItemPage> callback)
      throws TException;

    Future<Void> hitImage(Map<Long, Long> hits, String domainKey, Integer type,
      ActionCallback<Void> callback)
      throws TException;

  }

  public static class Client extends ServiceClient implements Iface {

    public Client(TProtocol protocol) {
      super(protocol, protocol);
    }

    public TImageItemPage queryImageItemList(TImageItemQuery input)
      throws TSccException, TException {
      sendBegin("queryImageItemList");
      // A null input writes no field, so the request carries only the stop marker.
      if (input != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        input.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      TField ft;
      receiveBegin();
      while (true) {
        ft = iprot_.readFieldBegin();
        // type 0 marks the end of the fields
        if (ft.type == 0) {
          break;
        }
        switch (ft.id) {
          // Field 0 carries the successful result, and the method returns as soon as it is read.
          case 0: {
            if (ft.type == 12) {
              TImageItemPage output = new TImageItemPage();
              output.read(iprot_);
              return output;
            } else {
              ProtocolUtil.skip(iprot_, ft.type);
            }
            break;
          }
          // Field 1 carries a declared service error, which is rebuilt from the wire and thrown to
          // the caller.
          case 1: {
            if (ft.type == 12) {
              TSccException sccException = new TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, ft.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, ft.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      // Reached only when the stop marker arrives with neither a result field nor an error field;
      // the caller then gets null.
      receiveEnd();
      return null;
    }

    public void hitImage(Map<Long, Long> hits, String domainKey, Integer type)
      throws TException {
      sendBegin("hitImage");
      if (hits != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        // Keys and values are both written as i64 (type 10), and the declared size must match the
        // number of entries the loop writes.
        oprot_.writeMapBegin(new MapMeta((byte) 10, (byte) 10, hits.size()));
        final Iterator<Map.Entry<Long, Long>> iter = hits.entrySet().iterator();
        while (iter.hasNext()) {
          final Map.Entry<Long, Long> entry = iter.next();
          oprot_.writeI64(entry.getKey());
          oprot_.writeI64(entry.getValue());
        }
        oprot_.writeMapEnd();
        oprot_.writeFieldEnd();
      }
      if (domainKey != null) {
        oprot_.writeFieldBegin(_META[1][1]);
        oprot_.writeString(domainKey);
        oprot_.writeFieldEnd();
      }
      if (type != null) {
        oprot_.writeFieldBegin(_META[1][2]);
        oprot_.writeI32(type);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      // This method reads no reply, so it returns as soon as the request is sent.
      sendEnd();
      return;
    }

  }

}
