/*
 * Calls a remote lookup service that resolves regions, schools, departments and specialties by
 * numeric id, using Thrift protocol objects. Client implements the synchronous Iface: each method
 * starts a message under its own name, writes at most one argument field whose header comes from
 * the shared _META table, ends the argument struct with a stop field, and then reads reply fields
 * until a stop. In the reply, field 0 carries the result and field 1 carries a TSccException,
 * which is rebuilt and thrown; any other field is skipped. AsyncIface declares the same ten
 * operations in a Future-and-callback form.
 */
package com.belnevia.scc.api.open.standard;

import com.belnevia.scc.api.internal.standard.TDepartment;
import com.belnevia.scc.api.internal.standard.TRegion;
import com.belnevia.scc.api.internal.standard.TSchool;
import com.belnevia.scc.api.internal.standard.TSpecialty;
import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;

/**
 * Holds the client, the two service interfaces and the _META table of argument field headers; the
 * outer class keeps no instance state of its own.
 */
public class OStandardService {

    /**
     * Each method writes its whole request and then reads the reply from the same instance, so
     * calls on one Client must not overlap. If two threads called at once, their request and reply
     * bytes would interleave on the shared protocol fields.
     */
    public static class Client extends ServiceClient implements Iface {

        /**
         * The one protocol fills both superclass parameters; the methods below write requests
         * through oprot_ and read replies through iprot_.
         */
        public Client(TProtocol prot) {
            super(prot, prot);
        }

        /**
         * Returns the departments below deptId as a list in the order the reply holds them. A
         * reply with field 0 of list type returns that list, a reply with field 1 of struct type
         * throws, and a reply with neither returns null.
         */
        @Override
        public List<TDepartment> getChildDepartments(Long arg0)
                throws TSccException, TException {
            // The string passed here, not the Java method name, is what names the operation in the
            // request, so it must stay in step with the remote operation even if the Java method
            // is renamed.
            sendBegin("getChildDepartments");
            // A null id writes no argument field at all, so the request then holds only the
            // message start and the stop field.
            if (arg0 != null) {
                // Row 7 of _META is an i64 header (type 10) with field id 1; the header type has
                // to agree with the writeI64 that follows.
                oprot_.writeFieldBegin(_META[7][0]);
                oprot_.writeI64(arg0);
                oprot_.writeFieldEnd();
            }
            // The stop field closes the argument struct in both branches, whether or not an id was
            // written.
            oprot_.writeFieldStop();
            // The request is finished before any reply byte is read; the order sendEnd then
            // receiveBegin is the same in every method.
            sendEnd();
            receiveBegin();
            // Reads reply fields one at a time; the loop ends by returning a decoded result,
            // throwing the decoded exception, or breaking on the stop field.
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                // Type 0 is the stop code; reaching it means the reply held neither a usable
                // result nor an exception.
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatch is on the field id, and each case then checks the type, so a known id
                // with an unexpected type is skipped rather than misread.
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 15) {
                            // The list header gives the element count, which presizes the
                            // ArrayList; for three departments the list starts at capacity 3 and
                            // never has to grow.
                            ListMeta listMeta = iprot_.readListBegin();
                            List<TDepartment> _result = new ArrayList<TDepartment>(
                                    listMeta.size);
                            for (int i = 0; i < listMeta.size; ++i) {
                                TDepartment department;
                                department = new TDepartment();
                                // Each element is a nested struct that reads itself from iprot_,
                                // consuming its own bytes so the next element starts where it
                                // ends.
                                department.read(iprot_);
                                _result.add(department);
                            }
                            iprot_.readListEnd();
                            // Returns as soon as field 0 is decoded; fields after it in the reply
                            // are not read.
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    // Field id 1 holds the service's declared error, decoded only when it arrives
                    // as a struct (type 12).
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            // The decoded exception reaches the caller in place of a return value.
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        // Unknown ids are skipped according to their type, which keeps the reader
                        // aligned on the next field header, so extra reply fields do not break
                        // decoding.
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                // Only the paths that stay in the loop, the skips, reach this close of the current
                // field before the next header is read.
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // For example, a reply holding only a stop field breaks the loop on its first read and
            // ends here with null.
            return null;
        }

        /**
         * Same exchange as getChildDepartments, but the id uses row 2 of _META and the reply list
         * holds TRegion structs.
         */
        @Override
        public List<TRegion> getChildRegions(Long arg0) throws TSccException,
                TException {
            sendBegin("getChildRegions");
            if (arg0 != null) {
                // Row 2 is an i64 header with field id 1.
                oprot_.writeFieldBegin(_META[2][0]);
                oprot_.writeI64(arg0);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 15) {
                            ListMeta listMeta = iprot_.readListBegin();
                            // Presized from the list header, as in getChildDepartments.
                            List<TRegion> _result = new ArrayList<TRegion>(
                                    listMeta.size);
                            for (int i = 0; i < listMeta.size; ++i) {
                                TRegion region;
                                region = new TRegion();
                                region.read(iprot_);
                                _result.add(region);
                            }
                            iprot_.readListEnd();
                            // Returns the regions in wire order without reading further fields.
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Single-struct lookup: field 0 is decoded as a TDepartment only when its type is 12
         * (struct); a null deptId sends no argument field.
         */
        @Override
        public TDepartment getDepartment(Long arg0) throws TSccException,
                TException {
            sendBegin("getDepartment");
            if (arg0 != null) {
                // Row 5 of _META supplies the i64 header with field id 1.
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeI64(arg0);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TDepartment result;
                            result = new TDepartment();
                            result.read(iprot_);
                            // The department is returned at once; a stop before any field 0 ends
                            // in the null return below.
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Looks up one region; same request and reply shape as getDepartment, with TRegion as the
         * result struct.
         */
        @Override
        public TRegion getRegion(Long arg0) throws TSccException, TException {
            sendBegin("getRegion");
            if (arg0 != null) {
                // Row 0 of _META, an i64 header with field id 1.
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI64(arg0);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TRegion result;
                            result = new TRegion();
                            result.read(iprot_);
                            // A region decoded from a struct-typed field 0 is the only non-null
                            // outcome.
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Looks up one school; field 0 must be a struct to become the TSchool result.
         */
        @Override
        public TSchool getSchool(Long arg0) throws TSccException, TException {
            sendBegin("getSchool");
            if (arg0 != null) {
                // Row 3 of _META, an i64 header with field id 1.
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeI64(arg0);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TSchool result;
                            result = new TSchool();
                            result.read(iprot_);
                            // Returned at once; a field 0 of any other type is skipped and the
                            // loop goes on.
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Looks up one specialty by id, with the same null-argument and reply rules as the other
         * single lookups.
         */
        @Override
        public TSpecialty getSpecialty(Long arg0) throws TSccException,
                TException {
            sendBegin("getSpecialty");
            if (arg0 != null) {
                // Row 8 of _META, an i64 header with field id 1.
                oprot_.writeFieldBegin(_META[8][0]);
                oprot_.writeI64(arg0);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            TSpecialty result;
                            result = new TSpecialty();
                            result.read(iprot_);
                            // The specialty is returned as soon as its struct is read.
                            return result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Batch lookup: sends the ids as a set and returns a map from id to department, read from
         * a field 0 of type 13 (map).
         */
        @Override
        public Map<Long, TDepartment> mgetDepartments(Set<Long> arg0)
                throws TSccException, TException {
            sendBegin("mgetDepartments");
            // A null set sends no argument field; an empty set sends a set header of size 0 with
            // no elements.
            if (arg0 != null) {
                // Row 6 of _META has type 14 (set) and field id 1.
                oprot_.writeFieldBegin(_META[6][0]);
                // The header records element type 10 (i64) and the size() count before any element
                // is written, so the number of ids iterated must match that count.
                oprot_.writeSetBegin(new SetMeta((byte) 10,
                        arg0.size()));
                // Each Long is unboxed to long here, so a null element throws NullPointerException
                // after the set header has already been written.
                for (long id : arg0) {
                    oprot_.writeI64(id);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 13) {
                            // The map header gives the entry count used for presizing below.
                            MapMeta mapMeta = iprot_.readMapBegin();
                            // LinkedHashMap keeps entries in reply order. Sizing at twice the
                            // count stays under the 0.75 load factor: three entries ask for
                            // capacity 6, which becomes a table of 8 with a resize threshold of 6,
                            // so filling it never rehashes.
                            Map<Long, TDepartment> _result = new LinkedHashMap<Long, TDepartment>(
                                    mapMeta.size * 2);
                            for (int i = 0; i < mapMeta.size; ++i) {
                                long key;
                                TDepartment value;
                                // Each entry is an i64 key followed immediately by its struct
                                // value, so the key has to be read first to stay in step with the
                                // stream.
                                key = iprot_.readI64();
                                value = new TDepartment();
                                value.read(iprot_);
                                // A repeated key replaces the earlier value, so the map can end up
                                // smaller than the header count.
                                _result.put(key, value);
                            }
                            iprot_.readMapEnd();
                            // Returns the filled map at once; a stop before field 0 leads to the
                            // null return instead.
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Batch region lookup, with the same set encoding and map decoding as mgetDepartments.
         */
        @Override
        public Map<Long, TRegion> mgetRegions(Set<Long> arg0)
                throws TSccException, TException {
            sendBegin("mgetRegions");
            if (arg0 != null) {
                // Row 1 of _META has type 14 (set) and field id 1.
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeSetBegin(new SetMeta((byte) 10, arg0.size()));
                // Unboxing each id means a null element throws once the header is already written.
                for (long id : arg0) {
                    oprot_.writeI64(id);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 13) {
                            MapMeta mapMeta = iprot_.readMapBegin();
                            // Presized at twice the entry count and ordered as the reply lists the
                            // entries.
                            Map<Long, TRegion> _result = new LinkedHashMap<Long, TRegion>(
                                    mapMeta.size * 2);
                            for (int i = 0; i < mapMeta.size; ++i) {
                                long key;
                                TRegion value;
                                key = iprot_.readI64();
                                value = new TRegion();
                                value.read(iprot_);
                                // Later duplicates of a key overwrite earlier ones.
                                _result.put(key, value);
                            }
                            iprot_.readMapEnd();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Batch school lookup: a set of ids goes out and a map of id to TSchool comes back.
         */
        @Override
        public Map<Long, TSchool> mgetSchools(Set<Long> arg0)
                throws TSccException, TException {
            sendBegin("mgetSchools");
            if (arg0 != null) {
                // Row 4 of _META has type 14 (set) and field id 1.
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeSetBegin(new SetMeta((byte) 10,
                        arg0.size()));
                // The element count written in the header above must equal the ids iterated here.
                for (long id : arg0) {
                    oprot_.writeI64(id);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 13) {
                            MapMeta mapMeta = iprot_.readMapBegin();
                            Map<Long, TSchool> _result = new LinkedHashMap<Long, TSchool>(
                                    mapMeta.size * 2);
                            for (int i = 0; i < mapMeta.size; ++i) {
                                long key;
                                TSchool value;
                                key = iprot_.readI64();
                                value = new TSchool();
                                value.read(iprot_);
                                // Entries go in reply order, and a repeated key keeps only its
                                // last value.
                                _result.put(key, value);
                            }
                            iprot_.readMapEnd();
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        /**
         * Batch specialty lookup, with the same set request and map reply as the other mget
         * methods.
         */
        @Override
        public Map<Long, TSpecialty> mgetSpecialties(Set<Long> arg0)
                throws TSccException, TException {
            sendBegin("mgetSpecialties");
            if (arg0 != null) {
                // Row 9 of _META has type 14 (set) and field id 1.
                oprot_.writeFieldBegin(_META[9][0]);
                oprot_.writeSetBegin(new SetMeta((byte) 10,
                        arg0.size()));
                // A null element in the set throws NullPointerException during unboxing.
                for (long id : arg0) {
                    oprot_.writeI64(id);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while (true) {
                TField schemeField = iprot_.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 13) {
                            MapMeta mapMeta = iprot_.readMapBegin();
                            // The map keeps reply order and is sized at twice the count so it is
                            // not rehashed while being filled.
                            Map<Long, TSpecialty> _result = new LinkedHashMap<Long, TSpecialty>(
                                    mapMeta.size * 2);
                            for (int i = 0; i < mapMeta.size; ++i) {
                                long key;
                                TSpecialty value;
                                key = iprot_.readI64();
                                value = new TSpecialty();
                                value.read(iprot_);
                                _result.put(key, value);
                            }
                            iprot_.readMapEnd();
                            // Returns the map as soon as field 0 is fully read.
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            TSccException exp = new TSccException();
                            exp.read(iprot_);
                            throw exp;
                        } else {
                            ProtocolUtil.skip(iprot_, schemeField.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, schemeField.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
    }

    /**
     * Synchronous contract that Client implements; each operation can fail with the service's
     * TSccException or with a TException. In Client, a null id or id set is sent as an absent
     * field, not as an error.
     */
    public interface Iface {
        /**
         * Client returns null when the reply carries neither a list nor an exception.
         */
        public List<TDepartment> getChildDepartments(final Long deptId)
                throws TSccException, TException;

        public List<TRegion> getChildRegions(final Long regionId)
                throws TSccException, TException;

        public TDepartment getDepartment(final Long deptId)
                throws TSccException, TException;

        public TRegion getRegion(final Long regionId) throws TSccException,
                TException;

        public TSchool getSchool(final Long schoolId) throws TSccException,
                TException;

        public TSpecialty getSpecialty(final Long specialtyId)
                throws TSccException, TException;

        /**
         * Client returns the entries in reply order, keyed by id.
         */
        public Map<Long, TDepartment> mgetDepartments(
                final Set<Long> departmentIds) throws TSccException, TException;

        public Map<Long, TRegion> mgetRegions(final Set<Long> regionIds)
                throws TSccException, TException;

        public Map<Long, TSchool> mgetSchools(final Set<Long> schoolIds)
                throws TSccException, TException;

        public Map<Long, TSpecialty> mgetSpecialties(
                final Set<Long> specialtyIds) throws TSccException, TException;
    }

    /**
     * Callback form of the same ten operations. Each returns a Future of the result type and also
     * takes an ActionCallback of that type.
     */
    public interface AsyncIface {
        /**
         * Only TException is declared, so TSccException is not a checked exception of these
         * methods.
         */
        public Future<List<TDepartment>> getChildDepartments(
                final Long deptId,
                final ActionCallback<List<TDepartment>> callback)
                throws TException;

        public Future<List<TRegion>> getChildRegions(final Long regionId,
                                                     final ActionCallback<List<TRegion>> callback)
                throws TException;

        public Future<TDepartment> getDepartment(final Long deptId,
                                                 final ActionCallback<TDepartment> callback) throws TException;

        public Future<TRegion> getRegion(final Long regionId,
                                         final ActionCallback<TRegion> callback) throws TException;

        public Future<TSchool> getSchool(final Long schoolId,
                                         final ActionCallback<TSchool> callback) throws TException;

        public Future<TSpecialty> getSpecialty(final Long specialtyId,
                                               final ActionCallback<TSpecialty> callback) throws TException;

        /**
         * The batch forms take a set of ids and yield a map of id to struct, matching the
         * synchronous mget methods.
         */
        public Future<Map<Long, TDepartment>> mgetDepartments(
                final Set<Long> departmentIds,
                final ActionCallback<Map<Long, TDepartment>> callback)
                throws TException;

        public Future<Map<Long, TRegion>> mgetRegions(final Set<Long> regionIds,
                                                      final ActionCallback<Map<Long, TRegion>> callback)
                throws TException;

        public Future<Map<Long, TSchool>> mgetSchools(final Set<Long> schoolIds,
                                                      final ActionCallback<Map<Long, TSchool>> callback)
                throws TException;

        /**
         * Same shape as the other batch methods, with TSpecialty values.
         */
        public Future<Map<Long, TSpecialty>> mgetSpecialties(
                final Set<Long> specialtyIds,
                final ActionCallback<Map<Long, TSpecialty>> callback)
                throws TException;
    }

    // Type codes: 0 stop, 10 i64, 12 struct, 13 map, 14 set, 15 list.
    public static TField[][] _META = new TField[][]{
            {
                    new TField((byte) 10, 1)
            },
            {
                    new TField((byte) 14, 1)
            },
            {
                    new TField((byte) 10, 1)
            },
            {
                    new TField((byte) 10, 1)
            },
            {
                    new TField((byte) 14, 1)
            },
            {
                    new TField((byte) 10, 1)
            },
            {
                    new TField((byte) 14, 1)
            },
            {
                    new TField((byte) 10, 1)
            },
            {
                    new TField((byte) 10, 1)
            },
            {
                    new TField((byte) 14, 1)
            }};
}
