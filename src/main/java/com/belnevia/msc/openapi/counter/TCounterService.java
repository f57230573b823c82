/*
 * Client side of a remote counter service. Each call writes its string arguments as a struct of
 * numbered fields and sends it under the method name. It then reads the reply until it finds a
 * 64-bit result, a TSccException or the end marker. Client implements the blocking Iface;
 * AsyncIface is the callback form and has no implementation here. Every Client call keeps the same
 * order: sendBegin, field writes, writeFieldStop, sendEnd, then receiveBegin and the read loop,
 * with field ids and types taken from the shared _META row for that method.
 */
package com.belnevia.msc.openapi.counter;

import com.belnevia.msc.openapi.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

public class TCounterService {

    /**
     * Non-blocking form of the three counter calls: each takes an ActionCallback for the Long
     * result, returns a Future, and declares only TException.
     */
    public interface AsyncIface {

        public Future<Long> loadCounter(String namespace, String group,String name,ActionCallback<Long> callback)
         throws TException;

        public Future<Long> increaseCounter(String namespace,String name,ActionCallback<Long> callback) throws TException;

        public Future<Long> decreaseCounter(String namespace,String name,ActionCallback<Long> callback) throws TException;

    }

    public interface Iface  {

        public Long loadCounter(String namespace, String group,String name)
         throws TSccException, TException;

        public Long increaseCounter(String namespace,String name) throws TSccException, TException;

        public Long decreaseCounter(String namespace,String name) throws TSccException, TException;

    }

    // Argument field descriptors: [0] loadCounter, [1] increaseCounter, [2] decreaseCounter
    public static TField _META[][] = {
        {
            new TField((byte) 11, (short)1),
            new TField((byte) 11, (short)2),
            new TField((byte) 11, (short)3)
        },
        {
            new TField((byte) 11, (short)1),
            new TField((byte) 11, (short)2)
        },
        {
            new TField((byte) 11, (short)1),
            new TField((byte) 11, (short)2)
        }
    };


    public static class Client extends ServiceClient implements Iface {

        /**
         * The one protocol is handed to ServiceClient as both the input and the output protocol.
         */
        public Client(TProtocol prot) {
            super(prot,prot);
        }

        @Override
        public Long loadCounter(String namespace, String group,String name)
         throws TSccException, TException {
            // Opens the request message named after the remote method, so it must come before the
            // argument fields that belong to it.
            sendBegin("loadCounter");
            // A null argument is left out of the request rather than sent empty; for example
            // loadCounter("ns", null, "c") writes fields 1 and 3 only.
            if(namespace != null){
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeString(namespace);
                oprot_.writeFieldEnd();
            }
            if(group != null){
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeString(group);
                oprot_.writeFieldEnd();
            }
            if(name != null){
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeString(name);
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument struct so the receiver knows where the arguments
            // end.
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true)
            {
                TField schemeField = iprot_.readFieldBegin();
                // Type 0 is the same stop marker that writeFieldStop produces, so the reply struct
                // has no more fields.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id)
                {
                // Field 0 holds the success value and is accepted only with type 10, the type read
                // by readI64; it is returned at once, while any other type is skipped and the loop
                // goes on.
                case 0:
                    if (schemeField.type == 10) {
                        Long result = iprot_.readI64();
                        return result;
                    } else {
                        ProtocolUtil.skip(this.iprot_, schemeField.type);
                    }
                    break;
                // Field 1 carries the service error as a struct (type 12); it is decoded into a
                // TSccException and thrown, so no Long is returned.
                case 1:
                    if (schemeField.type == 12) {
                        TSccException ex = new TSccException();
                        ex.read(iprot_);
                        throw ex;
                    } else {
                        ProtocolUtil.skip(this.iprot_, schemeField.type);
                    }
                    break;
                // Field ids other than 0 and 1 are skipped by their type, so extra fields in a
                // reply do not stop decoding.
                default:
                    ProtocolUtil.skip(iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }
            receiveEnd();

            // Reached only when the reply ended without a usable field 0 or field 1, so the caller
            // gets null instead of a counter value.
            return null;
        }

        @Override
        public Long increaseCounter(String namespace,String name) throws TSccException, TException {
            // Same exchange as loadCounter, but only namespace and name are sent, as fields 1 and
            // 2 from _META[1]; there is no group argument.
            sendBegin("increaseCounter");
            if(namespace != null){
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeString(namespace);
                oprot_.writeFieldEnd();
            }
            if(name != null){
                oprot_.writeFieldBegin(_META[1][1]);
                oprot_.writeString(name);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true)
            {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // Reply decoding matches loadCounter: field 0 gives the Long, field 1 a thrown
                // TSccException, anything else is skipped.
                switch (schemeField.id)
                {
                case 0:
                    if (schemeField.type == 10) {
                        Long result = iprot_.readI64();
                        return result;
                    } else {
                        ProtocolUtil.skip(this.iprot_, schemeField.type);
                    }
                    break;
                case 1:
                    if (schemeField.type == 12) {
                        TSccException ex = new TSccException();
                        ex.read(iprot_);
                        throw ex;
                    } else {
                        ProtocolUtil.skip(this.iprot_, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }
            receiveEnd();

            return null;
        }

        @Override
        public Long decreaseCounter(String namespace,String name) throws TSccException, TException {
            // Mirrors increaseCounter under the method name decreaseCounter, using _META[2], whose
            // field ids and types equal those of _META[1].
            sendBegin("decreaseCounter");
            if(namespace != null){
                oprot_.writeFieldBegin(_META[2][0]);
                oprot_.writeString(namespace);
                oprot_.writeFieldEnd();
            }
            if(name != null){
                oprot_.writeFieldBegin(_META[2][1]);
                oprot_.writeString(name);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while(true)
            {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id)
                {
                case 0:
                    if (schemeField.type == 10) {
                        Long result = iprot_.readI64();
                        return result;
                    } else {
                        ProtocolUtil.skip(this.iprot_, schemeField.type);
                    }
                    break;
                case 1:
                    if (schemeField.type == 12) {
                        TSccException ex = new TSccException();
                        ex.read(iprot_);
                        throw ex;
                    } else {
                        ProtocolUtil.skip(this.iprot_, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot_, schemeField.type);
                }
                this.iprot_.readFieldEnd();
            }
            receiveEnd();

            return null;
        }

    }

}
