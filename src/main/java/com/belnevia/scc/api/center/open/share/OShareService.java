/*
 * Blocking client for a share service that speaks a field-tagged protocol. Each Client method
 * writes its non-null arguments as numbered fields, closes the argument struct with a stop field
 * and sends it. It then reads the reply struct until its stop field. No reply carries a result:
 * field 1 may hold an exception, which is rebuilt as TSccException and thrown. The shared _META
 * table supplies the field headers for every request, one row per method, and AsyncIface declares
 * the same four calls in callback form.
 */
package com.belnevia.scc.api.center.open.share;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OShareService {

    /**
     * Blocking contract: each method returns only after the reply has been read, and a server-side
     * failure comes back as a thrown TSccException.
     */
    public interface Iface {
        
        public void putWeibo(TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share ) throws TSccException, org.apache.thrift.TException ;
        
        public void recordShare(TThirdparty tp, TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share ) throws TSccException, org.apache.thrift.TException ;
        
        public void bound(TThirdparty tp, TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize ) throws TSccException, org.apache.thrift.TException ;
        
        public void shareToRenren(TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share ) throws TSccException, org.apache.thrift.TException ;
        
    }

    /**
     * Callback form of the same four calls. Each takes an ActionCallback<Void> and returns a
     * Future<Void>, since none of the calls yields a value.
     */
    public interface AsyncIface {
        
        public Future<java.lang.Void> putWeibo(TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share, ActionCallback<java.lang.Void> callback) throws TException;
        
        public Future<java.lang.Void> recordShare(TThirdparty tp, TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share, ActionCallback<java.lang.Void> callback) throws TException;
        
        public Future<java.lang.Void> bound(TThirdparty tp, TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, ActionCallback<java.lang.Void> callback) throws TException;
        
        public Future<java.lang.Void> shareToRenren(TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share, ActionCallback<java.lang.Void> callback) throws TException;
        
    }

    /**
     * Request field headers, one row per method: row 0 is bound, row 1 recordShare, row 2
     * shareToRenren and row 3 putWeibo, so the row index does not follow declaration order. In
     * each header the first value is the type code (8 for a 32-bit integer, 12 for a nested
     * struct) and the second is the field id. For example, bound's row is an i32 with id 1, then
     * structs with ids 2 to 4, which matches tp coming first. Changing a row changes the layout
     * the server must decode.
     */
    public static TField[][] _META = new TField[][] {    
    new TField[] { new TField((byte)8,1), new TField((byte)12,2), new TField((byte)12,3), new TField((byte)12,4) },        new TField[] { new TField((byte)8,1), new TField((byte)12,2), new TField((byte)12,3), new TField((byte)12,4), new TField((byte)12,5) },        new TField[] { new TField((byte)12,1), new TField((byte)12,2), new TField((byte)12,3), new TField((byte)12,4) },        new TField[] { new TField((byte)12,1), new TField((byte)12,2), new TField((byte)12,3), new TField((byte)12,4) }    };
    
    public static class Client extends ServiceClient implements Iface {
        /**
         * One protocol object is passed as both input and output, so requests and replies go
         * through the same transport object.
         */
        public Client(TProtocol protocol) {
            super(protocol, protocol);
        }

        
        public void putWeibo(TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share ) throws TSccException, org.apache.thrift.TException  {
            // Opens the outgoing call under the name "putWeibo". Argument fields follow, and all
            // of them must be written before writeFieldStop.
            sendBegin("putWeibo");
            // A null argument is left out of the request entirely rather than written as an empty
            // value, so the receiver sees that field as unset. This method takes field ids 1 to 4
            // from _META[3].
            if (appAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[3][0]);
                appAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (userAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[3][1]);
                userAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (sccAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[3][2]);
                sccAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (share != null) {
                
                oprot_.writeFieldBegin(_META[3][3]);
                share.write(oprot_);
                oprot_.writeFieldEnd();

            }
            // The stop marker closes the argument struct; without it the receiver would keep
            // reading fields past the end of the call.
            oprot_.writeFieldStop();
            sendEnd();

            // Reads the reply struct field by field until a field of type 0, the stop marker.
            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) { break; }
                
                switch (__field.id) {
                    // Field 1 carries the declared exception. Only when it arrives as a struct
                    // (type 12) is it decoded into TSccException and thrown, which leaves the
                    // method before receiveEnd. A field 1 of any other type is skipped.
                    case 1:
                        if (__field.type == (byte)12) {
                            TSccException error = new TSccException();
                            error.read(iprot_);
                            throw error;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                break;
                    // Any other field id is skipped by its type, so the stream stays aligned for
                    // the next field header.
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }


            // Reached only when no exception field was present, which is how success is signalled
            // for these void calls.
            receiveEnd();

            
        
        }
        
        /**
         * Same request and reply pattern as putWeibo, with one extra leading argument: tp goes
         * first as field 1.
         */
        public void recordShare(TThirdparty tp, TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share ) throws TSccException, org.apache.thrift.TException  {
            sendBegin("recordShare");
            if (tp != null) {
                
                oprot_.writeFieldBegin(_META[1][0]);
                // tp is sent as its integer value from getValue, not as a struct, which is why
                // _META[1][0] carries type code 8. A tp whose getValue is 3 is written as the i32
                // 3.
                oprot_.writeI32(tp.getValue());
                oprot_.writeFieldEnd();

            }            if (appAuthorize != null) {
                
                // The four struct arguments move to ids 2 to 5 because tp holds id 1.
                oprot_.writeFieldBegin(_META[1][1]);
                appAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (userAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[1][2]);
                userAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (sccAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[1][3]);
                sccAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (share != null) {
                
                oprot_.writeFieldBegin(_META[1][4]);
                share.write(oprot_);
                oprot_.writeFieldEnd();

            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) { break; }
                
                switch (__field.id) {
                    case 1:
                        if (__field.type == (byte)12) {
                            TSccException error = new TSccException();
                            error.read(iprot_);
                            throw error;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }


            receiveEnd();

            
        
        }
        
        /**
         * Like recordShare without the share argument: tp is written as i32 field 1, then the
         * three authorization structs as fields 2 to 4, using the headers in _META[0].
         */
        public void bound(TThirdparty tp, TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize ) throws TSccException, org.apache.thrift.TException  {
            sendBegin("bound");
            if (tp != null) {
                
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI32(tp.getValue());
                oprot_.writeFieldEnd();

            }            if (appAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[0][1]);
                appAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (userAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[0][2]);
                userAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (sccAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[0][3]);
                sccAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) { break; }
                
                switch (__field.id) {
                    case 1:
                        if (__field.type == (byte)12) {
                            TSccException error = new TSccException();
                            error.read(iprot_);
                            throw error;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }


            receiveEnd();

            
        
        }
        
        /**
         * Same argument layout as putWeibo (four structs with ids 1 to 4), but the headers come
         * from _META[2] and the call is named "shareToRenren".
         */
        public void shareToRenren(TAppAuthorize appAuthorize, TUserAuthorize userAuthorize, TSccAuthorize sccAuthorize, TShare share ) throws TSccException, org.apache.thrift.TException  {
            sendBegin("shareToRenren");
            if (appAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[2][0]);
                appAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (userAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[2][1]);
                userAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (sccAuthorize != null) {
                
                oprot_.writeFieldBegin(_META[2][2]);
                sccAuthorize.write(oprot_);
                oprot_.writeFieldEnd();

            }            if (share != null) {
                
                oprot_.writeFieldBegin(_META[2][3]);
                share.write(oprot_);
                oprot_.writeFieldEnd();

            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                if (__field.type == 0) { break; }
                
                // Reply handling matches the other three methods: only a struct in field 1 becomes
                // a thrown TSccException.
                switch (__field.id) {
                    case 1:
                        if (__field.type == (byte)12) {
                            TSccException error = new TSccException();
                            error.read(iprot_);
                            throw error;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                break;
                    default:
                        ProtocolUtil.skip(iprot_, __field.type);
                        break;
                }
                iprot_.readFieldEnd();
            }


            receiveEnd();

            
        
        }
        
    }

}
