/*
 * Client side of a remote reading-room service. The nested Client turns each Iface call into one
 * request/response exchange over the protocol given to its constructor, and AsyncIface declares
 * callback-and-Future forms of the same six operations. Each call writes the method name, then
 * each non-null argument as a numbered field, then a stop marker. It then reads reply fields until
 * one with id 0 yields the value or one with id 1 yields a thrown TSccException. Argument headers
 * come from the shared _META table, and the value classes in this package encode and decode their
 * own bodies.
 */
package com.belnevia.scc.api.open.readingroom;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OReadingroomService {
  /**
   * Argument field headers, one row per operation as Client uses them. Row 0 is getReadingroomList
   * with two struct fields, ids 1 and 2. Rows 1 and 3 are getDetail and getUserSetting with one
   * i64 field, id 1. Row 2 is getPushTimeList and is empty. Rows 4 and 5 are getUserSettingAll and
   * saveUserSetting with one struct field each. Editing a row changes what goes on the wire.
   */
  public static TField[][] _META = new TField[][] { new TField[] { new TField((byte) 12, 1), new TField((byte) 12, 2) }, new TField[] { new TField((byte) 10, 1) }, new TField[] {  }, new TField[] { new TField((byte) 10, 1) }, new TField[] { new TField((byte) 12, 1) }, new TField[] { new TField((byte) 12, 1) } };

  /**
   * Blocking stub whose methods each run send then receive on the inherited oprot_ and iprot_ with
   * no locking, so calls on one instance must not overlap.
   */
  public static class Client extends ServiceClient
    implements OReadingroomService.Iface
  {
    /**
     * The same protocol is passed for both output and input, so requests and replies share one
     * channel.
     */
    public Client(TProtocol protocol)
    {
      super(protocol, protocol);
    }

    @Override
    public TReadingroom getDetail(Long id)
      throws TSccException, TException
    {
      // Request layout is the method name, an optional field 1 holding the id as an i64, and the
      // stop marker; a null id sends no field, so the argument arrives as absent.
      sendBegin("getDetail");

      if (id != null) {
        this.oprot_.writeFieldBegin(OReadingroomService._META[1][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();

      sendEnd();

      receiveBegin();
      // Reply loop: field 0 of struct type is the result and field 1 of struct type is the service
      // error. Anything else, including field 0 or 1 with an unexpected type, is skipped so
      // unrecognised fields do not break decoding.
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id) {
        case 0:
          if (field.type == 12) {
            TReadingroom readingroom = new TReadingroom();
            readingroom.read(this.iprot_);
            // Returns as soon as the result is decoded, without reading any later fields.
            return readingroom;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException e = new TSccException();
            e.read(this.iprot_);
            // The service error arrives as a struct and is rethrown to the caller as
            // TSccException.
            throw e;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();

      // Reached only when the reply ends without a usable field 0 or 1, for example a stop marker
      // straight away; the caller then gets null rather than an exception.
      return null;
    }

    @Override
    public List<TReadingroom> getReadingroomList(TReadingroomOrder order, TPoint point) throws TSccException, TException
    {
      // order goes in field 1 and point in field 2, each only when non-null. Each one writes its
      // own fields between the header and end markers.
      sendBegin("getReadingroomList");
      if (order != null) {
        this.oprot_.writeFieldBegin(OReadingroomService._META[0][0]);
        order.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }

      if (point != null) {
        this.oprot_.writeFieldBegin(OReadingroomService._META[0][1]);
        point.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();

      sendEnd();

      receiveBegin();
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        int i;
        switch (field.id) {
        case 0:
          // Type 15 is a list. Its header gives the element count, which pre-sizes the ArrayList,
          // and exactly that many TReadingroom structs are then read; a count of 0 gives an empty,
          // non-null list.
          if (field.type == 15) {
            ListMeta listMeta = this.iprot_.readListBegin();
            ArrayList<TReadingroom> list = new ArrayList<TReadingroom>(listMeta.size);
            for (i = 0; i < listMeta.size; ++i) {
              TReadingroom readingroom = new TReadingroom();
              readingroom.read(this.iprot_);
              list.add(readingroom);
            }
            this.iprot_.readListEnd();
            return list;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException e = new TSccException();
            e.read(this.iprot_);
            throw e;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();

      // Null here means the reply carried no list at all, which callers must tell apart from an
      // empty list.
      return null;
    }

    @Override
    public List<TReadingroomPushTime> getPushTimeList() throws TSccException, TException
    {
      int i;
      sendBegin("getPushTimeList");

      // There are no arguments, so the body is only the stop marker; this matches the empty _META
      // row 2.
      this.oprot_.writeFieldStop();

      sendEnd();

      receiveBegin();
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id) {
        case 0:
          // Decoded the same way as the list in getReadingroomList, but with TReadingroomPushTime
          // elements.
          if (field.type == 15) {
            ListMeta listMeta = this.iprot_.readListBegin();
            ArrayList<TReadingroomPushTime> list = new ArrayList<TReadingroomPushTime>(listMeta.size);
            for (i = 0; i < listMeta.size; ++i) {
              TReadingroomPushTime pushTime = new TReadingroomPushTime();
              pushTime.read(this.iprot_);
              list.add(pushTime);
            }
            this.iprot_.readListEnd();
            return list;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException e = new TSccException();
            e.read(this.iprot_);
            throw e;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();

      return null;
    }

    @Override
    public TReadingroomSetting getUserSetting(Long id)
      throws TSccException, TException
    {
      // Same request shape as getDetail, with the header taken from _META row 3.
      sendBegin("getUserSetting");

      if (id != null) {
        this.oprot_.writeFieldBegin(OReadingroomService._META[3][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();

      sendEnd();

      receiveBegin();
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
        case 0:
          if (field.type == 12) {
            TReadingroomSetting setting = new TReadingroomSetting();
            setting.read(this.iprot_);
            return setting;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException e = new TSccException();
            e.read(this.iprot_);
            throw e;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();

      return null;
    }

    @Override
    public TReadingroomSettingAll getUserSettingAll(TPoint point) throws TSccException, TException
    {
      // point is written as a struct in field 1; with a null point the body is only the stop
      // marker.
      sendBegin("getUserSettingAll");
      if (point != null) {
        this.oprot_.writeFieldBegin(OReadingroomService._META[4][0]);
        point.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();

      sendEnd();

      receiveBegin();
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
        case 0:
          if (field.type == 12) {
            TReadingroomSettingAll settingAll = new TReadingroomSettingAll();
            settingAll.read(this.iprot_);
            return settingAll;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException e = new TSccException();
            e.read(this.iprot_);
            throw e;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();

      return null;
    }

    @Override
    public Boolean saveUserSetting(TReadingroomSetting setting) throws TSccException, TException
    {
      sendBegin("saveUserSetting");
      if (setting != null) {
        this.oprot_.writeFieldBegin(OReadingroomService._META[5][0]);
        setting.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();

      sendEnd();

      receiveBegin();
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id) {
        case 0:
          // Type 2 is a boolean, boxed into Boolean so that the trailing return null can stand for
          // a reply with no result.
          if (field.type == 2) {
            return Boolean.valueOf(this.iprot_.readBool());
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException e = new TSccException();
            e.read(this.iprot_);
            throw e;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();

      return null;
    }
  }

  /**
   * Callback form of Iface. Each method takes an ActionCallback typed to the same result and
   * returns a Future of it, and it declares only TException, not TSccException.
   */
  public static abstract interface AsyncIface
  {
    public abstract Future<List<TReadingroom>> getReadingroomList(TReadingroomOrder order, TPoint point, ActionCallback<List<TReadingroom>> callback)
      throws TException;

    public abstract Future<List<TReadingroomPushTime>> getPushTimeList(ActionCallback<List<TReadingroomPushTime>> callback)
      throws TException;

    public abstract Future<TReadingroom> getDetail(Long id, ActionCallback<TReadingroom> callback)
      throws TException;

    public abstract Future<TReadingroomSetting> getUserSetting(Long id, ActionCallback<TReadingroomSetting> callback)
      throws TException;

    public abstract Future<TReadingroomSettingAll> getUserSettingAll(TPoint point, ActionCallback<TReadingroomSettingAll> callback)
      throws TException;

    public abstract Future<Boolean> saveUserSetting(TReadingroomSetting setting, ActionCallback<Boolean> callback)
      throws TException;
  }

  /**
   * Blocking contract implemented by Client, where a service error surfaces as TSccException and a
   * reply without a result gives null.
   */
  public static abstract interface Iface
  {
    public abstract List<TReadingroom> getReadingroomList(TReadingroomOrder order, TPoint point)
      throws TSccException, TException;

    public abstract List<TReadingroomPushTime> getPushTimeList()
      throws TSccException, TException;

    public abstract TReadingroom getDetail(Long id)
      throws TSccException, TException;

    public abstract TReadingroomSetting getUserSetting(Long id)
      throws TSccException, TException;

    public abstract TReadingroomSettingAll getUserSettingAll(TPoint point)
      throws TSccException, TException;

    public abstract Boolean saveUserSetting(TReadingroomSetting setting)
      throws TSccException, TException;
  }
}
