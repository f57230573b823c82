/*
 * Client side of a remote announcement service. Each Client method encodes its arguments as
 * numbered fields, sends the call under the method's name and then decodes the reply. In the
 * reply, field 0 carries the result and field 1 carries a TSccException that is rethrown to the
 * caller; unknown or mistyped fields are skipped. Argument descriptors come from the _META table,
 * indexed by the method's position. Iface is the blocking contract that Client implements, and
 * AsyncIface mirrors it with Futures and callbacks.
 */
package com.belnevia.scc.api.open.announcement;

import com.belnevia.scc.api.internal.announcement.TAnnouncement;
import com.belnevia.scc.api.internal.announcement.TAnnouncementDataOptions;
import com.belnevia.scc.api.internal.announcement.TAnnouncementPage;
import com.belnevia.scc.api.internal.announcement.TAnnouncementQuery;
import com.belnevia.scc.api.internal.announcement.TSubscribeSource;
import com.belnevia.scc.api.internal.announcement.TSubscribeSourceDataOptions;
import com.belnevia.scc.api.internal.announcement.TSubscribeSourceQuery;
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
 * Announcements as the session user sees them: the start screen, queries, single items, and the
 * user's subscriptions to announcement sources.
 */
public class OAnnouncementService {

  // argument field descriptors (type, id) for each service call, one row per Client method in
  // the order the Client declares them
  public static TField[][] _META = {
    new TField[0],
    {new TField((byte) 12, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 10, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 12, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 10, (short) 1)},
    {new TField((byte) 10, (short) 1)},
    new TField[0],
    new TField[0]
  };

  /**
   * Blocking contract: any call may throw TSccException when the server's reply carries one, and
   * TException from the protocol layer.
   */
  public static interface Iface {

    /**
     * The first page of announcements together with the session user's subscribed sources.
     */
    public AnnouncementIndex initAnnouncementIndex() throws TSccException, TException;

    /**
     * Returns one page of announcements matching the query, shaped by dataOptions. In Client, a
     * null argument is simply not sent.
     */
    public TAnnouncementPage queryAnnouncements(TAnnouncementQuery query, TAnnouncementDataOptions dataOptions) throws TSccException, TException;

    /**
     * Fetches one announcement by id. Client leaves a null id out of the request instead of
     * unboxing it.
     */
    public TAnnouncement getAnnouncement(Long announcementId, TAnnouncementDataOptions dataOptions) throws TSccException, TException;

    /**
     * Returns the sources matching the query. Client decodes the reply into a fresh ArrayList.
     */
    public List<TSubscribeSource> querySubscribeSources(TSubscribeSourceQuery query, TSubscribeSourceDataOptions dataOptions) throws TSccException, TException;

    /**
     * Subscribes the session user to one source.
     */
    public void subscribe(Long subscribeSourceId) throws TSccException, TException;

    /**
     * Reverses subscribe for one source. Client returns normally unless the reply carries the
     * error field.
     */
    public void unsubscribe(Long subscribeSourceId) throws TSccException, TException;

    /**
     * Subscribes the session user to every source.
     */
    public void subscribe4All() throws TSccException, TException;

    /**
     * Counterpart of subscribe4All; it sends no arguments.
     */
    public void unsubscribe4All() throws TSccException, TException;

  }

  /**
   * Asynchronous form of Iface: each call takes an ActionCallback and returns a Future of the same
   * result type. Calls with no result use Void.
   */
  public static interface AsyncIface {

     public Future<AnnouncementIndex> initAnnouncementIndex(ActionCallback<AnnouncementIndex> callback) throws TException;

     public Future<TAnnouncementPage> queryAnnouncements(TAnnouncementQuery query, TAnnouncementDataOptions dataOptions, ActionCallback<TAnnouncementPage> callback) throws TException;

     public Future<TAnnouncement> getAnnouncement(Long announcementId, TAnnouncementDataOptions dataOptions, ActionCallback<TAnnouncement> callback) throws TException;

     public Future<List<TSubscribeSource>> querySubscribeSources(TSubscribeSourceQuery query, TSubscribeSourceDataOptions dataOptions, ActionCallback<List<TSubscribeSource>> callback) throws TException;

     public Future<Void> subscribe(Long subscribeSourceId, ActionCallback<Void> callback) throws TException;

     public Future<Void> unsubscribe(Long subscribeSourceId, ActionCallback<Void> callback) throws TException;

     public Future<Void> subscribe4All(ActionCallback<Void> callback) throws TException;

     public Future<Void> unsubscribe4All(ActionCallback<Void> callback) throws TException;

  }

  /**
   * Synchronous Iface implementation over ServiceClient. Each call writes its whole request on the
   * inherited oprot_ and then reads the reply on iprot_ before returning.
   */
  public static class Client extends ServiceClient implements Iface {

    /**
     * Hands the single protocol to ServiceClient as both input and output, so requests and replies
     * pass through one protocol object.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    @Override
    public AnnouncementIndex initAnnouncementIndex() throws TSccException, TException {
      // Every call follows the same order: sendBegin with the method name, the argument fields,
      // writeFieldStop, sendEnd, then receiveBegin and the reply loop. The stop written before
      // sendEnd is what closes the argument struct.
      sendBegin("initAnnouncementIndex");

      // There are no arguments, so the request struct is just the stop marker.
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        // The loop reads until the stop marker. Field 0 of the expected type returns the decoded
        // index at once, and field 1 throws the server's exception.
        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            case 0:
              if (field.type == 12) {
                AnnouncementIndex result = new AnnouncementIndex();
                result.read(iprot_);
                return result;
              }
              // A field 0 with an unexpected type is skipped and reading continues, so the call
              // may still end with null.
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

      // Reached only when the reply held neither a usable result nor an error. For example, an
      // empty reply, or one whose field 0 had the wrong type, returns null.
      receiveEnd();
      return null;
    }

    @Override
    public TAnnouncementPage queryAnnouncements(TAnnouncementQuery query, TAnnouncementDataOptions dataOptions) throws TSccException, TException {
      sendBegin("queryAnnouncements");

      // A null argument leaves its field out of the request, so queryAnnouncements(null, opts)
      // sends only field 2 and then the stop marker. The descriptors come from row 1 of _META.
      if (query != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[1][1]);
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
                TAnnouncementPage result = new TAnnouncementPage();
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
    public TAnnouncement getAnnouncement(Long announcementId, TAnnouncementDataOptions dataOptions) throws TSccException, TException {
      sendBegin("getAnnouncement");

      // The null check comes before writeI64, so a null id is left out instead of throwing on
      // unboxing.
      if (announcementId != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeI64(announcementId);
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
                TAnnouncement result = new TAnnouncement();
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
    public List<TSubscribeSource> querySubscribeSources(TSubscribeSourceQuery query, TSubscribeSourceDataOptions dataOptions) throws TSccException, TException {
      sendBegin("querySubscribeSources");

      if (query != null) {
        // Row 3 of _META, with the same rule that a null query or null options are omitted.
        oprot_.writeFieldBegin(_META[3][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[3][1]);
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
              // The result is a list, so field 0 is decoded element by element into an ArrayList
              // sized from the header. A size of 0 returns an empty list rather than null.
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

    /**
     * This call has no result field: success is a reply that reaches the stop marker without a
     * field 1.
     */
    @Override
    public void subscribe(Long subscribeSourceId) throws TSccException, TException {
      sendBegin("subscribe");

      // Uses row 4 of _META. A null id sends an empty argument struct.
      if (subscribeSourceId != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeI64(subscribeSourceId);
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
            // Only the error field is decoded; a field 0 or any other id is skipped.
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

      // Returning normally from here is the success signal for the void calls.
      receiveEnd();

    }

    /**
     * Same shape as subscribe, but uses row 5 of _META.
     */
    @Override
    public void unsubscribe(Long subscribeSourceId) throws TSccException, TException {
      sendBegin("unsubscribe");

      if (subscribeSourceId != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        oprot_.writeI64(subscribeSourceId);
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

    /**
     * Takes no arguments, like initAnnouncementIndex: the request holds only the stop marker, and
     * success means the reply has no field 1.
     */
    @Override
    public void subscribe4All() throws TSccException, TException {
      sendBegin("subscribe4All");

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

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

    /**
     * Mirrors subscribe4All under its own method name; the reply is handled the same way.
     */
    @Override
    public void unsubscribe4All() throws TSccException, TException {
      sendBegin("unsubscribe4All");

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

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
