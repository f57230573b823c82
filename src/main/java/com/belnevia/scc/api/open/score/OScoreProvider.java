/*
 * Implements a blocking client for a remote score provider. Each Client method writes a call named
 * after itself, with at most one struct argument, and then reads the reply struct from the
 * protocols the Client holds. Iface lists the blocking calls that Client implements. AsyncIface
 * declares matching calls that return a Future and take an ActionCallback, and nothing here
 * implements it. The _META table supplies, by row, the field header each argument is written
 * under. Every method sends its request and reads its reply within the same call, using protocol
 * objects shared by all methods of the Client.
 */
package com.belnevia.scc.api.open.score;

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

/**
 * The raw and unchecked warnings come from assigning new ArrayList(size) to a List<TScore> in
 * listScoreByUid.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class OScoreProvider {

    // Every call has the same shape: sendBegin with the method name, any argument fields, a stop
    // field, sendEnd, then receiveBegin and a loop over reply fields in which id 0 carries the
    // result.
    public static class Client extends ServiceClient implements Iface {

        /**
         * The one protocol is passed for both base-constructor arguments. Requests are written
         * through oprot_ and replies are read through iprot_.
         */
        public Client(TProtocol prot) {
            super(prot, prot);
        }

        @Override
        public String getDomain() throws TException {
            // This call takes no arguments, so the request body is only the stop field.
            sendBegin("getDomain");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            // The reply loop reads field headers until the stop field, type 0. Field id 0 holds
            // the return value. Any other id, or id 0 with an unexpected type, is skipped so the
            // stream stays aligned on the next header.
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        // A string-typed field 0 is read and returned immediately.
                        if (schemeField1.type == 11) {
                            return iprot_.readString();
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            // This point is reached only when the reply had no usable field 0, so the caller gets
            // null rather than an exception.
            receiveEnd();
            return null;
        }

        @Override
        public TScoreMod getScoreMod() throws TException {
            sendBegin("getScoreMod");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        // Field 0 must be an i32. The number is turned into the enum by
                        // TScoreMod.findByValue, so what the caller gets for an unlisted number
                        // depends on that method.
                        if (schemeField1.type == 8) {
                            return TScoreMod.findByValue(iprot_.readI32());
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TScoreContext initialContext() throws TException {
            sendBegin("initialContext");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        // A struct-typed field 0 is decoded into a new TScoreContext, which
                        // consumes its own fields up to its own stop marker.
                        if (schemeField1.type == 12) {
                            TScoreContext _val0 = (new TScoreContext());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public Boolean isEnabled() throws TException {
            sendBegin("isEnabled");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        if (schemeField1.type == 2) {
                            return iprot_.readBool();
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public List<TScore> listScoreByUid(TScoreSession session) throws TException {
            sendBegin("listScoreByUid");
            // A null session is left out of the request entirely rather than sent as an empty
            // struct. The header is the single entry in _META row 8.
            if (session != null) {
                oprot_.writeFieldBegin(OScoreProvider._META[8][0]);
                session.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        // Field 0 is a list. Its header gives the element count, the ArrayList is
                        // sized to that count, and each element is read as a TScore in order. For
                        // example, a count of 3 yields three TScore objects, and a count of 0
                        // yields an empty list, not null.
                        if (schemeField1.type == 15) {
                            ListMeta _list2 = iprot_.readListBegin();
                            List<TScore> _val0 = (new ArrayList(_list2.size));
                            TScore _elem3 = null;
                            for (int _i4 = 0; _i4 < _list2.size; ++_i4) {
                                // A new TScore is built for each element, so no two list entries
                                // share an object.
                                _elem3 = new TScore();
                                _elem3.read(iprot_);
                                _val0.add(_elem3);
                            }
                            iprot_.readListEnd();
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TScoreSession login(TScoreSession session) throws TException {
            sendBegin("login");
            if (session != null) {
                // The session argument goes out under _META row 6: struct type, field id 1.
                oprot_.writeFieldBegin(OScoreProvider._META[6][0]);
                session.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        // The returned session is decoded into a new TScoreSession. The argument
                        // object is only written here and is never read into.
                        if (schemeField1.type == 12) {
                            TScoreSession _val0 = (new TScoreSession());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public void logout(TScoreSession session) throws TException {
            // The reply loop has no result case, so every reply field is skipped up to the stop
            // marker and the method returns normally whatever the reply held.
            sendBegin("logout");
            if (session != null) {
                oprot_.writeFieldBegin(OScoreProvider._META[7][0]);
                session.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return;
        }

        @Override
        public TScoreResult nextResult(TScoreContext context) throws TException {
            sendBegin("nextResult");
            if (context != null) {
                // The context is sent under _META row 4. A null context produces a request with no
                // argument fields.
                oprot_.writeFieldBegin(OScoreProvider._META[4][0]);
                context.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        if (schemeField1.type == 12) {
                            TScoreResult _val0 = (new TScoreResult());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TScoreSession requestCaptcha() throws TException {
            // This call sends no arguments and decodes reply field 0 as a TScoreSession, the same
            // type that login returns.
            sendBegin("requestCaptcha");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 0:
                        if (schemeField1.type == 12) {
                            TScoreSession _val0 = (new TScoreSession());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField1.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField1.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

    }

    // Declares the same operations as Iface, but each takes an ActionCallback and returns a Future
    // typed like the blocking result. logout uses Void.
    public static interface AsyncIface {

        public Future<String> getDomain(ActionCallback<String> callback) throws TException;

        public Future<TScoreMod> getScoreMod(ActionCallback<TScoreMod> callback) throws TException;

        public Future<TScoreContext> initialContext(ActionCallback<TScoreContext> callback) throws TException;

        public Future<Boolean> isEnabled(ActionCallback<Boolean> callback) throws TException;

        public Future<List<TScore>> listScoreByUid(TScoreSession session, ActionCallback<List<TScore>> callback) throws TException;

        public Future<TScoreSession> login(TScoreSession session, ActionCallback<TScoreSession> callback) throws TException;

        public Future<Void> logout(TScoreSession session, ActionCallback<Void> callback) throws TException;

        public Future<TScoreResult> nextResult(TScoreContext context, ActionCallback<TScoreResult> callback) throws TException;

        public Future<TScoreSession> requestCaptcha(ActionCallback<TScoreSession> callback) throws TException;

    }

    // This is the blocking contract that Client implements. TException is the only checked
    // exception declared, so these calls declare no service-specific error type.
    public static interface Iface {

        public String getDomain() throws TException;

        public TScoreMod getScoreMod() throws TException;

        public TScoreContext initialContext() throws TException;

        public Boolean isEnabled() throws TException;

        public List<TScore> listScoreByUid(TScoreSession session) throws TException;

        public TScoreSession login(TScoreSession session) throws TException;

        public void logout(TScoreSession session) throws TException;

        public TScoreResult nextResult(TScoreContext context) throws TException;

        public TScoreSession requestCaptcha() throws TException;

    }

    // Holds argument field headers by method row. Only rows 4, 6, 7 and 8 have an entry, each a
    // single struct-typed field with id 1, and the other five rows are empty. Client methods index
    // rows and the first entry by fixed number, so moving rows would write the wrong header or
    // index past an empty row.
    public static TField[][] _META = new TField[][] {
            {
            },
            {
            },
            {
            },
            {
            },
            {
                    // nextResult
                    new TField((byte) 12, (short) 0x1)
            },
            {
            },
            {
                    // login
                    new TField((byte) 12, (short) 0x1)
            },
            {
                    // logout
                    new TField((byte) 12, (short) 0x1)
            },
            {
                    // listScoreByUid
                    new TField((byte) 12, (short) 0x1)
            },
    };

}
