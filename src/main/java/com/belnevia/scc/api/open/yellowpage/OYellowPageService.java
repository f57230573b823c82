/*
 * Blocking client for four remote yellow-page calls: a department list under a parent id, a
 * version number, a keyword search and a search by department id, the two searches also taking a
 * page number and page size. Each Client method writes its non-null arguments as tagged fields
 * between sendBegin and sendEnd, then reads reply fields after receiveBegin. In the reply, field 0
 * is the result, field 1 is a TSccException that gets thrown, and any other field is skipped.
 * AsyncIface declares Future-returning forms that Client does not implement.
 */
package com.belnevia.scc.api.open.yellowpage;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OYellowPageService {

    /**
     * One row per call: row 0 is queryYellowPage (string keyword, then two 64-bit page values),
     * row 1 is queryYellowPageById (three 64-bit values), row 2 is getAllDeptList (one 64-bit
     * parent id); row 3 is empty, and getVersion writes no argument fields.
     */
    public static TField[][] _META = new TField[][] {
            new TField[] { new TField((byte) 11, 1),
                    new TField((byte) 10, 2),
                    new TField((byte) 10, 3), },
            new TField[] { new TField((byte) 10, 1),
                    new TField((byte) 10, 2),
                    new TField((byte) 10, 3), },
            new TField[] { new TField((byte) 10, 1) }, new TField[] {} };

    public static interface AsyncIface {

        public Future<TYellowPagePage> getAllDeptList(Long parentId,
                ActionCallback<TYellowPagePage> actionCallback)
                throws TException;

        public Future<Long> getVersion(ActionCallback<Long> actionCallback)
                throws TException;

        public Future<TYellowPagePage> queryYellowPage(String keyword,
                Long pageNo, Long pageSize,
                ActionCallback<TYellowPagePage> actionCallback)
                throws TException;

        public Future<TYellowPagePage> queryYellowPageById(Long deptId,
                Long pageNo, Long pageSize,
                ActionCallback<TYellowPagePage> actionCallback)
                throws TException;

    }

    public static interface Iface {

        public TYellowPagePage getAllDeptList(Long parentId)
                throws TSccException, TException;

        public Long getVersion() throws TSccException, TException;

        public TYellowPagePage queryYellowPage(String keyword, Long pageNo,
                Long pageSize) throws TSccException, TException;

        public TYellowPagePage queryYellowPageById(Long deptId, Long pageNo,
                Long pageSize) throws TSccException, TException;

    }

    public static class Client extends ServiceClient
            implements Iface {
        /**
         * The same protocol is passed for both constructor arguments; the methods below write
         * requests through oprot_ and read replies through iprot_.
         */
        public Client(TProtocol protocol) {
            super(protocol, protocol);
        }

        @Override
        public TYellowPagePage getAllDeptList(Long parentId)
                throws TSccException, TException {
            this.sendBegin("getAllDeptList");
            // A null parentId is omitted from the request rather than sent.
            if (parentId != null) {
                this.oprot_.writeFieldBegin(_META[2][0]);
                this.oprot_.writeI64(parentId);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            // sendEnd closes the request before receiveBegin starts on the reply, so every
            // argument has to be written before this point.
            this.sendEnd();
            this.receiveBegin();
            TField _field;
            // The loop ends at the stop marker (type 0); a reply with neither a result nor an
            // exception leaves the loop, and the method returns null.
            while (true) {
                _field = this.iprot_.readFieldBegin();
                if (_field.type == 0) {
                    break;
                }
                switch (_field.id) {
                case 0:
                    // The result is accepted only as a struct (type 12); a field 0 of any other
                    // type is skipped and reading continues.
                    if (_field.type == 12) {
                        TYellowPagePage _ret = new TYellowPagePage();
                        _ret.read(this.iprot_);
                        // Returning here, like the throw at field 1, leaves before readFieldEnd
                        // and receiveEnd run.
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

        @Override
        public Long getVersion() throws TSccException, TException {
            this.sendBegin("getVersion");
            // getVersion takes no arguments, so the request body is only the stop marker.
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            TField _field;
            while (true) {
                _field = this.iprot_.readFieldBegin();
                if (_field.type == 0) {
                    break;
                }
                switch (_field.id) {
                case 0:
                    // The version arrives as a 64-bit integer (type 10) and is returned boxed; a
                    // null return means the reply carried neither field 0 nor an exception.
                    if (_field.type == 10) {
                        Long _ret = this.iprot_.readI64();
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

        @Override
        public TYellowPagePage queryYellowPage(String keyword, Long pageNo,
                Long pageSize) throws TSccException, TException {
            this.sendBegin("queryYellowPage");
            // Each argument is checked on its own: keyword "a" with a null pageNo and a pageSize
            // of 20 sends field 1 and field 3 only.
            if (keyword != null) {
                this.oprot_.writeFieldBegin(_META[0][0]);
                this.oprot_.writeString(keyword);
                this.oprot_.writeFieldEnd();
            }
            if (pageNo != null) {
                this.oprot_.writeFieldBegin(_META[0][1]);
                // pageNo is a Long that writeI64 unboxes, so this null check is what keeps a null
                // page number from throwing.
                this.oprot_.writeI64(pageNo);
                this.oprot_.writeFieldEnd();
            }
            if (pageSize != null) {
                this.oprot_.writeFieldBegin(_META[0][2]);
                this.oprot_.writeI64(pageSize);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            TField _field;
            while (true) {
                _field = this.iprot_.readFieldBegin();
                if (_field.type == 0) {
                    break;
                }
                switch (_field.id) {
                case 0:
                    if (_field.type == 12) {
                        TYellowPagePage _ret = new TYellowPagePage();
                        _ret.read(this.iprot_);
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
                    // Unknown ids are skipped by their wire type, so a reply carrying extra fields
                    // can still be read to the stop marker.
                    ProtocolUtil.skip(this.iprot_, _field.type);
                    break;
                }
                this.iprot_.readFieldEnd();
            }
            this.receiveEnd();
            return null;
        }

        @Override
        public TYellowPagePage queryYellowPageById(Long deptId, Long pageNo,
                Long pageSize) throws TSccException, TException {
            this.sendBegin("queryYellowPageById");
            // Uses row 1 of _META, whose ids 1 to 3 match those of queryYellowPage, but with a
            // 64-bit deptId in place of the string keyword.
            if (deptId != null) {
                this.oprot_.writeFieldBegin(_META[1][0]);
                this.oprot_.writeI64(deptId);
                this.oprot_.writeFieldEnd();
            }
            if (pageNo != null) {
                this.oprot_.writeFieldBegin(_META[1][1]);
                this.oprot_.writeI64(pageNo);
                this.oprot_.writeFieldEnd();
            }
            if (pageSize != null) {
                this.oprot_.writeFieldBegin(_META[1][2]);
                this.oprot_.writeI64(pageSize);
                this.oprot_.writeFieldEnd();
            }
            this.oprot_.writeFieldStop();
            this.sendEnd();
            this.receiveBegin();
            TField _field;
            while (true) {
                _field = this.iprot_.readFieldBegin();
                if (_field.type == 0) {
                    break;
                }
                switch (_field.id) {
                case 0:
                    if (_field.type == 12) {
                        TYellowPagePage _ret = new TYellowPagePage();
                        _ret.read(this.iprot_);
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
                    // A field 1 sent with a non-struct type is skipped instead of thrown, and
                    // reading goes on.
                    ProtocolUtil.skip(this.iprot_, _field.type);
                    break;
                default:
                    ProtocolUtil.skip(this.iprot_, _field.type);
                    break;
                }
                this.iprot_.readFieldEnd();
            }
            // Reached only after the stop marker, when neither field 0 nor field 1 ended the call
            // early.
            this.receiveEnd();
            return null;
        }

    }

}
