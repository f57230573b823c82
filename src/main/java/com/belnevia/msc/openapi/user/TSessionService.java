/*
 * Client side of a remote session service: Iface lists the blocking calls, AsyncIface the same
 * calls with a callback and a Future, and Client implements Iface by encoding each call onto a
 * protocol and decoding the reply. Every Client method follows one sequence: sendBegin with the
 * method name, then one field header from _META per non-null argument, then writeFieldStop and
 * sendEnd. It then calls receiveBegin, reads reply fields until the stop marker, and finishes with
 * receiveEnd. In a reply, field 0 carries the TSession result and field 1 a TAppException, which
 * is read and thrown; anything else is skipped.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TAppException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

public class TSessionService {

  /**
   * Field headers, one row per argument list, each entry pairing a type code with a field id. The
   * codes match the writes that follow each header in Client: 11 before writeString, 8 before
   * writeI32, 6 before writeI16, and 12 before a struct's own write. Rows 1 and 2 both hold a
   * single type-12 header with id 1, so registerUser and generateCaptcha produce the same bytes
   * whichever row they use.
   */
  public static TField[][] _META = new TField[][] {
      new TField[] { new TField((byte) 11, (short) 1),
          new TField((byte) 8, (short) 2) },
      new TField[] { new TField((byte) 12, (short) 1) },
      new TField[] { new TField((byte) 12, (short) 1) },
      new TField[] { new TField((byte) 12, (short) 1) },
      new TField[] { new TField((byte) 11, (short) 1),
          new TField((byte) 11, (short) 2),
          new TField((byte) 6, (short) 3) },
      new TField[] { new TField((byte) 12, (short) 1) }, new TField[] {},
      new TField[] {}, new TField[] { new TField((byte) 12, (short) 1) },
      new TField[] { new TField((byte) 12, (short) 1) },
      new TField[] { new TField((byte) 11, (short) 1) }, new TField[] {} };

  /**
   * Blocking form of the calls, implemented by Client below, where a TAppException comes from
   * field 1 of the reply and a TException from the protocol layer.
   */
  public static interface Iface {
    public TSession guest(String param1, Integer param2)
        throws TAppException, TException;

    public void generateCaptcha(TRegisterForm param1) throws TAppException,
        TException;

    public TSession registerUser(TRegisterForm param1) throws TAppException,
        TException;

    public TSession complete(TUserForm param1) throws TAppException,
        TException;

    public TSession login(String param1, String param2, Short param3)
        throws TAppException, TException;

    public TSession snsLogin(TSnsBind param1) throws TAppException,
        TException;

    public TSession getSession() throws TAppException, TException;

    public void updateDevice(TDevice param1) throws TAppException,
        TException;

    public void heartbeat(TDeviceEnv param1) throws TAppException,
        TException;

    public void logout() throws TAppException, TException;

    /**
     * offline alone declares no TAppException; Client's version skips reply field 1 instead of
     * reading it as one.
     */
    public void offline() throws TException;

    public void authorizeQrCode(String param1) throws TAppException,
        TException;

  }

  /**
   * Same operations as Iface, each taking an ActionCallback typed like the result and returning a
   * Future of it; calls with no result use Void.
   */
  public static interface AsyncIface {
    public Future<TSession> guest(String param1, Integer param2,
        ActionCallback<TSession> callback) throws TException;

    public Future<Void> generateCaptcha(TRegisterForm param1,
        ActionCallback<Void> callback) throws TException;

    public Future<TSession> registerUser(TRegisterForm param1,
        ActionCallback<TSession> callback) throws TException;

    public Future<TSession> complete(TUserForm param1,
        ActionCallback<TSession> callback) throws TException;

    public Future<TSession> login(String param1, String param2,
        Short param3, ActionCallback<TSession> callback) throws TException;

    public Future<TSession> snsLogin(TSnsBind param1,
        ActionCallback<TSession> callback) throws TException;

    public Future<TSession> getSession(ActionCallback<TSession> callback)
        throws TException;

    public Future<Void> updateDevice(TDevice param1,
        ActionCallback<Void> callback) throws TException;

    public Future<Void> heartbeat(TDeviceEnv param1,
        ActionCallback<Void> callback) throws TException;

    public Future<Void> logout(ActionCallback<Void> callback)
        throws TException;

    public Future<Void> offline(ActionCallback<Void> callback)
        throws TException;

    public Future<Void> authorizeQrCode(String param1,
        ActionCallback<Void> callback) throws TException;

  }

  /**
   * Each method uses the inherited oprot_ and iprot_ for its whole request and reply, so two calls
   * running at once on one Client would mix their fields.
   */
  static public class Client extends ServiceClient implements Iface {

    /**
     * The one protocol is passed as both ServiceClient arguments; the methods here write through
     * oprot_ and read through iprot_.
     */
    public Client(TProtocol protocol) {
      super(protocol, protocol);
    }

    @Override
    public TSession guest(String lang, Integer flag) throws TAppException,
        TException {
      // lang goes out as field 1 (string) and flag as field 2 (i32); a null argument is left out
      // entirely rather than sent as an empty value, and the null check also keeps flag from being
      // unboxed when null.
      sendBegin("guest");
      if (lang != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        oprot_.writeString(lang);
        oprot_.writeFieldEnd();
      }
      if (flag != null) {
        oprot_.writeFieldBegin(_META[0][1]);
        oprot_.writeI32(flag);
        oprot_.writeFieldEnd();
      }
      // The stop marker closes the argument list; the reply loop below likewise ends when
      // readFieldBegin yields type 0.
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // Field 0 of type 12 is decoded into a fresh TSession and returned at once; field 1 of type
      // 12 becomes a TAppException that is thrown. A wrong type on either id, or any other id, is
      // passed to ProtocolUtil.skip, so the stream stays aligned on the next field header instead
      // of failing the read.
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 0:
          if (field.type == 12) {
            TSession v = new TSession();
            v.read(iprot_);
            return v;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the reply held neither a type-12 field 0 nor a type-12 field 1, e.g. a
      // reply of just the stop marker, so callers can receive null.
      return null;
    }

    @Override
    public void generateCaptcha(TRegisterForm form) throws TAppException,
        TException {
      // The form goes under row 2's header (type 12, id 1). The reply has no result field, so only
      // field 1 is read, as an error, and a stop-only reply counts as success.
      sendBegin("generateCaptcha");
      if (form != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        form.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public TSession registerUser(TRegisterForm form) throws TAppException,
        TException {
      // Encodes like generateCaptcha, differing only in the method name and in expecting a
      // TSession in reply field 0.
      sendBegin("registerUser");
      if (form != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        form.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 0:
          if (field.type == 12) {
            TSession v = new TSession();
            v.read(iprot_);
            return v;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TSession complete(TUserForm userForm) throws TAppException,
        TException {
      // Same shape as registerUser with a TUserForm as field 1; a null userForm sends an empty
      // argument list.
      sendBegin("complete");
      if (userForm != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        userForm.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 0:
          if (field.type == 12) {
            TSession v = new TSession();
            v.read(iprot_);
            return v;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TSession login(String username, String password, Short platform)
        throws TAppException, TException {
      // Three optional fields: username (1, string), password (2, string) and platform (3, i16 via
      // writeI16). Each is written only when non-null, so any subset may be sent.
      sendBegin("login");
      if (username != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeString(username);
        oprot_.writeFieldEnd();
      }
      if (password != null) {
        oprot_.writeFieldBegin(_META[4][1]);
        oprot_.writeString(password);
        oprot_.writeFieldEnd();
      }
      if (platform != null) {
        oprot_.writeFieldBegin(_META[4][2]);
        oprot_.writeI16(platform);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 0:
          if (field.type == 12) {
            TSession v = new TSession();
            v.read(iprot_);
            return v;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TSession snsLogin(TSnsBind bind) throws TAppException, TException {
      // bind writes its own nested fields and stop marker inside the field-1 header; see
      // TSnsBind.write.
      sendBegin("snsLogin");
      if (bind != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        bind.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 0:
          if (field.type == 12) {
            TSession v = new TSession();
            v.read(iprot_);
            return v;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TSession getSession() throws TAppException, TException {
      // No arguments: the request is just the method name followed by the stop marker.
      sendBegin("getSession");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 0:
          if (field.type == 12) {
            TSession v = new TSession();
            v.read(iprot_);
            return v;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public void updateDevice(TDevice device) throws TAppException, TException {
      // Any reply field other than a type-12 id 1 is skipped, so unexpected content in this void
      // reply never fails the call.
      sendBegin("updateDevice");
      if (device != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        device.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public void heartbeat(TDeviceEnv env) throws TAppException, TException {
      // env is sent under row 9's header (type 12, id 1), and a stop-only reply returns normally.
      sendBegin("heartbeat");
      if (env != null) {
        oprot_.writeFieldBegin(_META[9][0]);
        env.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public void logout() throws TAppException, TException {
      // Same empty request as getSession, but the reply is void, so only field 1 matters.
      sendBegin("logout");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public void offline() throws TException {
      // Every reply field, id 1 included, goes through the default branch and is skipped, so this
      // call fails only with a protocol-level TException.
      sendBegin("offline");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public void authorizeQrCode(String scene) throws TAppException,
        TException {
      // scene is sent as string field 1 using row 10; a null scene sends an empty argument list.
      sendBegin("authorizeQrCode");
      if (scene != null) {
        oprot_.writeFieldBegin(_META[10][0]);
        oprot_.writeString(scene);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0)
          break;
        switch (field.id) {
        case 1:
          if (field.type == 12) {
            TAppException ex = new TAppException();
            ex.read(iprot_);
            throw (TAppException) ex;
          } else {
            ProtocolUtil.skip(iprot_, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot_, field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

  }

}
