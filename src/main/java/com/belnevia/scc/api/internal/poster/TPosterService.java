/*
 * Defines the poster service contract in a blocking form and a callback form, plus a blocking
 * client that turns each call into one request and one reply on a protocol. Every Client method
 * follows the same order: sendBegin with the call name, one field per non-null argument using
 * descriptors from the shared _META table, a stop marker and sendEnd, then receiveBegin and a loop
 * that reads reply fields until the stop marker. In that loop, field 1 holding a struct is read as
 * TSccException and thrown. Field 0 holding a struct is the result for the two calls that return
 * one, and every other field is skipped. _META is the only state the methods share, and its rows
 * are not in declaration order.
 */
package com.belnevia.scc.api.internal.poster;

import java.util.List;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class TPosterService {

    /**
     * Callback form of the same nine calls: each takes an ActionCallback typed like the blocking
     * result and returns a Future of that type, with Void where the blocking call returns nothing.
     * Client below implements only the blocking interface, not this one.
     */
    public interface AsyncIface {

        public java.util.concurrent.Future<Void> addPosterView(
                Long posterId, ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<Void> createPoster(
                TPosterBase poster, Long accountId,
                ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<TPoster> getPosterById(Long id,
                TPosterDataOptions options, ActionCallback<TPoster> callback)
                throws TException;

        public java.util.concurrent.Future<TPosterPage> query(TPosterQuery query,
                TPosterDataOptions options, ActionCallback<TPosterPage> callback)
                throws TException;

        public java.util.concurrent.Future<Void> updatePoster(
                TPosterBase poster, Long posterId, ActionCallback<Void> callback)
                throws TException;

        public java.util.concurrent.Future<Void> deletePosters(
                List<Long> posterIds, ActionCallback<Void> callback)
                throws TException;

        public java.util.concurrent.Future<Void> updatePosterPosition(
                Long posterId, TPosterPositionOperator operator,
                Long objectId, ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<Void> updatePosterStatus(
                Long posterId, TPosterStatus status, Integer days,
                Long accountId, ActionCallback<Void> callback) throws TException;

        public java.util.concurrent.Future<Void> updatePosterFileId(
                Long posterId, Long fileId, Long accountId,
                ActionCallback<Void> callback) throws TException;

    }

    /**
     * Blocking contract: a call returns only after its reply has been read. TSccException is
     * raised from field 1 of the reply, and other failures from the protocol calls are declared as
     * TException.
     */
    public interface Iface {


        /**
        * @param id 广告id
        */
        public void addPosterView(Long id) throws com.belnevia.scc.api.type.TSccException, TException;


        public void createPoster(TPosterBase poster, Long accountId) throws com.belnevia.scc.api.type.TSccException, TException;


        public TPoster getPosterById(Long id,TPosterDataOptions options) throws com.belnevia.scc.api.type.TSccException, TException;


        /**
        * @param query 广告查询
        */
        public TPosterPage query(TPosterQuery query,TPosterDataOptions options) throws com.belnevia.scc.api.type.TSccException, TException;


        public void updatePoster(TPosterBase poster, Long posterId) throws com.belnevia.scc.api.type.TSccException, TException;


        public void deletePosters(List<Long> ids) throws com.belnevia.scc.api.type.TSccException, TException;


        public void updatePosterPosition(Long id,TPosterPositionOperator operator,Long refid) throws com.belnevia.scc.api.type.TSccException, TException;


        public void updatePosterStatus(Long id,TPosterStatus status,Integer days,Long operatorId) throws com.belnevia.scc.api.type.TSccException, TException;


        public void updatePosterFileId(Long id,Long fileId,Long operatorId) throws com.belnevia.scc.api.type.TSccException, TException;

    }

    /**
     * Each call writes its request and then reads its reply on the same protocol objects, so two
     * calls running at once on one Client would mix their messages.
     */
    public static class Client extends ServiceClient implements Iface {
        /**
         * The one protocol is passed in both constructor slots of ServiceClient; the methods write
         * requests through oprot_ and read replies through iprot_.
         */
        public Client(TProtocol prot   ) {
            super(prot, prot);
        }


        @Override
        public void addPosterView(Long id) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // The request is sent under this literal string, so renaming the Java method does not
            // change what name the request carries.
            sendBegin("addPosterView");
            if (id != null) {
                // Row 6 of _META describes this call: field id 1, typed i64. A null id writes no
                // field at all, so the request carries the field as absent rather than as zero.
                oprot_.writeFieldBegin(_META[6][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument struct, which is what allows null arguments to
            // be left out instead of written as placeholders.
            oprot_.writeFieldStop();
            sendEnd();

            // Reply fields are handled by id in whatever order they arrive, and the loop ends at
            // the stop marker, whose type code is 0.
            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    // Id 1 holding a struct is the declared error: it is read in full and thrown
                    // as TSccException.
                    case 1: if (field.type == 12) {
                        final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                        e.read(iprot_);
                        throw e;
                    } else {
                        // Id 1 with any other type is not the error struct, so its bytes are
                        // consumed by type and ignored to keep the stream aligned for the next
                        // field.
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                // Any other id is skipped by its type as well, so extra fields in a reply do not
                // stop it from parsing.
                default:  ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // A void call counts as successful when the reply ends without a struct in field 1.
            return;
        }


        @Override
        public void createPoster(TPosterBase poster, Long accountId) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Row 2 of _META: poster goes out as struct field 1, serialized by the struct's own
            // write method, and accountId as i64 field 2.
            sendBegin("createPoster");
            if (poster != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                poster.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[2][1]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    case 1: if (field.type == 12) {
                        final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                        e.read(iprot_);
                        throw e;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                default:  ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return;
        }


        @Override
        public TPoster getPosterById(Long id,TPosterDataOptions options) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Row 0 of _META: id as i64 field 1 and options as struct field 2. Either may be null
            // and is then omitted.
            sendBegin("getPosterById");
            if (id != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    // Id 0 holding a struct is the result. The method returns as soon as that
                    // struct is read, so this method never looks at any fields after it.
                    case 0: if (field.type == 12) {
                        final TPoster response = new TPoster();
                        response.read(iprot_);
                        return response;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                case 1: if (field.type == 12) {
                    final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                    e.read(iprot_);
                    throw e;
                } else {
                    ProtocolUtil.skip(iprot_, field.type);
                }
                break;
                default:  ProtocolUtil.skip(iprot_, field.type);
            }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Reached only when the reply held neither a result struct in field 0 nor an error in
            // field 1, so callers must be ready for a null TPoster.
            return null;
        }


        @Override
        public TPosterPage query(TPosterQuery query,TPosterDataOptions options) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Row 1 of _META: both arguments are structs, query in field 1 and options in field 2.
            // Each writes itself through the same protocol.
            sendBegin("query");
            if (query != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                query.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[1][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    case 0: if (field.type == 12) {
                        final TPosterPage response = new TPosterPage();
                        response.read(iprot_);
                        return response;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                case 1: if (field.type == 12) {
                    final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                    e.read(iprot_);
                    throw e;
                } else {
                    ProtocolUtil.skip(iprot_, field.type);
                }
                break;
                default:  ProtocolUtil.skip(iprot_, field.type);
            }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // As in getPosterById, null means the reply carried no page and no error.
            return null;
        }


        @Override
        public void updatePoster(TPosterBase poster, Long posterId) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Row 7 of _META has the same shape as createPoster's row 2: struct in field 1 and i64
            // in field 2, here holding posterId.
            sendBegin("updatePoster");
            if (poster != null) {
                oprot_.writeFieldBegin(_META[7][0]);
                poster.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (posterId != null) {
                oprot_.writeFieldBegin(_META[7][1]);
                oprot_.writeI64(posterId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    case 1: if (field.type == 12) {
                        final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                        e.read(iprot_);
                        throw e;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                default:  ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return;
        }


        @Override
        public void deletePosters(List<Long> ids) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Only the list field is sent. The reply loop is the same as in the other void calls,
            // so success means no error struct came back.
            sendBegin("deletePosters");
            if (ids != null) {
                oprot_.writeFieldBegin(_META[8][0]);
                // Row 8 of _META is a list field. The list header gives the element type 10,
                // meaning i64, and the count, so for ids [3, 9] the body is a header with size 2
                // followed by 3 and 9. An empty list still sends the field with size 0, whereas a
                // null list omits it.
                oprot_.writeListBegin(new ListMeta((byte) 10, ids.size()));

                // Each element is unboxed to a primitive long, so the list must not contain null;
                // a null element would throw NullPointerException here.
                for(final long id : ids){
                    long value =  id;
                    oprot_.writeI64(value);

                }
                oprot_.writeListEnd();

                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    case 1: if (field.type == 12) {
                        final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                        e.read(iprot_);
                        throw e;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                default:  ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return;
        }


        @Override
        public void updatePosterPosition(Long id,TPosterPositionOperator operator,Long refid) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Row 5 of _META: id as i64 field 1, operator as i32 field 2 and refid as i64 field 3.
            sendBegin("updatePosterPosition");
            if (id != null) {
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            if (operator != null) {
                oprot_.writeFieldBegin(_META[5][1]);
                // The operator is sent as the int from getValue, not as its name, so the receiving
                // side sees only that number.
                oprot_.writeI32(operator.getValue());
                oprot_.writeFieldEnd();
            }
            if (refid != null) {
                oprot_.writeFieldBegin(_META[5][2]);
                oprot_.writeI64(refid);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    case 1: if (field.type == 12) {
                        final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                        e.read(iprot_);
                        throw e;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                default:  ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return;
        }


        /**
        * @param id 广告id
        */
        @Override
        public void updatePosterStatus(Long id,TPosterStatus status,Integer days,Long operatorId) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Row 4 of _META: id as i64 field 1, status as i32 field 2, days as i32 field 3 and
            // operatorId as i64 field 4. For example, (5L, ONLINE, 7, null) sends field 1 = 5,
            // field 2 = 1 from ONLINE.getValue(), field 3 = 7, and no field 4.
            sendBegin("updatePosterStatus");
            if (id != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            if (status != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                // TPosterStatus maps OFFLINE to 0 and ONLINE to 1, and that number is what goes on
                // the wire.
                oprot_.writeI32(status.getValue());
                oprot_.writeFieldEnd();
            }
            if (days != null) {
                oprot_.writeFieldBegin(_META[4][2]);
                // days is unboxed to a 32-bit int. A null days leaves the field out rather than
                // sending 0.
                oprot_.writeI32(days);
                oprot_.writeFieldEnd();
            }
            if (operatorId != null) {
                oprot_.writeFieldBegin(_META[4][3]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            // Every one of the four arguments is optional on the wire. If all of them are null,
            // the request is just the call name and the stop marker.
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    case 1: if (field.type == 12) {
                        final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                        e.read(iprot_);
                        throw e;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                default:  ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return;
        }


        @Override
        public void updatePosterFileId(Long id,Long fileId,Long operatorId) throws com.belnevia.scc.api.type.TSccException, TException
        {
            // Row 3 of _META: three i64 fields, id in 1, fileId in 2 and operatorId in 3, each
            // omitted when null.
            sendBegin("updatePosterFileId");
            if (id != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeI64(id);
                oprot_.writeFieldEnd();
            }
            if (fileId != null) {
                oprot_.writeFieldBegin(_META[3][1]);
                oprot_.writeI64(fileId);
                oprot_.writeFieldEnd();
            }
            if (operatorId != null) {
                oprot_.writeFieldBegin(_META[3][2]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                final TField field = iprot_.readFieldBegin();
                if (field.type == 0) break;
                switch (field.id) {
                    case 1: if (field.type == 12) {
                        final com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
                        e.read(iprot_);
                        throw e;
                    } else {
                        ProtocolUtil.skip(iprot_, field.type);
                    }
                    break;
                default:  ProtocolUtil.skip(iprot_, field.type);
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return;
        }


    }

    /**
     * Field descriptors, each a byte type code and a short field id. They are indexed first by
     * call: row 0 getPosterById, 1 query, 2 createPoster, 3 updatePosterFileId, 4
     * updatePosterStatus, 5 updatePosterPosition, 6 addPosterView, 7 updatePoster, 8
     * deletePosters. They are then indexed by argument position. The type codes follow Thrift's
     * numbering: 8 i32, 10 i64, 12 struct, 15 list. Each write in Client must pick the row and
     * column matching its argument, and the type code here must agree with the write call that
     * follows it.
     */
    public static TField[][] _META = new TField[][]{
        new TField[]{ new TField((byte) 10, (short) 1),
            new TField((byte) 12, (short) 2)},
        new TField[]{ new TField((byte) 12, (short) 1),
            new TField((byte) 12, (short) 2)},
        new TField[]{ new TField((byte) 12, (short) 1),
            new TField((byte) 10, (short) 2)},
        new TField[]{ new TField((byte) 10, (short) 1),
            new TField((byte) 10, (short) 2),
            new TField((byte) 10, (short) 3)},
        new TField[]{ new TField((byte) 10, (short) 1),
            new TField((byte) 8, (short) 2),
            new TField((byte) 8, (short) 3),
            new TField((byte) 10, (short) 4)},
        new TField[]{ new TField((byte) 10, (short) 1),
            new TField((byte) 8, (short) 2),
            new TField((byte) 10, (short) 3)},
        new TField[]{ new TField((byte) 10, (short) 1)},
        new TField[]{ new TField((byte) 12, (short) 1),
            new TField((byte) 10, (short) 2)},
        new TField[]{ new TField((byte) 15, (short) 1)}};
}
