/*
 * Implements a blocking client for a score service whose calls can also fail with a service-level
 * TSccException. Each Client method writes a call named after itself and then reads the reply:
 * field id 0 carries the result, and field id 1 carries an encoded TSccException that is decoded
 * and thrown. Only login sends arguments: three optional strings whose headers come from _META row
 * 4. AsyncIface declares Future-returning variants, and nothing here implements it.
 */
package com.belnevia.scc.api.open.score;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

@SuppressWarnings({"unchecked", "rawtypes"})
public class OScoreService {

    // A call ends in one of three ways: it returns a value, it throws a decoded TSccException, or
    // it returns null when neither reply field is present in the expected struct type.
    public static class Client extends ServiceClient implements Iface {

        /**
         * The one protocol is passed for both base-constructor arguments. Requests go out through
         * oprot_ and replies come in through iprot_.
         */
        public Client(TProtocol prot) {
            super(prot, prot);
        }

        @Override
        public TScores listAllScores() throws TSccException, TException {
            sendBegin("listAllScores");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            // _ex1 is assigned only just before it is thrown, so it never outlives the call.
            TSccException _ex1 = null;
            while (true) {
                TField schemeField2 = iprot_.readFieldBegin();
                if (schemeField2.type == 0) {
                    break;
                }
                switch (schemeField2.id) {
                    case 0:
                        if (schemeField2.type == 12) {
                            TScores _val0 = (new TScores());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    // Field 1 carries a service error. It is decoded into a new TSccException and
                    // thrown at once.
                    case 1:
                        if (schemeField2.type == 12) {
                            _ex1 = new TSccException();
                            _ex1.read(iprot_);
                            throw _ex1;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField2.type);
                }
                iprot_.readFieldEnd();
            }
            // This point is reached when the reply held neither field 0 nor field 1 as a struct,
            // so the call returns null and raises no error.
            receiveEnd();
            return null;
        }

        @Override
        public TScores listNewScores() throws TSccException, TException {
            // Request and reply handling match listAllScores. Only the method name sent differs.
            sendBegin("listNewScores");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TSccException _ex1 = null;
            while (true) {
                TField schemeField2 = iprot_.readFieldBegin();
                if (schemeField2.type == 0) {
                    break;
                }
                switch (schemeField2.id) {
                    case 0:
                        if (schemeField2.type == 12) {
                            TScores _val0 = (new TScores());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    case 1:
                        if (schemeField2.type == 12) {
                            _ex1 = new TSccException();
                            _ex1.read(iprot_);
                            throw _ex1;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField2.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public void login(String refId, String challenge, String secondPwd) throws TSccException, TException {
            sendBegin("login");
            if (refId != null) {
                oprot_.writeFieldBegin(OScoreService._META[4][0]);
                oprot_.writeString(refId);
                oprot_.writeFieldEnd();
            }
            if (challenge != null) {
                oprot_.writeFieldBegin(OScoreService._META[4][1]);
                oprot_.writeString(challenge);
                oprot_.writeFieldEnd();
            }
            if (secondPwd != null) {
                oprot_.writeFieldBegin(OScoreService._META[4][2]);
                oprot_.writeString(secondPwd);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            // There is no field-0 case, so only an error in field 1 changes the outcome. Otherwise
            // the call returns normally once the stop field is reached.
            TSccException _ex0 = null;
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 1:
                        if (schemeField1.type == 12) {
                            _ex0 = new TSccException();
                            _ex0.read(iprot_);
                            throw _ex0;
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
            return;
        }

        @Override
        public void logout() throws TSccException, TException {
            // This call sends no arguments. As with login, success shows only as the absence of an
            // error field.
            sendBegin("logout");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TSccException _ex0 = null;
            while (true) {
                TField schemeField1 = iprot_.readFieldBegin();
                if (schemeField1.type == 0) {
                    break;
                }
                switch (schemeField1.id) {
                    case 1:
                        if (schemeField1.type == 12) {
                            _ex0 = new TSccException();
                            _ex0.read(iprot_);
                            throw _ex0;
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
            return;
        }

        @Override
        public TScores refresh() throws TSccException, TException {
            // The reply shape is the same as listAllScores: the call returns TScores or throws
            // TSccException.
            sendBegin("refresh");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TSccException _ex1 = null;
            while (true) {
                TField schemeField2 = iprot_.readFieldBegin();
                if (schemeField2.type == 0) {
                    break;
                }
                switch (schemeField2.id) {
                    case 0:
                        if (schemeField2.type == 12) {
                            TScores _val0 = (new TScores());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    case 1:
                        if (schemeField2.type == 12) {
                            _ex1 = new TSccException();
                            _ex1.read(iprot_);
                            throw _ex1;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField2.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Field 0 decodes into a TCaptcha, which holds a URL and a cookie map.
         */
        @Override
        public TCaptcha requestCaptcha() throws TSccException, TException {
            sendBegin("requestCaptcha");
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TSccException _ex1 = null;
            while (true) {
                TField schemeField2 = iprot_.readFieldBegin();
                if (schemeField2.type == 0) {
                    break;
                }
                switch (schemeField2.id) {
                    case 0:
                        if (schemeField2.type == 12) {
                            TCaptcha _val0 = (new TCaptcha());
                            _val0.read(iprot_);
                            return _val0;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    case 1:
                        if (schemeField2.type == 12) {
                            _ex1 = new TSccException();
                            _ex1.read(iprot_);
                            throw _ex1;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField2.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField2.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

    }

    // Future-returning counterparts of Iface. Their signatures declare only TException, unlike the
    // blocking methods, which also declare TSccException.
    public static interface AsyncIface {

        public Future<TScores> listAllScores(ActionCallback<TScores> callback) throws TException;

        public Future<TScores> listNewScores(ActionCallback<TScores> callback) throws TException;

        public Future<Void> login(String refId, String challenge, String secondPwd, ActionCallback<Void> callback) throws TException;

        public Future<Void> logout(ActionCallback<Void> callback) throws TException;

        public Future<TScores> refresh(ActionCallback<TScores> callback) throws TException;

        public Future<TCaptcha> requestCaptcha(ActionCallback<TCaptcha> callback) throws TException;

    }

    // All six calls declare TSccException for service errors alongside TException.
    public static interface Iface {

        public TScores listAllScores() throws TSccException, TException;

        public TScores listNewScores() throws TSccException, TException;

        public void login(String refId, String challenge, String secondPwd) throws TSccException, TException;

        public void logout() throws TSccException, TException;

        public TScores refresh() throws TSccException, TException;

        public TCaptcha requestCaptcha() throws TSccException, TException;

    }

    // Six rows, of which only row 4 has entries: the three string headers that login uses, in
    // argument order refId, challenge, secondPwd with field ids 1, 2 and 3.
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
                    // login
                    new TField((byte) 11, (short) 0x1),
                    new TField((byte) 11, (short) 0x2),
                    new TField((byte) 11, (short) 0x3)
            },
            {
            },
    };

}
