/*
 * Provides a blocking remote-call client for an announcement and subscription service over a
 * Thrift-style field protocol. Each Client method opens a call under its own name and writes each
 * non-null argument as a field, taking the type and id from the shared _META table. It then ends
 * the argument struct with a stop field and reads reply fields until a stop field arrives. Reply
 * field 0 carries the return value, and field 1 carries a TSccException, which is decoded and
 * thrown. Iface declares the blocking calls that Client implements, and AsyncIface declares
 * Future- and callback-based forms of the same calls.
 */
package com.belnevia.scc.api.internal.announcement;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * Groups the argument descriptor table, the blocking and callback contracts, and the blocking
 * client. In _META each row is a list of (type, id) pairs that a Client method reaches by a fixed
 * row index. For example, row 10 holds an I64 at id 1, a list at id 2, a struct at id 3 and an I64
 * at id 4 for queryUserSubscribeSourcesList. The type byte always matches the writer that follows
 * it: 10 before writeI64, 8 before writeI32, 12 before a struct's write, and 15 before
 * writeListBegin. Empty rows go with calls that take no arguments.
 */
public class TAnnouncementService {

  // argument field descriptors (type, id) for each service call
  public static TField[][] _META = {
    {new TField((byte) 12, (short) 1)},
    {new TField((byte) 10, (short) 1), new TField((byte) 8, (short) 2)},
    {new TField((byte) 15, (short) 1)},
    {new TField((byte) 10, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 15, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 12, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 12, (short) 1)},
    {new TField((byte) 10, (short) 1), new TField((byte) 8, (short) 2)},
    {new TField((byte) 10, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 12, (short) 1), new TField((byte) 12, (short) 2)},
    {new TField((byte) 10, (short) 1), new TField((byte) 15, (short) 2), new TField((byte) 12, (short) 3), new TField((byte) 10, (short) 4)},
    {new TField((byte) 10, (short) 1), new TField((byte) 10, (short) 2)},
    {new TField((byte) 10, (short) 1), new TField((byte) 10, (short) 2)},
    {new TField((byte) 10, (short) 1), new TField((byte) 15, (short) 2)},
    {new TField((byte) 10, (short) 1), new TField((byte) 15, (short) 2), new TField((byte) 10, (short) 3)},
    {new TField((byte) 10, (short) 1)},
    {new TField((byte) 10, (short) 1), new TField((byte) 10, (short) 2)},
    {new TField((byte) 10, (short) 1), new TField((byte) 15, (short) 2)},
    new TField[0],
    {new TField((byte) 10, (short) 1)},
    {new TField((byte) 15, (short) 1)},
    {new TField((byte) 15, (short) 1), new TField((byte) 10, (short) 2)},
    {new TField((byte) 15, (short) 1)},
    new TField[0]
  };

  /**
   * Blocking contract implemented by Client. As Client implements it, a call returns the value
   * decoded from the reply, returns null for non-void calls whose reply carries no value, or
   * throws the TSccException the reply carries.
   */
  public static interface Iface {

    /**
     * 保存公告
     */
    public TAnnouncement saveAnnouncement(TAnnouncement ann) throws TSccException, TException;

    /**
     * 更改公告的状态
     */
    public void updateAnnouncementStatus(Long announcementId, TAnnouncementStatus status) throws TSccException, TException;

    /**
     * 批量更改公告的状态
     */
    public void updateAnnouncementStatus4Del(List<Long> announcementIds) throws TSccException, TException;

    /**
     * Client sends the id and the options as fields 1 and 2 and leaves out whichever is null. It
     * returns null when the reply holds neither an announcement nor an error.
     */
    public TAnnouncement getAnnouncement(Long announcementId, TAnnouncementDataOptions dataOptions) throws TSccException, TException;

    /**
     * Client keeps the entries in the order they arrive. Every id in the list must be non-null,
     * because each one is unboxed to long while the request is written.
     */
    public Map<Long, TAnnouncement> mgetAnnouncements(List<Long> announcementIds, TAnnouncementDataOptions dataOptions) throws TSccException, TException;

    /**
     * Both arguments are structs, sent as fields 1 and 2; a null query or null options is simply
     * left out of the request.
     */
    public TAnnouncementPage queryAnnouncements(TAnnouncementQuery query, TAnnouncementDataOptions dataOptions) throws TSccException, TException;

    /**
     * 保存订阅源
     */
    public TSubscribeSource saveSubscribeSource(TSubscribeSource tSubscribeSource) throws TSccException, TException;

    /**
     * 更改订阅源的状态
     */
    public void updateSubscribeSourceStatus(Long subscribeSourceId, TSubscribeSourceStatus status) throws TSccException, TException;

    /**
     * Mirrors getAnnouncement: an I64 id at field 1 and an options struct at field 2, with a
     * struct result or null.
     */
    public TSubscribeSource getSubscribeSource(Long subscribeSourceId, TSubscribeSourceDataOptions dataOptions) throws TSccException, TException;

    /**
     * The result is decoded from a list field, so a server reply with no items gives an empty
     * list, not null.
     */
    public List<TSubscribeSource> querySubscribeSources(TSubscribeSourceQuery query, TSubscribeSourceDataOptions dataOptions) throws TSccException, TException;

    /**
     * Takes four arguments, sent in id order 1 to 4; appId is the last and is omitted when null.
     */
    public List<TSubscribeSource> queryUserSubscribeSourcesList(Long userId, List<Long> userGroupIds, TSubscribeSourceDataOptions dataOptions, Long appId) throws TSccException, TException;

    /**
     * Has no return value; success is the reply ending without field 1, and failure is a thrown
     * TSccException.
     */
    public void subscribe(Long userId, Long subscribeSourceId) throws TSccException, TException;

    /**
     * Same wire layout as subscribe, two I64 fields with the user first, but under its own call
     * name.
     */
    public void unsubscribe(Long userId, Long subscribeSourceId) throws TSccException, TException;

    /**
     * 订阅所有数据源
     */
    public void subscribe4All(Long userId, List<Long> userGroupIds) throws TSccException, TException;

    /**
     * Adds appId as a third I64 field after the user id and the group id list that subscribe4All
     * sends.
     */
    public void subscribe4AllByAppId(Long userId, List<Long> userGroupIds, Long appId) throws TSccException, TException;

    /**
     * The request carries only the user id; a null user id sends an empty argument struct.
     */
    public void unsubscribe4All(Long userId) throws TSccException, TException;

    /**
     * Two I64 fields, the user id at 1 and the app id at 2.
     */
    public void unsubscribe4AllByAppId(Long userId, Long appId) throws TSccException, TException;

    /**
     * Same argument layout as subscribe4All, a user id then a list of group ids, under a different
     * call name.
     */
    public void subscribeDefaultSource(Long userId, List<Long> userGroupIds) throws TSccException, TException;

    /**
     * Has no arguments; the request is the call name and a stop field only.
     */
    public List<TCrawlTemplate> queryTemplates() throws TSccException, TException;

    /**
     * 增加公告的阅读次数
     */
    public Long incrViewCount(Long annId) throws TSccException, TException;

    /**
     * Sends the ids as a list of I64 values; a null list sends no field at all.
     */
    public void deleteAnnouncements(List<Long> annIds) throws TSccException, TException;

    /**
     * The list elements are structs, each written by its own write method; the result is an I32
     * boxed to Integer.
     */
    public Integer getUnreadCount(List<TAnnouncementUnreadCount> inputArr) throws TSccException, TException;

    /**
     * Its arguments come in the opposite order to subscribeDefaultSource: group ids first, then
     * the user id.
     */
    public Long getUnreadNum(List<Long> userGroupIds, Long userId) throws TSccException, TException;

    /**
     * No arguments; the reply is a list of I64 values.
     */
    public List<Long> queryAnncsForPublish() throws TSccException, TException;

  }

  /**
   * Callback form of every Iface call. Each method takes the same arguments plus an ActionCallback
   * typed like the result and returns a Future of that type. Calls with no result use Void. These
   * methods declare only TException, not TSccException.
   */
  public static interface AsyncIface {

     /**
      * The callback and the Future share the result type, here the saved announcement.
      */
     public Future<TAnnouncement> saveAnnouncement(TAnnouncement ann, ActionCallback<TAnnouncement> callback) throws TException;

     /**
      * Void calls still return a Future, which the caller can wait on to learn when the call has
      * finished.
      */
     public Future<Void> updateAnnouncementStatus(Long announcementId, TAnnouncementStatus status, ActionCallback<Void> callback) throws TException;

     public Future<Void> updateAnnouncementStatus4Del(List<Long> announcementIds, ActionCallback<Void> callback) throws TException;

     public Future<TAnnouncement> getAnnouncement(Long announcementId, TAnnouncementDataOptions dataOptions, ActionCallback<TAnnouncement> callback) throws TException;

     /**
      * The Future carries the whole id-to-announcement map, typed exactly like the blocking form's
      * return value.
      */
     public Future<Map<Long, TAnnouncement>> mgetAnnouncements(List<Long> announcementIds, TAnnouncementDataOptions dataOptions, ActionCallback<Map<Long, TAnnouncement>> callback) throws TException;

     public Future<TAnnouncementPage> queryAnnouncements(TAnnouncementQuery query, TAnnouncementDataOptions dataOptions, ActionCallback<TAnnouncementPage> callback) throws TException;

     public Future<TSubscribeSource> saveSubscribeSource(TSubscribeSource tSubscribeSource, ActionCallback<TSubscribeSource> callback) throws TException;

     public Future<Void> updateSubscribeSourceStatus(Long subscribeSourceId, TSubscribeSourceStatus status, ActionCallback<Void> callback) throws TException;

     public Future<TSubscribeSource> getSubscribeSource(Long subscribeSourceId, TSubscribeSourceDataOptions dataOptions, ActionCallback<TSubscribeSource> callback) throws TException;

     public Future<List<TSubscribeSource>> querySubscribeSources(TSubscribeSourceQuery query, TSubscribeSourceDataOptions dataOptions, ActionCallback<List<TSubscribeSource>> callback) throws TException;

     /**
      * Keeps the four-argument order of the blocking call, with the callback added last.
      */
     public Future<List<TSubscribeSource>> queryUserSubscribeSourcesList(Long userId, List<Long> userGroupIds, TSubscribeSourceDataOptions dataOptions, Long appId, ActionCallback<List<TSubscribeSource>> callback) throws TException;

     public Future<Void> subscribe(Long userId, Long subscribeSourceId, ActionCallback<Void> callback) throws TException;

     public Future<Void> unsubscribe(Long userId, Long subscribeSourceId, ActionCallback<Void> callback) throws TException;

     public Future<Void> subscribe4All(Long userId, List<Long> userGroupIds, ActionCallback<Void> callback) throws TException;

     public Future<Void> subscribe4AllByAppId(Long userId, List<Long> userGroupIds, Long appId, ActionCallback<Void> callback) throws TException;

     public Future<Void> unsubscribe4All(Long userId, ActionCallback<Void> callback) throws TException;

     public Future<Void> unsubscribe4AllByAppId(Long userId, Long appId, ActionCallback<Void> callback) throws TException;

     public Future<Void> subscribeDefaultSource(Long userId, List<Long> userGroupIds, ActionCallback<Void> callback) throws TException;

     /**
      * Has no service arguments, so the callback is the only parameter.
      */
     public Future<List<TCrawlTemplate>> queryTemplates(ActionCallback<List<TCrawlTemplate>> callback) throws TException;

     public Future<Long> incrViewCount(Long annId, ActionCallback<Long> callback) throws TException;

     public Future<Void> deleteAnnouncements(List<Long> annIds, ActionCallback<Void> callback) throws TException;

     /**
      * Result is an Integer, matching the blocking call's I32 reply.
      */
     public Future<Integer> getUnreadCount(List<TAnnouncementUnreadCount> inputArr, ActionCallback<Integer> callback) throws TException;

     public Future<Long> getUnreadNum(List<Long> userGroupIds, Long userId, ActionCallback<Long> callback) throws TException;

     /**
      * Result is the list of ids, matching the blocking call's list of I64 values.
      */
     public Future<List<Long>> queryAnncsForPublish(ActionCallback<List<Long>> callback) throws TException;

  }

  /**
   * Blocking Iface implementation. Every method follows the same order: sendBegin, argument
   * fields, writeFieldStop, sendEnd, then receiveBegin and a loop over reply fields. The methods
   * use the inherited oprot_ and iprot_ directly and add no locking of their own.
   */
  public static class Client extends ServiceClient implements Iface {

    /**
     * Hands the one protocol object to ServiceClient for both of its protocol parameters, so
     * requests are written and replies are read through it.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    /**
     * Sends the announcement as struct field 1, or an empty argument struct when ann is null. It
     * returns the struct decoded from reply field 0, or null when the reply ends without one.
     */
    @Override
    public TAnnouncement saveAnnouncement(TAnnouncement ann) throws TSccException, TException {
      // Opens the request under this call name; every argument write below belongs to it and must
      // come before sendEnd.
      sendBegin("saveAnnouncement");

      // A null argument is left out entirely rather than written as an empty field.
      if (ann != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        ann.write(oprot_);
        oprot_.writeFieldEnd();
      }

      // The stop field marks the end of the argument struct, so it must follow every argument
      // field and come before sendEnd.
      oprot_.writeFieldStop();
      sendEnd();

      // The reply is read right after the request is ended, in the same call.
      receiveBegin();

        // Reads reply fields one at a time until a field of type 0, the stop marker; fields are
        // matched by id, so their order does not matter.
        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            // Field 0 holds the return value and is decoded only when its type is 12, a struct;
            // the method then returns at once.
            case 0:
              if (field.type == 12) {
                TAnnouncement result = new TAnnouncement();
                result.read(iprot_);
                return result;
              }
              // A field 0 of another type is skipped, so the stream moves on to the next field and
              // the result may end up null.
              ProtocolUtil.skip(iprot_, field.type);
              break;
            // Field 1 carries the service error: a struct decoded into a TSccException and thrown
            // to the caller.
            case 1: {
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            // Any other field id is skipped whole, so a reply with extra fields still decodes.
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          // Closes each field the switch let through; the return and throw paths leave the loop
          // before this line.
          iprot_.readFieldEnd();
        }

      // Reached only when the stop field comes before any usable result or error, for example an
      // empty reply struct; the caller then gets null.
      receiveEnd();
      return null;
    }

    /**
     * Sends the id as an I64 at field 1 and the status as an I32 at field 2. The reply has no
     * value, so the call returns normally unless field 1 brings a TSccException.
     */
    @Override
    public void updateAnnouncementStatus(Long announcementId, TAnnouncementStatus status) throws TSccException, TException {
      sendBegin("updateAnnouncementStatus");

      if (announcementId != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeI64(announcementId);
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[1][1]);
        // The enum is sent as its numeric value from getValue, which matches the type 8 descriptor
        // in row 1.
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
            // Void calls look only for field 1; a field 0, if one arrived, would fall to the
            // default branch and be skipped.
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
     * Sends the ids as one list field. The loop below ends on stop or on a thrown error, since
     * there is no result to return.
     */
    @Override
    public void updateAnnouncementStatus4Del(List<Long> announcementIds) throws TSccException, TException {
      sendBegin("updateAnnouncementStatus4Del");

      if (announcementIds != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        // The list header gives the element type 10 and the count before the elements, so the
        // count must equal the number of writeI64 calls that follow. For example, ids [5, 9] give
        // a header of size 2 and then two I64 values.
        oprot_.writeListBegin(new ListMeta((byte) 10, announcementIds.size()));
        // Each Long is unboxed to long, so a null element throws NullPointerException partway
        // through the request.
        for (long id : announcementIds) {
          oprot_.writeI64(id);
        }
      // The list end comes before the field end, closing the nested values in the reverse order
      // they were opened.
      oprot_.writeListEnd();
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
     * Same exchange as saveAnnouncement but with two optional arguments, the I64 id at field 1 and
     * the options struct at field 2; either may be left out on its own.
     */
    @Override
    public TAnnouncement getAnnouncement(Long announcementId, TAnnouncementDataOptions dataOptions) throws TSccException, TException {
      sendBegin("getAnnouncement");

      if (announcementId != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        oprot_.writeI64(announcementId);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[3][1]);
        // The options struct writes its own fields, nested inside field 2 of the argument struct.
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
              // Only a struct-typed field 0 is taken as the announcement.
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
      // Null here means the reply held neither an announcement nor an error.
      return null;
    }

    /**
     * Sends a list of I64 ids and an options struct, and decodes a map of announcements keyed by
     * id.
     */
    @Override
    public Map<Long, TAnnouncement> mgetAnnouncements(List<Long> announcementIds, TAnnouncementDataOptions dataOptions) throws TSccException, TException {
      sendBegin("mgetAnnouncements");

      if (announcementIds != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeListBegin(new ListMeta((byte) 10, announcementIds.size()));
        for (long id : announcementIds) {
          oprot_.writeI64(id);
        }
      oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[4][1]);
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
              // Type 13 marks a map; the header gives the entry count, and each entry is an I64
              // key followed by an announcement struct.
              if (field.type == 13) {
                MapMeta mapMeta = iprot_.readMapBegin();
                // The capacity is twice the entry count, so the map does not rehash while filling.
                // For example, 10 entries under the default 0.75 load factor need at least 14
                // slots, and 20 are requested. LinkedHashMap keeps the order in which entries
                // arrive.
                Map<Long, TAnnouncement> result = new LinkedHashMap<Long, TAnnouncement>(mapMeta.size*2);
                for (int i = 0; i < mapMeta.size; ++i) {
                  long key;
                  TAnnouncement value;
                  key = iprot_.readI64();
                  value = new TAnnouncement();
                  value.read(iprot_);
                  // A repeated key replaces the earlier value but keeps its first position, so the
                  // map can end up with fewer entries than the header count.
                  result.put(key,value);
                }
                // Closes the map before returning, after exactly the number of entries the header
                // gave.
                iprot_.readMapEnd();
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
     * Both arguments are structs, the query at field 1 and the options at field 2; the page struct
     * comes back in field 0.
     */
    @Override
    public TAnnouncementPage queryAnnouncements(TAnnouncementQuery query, TAnnouncementDataOptions dataOptions) throws TSccException, TException {
      sendBegin("queryAnnouncements");

      if (query != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[5][1]);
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
              // The page is accepted only as a struct; any other type for field 0 is skipped.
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

    /**
     * Sends the subscribe source as struct field 1 and returns the struct from reply field 0, or
     * null when none arrives.
     */
    @Override
    public TSubscribeSource saveSubscribeSource(TSubscribeSource tSubscribeSource) throws TSccException, TException {
      sendBegin("saveSubscribeSource");

      if (tSubscribeSource != null) {
        oprot_.writeFieldBegin(_META[6][0]);
        tSubscribeSource.write(oprot_);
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
                TSubscribeSource result = new TSubscribeSource();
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

    /**
     * Same layout as updateAnnouncementStatus, an I64 at field 1 and an I32 at field 2, but it
     * uses row 7 and its own call name.
     */
    @Override
    public void updateSubscribeSourceStatus(Long subscribeSourceId, TSubscribeSourceStatus status) throws TSccException, TException {
      sendBegin("updateSubscribeSourceStatus");

      if (subscribeSourceId != null) {
        oprot_.writeFieldBegin(_META[7][0]);
        oprot_.writeI64(subscribeSourceId);
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[7][1]);
        // The status is sent as its numeric value, in line with the type 8 descriptor in row 7.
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
     * An I64 id and an options struct go out as fields 1 and 2, and a single struct comes back in
     * field 0.
     */
    @Override
    public TSubscribeSource getSubscribeSource(Long subscribeSourceId, TSubscribeSourceDataOptions dataOptions) throws TSccException, TException {
      sendBegin("getSubscribeSource");

      if (subscribeSourceId != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        oprot_.writeI64(subscribeSourceId);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[8][1]);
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
                TSubscribeSource result = new TSubscribeSource();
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

    /**
     * Sends the query and options structs and decodes a list of subscribe sources from field 0.
     */
    @Override
    public List<TSubscribeSource> querySubscribeSources(TSubscribeSourceQuery query, TSubscribeSourceDataOptions dataOptions) throws TSccException, TException {
      sendBegin("querySubscribeSources");

      if (query != null) {
        oprot_.writeFieldBegin(_META[9][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[9][1]);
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
              // Type 15 marks a list; the header count drives the loop, and each element is read
              // as a TSubscribeSource struct.
              if (field.type == 15) {
                ListMeta listMeta = iprot_.readListBegin();
                // Sizing the list to the header count avoids growth during the loop. A count of 0
                // gives an empty list, which differs from the null returned when field 0 never
                // arrives.
                List<TSubscribeSource> result = new ArrayList<TSubscribeSource>(listMeta.size);
                for (int i = 0; i < listMeta.size; ++i) {
                  TSubscribeSource element;
                  element = new TSubscribeSource();
                  element.read(iprot_);
                  result.add(element);
                }
                // The list is closed before returning, once all header-counted elements are read.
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
     * Writes up to four fields in id order: user id, group id list, options struct and app id.
     * Each one is skipped on its own when null.
     */
    @Override
    public List<TSubscribeSource> queryUserSubscribeSourcesList(Long userId, List<Long> userGroupIds, TSubscribeSourceDataOptions dataOptions, Long appId) throws TSccException, TException {
      sendBegin("queryUserSubscribeSourcesList");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[10][0]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (userGroupIds != null) {
        oprot_.writeFieldBegin(_META[10][1]);
        // The group list header gives the count first; an empty list still sends the field with
        // size 0, unlike a null list.
        oprot_.writeListBegin(new ListMeta((byte) 10, userGroupIds.size()));
        for (long id : userGroupIds) {
          oprot_.writeI64(id);
        }
      oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[10][2]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }
      // appId is the last field and uses row 10's fourth descriptor, an I64 at id 4.
      if (appId != null) {
        oprot_.writeFieldBegin(_META[10][3]);
        oprot_.writeI64(appId);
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
              // The result list is decoded the same way as in querySubscribeSources.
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
     * Sends two I64 values, the user at id 1 and the source at id 2. Since both have the same
     * type, swapped arguments would still encode without error.
     */
    @Override
    public void subscribe(Long userId, Long subscribeSourceId) throws TSccException, TException {
      sendBegin("subscribe");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[11][0]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (subscribeSourceId != null) {
        oprot_.writeFieldBegin(_META[11][1]);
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
            // Only an error field matters to this void call; reaching stop means success.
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
     * Same wire layout as subscribe, using row 12 and its own call name.
     */
    @Override
    public void unsubscribe(Long userId, Long subscribeSourceId) throws TSccException, TException {
      sendBegin("unsubscribe");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[12][0]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (subscribeSourceId != null) {
        oprot_.writeFieldBegin(_META[12][1]);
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
     * Sends the user id as I64 field 1 and the group ids as list field 2.
     */
    @Override
    public void subscribe4All(Long userId, List<Long> userGroupIds) throws TSccException, TException {
      sendBegin("subscribe4All");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[13][0]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (userGroupIds != null) {
        oprot_.writeFieldBegin(_META[13][1]);
        oprot_.writeListBegin(new ListMeta((byte) 10, userGroupIds.size()));
        // Each group id is unboxed as it is written, so a null element stops the request with
        // NullPointerException.
        for (long id : userGroupIds) {
          oprot_.writeI64(id);
        }
      oprot_.writeListEnd();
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
     * Extends subscribe4All's request with appId as an I64 at field 3, from row 14.
     */
    @Override
    public void subscribe4AllByAppId(Long userId, List<Long> userGroupIds, Long appId) throws TSccException, TException {
      sendBegin("subscribe4AllByAppId");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[14][0]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (userGroupIds != null) {
        oprot_.writeFieldBegin(_META[14][1]);
        oprot_.writeListBegin(new ListMeta((byte) 10, userGroupIds.size()));
        for (long id : userGroupIds) {
          oprot_.writeI64(id);
        }
      oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      // A null appId sends the same two fields as subscribe4All but under this call name.
      if (appId != null) {
        oprot_.writeFieldBegin(_META[14][2]);
        oprot_.writeI64(appId);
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
     * The only argument is the user id; when it is null, the request is just the call name and a
     * stop field.
     */
    @Override
    public void unsubscribe4All(Long userId) throws TSccException, TException {
      sendBegin("unsubscribe4All");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[15][0]);
        oprot_.writeI64(userId);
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
     * Two I64 fields from row 16, the user id at 1 and the app id at 2.
     */
    @Override
    public void unsubscribe4AllByAppId(Long userId, Long appId) throws TSccException, TException {
      sendBegin("unsubscribe4AllByAppId");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[16][0]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (appId != null) {
        oprot_.writeFieldBegin(_META[16][1]);
        oprot_.writeI64(appId);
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
     * Same argument shape as subscribe4All, a user id then a list of group ids, taken from row 17.
     */
    @Override
    public void subscribeDefaultSource(Long userId, List<Long> userGroupIds) throws TSccException, TException {
      sendBegin("subscribeDefaultSource");

      if (userId != null) {
        oprot_.writeFieldBegin(_META[17][0]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (userGroupIds != null) {
        oprot_.writeFieldBegin(_META[17][1]);
        oprot_.writeListBegin(new ListMeta((byte) 10, userGroupIds.size()));
        for (long id : userGroupIds) {
          oprot_.writeI64(id);
        }
      oprot_.writeListEnd();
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
     * Takes no arguments, so the request is only the call name and a stop field; no _META row is
     * read.
     */
    @Override
    public List<TCrawlTemplate> queryTemplates() throws TSccException, TException {
      sendBegin("queryTemplates");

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
              // Each list element is decoded as a TCrawlTemplate struct.
              if (field.type == 15) {
                ListMeta listMeta = iprot_.readListBegin();
                List<TCrawlTemplate> result = new ArrayList<TCrawlTemplate>(listMeta.size);
                for (int i = 0; i < listMeta.size; ++i) {
                  TCrawlTemplate element;
                  element = new TCrawlTemplate();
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
     * Returns the I64 from reply field 0, boxed to Long; the number comes entirely from the reply.
     */
    @Override
    public Long incrViewCount(Long annId) throws TSccException, TException {
      sendBegin("incrViewCount");

      if (annId != null) {
        oprot_.writeFieldBegin(_META[19][0]);
        oprot_.writeI64(annId);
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
              if (field.type == 10) {
                // The primitive long is autoboxed into the Long return type; null is returned only
                // when no field 0 of type 10 arrives.
                long result = iprot_.readI64();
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
     * Sends the ids as an I64 list from row 22's descriptor; the reply carries only a possible
     * error.
     */
    @Override
    public void deleteAnnouncements(List<Long> annIds) throws TSccException, TException {
      sendBegin("deleteAnnouncements");

      if (annIds != null) {
        oprot_.writeFieldBegin(_META[22][0]);
        oprot_.writeListBegin(new ListMeta((byte) 10, annIds.size()));
        for (long id : annIds) {
          oprot_.writeI64(id);
        }
      oprot_.writeListEnd();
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
     * Sends a list whose elements are structs, type 12, each written by its own write method. The
     * result is an I32 read from field 0.
     */
    @Override
    public Integer getUnreadCount(List<TAnnouncementUnreadCount> inputArr) throws TSccException, TException {
      sendBegin("getUnreadCount");

      if (inputArr != null) {
        oprot_.writeFieldBegin(_META[20][0]);
        // The header declares struct elements and the list size, and exactly that many structs
        // must follow.
        oprot_.writeListBegin(new ListMeta((byte) 12, inputArr.size()));
        for (TAnnouncementUnreadCount count : inputArr) {
          // A null element throws NullPointerException when its write is called, after the earlier
          // elements are already written.
          count.write(oprot_);
        }
      oprot_.writeListEnd();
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
              if (field.type == 8) {
                // The int is autoboxed into the Integer return type.
                int result = iprot_.readI32();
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
     * Sends the group ids as list field 1 and the user id as I64 field 2, the reverse of
     * subscribe4All's order. It returns the I64 from reply field 0.
     */
    @Override
    public Long getUnreadNum(List<Long> userGroupIds, Long userId) throws TSccException, TException {
      sendBegin("getUnreadNum");

      if (userGroupIds != null) {
        oprot_.writeFieldBegin(_META[21][0]);
        oprot_.writeListBegin(new ListMeta((byte) 10, userGroupIds.size()));
        for (long id : userGroupIds) {
          oprot_.writeI64(id);
        }
      oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      if (userId != null) {
        oprot_.writeFieldBegin(_META[21][1]);
        oprot_.writeI64(userId);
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
              // The count is accepted only when field 0 has type 10 and is read with readI64; any
              // other type is skipped.
              if (field.type == 10) {
                long result = iprot_.readI64();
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
     * Takes no arguments and decodes a list of I64 ids from reply field 0.
     */
    @Override
    public List<Long> queryAnncsForPublish() throws TSccException, TException {
      sendBegin("queryAnncsForPublish");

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
              if (field.type == 15) {
                ListMeta listMeta = iprot_.readListBegin();
                // The list is sized to the header count; each id is autoboxed as it is added.
                List<Long> result = new ArrayList<Long>(listMeta.size);
                for (int i = 0; i < listMeta.size; ++i) {
                  long element;
                  element = iprot_.readI64();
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
      // Null means the reply ended with neither a list nor an error.
      return null;
    }

  }

}
