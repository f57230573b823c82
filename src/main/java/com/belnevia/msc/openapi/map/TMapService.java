/*
 * Defines three map calls in blocking and callback forms, plus a blocking client. The calls are a
 * paged query driven by a TMapQuery, a lookup by 64-bit id that returns a TPoi, and a call that
 * sends a TLocation and gets a TLocation back. Each Client method writes the non-null arguments
 * with headers from _META between sendBegin and a stop header plus sendEnd. It then reads the
 * reply until a stop header, returning the struct in field 0. getPoi and query also decode and
 * throw a TAppException from field 1, while getNearestCampus reads no error field.
 */
package com.belnevia.msc.openapi.map;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TLocation;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class TMapService
{
    /**
     * Rows are indexed by the Client: query uses [0], getPoi [1] and getNearestCampus [2]. This is
     * not the interface order, so reordering the rows breaks those lookups.
     */
    public static TField[][] _META = new TField[][]{

                    /* _META[0] for method: query */
            new TField[]{
                    new TField((byte) 12, (short) 1),            /* 1 TMapQuery query */
                    new TField((byte) 10, (short) 2),                /* 2 Long startId */
                    new TField((byte) 8, (short) 3)             /* 3 Integer size */
            },
            /* _META[1] for method: getPoi */
            new TField[]{
                    new TField((byte) 10, (short) 1)                /* 1 Long _request */
            },
            /* _META[2] for method: getNearestCampus */
            new TField[]{
                    new TField((byte) 12, (short) 1)         /* 1 TLocation _request */
            }
    };


    /**
     * Callback form, where each call returns a Future and takes an ActionCallback. The Client
     * below implements only Iface.
     */
    public interface AsyncIface
    {
        Future<TLocation> getNearestCampus(
                TLocation _request,
                ActionCallback<TLocation> callback
        ) throws TException;

        Future<TPoi> getPoi(
                Long _request,
                ActionCallback<TPoi> callback
        ) throws TException;

        /**
         * @param query   TMapQuery
         * @param startId 起始 Id
         * @param size    每页大小
         */
        Future<TPoiPage> query(
                TMapQuery query,
                Long startId,
                Integer size,
                ActionCallback<TPoiPage> callback
        ) throws TException;
    }

    /**
     * Blocking form. getNearestCampus is the only call that declares no TAppException, and its
     * client reads no error field.
     */
    public interface Iface
    {
        TLocation getNearestCampus(
                TLocation _request
        ) throws TException;

        TPoi getPoi(
                Long _request
        ) throws TAppException, TException;

        /**
         * @param query   TMapQuery
         * @param startId 起始 Id
         * @param size    每页大小
         */
        TPoiPage query(
                TMapQuery query,
                Long startId,
                Integer size
        ) throws TAppException, TException;
    }

    public static class Client extends ServiceClient implements Iface
    {

        /**
         * Passes the one protocol as both constructor arguments, so requests and replies go
         * through the same object.
         */
        public Client(TProtocol prot)
        {
            super(prot, prot);
        }

        @Override
        public TLocation getNearestCampus(
                TLocation _request
        ) throws TException
        {
            // The location struct is sent inside argument 1 with its own fields and stop header. A
            // null location leaves the argument struct empty.
            sendBegin("getNearestCampus");
            if (_request != null)
            {
                oprot_.writeFieldBegin(_META[2][0]);
                _request.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TLocation _result = null;
            // Only field 0 is decoded. Any other id, 1 included, falls to default and is skipped,
            // so a reply without a struct in field 0 ends at the stop header and the method
            // returns null.
            for (; ; )
            {
                TField field = iprot_.readFieldBegin();
                if (field.type == 0)
                {
                    break;
                }
                switch (field.id)
                {
                    case 0: /* _result */
                        if (field.type == 12)
                        {
                            _result = new TLocation();
                            _result.read(iprot_);
                            return _result;
                        }
                        else
                        {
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
            return _result;
        }

        @Override
        public TPoi getPoi(
                Long _request
        ) throws TAppException, TException
        {
            sendBegin("getPoi");
            // A null id is not written, so argument 1 is absent from the request.
            if (_request != null)
            {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(_request);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TPoi _result = null;
            // A TPoi in field 0 is returned as soon as it is decoded, and a TAppException in field
            // 1 is thrown. Anything else is skipped, and if neither arrives, null is returned
            // after receiveEnd.
            for (; ; )
            {
                TField field = iprot_.readFieldBegin();
                if (field.type == 0)
                {
                    break;
                }
                switch (field.id)
                {
                    case 0: /* _result */
                        if (field.type == 12)
                        {
                            _result = new TPoi();
                            _result.read(iprot_);
                            return _result;
                        }
                        else
                        {
                            ProtocolUtil.skip(iprot_, field.type);
                        }
                        break;
                    case 1: /* ex */
                        if (field.type == 12)
                        {
                            TAppException ex = new TAppException();
                            ex.read(iprot_);
                            throw ex;
                        }
                        else
                        {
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
            return _result;
        }

        @Override
        public TPoiPage query(
                TMapQuery query,
                Long startId,
                Integer size
        ) throws TAppException, TException
        {
            // Writes arguments in id order 1 to 3 and leaves out each one that is null. The query
            // writes its bound, category, keyword and filters inside argument 1.
            sendBegin("query");
            if (query != null)
            {
                oprot_.writeFieldBegin(_META[0][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (startId != null)
            {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI64(startId);
                oprot_.writeFieldEnd();
            }
            if (size != null)
            {
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeI32(size);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TPoiPage _result = null;
            // Same reply handling as getPoi, but the result decoded from field 0 is a TPoiPage.
            for (; ; )
            {
                TField field = iprot_.readFieldBegin();
                if (field.type == 0)
                {
                    break;
                }
                switch (field.id)
                {
                    case 0: /* _result */
                        if (field.type == 12)
                        {
                            _result = new TPoiPage();
                            _result.read(iprot_);
                            return _result;
                        }
                        else
                        {
                            ProtocolUtil.skip(iprot_, field.type);
                        }
                        break;
                    case 1: /* ex */
                        if (field.type == 12)
                        {
                            TAppException ex = new TAppException();
                            ex.read(iprot_);
                            throw ex;
                        }
                        else
                        {
                            ProtocolUtil.skip(iprot_, field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }
            // Reached only when the reply had no result or error struct that could be decoded.
            receiveEnd();
            return _result;
        }
    }
}
