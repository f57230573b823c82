/*
 * Client-side calls to a remote news service over a Thrift-style field protocol. Iface is the
 * blocking form, AsyncIface the callback form, and Client implements Iface. Each Client method
 * writes a call message under its method name, then its non-null arguments as numbered fields
 * taken from the matching row of _META, then a stop marker. It then reads the reply's fields until
 * a stop: field 0 carries the result, field 1 a TSccException that is thrown, and anything else is
 * skipped. Every method runs its whole request and reply through the iprot_ and oprot_ held by
 * ServiceClient before returning.
 */
package com.belnevia.scc.api.open.news;

import com.belnevia.scc.api.internal.news.TNews;
import com.belnevia.scc.api.internal.news.TNewsDataOptions;
import com.belnevia.scc.api.internal.news.TNewsPage;
import com.belnevia.scc.api.internal.news.TSubscribeSource;
import com.belnevia.scc.api.internal.news.TSubscribeSourceDataOptions;
import com.belnevia.scc.api.internal.news.TSubscribeStatus;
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

/**
 * News as the session user sees it: the start screen, paged lists per source, single items, and
 * the user's subscriptions to news sources.
 */
public class ONewsService {

  // argument field descriptors (type, id) for each service call, one row per Client method in
  // the order the Client declares them
  public static TField[][] _META = {
    new TField[0],
    {new TField((byte) 8, (short) 1), new TField((byte) 10, (short) 2), new TField((byte) 10, (short) 3), new TField((byte) 8, (short) 4), new TField((byte) 12, (short) 5)},
    {new TField((byte) 10, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 12, (short) 1)},
    {new TField((byte) 10, (short) 1), new TField((byte) 8, (short) 2)},
    {new TField((byte) 8, (short) 1)}
  };

  /**
   * Client sends each call under a string literal equal to the method name, so renaming a method
   * here does not change the name used on the wire.
   */
  public static interface Iface {

    /**
     * The first page of news together with the session user's subscribed sources.
     */
    public IndexNews getIndexNews() throws TSccException, TException;

    /**
     * One page of the news of a source, refreshed from the start or continued after timestamp.
     */
    public TNewsPage getNewss(OActionType actionType, Long channelId, Long timestamp, Integer limit, TNewsDataOptions dataOptions) throws TSccException, TException;

    /**
     * One news item by id; dataOptions goes out as a nested struct field only when it is not null.
     */
    public TNews getNews(Long newsId, TNewsDataOptions dataOptions) throws TSccException, TException;

    /**
     * Every subscribable source, returned as a list that Client builds element by element from the
     * reply; dataOptions is optional, as in getNews.
     */
    public List<TSubscribeSource> getAllSource(TSubscribeSourceDataOptions dataOptions) throws TSccException, TException;

    /**
     * Turns the session user's subscription to one source on or off.
     */
    public void subscribeOneSource(Long sourceId, TSubscribeStatus status) throws TSccException, TException;

    /**
     * Turns the session user's subscription to every source on or off.
     */
    public void subscribeAllSource(TSubscribeStatus status) throws TSccException, TException;

  }

  /**
   * Each call takes an ActionCallback for its result type and returns a Future of that same type;
   * the two subscribe calls, which have no result, use Future<Void>.
   */
  public static interface AsyncIface {

     public Future<IndexNews> getIndexNews(ActionCallback<IndexNews> callback) throws TException;

     public Future<TNewsPage> getNewss(OActionType actionType, Long channelId, Long timestamp, Integer limit, TNewsDataOptions dataOptions, ActionCallback<TNewsPage> callback) throws TException;

     public Future<TNews> getNews(Long newsId, TNewsDataOptions dataOptions, ActionCallback<TNews> callback) throws TException;

     public Future<List<TSubscribeSource>> getAllSource(TSubscribeSourceDataOptions dataOptions, ActionCallback<List<TSubscribeSource>> callback) throws TException;

     public Future<Void> subscribeOneSource(Long sourceId, TSubscribeStatus status, ActionCallback<Void> callback) throws TException;

     public Future<Void> subscribeAllSource(TSubscribeStatus status, ActionCallback<Void> callback) throws TException;

  }

  /**
   * The order sendBegin, argument fields, writeFieldStop, sendEnd, then receiveBegin must hold in
   * every method: the stop marker closes the argument struct, and the reply is read only after the
   * request is complete.
   */
  public static class Client extends ServiceClient implements Iface {

    /**
     * The one protocol is passed as both ServiceClient constructor arguments, so requests and
     * replies go through the same TProtocol.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    @Override
    public IndexNews getIndexNews() throws TSccException, TException {
      sendBegin("getIndexNews");

      // getIndexNews takes no arguments, so the argument struct is just this stop marker; _META
      // row 0 is empty for the same reason.
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        // Reads reply fields one by one until a field of type 0, the stop marker, ends the struct.
        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            // Field 0 holds the result. Only type 12, a struct, is read as IndexNews, and the
            // method returns as soon as it is read, without looking at later fields.
            case 0:
              if (field.type == 12) {
                IndexNews result = new IndexNews();
                result.read(iprot_);
                return result;
              }
              // A field 0 of any other type is skipped, so the loop goes on and may end with no
              // result.
              ProtocolUtil.skip(iprot_, field.type);
              break;
            // Field 1 is the server's TSccException; it is read fully from the stream before it is
            // thrown to the caller.
            case 1: {
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            // Unknown field ids are skipped, so replies that carry extra fields still parse.
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          iprot_.readFieldEnd();
        }

      // Reached only when the reply ended without a usable field 0 or field 1, so the caller gets
      // null rather than an exception.
      receiveEnd();
      return null;
    }

    @Override
    public TNewsPage getNewss(OActionType actionType, Long channelId, Long timestamp, Integer limit, TNewsDataOptions dataOptions) throws TSccException, TException {
      sendBegin("getNewss");

      // Each argument is written only when it is not null, so a null argument is absent on the
      // wire rather than sent as a default. Descriptors come from _META row 1: actionType is field
      // 1 as i32 (type 8), channelId field 2 and timestamp field 3 as i64 (type 10), limit field 4
      // as i32, and dataOptions field 5 as a struct (type 12).
      if (actionType != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        // The enum goes out as its integer from getValue, not as its name.
        oprot_.writeI32(actionType.getValue());
        oprot_.writeFieldEnd();
      }
      if (channelId != null) {
        oprot_.writeFieldBegin(_META[1][1]);
        oprot_.writeI64(channelId);
        oprot_.writeFieldEnd();
      }
      if (timestamp != null) {
        oprot_.writeFieldBegin(_META[1][2]);
        oprot_.writeI64(timestamp);
        oprot_.writeFieldEnd();
      }
      if (limit != null) {
        oprot_.writeFieldBegin(_META[1][3]);
        oprot_.writeI32(limit);
        oprot_.writeFieldEnd();
      }
      // The options struct writes its own fields nested inside field 5.
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[1][4]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        // Same reply handling as getIndexNews, with a TNewsPage struct as the field 0 result.
        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            case 0:
              if (field.type == 12) {
                TNewsPage result = new TNewsPage();
                result.read(iprot_);
                return result;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            case 1: {
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          iprot_.readFieldEnd();
        }

      receiveEnd();
      return null;
    }

    @Override
    public TNews getNews(Long newsId, TNewsDataOptions dataOptions) throws TSccException, TException {
      sendBegin("getNews");

      // _META row 2: newsId is field 1 as i64 and dataOptions is field 2 as a struct.
      if (newsId != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeI64(newsId);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[2][1]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            case 0:
              if (field.type == 12) {
                TNews result = new TNews();
                result.read(iprot_);
                return result;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            case 1: {
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          iprot_.readFieldEnd();
        }

      receiveEnd();
      return null;
    }

    @Override
    public List<TSubscribeSource> getAllSource(TSubscribeSourceDataOptions dataOptions) throws TSccException, TException {
      sendBegin("getAllSource");

      // getAllSource has a single argument, field 1 of _META row 3, a struct.
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            case 0:
              // The result here is a list (type 15). readListBegin gives the element count, and
              // exactly that many TSubscribeSource structs are read before readListEnd; for
              // example, a size of 3 presizes the list to 3 and makes three read calls. A list of
              // size 0 returns an empty list, not null.
              if (field.type == 15) {
                ListMeta listMeta = iprot_.readListBegin();
                List<TSubscribeSource> result = new ArrayList<TSubscribeSource>(listMeta.size);
                for (int i = 0; i < listMeta.size; ++i) {
                  TSubscribeSource element;
                  element = new TSubscribeSource();
                  element.read(iprot_);
                  result.add(element);
                }
                iprot_.readListEnd();
                return result;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            case 1: {
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          iprot_.readFieldEnd();
        }

      receiveEnd();
      return null;
    }

    @Override
    public void subscribeOneSource(Long sourceId, TSubscribeStatus status) throws TSccException, TException {
      sendBegin("subscribeOneSource");

      // _META row 4: sourceId is field 1 as i64, and status is field 2 as the enum's i32 value.
      if (sourceId != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeI64(sourceId);
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[4][1]);
        oprot_.writeI32(status.getValue());
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            // A void call has no field 0 case, so a reply holding only the stop marker means
            // success; field 1 still raises TSccException.
            case 1: {
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          iprot_.readFieldEnd();
        }

      // Reached both on a plain success and when only unknown fields came back, so both cases end
      // the call without a result or an error.
      receiveEnd();

    }

    @Override
    public void subscribeAllSource(TSubscribeStatus status) throws TSccException, TException {
      sendBegin("subscribeAllSource");

      // _META row 5 has one entry, status as field 1 i32; with status null the request carries
      // only the stop marker.
      if (status != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        oprot_.writeI32(status.getValue());
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        // Handled like subscribeOneSource: any reply without a field 1 struct counts as success.
        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            case 1: {
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          iprot_.readFieldEnd();
        }

      receiveEnd();

    }

  }
}
