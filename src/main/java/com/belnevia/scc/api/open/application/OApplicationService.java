/*
 * Client-side stub for a remote application service that uses a field-tagged binary protocol.
 * Client serves each synchronous Iface call as one request: sendBegin names the remote method,
 * each non-null argument becomes a field whose type and id come from that method's row in _META, a
 * stop marker closes the arguments, and sendEnd ends the message. Calls that expect a reply then
 * read fields until a stop marker, with id 0 as the result and id 1 as a TSccException where the
 * method handles them, and skip every other field. Seven void calls read no reply at all.
 * AsyncIface mirrors Iface with futures and callbacks.
 */
package com.belnevia.scc.api.open.application;

import com.belnevia.scc.api.internal.application.TAppCategory;
import com.belnevia.scc.api.internal.application.TAppDataOptions;
import com.belnevia.scc.api.internal.application.TAppList;
import com.belnevia.scc.api.internal.application.TApplication;
import com.belnevia.scc.api.internal.application.TApplicationPage;
import com.belnevia.scc.api.internal.application.TApplicationQuery;
import com.belnevia.scc.api.internal.application.TEvent;
import com.belnevia.scc.api.internal.application.TUserAppDataOptions;
import com.belnevia.scc.api.internal.application.TUserApplication;
import com.belnevia.scc.api.internal.application.TUserApplicationPage;
import com.belnevia.scc.api.internal.application.TUserApplicationQuery;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.type.TSccException;
import com.belnevia.scc.api.type.TStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import unnamed.ActionCallback;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.SetMeta;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Holds the nested Client, Iface and AsyncIface types and the _META table of argument descriptors.
 * Each Client method hard-codes its own row number into _META, so adding, removing or reordering
 * rows shifts the descriptors of every call that uses a later row.
 */
public class OApplicationService {

    /**
     * Synchronous implementation of Iface. Each method works through the inherited oprot_ and
     * iprot_, and this class adds no locking of its own. Every argument field written must use the
     * _META row whose declared type matches the value actually written. For example, startApp
     * writes two I32 values, and row 14 declares I32 for both fields.
     */
    public static class Client extends ServiceClient implements Iface {

        public Client(TProtocol protocol) {
            // Both ServiceClient constructor arguments receive this one protocol. The methods
            // below read through iprot_ and write through oprot_.
            super(protocol, protocol);
        }

        /**
         * Sends ids as a set of I64 in field 1 (row 7), then waits for a void reply. The method
         * returns normally when the reply holds no struct in field 1. When field 1 arrives as a
         * struct, it throws the decoded TSccException.
         */
        @Override
        public void addFavorApplications(Set<Long> ids) throws TSccException, TException {
            // The method name string must match the name the server dispatches on. For calls with
            // identical argument layouts, such as the add and remove set calls, the name is the
            // only thing that tells them apart.
            String _method = "addFavorApplications";
            sendBegin(_method);
            // A null set leaves field 1 out entirely, so the server sees no ids field. An empty
            // set is a different case and sends a set header with size 0.
            if (ids != null) {
                oprot_.writeFieldBegin(_META[7][0]);
                // The header records I64 elements and ids.size(), and the loop then writes exactly
                // that many values in the set's iteration order. The count and the number of
                // values written must agree, or the reader loses its framing.
                oprot_.writeSetBegin(new SetMeta(TType.I64, ids.size()));
                for (Long _iter0 : ids) {
                    oprot_.writeI64(_iter0);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument struct and is written even when every argument
            // was null. For example, addFavorApplications(null) sends only the method name and
            // this marker.
            oprot_.writeFieldStop();
            // sendEnd finishes the request before receiveBegin runs, so the server has the whole
            // argument struct before any reply is read.
            sendEnd();

            // A void call has no result field, so the reply loop below recognises only id 1.
            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                // Reaching STOP without an exception field means the call succeeded.
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 1:
                        // Id 1 counts as an exception only when its type is STRUCT. Any other type
                        // on id 1 is skipped, and the loop carries on.
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            // The exception is fully decoded from the stream before it is thrown,
                            // so its fields are available to the caller.
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped according to their wire type, so replies that
                        // carry extra fields still parse.
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                // Each field is closed before the next readFieldBegin call.
                iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        /**
         * Has the same wire shape as addFavorApplications, but under its own method name and row
         * 5. It sends a set of I64 in field 1 and expects a void reply that may carry a
         * TSccException.
         */
        @Override
        public void addUserApplications(Set<Long> ids) throws TSccException, TException {
            String _method = "addUserApplications";
            sendBegin(_method);
            if (ids != null) {
                // Row 5 declares field 1 as SET, which matches the set header written next.
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeSetBegin(new SetMeta(TType.I64, ids.size()));
                for (Long _iter0 : ids) {
                    oprot_.writeI64(_iter0);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        /**
         * Sends the downs map (I64 keys and I64 values) in field 1 of row 17. It returns right
         * after sendEnd: receiveBegin is never called, so no reply is read, and only TException is
         * declared.
         */
        @Override
        public void downApp(Map<Long, Long> downs) throws TException {
            String _method = "downApp";
            sendBegin(_method);
            // A null map sends no field, while an empty map sends a header with size 0.
            if (downs != null) {
                oprot_.writeFieldBegin(_META[17][0]);
                // The header gives the key type, the value type and the entry count. Each entry
                // then goes out as its key followed by its value, in entrySet order. For example,
                // {5: 2} writes 5 and then 2.
                oprot_.writeMapBegin(new MapMeta(TType.I64, TType.I64, downs.size()));
                for (Map.Entry<Long, Long> _iter0 : downs.entrySet()) {
                    oprot_.writeI64(_iter0.getKey());
                    oprot_.writeI64(_iter0.getValue());
                }
                oprot_.writeMapEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            // Nothing is read after this point; the call is complete once the request has been
            // sent.
            sendEnd();

        }

        /**
         * Row 0 sends id as an I64 in field 1 and options as a struct in field 2. From the reply,
         * the method yields the TApplication in field 0 or throws the TSccException in field 1. It
         * returns null when the reply stops without either.
         */
        @Override
        public TApplication getApp(Long id, TAppDataOptions options) throws TSccException, TException {
            String _method = "getApp";
            sendBegin(_method);
            // A null id is left out rather than sent as 0, so the server can tell an absent id
            // from zero.
            if (id != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                // options serialises its own nested fields between the field begin and field end
                // written here.
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            // Stays null unless field 0 arrives with struct type, so a reply that holds only the
            // stop marker returns null below.
            TApplication _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        // A field 0 of any other type is skipped rather than misread as a struct.
                        if (__field.type == TType.STRUCT) {
                            _result = new TApplication();
                            _result.read(iprot_);
                            // The result is returned as soon as it is decoded, so the first
                            // well-typed field 0 decides the outcome, even if an exception field
                            // would have followed it.
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            // Reached only after the stop marker, and _result is always null here: its one
            // assignment is followed directly by a return.
            return _result;
        }

        /**
         * Row 16 sends url as a STRING in field 1 and the OS type as an I32 in field 2. The reply
         * switch has no case for id 1, so an exception struct there is skipped like any unknown
         * field. Without a field 0 the method returns null, and only TException is declared.
         */
        @Override
        public TApplication getAppByUrl(String url, TOSType type) throws TException {
            String _method = "getAppByUrl";
            sendBegin(_method);
            if (url != null) {
                oprot_.writeFieldBegin(_META[16][0]);
                oprot_.writeString(url);
                oprot_.writeFieldEnd();
            }
            if (type != null) {
                oprot_.writeFieldBegin(_META[16][1]);
                // The enum is sent as its integer getValue(), not its name, so both sides must
                // agree on the numbering.
                oprot_.writeI32(type.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TApplication _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            _result = new TApplication();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            // Always null at this point, because the only assignment to _result is followed
            // directly by a return.
            return _result;
        }

        /**
         * Row 19 sends a single I64 id in field 1. The reply decodes field 0 as a TAppCategory
         * struct and field 1 as a TSccException, and the method returns null when neither is
         * present.
         */
        @Override
        public TAppCategory getAppCategory(Long id) throws TSccException, TException {
            String _method = "getAppCategory";
            sendBegin(_method);
            if (id != null) {
                oprot_.writeFieldBegin(_META[19][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TAppCategory _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            _result = new TAppCategory();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        // A struct in field 1 ends the call with an exception, and no TAppCategory
                        // is returned.
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Uses the same request layout as getApp (row 1 mirrors row 0: an I64 then a struct), but
         * field 0 of the reply is decoded as a TUserApplication.
         */
        @Override
        public TUserApplication getUserApp(Long id, TAppDataOptions options) throws TSccException, TException {
            String _method = "getUserApp";
            sendBegin(_method);
            if (id != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                // options here is a TAppDataOptions, as in getApp, not the TUserAppDataOptions
                // used by queryUserApplications.
                oprot_.writeFieldBegin(_META[1][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TUserApplication _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            _result = new TUserApplication();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 13 sends hits as an I64-to-I64 map and returns after sendEnd without reading any
         * reply.
         */
        @Override
        public void hitApp(Map<Long, Long> hits) throws TException {
            String _method = "hitApp";
            sendBegin(_method);
            if (hits != null) {
                oprot_.writeFieldBegin(_META[13][0]);
                // The entry count in the header is taken from hits.size() before any entry is
                // written, so the map must not change while it is being sent.
                oprot_.writeMapBegin(new MapMeta(TType.I64, TType.I64, hits.size()));
                for (Map.Entry<Long, Long> _iter0 : hits.entrySet()) {
                    oprot_.writeI64(_iter0.getKey());
                    oprot_.writeI64(_iter0.getValue());
                }
                oprot_.writeMapEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

        }

        /**
         * Row 15 sends urlHits as a STRING-to-I64 map in field 1 and the OS type as an I32 in
         * field 2. Each field is dropped on its own when null; for example, a null type still
         * sends the map. No reply is read.
         */
        @Override
        public void hitAppByUrl(Map<String, Long> urlHits, TOSType type) throws TException {
            String _method = "hitAppByUrl";
            sendBegin(_method);
            if (urlHits != null) {
                oprot_.writeFieldBegin(_META[15][0]);
                // Keys are written as strings and values as I64, matching the MAP type declared
                // for field 1 in row 15.
                oprot_.writeMapBegin(new MapMeta(TType.STRING, TType.I64, urlHits.size()));
                for (Map.Entry<String, Long> _iter0 : urlHits.entrySet()) {
                    oprot_.writeString(_iter0.getKey());
                    oprot_.writeI64(_iter0.getValue());
                }
                oprot_.writeMapEnd();
                oprot_.writeFieldEnd();
            }
            if (type != null) {
                oprot_.writeFieldBegin(_META[15][1]);
                oprot_.writeI32(type.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

        }

        /**
         * Row 21 sends splitCode as a STRING in field 1 and the status set as a SET in field 2.
         * Field 0 of the reply is a list of TAppCategory structs. An empty wire list gives an
         * empty ArrayList, while null means no field 0 arrived.
         */
        @Override
        public List<TAppCategory> listAppCategory(String splitCode, Set<TStatus> status) throws TSccException, TException {
            String _method = "listAppCategory";
            sendBegin(_method);
            if (splitCode != null) {
                oprot_.writeFieldBegin(_META[21][0]);
                oprot_.writeString(splitCode);
                oprot_.writeFieldEnd();
            }
            if (status != null) {
                oprot_.writeFieldBegin(_META[21][1]);
                // Each TStatus is sent as its I32 getValue(), so the set header declares I32
                // elements.
                oprot_.writeSetBegin(new SetMeta(TType.I32, status.size()));
                for (TStatus _iter0 : status) {
                    oprot_.writeI32(_iter0.getValue());
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            List<TAppCategory> _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        // Only a LIST-typed field 0 is decoded; any other type is skipped, and the
                        // loop keeps looking.
                        if (__field.type == TType.LIST) {
                            ListMeta _list0 = iprot_.readListBegin();
                            // The list is sized from the wire count, so a header of 12 gives
                            // capacity 12 and the adds below never have to grow it.
                            _result = new ArrayList<TAppCategory>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; _i0++) {
                                TAppCategory _elem1;
                                _elem1 = new TAppCategory();
                                // Each element reads itself from iprot_, which leaves the stream
                                // positioned at the start of the next element.
                                _elem1.read(iprot_);
                                _result.add(_elem1);
                            }
                            // readListEnd closes the list framing before the early return.
                            iprot_.readListEnd();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 20 sends ids as a SET of I64 in field 1. Field 0 of the reply is a map from I64 keys
         * to TAppCategory values.
         */
        @Override
        public Map<Long, TAppCategory> mgetAppCategory(Set<Long> ids) throws TSccException, TException {
            String _method = "mgetAppCategory";
            sendBegin(_method);
            if (ids != null) {
                oprot_.writeFieldBegin(_META[20][0]);
                oprot_.writeSetBegin(new SetMeta(TType.I64, ids.size()));
                for (Long _iter0 : ids) {
                    oprot_.writeI64(_iter0);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            Map<Long, TAppCategory> _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        // Only a MAP-typed field 0 is decoded; anything else is skipped.
                        if (__field.type == TType.MAP) {
                            MapMeta _map0 = iprot_.readMapBegin();
                            // Asking for twice the entry count keeps the map under its load limit.
                            // For example, 10 entries request capacity 20, which HashMap rounds to
                            // 32 with a resize threshold of 24 at the default 0.75 load factor, so
                            // all 10 entries fit without a rehash. LinkedHashMap also keeps the
                            // entries in wire order.
                            _result = new LinkedHashMap<Long, TAppCategory>(_map0.size*2);
                            for (int _i0 = 0; _i0 < _map0.size; _i0++) {
                                Long _key1;
                                TAppCategory _val2;
                                // The key is read before its value because entries arrive as
                                // alternating keys and values.
                                _key1 = iprot_.readI64();
                                _val2 = new TAppCategory();
                                _val2.read(iprot_);
                                // If the wire repeats a key, put keeps the later value, and the
                                // map ends up smaller than the header count.
                                _result.put(_key1, _val2);
                            }
                            iprot_.readMapEnd();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 3 sends ids as a SET of I64 in field 1 and options as a struct in field 2. Field 0
         * of the reply is a map from I64 keys to TApplication values.
         */
        @Override
        public Map<Long, TApplication> mgetApps(Set<Long> ids, TAppDataOptions options) throws TSccException, TException {
            String _method = "mgetApps";
            sendBegin(_method);
            if (ids != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeSetBegin(new SetMeta(TType.I64, ids.size()));
                for (Long _iter0 : ids) {
                    oprot_.writeI64(_iter0);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[3][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            Map<Long, TApplication> _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.MAP) {
                            MapMeta _map0 = iprot_.readMapBegin();
                            // Sized the same way as in mgetAppCategory: capacity is twice the
                            // entry count, and insertion order follows the wire.
                            _result = new LinkedHashMap<Long, TApplication>(_map0.size*2);
                            for (int _i0 = 0; _i0 < _map0.size; _i0++) {
                                Long _key1;
                                TApplication _val2;
                                _key1 = iprot_.readI64();
                                _val2 = new TApplication();
                                _val2.read(iprot_);
                                _result.put(_key1, _val2);
                            }
                            iprot_.readMapEnd();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 10 sends appIds as a map from I16 keys to inner maps of I64 to I16, written as
         * nested map headers. The void reply is read like those of the set calls and throws
         * TSccException when field 1 is a struct.
         */
        @Override
        public void orderFavorApplications(Map<Short, Map<Long, Short>> appIds) throws TSccException, TException {
            String _method = "orderFavorApplications";
            sendBegin(_method);
            if (appIds != null) {
                oprot_.writeFieldBegin(_META[10][0]);
                // The outer header declares I16 keys and MAP values, and each value is written
                // with its own full inner map header.
                oprot_.writeMapBegin(new MapMeta(TType.I16, TType.MAP, appIds.size()));
                for (Map.Entry<Short, Map<Long, Short>> _iter0 : appIds.entrySet()) {
                    oprot_.writeI16(_iter0.getKey());
                    // Every inner map must be non-null, because its size() is read for the inner
                    // header. For example, {1: {100: 0, 200: 1}} writes the outer header (I16,
                    // MAP, 1), key 1, the inner header (I64, I16, 2), then 100, 0, 200, 1, the
                    // inner end and the outer end.
                    oprot_.writeMapBegin(new MapMeta(TType.I64, TType.I16, _iter0.getValue().size()));
                    for (Map.Entry<Long, Short> _iter1 : _iter0.getValue().entrySet()) {
                        oprot_.writeI64(_iter1.getKey());
                        // Because the keys and values are Java Shorts, every number stays within
                        // the I16 range of -32768 to 32767.
                        oprot_.writeI16(_iter1.getValue());
                    }
                    oprot_.writeMapEnd();
                }
                oprot_.writeMapEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        /**
         * Row 9 uses the same nested I16-to-map encoding as orderFavorApplications; only the
         * method name and row differ.
         */
        @Override
        public void orderUserApplications(Map<Short, Map<Long, Short>> appIds) throws TSccException, TException {
            String _method = "orderUserApplications";
            sendBegin(_method);
            if (appIds != null) {
                oprot_.writeFieldBegin(_META[9][0]);
                oprot_.writeMapBegin(new MapMeta(TType.I16, TType.MAP, appIds.size()));
                for (Map.Entry<Short, Map<Long, Short>> _iter0 : appIds.entrySet()) {
                    oprot_.writeI16(_iter0.getKey());
                    oprot_.writeMapBegin(new MapMeta(TType.I64, TType.I16, _iter0.getValue().size()));
                    for (Map.Entry<Long, Short> _iter1 : _iter0.getValue().entrySet()) {
                        oprot_.writeI64(_iter1.getKey());
                        oprot_.writeI16(_iter1.getValue());
                    }
                    oprot_.writeMapEnd();
                }
                oprot_.writeMapEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        /**
         * Row 22 sends keys as a SET of STRING in field 1. Field 0 of the reply is a list of
         * TAppList structs, decoded the same way as in listAppCategory.
         */
        @Override
        public List<TAppList> queryAppList(Set<String> keys) throws TSccException, TException {
            String _method = "queryAppList";
            sendBegin(_method);
            if (keys != null) {
                oprot_.writeFieldBegin(_META[22][0]);
                // Strings are sent in the set's iteration order, and because keys is a Set, no two
                // of them are equal.
                oprot_.writeSetBegin(new SetMeta(TType.STRING, keys.size()));
                for (String _iter0 : keys) {
                    oprot_.writeString(_iter0);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            List<TAppList> _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.LIST) {
                            // The wire count sets both the list capacity and the loop bound.
                            ListMeta _list0 = iprot_.readListBegin();
                            _result = new ArrayList<TAppList>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; _i0++) {
                                TAppList _elem1;
                                _elem1 = new TAppList();
                                _elem1.read(iprot_);
                                _result.add(_elem1);
                            }
                            iprot_.readListEnd();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 4 sends query and options as struct fields 1 and 2, each written by its own write
         * method. Field 0 of the reply is a single TApplicationPage, or null when it is absent.
         */
        @Override
        public TApplicationPage queryApplications(TApplicationQuery query, TAppDataOptions options) throws TSccException, TException {
            String _method = "queryApplications";
            sendBegin(_method);
            if (query != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TApplicationPage _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            _result = new TApplicationPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 11 sends the OS type alone, as an I32 in field 1, so a null osType sends only the
         * stop marker. Field 0 of the reply is a list of TUserApplication structs.
         */
        @Override
        public List<TUserApplication> queryFavorApplications(TOSType osType) throws TSccException, TException {
            String _method = "queryFavorApplications";
            sendBegin(_method);
            if (osType != null) {
                oprot_.writeFieldBegin(_META[11][0]);
                oprot_.writeI32(osType.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            List<TUserApplication> _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.LIST) {
                            ListMeta _list0 = iprot_.readListBegin();
                            // Presized from the header count, like the other list replies.
                            _result = new ArrayList<TUserApplication>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; _i0++) {
                                TUserApplication _elem1;
                                _elem1 = new TUserApplication();
                                _elem1.read(iprot_);
                                _result.add(_elem1);
                            }
                            iprot_.readListEnd();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 12 sends a TUserApplicationQuery and a TUserAppDataOptions as struct fields 1 and 2.
         * Field 0 of the reply is a single TUserApplicationPage.
         */
        @Override
        public TUserApplicationPage queryUserApplications(TUserApplicationQuery query, TUserAppDataOptions options) throws TSccException, TException {
            String _method = "queryUserApplications";
            sendBegin(_method);
            if (query != null) {
                oprot_.writeFieldBegin(_META[12][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[12][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TUserApplicationPage _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRUCT) {
                            _result = new TUserApplicationPage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 18 sends ratings as an I64-to-I32 map. The I32 value type differs from the I64
         * values of hitApp and downApp. No reply is read.
         */
        @Override
        public void ratingApp(Map<Long, Integer> ratings) throws TException {
            String _method = "ratingApp";
            sendBegin(_method);
            if (ratings != null) {
                oprot_.writeFieldBegin(_META[18][0]);
                // The I32 value type here must stay in step with the writeI32 call below and with
                // the MAP type in row 18.
                oprot_.writeMapBegin(new MapMeta(TType.I64, TType.I32, ratings.size()));
                for (Map.Entry<Long, Integer> _iter0 : ratings.entrySet()) {
                    oprot_.writeI64(_iter0.getKey());
                    oprot_.writeI32(_iter0.getValue());
                }
                oprot_.writeMapEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

        }

        /**
         * Row 2 sends refreshToken and appKey as STRING fields 1 and 2. Field 0 of the reply must
         * be a STRING to be returned. The method returns null when the reply ends without that
         * field and throws TSccException when field 1 holds a struct.
         */
        @Override
        public String refreshAccessToken(String refreshToken, String appKey) throws TSccException, TException {
            String _method = "refreshAccessToken";
            sendBegin(_method);
            if (refreshToken != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                oprot_.writeString(refreshToken);
                oprot_.writeFieldEnd();
            }
            // Each string is optional on the wire, so a null appKey still sends refreshToken on
            // its own.
            if (appKey != null) {
                oprot_.writeFieldBegin(_META[2][1]);
                oprot_.writeString(appKey);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            String _result = null;
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 0:
                        if (__field.type == TType.STRING) {
                            // The string is read straight from the field, with no struct wrapper
                            // around it.
                            _result = iprot_.readString();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return _result;
        }

        /**
         * Row 8 sends ids as a SET of I64 in field 1, with the same void reply handling as
         * addFavorApplications.
         */
        @Override
        public void removeFavorApplications(Set<Long> ids) throws TSccException, TException {
            String _method = "removeFavorApplications";
            sendBegin(_method);
            if (ids != null) {
                oprot_.writeFieldBegin(_META[8][0]);
                oprot_.writeSetBegin(new SetMeta(TType.I64, ids.size()));
                for (Long _iter0 : ids) {
                    oprot_.writeI64(_iter0);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        /**
         * Row 6 sends appIds as a SET of I64 in field 1. The layout is identical to
         * addUserApplications, and only the method name tells the server which call to run.
         */
        @Override
        public void removeUserApplications(Set<Long> appIds) throws TSccException, TException {
            String _method = "removeUserApplications";
            sendBegin(_method);
            if (appIds != null) {
                oprot_.writeFieldBegin(_META[6][0]);
                oprot_.writeSetBegin(new SetMeta(TType.I64, appIds.size()));
                for (Long _iter0 : appIds) {
                    oprot_.writeI64(_iter0);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == TType.STOP) {
                    break;
                }
                {
                    switch (__field.id) {
                    case 1:
                        if (__field.type == TType.STRUCT) {
                            TSccException _exp = new TSccException();
                            _exp.read(iprot_);
                            throw _exp;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                    }
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();
        }

        /**
         * Row 14 sends id as an I32, unlike the I64 ids of the other calls, followed by the OS
         * type as an I32 in field 2. No reply is read.
         */
        @Override
        public void startApp(Integer id, TOSType type) throws TException {
            String _method = "startApp";
            sendBegin(_method);
            if (id != null) {
                oprot_.writeFieldBegin(_META[14][0]);
                oprot_.writeI32(id);
                oprot_.writeFieldEnd();
            }
            if (type != null) {
                oprot_.writeFieldBegin(_META[14][1]);
                oprot_.writeI32(type.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

        }

        /**
         * Row 23 sends a single TEvent, written by the event itself, as a struct nested in field
         * 1. No reply is read.
         */
        @Override
        public void statApp(TEvent e) throws TException {
            String _method = "statApp";
            sendBegin(_method);
            if (e != null) {
                oprot_.writeFieldBegin(_META[23][0]);
                e.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

        }

        /**
         * Row 24 sends events as a LIST of structs in field 1, each written in list order by the
         * event itself. A null list leaves the field out, and an empty list sends a header with
         * size 0. No reply is read.
         */
        @Override
        public void statAppBatch(List<TEvent> events) throws TException {
            String _method = "statAppBatch";
            sendBegin(_method);
            if (events != null) {
                oprot_.writeFieldBegin(_META[24][0]);
                // The header declares STRUCT elements and the list size. Every element must be
                // non-null, because write is called on each one.
                oprot_.writeListBegin(new ListMeta(TType.STRUCT, events.size()));
                for (TEvent _iter0 : events) {
                    _iter0.write(oprot_);
                }
                oprot_.writeListEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

        }

    }

    /**
     * Synchronous contract implemented by Client. The methods that declare TSccException are
     * exactly those whose reply handling decodes field 1. getAppByUrl reads a reply but declares
     * only TException, as do the seven calls that only send.
     */
    public static interface Iface {

        public void addFavorApplications(Set<Long> ids) throws TSccException, TException;

        public void addUserApplications(Set<Long> ids) throws TSccException, TException;

        /**
         * Client only sends this call and returns once the request is written.
         */
        public void downApp(Map<Long, Long> downs) throws TException;

        public TApplication getApp(Long id, TAppDataOptions options) throws TSccException, TException;

        /**
         * Client returns null when the reply has no field 0, including when the reply carries an
         * exception struct instead.
         */
        public TApplication getAppByUrl(String url, TOSType type) throws TException;

        public TAppCategory getAppCategory(Long id) throws TSccException, TException;

        public TUserApplication getUserApp(Long id, TAppDataOptions options) throws TSccException, TException;

        public void hitApp(Map<Long, Long> hits) throws TException;

        public void hitAppByUrl(Map<String, Long> urlHits, TOSType type) throws TException;

        public List<TAppCategory> listAppCategory(String splitCode, Set<TStatus> status) throws TSccException, TException;

        public Map<Long, TAppCategory> mgetAppCategory(Set<Long> ids) throws TSccException, TException;

        public Map<Long, TApplication> mgetApps(Set<Long> ids, TAppDataOptions options) throws TSccException, TException;

        public void orderFavorApplications(Map<Short, Map<Long, Short>> appIds) throws TSccException, TException;

        public void orderUserApplications(Map<Short, Map<Long, Short>> appIds) throws TSccException, TException;

        public List<TAppList> queryAppList(Set<String> keys) throws TSccException, TException;

        public TApplicationPage queryApplications(TApplicationQuery query, TAppDataOptions options) throws TSccException, TException;

        public List<TUserApplication> queryFavorApplications(TOSType osType) throws TSccException, TException;

        /**
         * Takes TUserAppDataOptions, unlike the TAppDataOptions taken by getApp, getUserApp and
         * mgetApps.
         */
        public TUserApplicationPage queryUserApplications(TUserApplicationQuery query, TUserAppDataOptions options) throws TSccException, TException;

        public void ratingApp(Map<Long, Integer> ratings) throws TException;

        public String refreshAccessToken(String refreshToken, String appKey) throws TSccException, TException;

        public void removeFavorApplications(Set<Long> ids) throws TSccException, TException;

        public void removeUserApplications(Set<Long> appIds) throws TSccException, TException;

        /**
         * id is an Integer here, whereas the other id parameters are Longs.
         */
        public void startApp(Integer id, TOSType type) throws TException;

        public void statApp(TEvent e) throws TException;

        public void statAppBatch(List<TEvent> events) throws TException;

    }

    /**
     * Asynchronous counterpart of Iface. Each method takes the same arguments plus an
     * ActionCallback typed to the result, and returns a Future of that type, with Void for calls
     * that return nothing. Every method here declares only TException, and no signature carries
     * TSccException.
     */
    public static interface AsyncIface {

        public Future<Void> addFavorApplications(Set<Long> ids, ActionCallback<Void> callback) throws TException;

        public Future<Void> addUserApplications(Set<Long> ids, ActionCallback<Void> callback) throws TException;

        public Future<Void> downApp(Map<Long, Long> downs, ActionCallback<Void> callback) throws TException;

        public Future<TApplication> getApp(Long id, TAppDataOptions options, ActionCallback<TApplication> callback) throws TException;

        public Future<TApplication> getAppByUrl(String url, TOSType type, ActionCallback<TApplication> callback) throws TException;

        public Future<TAppCategory> getAppCategory(Long id, ActionCallback<TAppCategory> callback) throws TException;

        public Future<TUserApplication> getUserApp(Long id, TAppDataOptions options, ActionCallback<TUserApplication> callback) throws TException;

        public Future<Void> hitApp(Map<Long, Long> hits, ActionCallback<Void> callback) throws TException;

        public Future<Void> hitAppByUrl(Map<String, Long> urlHits, TOSType type, ActionCallback<Void> callback) throws TException;

        public Future<List<TAppCategory>> listAppCategory(String splitCode, Set<TStatus> status, ActionCallback<List<TAppCategory>> callback) throws TException;

        public Future<Map<Long, TAppCategory>> mgetAppCategory(Set<Long> ids, ActionCallback<Map<Long, TAppCategory>> callback) throws TException;

        public Future<Map<Long, TApplication>> mgetApps(Set<Long> ids, TAppDataOptions options, ActionCallback<Map<Long, TApplication>> callback) throws TException;

        public Future<Void> orderFavorApplications(Map<Short, Map<Long, Short>> appIds, ActionCallback<Void> callback) throws TException;

        public Future<Void> orderUserApplications(Map<Short, Map<Long, Short>> appIds, ActionCallback<Void> callback) throws TException;

        public Future<List<TAppList>> queryAppList(Set<String> keys, ActionCallback<List<TAppList>> callback) throws TException;

        public Future<TApplicationPage> queryApplications(TApplicationQuery query, TAppDataOptions options, ActionCallback<TApplicationPage> callback) throws TException;

        public Future<List<TUserApplication>> queryFavorApplications(TOSType osType, ActionCallback<List<TUserApplication>> callback) throws TException;

        public Future<TUserApplicationPage> queryUserApplications(TUserApplicationQuery query, TUserAppDataOptions options, ActionCallback<TUserApplicationPage> callback) throws TException;

        public Future<Void> ratingApp(Map<Long, Integer> ratings, ActionCallback<Void> callback) throws TException;

        public Future<String> refreshAccessToken(String refreshToken, String appKey, ActionCallback<String> callback) throws TException;

        public Future<Void> removeFavorApplications(Set<Long> ids, ActionCallback<Void> callback) throws TException;

        public Future<Void> removeUserApplications(Set<Long> appIds, ActionCallback<Void> callback) throws TException;

        public Future<Void> startApp(Integer id, TOSType type, ActionCallback<Void> callback) throws TException;

        public Future<Void> statApp(TEvent e, ActionCallback<Void> callback) throws TException;

        public Future<Void> statAppBatch(List<TEvent> events, ActionCallback<Void> callback) throws TException;

    }

    // Argument field descriptors (type and field id) for each remote call.
    public static TField[][] _META = {
        new TField[] {
            new TField(TType.I64, 1),
            new TField(TType.STRUCT, 2)
        },
        new TField[] {
            new TField(TType.I64, 1),
            new TField(TType.STRUCT, 2)
        },
        new TField[] {
            new TField(TType.STRING, 1),
            new TField(TType.STRING, 2)
        },
        new TField[] {
            new TField(TType.SET, 1),
            new TField(TType.STRUCT, 2)
        },
        new TField[] {
            new TField(TType.STRUCT, 1),
            new TField(TType.STRUCT, 2)
        },
        new TField[] {
            new TField(TType.SET, 1)
        },
        new TField[] {
            new TField(TType.SET, 1)
        },
        new TField[] {
            new TField(TType.SET, 1)
        },
        new TField[] {
            new TField(TType.SET, 1)
        },
        new TField[] {
            new TField(TType.MAP, 1)
        },
        new TField[] {
            new TField(TType.MAP, 1)
        },
        new TField[] {
            new TField(TType.I32, 1)
        },
        new TField[] {
            new TField(TType.STRUCT, 1),
            new TField(TType.STRUCT, 2)
        },
        new TField[] {
            new TField(TType.MAP, 1)
        },
        new TField[] {
            new TField(TType.I32, 1),
            new TField(TType.I32, 2)
        },
        new TField[] {
            new TField(TType.MAP, 1),
            new TField(TType.I32, 2)
        },
        new TField[] {
            new TField(TType.STRING, 1),
            new TField(TType.I32, 2)
        },
        new TField[] {
            new TField(TType.MAP, 1)
        },
        new TField[] {
            new TField(TType.MAP, 1)
        },
        new TField[] {
            new TField(TType.I64, 1)
        },
        new TField[] {
            new TField(TType.SET, 1)
        },
        new TField[] {
            new TField(TType.STRING, 1),
            new TField(TType.SET, 2)
        },
        new TField[] {
            new TField(TType.SET, 1)
        },
        new TField[] {
            new TField(TType.STRUCT, 1)
        },
        new TField[] {
            new TField(TType.LIST, 1)
        }
    };

}
