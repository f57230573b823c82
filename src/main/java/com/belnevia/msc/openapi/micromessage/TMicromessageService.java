/*
 * Defines the remote interface of a message service and a client that encodes each call onto a
 * protocol and decodes the reply in the same method. Every Client method follows one order:
 * sendBegin with the method name, one field per non-null argument using a descriptor from _META, a
 * stop field, then sendEnd. It then calls receiveBegin and loops over reply fields until a stop
 * field. Reply field 0 carries the return value, and field 1 carries a declared exception, which
 * is decoded and thrown. Each method picks its _META row by a fixed index that does not follow
 * method order, so the rows and the call sites must change together.
 */
package com.belnevia.msc.openapi.micromessage;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TSccException;
import com.belnevia.msc.openapi.type.TUser;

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
 * Groups the blocking and callback-based interfaces, the client and the shared argument
 * descriptors under one service.
 */
public class TMicromessageService {

    /**
     * Blocking form of the seven operations, implemented below by Client, where a declared
     * TAppException or TSccException is the one decoded from reply field 1.
     */
    public static interface Iface {
        
        /**
         * A null status is sent as an absent field, not as false.
         */
        public List<TMicrClass> getClasses(Boolean status) throws TAppException, org.apache.thrift.TException;

        public TMicromessage getItem(Long id) throws TAppException, org.apache.thrift.TException;

        public Boolean getSmsNo() throws TSccException, org.apache.thrift.TException;

        public List<TUser> getUserList(Long mid) throws TSccException, org.apache.thrift.TException;

        public TMicromessage publishMessage(TMicromessage tItem) throws TAppException, org.apache.thrift.TException;

        /**
         * On the wire count is a 64-bit value and page a 32-bit value, as field ids 2 and 3; any
         * of the three arguments may be null and is then left out of the request.
         */
        public TMicromessagePage query(TMicromessageQuery tQuery,Long count,Integer page) throws TAppException, org.apache.thrift.TException;

        /**
         * The status goes out as its integer from getValue(), not as a name.
         */
        public Boolean setStatus(Long id, TMicrmessViewStatus status) throws TSccException, org.apache.thrift.TException;

    }

    /**
     * Callback form of the same seven operations: each also takes an ActionCallback typed to the
     * result and returns a Future of that type. Only TException is declared, so the service
     * exceptions listed in Iface cannot appear as checked exceptions in these signatures.
     */
    public static interface AsyncIface {

        public Future<List<TMicrClass>> getClasses(Boolean status, ActionCallback<List<TMicrClass>> callback) throws org.apache.thrift.TException;

        public Future<TMicromessage> getItem(Long id, ActionCallback<TMicromessage> callback) throws org.apache.thrift.TException;

        public Future<Boolean> getSmsNo(ActionCallback<Boolean> callback) throws org.apache.thrift.TException;

        public Future<List<TUser>> getUserList(Long mid, ActionCallback<List<TUser>> callback) throws org.apache.thrift.TException;

        public Future<TMicromessage> publishMessage(TMicromessage tItem, ActionCallback<TMicromessage> callback) throws org.apache.thrift.TException;

        public Future<TMicromessagePage> query(TMicromessageQuery query,Long count,Integer page, ActionCallback<TMicromessagePage> callback) throws org.apache.thrift.TException;

        public Future<Boolean> setStatus(Long id, TMicrmessViewStatus status, ActionCallback<Boolean> callback) throws org.apache.thrift.TException;

    }

    /**
     * Implements Iface over oprot_ and iprot_ inherited from ServiceClient. Each call writes its
     * request and then reads from iprot_ straight away, so it takes the next reply there as its
     * own.
     */
    public static class Client extends ServiceClient implements TMicromessageService.Iface {

        
        /**
         * Sends the optional status flag as a bool field 1 from row 3 of _META and expects a list
         * of TMicrClass structs in reply field 0.
         */
        @Override
		public List<TMicrClass> getClasses(Boolean status)
				throws TAppException, TException {
        	// sendBegin opens the request under the method name; every argument field and the stop
        	// field must come after it and before sendEnd.
        	sendBegin("getClasses");
        	
        	// Leaving a null argument out keeps the request free of a field whose value cannot be
        	// encoded.
        	if (status != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeBool(status);
                oprot_.writeFieldEnd();
            }
        	
            // The stop field marks the end of the argument struct for the reader on the other
            // side.
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TField __field;
            // Reads reply fields until one has type 0. A field with an unknown id or an unexpected
            // type is passed to ProtocolUtil.skip, so the next readFieldBegin starts on a field
            // boundary.
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) { 
                  break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 15) {
                            // The list header gives the element count; the ArrayList is sized to
                            // it and each element is decoded into a fresh TMicrClass. A count of 0
                            // yields an empty list, not null.
                            ListMeta _list0 = iprot_.readListBegin();
                            List<TMicrClass> _result = new ArrayList<TMicrClass>(_list0.size);
                            for (int _i2 = 0; _i2 < _list0.size; ++_i2) {
                                TMicrClass _elem1;
                                _elem1 = new TMicrClass();
                                _elem1.read(iprot_);
                                _result.add(_elem1);
                            }
                            iprot_.readListEnd();
                            // Returns as soon as field 0 is decoded, leaving the loop at that
                            // point.
                            return _result;
                        } else { 
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        // Field 1 holds the declared exception as a struct; it is read in full and
                        // then thrown to the caller.
                        if (__field.type == 12) {
                            TAppException ex = new TAppException();
                            ex.read(iprot_);
                            throw ex;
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
            // Reached only when the reply ends without a usable field 0 or 1, for example a reply
            // holding just the stop field, or field 0 with a type other than list. The caller then
            // gets null.
            return null;
		}

        /**
         * Sends id as an i64 field from row 1 of _META and expects a TMicromessage struct in field
         * 0.
         */
        @Override
        public TMicromessage getItem(Long id) throws TAppException, org.apache.thrift.TException {
            sendBegin("getItem");
            if (id != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TField __field; 
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) { 
                  break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 12) {
                            TMicromessage _result = new TMicromessage();
                            _result.read(iprot_);                            
                            return _result;
                        } else { 
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TAppException ex = new TAppException();
                            ex.read(iprot_);
                            throw ex;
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
            // Null means the reply had no struct in field 0 and no exception in field 1.
            return null;
        }

        /**
         * Takes no arguments, so the request holds only the method name and a stop field. Reply
         * field 0 is a bool (type 2), and field 1 is a TSccException rather than a TAppException.
         */
        @Override
        public Boolean getSmsNo() throws TSccException, org.apache.thrift.TException {
            sendBegin("getSmsNo");
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TField __field; 
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) { 
                  break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 2) {
                            Boolean _result;
                            _result = iprot_.readBool();
                            return _result;
                        } else { 
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TSccException ex = new TSccException();
                            ex.read(iprot_);
                            throw ex;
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
            // The Boolean result can therefore be true, false or null, where null means neither a
            // bool in field 0 nor an exception arrived.
            return null;
        }

        /**
         * Sends mid from row 5 of _META; the reply list is decoded element by element into TUser
         * structs, in the same way as in getClasses.
         */
        @Override
        public List<TUser> getUserList(Long mid) throws TSccException, org.apache.thrift.TException {
            sendBegin("getUserList");
            if (mid != null) {
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeI64(mid);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TField __field;
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) { 
                  break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 15) {
                            ListMeta _list0 = iprot_.readListBegin();
                            List<TUser> _result = new ArrayList<TUser>(_list0.size);
                            for (int _i2 = 0; _i2 < _list0.size; ++_i2) {
                                TUser _elem1;
                                _elem1 = new TUser();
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
                        if (__field.type == 12) {
                            TSccException ex = new TSccException();
                            ex.read(iprot_);
                            throw ex;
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

        /**
         * The whole message struct is written inside argument field 1, from row 2 of _META, by its
         * own write method; the TMicromessage that the server returns is read back from field 0.
         */
        @Override
        public TMicromessage publishMessage(TMicromessage tItem) throws TAppException, org.apache.thrift.TException {
            sendBegin("publishMessage");
            // With a null item the request carries no argument field at all, just the stop marker.
            if (tItem != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                tItem.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TField __field;
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                    case 0:
                        if (__field.type == 12) {
                            TMicromessage _result = new TMicromessage();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TAppException ex = new TAppException();
                            ex.read(iprot_);
                            throw ex;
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

        /**
         * Writes up to three fields from row 0 of _META. For query(q, 20L, 3) the request holds
         * field 1 with q's struct, field 2 with i64 20 and field 3 with i32 3; with count null,
         * only fields 1 and 3 are sent.
         */
        @Override
        public TMicromessagePage query(TMicromessageQuery tQuery,Long count,Integer page) throws TAppException, org.apache.thrift.TException {
            sendBegin("query");
            if (tQuery != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                tQuery.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (count != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI64(count);
                oprot_.writeFieldEnd();
            }
            
            if (page != null) {
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeI32(page);
                oprot_.writeFieldEnd();
            }
            
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TField __field; 
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) { 
                  break;
                }
                switch (__field.id) {
                    case 0:
                        // Field 0 carries the page struct, which is decoded into a new
                        // TMicromessagePage.
                        if (__field.type == 12) {
                            TMicromessagePage _result = new TMicromessagePage();
                            _result.read(iprot_);
                            return _result;
                        } else { 
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TAppException ex = new TAppException();
                            ex.read(iprot_);
                            throw ex;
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

        /**
         * Uses row 4 of _META: id as i64 field 1 and status as i32 field 2.
         */
        @Override
        public Boolean setStatus(Long id, TMicrmessViewStatus status) throws TSccException, org.apache.thrift.TException {
            sendBegin("setStatus");
            if (id != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            if (status != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeI32(status.getValue());
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            TField __field; 
            while (true) {
                __field = iprot_.readFieldBegin();
                if (__field.type == 0) { 
                  break;
                }
                switch (__field.id) {
                    case 0:
                        // Success comes back as a bool in field 0 and failure as a TSccException
                        // struct in field 1.
                        if (__field.type == 2) {
                            Boolean _result;
                            _result = iprot_.readBool();
                            return _result;
                        } else { 
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    case 1:
                        if (__field.type == 12) {
                            TSccException ex = new TSccException();
                            ex.read(iprot_);
                            throw ex;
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
            // Null here means neither field 0 nor field 1 was found with the expected type.
            return null;
        }

        /**
         * Hands the same protocol to ServiceClient twice; the methods above write through oprot_
         * and read through iprot_.
         */
        public Client(TProtocol prot) {
            super(prot, prot);
        }
    }

    // Argument field descriptors (type code, field id) per call.
    // Type codes: 0 stop, 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 15 list.
    public static TField[][] _META = new TField[][] {
        new TField[] {
            new TField((byte) 12, 1),
            new TField((byte) 10, 2),
            new TField((byte) 8, 3),
        },
        new TField[] {
            new TField((byte) 10, 1),
        },
        new TField[] {
            new TField((byte) 12, 1),
        },
        new TField[] {
                new TField((byte) 2, 1),
            },
            new TField[] {
                new TField((byte) 10, 1),
                new TField((byte) 8, 2),
            },
        new TField[] {
            new TField((byte) 10, 1),
        },
        new TField[] {},
    };
}
