/*
 * Defines a blocking and a callback-style form of five chat sync and delete calls, plus a Client
 * that carries out the blocking form over one Thrift-style protocol. Each Client method writes a
 * named request whose non-null arguments become numbered fields, then reads reply fields until the
 * stop marker. Field 0 of the reply carries the result struct and field 1 carries a TSccException,
 * which is thrown. The argument field descriptors come from the shared _META table, one row per
 * call. Rows are not in the order the calls are declared, so each method must index its own row.
 */
package com.belnevia.scc.api.open.im;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OImService {

    /**
     * Blocking form of the five calls. TSccException is the error the server sends back in reply
     * field 1, and TException comes from the protocol layer.
     */
    public interface Iface {

        /**
         * 同步会话列表
         *
         * @param syncKey 同步key
         * @param updateTime 上次更新时间
         *
         * @return 会话同步结果
         * 
         * @throws TSccException 访问api异常
         */
        public TImChatterPage syncChatters(String syncKey, Long updateTime) throws TSccException, TException;

        /**
         * 同步最新消息
         *
         * @param syncKey 同步key
         * @param chatter 会话id
         * @param sendTime 消息发送时间
         *
         * @return 同步的消息
         * 
         * @throws TSccException 访问api异常
         */
        public TImPage syncNewMessage(String syncKey, String chatter, Long sendTime) throws TSccException, TException;

        /**
         * 同步历史消息
         *
         * @param chatter 会话id
         * @param syncKey 同步key
         * @param updateTime 上次更新时间
         *
         * @return 同步的消息
         * 
         * @throws TSccException 访问api异常
         */
        public TImPage syncHistoryMessage(String chatter, String syncKey, Long updateTime) throws TSccException, TException;

        /**
         * 同步消息
         *
         * @param syncKey 同步key
         * @param chatter 会话id
         * @param head 消息头
         *
         * @return 同步的消息
         * 
         * @throws TSccException 访问api异常
         */
        public TImPage syncMessage(String syncKey, String chatter, Short head) throws TSccException, TException;

        /**
         * 删除指定会话
         *
         * @param userChatterId 用户会话id
         *
         * 
         * @throws TSccException 访问api异常
         */
        public void deleteChatter(String userChatterId, String chatter) throws TSccException, TException;

    }

    /**
     * Same five calls as Iface, but each returns a Future and also takes an ActionCallback for the
     * same result type. deleteChatter, which has no result, uses Void.
     */
    public interface AsyncIface {

        public Future<TImChatterPage> syncChatters(String syncKey, Long updateTime, ActionCallback<TImChatterPage> callback) throws TException;

        public Future<TImPage> syncNewMessage(String syncKey, String chatter, Long sendTime, ActionCallback<TImPage> callback) throws TException;

        public Future<TImPage> syncHistoryMessage(String chatter, String syncKey, Long updateTime, ActionCallback<TImPage> callback) throws TException;

        public Future<TImPage> syncMessage(String syncKey, String chatter, Short head, ActionCallback<TImPage> callback) throws TException;

        public Future<Void> deleteChatter(String userChatterId, String chatter, ActionCallback<Void> callback) throws TException;

    }

    /**
     * Each call writes its whole request and then reads its reply before it returns. One Client
     * therefore carries one call at a time on its protocol.
     */
    public static class Client extends ServiceClient implements Iface {

        public Client(TProtocol iprot) {
            // The same protocol object is passed as both input and output, so requests and replies
            // share one stream.
            super(iprot, iprot);
        }

        @Override
        public TImChatterPage syncChatters(String syncKey, Long updateTime) throws TSccException, TException {
            // The method name written here is how the other side picks the call, so it must match
            // exactly.
            sendBegin("syncChatters");
            // A null argument is left out of the request entirely, so the server sees the field as
            // absent rather than empty.
            if (syncKey != null) {
                // Row 0 of _META belongs to syncChatters: field 1 is the string syncKey and field
                // 2 is the 64-bit updateTime.
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeString(syncKey);
                oprot_.writeFieldEnd();
            }
            if (updateTime != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI64(updateTime);
                oprot_.writeFieldEnd();
            }
            // The stop field ends the argument struct; without it the reader on the other side
            // would not know where the arguments end.
            oprot_.writeFieldStop();
            sendEnd();

            // Reads reply fields one by one until a field of type 0 appears. Known ids are handled
            // and anything else is skipped.
            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                // field type 0 marks the end of the reply
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                    // Id 0 is the success result and must be a struct (type 12). Its value is read
                    // into a new page and returned at once.
                    case 0:
                        if (__field.type == 12) {
                            TImChatterPage _result = new TImChatterPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            // A field with the right id but the wrong type is skipped, and the
                            // loop goes on to the next field.
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    // Id 1 carries the service's declared error as a struct. It is decoded into a
                    // TSccException and thrown to the caller.
                    case 1:
                        if (__field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    // Unknown field ids are skipped, so extra reply fields do not break decoding.
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            // Reached only when the stop marker arrives without a usable field 0 or field 1, for
            // example a reply holding only unknown ids. The caller then gets null.
            receiveEnd();
            return null;
        }

        @Override
        public TImPage syncNewMessage(String syncKey, String chatter, Long sendTime) throws TSccException, TException {
            sendBegin("syncNewMessage");
            if (syncKey != null) {
                // syncNewMessage uses row 4, the last row of _META, even though it is declared
                // second in Iface.
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeString(syncKey);
                oprot_.writeFieldEnd();
            }
            if (chatter != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeString(chatter);
                oprot_.writeFieldEnd();
            }
            if (sendTime != null) {
                // sendTime is written as 64-bit field 3, matching type 10 in row 4.
                oprot_.writeFieldBegin(_META[4][2]);
                oprot_.writeI64(sendTime);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 12) {
                            TImPage _result = new TImPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TImPage syncHistoryMessage(String chatter, String syncKey, Long updateTime) throws TSccException, TException {
            sendBegin("syncHistoryMessage");
            // In this call chatter is field 1 and syncKey is field 2, the reverse of
            // syncNewMessage and syncMessage. Row 2 of _META holds that order.
            if (chatter != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                oprot_.writeString(chatter);
                oprot_.writeFieldEnd();
            }
            if (syncKey != null) {
                oprot_.writeFieldBegin(_META[2][1]);
                oprot_.writeString(syncKey);
                oprot_.writeFieldEnd();
            }
            if (updateTime != null) {
                oprot_.writeFieldBegin(_META[2][2]);
                oprot_.writeI64(updateTime);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 12) {
                            TImPage _result = new TImPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TImPage syncMessage(String syncKey, String chatter, Short head) throws TSccException, TException {
            sendBegin("syncMessage");
            if (syncKey != null) {
                // syncMessage uses row 1 of _META.
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeString(syncKey);
                oprot_.writeFieldEnd();
            }
            if (chatter != null) {
                oprot_.writeFieldBegin(_META[1][1]);
                oprot_.writeString(chatter);
                oprot_.writeFieldEnd();
            }
            if (head != null) {
                oprot_.writeFieldBegin(_META[1][2]);
                // head is unboxed from Short and written as a 16-bit field, matching type 6 in row
                // 1.
                oprot_.writeI16(head);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 12) {
                            TImPage _result = new TImPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public void deleteChatter(String userChatterId, String chatter) throws TSccException, TException {
            // deleteChatter uses row 3 of _META: two string fields, userChatterId as id 1 and
            // chatter as id 2.
            sendBegin("deleteChatter");
            if (userChatterId != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeString(userChatterId);
                oprot_.writeFieldEnd();
            }
            if (chatter != null) {
                oprot_.writeFieldBegin(_META[3][1]);
                oprot_.writeString(chatter);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                // There is no case for id 0 because the call returns nothing. A reply holding only
                // the stop marker means success, and only id 1 changes the outcome by throwing.
                switch (__field.id) {
                    case 1:
                        if (__field.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                }
                iprot_.readFieldEnd();
            }
            // After the stop marker the reply is closed and the method returns normally.
            receiveEnd();
        }

    }

    /**
     * Argument field descriptors, one row per call, each TField built from a type code and a field
     * id. Row order is syncChatters, syncMessage, syncHistoryMessage, deleteChatter,
     * syncNewMessage. Within a row, index k holds field id k+1.
     */
    public static TField[][] _META = new TField[][] {
            // syncChatters
            new TField[] {
                    new TField((byte) 11, (short) 1),
                    new TField((byte) 10, (short) 2) },
            // syncMessage
            new TField[] {
                    new TField((byte) 11, (short) 1),
                    new TField((byte) 11, (short) 2),
                    new TField((byte) 6, (short) 3) },
            // syncHistoryMessage
            new TField[] {
                    new TField((byte) 11, (short) 1),
                    new TField((byte) 11, (short) 2),
                    new TField((byte) 10, (short) 3) },
            // deleteChatter
            new TField[] {
                    new TField((byte) 11, (short) 1),
                    new TField((byte) 11, (short) 2) },
            // syncNewMessage
            new TField[] {
                    new TField((byte) 11, (short) 1),
                    new TField((byte) 11, (short) 2),
                    new TField((byte) 10, (short) 3) }, };

}
