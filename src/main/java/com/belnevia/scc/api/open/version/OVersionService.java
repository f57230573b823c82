/*
 * Blocking client for one remote call that fetches upgrade information for an application id and
 * an operating-system type. getUpgradeInfo writes its non-null arguments as tagged fields between
 * sendBegin and sendEnd. It then reads reply fields after receiveBegin until it meets a result
 * struct, an exception struct or the stop marker. AsyncIface declares a Future-and-callback form
 * of the same call, which Client does not implement.
 */
package com.belnevia.scc.api.open.version;

import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.internal.version.TUpgradeInfo;
import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OVersionService {

    /**
     * Argument descriptors for getUpgradeInfo: id 1 carries appId as a string (type 11), id 2
     * carries the os value as a 32-bit integer (type 8).
     */
    public static TField[][] _META = new TField[][] {
            new TField[] { new TField((byte) 11, 1),
                    new TField((byte) 8, 2) }, };

    public static interface AsyncIface {

        public Future<TUpgradeInfo> getUpgradeInfo(String appId, TOSType os,
                ActionCallback<TUpgradeInfo> actionCallback) throws TException;

    }

    public static interface Iface {

        public TUpgradeInfo getUpgradeInfo(String appId, TOSType os)
                throws TSccException, TException;

    }

    public static class Client extends ServiceClient
            implements Iface {
        public Client(TProtocol protocol) {
            super(protocol, protocol);
        }

        @Override
        public TUpgradeInfo getUpgradeInfo(String appId, TOSType os)
                throws TSccException, TException {
            // A null appId or os is left out of the request entirely rather than sent as an empty
            // value.
            this.sendBegin("getUpgradeInfo");
            if (appId != null) {
                this.oprot_.writeFieldBegin(_META[0][0]);
                this.oprot_.writeString(appId);
                this.oprot_.writeFieldEnd();
            }
            if (os != null) {
                this.oprot_.writeFieldBegin(_META[0][1]);
                this.oprot_.writeI32(os.getValue());
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            TField _field;
            while (true) {
                _field = this.iprot_.readFieldBegin();
                // Type 0 is the stop marker; reaching it means the reply held neither a result nor
                // an exception, so the method goes on to return null.
                if (_field.type == 0) {
                    break;
                }
                switch (_field.id) {
                // Field 0 holds the result and field 1 the declared exception; each is used only
                // when sent as a struct (type 12), and is otherwise skipped like an unknown field.
                case 0:
                    if (_field.type == 12) {
                        TUpgradeInfo _ret = new TUpgradeInfo();
                        _ret.read(this.iprot_);
                        // Returning here leaves the loop before readFieldEnd and receiveEnd run.
                        return _ret;
                    }
                    ProtocolUtil.skip(this.iprot_, _field.type);
                    break;
                case 1:
                    if (_field.type == 12) {
                        TSccException securityException = new TSccException();
                        securityException.read(this.iprot_);
                        throw securityException;
                    }
                    ProtocolUtil.skip(this.iprot_, _field.type);
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, _field.type);
                    break;
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            return null;
        }

    }

}
