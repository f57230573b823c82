/*
 * Client-side stub for a remote Weibo-related service, built on Thrift-style binary fields. Each
 * `Client` method encodes one call: it names the operation, writes each non-null argument as a
 * field whose type code and id come from a fixed row of the shared `_META` table, then ends the
 * field list. It then reads the reply field by field until a stop field. Field id 0 holds the
 * return value and field id 1 a `TSccException`, which is rebuilt and thrown. `Iface` is the
 * blocking contract that `Client` implements, and `AsyncIface` declares the same operations
 * returning a `Future` and taking a callback.
 */
package com.belnevia.scc.api.open.weibo;

import com.belnevia.scc.api.internal.weibo.TWboCrawluser;
import com.belnevia.scc.api.internal.weibo.TWboCrawluserDataOptions;
import com.belnevia.scc.api.internal.weibo.TWboCrawluserQuery;
import com.belnevia.scc.api.internal.weibo.TWboPostDataOptions;
import com.belnevia.scc.api.internal.weibo.TWboPostPage;
import com.belnevia.scc.api.internal.weibo.TWboPostQuery;
import com.belnevia.scc.api.internal.weibo.TWboPostStatus;
import com.belnevia.scc.api.internal.weibo.TWboShare;
import com.belnevia.scc.api.internal.weibo.TWboType;
import com.belnevia.scc.api.internal.weibo.TWboUser;
import com.belnevia.scc.api.internal.weibo.TWboUserDataOptions;
import com.belnevia.scc.api.internal.weibo.TWboUserDefault;
import com.belnevia.scc.api.internal.weibo.TWboUserDetail;
import com.belnevia.scc.api.internal.weibo.TWboUserPage;
import com.belnevia.scc.api.internal.weibo.TWboUserQuery;
import com.belnevia.scc.api.internal.weibo.TWboUserStatus;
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

// Wire type codes: 0 stop, 6 i16, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 15 list.
public class OWeiboService {

  /**
   * Blocking implementation of `Iface`. Every method writes its whole request, then reads the
   * reply on the inherited `iprot_` before returning, so each call finishes its exchange before
   * the next starts. The per-method code differs only in the `_META` row used, the argument
   * encoding and how field 0 is decoded.
   */
  public static class Client extends ServiceClient implements Iface {

    /**
     * The same protocol object is passed as both the input and the output side, so requests and
     * replies travel over one channel.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    /**
     * Uses `_META` row 0, which holds struct fields 1 and 2. Returns the decoded `WeiboIndex`,
     * throws the server's `TSccException`, or returns null when the reply carries neither.
     */
    @Override
    public WeiboIndex queryWeiboPost(TWboPostQuery query, TWboPostDataOptions dataOptions) throws TSccException,
        TException {
      sendBegin("queryWeiboPost");
      // A null argument is left off the wire entirely rather than sent as an empty value, so the
      // server sees that field as absent.
      if (query != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[0][1]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }
      // The stop field marks the end of the argument list. Without it the reader on the other side
      // could not tell where this call's fields finish.
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      // Reads reply fields one at a time. Each field is consumed as a result, consumed as an
      // exception, or skipped, until a field of type 0 ends the reply.
      while (true) {
        field = iprot_.readFieldBegin();
        // Type 0 is the stop marker, so this branch handles a real field and the else branch
        // leaves the loop.
        if (field.type != 0) {
          switch (field.id) {
          // Id 0 carries the normal return value. It is decoded only if its type is 12 (struct);
          // any other type is skipped so the stream stays aligned.
          case 0:
            if (field.type == 12) {
              WeiboIndex result;
              result = new WeiboIndex();
              result.read(iprot_);
              // Returns as soon as the result struct has been read, leaving the loop from inside.
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          // Id 1 carries the declared service exception. A struct there is read into a fresh
          // `TSccException` and thrown to the caller.
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          // Unknown field ids are skipped by type, so a reply that carries extra fields still
          // decodes.
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          // Closes each field that was not returned or thrown, so the next `readFieldBegin` starts
          // at a field boundary.
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      // Reached only after a stop field with no usable id 0 or id 1 field, for example an empty
      // reply. In that case the caller gets null instead of a page.
      return null;
    }

    /**
     * Same shape as `queryWeiboPost`, but uses `_META` row 7 and decodes field 0 as a
     * `TWboPostPage`.
     */
    @Override
    public TWboPostPage queryWeiboPostForCtl(TWboPostQuery query, TWboPostDataOptions dataOptions)
        throws TSccException, TException {
      sendBegin("queryWeiboPostForCtl");
      if (query != null) {
        oprot_.writeFieldBegin(_META[7][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[7][1]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            if (field.type == 12) {
              TWboPostPage result;
              result = new TWboPostPage();
              result.read(iprot_);
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Uses `_META` row 5: `postId` goes out as an i64 with id 1 and `type` as an i32 with id 2.
     * The result is a list of share structs.
     */
    @Override
    public List<TWboShare> queryWeiboShare(Long postId, TWboType type) throws TSccException, TException {
      sendBegin("queryWeiboShare");
      if (postId != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        oprot_.writeI64(postId);
        oprot_.writeFieldEnd();
      }
      if (type != null) {
        oprot_.writeFieldBegin(_META[5][1]);
        // The enum travels as its integer value from `getValue()`, not as a name. The server must
        // map the same numbers back to the same constants.
        oprot_.writeI32(type.getValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            // Field 0 must be of type 15 (list) here. Each element is read as a `TWboShare`
            // struct, and any other type is skipped.
            if (field.type == 15) {
              List<TWboShare> result;
              ListMeta listMeta = iprot_.readListBegin();
              // The list is pre-sized from the element count in the list header. For example, a
              // header of 3 gives capacity 3 and exactly three `TWboShare` reads before
              // `readListEnd`. A count of 0 returns an empty list, not null.
              result = new ArrayList<TWboShare>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i) {
                TWboShare element;
                element = new TWboShare();
                element.read(iprot_);
                result.add(element);
              }
              iprot_.readListEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Uses `_META` row 1, with two struct fields at ids 1 and 2. It decodes field 0 as a list of
     * `TWboUser` in the same way `queryWeiboShare` builds its list.
     */
    @Override
    public List<TWboUser> queryWeiboUser(TWboUserQuery query, TWboUserDataOptions dataOptions) throws TSccException,
        TException {
      sendBegin("queryWeiboUser");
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
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            if (field.type == 15) {
              List<TWboUser> result;
              ListMeta listMeta = iprot_.readListBegin();
              result = new ArrayList<TWboUser>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i) {
                TWboUser element;
                element = new TWboUser();
                element.read(iprot_);
                result.add(element);
              }
              iprot_.readListEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends only the data options, as struct field id 1 from `_META` row 3, and returns the
     * decoded `TWboUser` list, or null if the reply has no list.
     */
    @Override
    public List<TWboUser> queryDefaultWeiboUser(TWboUserDataOptions dataOptions) throws TSccException, TException {
      sendBegin("queryDefaultWeiboUser");
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            if (field.type == 15) {
              List<TWboUser> result;
              ListMeta listMeta = iprot_.readListBegin();
              result = new ArrayList<TWboUser>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i) {
                TWboUser element;
                element = new TWboUser();
                element.read(iprot_);
                result.add(element);
              }
              iprot_.readListEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Uses `_META` row 6, with struct fields 1 and 2, and decodes field 0 as one `TWboUserPage`
     * struct.
     */
    @Override
    public TWboUserPage queryWeiboUserForCtl(TWboUserQuery query, TWboUserDataOptions dataOptions)
        throws TSccException, TException {
      sendBegin("queryWeiboUserForCtl");
      if (query != null) {
        oprot_.writeFieldBegin(_META[6][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (dataOptions != null) {
        oprot_.writeFieldBegin(_META[6][1]);
        dataOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            if (field.type == 12) {
              TWboUserPage result;
              result = new TWboUserPage();
              result.read(iprot_);
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Uses `_META` row 8, with struct fields 1 and 2. It returns a single `TWboCrawluser` struct
     * decoded from field 0, not a list or page.
     */
    @Override
    public TWboCrawluser queryWboCrawluserForCtl(TWboCrawluserQuery query, TWboCrawluserDataOptions dataOptions)
        throws TSccException, TException {
      sendBegin("queryWboCrawluserForCtl");
      if (query != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        query.write(oprot_);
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
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            if (field.type == 12) {
              TWboCrawluser result;
              result = new TWboCrawluser();
              result.read(iprot_);
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Uses `_META` row 2. `sccUserId` is an i64 with id 1, but `isSubscribe` goes out as an i16
     * with id 3, not 2: `_META[2][1]` is `TField(6, 3)`. Ids are read from the table, not from
     * argument position.
     */
    @Override
    public void updateSubscribeUser(Long sccUserId, Short isSubscribe) throws TSccException, TException {
      sendBegin("updateSubscribeUser");
      if (sccUserId != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeI64(sccUserId);
        oprot_.writeFieldEnd();
      }
      if (isSubscribe != null) {
        oprot_.writeFieldBegin(_META[2][1]);
        // The `Short` is unboxed to a primitive for the 16-bit write. That is safe because the
        // null case is already excluded.
        oprot_.writeI16(isSubscribe);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          // A void call only reacts to id 1. A field 0 in the reply would fall to the default
          // branch and be skipped, so success is simply a reply with no exception.
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      // Normal completion means the reply reached its stop field without an id 1 struct.
      return;
    }

    /**
     * Uses `_META` row 12: two i64 fields with ids 1 and 2 and an i32 with id 3. The status enum
     * is sent through `getValue()`.
     */
    @Override
    public void updateWeiboPostStatusForCtl(Long postId, Long userId, TWboPostStatus status) throws TSccException,
        TException {
      sendBegin("updateWeiboPostStatusForCtl");
      if (postId != null) {
        oprot_.writeFieldBegin(_META[12][0]);
        oprot_.writeI64(postId);
        oprot_.writeFieldEnd();
      }
      if (userId != null) {
        oprot_.writeFieldBegin(_META[12][1]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[12][2]);
        oprot_.writeI32(status.getValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return;
    }

    /**
     * Same wire layout as `updateWeiboPostStatusForCtl`, using `_META` row 11, with the
     * `TWboUserStatus` enum's integer as field 3.
     */
    @Override
    public void updateWeiboUserStatusForCtl(Long postId, Long userId, TWboUserStatus status) throws TSccException,
        TException {
      sendBegin("updateWeiboUserStatusForCtl");
      if (postId != null) {
        oprot_.writeFieldBegin(_META[11][0]);
        oprot_.writeI64(postId);
        oprot_.writeFieldEnd();
      }
      if (userId != null) {
        oprot_.writeFieldBegin(_META[11][1]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[11][2]);
        oprot_.writeI32(status.getValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return;
    }

    /**
     * Uses `_META` row 13, with the same i64, i64, i32 layout as rows 11 and 12. The
     * `TWboUserDefault` value is sent as its integer code.
     */
    @Override
    public void updateWeiboUserFlagDefaultForCtl(Long postId, Long userId, TWboUserDefault isdefault)
        throws TSccException, TException {
      sendBegin("updateWeiboUserFlagDefaultForCtl");
      if (postId != null) {
        oprot_.writeFieldBegin(_META[13][0]);
        oprot_.writeI64(postId);
        oprot_.writeFieldEnd();
      }
      if (userId != null) {
        oprot_.writeFieldBegin(_META[13][1]);
        oprot_.writeI64(userId);
        oprot_.writeFieldEnd();
      }
      if (isdefault != null) {
        oprot_.writeFieldBegin(_META[13][2]);
        oprot_.writeI32(isdefault.getValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return;
    }

    /**
     * Sends the detail struct as field id 1 from `_META` row 9. A null detail sends an empty
     * argument list.
     */
    @Override
    public void saveWboUserForCtl(TWboUserDetail tWboUserDetail) throws TSccException, TException {
      sendBegin("saveWboUserForCtl");
      if (tWboUserDetail != null) {
        oprot_.writeFieldBegin(_META[9][0]);
        tWboUserDetail.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return;
    }

    /**
     * Uses `_META` row 15: two strings with ids 1 and 2 and an i32 with id 3. This method declares
     * no `TSccException`, so no reply field is turned into an exception.
     */
    @Override
    public void updateFriendshipsForSina(String access_token, String uids, Integer action) throws TException {
      sendBegin("updateFriendshipsForSina");
      if (access_token != null) {
        oprot_.writeFieldBegin(_META[15][0]);
        oprot_.writeString(access_token);
        oprot_.writeFieldEnd();
      }
      if (uids != null) {
        oprot_.writeFieldBegin(_META[15][1]);
        oprot_.writeString(uids);
        oprot_.writeFieldEnd();
      }
      if (action != null) {
        oprot_.writeFieldBegin(_META[15][2]);
        oprot_.writeI32(action);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          // With no case labels, every reply field, including an id 1 struct, is skipped, and the
          // call returns normally once the stop field arrives.
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return;
    }

    /**
     * Uses `_META` row 14, with two string fields. Field 0 is decoded only when it has type 13
     * (map) and is returned as string keys and values.
     */
    @Override
    public Map<String, String> getUserByUidForSina(String params, String code) throws TException {
      sendBegin("getUserByUidForSina");
      if (params != null) {
        oprot_.writeFieldBegin(_META[14][0]);
        oprot_.writeString(params);
        oprot_.writeFieldEnd();
      }
      if (code != null) {
        oprot_.writeFieldBegin(_META[14][1]);
        oprot_.writeString(code);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            if (field.type == 13) {
              Map<String, String> result;
              MapMeta mapMeta = iprot_.readMapBegin();
              // The capacity is twice the entry count, so for 4 entries the map starts at capacity
              // 8 and does not resize while filling. A `LinkedHashMap` keeps the order entries
              // arrive in, and a repeated key keeps its last value.
              result = new LinkedHashMap<String, String>(mapMeta.size * 2);
              for (int i = 0; i < mapMeta.size; ++i) {
                String key;
                String value;
                // The key and value are read as an alternating pair per entry, so both must be
                // strings on the wire for the stream to stay aligned.
                key = iprot_.readString();
                value = iprot_.readString();
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Uses `_META` row 16, with four string fields at ids 1 to 4, each omitted when null. The
     * reply map is decoded in the same way as in `getUserByUidForSina`.
     */
    @Override
    public Map<String, String> getUserByUidForTencent(String access_token, String scopes, String names, String fopenids)
        throws TException {
      sendBegin("getUserByUidForTencent");
      if (access_token != null) {
        oprot_.writeFieldBegin(_META[16][0]);
        oprot_.writeString(access_token);
        oprot_.writeFieldEnd();
      }
      if (scopes != null) {
        oprot_.writeFieldBegin(_META[16][1]);
        oprot_.writeString(scopes);
        oprot_.writeFieldEnd();
      }
      if (names != null) {
        oprot_.writeFieldBegin(_META[16][2]);
        oprot_.writeString(names);
        oprot_.writeFieldEnd();
      }
      if (fopenids != null) {
        oprot_.writeFieldBegin(_META[16][3]);
        oprot_.writeString(fopenids);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 0:
            if (field.type == 13) {
              Map<String, String> result;
              MapMeta mapMeta = iprot_.readMapBegin();
              result = new LinkedHashMap<String, String>(mapMeta.size * 2);
              for (int i = 0; i < mapMeta.size; ++i) {
                String key;
                String value;
                key = iprot_.readString();
                value = iprot_.readString();
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return null;
    }

    /**
     * Uses `_META` row 10: two i64 fields with ids 1 and 2. Completes without a value unless an id
     * 1 exception struct is present.
     */
    @Override
    public void delWeiboUserForCtl(Long sccUserId, Long socialAccountId) throws TSccException, TException {
      sendBegin("delWeiboUserForCtl");
      if (sccUserId != null) {
        oprot_.writeFieldBegin(_META[10][0]);
        oprot_.writeI64(sccUserId);
        oprot_.writeFieldEnd();
      }
      if (socialAccountId != null) {
        oprot_.writeFieldBegin(_META[10][1]);
        oprot_.writeI64(socialAccountId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return;
    }

    /**
     * Sends the share struct as field id 1 from `_META` row 4 and returns nothing on success.
     */
    @Override
    public void boundShareUser(TWboShare share) throws TSccException, TException {
      sendBegin("boundShareUser");
      if (share != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        share.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField field;
      while (true) {
        field = iprot_.readFieldBegin();
        if (field.type != 0) {
          switch (field.id) {
          case 1:
            if (field.type == 12) {
              TSccException ex;
              ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            }
            ProtocolUtil.skip(iprot_, field.type);
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
            break;
          }
          iprot_.readFieldEnd();
        } else {
          break;
        }
      }
      receiveEnd();
      return;
    }

  }

  /**
   * Non-blocking form of the same operations, each taking an `ActionCallback` and returning a
   * `Future` of the matching result type, with `Void` for void operations. Only `TException` is
   * declared, so a service exception cannot surface as a checked `TSccException` from these
   * methods.
   */
  public interface AsyncIface {
    public Future<WeiboIndex> queryWeiboPost(TWboPostQuery query, TWboPostDataOptions dataOptions,
        ActionCallback<WeiboIndex> callback) throws TException;

    public Future<TWboPostPage> queryWeiboPostForCtl(TWboPostQuery query, TWboPostDataOptions dataOptions,
        ActionCallback<TWboPostPage> callback) throws TException;

    public Future<List<TWboShare>> queryWeiboShare(Long postId, TWboType type, ActionCallback<List<TWboShare>> callback)
        throws TException;

    public Future<List<TWboUser>> queryWeiboUser(TWboUserQuery query, TWboUserDataOptions dataOptions,
        ActionCallback<List<TWboUser>> callback) throws TException;

    public Future<List<TWboUser>> queryDefaultWeiboUser(TWboUserDataOptions dataOptions,
        ActionCallback<List<TWboUser>> callback) throws TException;

    public Future<TWboUserPage> queryWeiboUserForCtl(TWboUserQuery query, TWboUserDataOptions dataOptions,
        ActionCallback<TWboUserPage> callback) throws TException;

    public Future<TWboCrawluser> queryWboCrawluserForCtl(TWboCrawluserQuery query,
        TWboCrawluserDataOptions dataOptions, ActionCallback<TWboCrawluser> callback) throws TException;

    public Future<Void> updateSubscribeUser(Long sccUserId, Short isSubscribe, ActionCallback<Void> callback)
        throws TException;

    public Future<Void> updateWeiboPostStatusForCtl(Long postId, Long userId, TWboPostStatus status,
        ActionCallback<Void> callback) throws TException;

    public Future<Void> updateWeiboUserStatusForCtl(Long postId, Long userId, TWboUserStatus status,
        ActionCallback<Void> callback) throws TException;

    public Future<Void> updateWeiboUserFlagDefaultForCtl(Long postId, Long userId, TWboUserDefault isdefault,
        ActionCallback<Void> callback) throws TException;

    public Future<Void> saveWboUserForCtl(TWboUserDetail tWboUserDetail, ActionCallback<Void> callback)
        throws TException;

    public Future<Void> updateFriendshipsForSina(String access_token, String uids, Integer action,
        ActionCallback<Void> callback) throws TException;

    public Future<Map<String, String>> getUserByUidForSina(String params, String code,
        ActionCallback<Map<String, String>> callback) throws TException;

    public Future<Map<String, String>> getUserByUidForTencent(String access_token, String scopes, String names,
        String fopenids, ActionCallback<Map<String, String>> callback) throws TException;

    public Future<Void> delWeiboUserForCtl(Long sccUserId, Long socialAccountId, ActionCallback<Void> callback)
        throws TException;

    public Future<Void> boundShareUser(TWboShare share, ActionCallback<Void> callback) throws TException;

  }

  /**
   * Blocking contract that `Client` implements, one method per remote operation. Methods with a
   * declared service exception throw `TSccException`, while `updateFriendshipsForSina`,
   * `getUserByUidForSina` and `getUserByUidForTencent` declare only `TException`.
   */
  public interface Iface {
    public WeiboIndex queryWeiboPost(TWboPostQuery query, TWboPostDataOptions dataOptions) throws TSccException,
        TException;

    public TWboPostPage queryWeiboPostForCtl(TWboPostQuery query, TWboPostDataOptions dataOptions) throws TSccException,
        TException;

    public List<TWboShare> queryWeiboShare(Long postId, TWboType type) throws TSccException, TException;

    public List<TWboUser> queryWeiboUser(TWboUserQuery query, TWboUserDataOptions dataOptions) throws TSccException,
        TException;

    public List<TWboUser> queryDefaultWeiboUser(TWboUserDataOptions dataOptions) throws TSccException, TException;

    public TWboUserPage queryWeiboUserForCtl(TWboUserQuery query, TWboUserDataOptions dataOptions) throws TSccException,
        TException;

    public TWboCrawluser queryWboCrawluserForCtl(TWboCrawluserQuery query, TWboCrawluserDataOptions dataOptions)
        throws TSccException, TException;

    public void updateSubscribeUser(Long sccUserId, Short isSubscribe) throws TSccException, TException;

    public void updateWeiboPostStatusForCtl(Long postId, Long userId, TWboPostStatus status) throws TSccException,
        TException;

    public void updateWeiboUserStatusForCtl(Long postId, Long userId, TWboUserStatus status) throws TSccException,
        TException;

    public void updateWeiboUserFlagDefaultForCtl(Long postId, Long userId, TWboUserDefault isdefault)
        throws TSccException, TException;

    public void saveWboUserForCtl(TWboUserDetail tWboUserDetail) throws TSccException, TException;

    public void updateFriendshipsForSina(String access_token, String uids, Integer action) throws TException;

    public Map<String, String> getUserByUidForSina(String params, String code) throws TException;

    public Map<String, String> getUserByUidForTencent(String access_token, String scopes, String names,
        String fopenids) throws TException;

    public void delWeiboUserForCtl(Long sccUserId, Long socialAccountId) throws TSccException, TException;

    public void boundShareUser(TWboShare share) throws TSccException, TException;

  }

  /**
   * Per-method argument descriptors, each holding a type code and a field id. The row is chosen
   * per method, not in declaration order: 0 queryWeiboPost, 1 queryWeiboUser, 2
   * updateSubscribeUser, 3 queryDefaultWeiboUser, 4 boundShareUser, 5 queryWeiboShare, 6
   * queryWeiboUserForCtl, 7 queryWeiboPostForCtl, 8 queryWboCrawluserForCtl, 9 saveWboUserForCtl,
   * 10 delWeiboUserForCtl, 11 updateWeiboUserStatusForCtl, 12 updateWeiboPostStatusForCtl, 13
   * updateWeiboUserFlagDefaultForCtl, 14 getUserByUidForSina, 15 updateFriendshipsForSina, 16
   * getUserByUidForTencent. Editing an entry changes what goes on the wire and must match the
   * server.
   */
  public static TField[][] _META = new TField[][] { new TField[] { new TField((byte) 12, 1),
      new TField((byte) 12, 2) }, new TField[] { new TField((byte) 12, 1), new TField((byte) 12, 2) },
      new TField[] { new TField((byte) 10, 1), new TField((byte) 6, 3) },
      new TField[] { new TField((byte) 12, 1) },
      new TField[] { new TField((byte) 12, 1) },
      new TField[] { new TField((byte) 10, 1), new TField((byte) 8, 2) },
      new TField[] { new TField((byte) 12, 1), new TField((byte) 12, 2) },
      new TField[] { new TField((byte) 12, 1), new TField((byte) 12, 2) },
      new TField[] { new TField((byte) 12, 1), new TField((byte) 12, 2) },
      new TField[] { new TField((byte) 12, 1) }, new TField[] { new TField((byte) 10, 1), new TField((byte) 10, 2) },
      new TField[] { new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 8, 3) },
      new TField[] { new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 8, 3) },
      new TField[] { new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 8, 3) },
      new TField[] { new TField((byte) 11, 1), new TField((byte) 11, 2) },
      new TField[] { new TField((byte) 11, 1), new TField((byte) 11, 2), new TField((byte) 8, 3) },
      new TField[] { new TField((byte) 11, 1), new TField((byte) 11, 2), new TField((byte) 11, 3),
          new TField((byte) 11, 4) }, };

}
