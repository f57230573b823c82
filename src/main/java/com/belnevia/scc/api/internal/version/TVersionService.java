/*
 * Client stubs for a version service, which send each call as a Thrift message and decode the
 * reply. Each Client method opens a message with sendBegin under the method's name, writes its
 * non-null arguments using a row of _META, writes a stop marker and calls sendEnd, then reads the
 * reply after receiveBegin. In the reply, a struct at id 0 is the result and a struct at id 1 is a
 * TSccException that gets thrown; any other field is skipped. Iface declares the blocking calls
 * that Client implements, and AsyncIface declares the Future-and-callback forms.
 */
package com.belnevia.scc.api.internal.version;

import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.type.TSccException;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * 版本相关接口。
 */
public class TVersionService  {
    /**
     * One row of argument descriptors per method, each entry pairing a wire type with a field id:
     * row 0 serves getUpgradeInfo, 1 createClientVersion, 2 updateClientVersion, 3
     * publishClientVersion, 4 cancelPublishClientVersion, 5 queryVersions and 6
     * deleteClientVersion. Type 12 marks a nested struct, 10 an i64, 11 a string and 8 an i32,
     * matching the writer each method calls.
     */
    public static TField[][] _META = new TField[][] {
        new TField[]{ new TField((byte) 11, 1), new TField((byte) 8, 2) },
        new TField[]{ new TField((byte) 12, 1), new TField((byte) 10, 2) },
        new TField[]{ new TField((byte) 12, 1), new TField((byte) 10, 2) },
        new TField[]{ new TField((byte) 10, 1), new TField((byte) 10, 2) },
        new TField[]{ new TField((byte) 10, 1), new TField((byte) 10, 2) },
        new TField[]{ new TField((byte) 12, 1) },
        new TField[]{ new TField((byte) 10, 1) },
    };

    /**
     * Each call writes its whole request before it reads any of the reply.
     */
    public static class Client extends ServiceClient implements TVersionService.Iface   {

        public Client(TProtocol prot)
        {
            // The one protocol is passed as both constructor arguments, so requests and replies
            // use the same protocol object.
            super(prot, prot);
        }

        /**
         * Sends name as field 1 and the i32 value of osType as field 2; a null name, for example,
         * leaves field 1 out of the request entirely.
         */
        @Override
        public TUpgradeInfo getUpgradeInfo(String name, TOSType osType) throws TSccException, TException
        {
            sendBegin("getUpgradeInfo");
            if(name != null){
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeString(name);
                oprot_.writeFieldEnd();
            }
            if(osType != null){
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI32(osType.getValue());
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument struct, and sendEnd then finishes the outgoing
            // message.
            oprot_.writeFieldStop();
            sendEnd();
            // receiveBegin follows sendEnd, so the whole request is written before any reply is
            // read.
            receiveBegin();
            while (true) {
                TField field = iprot_.readFieldBegin();
                if(field.type == 0) break;
                switch(field.id) {
                    // The result struct is read into a new TUpgradeInfo and returned from inside
                    // the loop.
                    case 0:
                        if(field.type == 12) {
                            TUpgradeInfo t = new TUpgradeInfo();
                            t.read(iprot_);
                            return t;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    // A struct at id 1 is decoded as a TSccException and thrown to the caller.
                    case 1:
                        if(field.type == 12) {
                            TSccException x = new TSccException();
                            x.read(iprot_);
                            throw x;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    // Fields with other ids, or with the wrong type, are skipped so the reader
                    // stays aligned with the stream.
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                }
                // Each field that is not a stop marker is closed with readFieldEnd before the next
                // one is read.
                iprot_.readFieldEnd();
            }
            receiveEnd();

            // Reached only when the reply ended with neither a result nor an exception field, so
            // the caller gets null.
            return null;
        }

        /**
         * Sends the query as a nested struct at field 1 through row 5, with its encoding done by
         * TVersionQuery.write; a null query sends an argument struct holding only the stop marker.
         */
        @Override
        public TClientVersionPage queryVersions(TVersionQuery query) throws TSccException, TException
        {
            sendBegin("queryVersions");
            if(query != null){
                oprot_.writeFieldBegin(_META[5][0]);
                // The nested struct writes its own fields and stop marker between this field's
                // begin and end.
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField field = iprot_.readFieldBegin();
                if(field.type == 0) break;
                switch(field.id) {
                    case 0:
                        if(field.type == 12) {
                            TClientVersionPage t = new TClientVersionPage();
                            t.read(iprot_);
                            return t;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    case 1:
                        if(field.type == 12) {
                            TSccException x = new TSccException();
                            x.read(iprot_);
                            throw x;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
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

        /**
         * Sends the version struct at field 1 and operatorId as i64 field 2; the reply carries no
         * result, so the loop looks only for an exception at id 1.
         */
        @Override
        public void createClientVersion(TClientVersion version, Long operatorId) throws TSccException, TException
        {
            sendBegin("createClientVersion");
            if(version != null){
                oprot_.writeFieldBegin(_META[1][0]);
                version.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if(operatorId != null){
                oprot_.writeFieldBegin(_META[1][1]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField field = iprot_.readFieldBegin();
                if(field.type == 0) break;
                switch(field.id) {
                    case 1:
                        if(field.type == 12) {
                            TSccException x = new TSccException();
                            x.read(iprot_);
                            throw x;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();

            // Returning normally means the reply held no exception field.
            return;
        }

        /**
         * Same encoding as createClientVersion, but through row 2 and under the name
         * updateClientVersion.
         */
        @Override
        public void updateClientVersion(TClientVersion version, Long operatorId) throws TSccException, TException
        {
            sendBegin("updateClientVersion");
            if(version != null){
                oprot_.writeFieldBegin(_META[2][0]);
                version.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if(operatorId != null){
                oprot_.writeFieldBegin(_META[2][1]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField field = iprot_.readFieldBegin();
                if(field.type == 0) break;
                switch(field.id) {
                    case 1:
                        if(field.type == 12) {
                            TSccException x = new TSccException();
                            x.read(iprot_);
                            throw x;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();

            return;
        }

        /**
         * Sends only operatorId, as i64 field 1 from row 6.
         */
        @Override
        public void deleteClientVersion(Long operatorId) throws TSccException, TException
        {
            sendBegin("deleteClientVersion");
            if(operatorId != null){
                oprot_.writeFieldBegin(_META[6][0]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField field = iprot_.readFieldBegin();
                if(field.type == 0) break;
                switch(field.id) {
                    case 1:
                        if(field.type == 12) {
                            TSccException x = new TSccException();
                            x.read(iprot_);
                            throw x;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();

            return;
        }

        /**
         * Sends operatorId as field 1 and versionId as field 2, both i64, through row 3.
         */
        @Override
        public void publishClientVersion(Long operatorId, Long versionId) throws TSccException, TException
        {
            sendBegin("publishClientVersion");
            if(operatorId != null){
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            if(versionId != null){
                oprot_.writeFieldBegin(_META[3][1]);
                oprot_.writeI64(versionId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField field = iprot_.readFieldBegin();
                if(field.type == 0) break;
                switch(field.id) {
                    case 1:
                        if(field.type == 12) {
                            TSccException x = new TSccException();
                            x.read(iprot_);
                            throw x;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();

            return;
        }

        /**
         * Same two i64 fields as publishClientVersion, through row 4 and under its own method
         * name.
         */
        @Override
        public void cancelPublishClientVersion(Long operatorId, Long versionId) throws TSccException, TException
        {
            sendBegin("cancelPublishClientVersion");
            if(operatorId != null){
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            if(versionId != null){
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeI64(versionId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField field = iprot_.readFieldBegin();
                if(field.type == 0) break;
                switch(field.id) {
                    case 1:
                        if(field.type == 12) {
                            TSccException x = new TSccException();
                            x.read(iprot_);
                            throw x;
                        }else
                            ProtocolUtil.skip(iprot_, field.type);
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();

            return;
        }


    }

    /**
     * Non-blocking forms of the same calls: each returns a Future and also takes an
     * ActionCallback, typed Void for calls without a result; only TException is declared here.
     */
    public static interface AsyncIface {

        public java.util.concurrent.Future<TUpgradeInfo> getUpgradeInfo(String name, TOSType osType, ActionCallback<TUpgradeInfo> callback) throws TException;

        public java.util.concurrent.Future<TClientVersionPage> queryVersions(TVersionQuery query, ActionCallback<TClientVersionPage> callback) throws TException;

        public java.util.concurrent.Future<Void> createClientVersion(TClientVersion version, Long operatorId, ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<Void> updateClientVersion(TClientVersion version, Long operatorId, ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<Void> deleteClientVersion(Long operatorId, ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<Void> publishClientVersion(Long operatorId, Long versionId, ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<Void> cancelPublishClientVersion(Long operatorId, Long versionId, ActionCallback<Void> callback) throws TException;

    }

    /**
     * Blocking contract that Client implements; each call may throw a TSccException decoded from
     * the reply, or a TException raised by the protocol calls.
     */
    public static interface Iface {

        public TUpgradeInfo getUpgradeInfo(String name, TOSType osType) throws TSccException, TException;

        public TClientVersionPage queryVersions(TVersionQuery query) throws TSccException, TException;

        public void createClientVersion(TClientVersion version, Long operatorId) throws TSccException, TException;

        public void updateClientVersion(TClientVersion version, Long operatorId) throws TSccException, TException;

        public void deleteClientVersion(Long operatorId) throws TSccException, TException;

        public void publishClientVersion(Long operatorId, Long versionId) throws TSccException, TException;

        public void cancelPublishClientVersion(Long operatorId, Long versionId) throws TSccException, TException;

    }

}
