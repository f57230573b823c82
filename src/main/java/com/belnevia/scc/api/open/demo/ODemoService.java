/*
 * Sends a getDemo call with an optional 64-bit id and turns the reply into a TDemo or a thrown
 * TSccException. Client writes the argument struct between sendBegin and sendEnd, then reads the
 * reply struct after receiveBegin. _META supplies the field descriptors, and its first row holds
 * the getDemo arguments. Iface is the blocking call that Client implements; AsyncIface declares a
 * Future-and-callback form that Client does not implement.
 */
package com.belnevia.scc.api.open.demo;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

public class ODemoService {
    /* ------------- Interface -------------*/
    public interface Iface {
        public TDemo getDemo(Long id) throws TSccException, TException;
    }

    public interface AsyncIface {
        public Future<TDemo> getDemo(Long id, ActionCallback<TDemo> callback) throws TException;
    }

    /* ------------- Client -------------*/
    public static class Client extends ServiceClient implements Iface {
        public Client(TProtocol prot) {
            super(prot, prot);
        }

        /**
         * A null id writes no field, so the request holds only the stop marker. In the reply,
         * field 0 carries the result and field 1 the service error; a reply with neither returns
         * null.
         */
        public TDemo getDemo(Long id) throws TSccException, TException {
            sendBegin("getDemo");
            if (null != id) {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField __field = iprot_.readFieldBegin();
                // 0 = stop
                if (__field.type == 0) {
                    break;
                }
                switch (__field.id) {
                    // Returns as soon as the result struct is read, leaving the loop without going
                    // on to readFieldEnd or receiveEnd.
                    case 0: {
                        // 12 = struct
                        if (__field.type == 12) {
                            TDemo result = new TDemo();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                    }
                    break;
                    case 1: {
                        if (__field.type == 12) {
                            TSccException sccEx = new TSccException();
                            sccEx.read(iprot_);
                            throw sccEx;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                    }
                    break;
                    default: {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Reached only when the stop field arrives before any result or error struct.
            return null;
        }

    }


    /* ------------- META -------------*/
    public static TField[][] _META = new TField[][]{
            new TField[]{new TField((byte) 10, (short) 1)},
    };

}
