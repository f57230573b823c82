/*
 * Defines the lost-and-found calls in blocking and callback forms, plus a blocking client that
 * sends each call as a named message of argument fields. Every Client method follows the same
 * order: sendBegin with the method name, a header and value for each non-null argument from _META,
 * a stop header and sendEnd, then receiveBegin and a loop over the reply fields. In the reply,
 * field 0 holds the result struct and field 1 a TAppException, which is decoded and thrown; any
 * other field is skipped.
 */
package com.belnevia.msc.openapi.lostfound;

import com.belnevia.msc.openapi.type.TAppException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class TLostFoundService
{
    /**
     * Argument headers for each method. The Client uses fixed row indexes: query uses [0],
     * getLfItem [1] and saveLfItem [2]. This is not the interface order, so reordering the rows
     * breaks those lookups. Code 12 marks a struct, 10 a 64-bit integer and 8 a 32-bit integer.
     */
    public static TField[][] _META = new TField[][]{
            /* _META[0] for method: query */
            new TField[]{
                    new TField((byte) 12, (short) 1),                /* 1 TLfQuery query */
                    new TField((byte) 10, (short) 2),                    /* 2 Long startId */
                    new TField((byte) 8, (short) 3)                 /* 3 Integer size */
            },
            /* _META[1] for method: getLfItem */
            new TField[]{
                    new TField((byte) 10, (short) 1)                    /* 1 Long _request */
            },
            /* _META[2] for method: saveLfItem */
            new TField[]{
                    new TField((byte) 12, (short) 1)             /* 1 TLfItem lfItem */
            }
    };

    /**
     * Callback form of the same three calls. Each returns a Future and also takes an
     * ActionCallback for the same result type. The Client below implements only Iface.
     */
    public interface AsyncIface
    {
        /**
         * 获取一个LfItem
         */
        Future<TLfItem> getLfItem(
                Long _request,
                ActionCallback<TLfItem> callback
        ) throws TException;

        /**
         * 查询Lf信息列表
         *
         * @param query   Query请求
         * @param startId 起始 Id
         * @param size    每页大小
         */
        Future<TLfItemPage> query(
                TLfQuery query,
                Long startId,
                Integer size,
                ActionCallback<TLfItemPage> callback
        ) throws TException;

        /**
         * 保存丢失入物品信息
         *
         * @param lfItem 需要保存的物品信息
         * @return 保存后的物品信息
         */
        Future<TLfItem> saveLfItem(
                TLfItem lfItem,
                ActionCallback<TLfItem> callback
        ) throws TException;
    }

    /**
     * Blocking form, implemented by Client. TAppException is thrown when the reply carries an
     * error struct in field 1.
     */
    public interface Iface
    {
        /**
         * 获取一个LfItem
         */
        TLfItem getLfItem(
                Long _request
        ) throws TAppException, TException;

        /**
         * 查询Lf信息列表
         *
         * @param query   Query请求
         * @param startId 起始 Id
         * @param size    每页大小
         */
        TLfItemPage query(
                TLfQuery query,
                Long startId,
                Integer size
        ) throws TAppException, TException;

        /**
         * 保存丢失入物品信息
         *
         * @param lfItem 需要保存的物品信息
         * @return 保存后的物品信息
         */
        TLfItem saveLfItem(
                TLfItem lfItem
        ) throws TAppException, TException;
    }

    public static class Client extends ServiceClient implements Iface
    {

        /**
         * Passes the one protocol as both constructor arguments, so the request writes and the
         * reply reads go through the same object.
         */
        public Client(TProtocol prot)
        {
            super(prot, prot);
        }

        /**
         * 获取一个LfItem
         */
        @Override
        public TLfItem getLfItem(
                Long _request
        ) throws TAppException, TException
        {
            // Starts a message named "getLfItem", which is the name the request is sent under.
            sendBegin("getLfItem");
            // A null id is not written, so argument 1 is absent from the request.
            if (_request != null)
            {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(_request);
                oprot_.writeFieldEnd();
            }
            // Closes the argument struct. sendEnd then finishes the request before any reply is
            // read.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TLfItem _result = null;
            // Reads reply headers until type 0. A struct in field 0 is returned as soon as it is
            // decoded, a struct in field 1 is thrown, and anything else is skipped.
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
                            _result = new TLfItem();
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
            // Reached only when neither a result nor an error struct was decoded, and in that case
            // the method returns null.
            receiveEnd();
            return _result;
        }

        /**
         * 查询Lf信息列表
         *
         * @param query   Query请求
         * @param startId 起始 Id
         * @param size    每页大小
         */
        @Override
        public TLfItemPage query(
                TLfQuery query,
                Long startId,
                Integer size
        ) throws TAppException, TException
        {
            // Writes up to three arguments in id order and leaves out each one that is null. The
            // query struct writes its own fields and stop header inside argument 1.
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
            TLfItemPage _result = null;
            // Same reply handling as getLfItem: a TLfItemPage from field 0, a TAppException from
            // field 1, or null when neither arrives.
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
                            _result = new TLfItemPage();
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

        /**
         * 保存丢失入物品信息
         *
         * @param lfItem 需要保存的物品信息
         * @return 保存后的物品信息
         */
        @Override
        public TLfItem saveLfItem(
                TLfItem lfItem
        ) throws TAppException, TException
        {
            // The item struct is sent inside argument 1. The reply gives back an item decoded from
            // field 0 or a TAppException from field 1.
            sendBegin("saveLfItem");
            if (lfItem != null)
            {
                oprot_.writeFieldBegin(_META[2][0]);
                lfItem.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            TLfItem _result = null;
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
                            _result = new TLfItem();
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
    }
}
