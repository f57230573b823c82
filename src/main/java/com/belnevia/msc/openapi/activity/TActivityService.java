/*
 * Defines a blocking RPC client, on Apache Thrift's field encoding, for activity, rating,
 * department and news lookups and for following and unfollowing a department, plus a
 * callback-style interface that only declares the same eight calls. Each Client method writes its
 * non-null arguments as numbered fields taken from the shared _META table, ends them with a stop
 * marker, then reads reply fields until a result or a declared exception appears. In every reply,
 * field id 0 carries the success value, id 1 the exception, and any other id is skipped. Row i of
 * _META belongs to the i-th method of Client, so the order of rows and methods must stay in step.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TSccException;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * Outer holder for the two interfaces, the Client and the _META field table; it keeps no other
 * state.
 */
public class TActivityService {

    /**
     * Blocking contract that Client implements; the six query calls may raise TAppException, while
     * concernDepart and cancleConcernDepart raise TSccException instead.
     */
    public interface Iface {

        public TActivityPublishPage queryActivityPublish(TActivityQuery query,Long accountId,Integer size) throws TAppException,TException;

        public TActivityPbDetailPage queryActivityPublishDetail(Long activityId) throws TAppException,TException;

        public TActivityRatingPage queryRatingDetails(Long activityId,Long accountId,Integer size) throws TAppException,TException;

        public TActivityDepart queryDepartmentDetail(Long departId) throws TAppException,TException;

        public TActivityNewsPage queryDepartmentNews(Long accountId,Long departId,Integer size) throws TAppException,TException;

        public TActivityNews queryActivityNews(Long newsId) throws TAppException,TException;

        public Long concernDepart(Long departId) throws TSccException,TException;

        public Long cancleConcernDepart(Long departId) throws TSccException,TException;

    }

    /**
     * Same eight calls as Iface, each taking an ActionCallback for the result and returning a
     * Future of the same type; no class here implements it.
     */
    public interface AsyncIface {

        public java.util.concurrent.Future<TActivityPublishPage> queryActivityPublish(TActivityQuery query,Long accountId,Integer size, ActionCallback<TActivityPublishPage> _cb) throws TException;

        public java.util.concurrent.Future<TActivityPbDetailPage> queryActivityPublishDetail(Long activityId, ActionCallback<TActivityPbDetailPage> _cb) throws TException;

        public java.util.concurrent.Future<TActivityRatingPage> queryRatingDetails(Long activityId,Long accountId,Integer size, ActionCallback<TActivityRatingPage> _cb) throws TException;

        public java.util.concurrent.Future<TActivityDepart> queryDepartmentDetail(Long departId, ActionCallback<TActivityDepart> _cb) throws TException;

        public java.util.concurrent.Future<TActivityNewsPage> queryDepartmentNews(Long accountId,Long departId,Integer size, ActionCallback<TActivityNewsPage> _cb) throws TException;

        public java.util.concurrent.Future<TActivityNews> queryActivityNews(Long newsId, ActionCallback<TActivityNews> _cb) throws TException;

        public java.util.concurrent.Future<Long> concernDepart(Long departId, ActionCallback<Long> _cb) throws TException;

        public java.util.concurrent.Future<Long> cancleConcernDepart(Long departId, ActionCallback<Long> _cb) throws TException;

    }

    /**
     * Every method follows one sequence: sendBegin with the wire method name, optional argument
     * fields, writeFieldStop, sendEnd, then receiveBegin and a read loop over reply fields.
     */
    public static class Client extends ServiceClient implements Iface {

        /**
         * The single protocol object is passed to ServiceClient for both of its constructor
         * parameters.
         */
        public Client(TProtocol protocol) {
            super(protocol, protocol);
        }

        public TActivityPublishPage queryActivityPublish(TActivityQuery query,Long accountId,Integer size) throws TAppException,TException
        {
            // The string is the method name sent on the wire, so renaming the Java method leaves
            // the request unchanged, while changing the string changes which call the request
            // names.
            sendBegin("queryActivityPublish");
            // A null argument is left out entirely, so the request carries no field 1 rather than
            // a default value; _META[0][0] is field id 1 with type code 12, a Thrift struct, which
            // is why query writes itself here.
            if (query != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                // _META[0][1] declares type code 10 (i64), matching writeI64; the Long is
                // auto-unboxed, which is safe only because the null check above guards it.
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            if (size != null) {
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeI32(size);
                oprot_.writeFieldEnd();
            }
            // The stop marker ends the argument fields; all three arguments may be null, in which
            // case only this marker is sent.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            // Reads reply fields one by one; only the stop marker, a returned result or a thrown
            // exception ends the loop.
            while(true){
                _field = iprot_.readFieldBegin();
                // Type 0 is the Thrift stop marker, so reaching it means the reply had no more
                // fields.
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    // Field 0 is accepted only as a struct; with any other type it is skipped so
                    // the reader stays aligned on the next field instead of misreading bytes.
                    if (_field.type == 12) {
                        TActivityPublishPage result = new TActivityPublishPage();
                        result.read(iprot_);
                        // Returning from inside the loop means readFieldEnd and receiveEnd run
                        // only on the path where the stop marker arrives.
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    // Field 1 holds the declared application exception, read as a struct and then
                    // thrown to the caller.
                    if (_field.type == 12) {
                        TAppException result = new TAppException();
                        result.read(iprot_);
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                // Field ids other than 0 and 1 are skipped by type, so extra reply fields do not
                // break decoding.
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Reached only when the stop marker comes before any usable field 0 or 1, so callers
            // must handle a null page.
            return null;
        }

        public TActivityPbDetailPage queryActivityPublishDetail(Long activityId) throws TAppException,TException
        {
            // Same sequence as queryActivityPublish with one argument: _META[1][0] sends
            // activityId as field 1, type i64.
            sendBegin("queryActivityPublishDetail");
            if (activityId != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(activityId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            while(true){
                _field = iprot_.readFieldBegin();
                // Same stop test as above; a reply with no fields yields null at the end of the
                // method.
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    if (_field.type == 12) {
                        TActivityPbDetailPage result = new TActivityPbDetailPage();
                        result.read(iprot_);
                        // The detail page is decoded by its own read method and returned at once.
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    if (_field.type == 12) {
                        TAppException result = new TAppException();
                        result.read(iprot_);
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        public TActivityRatingPage queryRatingDetails(Long activityId,Long accountId,Integer size) throws TAppException,TException
        {
            // Three arguments like queryActivityPublish, but the first is an i64: _META[2] gives
            // activityId field 1 (i64), accountId field 2 (i64) and size field 3 (i32).
            sendBegin("queryRatingDetails");
            if (activityId != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                oprot_.writeI64(activityId);
                oprot_.writeFieldEnd();
            }
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[2][1]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            // A null size sends no field 3, so the server sees the page size as absent.
            if (size != null) {
                oprot_.writeFieldBegin(_META[2][2]);
                oprot_.writeI32(size);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            while(true){
                _field = iprot_.readFieldBegin();
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    if (_field.type == 12) {
                        TActivityRatingPage result = new TActivityRatingPage();
                        result.read(iprot_);
                        // Success path; the rating page struct is returned without reading further
                        // fields.
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    if (_field.type == 12) {
                        TAppException result = new TAppException();
                        result.read(iprot_);
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null here means the reply closed without a rating page or an exception.
            return null;
        }

        public TActivityDepart queryDepartmentDetail(Long departId) throws TAppException,TException
        {
            // Single-argument call; departId goes out as field 1 of type i64 via _META[3][0].
            sendBegin("queryDepartmentDetail");
            if (departId != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeI64(departId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            while(true){
                _field = iprot_.readFieldBegin();
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    if (_field.type == 12) {
                        TActivityDepart result = new TActivityDepart();
                        result.read(iprot_);
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    if (_field.type == 12) {
                        TAppException result = new TAppException();
                        result.read(iprot_);
                        // A TAppException from the reply is rethrown as is, so callers see the
                        // server's error rather than a TException.
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null here means no department struct arrived before the stop marker.
            return null;
        }

        public TActivityNewsPage queryDepartmentNews(Long accountId,Long departId,Integer size) throws TAppException,TException
        {
            // Argument order here is accountId then departId, so accountId is field 1 and departId
            // field 2 per _META[4]; swapping the two Long arguments at a call site still compiles
            // but sends each id in the other's field.
            sendBegin("queryDepartmentNews");
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            if (departId != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeI64(departId);
                oprot_.writeFieldEnd();
            }
            // Size is the third field with type code 8 (i32), matching writeI32.
            if (size != null) {
                oprot_.writeFieldBegin(_META[4][2]);
                oprot_.writeI32(size);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            while(true){
                _field = iprot_.readFieldBegin();
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    if (_field.type == 12) {
                        TActivityNewsPage result = new TActivityNewsPage();
                        result.read(iprot_);
                        // Success path for the news page; the method ends here.
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    if (_field.type == 12) {
                        TAppException result = new TAppException();
                        result.read(iprot_);
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        public TActivityNews queryActivityNews(Long newsId) throws TAppException,TException
        {
            // Single-argument call; newsId is field 1, type i64, from _META[5][0].
            sendBegin("queryActivityNews");
            if (newsId != null) {
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeI64(newsId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            while(true){
                _field = iprot_.readFieldBegin();
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    if (_field.type == 12) {
                        TActivityNews result = new TActivityNews();
                        result.read(iprot_);
                        // A single news struct is returned as soon as field 0 is decoded.
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    if (_field.type == 12) {
                        TAppException result = new TAppException();
                        result.read(iprot_);
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null when the reply held neither a news struct nor an exception.
            return null;
        }

        public Long concernDepart(Long departId) throws TSccException,TException
        {
            // Unlike the query calls, the success value is a plain i64 rather than a struct, and
            // the error type is TSccException.
            sendBegin("concernDepart");
            if (departId != null) {
                oprot_.writeFieldBegin(_META[6][0]);
                oprot_.writeI64(departId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            while(true){
                _field = iprot_.readFieldBegin();
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    // Type code 10 is i64; readI64 gives a primitive that is boxed into the Long
                    // result.
                    if (_field.type == 10) {
                        Long result = iprot_.readI64();
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    if (_field.type == 12) {
                        // This call declares TSccException, so a field 1 struct is decoded as that
                        // type, not as TAppException.
                        TSccException result = new TSccException();
                        result.read(iprot_);
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null when no i64 result or exception was present, so callers unboxing the Long must
            // guard against it.
            return null;
        }

        public Long cancleConcernDepart(Long departId) throws TSccException,TException
        {
            // Mirrors concernDepart field for field; only the wire name and _META row 7 differ.
            sendBegin("cancleConcernDepart");
            if (departId != null) {
                oprot_.writeFieldBegin(_META[7][0]);
                oprot_.writeI64(departId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TField _field;
            while(true){
                _field = iprot_.readFieldBegin();
                if(_field.type == 0) break;
                switch(_field.id){
                case 0: //success
                    // Same i64 success handling as concernDepart.
                    if (_field.type == 10) {
                        Long result = iprot_.readI64();
                        return result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                case 1: //exception
                    if (_field.type == 12) {
                        TSccException result = new TSccException();
                        result.read(iprot_);
                        throw result;
                    } else {
                        ProtocolUtil.skip(iprot_, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, _field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // As in concernDepart, a missing result ends as null rather than an exception.
            return null;
        }

    }

    /**
     * One row per Client method in declaration order, rows 0 to 7; each entry pairs a Thrift type
     * code with a field id, e.g. row 0 is struct id 1, i64 id 2, i32 id 3, and rows 1, 3, 5, 6 and
     * 7 each hold one i64 field with id 1.
     */
    public static TField[][] _META = new TField[][] {
        new TField[]{new TField((byte) 12,1), new TField((byte) 10,2), new TField((byte) 8,3)}, new TField[]{new TField((byte) 10,1)}, new TField[]{new TField((byte) 10,1), new TField((byte) 10,2), new TField((byte) 8,3)}, new TField[]{new TField((byte) 10,1)}, new TField[]{new TField((byte) 10,1), new TField((byte) 10,2), new TField((byte) 8,3)}, new TField[]{new TField((byte) 10,1)}, new TField[]{new TField((byte) 10,1)}, new TField[]{new TField((byte) 10,1)}
    };


}
