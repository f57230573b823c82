/*
 * Client-side stubs for a remote curriculum service that speaks a Thrift protocol: Iface lists
 * nine blocking operations on terms and courses, AsyncIface lists the same operations with a
 * callback and a Future, and Client implements Iface by writing each call's arguments and reading
 * its reply. Every Client method follows one fixed order: sendBegin with the method name, write
 * each non-null argument using its descriptor from _META, write a stop marker, call sendEnd, then
 * call receiveBegin and loop over reply fields until a stop field arrives. Reply field 0 carries
 * the result and field 1 carries a TSccException, which is thrown; any other field is skipped. The
 * static _META table is shared by all Client instances and holds the argument descriptors, one row
 * per method.
 */
package com.belnevia.scc.api.open.curriculum;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * Groups the service's call contracts and the blocking client; the outer class itself holds only
 * the shared _META table and no per-instance state.
 */
public class OCurriculumService {

    /**
     * Blocking contract: each call returns the decoded reply, and a service failure reported in
     * the reply arrives as a TSccException.
     */
    public interface Iface {

        /**
         * Arguments are boxed so a caller can pass null; Client then leaves that field out of the
         * request rather than sending a default value.
         */
        public Boolean hasNewUpdate(Long modifyTime, Integer termId, Integer termWeek) throws TSccException, TException;

        public List<TTerm> queryTerms() throws TSccException, TException;

        public TTerm getUserTerm() throws TSccException, TException;

        public TCoursePage queryTodayCourses() throws TSccException, TException;

        public TCoursePage queryTermCourses(Integer termId, Integer termWeek) throws TSccException, TException;

        public TCoursePage queryCourseTime(TCourseQuery query) throws TSccException, TException;

        public TCourseNamePage queryCourseName(TCourseQuery query) throws TSccException, TException;

        /**
         * Client returns the TCourse decoded from reply field 0, or null if no such field arrives
         * before the stop field.
         */
        public TCourse joinCourse(String account, String password, Integer termId, Integer termWeek) throws TSccException, TException;

        /**
         * Returns nothing on success; Client only scans the reply for an exception field.
         */
        public void deleteCourse(String account, String password) throws TSccException, TException;

    }

    /**
     * Non-blocking counterpart of Iface with the same nine operations; each takes an
     * ActionCallback typed to the result and returns a Future of that type, with Void for
     * deleteCourse since it has no result. Only TException is declared, so TSccException is not
     * thrown directly from these signatures.
     */
    public interface AsyncIface {

        public Future<Boolean> hasNewUpdate(Long modifyTime, Integer termId, Integer termWeek, ActionCallback<Boolean> callback) throws TException;

        public Future<List<TTerm>> queryTerms(ActionCallback<List<TTerm>> callback) throws TException;

        public Future<TTerm> getUserTerm(ActionCallback<TTerm> callback) throws TException;

        public Future<TCoursePage> queryTodayCourses(ActionCallback<TCoursePage> callback) throws TException;

        public Future<TCoursePage> queryTermCourses(Integer termId, Integer termWeek, ActionCallback<TCoursePage> callback) throws TException;

        public Future<TCoursePage> queryCourseTime(TCourseQuery query, ActionCallback<TCoursePage> callback) throws TException;

        public Future<TCourseNamePage> queryCourseName(TCourseQuery query, ActionCallback<TCourseNamePage> callback) throws TException;

        public Future<TCourse> joinCourse(String account, String password, Integer termId, Integer termWeek, ActionCallback<TCourse> callback) throws TException;

        public Future<Void> deleteCourse(String account, String password, ActionCallback<Void> callback) throws TException;

    }

    // Field type codes read from the wire: 0 stop, 2 bool, 12 struct, 15 list.
    public static class Client extends ServiceClient implements Iface {

        public Client(TProtocol protocol) {
            // Passes the same protocol as both input and output; each call writes its whole
            // request and then reads its reply on that protocol, so calls on one Client run one
            // after another.
            super(protocol, protocol);
        }

        @Override
        public Boolean hasNewUpdate(Long modifyTime, Integer termId, Integer termWeek) throws TSccException, TException {
            // sendBegin opens the outgoing call under this name, which must match the service's
            // method name; every argument write below has to come after it and before sendEnd.
            sendBegin("hasNewUpdate");

            // Each argument is written only when non-null: for example modifyTime=5, termId=null,
            // termWeek=3 sends field 1 as i64 and field 3 as i32, omits field 2, then writes the
            // stop marker.
            if (modifyTime != null) {
                // _META[0] holds this method's descriptors in argument order, so index 0 is field
                // 1 of type i64; taking a descriptor from another row would send a wrong id or
                // type.
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI64(modifyTime);
                oprot_.writeFieldEnd();
            }
            if (termId != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI32(termId);
                oprot_.writeFieldEnd();
            }
            if (termWeek != null) {
                oprot_.writeFieldBegin(_META[0][2]);
                oprot_.writeI32(termWeek);
                oprot_.writeFieldEnd();
            }
            // The stop marker ends the argument struct; without it the receiving side cannot tell
            // where the arguments end.
            oprot_.writeFieldStop();

            // sendEnd completes the request before any part of the reply is read.
            sendEnd();

            receiveBegin();

            // Stays null if the reply ends without a bool field 0, so a caller can receive null
            // instead of true or false.
            Boolean result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                // Type 0 is the stop field that ends the reply, so the loop exits here only when
                // no result or exception field was taken.
                if (schemeField.type == 0) {
                    break;
                }
                // Field ids follow the reply layout: 0 holds the return value and 1 holds the
                // declared exception.
                switch(schemeField.id) {
                    case 0:
                        // A field 0 of any type other than bool is skipped instead of being read,
                        // which leaves result null.
                        if (schemeField.type == 2) {
                            result = iprot_.readBool();
                            // Returns as soon as the value is decoded, so this path leaves the
                            // loop here rather than through the stop field.
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        // Field 1 carries a TSccException struct; it is decoded in full from the
                        // input and then thrown, so the call ends with the service's error instead
                        // of a result.
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped according to their wire type, so the reader
                    // stays aligned on the start of the next field.
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                // Closes the current field before the next readFieldBegin; only skipped fields
                // reach this line, because the result and exception branches leave the method.
                iprot_.readFieldEnd();
            }

            // Reached only after a stop field with no usable result, so the method then returns
            // null.
            receiveEnd();

            return result;
        }

        @Override
        public List<TTerm> queryTerms() throws TSccException, TException {
            // queryTerms takes no arguments, so its request holds only the method name and a stop
            // marker.
            sendBegin("queryTerms");

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            List<TTerm> result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 0:
                        // Type 15 marks a list; a field 0 of any other type is skipped, and the
                        // call can then end with null.
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count, which both sizes the
                                // ArrayList and bounds the loop; a count of 0 yields an empty list
                                // rather than null.
                                ListMeta listMeta = iprot_.readListBegin();
                                result = new ArrayList<TTerm>(listMeta.size);
                                for (int i = 0; i < listMeta.size; i++) {
                                    TTerm term;
                                    // Each element is a fresh TTerm filled by its own read from
                                    // the same input, so elements are decoded in wire order.
                                    term = new TTerm();
                                    term.read(iprot_);
                                    result.add(term);
                                }
                                // readListEnd closes the list before the collected terms are
                                // returned.
                                iprot_.readListEnd();
                            }
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return result;
        }

        @Override
        public TTerm getUserTerm() throws TSccException, TException {
            sendBegin("getUserTerm");

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            TTerm result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 0:
                        // Field 0 is decoded as a single TTerm struct here, not as a list as in
                        // queryTerms.
                        if (schemeField.type == 12) {
                            result = new TTerm();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return result;
        }

        @Override
        public TCoursePage queryTodayCourses() throws TSccException, TException {
            // queryTodayCourses sends no arguments and reads field 0 as a TCoursePage struct, with
            // the same exception and skip handling as the other calls.
            sendBegin("queryTodayCourses");

            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            TCoursePage result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 0:
                        if (schemeField.type == 12) {
                            result = new TCoursePage();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return result;
        }

        @Override
        public TCoursePage queryTermCourses(Integer termId, Integer termWeek) throws TSccException, TException {
            sendBegin("queryTermCourses");

            // Uses row 1 of _META, with termId as i32 field 1 and termWeek as i32 field 2; passing
            // null for either leaves that field out.
            if (termId != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI32(termId);
                oprot_.writeFieldEnd();
            }
            if (termWeek != null) {
                oprot_.writeFieldBegin(_META[1][1]);
                oprot_.writeI32(termWeek);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            TCoursePage result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 0:
                        if (schemeField.type == 12) {
                            result = new TCoursePage();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return result;
        }

        @Override
        public TCoursePage queryCourseTime(TCourseQuery query) throws TSccException, TException {
            sendBegin("queryCourseTime");

            // The query struct writes itself inside field 1, described by row 3 of _META; a null
            // query sends an empty argument list.
            if (query != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            TCoursePage result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 0:
                        if (schemeField.type == 12) {
                            result = new TCoursePage();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return result;
        }

        @Override
        public TCourseNamePage queryCourseName(TCourseQuery query) throws TSccException, TException {
            sendBegin("queryCourseName");

            if (query != null) {
                // Same encoding as queryCourseTime but through row 6 of _META, which also
                // describes a struct field with id 1; the reply is read as a TCourseNamePage.
                oprot_.writeFieldBegin(_META[6][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            TCourseNamePage result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 0:
                        if (schemeField.type == 12) {
                            result = new TCourseNamePage();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return result;
        }

        @Override
        public TCourse joinCourse(String account, String password, Integer termId, Integer termWeek) throws TSccException, TException {
            sendBegin("joinCourse");

            // Uses row 5 of _META in order: account and password as string fields 1 and 2, then
            // termId and termWeek as i32 fields 3 and 4.
            if (account != null) {
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeString(account);
                oprot_.writeFieldEnd();
            }
            if (password != null) {
                oprot_.writeFieldBegin(_META[5][1]);
                oprot_.writeString(password);
                oprot_.writeFieldEnd();
            }
            if (termId != null) {
                oprot_.writeFieldBegin(_META[5][2]);
                oprot_.writeI32(termId);
                oprot_.writeFieldEnd();
            }
            if (termWeek != null) {
                oprot_.writeFieldBegin(_META[5][3]);
                oprot_.writeI32(termWeek);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            TCourse result=null;
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 0:
                        if (schemeField.type == 12) {
                            result = new TCourse();
                            result.read(iprot_);
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            receiveEnd();

            return result;
        }

        @Override
        public void deleteCourse(String account, String password) throws TSccException, TException {
            // deleteCourse writes account and password through row 4 of _META as string fields 1
            // and 2.
            sendBegin("deleteCourse");

            if (account != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeString(account);
                oprot_.writeFieldEnd();
            }
            if (password != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                oprot_.writeString(password);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();

            sendEnd();

            receiveBegin();

            // With no return value, the loop only looks for field 1; every other field, including
            // a field 0, is skipped until the stop field.
            while(true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            TSccException e = new TSccException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot_, schemeField.type);
                        break;
                }
                iprot_.readFieldEnd();
            }

            // Normal completion means the reply held no exception field.
            receiveEnd();

            return;
        }

    }

    // Argument field descriptors per method: type code (8 i32, 10 i64, 11 string, 12 struct) and field id.
    public static TField[][] _META = {
        {
            new TField((byte) 10, 1),
            new TField((byte) 8, 2),
            new TField((byte) 8, 3),
        },
        {
            new TField((byte) 8, 1),
            new TField((byte) 8, 2),
        },
        {
        },
        {
            new TField((byte) 12, 1),
        },
        {
            new TField((byte) 11, 1),
            new TField((byte) 11, 2),
        },
        {
            new TField((byte) 11, 1),
            new TField((byte) 11, 2),
            new TField((byte) 8, 3),
            new TField((byte) 8, 4),
        },
        {
            new TField((byte) 12, 1),
        },
        {
        },
        {
        },
    };

}
