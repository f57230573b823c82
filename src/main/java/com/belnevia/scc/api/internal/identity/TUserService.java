/*
 * Calls a remote user service over a field-tagged binary protocol by encoding each call's
 * arguments, sending them, then decoding the reply. Client implements the blocking Iface: a method
 * opens a request under the call name, writes one field per non-null argument with the header from
 * that call's row of _META, ends the request, then reads reply fields until the stop marker. It
 * returns the decoded value or throws the decoded TSccException. AsyncIface declares the same
 * calls with a Future result and an ActionCallback. Every Client call writes its whole request
 * before reading anything from the reply.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;

/**
 * Holds the client, the two call interfaces and the static field-header table; the outer class
 * keeps no per-instance state.
 */
public class TUserService
{

  /**
   * Type codes used below: 0 stop, 2 bool, 8 i32, 10 i64, 11 string,
   * 12 struct, 13 map, 14 set, 15 list. Result field 0 holds the return
   * value, field 1 a TSccException.
   */
  public static class Client extends ServiceClient implements Iface
  {

    /**
     * Hands the one protocol to ServiceClient as both of its arguments; every call below writes
     * through oprot_ and reads through iprot_.
     */
    public Client (TProtocol prot)
    {
      super (prot, prot);
    }

    /**
     * Creates one user, using row 0 of _META: field 1 is the TUser struct, field 2 the options
     * struct and field 3 the receipt id. The reply loop returns the i64 in result field 0 as soon
     * as it is read, throws when field 1 holds a TSccException, and skips anything else. A reply
     * that ends without either yields null, so a caller that unboxes the result to long gets a
     * NullPointerException.
     */
    @Override
    public Long createUser (final TUser user, final TUserDataOptions options, final Long receiptId) throws TSccException, TException
    {
      // Opens the request under the call name; the fields written from here up to the stop marker
      // form the argument struct.
      sendBegin ("createUser");
      // A null argument writes no field at all, so the receiver sees the field as absent rather
      // than as an empty value; the same holds for every argument of every method below.
      if (user != null)
        {
          oprot_.writeFieldBegin (_META[0][0]);
          user.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[0][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[0][2]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      // The stop marker closes the argument struct; the receiver relies on it to know where the
      // fields end.
      oprot_.writeFieldStop ();
      sendEnd ();
      long _ret = 0;
      // Reading starts only after sendEnd, so the reply is read from the stream once the full
      // request has gone out.
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          // Each pass reads one field header; its type and id decide how the body is consumed, and
          // readFieldEnd closes it before the next header.
          _field = iprot_.readFieldBegin ();
          // A stop marker here means every reply field has been consumed without a usable result
          // or exception.
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                // The result is taken only when its wire type is i64; a field 0 of any other type
                // is consumed whole by ProtocolUtil.skip so the next header is read at the right
                // place. Example: a field 0 tagged 11 is read and dropped as a string, and the
                // loop continues.
                if (_field.type == 10)
                  {
                    _ret = iprot_.readI64 ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                // A TSccException is decoded only from a struct-typed field 1 and thrown with
                // whatever fields the reply carried; a field 1 of another type is skipped instead.
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              // Unknown field ids are skipped rather than rejected, so a reply carrying extra
              // fields still decodes.
              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      // Reached only when the stop marker arrives with no usable field 0 or 1; the method then
      // returns null.
      receiveEnd ();
      return null;
    }

    /**
     * Creates several users in one call, using row 1 of _META. Field 1 is a list whose header
     * declares struct elements and the list size, followed by each TUser in iteration order;
     * options and receipt id follow as in createUser. The ids come back in the order the reply
     * lists them.
     */
    @Override
    public List<Long> mcreateUsers (final List<TUser> user, final TUserDataOptions options, final Long receiptId) throws TSccException, TException
    {
      sendBegin ("mcreateUsers");
      if (user != null)
        {
          oprot_.writeFieldBegin (_META[1][0]);
          // The declared count comes from user.size() and the loop writes one struct per element,
          // so header and body agree; a null element fails with NullPointerException at item.write
          // after the headers are already written.
          oprot_.writeListBegin (new ListMeta ((byte) 12, user.size ()));
          for (TUser item : user)
            {
              item.write (oprot_);
            }
          oprot_.writeListEnd ();
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[1][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[1][2]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      List<Long> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                // Result field 0 must be a list; the count in its header sizes the ArrayList and
                // bounds the loop, so an empty list returns an empty ArrayList rather than null.
                // Example: a header of size 3 reads three i64 values.
                if (_field.type == 15)
                  {
                    ListMeta _list = iprot_.readListBegin ();
                    _ret = new ArrayList<Long> (_list.size);
                    for (int i = 0; i < _list.size; i++)
                      {
                        long _elem;
                        _elem = iprot_.readI64 ();
                        _ret.add (_elem);
                      }
                    iprot_.readListEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Sends the same three argument fields as createUser, from row 9 of _META, and expects no
     * value back. The reply loop handles only field 1, so a reply without it counts as success and
     * any field 0 is skipped as unknown.
     */
    @Override
    public void updateUser (final TUser user, final TUserDataOptions options, final Long receiptId) throws TSccException, TException
    {
      sendBegin ("updateUser");
      if (user != null)
        {
          oprot_.writeFieldBegin (_META[9][0]);
          user.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[9][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[9][2]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              // The only field a void call acts on; reaching the stop marker without it returns
              // normally.
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Sends the user id as i64 field 1 and the status as i32 field 2, from row 10. Only the
     * integer from getValue() goes out, so the receiver sees the number, not the enum constant's
     * name. Returns normally unless reply field 1 carries a TSccException.
     */
    @Override
    public void updateUserStatus (final Long userId, final TUserStatus status) throws TSccException, TException
    {
      sendBegin ("updateUserStatus");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[10][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (status != null)
        {
          oprot_.writeFieldBegin (_META[10][1]);
          // A null status never reaches getValue(), because the guard above leaves field 2 out
          // instead.
          oprot_.writeI32 (status.getValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Looks up one user by nick, from row 7: string field 1 and options struct field 2. A struct
     * in result field 0 is decoded into a fresh TUser; if the reply ends without it, null is
     * returned.
     */
    @Override
    public TUser getUserByNick (final String nick, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("getUserByNick");
      if (nick != null)
        {
          oprot_.writeFieldBegin (_META[7][0]);
          oprot_.writeString (nick);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[7][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      TUser _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 12)
                  {
                    // A new TUser is built per reply, so the returned object is never shared
                    // between calls.
                    _ret = new TUser ();
                    _ret.read (iprot_);
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Batch lookup by nick, from row 8: field 1 is a set of strings whose header takes its size
     * from nick.size(), written in the set's iteration order. The reply map of string to TUser is
     * rebuilt as a LinkedHashMap that keeps the order the entries arrive in.
     */
    @Override
    public Map<String, TUser> mgetUsersByNick (final Set<String> nick, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("mgetUsersByNick");
      if (nick != null)
        {
          oprot_.writeFieldBegin (_META[8][0]);
          oprot_.writeSetBegin (new SetMeta ((byte) 11, nick.size ()));
          for (String name : nick)
            {
              oprot_.writeString (name);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[8][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Map<String, TUser> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 13)
                  {
                    MapMeta _map = iprot_.readMapBegin ();
                    // Twice the entry count lets the map fill without resizing at the default 0.75
                    // load factor; for 6 entries the table is 12, rounded up to 16, with a resize
                    // threshold of 12. A count above 1073741823 would overflow the doubling to a
                    // negative capacity, which the constructor rejects with
                    // IllegalArgumentException.
                    _ret = new LinkedHashMap<String, TUser> (_map.size * 2);
                    for (int i = 0; i < _map.size; i++)
                      {
                        String _key;
                        TUser _val;
                        _key = iprot_.readString ();
                        _val = new TUser ();
                        _val.read (iprot_);
                        // A key repeated in the reply replaces the earlier value, so the last
                        // value for a key wins while the key keeps its first position.
                        _ret.put (_key, _val);
                      }
                    iprot_.readMapEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Batch lookup by id, from row 6: field 1 is a set of i64 ids. The reply map is keyed by i64
     * and rebuilt in arrival order, with the same sizing and duplicate-key rules as
     * mgetUsersByNick.
     */
    @Override
    public Map<Long, TUser> mgetUsers (final Set<Long> ids, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("mgetUsers");
      if (ids != null)
        {
          oprot_.writeFieldBegin (_META[6][0]);
          oprot_.writeSetBegin (new SetMeta ((byte) 10, ids.size ()));
          // Each Long is unboxed for writeI64, so a null id in the set throws NullPointerException
          // after the field and set headers have been written.
          for (long id : ids)
            {
              oprot_.writeI64 (id);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[6][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Map<Long, TUser> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 13)
                  {
                    MapMeta _map = iprot_.readMapBegin ();
                    _ret = new LinkedHashMap<Long, TUser> (_map.size * 2);
                    for (int i = 0; i < _map.size; i++)
                      {
                        long _key;
                        TUser _val;
                        _key = iprot_.readI64 ();
                        _val = new TUser ();
                        _val.read (iprot_);
                        _ret.put (_key, _val);
                      }
                    iprot_.readMapEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Looks up one user by id, from row 2: i64 field 1 and options struct field 2. Decodes and
     * returns null exactly as getUserByNick does.
     */
    @Override
    public TUser getUser (final Long id, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("getUser");
      if (id != null)
        {
          oprot_.writeFieldBegin (_META[2][0]);
          oprot_.writeI64 (id.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[2][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      TUser _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 12)
                  {
                    _ret = new TUser ();
                    _ret.read (iprot_);
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Fetches the attribute map of one user, from row 15, whose only argument is the i64 user id.
     * The string-to-string reply map keeps arrival order; an empty map in the reply returns an
     * empty map, while a missing field 0 returns null.
     */
    @Override
    public Map<String, String> getUserAllAttributes (final Long userId) throws TSccException, TException
    {
      sendBegin ("getUserAllAttributes");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[15][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Map<String, String> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 13)
                  {
                    MapMeta _map = iprot_.readMapBegin ();
                    // Keys and values are read as alternating strings, one pair per entry,
                    // matching the declared map size.
                    _ret = new LinkedHashMap<String, String> (_map.size * 2);
                    for (int i = 0; i < _map.size; i++)
                      {
                        String _key;
                        String _val;
                        _key = iprot_.readString ();
                        _val = iprot_.readString ();
                        _ret.put (_key, _val);
                      }
                    iprot_.readMapEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Fetches attribute maps for several users, from row 16: field 1 is a set of i64 ids. The
     * reply is a map from i64 id to a nested string-to-string map.
     */
    @Override
    public Map<Long, Map<String, String>> mgetUserAllAttributes (final Set<Long> userIds) throws TSccException, TException
    {
      sendBegin ("mgetUserAllAttributes");
      if (userIds != null)
        {
          oprot_.writeFieldBegin (_META[16][0]);
          oprot_.writeSetBegin (new SetMeta ((byte) 10, userIds.size ()));
          for (long userId : userIds)
            {
              oprot_.writeI64 (userId);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Map<Long, Map<String, String>> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 13)
                  {
                    MapMeta _map = iprot_.readMapBegin ();
                    _ret = new LinkedHashMap<Long, Map<String, String>> (_map.size * 2);
                    for (int i = 0; i < _map.size; i++)
                      {
                        long _key;
                        Map<String, String> _val;
                        _key = iprot_.readI64 ();
                        {
                          // Each value is itself a map with its own header, read fully before the
                          // outer entry is stored, so the inner read must finish before the next
                          // outer key. Example: outer size 2 with inner sizes 3 and 0 reads one id
                          // and three string pairs, then one id and no pairs.
                          MapMeta _innerMap = iprot_.readMapBegin ();
                          _val = new LinkedHashMap<String, String> (_innerMap.size * 2);
                          for (int j = 0; j < _innerMap.size; j++)
                            {
                              String _innerKey;
                              String _innerVal;
                              _innerKey = iprot_.readString ();
                              _innerVal = iprot_.readString ();
                              _val.put (_innerKey, _innerVal);
                            }
                          iprot_.readMapEnd ();
                        }
                        // The inner map is stored only once complete; a duplicate outer id
                        // replaces the whole earlier inner map, not single attributes.
                        _ret.put (_key, _val);
                      }
                    iprot_.readMapEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Fetches selected attributes of one user, from row 17: i64 user id in field 1 and a set of
     * name strings in field 2. The reply is decoded into a string map in arrival order.
     */
    @Override
    public Map<String, String> getUserAttributes (final Long userId, final Set<String> names) throws TSccException, TException
    {
      sendBegin ("getUserAttributes");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[17][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (names != null)
        {
          oprot_.writeFieldBegin (_META[17][1]);
          oprot_.writeSetBegin (new SetMeta ((byte) 11, names.size ()));
          for (String name : names)
            {
              oprot_.writeString (name);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Map<String, String> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 13)
                  {
                    MapMeta _map = iprot_.readMapBegin ();
                    _ret = new LinkedHashMap<String, String> (_map.size * 2);
                    for (int i = 0; i < _map.size; i++)
                      {
                        String _key;
                        String _val;
                        _key = iprot_.readString ();
                        _val = iprot_.readString ();
                        _ret.put (_key, _val);
                      }
                    iprot_.readMapEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Fetches selected attributes for several users, from row 18: one map field whose header
     * declares i64 keys and set values, pairing each id with its own set of names. The reply uses
     * the same nested shape as mgetUserAllAttributes.
     */
    @Override
    public Map<Long, Map<String, String>> mgetUserAttributes (final Map<Long, Set<String>> ids) throws TSccException, TException
    {
      sendBegin ("mgetUserAttributes");
      if (ids != null)
        {
          oprot_.writeFieldBegin (_META[18][0]);
          oprot_.writeMapBegin (new MapMeta ((byte) 10, (byte) 14, ids.size ()));
          for (Map.Entry<Long, Set<String>> _entry : ids.entrySet ())
            {
              // getKey() and getValue() are dereferenced directly, so a null id or a null name set
              // throws NullPointerException partway through the map.
              oprot_.writeI64 (_entry.getKey ().longValue ());
              {
                {
                  // Each inner set carries its own header and size, so sets of different lengths
                  // are framed independently. Example: a map of id 7 to names a and b writes map
                  // size 1, the i64 7, set size 2, then the two strings.
                  oprot_.writeSetBegin (new SetMeta ((byte) 11, _entry.getValue ().size ()));
                  for (String _name : _entry.getValue ())
                    {
                      oprot_.writeString (_name);
                    }
                  oprot_.writeSetEnd ();
                }
              }
            }
          oprot_.writeMapEnd ();
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Map<Long, Map<String, String>> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 13)
                  {
                    MapMeta _map = iprot_.readMapBegin ();
                    // Same nested decoding as mgetUserAllAttributes: per entry an i64 id, then a
                    // full string-to-string map with its own header.
                    _ret = new LinkedHashMap<Long, Map<String, String>> (_map.size * 2);
                    for (int i = 0; i < _map.size; i++)
                      {
                        long _key;
                        Map<String, String> _val;
                        _key = iprot_.readI64 ();
                        {
                          MapMeta _innerMap = iprot_.readMapBegin ();
                          _val = new LinkedHashMap<String, String> (_innerMap.size * 2);
                          for (int j = 0; j < _innerMap.size; j++)
                            {
                              String _innerKey;
                              String _innerVal;
                              _innerKey = iprot_.readString ();
                              _innerVal = iprot_.readString ();
                              _val.put (_innerKey, _innerVal);
                            }
                          iprot_.readMapEnd ();
                        }
                        _ret.put (_key, _val);
                      }
                    iprot_.readMapEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Looks up one user from row 4: the parameter nick goes out as string field 1 and options as
     * struct field 2. Decodes like getUser.
     */
    @Override
    public TUser getUserByIdsName (final String nick, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("getUserByIdsName");
      if (nick != null)
        {
          oprot_.writeFieldBegin (_META[4][0]);
          oprot_.writeString (nick);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[4][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      TUser _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 12)
                  {
                    _ret = new TUser ();
                    _ret.read (iprot_);
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Fetches a list of users from row 5: clientType as string field 1 and options as struct field
     * 2. Result field 0 must be a list; each element is read into its own new TUser, in wire
     * order.
     */
    @Override
    public List<TUser> getUsersByIdsName (final String clientType, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("getUsersByIdsName");
      if (clientType != null)
        {
          oprot_.writeFieldBegin (_META[5][0]);
          oprot_.writeString (clientType);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[5][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      List<TUser> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 15)
                  {
                    ListMeta _list = iprot_.readListBegin ();
                    // The list header's size both presizes the ArrayList and bounds the loop; a
                    // size of 0 yields an empty list rather than null.
                    _ret = new ArrayList<TUser> (_list.size);
                    for (int i = 0; i < _list.size; i++)
                      {
                        TUser _elem;
                        _elem = new TUser ();
                        _elem.read (iprot_);
                        _ret.add (_elem);
                      }
                    iprot_.readListEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Looks up one user from row 3: the string no in field 1 and options in field 2. Decodes like
     * getUser.
     */
    @Override
    public TUser getUserByIdsNo (final String no, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("getUserByIdsNo");
      if (no != null)
        {
          oprot_.writeFieldBegin (_META[3][0]);
          oprot_.writeString (no);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[3][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      TUser _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 12)
                  {
                    _ret = new TUser ();
                    _ret.read (iprot_);
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Checks a string for an id, from row 24: i64 field 1 and string field 2. Result field 0 must
     * be a bool; when the reply lacks it the method returns null, which throws
     * NullPointerException if unboxed to boolean.
     */
    @Override
    public Boolean isIdsNoExists (final Long id, final String no) throws TSccException, TException
    {
      sendBegin ("isIdsNoExists");
      if (id != null)
        {
          oprot_.writeFieldBegin (_META[24][0]);
          oprot_.writeI64 (id.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (no != null)
        {
          oprot_.writeFieldBegin (_META[24][1]);
          oprot_.writeString (no);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Boolean _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 2)
                  {
                    // readBool's primitive result is autoboxed into the Boolean returned here.
                    _ret = iprot_.readBool ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Same shape as isIdsNoExists, from row 23: i64 id field 1, nick string field 2, and a bool
     * result that is null when absent.
     */
    @Override
    public Boolean isNickNameExists (final Long id, final String nick) throws TSccException, TException
    {
      sendBegin ("isNickNameExists");
      if (id != null)
        {
          oprot_.writeFieldBegin (_META[23][0]);
          oprot_.writeI64 (id.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (nick != null)
        {
          oprot_.writeFieldBegin (_META[23][1]);
          oprot_.writeString (nick);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Boolean _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 2)
                  {
                    _ret = iprot_.readBool ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Runs a user query from row 13: the query struct as field 1 and options as field 2. A struct
     * in result field 0 is decoded into a new TUserPage; otherwise null is returned.
     */
    @Override
    public TUserPage queryUser (final TUserQuery tUserQuery, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("queryUser");
      if (tUserQuery != null)
        {
          oprot_.writeFieldBegin (_META[13][0]);
          tUserQuery.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[13][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      TUserPage _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 12)
                  {
                    _ret = new TUserPage ();
                    _ret.read (iprot_);
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Same as queryUser but with a TDeputyUserQuery struct in field 1, from row 14; the result is
     * also decoded into a TUserPage.
     */
    @Override
    public TUserPage queryDeputyUser (final TDeputyUserQuery deputyQuery, final TUserDataOptions options) throws TSccException, TException
    {
      sendBegin ("queryDeputyUser");
      if (deputyQuery != null)
        {
          oprot_.writeFieldBegin (_META[14][0]);
          deputyQuery.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[14][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      TUserPage _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 12)
                  {
                    _ret = new TUserPage ();
                    _ret.read (iprot_);
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Removes a user, from row 12, with the i64 id as the only argument. Success is a reply with
     * no field 1.
     */
    @Override
    public void removeUser (final Long userId) throws TSccException, TException
    {
      sendBegin ("removeUser");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[12][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Removes named attributes, from row 21: i64 user id in field 1, a set of strings in field 2
     * and the receipt id in field 3. Returns normally unless field 1 of the reply holds a
     * TSccException.
     */
    @Override
    public void removeUserAttributes (final Long userId, final Set<String> attributes, final Long receiptId)
      throws TSccException, TException
    {
      sendBegin ("removeUserAttributes");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[21][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (attributes != null)
        {
          oprot_.writeFieldBegin (_META[21][1]);
          // The set header declares string elements and attributes.size(), then each name follows
          // in iteration order.
          oprot_.writeSetBegin (new SetMeta ((byte) 11, attributes.size ()));
          for (String attribute : attributes)
            {
              oprot_.writeString (attribute);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[21][2]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Removes attributes for several users, from row 22: field 1 is a map from i64 id to a set of
     * names, and the receipt id goes in field 2 here, not field 3 as in the single-user call.
     */
    @Override
    public void mremoveUserAttributes (final Map<Long, Set<String>> userAttributes, final Long receiptId)
      throws TSccException, TException
    {
      sendBegin ("mremoveUserAttributes");
      if (userAttributes != null)
        {
          oprot_.writeFieldBegin (_META[22][0]);
          // The map header declares i64 keys, set values and the entry count; each entry then
          // writes its key followed by a complete set with its own header.
          oprot_.writeMapBegin (new MapMeta ((byte) 10, (byte) 14, userAttributes.size ()));
          for (Map.Entry<Long, Set<String>> _entry : userAttributes.entrySet ())
            {
              // A null key or null set in the map throws NullPointerException here or at size()
              // below, after part of the map has been written.
              oprot_.writeI64 (_entry.getKey ().longValue ());
              {
                {
                  oprot_.writeSetBegin (new SetMeta ((byte) 11, _entry.getValue ().size ()));
                  for (String _name : _entry.getValue ())
                    {
                      oprot_.writeString (_name);
                    }
                  oprot_.writeSetEnd ();
                }
              }
            }
          oprot_.writeMapEnd ();
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[22][1]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Sets attributes of one user, from row 19: i64 id in field 1, a string-to-string map in field
     * 2 and the receipt id in field 3.
     */
    @Override
    public void setUserAttributes (final Long userId, final Map<String, String> attributes, final Long receiptId)
      throws TSccException, TException
    {
      sendBegin ("setUserAttributes");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[19][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (attributes != null)
        {
          oprot_.writeFieldBegin (_META[19][1]);
          // Both key and value types are declared as strings and the count is attributes.size();
          // the loop then writes one key and one value per entry.
          oprot_.writeMapBegin (new MapMeta ((byte) 11, (byte) 11, attributes.size ()));
          for (Map.Entry<String, String> _entry : attributes.entrySet ())
            {
              // Key and value alternate on the wire, and the receiver pairs them by that order.
              oprot_.writeString (_entry.getKey ());
              oprot_.writeString (_entry.getValue ());
            }
          oprot_.writeMapEnd ();
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[19][2]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Sets attributes for several users, from row 20: field 1 is a map from i64 id to a string
     * map, and the receipt id goes in field 2.
     */
    @Override
    public void msetUserAttributes (final Map<Long, Map<String, String>> userAttributes, final Long receiptId)
      throws TSccException, TException
    {
      sendBegin ("msetUserAttributes");
      if (userAttributes != null)
        {
          oprot_.writeFieldBegin (_META[20][0]);
          // The outer header declares i64 keys and map values; each value below is a full inner
          // map with its own header and end.
          oprot_.writeMapBegin (new MapMeta ((byte) 10, (byte) 13, userAttributes.size ()));
          for (Map.Entry<Long, Map<String, String>> _entry : userAttributes.entrySet ())
            {
              oprot_.writeI64 (_entry.getKey ().longValue ());
              {
                {
                  // Example: id 5 mapped to one attribute writes outer size 1, the i64 5, an inner
                  // header of string keys and values with size 1, the key, the value, then the
                  // inner end; the outer end follows the loop.
                  oprot_.writeMapBegin (new MapMeta ((byte) 11, (byte) 11, _entry.getValue ().size ()));
                  for (Map.Entry<String, String> _attribute : _entry.getValue ().entrySet ())
                    {
                      oprot_.writeString (_attribute.getKey ());
                      oprot_.writeString (_attribute.getValue ());
                    }
                  oprot_.writeMapEnd ();
                }
              }
            }
          oprot_.writeMapEnd ();
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[20][1]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Updates several users, from row 11, with the same list-of-structs encoding as mcreateUsers
     * plus options and receipt id. No value comes back; only reply field 1 is acted on.
     */
    @Override
    public void mupdateUsers (final List<TUser> tUsers, final TUserDataOptions options, final Long receiptId) throws TSccException, TException
    {
      sendBegin ("mupdateUsers");
      if (tUsers != null)
        {
          oprot_.writeFieldBegin (_META[11][0]);
          oprot_.writeListBegin (new ListMeta ((byte) 12, tUsers.size ()));
          for (TUser item : tUsers)
            {
              item.write (oprot_);
            }
          oprot_.writeListEnd ();
          oprot_.writeFieldEnd ();
        }
      if (options != null)
        {
          oprot_.writeFieldBegin (_META[11][1]);
          options.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      if (receiptId != null)
        {
          oprot_.writeFieldBegin (_META[11][2]);
          oprot_.writeI64 (receiptId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Lists certificates, from row 27: three set fields carry i64 ids, cert types as i32 values
     * and name strings, and a null set is left out. The reply maps each i64 id to a list of
     * TUserCert, kept in arrival order.
     */
    @Override
    public Map<Long, List<TUserCert>> listUserCert (final Set<Long> ids, final Set<TCertType> types, final Set<String> names) throws TSccException, TException
    {
      sendBegin ("listUserCert");
      if (ids != null)
        {
          oprot_.writeFieldBegin (_META[27][0]);
          oprot_.writeSetBegin (new SetMeta ((byte) 10, ids.size ()));
          for (long id : ids)
            {
              oprot_.writeI64 (id);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      if (types != null)
        {
          oprot_.writeFieldBegin (_META[27][1]);
          // Element type 8 declares i32 elements, since each type is sent as the number from
          // getValue().
          oprot_.writeSetBegin (new SetMeta ((byte) 8, types.size ()));
          for (TCertType type : types)
            {
              // A null element in types throws NullPointerException at getValue(), after the set
              // header has been written.
              oprot_.writeI32 (type.getValue ());
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      if (names != null)
        {
          oprot_.writeFieldBegin (_META[27][2]);
          oprot_.writeSetBegin (new SetMeta ((byte) 11, names.size ()));
          for (String name : names)
            {
              oprot_.writeString (name);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      Map<Long, List<TUserCert>> _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 13)
                  {
                    MapMeta _map = iprot_.readMapBegin ();
                    // Sized and ordered like the other reply maps; a repeated id replaces its
                    // earlier certificate list.
                    _ret = new LinkedHashMap<Long, List<TUserCert>> (_map.size * 2);
                    for (int i = 0; i < _map.size; i++)
                      {
                        long _key;
                        List<TUserCert> _val;
                        _key = iprot_.readI64 ();
                        {
                          // Each value is a list with its own header; an id with zero certificates
                          // gets an empty ArrayList, not null.
                          ListMeta _list = iprot_.readListBegin ();
                          _val = new ArrayList<TUserCert> (_list.size);
                          for (int j = 0; j < _list.size; j++)
                            {
                              TUserCert _elem;
                              _elem = new TUserCert ();
                              _elem.read (iprot_);
                              _val.add (_elem);
                            }
                          iprot_.readListEnd ();
                        }
                        _ret.put (_key, _val);
                      }
                    iprot_.readMapEnd ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Saves a certificate, from row 25, sending the TUserCert struct as field 1. The i64 result is
     * decoded like createUser, and null is returned when the reply has no field 0.
     */
    @Override
    public Long saveUserCert (final TUserCert cert) throws TSccException, TException
    {
      sendBegin ("saveUserCert");
      if (cert != null)
        {
          oprot_.writeFieldBegin (_META[25][0]);
          cert.write (oprot_);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      long _ret = 0;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 10)
                  {
                    _ret = iprot_.readI64 ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Removes a certificate by its i64 id, from row 26. Success is a reply without a field 1.
     */
    @Override
    public void removeUserCert (final Long id) throws TSccException, TException
    {
      sendBegin ("removeUserCert");
      if (id != null)
        {
          oprot_.writeFieldBegin (_META[26][0]);
          oprot_.writeI64 (id.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Sends a set of i64 ids, from row 28, and expects no value back; a null id in the set throws
     * NullPointerException during unboxing.
     */
    @Override
    public void syncUserPoints (final Set<Long> ids) throws TSccException, TException
    {
      sendBegin ("syncUserPoints");
      if (ids != null)
        {
          oprot_.writeFieldBegin (_META[28][0]);
          oprot_.writeSetBegin (new SetMeta ((byte) 10, ids.size ()));
          for (long id : ids)
            {
              oprot_.writeI64 (id);
            }
          oprot_.writeSetEnd ();
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
    }

    /**
     * Sends the i64 user id, from row 29, and expects a string in result field 0; null comes back
     * when the reply has none.
     */
    @Override
    public String signCloudUser (final Long userId) throws TSccException, TException
    {
      sendBegin ("signCloudUser");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[29][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      String _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 11)
                  {
                    // The string is taken only when field 0 is typed 11; any other type there is
                    // skipped and the loop goes on.
                    _ret = iprot_.readString ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Sends two i64 fields, user id then globalAppId, from row 30; the string result is decoded as
     * in signCloudUser.
     */
    @Override
    public String signUserByAppId (final Long userId, final Long globalAppId) throws TSccException, TException
    {
      sendBegin ("signUserByAppId");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[30][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (globalAppId != null)
        {
          oprot_.writeFieldBegin (_META[30][1]);
          oprot_.writeI64 (globalAppId.longValue ());
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      String _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 11)
                  {
                    _ret = iprot_.readString ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }

    /**
     * Sends the i64 user id as field 1 and openUrl as string field 2, from row 31; the string
     * result is decoded as in signCloudUser.
     */
    @Override
    public String signUserByOpenUrl (final Long userId, final String openUrl) throws TSccException, TException
    {
      sendBegin ("signUserByOpenUrl");
      if (userId != null)
        {
          oprot_.writeFieldBegin (_META[31][0]);
          oprot_.writeI64 (userId.longValue ());
          oprot_.writeFieldEnd ();
        }
      if (openUrl != null)
        {
          oprot_.writeFieldBegin (_META[31][1]);
          oprot_.writeString (openUrl);
          oprot_.writeFieldEnd ();
        }
      oprot_.writeFieldStop ();
      sendEnd ();
      String _ret = null;
      receiveBegin ();
      TField _field = null;
      while (true)
        {
          _field = iprot_.readFieldBegin ();
          if (_field.type == 0)
            break;
          switch (_field.id)
            {
              case 0:
                if (_field.type == 11)
                  {
                    _ret = iprot_.readString ();
                    return _ret;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              case 1:
                if (_field.type == 12)
                  {
                    TSccException _e = new TSccException ();
                    _e.read (iprot_);
                    throw _e;
                  }
                ProtocolUtil.skip (iprot_, _field.type);
                break;

              default:
                ProtocolUtil.skip (iprot_, _field.type);
                break;
            }
          iprot_.readFieldEnd ();
        }
      receiveEnd ();
      return null;
    }
  }

  /**
   * Blocking form of the calls, implemented here by Client. TSccException covers errors the
   * service reports in reply field 1; TException covers failures raised by the protocol calls.
   */
  public static interface Iface
  {
    /**
     * In Client the three arguments map to fields 1 to 3 in this order, and any of them may be
     * null, which omits that field.
     */
    public Long createUser (final TUser user, final TUserDataOptions options, final Long receiptId)
      throws TSccException, TException;

    /**
     * The returned list in Client follows the reply's order, not necessarily the order of the
     * users passed in.
     */
    public List<Long> mcreateUsers (final List<TUser> user, final TUserDataOptions options, final Long receiptId)
      throws TSccException, TException;

    /**
     * Client returns from this only after reading the full reply, so a normal return means no
     * TSccException was received.
     */
    public void updateUser (final TUser user, final TUserDataOptions options, final Long receiptId) throws TSccException, TException;

    /**
     * Client sends the status as its integer value.
     */
    public void updateUserStatus (final Long userId, final TUserStatus status) throws TSccException, TException;

    public TUser getUserByNick (final String nick, final TUserDataOptions options) throws TSccException, TException;

    /**
     * Client returns a LinkedHashMap keyed by the strings the reply carries.
     */
    public Map<String, TUser> mgetUsersByNick (final Set<String> nick, final TUserDataOptions options) throws TSccException, TException;

    public Map<Long, TUser> mgetUsers (final Set<Long> ids, final TUserDataOptions options) throws TSccException, TException;

    public TUser getUser (final Long id, final TUserDataOptions options) throws TSccException, TException;

    public Map<String, String> getUserAllAttributes (final Long userId) throws TSccException, TException;

    public Map<Long, Map<String, String>> mgetUserAllAttributes (final Set<Long> userIds) throws TSccException, TException;

    public Map<String, String> getUserAttributes (final Long userId, final Set<String> names) throws TSccException, TException;

    /**
     * The input maps each id to the names wanted for it; Client returns the reply's map of id to
     * attribute map.
     */
    public Map<Long, Map<String, String>> mgetUserAttributes (final Map<Long, Set<String>> ids) throws TSccException, TException;

    public TUser getUserByIdsName (final String nick, final TUserDataOptions options) throws TSccException, TException;

    public List<TUser> getUsersByIdsName (final String clientType, final TUserDataOptions options) throws TSccException, TException;

    public TUser getUserByIdsNo (final String no, final TUserDataOptions options) throws TSccException, TException;

    /**
     * Client returns null when the reply has no result, so the Boolean may be null.
     */
    public Boolean isIdsNoExists (final Long id, final String no) throws TSccException, TException;

    public Boolean isNickNameExists (final Long id, final String nick) throws TSccException, TException;

    public TUserPage queryUser (final TUserQuery tUserQuery, final TUserDataOptions options) throws TSccException, TException;

    public TUserPage queryDeputyUser (final TDeputyUserQuery deputyQuery, final TUserDataOptions options) throws TSccException, TException;

    public void removeUser (final Long userId) throws TSccException, TException;

    /**
     * In Client the receipt id is field 3 here but field 2 in mremoveUserAttributes and
     * msetUserAttributes.
     */
    public void removeUserAttributes (final Long userId, final Set<String> attributes, final Long receiptId)
      throws TSccException, TException;

    /**
     * Client writes the whole map as a single field, one set per id.
     */
    public void mremoveUserAttributes (final Map<Long, Set<String>> userAttributes, final Long receiptId) throws TSccException, TException;

    public void setUserAttributes (final Long userId, final Map<String, String> attributes, final Long receiptId)
      throws TSccException, TException;

    public void msetUserAttributes (final Map<Long, Map<String, String>> userAttributes, final Long receiptId) throws TSccException, TException;

    public void mupdateUsers (final List<TUser> tUsers, final TUserDataOptions options, final Long receiptId) throws TSccException, TException;

    /**
     * Any of the three sets may be null in Client, which omits that filter field from the request.
     */
    public Map<Long, List<TUserCert>> listUserCert (final Set<Long> ids, final Set<TCertType> types, final Set<String> names)
      throws TSccException, TException;

    /**
     * The Long may be null in Client when the reply carries no result.
     */
    public Long saveUserCert (final TUserCert cert) throws TSccException, TException;

    public void removeUserCert (final Long id) throws TSccException, TException;

    public void syncUserPoints (final Set<Long> ids) throws TSccException, TException;

    public String signCloudUser (final Long userId) throws TSccException, TException;

    public String signUserByAppId (final Long userId, final Long globalAppId) throws TSccException, TException;

    /**
     * Client sends openUrl as a string field after the i64 user id.
     */
    public String signUserByOpenUrl (final Long userId, final String openUrl) throws TSccException, TException;

  }

  /**
   * Same calls and parameter lists as Iface, each with an added ActionCallback whose type
   * parameter matches the Future's; calls that return void in Iface use Void. Only TException is
   * declared, unlike Iface, which also lists TSccException.
   */
  public static interface AsyncIface
  {
    /**
     * The callback and the Future are both typed Long, the boxed form of the id returned by the
     * blocking call.
     */
    public Future<Long> createUser (final TUser user, final TUserDataOptions options,
                                    final Long receiptId, final ActionCallback<Long> callback)
      throws TException;

    /**
     * Matches mcreateUsers in Iface, with the id list as the Future's result.
     */
    public Future<List<Long>> mcreateUsers (final List<TUser> user,
                                            final TUserDataOptions options,
                                            final Long receiptId,
                                            final ActionCallback<List<Long>> callback)
      throws TException;

    /**
     * A Void Future carries no value; its completion is what matters to the caller.
     */
    public Future<Void> updateUser (final TUser user, final TUserDataOptions options,
                                    final Long receiptId, final ActionCallback<Void> callback)
      throws TException;

    public Future<Void> updateUserStatus (final Long userId, final TUserStatus status,
                                          final ActionCallback<Void> callback)
      throws TException;

    public Future<TUser> getUserByNick (final String nick, final TUserDataOptions options,
                                        final ActionCallback<TUser> callback)
      throws TException;

    /**
     * Result type matches mgetUsersByNick in Iface: nick string to TUser.
     */
    public Future<Map<String, TUser>> mgetUsersByNick (final Set<String> nick,
                                                       final TUserDataOptions options,
                                                       final ActionCallback<Map<String, TUser>> callback)
      throws TException;

    public Future<Map<Long, TUser>> mgetUsers (final Set<Long> ids,
                                               final TUserDataOptions options,
                                               final ActionCallback<Map<Long, TUser>> callback)
      throws TException;

    public Future<TUser> getUser (final Long id, final TUserDataOptions options,
                                  final ActionCallback<TUser> callback) throws TException;

    public Future<Map<String, String>> getUserAllAttributes (final Long userId,
                                                             final ActionCallback<Map<String, String>> callback)
      throws TException;

    public Future<Map<Long, Map<String, String>>> mgetUserAllAttributes (final Set<Long> userIds,
                                                                         final ActionCallback<Map<Long, Map<String, String>>> callback)
      throws TException;

    public Future<Map<String, String>> getUserAttributes (final Long userId,
                                                          final Set<String> names,
                                                          final ActionCallback<Map<String, String>> callback)
      throws TException;

    public Future<Map<Long, Map<String, String>>> mgetUserAttributes (final Map<Long, Set<String>> ids,
                                                                      final ActionCallback<Map<Long, Map<String, String>>> callback)
      throws TException;

    public Future<TUser> getUserByIdsName (final String nick,
                                           final TUserDataOptions options,
                                           final ActionCallback<TUser> callback)
      throws TException;

    public Future<List<TUser>> getUsersByIdsName (final String clientType,
                                                  final TUserDataOptions options,
                                                  final ActionCallback<List<TUser>> callback)
      throws TException;

    public Future<TUser> getUserByIdsNo (final String no, final TUserDataOptions options,
                                         final ActionCallback<TUser> callback)
      throws TException;

    /**
     * The Future's Boolean mirrors the blocking call's result, which Client can return as null.
     */
    public Future<Boolean> isIdsNoExists (final Long id, final String no,
                                          final ActionCallback<Boolean> callback)
      throws TException;

    public Future<Boolean> isNickNameExists (final Long id, final String nick,
                                             final ActionCallback<Boolean> callback)
      throws TException;

    public Future<TUserPage> queryUser (final TUserQuery tUserQuery,
                                        final TUserDataOptions options,
                                        final ActionCallback<TUserPage> callback)
      throws TException;

    public Future<TUserPage> queryDeputyUser (final TDeputyUserQuery deputyQuery,
                                              final TUserDataOptions options,
                                              final ActionCallback<TUserPage> callback)
      throws TException;

    /**
     * Takes only the user id and the callback, like the blocking removeUser.
     */
    public Future<Void> removeUser (final Long userId, final ActionCallback<Void> callback)
      throws TException;

    public Future<Void> removeUserAttributes (final Long userId,
                                              final Set<String> attributes,
                                              final Long receiptId,
                                              final ActionCallback<Void> callback)
      throws TException;

    public Future<Void> mremoveUserAttributes (final Map<Long, Set<String>> userAttributes,
                                               final Long receiptId,
                                               final ActionCallback<Void> callback)
      throws TException;

    public Future<Void> setUserAttributes (final Long userId,
                                           final Map<String, String> attributes,
                                           final Long receiptId, final ActionCallback<Void> callback)
      throws TException;

    /**
     * Parameters match msetUserAttributes in Iface, with the receipt id before the callback.
     */
    public Future<Void> msetUserAttributes (final Map<Long, Map<String, String>> userAttributes,
                                            final Long receiptId, final ActionCallback<Void> callback)
      throws TException;

    public Future<Void> mupdateUsers (final List<TUser> tUsers,
                                      final TUserDataOptions options, final Long receiptId,
                                      final ActionCallback<Void> callback)
      throws TException;

    /**
     * Parameters match listUserCert in Iface; the Future holds the id-to-certificate-list map.
     */
    public Future<Map<Long, List<TUserCert>>> listUserCert (final Set<Long> ids,
                                                            final Set<TCertType> types,
                                                            final Set<String> names,
                                                            final ActionCallback<Map<Long, List<TUserCert>>> callback)
      throws TException;

    /**
     * The certificate struct is the only argument before the callback.
     */
    public Future<Long> saveUserCert (final TUserCert cert, final ActionCallback<Long> callback)
      throws TException;

    public Future<Void> removeUserCert (final Long id, final ActionCallback<Void> callback)
      throws TException;

    public Future<Void> syncUserPoints (final Set<Long> ids, final ActionCallback<Void> callback)
      throws TException;

    public Future<String> signCloudUser (final Long userId, final ActionCallback<String> callback)
      throws TException;

    public Future<String> signUserByAppId (final Long userId, final Long globalAppId,
                                           final ActionCallback<String> callback)
      throws TException;

    /**
     * Parameters match signUserByOpenUrl in Iface, with a String Future for the result.
     */
    public Future<String> signUserByOpenUrl (final Long userId, final String openUrl,
                                             final ActionCallback<String> callback)
      throws TException;

  }

  // Argument field headers per call: type code and field id
  public static TField _META[][] = {
    {
      new TField ((byte) 12, 1), new TField ((byte) 12, 2), new TField ((byte) 10, 3)
    },
    {
      new TField ((byte) 15, 1), new TField ((byte) 12, 2), new TField ((byte) 10, 3)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 11, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 11, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 11, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 14, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 11, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 14, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 12, 1), new TField ((byte) 12, 2), new TField ((byte) 10, 3)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 8, 2)
    },
    {
      new TField ((byte) 15, 1), new TField ((byte) 12, 2), new TField ((byte) 10, 3)
    },
    {
      new TField ((byte) 10, 1)
    },
    {
      new TField ((byte) 12, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 12, 1), new TField ((byte) 12, 2)
    },
    {
      new TField ((byte) 10, 1)
    },
    {
      new TField ((byte) 14, 1)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 14, 2)
    },
    {
      new TField ((byte) 13, 1)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 13, 2), new TField ((byte) 10, 3)
    },
    {
      new TField ((byte) 13, 1), new TField ((byte) 10, 2)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 14, 2), new TField ((byte) 10, 3)
    },
    {
      new TField ((byte) 13, 1), new TField ((byte) 10, 2)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 11, 2)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 11, 2)
    },
    {
      new TField ((byte) 12, 1)
    },
    {
      new TField ((byte) 10, 1)
    },
    {
      new TField ((byte) 14, 1), new TField ((byte) 14, 2), new TField ((byte) 14, 3)
    },
    {
      new TField ((byte) 14, 1)
    },
    {
      new TField ((byte) 10, 1)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 10, 2)
    },
    {
      new TField ((byte) 10, 1), new TField ((byte) 11, 2)
    },
  };

}
