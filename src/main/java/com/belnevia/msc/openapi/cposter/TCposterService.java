/*
 * Client side of a remote poster service with two calls: loadPoster fetches a list of TCposter
 * records for a tag string and a page, and click sends a poster id and gets a Boolean back. Each
 * Client call writes its non-null arguments with the descriptors in _META, ends and sends the
 * struct, then reads the reply until field 0 yields the result, field 1 yields a thrown
 * TSccException, or the struct ends. Client implements the blocking Iface; AsyncIface is the
 * callback form and has no implementation here.
 */
package com.belnevia.msc.openapi.cposter;

import com.belnevia.msc.openapi.type.TSccException;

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

public class TCposterService {

    public interface Iface  {

        public List<TCposter> loadPoster(String tags, Integer page) throws TSccException, TException;

        public Boolean click(Long id) throws TSccException, TException;

    }

    /**
     * Callback form of the two calls: each returns a Future and takes an ActionCallback for the
     * result.
     */
    public interface AsyncIface {

        public Future<List<TCposter>> loadPoster(String tags, Integer page,ActionCallback<List<TCposter>> callback) throws TException;
        public Future<Boolean> click(Long id,ActionCallback<Boolean> callback) throws TException;

    }

    // Argument field descriptors: [0] loadPoster, [1] click
    public static TField _META[][] = {
        {
            new TField((byte) 11, (short)1),
            new TField((byte) 8, (short)2)
        },
        {
            new TField((byte) 10, (short)1)
        }
    };


    public static class Client extends ServiceClient implements Iface {

        /**
         * The one protocol is handed to ServiceClient as both input and output.
         */
        public Client(TProtocol prot) {
            super(prot,prot);
        }

        @Override
        public List<TCposter> loadPoster(String tags, Integer page) throws TSccException, TException {
            sendBegin("loadPoster");
            if(tags != null){
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeString(tags);
                oprot_.writeFieldEnd();
            }
            // page goes out as a 32-bit field of type 8 through writeI32 and, like tags, is left
            // out when null, so loadPoster("news", null) sends only field 1.
            if(page != null){
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI32(page);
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
                    // Field 0 must be a list of type 15. Each element is decoded by TCposter.read,
                    // so that method's field rules apply, and the list is returned after
                    // readListEnd. A size-0 header gives an empty list, not null.
                    if (schemeField.type == 15) {
                        ListMeta listMeta = iprot_.readListBegin();
                        List<TCposter> result = new ArrayList<TCposter>(listMeta.size);
                        for(int i = 0; i < listMeta.size; i++)
                        {
                            TCposter cposter = new TCposter();
                            cposter.read(iprot_);
                            result.add(cposter);
                        }

                        iprot_.readListEnd();
                        return result;
                    } else {
                        ProtocolUtil.skip(this.iprot_, schemeField.type);
                    }
                    break;
                // Field 1 carries a struct that is decoded into a TSccException and thrown.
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

            // null means the reply had no usable result or error field, which differs from an
            // empty poster list.
            return null;
        }

        @Override
        public Boolean click(Long id) throws TSccException, TException {
            sendBegin("click");
            if(id != null){
                oprot_.writeFieldBegin(_META[1][0]);
                // The id is sent as 64-bit field 1; with a null id the argument struct holds only
                // the stop marker.
                oprot_.writeI64(id);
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
                    // The Boolean result is accepted only with type 2, the type read by readBool;
                    // any other type is skipped.
                    if (schemeField.type == 2) {
                        Boolean result = iprot_.readBool();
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
