/*
 * Declares the client side of a remote identity and session service that uses Apache Thrift's
 * TException. Iface lists the blocking operations, AsyncIface lists the same operations returning
 * a Future with a callback, and Client implements Iface by encoding each call onto a protocol and
 * decoding the reply. Each Client method except hitSession runs in the same order: sendBegin with
 * the operation name, then one field per non-null argument using descriptors from the shared _META
 * table, then a field stop and sendEnd. It then reads the reply fields, returning field 0 as the
 * result where there is one, throwing field 1 as a TSccException and skipping anything else. The
 * type codes match the write and read calls paired with them: 2 boolean, 8 32-bit integer, 10
 * 64-bit integer, 11 string, 12 struct, 13 map, 14 set, and type 0 ends a field list.
 */
package com.belnevia.scc.api.open.identity;

import com.belnevia.scc.api.internal.identity.TAccount;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.internal.identity.TUser;
import com.belnevia.scc.api.internal.identity.TUserDataOptions;
import com.belnevia.scc.api.internal.session.TSession;
import com.belnevia.scc.api.internal.session.TSessionDataOptions;
import com.belnevia.scc.api.internal.session.TSessionStatus;
import com.belnevia.scc.api.internal.session.TTerminalEnvironment;
import com.belnevia.scc.api.type.TSccException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.MapMeta;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.SetMeta;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Groups the descriptor table, the blocking Client and the two service interfaces; the outer class
 * has no instance state, only the static _META table that Client methods read.
 */
public class OIdentityService {
  /**
   * Argument descriptors for each call: each inner array holds one TField per argument, pairing a
   * type code with a field id counted from 1. For example entry 3 serves Ologin: three string
   * fields with ids 1 to 3 and a 32-bit integer field with id 4, matching three writeString calls
   * then writeI32. Several entries are empty arrays; methods without arguments never index the
   * table and write only the stop marker. An entry's type code must agree with the write call that
   * follows it in the method that reads it.
   */
  public static TField[][] _META = new TField[][] { { new TField((byte)10,(short)1) }, { new TField((byte)12,(short)1), new TField((byte)10,(short)2) }, { new TField((byte)11,(short)1) }, { new TField((byte)11,(short)1), new TField((byte)11,(short)2), new TField((byte)11,(short)3), new TField((byte)8,(short)4) }, new TField[] {  }, { new TField((byte)11,(short)1) }, new TField[] {  }, { new TField((byte)12,(short)1) }, { new TField((byte)12,(short)1) }, { new TField((byte)14,(short)1) }, { new TField((byte)13,(short)1) }, { new TField((byte)14,(short)1) }, new TField[] {  }, { new TField((byte)12,(short)1) }, { new TField((byte)12,(short)1) }, { new TField((byte)11,(short)1), new TField((byte)11,(short)2) }, new TField[] {  }, { new TField((byte)12,(short)1), new TField((byte)8,(short)2) }, { new TField((byte)12,(short)1) }, { new TField((byte)12,(short)1) }, { new TField((byte)12,(short)1), new TField((byte)11,(short)2) }, { new TField((byte)12,(short)1) }, { new TField((byte)12,(short)1) }, { new TField((byte)12,(short)1) }, { new TField((byte)12,(short)1) }, { new TField((byte)11,(short)1) }, new TField[] {  }, { new TField((byte)12,(short)1), new TField((byte)12,(short)2) }, { new TField((byte)12,(short)1) }, { new TField((byte)14,(short)1) }, { new TField((byte)13,(short)1) }, { new TField((byte)14,(short)1) }, { new TField((byte)10,(short)1), new TField((byte)11,(short)2) }, new TField[] {  }, { new TField((byte)10,(short)1) }, { new TField((byte)11,(short)1) } };
  /**
   * Blocking client that runs one request and its reply per method call; each method writes its
   * whole request to oprot_ before reading from iprot_. Nothing here synchronizes the methods
   * against each other.
   */
  public static class Client
    extends ServiceClient
    implements OIdentityService.Iface
  {
    /**
     * Passes the one protocol as both ServiceClient constructor arguments, so requests and replies
     * go through the same protocol object.
     */
    public Client(TProtocol prot)
    {
      super(prot, prot);
    }

    /**
     * Sends code as string field 1 and decodes a TUser struct from reply field 0. A null code is
     * left out of the request rather than sent as an empty string, so the remote side sees no
     * argument at all.
     */
    @Override
    public TUser OgetUser(String code)
      throws TSccException, TException
    {
      // The operation name is a string literal, separate from the Java method name, so renaming
      // the method does not change the name sent.
      sendBegin("OgetUser");
      if (code != null) {
        // _META[25][0] supplies string type 11 with id 1; the id identifies the argument on the
        // wire, and writeString must agree with the type in the descriptor.
        this.oprot_.writeFieldBegin(OIdentityService._META[25][0]);
        this.oprot_.writeString(code);
        this.oprot_.writeFieldEnd();
      }
      // The stop marker closes the argument list and is written even when no argument field was,
      // so a request with every argument null is still a complete, empty field list.
      this.oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      // Reads reply fields until one of type 0, the stop marker that ends a field list. Field id 0
      // carries the result and id 1 the service exception; a known id with an unexpected type, or
      // any other id, is passed to ProtocolUtil.skip so reading can go on at the next field.
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id) {
        case 0:
          // Type 12 is the struct code; the TUser reads itself from the current stream position,
          // and returning here ends the method as soon as the struct is read.
          if (field.type == 12) {
            TUser _result = new TUser();
            _result.read(this.iprot_);
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            // A TSccException from the server arrives as a struct in field 1 and is rethrown to
            // the caller as the checked exception the method declares.
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        // readFieldEnd runs only after a skipped field, because a returned result or a thrown
        // exception leaves the loop first.
        this.iprot_.readFieldEnd();
      }
      // Reached only when the stop marker arrives before field 0 or 1, for example on an empty
      // reply; the method then returns null instead of throwing.
      receiveEnd();
      return null;
    }

    /**
     * Sends up to four fields from _META[3]: userName, password and remoteAddr as strings with ids
     * 1 to 3, and terminalType as a 32-bit integer with id 4. Each null argument is dropped on its
     * own, so a call with only userName and password sends ids 1 and 2 and then the stop marker.
     * The reply is decoded as in OgetUser.
     */
    @Override
    public TUser Ologin(String userName, String password, String remoteAddr, Integer terminalType)
      throws TSccException, TException
    {
      sendBegin("Ologin");
      if (userName != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[3][0]);
        this.oprot_.writeString(userName);
        this.oprot_.writeFieldEnd();
      }
      if (password != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[3][1]);
        this.oprot_.writeString(password);
        this.oprot_.writeFieldEnd();
      }
      if (remoteAddr != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[3][2]);
        this.oprot_.writeString(remoteAddr);
        this.oprot_.writeFieldEnd();
      }
      // terminalType is a boxed Integer and is unboxed for writeI32 only after this null check, so
      // a null never reaches the unboxing.
      if (terminalType != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[3][3]);
        this.oprot_.writeI32(terminalType);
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
          if (field.type == 12) {
            TUser _result = new TUser();
            _result.read(this.iprot_);
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends sessionId as string field 1 from _META[5] and returns reply field 0 as a string, which
     * must have type 11 to be read.
     */
    @Override
    public String Ologout(String sessionId)
      throws TSccException, TException
    {
      sendBegin("Ologout");
      if (sessionId != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[5][0]);
        this.oprot_.writeString(sessionId);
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
          // A field 0 of any other type is skipped instead of rejected, and the loop goes on, so a
          // mistyped result ends in a null return.
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Request and reply have the same shape as in Ologout, but with descriptor _META[2][0] and the
     * name authorize; both descriptors are string field 1, so the two calls send the same argument
     * field and differ only in the name given to sendBegin.
     */
    @Override
    public String authorize(String sessionId)
      throws TSccException, TException
    {
      sendBegin("authorize");
      if (sessionId != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[2][0]);
        this.oprot_.writeString(sessionId);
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Writes the TCredential through its own write method inside struct field 1 (_META[18]) and
     * expects field 0 as a 64-bit integer; a null return means no such field came back.
     */
    @Override
    public Long createCredential(TCredential credential)
      throws TSccException, TException
    {
      sendBegin("createCredential");
      if (credential != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[18][0]);
        credential.write(this.oprot_);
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
          // Type 10 pairs with readI64, whose long is autoboxed into the Long result.
          if (field.type == 10) {
            Long _result = this.iprot_.readI64();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends channelId as 64-bit integer field 1 (_META[0]) and returns field 0 as a string. With
     * channelId null the request has no fields, only the stop marker.
     */
    @Override
    public String createGuestSession(Long channelId)
      throws TSccException, TException
    {
      sendBegin("createGuestSession");
      if (channelId != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[0][0]);
        this.oprot_.writeI64(channelId);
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Passes a TSessionDataOptions struct in field 1 (_META[8]) and reads a TSession struct from
     * field 0. The options object writes itself, so what goes on the wire is whatever that struct
     * serializes.
     */
    @Override
    public TSession getSession(TSessionDataOptions options)
      throws TSccException, TException
    {
      sendBegin("getSession");
      if (options != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[8][0]);
        options.write(this.oprot_);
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
          if (field.type == 12) {
            TSession _result = new TSession();
            _result.read(this.iprot_);
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends the requested names as a set of strings in field 1 (set type 14, _META[9]) and decodes
     * a string-to-string map from field 0. An empty set is still sent, as a set of size 0; only a
     * null set leaves the field out.
     */
    @Override
    public Map<String, String> getSessionAttributes(Set<String> names)
      throws TSccException, TException
    {
      sendBegin("getSessionAttributes");
      if (names != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[9][0]);
        // The set header holds element type 11 and the count names.size(), and the loop writes one
        // string per element, so a reader takes exactly that many strings.
        this.oprot_.writeSetBegin(new SetMeta((byte)11, names.size()));
        for (String iter : names)
        {
          this.oprot_.writeString(iter);
        }
        this.oprot_.writeSetEnd();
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
          if (field.type == 13) {
            // The map header gives the entry count. Each entry is read as a key string, then a
            // value string, and put into a LinkedHashMap, so the result iterates in arrival order.
            // The initial capacity is twice the count: a 3-entry map starts at capacity 6, which
            // keeps 3 entries under the default 0.75 resize threshold. A repeated key keeps its
            // last value.
            MapMeta _map = this.iprot_.readMapBegin();
            Map _result = new LinkedHashMap(_map.size * 2);
            for (int _i = 0; _i < _map.size; _i++) {
              _result.put(this.iprot_.readString(), this.iprot_.readString());
            }
            this.iprot_.readMapEnd();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Has no arguments, so it writes only the stop marker and never reads _META; reply field 0 is
     * decoded as an OUser struct.
     */
    @Override
    public OUser getSimpleUser()
      throws TSccException, TException
    {
      sendBegin("getSimpleUser");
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
          if (field.type == 12) {
            OUser _result = new OUser();
            _result.read(this.iprot_);
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Follows the pattern of getSession, with a TUserDataOptions struct in field 1 (_META[24]) and
     * a TUser struct as the result.
     */
    @Override
    public TUser getUser(TUserDataOptions options)
      throws TSccException, TException
    {
      sendBegin("getUser");
      if (options != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[24][0]);
        options.write(this.oprot_);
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
          if (field.type == 12) {
            TUser _result = new TUser();
            _result.read(this.iprot_);
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Uses the same set-in, map-out encoding as getSessionAttributes, with descriptor _META[29];
     * the set's elements are written in the set's own iteration order.
     */
    @Override
    public Map<String, String> getUserAttributes(Set<String> extraUserInfo)
      throws TSccException, TException
    {
      sendBegin("getUserAttributes");
      if (extraUserInfo != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[29][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)11, extraUserInfo.size()));
        for (String iter : extraUserInfo)
        {
          this.oprot_.writeString(iter);
        }
        this.oprot_.writeSetEnd();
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
          if (field.type == 13) {
            MapMeta _map = this.iprot_.readMapBegin();
            // As in getSessionAttributes, entries keep their arrival order and a repeated key
            // keeps the last value read.
            Map _result = new LinkedHashMap(_map.size * 2);
            for (int _i = 0; _i < _map.size; _i++) {
              _result.put(this.iprot_.readString(), this.iprot_.readString());
            }
            this.iprot_.readMapEnd();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends a request without arguments and returns right after sendEnd without reading anything,
     * so neither a result nor a TSccException can reach the caller. That is also why it declares
     * only TException, here and in Iface, and why a normal return says nothing about how the
     * server handled the call.
     */
    @Override
    public void hitSession()
      throws TException
    {
      sendBegin("hitSession");
      this.oprot_.writeFieldStop();
      sendEnd();
    }

    /**
     * Writes the credential struct in field 1 (_META[23]) and reads field 0 as a boolean (type 2),
     * returned as a boxed Boolean. When the reply has no result field the method returns null, not
     * false, so callers must check for null before unboxing.
     */
    @Override
    public Boolean isCredentialExists(TCredential credential)
      throws TSccException, TException
    {
      sendBegin("isCredentialExists");
      if (credential != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[23][0]);
        credential.write(this.oprot_);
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
          if (field.type == 2) {
            Boolean _result = this.iprot_.readBool();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends userId as 64-bit integer field 1 and nickName as string field 2 (_META[32]); each is
     * left out on its own when null. The boolean result is read as in isCredentialExists.
     */
    @Override
    public Boolean isNickNameExists(Long userId, String nickName)
      throws TSccException, TException
    {
      sendBegin("isNickNameExists");
      if (userId != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[32][0]);
        this.oprot_.writeI64(userId);
        this.oprot_.writeFieldEnd();
      }
      if (nickName != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[32][1]);
        this.oprot_.writeString(nickName);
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
          if (field.type == 2) {
            Boolean _result = this.iprot_.readBool();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Takes no arguments and decodes field 0 as a map whose keys arrive as 32-bit integers, which
     * TCredentialType.findByValue turns into enum keys, and whose values are TCredential structs.
     */
    @Override
    public Map<TCredentialType, TCredential> listCredentials()
      throws TSccException, TException
    {
      sendBegin("listCredentials");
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
          if (field.type == 13) {
            MapMeta _map = this.iprot_.readMapBegin();
            Map _result = new LinkedHashMap(_map.size * 2);
            for (int _i = 0; _i < _map.size; _i++) {
              // The key must be read before the value because each entry's key and value follow
              // one another in the stream; the TCredential then reads itself from the current
              // position.
              TCredentialType _key = TCredentialType.findByValue(this.iprot_.readI32());
              TCredential _value = new TCredential();
              _value.read(this.iprot_);
              // Keys that convert to the same TCredentialType collapse into one entry that holds
              // the last value read.
              _result.put(_key, _value);
            }
            this.iprot_.readMapEnd();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Returns nothing but still reads the reply after writing the terminal environment struct in
     * field 1 (_META[7]). Only field 1 is acted on, so the call either returns normally or throws
     * the server's TSccException.
     */
    @Override
    public void logSessionTerminal(TTerminalEnvironment tte)
      throws TSccException, TException
    {
      sendBegin("logSessionTerminal");
      if (tte != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[7][0]);
        tte.write(this.oprot_);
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
        // There is no case 0 here, so a result field, if one were present, would fall to default
        // and be skipped.
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Sends a credential struct in field 1 and channelId as a 64-bit integer in field 2
     * (_META[1]), and returns field 0 as a string. Ologin instead sends name and password strings
     * and returns a TUser struct.
     */
    @Override
    public String login(TCredential cred, Long channelId)
      throws TSccException, TException
    {
      sendBegin("login");
      if (cred != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[1][0]);
        cred.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (channelId != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[1][1]);
        this.oprot_.writeI64(channelId);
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Has no arguments and no result. The reply loop only looks for a TSccException in field 1, so
     * a normal return means the reply held none.
     */
    @Override
    public void logout()
      throws TSccException, TException
    {
      sendBegin("logout");
      this.oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      while (true) {
        TField field = this.iprot_.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id) {
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Writes a TAccount struct in field 1 (_META[13]) and returns field 0 as a string.
     */
    @Override
    public String registerAccount(TAccount account)
      throws TSccException, TException
    {
      sendBegin("registerAccount");
      if (account != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[13][0]);
        account.write(this.oprot_);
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Shaped like registerAccount, but the argument is a TCredential under descriptor _META[14].
     */
    @Override
    public String registerDefaultAccount(TCredential cred)
      throws TSccException, TException
    {
      sendBegin("registerDefaultAccount");
      if (cred != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[14][0]);
        cred.write(this.oprot_);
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Returns nothing and writes the credential as struct field 1 (_META[19]); createCredential,
     * isCredentialExists and the two credential updates use the same argument layout, each with
     * its own _META entry.
     */
    @Override
    public void removeCredential(TCredential credential)
      throws TSccException, TException
    {
      sendBegin("removeCredential");
      if (credential != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[19][0]);
        credential.write(this.oprot_);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Sends the names in the same way as getSessionAttributes, but through _META[11], and returns
     * nothing. An empty set goes out as a zero-size set; a null set goes out as no field.
     */
    @Override
    public void removeSessionAttributes(Set<String> names)
      throws TSccException, TException
    {
      sendBegin("removeSessionAttributes");
      if (names != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[11][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)11, names.size()));
        for (String iter : names)
        {
          this.oprot_.writeString(iter);
        }
        this.oprot_.writeSetEnd();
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Sends a set-valued argument as field 1 from _META[31]; the reply is read only for a
     * TSccException.
     */
    @Override
    public void removeUserAttributes(Set<String> userInfo)
      throws TSccException, TException
    {
      sendBegin("removeUserAttributes");
      if (userInfo != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[31][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)11, userInfo.size()));
        for (String iter : userInfo)
        {
          this.oprot_.writeString(iter);
        }
        this.oprot_.writeSetEnd();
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Writes the credential as struct field 1 and the new name as string field 2 (_META[20]). With
     * name null only the credential goes out; with both null only the stop marker does.
     */
    @Override
    public void renameCredential(TCredential credential, String name)
      throws TSccException, TException
    {
      sendBegin("renameCredential");
      if (credential != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[20][0]);
        credential.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (name != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[20][1]);
        this.oprot_.writeString(name);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Sends the credential as struct field 1 and intent as 32-bit integer field 2 (_META[17]);
     * intent is a boxed Integer and is written only when it is not null.
     */
    @Override
    public void sendCredentialVerifyCode(TCredential cred, Integer intent)
      throws TSccException, TException
    {
      sendBegin("sendCredentialVerifyCode");
      if (cred != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[17][0]);
        cred.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (intent != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[17][1]);
        this.oprot_.writeI32(intent);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Sends the attributes as a string-to-string map in field 1 (map type 13, _META[10]). The map
     * header holds key type 11, value type 11 and attributes.size(), and each entry follows as its
     * key string, then its value string.
     */
    @Override
    public void setSessionAttributes(Map<String, String> attributes)
      throws TSccException, TException
    {
      sendBegin("setSessionAttributes");
      if (attributes != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[10][0]);
        this.oprot_.writeMapBegin(new MapMeta((byte)11, (byte)11, attributes.size()));
        // Each entry goes through a raw Map.Entry and is cast back to String. Entries are written
        // in the passed map's iteration order, so a LinkedHashMap keeps the caller's insertion
        // order on the wire.
        for (Map.Entry _iter : attributes.entrySet())
        {
          this.oprot_.writeString((String)_iter.getKey());
          this.oprot_.writeString((String)_iter.getValue());
        }
        this.oprot_.writeMapEnd();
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Uses the same map encoding as setSessionAttributes, with _META[30]. An empty map still sends
     * a field holding a zero-size map; a null map sends none.
     */
    @Override
    public void setUserAttributes(Map<String, String> userInfos)
      throws TSccException, TException
    {
      sendBegin("setUserAttributes");
      if (userInfos != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[30][0]);
        this.oprot_.writeMapBegin(new MapMeta((byte)11, (byte)11, userInfos.size()));
        for (Map.Entry _iter : userInfos.entrySet())
        {
          this.oprot_.writeString((String)_iter.getKey());
          this.oprot_.writeString((String)_iter.getValue());
        }
        this.oprot_.writeMapEnd();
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Has no arguments; reply field 0 is returned as a string, or null if the reply holds neither
     * result nor exception.
     */
    @Override
    public String signCloudUser()
      throws TSccException, TException
    {
      sendBegin("signCloudUser");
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends accessId as 64-bit integer field 1 (_META[34]) and returns field 0 as a string.
     */
    @Override
    public String signUserByAppId(Long accessId)
      throws TSccException, TException
    {
      sendBegin("signUserByAppId");
      if (accessId != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[34][0]);
        this.oprot_.writeI64(accessId);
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends openUrl as string field 1 from _META[35], the last entry of the table, and returns
     * field 0 as a string.
     */
    @Override
    public String signUserByOpenUrl(String openUrl)
      throws TSccException, TException
    {
      sendBegin("signUserByOpenUrl");
      if (openUrl != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[35][0]);
        this.oprot_.writeString(openUrl);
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
          if (field.type == 11) {
            String _result = this.iprot_.readString();
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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

    /**
     * Sends originPassword and currentPassword as string fields 1 and 2 (_META[15]). Each is left
     * out on its own when null, so the field id, not the position, tells the two apart on the
     * wire.
     */
    @Override
    public void updateAccountPassword(String originPassword, String currentPassword)
      throws TSccException, TException
    {
      sendBegin("updateAccountPassword");
      if (originPassword != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[15][0]);
        this.oprot_.writeString(originPassword);
        this.oprot_.writeFieldEnd();
      }
      if (currentPassword != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[15][1]);
        this.oprot_.writeString(currentPassword);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Writes the credential as struct field 1 from _META[22]; updateCredentialToken has the same
     * layout at _META[21], so the two differ only in the operation name.
     */
    @Override
    public void updateCredentialAttributes(TCredential cred)
      throws TSccException, TException
    {
      sendBegin("updateCredentialAttributes");
      if (cred != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[22][0]);
        cred.write(this.oprot_);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Returns nothing; any reply field other than a struct-typed field 1 is skipped.
     */
    @Override
    public void updateCredentialToken(TCredential cred)
      throws TSccException, TException
    {
      sendBegin("updateCredentialToken");
      if (cred != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[21][0]);
        cred.write(this.oprot_);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Writes an OUser struct in field 1 (_META[28]); OUser is also the type getSimpleUser returns,
     * so a value read there can be passed back here.
     */
    @Override
    public void updateSimpleUser(OUser simpleUser)
      throws TSccException, TException
    {
      sendBegin("updateSimpleUser");
      if (simpleUser != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[28][0]);
        simpleUser.write(this.oprot_);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Sends two structs, the TUser as field 1 and the TUserDataOptions as field 2 (_META[27]);
     * each is left out on its own when null.
     */
    @Override
    public void updateUser(TUser user, TUserDataOptions dataOption)
      throws TSccException, TException
    {
      sendBegin("updateUser");
      if (user != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[27][0]);
        user.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (dataOption != null) {
        this.oprot_.writeFieldBegin(OIdentityService._META[27][1]);
        dataOption.write(this.oprot_);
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
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        default:
          ProtocolUtil.skip(this.iprot_, field.type);
        }
        this.iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Has no arguments; field 0 is expected as a 32-bit integer (type 8) and turned into a
     * TSessionStatus through findByValue.
     */
    @Override
    public TSessionStatus validateSession()
      throws TSccException, TException
    {
      sendBegin("validateSession");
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
          if (field.type == 8) {
            // The enum constant is looked up from the integer read off the wire; the numbers
            // behind the constants are defined in TSessionStatus.
            TSessionStatus _result = TSessionStatus.findByValue(this.iprot_.readI32());
            return _result;
          }
          ProtocolUtil.skip(this.iprot_, field.type);
          break;
        case 1:
          if (field.type == 12) {
            TSccException ex = new TSccException();
            ex.read(this.iprot_);
            throw ex;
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
   * Declares each operation of Iface in a non-blocking form: it takes the same arguments plus an
   * ActionCallback and returns a Future of the result type, with Void for operations that return
   * nothing. Only TException is declared, so TSccException is not part of these signatures.
   */
  public static abstract interface AsyncIface
  {
    public abstract Future<TUser> OgetUser(String code, ActionCallback<TUser> callback)
      throws TException;

    public abstract Future<TUser> Ologin(String userName, String password, String remoteAddr, Integer terminalType, ActionCallback<TUser> callback)
      throws TException;

    public abstract Future<String> Ologout(String sessionId, ActionCallback<String> callback)
      throws TException;

    public abstract Future<String> authorize(String sessionId, ActionCallback<String> callback)
      throws TException;

    public abstract Future<Long> createCredential(TCredential credential, ActionCallback<Long> callback)
      throws TException;

    public abstract Future<String> createGuestSession(Long channelId, ActionCallback<String> callback)
      throws TException;

    public abstract Future<TSession> getSession(TSessionDataOptions options, ActionCallback<TSession> callback)
      throws TException;

    public abstract Future<Map<String, String>> getSessionAttributes(Set<String> names, ActionCallback<Map<String, String>> callback)
      throws TException;

    public abstract Future<OUser> getSimpleUser(ActionCallback<OUser> callback)
      throws TException;

    public abstract Future<TUser> getUser(TUserDataOptions options, ActionCallback<TUser> callback)
      throws TException;

    public abstract Future<Map<String, String>> getUserAttributes(Set<String> extraUserInfo, ActionCallback<Map<String, String>> callback)
      throws TException;

    /**
     * Returns Future<Void> like the other calls that return nothing, although the blocking Client
     * reads no reply for hitSession.
     */
    public abstract Future<Void> hitSession(ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Boolean> isCredentialExists(TCredential credential, ActionCallback<Boolean> callback)
      throws TException;

    public abstract Future<Boolean> isNickNameExists(Long userId, String nickName, ActionCallback<Boolean> callback)
      throws TException;

    public abstract Future<Map<TCredentialType, TCredential>> listCredentials(ActionCallback<Map<TCredentialType, TCredential>> callback)
      throws TException;

    public abstract Future<Void> logSessionTerminal(TTerminalEnvironment tte, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<String> login(TCredential cred, Long channelId, ActionCallback<String> callback)
      throws TException;

    public abstract Future<Void> logout(ActionCallback<Void> callback)
      throws TException;

    public abstract Future<String> registerAccount(TAccount account, ActionCallback<String> callback)
      throws TException;

    public abstract Future<String> registerDefaultAccount(TCredential cred, ActionCallback<String> callback)
      throws TException;

    public abstract Future<Void> removeCredential(TCredential credential, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> removeSessionAttributes(Set<String> names, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> removeUserAttributes(Set<String> userInfo, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> renameCredential(TCredential credential, String name, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> sendCredentialVerifyCode(TCredential cred, Integer intent, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> setSessionAttributes(Map<String, String> attributes, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> setUserAttributes(Map<String, String> userInfos, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<String> signCloudUser(ActionCallback<String> callback)
      throws TException;

    public abstract Future<String> signUserByAppId(Long accessId, ActionCallback<String> callback)
      throws TException;

    public abstract Future<String> signUserByOpenUrl(String openUrl, ActionCallback<String> callback)
      throws TException;

    public abstract Future<Void> updateAccountPassword(String originPassword, String currentPassword, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateCredentialAttributes(TCredential cred, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateCredentialToken(TCredential cred, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateSimpleUser(OUser simpleUser, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateUser(TUser user, TUserDataOptions dataOption, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<TSessionStatus> validateSession(ActionCallback<TSessionStatus> callback)
      throws TException;
  }

  /**
   * Declares the blocking operations that Client implements. Each method declares TSccException
   * for service errors except hitSession. Arguments and results use boxed types; Client leaves a
   * null argument out of the request and returns null when no result field arrives.
   */
  public static abstract interface Iface
  {
    public abstract TUser OgetUser(String code)
      throws TException, TSccException;

    public abstract TUser Ologin(String userName, String password, String remoteAddr, Integer terminalType)
      throws TException, TSccException;

    public abstract String Ologout(String sessionId)
      throws TException, TSccException;

    public abstract String authorize(String sessionId)
      throws TException, TSccException;

    public abstract Long createCredential(TCredential credential)
      throws TException, TSccException;

    public abstract String createGuestSession(Long channelId)
      throws TException, TSccException;

    public abstract TSession getSession(TSessionDataOptions options)
      throws TException, TSccException;

    public abstract Map<String, String> getSessionAttributes(Set<String> names)
      throws TException, TSccException;

    public abstract OUser getSimpleUser()
      throws TException, TSccException;

    public abstract TUser getUser(TUserDataOptions options)
      throws TException, TSccException;

    public abstract Map<String, String> getUserAttributes(Set<String> extraUserInfo)
      throws TException, TSccException;

    /**
     * Declares only TException, matching Client, which sends this call and reads no reply.
     */
    public abstract void hitSession()
      throws TException;

    public abstract Boolean isCredentialExists(TCredential credential)
      throws TException, TSccException;

    public abstract Boolean isNickNameExists(Long userId, String nickName)
      throws TException, TSccException;

    public abstract Map<TCredentialType, TCredential> listCredentials()
      throws TException, TSccException;

    public abstract void logSessionTerminal(TTerminalEnvironment tte)
      throws TException, TSccException;

    public abstract String login(TCredential cred, Long channelId)
      throws TException, TSccException;

    public abstract void logout()
      throws TException, TSccException;

    public abstract String registerAccount(TAccount account)
      throws TException, TSccException;

    public abstract String registerDefaultAccount(TCredential cred)
      throws TException, TSccException;

    public abstract void removeCredential(TCredential credential)
      throws TException, TSccException;

    public abstract void removeSessionAttributes(Set<String> names)
      throws TException, TSccException;

    public abstract void removeUserAttributes(Set<String> userInfo)
      throws TException, TSccException;

    public abstract void renameCredential(TCredential credential, String name)
      throws TException, TSccException;

    public abstract void sendCredentialVerifyCode(TCredential cred, Integer intent)
      throws TException, TSccException;

    public abstract void setSessionAttributes(Map<String, String> attributes)
      throws TException, TSccException;

    public abstract void setUserAttributes(Map<String, String> userInfos)
      throws TException, TSccException;

    public abstract String signCloudUser()
      throws TException, TSccException;

    public abstract String signUserByAppId(Long accessId)
      throws TException, TSccException;

    public abstract String signUserByOpenUrl(String openUrl)
      throws TException, TSccException;

    public abstract void updateAccountPassword(String originPassword, String currentPassword)
      throws TException, TSccException;

    public abstract void updateCredentialAttributes(TCredential cred)
      throws TException, TSccException;

    public abstract void updateCredentialToken(TCredential cred)
      throws TException, TSccException;

    public abstract void updateSimpleUser(OUser simpleUser)
      throws TException, TSccException;

    public abstract void updateUser(TUser user, TUserDataOptions dataOption)
      throws TException, TSccException;

    public abstract TSessionStatus validateSession()
      throws TException, TSccException;
  }
}
