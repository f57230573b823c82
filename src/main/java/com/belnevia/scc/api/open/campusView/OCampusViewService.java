/*
 * Defines the campus image-view remote service. Iface lists the blocking calls, AsyncIface lists
 * callback variants that return Futures, and Client implements Iface by encoding each call as a
 * tagged-field request and decoding the reply. Every Client call follows the same order: sendBegin
 * with the method name, write the non-null arguments using descriptors from _META, write a stop
 * marker, call sendEnd, then call receiveBegin and read reply fields until a stop. In a reply,
 * field 0 carries the result and field 1 carries a TSccException that is thrown. Unexpected ids,
 * and fields whose type does not match, are skipped.
 */
package com.belnevia.scc.api.open.campusView;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

public class OCampusViewService
{
  /**
   * Rows of argument descriptors, one row per call, with entries in argument order: 1 is
   * queryImageViewByType (typeId, cursor, count), 2 is queryImageViewById, 3 is index, 4 is
   * queryImageView (listType, cursor, count), 5 is createImageView, 6 is incrViewCount, 7 is
   * addFavorite, 8 is removeFavorite and 9 is getTipInfo. Rows 0 and 10 are empty. A descriptor's
   * type code must agree with the write call that follows it, for example 10 with writeI64, 8 with
   * writeI32, 11 with writeString and 12 with a nested struct.
   */
  public static TField[][] _META = { new TField[0], { new TField((byte)10, 1), new TField((byte)10, 2), new TField((byte)8, 3) }, { new TField((byte)10, 1) }, { new TField((byte)8, 1) }, { new TField((byte)8, 1), new TField((byte)10, 2), new TField((byte)8, 3) }, { new TField((byte)12, 1) }, { new TField((byte)10, 1) }, { new TField((byte)10, 1) }, { new TField((byte)10, 1) }, { new TField((byte)11, 1) }, new TField[0] };

  public static class Client extends ServiceClient
    implements OCampusViewService.Iface
  {
    /**
     * The one protocol is passed for both roles, so requests written through oprot_ and replies
     * read through iprot_ go over the same protocol object.
     */
    public Client(TProtocol protocol)
    {
      super(protocol, protocol);
    }

    @Override
    public Long addFavorite(Long id)
      throws TSccException, TException
    {
      sendBegin("addFavorite");
      // A null argument is left out of the request entirely; it is not encoded as an empty value,
      // so the request then holds no field 1.
      if (id != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[7][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      // The stop marker ends the argument struct, and it is written even when no argument was
      // added.
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // A result or an exception leaves the method from inside this loop, before receiveEnd. Only
      // a reply that holds neither reaches the stop marker, breaks out, runs receiveEnd and
      // returns null.
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          // Field 0 counts as the result only when its type is 10, which is read with readI64; a
          // field 0 of any other type is skipped and the loop goes on.
          if (field.type == 10)
            return Long.valueOf(this.iprot_.readI64());
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          // A field 1 of struct type 12 is decoded into a TSccException and thrown to the caller
          // as a checked exception. Because this case is last, the skip below for any other type
          // leads straight to readFieldEnd.
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TImageView createImageView(TImageView view)
      throws TSccException, TException
    {
      sendBegin("createImageView");
      if (view != null)
      {
        // The view goes out as a nested struct at id 1, using _META[5][0], and its own write
        // method encodes its contents between writeFieldBegin and writeFieldEnd.
        this.oprot_.writeFieldBegin(OCampusViewService._META[5][0]);
        view.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 12)
          {
            // The returned view is a new object filled from the reply; it is not the argument that
            // was passed in.
            TImageView created = new TImageView();
            created.read(this.iprot_);
            return created;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public String getApprove()
      throws TSccException, TException
    {
      sendBegin("getApprove");
      // This call takes no arguments, so the request is just the method name followed by a stop
      // marker.
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          // The result is a type 11 field, which is read with readString.
          if (field.type == 11)
            return this.iprot_.readString();
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public String getTipInfo(String key)
      throws TSccException, TException
    {
      sendBegin("getTipInfo");
      if (key != null)
      {
        // The key is sent as a string at id 1, using _META[9][0].
        this.oprot_.writeFieldBegin(OCampusViewService._META[9][0]);
        this.oprot_.writeString(key);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 11)
            return this.iprot_.readString();
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public List<TImageViewType> getViewType()
      throws TSccException, TException
    {
      sendBegin("getViewType");
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          // A list result is read one TImageViewType per element, as many as the header size
          // gives. A size of zero yields an empty list, not null, so an empty result can be told
          // apart from a reply that has no field 0.
          if (field.type == 15)
          {
            ListMeta listMeta = this.iprot_.readListBegin();
            ArrayList<TImageViewType> list = new ArrayList<TImageViewType>(listMeta.size);
            for (int i = 0; i < listMeta.size; i++)
            {
              TImageViewType type = new TImageViewType();
              type.read(this.iprot_);
              list.add(type);
            }
            this.iprot_.readListEnd();
            return list;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public void incrViewCount(Long id)
      throws TSccException, TException
    {
      sendBegin("incrViewCount");
      if (id != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[6][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        // This void call has no case for field 0, so only field 1 is acted on; a normal reply runs
        // through to the stop marker and receiveEnd.
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public List<TImageView> index(Integer count)
      throws TSccException, TException
    {
      sendBegin("index");
      if (count != null)
      {
        // The count goes out as a 32-bit field at id 1; for example, a count of 20 writes one i32
        // field holding 20.
        this.oprot_.writeFieldBegin(OCampusViewService._META[3][0]);
        this.oprot_.writeI32(count.intValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 15)
          {
            ListMeta listMeta = this.iprot_.readListBegin();
            // The list is decoded the same way as in getViewType, with TImageView elements; an
            // empty list comes back as an empty ArrayList.
            ArrayList<TImageView> list = new ArrayList<TImageView>(listMeta.size);
            for (int i = 0; i < listMeta.size; i++)
            {
              TImageView view = new TImageView();
              view.read(this.iprot_);
              list.add(view);
            }
            this.iprot_.readListEnd();
            return list;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public ImageViewPage queryImageView(TImageViewListType listType, Long cursor, Integer count)
      throws TSccException, TException
    {
      sendBegin("queryImageView");
      if (listType != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[4][0]);
        // The list type is sent as the integer from getValue at id 1. The cursor (i64, id 2) and
        // the count (i32, id 3) follow, and each one is omitted when null, so a listType and count
        // with a null cursor sends only ids 1 and 3.
        this.oprot_.writeI32(listType.getValue());
        this.oprot_.writeFieldEnd();
      }
      if (cursor != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[4][1]);
        this.oprot_.writeI64(cursor.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (count != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[4][2]);
        this.oprot_.writeI32(count.intValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 12)
          {
            // The page is decoded by ImageViewPage.read, which consumes the page's fields up to
            // its own stop marker and keeps only its list and cursor fields.
            ImageViewPage page = new ImageViewPage();
            page.read(this.iprot_);
            return page;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TImageView queryImageViewById(Long id)
      throws TException
    {
      // Only TException is declared here. The reply loop has no case for field 1, so a field at
      // that id is skipped like any unknown field, and the call then returns null when the stop
      // marker is reached.
      sendBegin("queryImageViewById");
      if (id != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[2][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 12)
          {
            TImageView view = new TImageView();
            view.read(this.iprot_);
            return view;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public ImageViewPage queryImageViewByType(Long typeId, Long cursor, Integer count)
      throws TSccException, TException
    {
      sendBegin("queryImageViewByType");
      if (typeId != null)
      {
        // This follows the same layout as queryImageView, except that the type is a 64-bit id at
        // field 1 taken from _META[1]; the cursor and count sit at ids 2 and 3.
        this.oprot_.writeFieldBegin(OCampusViewService._META[1][0]);
        this.oprot_.writeI64(typeId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (cursor != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[1][1]);
        this.oprot_.writeI64(cursor.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (count != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[1][2]);
        this.oprot_.writeI32(count.intValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 12)
          {
            // The result is a type 12 struct, decoded by ImageViewPage.read into a new page.
            ImageViewPage page = new ImageViewPage();
            page.read(this.iprot_);
            return page;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public Long removeFavorite(Long id)
      throws TSccException, TException
    {
      // This mirrors addFavorite, but uses descriptor _META[8][0] and the method name
      // removeFavorite; the result is the i64 in field 0.
      sendBegin("removeFavorite");
      if (id != null)
      {
        this.oprot_.writeFieldBegin(OCampusViewService._META[8][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 0:
          if (field.type == 10)
            return Long.valueOf(this.iprot_.readI64());
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12)
          {
            TSccException exception = new TSccException();
            exception.read(this.iprot_);
            throw exception;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
  }

  /**
   * Callback variants of each Iface call, taking an ActionCallback and returning a Future of the
   * matching result type. The void incrViewCount uses Void, and unlike Iface these declare only
   * TException.
   */
  public static abstract interface AsyncIface
  {
    public abstract Future<Long> addFavorite(Long id, ActionCallback<Long> callback)
      throws TException;

    public abstract Future<TImageView> createImageView(TImageView view, ActionCallback<TImageView> callback)
      throws TException;

    public abstract Future<String> getApprove(ActionCallback<String> callback)
      throws TException;

    public abstract Future<String> getTipInfo(String key, ActionCallback<String> callback)
      throws TException;

    public abstract Future<List<TImageViewType>> getViewType(ActionCallback<List<TImageViewType>> callback)
      throws TException;

    public abstract Future<Void> incrViewCount(Long id, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<List<TImageView>> index(Integer count, ActionCallback<List<TImageView>> callback)
      throws TException;

    public abstract Future<ImageViewPage> queryImageView(TImageViewListType listType, Long cursor, Integer count, ActionCallback<ImageViewPage> callback)
      throws TException;

    public abstract Future<TImageView> queryImageViewById(Long id, ActionCallback<TImageView> callback)
      throws TException;

    public abstract Future<ImageViewPage> queryImageViewByType(Long typeId, Long cursor, Integer count, ActionCallback<ImageViewPage> callback)
      throws TException;

    public abstract Future<Long> removeFavorite(Long id, ActionCallback<Long> callback)
      throws TException;
  }

  /**
   * The blocking contract that Client implements; queryImageViewById is the only call that leaves
   * TSccException out of its throws clause.
   */
  public static abstract interface Iface
  {
    public abstract Long addFavorite(Long id)
      throws TSccException, TException;

    public abstract TImageView createImageView(TImageView view)
      throws TSccException, TException;

    public abstract String getApprove()
      throws TSccException, TException;

    public abstract String getTipInfo(String key)
      throws TSccException, TException;

    public abstract List<TImageViewType> getViewType()
      throws TSccException, TException;

    public abstract void incrViewCount(Long id)
      throws TSccException, TException;

    public abstract List<TImageView> index(Integer count)
      throws TSccException, TException;

    public abstract ImageViewPage queryImageView(TImageViewListType listType, Long cursor, Integer count)
      throws TSccException, TException;

    public abstract TImageView queryImageViewById(Long id)
      throws TException;

    public abstract ImageViewPage queryImageViewByType(Long typeId, Long cursor, Integer count)
      throws TSccException, TException;

    public abstract Long removeFavorite(Long id)
      throws TSccException, TException;
  }
}
