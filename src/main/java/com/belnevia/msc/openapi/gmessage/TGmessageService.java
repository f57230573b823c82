/*
 * Client side of a remote message service: Iface declares twelve blocking calls, AsyncIface
 * declares the same calls with a callback and a Future, and Client implements Iface. Each Client
 * method writes its arguments to an output protocol and reads the reply from an input protocol.
 * Every Client method follows one order: sendBegin with the call name, one field per non-null
 * argument using that call's header row in _META, a stop field, then sendEnd. It then calls
 * receiveBegin and loops over reply fields until a stop field. For calls that return a value,
 * reply field 0 carries the result; in every call, field 1 carries a TAppException, which is
 * thrown, and other fields are skipped.
 */
package com.belnevia.msc.openapi.gmessage;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.scc.api.type.TStatus;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class TGmessageService {
    // Argument field headers, one row per service call
    public static TField[][] _META = {
            { new TField((byte) 10, 1), new TField((byte) 10, 2) },
            { new TField((byte) 10, 1), new TField((byte) 8, 2), new TField((byte) 8, 3) },
            { new TField((byte) 15, 1), new TField((byte) 8, 2) },
            { new TField((byte) 15, 1), new TField((byte) 8, 2) },
            { new TField((byte) 10, 1), new TField((byte) 8, 2), new TField((byte) 8, 3) },
            new TField[0],
            { new TField((byte) 12, 1) },
            { new TField((byte) 10, 1), new TField((byte) 10, 2) },
            { new TField((byte) 12, 1), new TField((byte) 8, 2) },
            { new TField((byte) 15, 1) },
            { new TField((byte) 10, 1), new TField((byte) 8, 2) },
            { new TField((byte) 10, 1), new TField((byte) 8, 2), new TField((byte) 10, 3),
                    new TField((byte) 8, 4) } };

    /**
     * Each of the twelve methods takes the same arguments as the Iface method of the same name,
     * plus an ActionCallback typed to that call's result. Each returns a Future of that type, with
     * Void for calls that return nothing.
     */
    public static interface AsyncIface {
        public Future<Void> confirmMsg(Long msgId,
                TConfirmResult confirmResult, TMsgType msgType,
                final ActionCallback<Void> callback) throws TException;

        public Future<TGroup> createOrUpdateGroup(TGroup group,
                TStatus authorityStatus, final ActionCallback<TGroup> callback)
                throws TException;

        public Future<TConfirmPage> getConfirmMembers(Long msgId,
                TConfirmResult confirmResult, Long lastId, Integer size,
                final ActionCallback<TConfirmPage> callback) throws TException;

        public Future<TGMessage> getMsgDetail(Long msgId, TMsgType msgType,
                TDataOptions dataCount, final ActionCallback<TGMessage> callback)
                throws TException;

        public Future<TOrganization> getMyOrg(Long clientId, Long orgId,
                final ActionCallback<TOrganization> callback) throws TException;

        public Future<Boolean> hasSendAuthority(
                final ActionCallback<Boolean> callback) throws TException;

        public Future<TGMessagePage> queryHistoryMsg(Long startId,
                Integer limit, final ActionCallback<TGMessagePage> callback)
                throws TException;

        public Future<TGMessagePacket> queryMsgList(Long startId, Long start2Id,
                final ActionCallback<TGMessagePacket> callback)
                throws TException;

        public Future<Void> readMsg(List<Long> msgIds, TMsgType msgType,
                final ActionCallback<Void> callback) throws TException;

        public Future<Void> removeGroups(List<Long> groups,
                final ActionCallback<Void> callback) throws TException;

        public Future<Void> removeMsg(List<Long> msgIds, TMsgType msgType,
                final ActionCallback<Void> callback) throws TException;

        public Future<Void> sendMsg(TGMsgForm msg,
                final ActionCallback<Void> callback) throws TException;
    }

    /**
     * Blocking implementation of Iface: each method writes a whole request, then reads the whole
     * reply before it returns or throws, using the oprot_ and iprot_ protocols held by
     * ServiceClient.
     */
    public static class Client extends ServiceClient implements Iface {
        public Client(TProtocol prot) {
            // The same protocol object is passed as both input and output, so requests and replies
            // go through one transport.
            super(prot, prot);
        }

        @Override
        public void confirmMsg(Long msgId, TConfirmResult confirmResult,
                TMsgType msgType) throws TAppException, TException {
            // Row 4 of _META supplies the headers: msgId as a 64-bit field 1, and confirmResult
            // and msgType as 32-bit enum values in fields 2 and 3. A null argument is left out of
            // the request entirely rather than sent as a default.
            sendBegin("confirmMsg");
            if (msgId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[4][0]);
                oprot_.writeI64(msgId.longValue());
                oprot_.writeFieldEnd();
            }
            if (confirmResult != null) {
                oprot_.writeFieldBegin(TGmessageService._META[4][1]);
                oprot_.writeI32(confirmResult.getValue());
                oprot_.writeFieldEnd();
            }
            if (msgType != null) {
                oprot_.writeFieldBegin(TGmessageService._META[4][2]);
                oprot_.writeI32(msgType.getValue());
                oprot_.writeFieldEnd();
            }
            // The stop field ends the argument struct, and sendEnd has to follow it before
            // receiveBegin starts reading the reply.
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            // No result is expected, so the loop only looks for an exception in field 1. Since it
            // reads until a stop field (type 0), a reply holding nothing but a stop returns
            // normally.
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                // Reply fields are matched by id, and unknown ids are skipped with
                // ProtocolUtil.skip, so a reply with extra fields still parses.
                switch (__field.id) {
                case 1:
                    // Field 1 becomes an exception only if it holds a struct (type 12); with any
                    // other type it is skipped and the call does not throw.
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, __field.type);
                }
                // Closes each field before the next readFieldBegin; it runs only for fields that
                // were skipped, since a decoded exception leaves the method by throwing.
                iprot_.readFieldEnd();
            }
            // Reached only when the reply carried no exception struct.
            receiveEnd();
        }

        @Override
        public TGroup createOrUpdateGroup(TGroup group,
                TStatus authorityStatus) throws TAppException, TException {
            // Row 8 of _META: group is written as a nested struct through TGroup.write in field 1,
            // and authorityStatus as its enum value in field 2.
            sendBegin("createOrUpdateGroup");
            if (group != null) {
                oprot_.writeFieldBegin(TGmessageService._META[8][0]);
                group.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (authorityStatus != null) {
                oprot_.writeFieldBegin(TGmessageService._META[8][1]);
                oprot_.writeI32(authorityStatus.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                // Field 0 holds the resulting group; it is decoded into a new TGroup and returned
                // at once, without reading any later fields.
                case 0:
                    if (__field.type == 12) {
                        TGroup success = new TGroup();
                        success.read(iprot_);
                        return success;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
            // Reached when the reply ends with neither a result nor an exception, so callers can
            // receive null.
            return null;
        }

        @Override
        public TConfirmPage getConfirmMembers(Long msgId,
                TConfirmResult confirmResult, Long lastId, Integer size)
                throws TAppException, TException {
            // Four optional arguments go out with row 11 of _META: msgId and lastId as 64-bit
            // fields 1 and 3, confirmResult as an enum value in field 2 and size as a 32-bit int
            // in field 4. For example, msgId 5 and size 20 with the other two null sends only
            // fields 1 and 4.
            sendBegin("getConfirmMembers");
            if (msgId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[11][0]);
                oprot_.writeI64(msgId.longValue());
                oprot_.writeFieldEnd();
            }
            if (confirmResult != null) {
                oprot_.writeFieldBegin(TGmessageService._META[11][1]);
                oprot_.writeI32(confirmResult.getValue());
                oprot_.writeFieldEnd();
            }
            if (lastId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[11][2]);
                oprot_.writeI64(lastId.longValue());
                oprot_.writeFieldEnd();
            }
            if (size != null) {
                oprot_.writeFieldBegin(TGmessageService._META[11][3]);
                oprot_.writeI32(size.intValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                // A TConfirmPage struct in field 0 is decoded and returned straight away, so the
                // rest of the reply is not read by this call.
                case 0:
                    if (__field.type == 12) {
                        TConfirmPage success = new TConfirmPage();
                        success.read(iprot_);
                        return success;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        public TGMessage getMsgDetail(Long msgId, TMsgType msgType,
                TDataOptions dataCount) throws TAppException, TException {
            // Row 1 of _META: msgId as a 64-bit field 1, then msgType and dataCount as enum values
            // in fields 2 and 3, each written only when non-null.
            sendBegin("getMsgDetail");
            if (msgId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[1][0]);
                oprot_.writeI64(msgId.longValue());
                oprot_.writeFieldEnd();
            }
            if (msgType != null) {
                oprot_.writeFieldBegin(TGmessageService._META[1][1]);
                oprot_.writeI32(msgType.getValue());
                oprot_.writeFieldEnd();
            }
            if (dataCount != null) {
                oprot_.writeFieldBegin(TGmessageService._META[1][2]);
                oprot_.writeI32(dataCount.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        TGMessage success = new TGMessage();
                        success.read(iprot_);
                        return success;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        public TOrganization getMyOrg(Long clientId, Long orgId)
                throws TAppException, TException {
            // Row 7 of _META sends clientId and orgId as 64-bit fields 1 and 2. A TOrganization
            // struct is expected back in field 0 and is returned as soon as it is read.
            sendBegin("getMyOrg");
            if (clientId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[7][0]);
                oprot_.writeI64(clientId.longValue());
                oprot_.writeFieldEnd();
            }
            if (orgId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[7][1]);
                oprot_.writeI64(orgId.longValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        TOrganization success = new TOrganization();
                        success.read(iprot_);
                        return success;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        public Boolean hasSendAuthority() throws TAppException, TException {
            // Takes no arguments, so the request is just the call name followed by a stop field.
            sendBegin("hasSendAuthority");
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 0:
                    // The result comes as a bool (type 2) rather than a struct; it is read
                    // directly and boxed. If field 0 has any other type it is skipped, and the
                    // method ends up returning null.
                    if (__field.type == 2) {
                        boolean success = iprot_.readBool();
                        return Boolean.valueOf(success);
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
            // Null means the reply held neither a bool nor an exception, so a caller that unboxes
            // the result must check for it first.
            return null;
        }

        @Override
        public TGMessagePage queryHistoryMsg(Long startId, Integer limit)
                throws TAppException, TException {
            // Row 10 of _META: startId as a 64-bit field 1 and limit as a 32-bit field 2. A
            // TGMessagePage struct is expected in field 0.
            sendBegin("queryHistoryMsg");
            if (startId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[10][0]);
                oprot_.writeI64(startId.longValue());
                oprot_.writeFieldEnd();
            }
            if (limit != null) {
                oprot_.writeFieldBegin(TGmessageService._META[10][1]);
                oprot_.writeI32(limit.intValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        TGMessagePage success = new TGMessagePage();
                        success.read(iprot_);
                        return success;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        public TGMessagePacket queryMsgList(Long startId, Long start2Id)
                throws TAppException, TException {
            // Row 0 of _META sends startId and start2Id as 64-bit fields 1 and 2, and a
            // TGMessagePacket struct comes back in field 0.
            sendBegin("queryMsgList");
            if (startId != null) {
                oprot_.writeFieldBegin(TGmessageService._META[0][0]);
                oprot_.writeI64(startId.longValue());
                oprot_.writeFieldEnd();
            }
            if (start2Id != null) {
                oprot_.writeFieldBegin(TGmessageService._META[0][1]);
                oprot_.writeI64(start2Id.longValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 0:
                    if (__field.type == 12) {
                        TGMessagePacket success = new TGMessagePacket();
                        success.read(iprot_);
                        return success;
                    } else {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        public void readMsg(List<Long> msgIds, TMsgType msgType)
                throws TAppException, TException {
            // Row 3 of _META: msgIds goes out as a list (field type 15) of 64-bit values in field
            // 1, and msgType as an enum value in field 2.
            sendBegin("readMsg");
            if (msgIds != null) {
                oprot_.writeFieldBegin(TGmessageService._META[3][0]);
                // The list header states the element type and msgIds.size() before any element is
                // written, so the loop has to write exactly that many values. An empty list gives
                // a header with count 0 and no elements.
                oprot_.writeListBegin(new ListMeta((byte) 10, msgIds.size()));
                Iterator iterator = msgIds.iterator();
                while (iterator.hasNext()) {
                    // Each element is unboxed, so a null entry throws NullPointerException after
                    // the list header has already been written.
                    long msgId = ((Long) iterator.next()).longValue();
                    oprot_.writeI64(msgId);
                }
                oprot_.writeListEnd();
                oprot_.writeFieldEnd();
            }
            if (msgType != null) {
                oprot_.writeFieldBegin(TGmessageService._META[3][1]);
                oprot_.writeI32(msgType.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        }

        @Override
        public void removeGroups(List<Long> groups) throws TAppException,
                TException {
            // Same list encoding as readMsg, using row 9 of _META with only the group ids in field
            // 1. For ids 3 and 8, the header announces two 64-bit values, then writes 3 and 8.
            sendBegin("removeGroups");
            if (groups != null) {
                oprot_.writeFieldBegin(TGmessageService._META[9][0]);
                oprot_.writeListBegin(new ListMeta((byte) 10, groups.size()));
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    long groupId = ((Long) iterator.next()).longValue();
                    oprot_.writeI64(groupId);
                }
                oprot_.writeListEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        }

        @Override
        public void removeMsg(List<Long> msgIds, TMsgType msgType)
                throws TAppException, TException {
            // Encoded like readMsg but with row 2 of _META and sent under the call name removeMsg.
            // The reply is checked only for an exception in field 1.
            sendBegin("removeMsg");
            if (msgIds != null) {
                oprot_.writeFieldBegin(TGmessageService._META[2][0]);
                oprot_.writeListBegin(new ListMeta((byte) 10, msgIds.size()));
                Iterator iterator = msgIds.iterator();
                while (iterator.hasNext()) {
                    long msgId = ((Long) iterator.next()).longValue();
                    oprot_.writeI64(msgId);
                }
                oprot_.writeListEnd();
                oprot_.writeFieldEnd();
            }
            if (msgType != null) {
                oprot_.writeFieldBegin(TGmessageService._META[2][1]);
                oprot_.writeI32(msgType.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        }

        @Override
        public void sendMsg(TGMsgForm msg) throws TAppException, TException {
            // The whole form is written as one nested struct in field 1 through TGMsgForm.write,
            // using row 6 of _META.
            sendBegin("sendMsg");
            if (msg != null) {
                oprot_.writeFieldBegin(TGmessageService._META[6][0]);
                msg.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            TField __field;
            receiveBegin();
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                case 1:
                    if (__field.type == 12) {
                        TAppException x = new TAppException();
                        x.read(iprot_);
                        throw x;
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
        }
    }

    /**
     * Client implements each method here with one request and one reply. TAppException carries an
     * error sent back in the reply, while TException covers protocol and transport failures.
     * Client returns null from value calls whose reply carries no result.
     */
    public static abstract interface Iface {
        public abstract void confirmMsg(Long msgId,
                TConfirmResult confirmResult, TMsgType msgType)
                throws TAppException, TException;

        public abstract TGroup createOrUpdateGroup(TGroup group,
                TStatus authorityStatus) throws TAppException, TException;

        public abstract TConfirmPage getConfirmMembers(Long msgId,
                TConfirmResult confirmResult, Long lastId, Integer size)
                throws TAppException, TException;

        public abstract TGMessage getMsgDetail(Long msgId, TMsgType msgType,
                TDataOptions dataCount) throws TAppException, TException;

        public abstract TOrganization getMyOrg(Long clientId, Long orgId)
                throws TAppException, TException;

        public abstract Boolean hasSendAuthority() throws TAppException,
                TException;

        public abstract TGMessagePage queryHistoryMsg(Long startId,
                Integer limit) throws TAppException, TException;

        public abstract TGMessagePacket queryMsgList(Long startId, Long end)
                throws TAppException, TException;

        public abstract void readMsg(List<Long> msgIds, TMsgType msgType)
                throws TAppException, TException;

        public abstract void removeGroups(List<Long> groups)
                throws TAppException, TException;

        public abstract void removeMsg(List<Long> msgIds, TMsgType msgType)
                throws TAppException, TException;

        public abstract void sendMsg(TGMsgForm msg) throws TAppException,
                TException;
    }
}
