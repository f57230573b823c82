/*
 * Client-side calls for a remote service built on the Apache Thrift protocol API. Each Client
 * method writes its non-null arguments as numbered fields, using field ids and type codes taken
 * from the shared _META table. It then ends the argument struct with a stop marker and sends the
 * request. After that it reads reply fields until it finds a result in field 0 or an error in
 * field 1. Every method follows the same order: sendBegin, field writes, writeFieldStop, sendEnd,
 * receiveBegin, then the read loop. Iface lists the blocking signatures that Client implements,
 * and AsyncIface declares the same calls returning a Future and taking an ActionCallback.
 */
package com.belnevia.scc.api.center.open.qa;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OQaService {
   /**
    * Argument field descriptors, one row per remote call, indexed as _META[row][argument
    * position]; each TField pairs a type code with a field id. The codes match what the Client
    * methods write for them: 12 for a struct written with write(), 10 for writeI64, 8 for
    * writeI32, 11 for writeString and 15 for a list. For example, row 7, used by
    * queryMyPostListByUserId, holds struct id 1, struct id 2 and i64 id 3, one entry per argument
    * in order. Rows do not follow Iface order: removePost uses row 3 and searchPost uses row 17,
    * so check the row number when adding or moving a call.
    */
   public static TField[][] _META = new TField[][]{new TField[0], new TField[]{new TField((byte)12, 1), new TField((byte)12, 2)}, new TField[]{new TField((byte)10, 1), new TField((byte)12, 2)}, new TField[]{new TField((byte)10, 1)}, new TField[]{new TField((byte)10, 1), new TField((byte)12, 2)}, new TField[]{new TField((byte)11, 1)}, new TField[]{new TField((byte)12, 1), new TField((byte)12, 2)}, new TField[]{new TField((byte)12, 1), new TField((byte)12, 2), new TField((byte)10, 3)}, new TField[]{new TField((byte)12, 1), new TField((byte)12, 2)}, new TField[]{new TField((byte)12, 1), new TField((byte)15, 2), new TField((byte)12, 3)}, new TField[]{new TField((byte)10, 1)}, new TField[]{new TField((byte)12, 1), new TField((byte)12, 2)}, new TField[]{new TField((byte)12, 1), new TField((byte)12, 2)}, new TField[]{new TField((byte)12, 1), new TField((byte)12, 2), new TField((byte)10, 3)}, new TField[]{new TField((byte)10, 1)}, new TField[]{new TField((byte)10, 1)}, new TField[]{new TField((byte)10, 1)}, new TField[]{new TField((byte)12, 1), new TField((byte)12, 2)}, new TField[0], new TField[]{new TField((byte)8, 1)}, new TField[0], new TField[]{new TField((byte)10, 1)}, new TField[]{new TField((byte)8, 1)}};

   /**
    * Blocking implementation of Iface. Each method returns only after it has read a result,
    * reached the reply's stop marker, or thrown.
    */
   public static class Client extends ServiceClient implements OQaService.Iface {
      public Client(TProtocol prot) {
         // The same protocol object is passed for both constructor arguments. The methods below
         // write requests through oprot_ and read replies through iprot_.
         super(prot, prot);
      }

      /**
       * Sends its arguments as fields 1 and 2 from row 1 and decodes a TPost struct from reply
       * field 0. This method is the template that every other Client method follows; the others
       * differ only in the wire name, the _META row, how each argument is encoded and how field 0
       * is decoded.
       */
      @Override
      public TPost createPost(TPost post, TPostDataOptions postDataOptions) throws TSccException, TException {
         // sendBegin receives the call's wire name as a string literal, so renaming the Java
         // method leaves that name unchanged.
         this.sendBegin("createPost");
         // A null argument is left out of the message entirely, not written as an empty value.
         // createPost(post, null) writes only field 1 and then the stop marker.
         if(post != null) {
            this.oprot_.writeFieldBegin(OQaService._META[1][0]);
            post.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         if(postDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[1][1]);
            postDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         // The stop marker ends the argument struct, so it must follow the last optional field and
         // come before sendEnd.
         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         // Each pass reads one field header and either returns, throws, or skips the field's body
         // before reading the next header.
         while(true) {
            TField field = this.iprot_.readFieldBegin();
            // Type 0 is the stop marker. Reaching it without a usable field 0 or 1 means the reply
            // held neither a result nor an error, so the call returns null and callers must allow
            // for that.
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TPost result;
            TSccException sccException;
            switch(field.id) {
            // Field 0 carries the success value and is accepted only with type 12, a struct. Any
            // other type has its body skipped and the loop continues, so a mistyped result ends up
            // as a null return.
            case 0:
               if(field.type == 12) {
                  result = new TPost();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            // Field 1 carries the service error: a type-12 body is read into a TSccException and
            // thrown to the caller as a checked exception.
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            // Field ids other than 0 and 1 are skipped according to their type, so a reply with
            // extra fields still decodes.
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            // Only reached after a skip. The return and throw branches leave the loop before it.
            this.iprot_.readFieldEnd();
         }
      }

      /**
       * The id is a boxed Long, so null sends no field 1. getPost(42L, null) writes field 1 as
       * type 10 with value 42, then the stop marker.
       */
      @Override
      public TPost getPost(Long id, TPostDataOptions postDataOptions) throws TSccException, TException {
         this.sendBegin("getPost");
         if(id != null) {
            this.oprot_.writeFieldBegin(OQaService._META[2][0]);
            // longValue() unboxes the id only after the null check above, so a null id never
            // reaches writeI64.
            this.oprot_.writeI64(id.longValue());
            this.oprot_.writeFieldEnd();
         }

         if(postDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[2][1]);
            postDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TPost result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               // The same struct-only rule as createPost applies here: a TPost in field 0 is
               // returned, and a field 0 of any other type is skipped.
               if(field.type == 12) {
                  result = new TPost();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends three fields from row 9: a reply struct, a list of enum values, and a
       * TReplyDataOptions struct. It decodes a TReply struct from field 0.
       */
      @Override
      public TReply createReply(TReply reply, List<TReplySync> syncs, TReplyDataOptions replyDataOptions) throws TSccException, TException {
         this.sendBegin("createReply");
         if(reply != null) {
            this.oprot_.writeFieldBegin(OQaService._META[9][0]);
            reply.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         // syncs is sent as field 2 of type 15: a list header declaring element type 8 and the
         // list size, then each element's int from getValue().
         if(syncs != null) {
            this.oprot_.writeFieldBegin(OQaService._META[9][1]);
            // The header carries syncs.size() before any element is written. Two elements with
            // values 1 and 3 produce header (8, 2) followed by 1 and 3. An empty list still sends
            // a header with size 0, which differs from a null list, where no field is written at
            // all.
            this.oprot_.writeListBegin(new ListMeta((byte)8, syncs.size()));
            Iterator iterator = syncs.iterator();

            while(iterator.hasNext()) {
               // Each element must be non-null; a null element makes sync.getValue() throw
               // NullPointerException partway through the message.
               TReplySync sync = (TReplySync)iterator.next();
               this.oprot_.writeI32(sync.getValue());
            }

            this.oprot_.writeListEnd();
            this.oprot_.writeFieldEnd();
         }

         if(replyDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[9][2]);
            replyDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TReply result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               // Field 0 here holds a TReply struct, read through its own read() method.
               if(field.type == 12) {
                  result = new TReply();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * The only argument is an i64 id from row 15. The call has no result field.
       */
      @Override
      public void acceptReply(Long replyId) throws TSccException, TException {
         this.sendBegin("acceptReply");
         if(replyId != null) {
            this.oprot_.writeFieldBegin(OQaService._META[15][0]);
            this.oprot_.writeI64(replyId.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         // For this call, reaching the stop marker is the normal success path: it calls receiveEnd
         // and returns with nothing.
         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return;
            }

            switch(field.id) {
            // There is no case 0, so a field 0 in the reply falls to default and is skipped; only
            // field 1 can change the outcome.
            case 1:
               if(field.type == 12) {
                  TSccException sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends the id as the i64 described by row 14 and returns a Long decoded from field 0.
       */
      @Override
      public Long toggleReplyFavor(Long replyId) throws TSccException, TException {
         this.sendBegin("toggleReplyFavor");
         if(replyId != null) {
            this.oprot_.writeFieldBegin(OQaService._META[14][0]);
            this.oprot_.writeI64(replyId.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TSccException sccException;
            switch(field.id) {
            case 0:
               // Field 0 is accepted only as type 10 and read as a 64-bit integer, then boxed. If
               // the reply has no such field, the method returns null, so unboxing the result
               // directly can throw.
               if(field.type == 10) {
                  long value = this.iprot_.readI64();
                  return Long.valueOf(value);
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Takes the same single i64 argument as acceptReply, but through row 16 and a different wire
       * name. Unlike acceptReply, it expects a result in field 0.
       */
      @Override
      public Integer newAcceptReply(Long replyId) throws TSccException, TException {
         this.sendBegin("newAcceptReply");
         if(replyId != null) {
            this.oprot_.writeFieldBegin(OQaService._META[16][0]);
            this.oprot_.writeI64(replyId.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TSccException sccException;
            switch(field.id) {
            case 0:
               // The result here is a 32-bit value: field 0 must be type 8 and is read with
               // readI32. A Long from toggleReplyFavor and an Integer from this call are not
               // interchangeable.
               if(field.type == 8) {
                  int value = this.iprot_.readI32();
                  return Integer.valueOf(value);
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * The single Long argument goes out as the i64 field 1 described by row 10. The call has no
       * result field, so success is the stop marker.
       */
      @Override
      public void removeReply(Long postId) throws TSccException, TException {
         this.sendBegin("removeReply");
         if(postId != null) {
            this.oprot_.writeFieldBegin(OQaService._META[10][0]);
            this.oprot_.writeI64(postId.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return;
            }

            // As in every call without a result, only the error field is checked, and field 0 is
            // skipped if present.
            switch(field.id) {
            case 1:
               if(field.type == 12) {
                  TSccException sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Both arguments are structs serialized by their own write(); row 11 gives them ids 1 and 2.
       * The reply is a TReplyPage struct.
       */
      @Override
      public TReplyPage queryReply(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions) throws TSccException, TException {
         this.sendBegin("queryReply");
         if(replyQuery != null) {
            this.oprot_.writeFieldBegin(OQaService._META[11][0]);
            replyQuery.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         if(replyDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[11][1]);
            replyDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TReplyPage result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  // A new TReplyPage is filled from the stream only after the type check, so a
                  // mistyped field 0 never creates a partial object.
                  result = new TReplyPage();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Uses row 8. queryPost, queryMyPostList and searchPost send the same argument shapes and
       * decode the same TPostPage; they differ only in wire name and _META row, so keep each one's
       * row and name together when editing.
       */
      @Override
      public TPostPage queryPost(TPostQuery postQuery, TPostDataOptions postDataOptions) throws TSccException, TException {
         this.sendBegin("queryPost");
         if(postQuery != null) {
            this.oprot_.writeFieldBegin(OQaService._META[8][0]);
            postQuery.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         if(postDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[8][1]);
            postDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TPostPage result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  result = new TPostPage();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends one i64 id from row 3 and expects no result; any failure arrives as a TSccException
       * in field 1.
       */
      @Override
      public void removePost(Long postId) throws TSccException, TException {
         this.sendBegin("removePost");
         if(postId != null) {
            this.oprot_.writeFieldBegin(OQaService._META[3][0]);
            this.oprot_.writeI64(postId.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return;
            }

            switch(field.id) {
            case 1:
               if(field.type == 12) {
                  TSccException sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends an i64 id as field 1 and a TPostDetailDataOptions struct as field 2, both from row
       * 4. It decodes a TPostDetail struct.
       */
      @Override
      public TPostDetail getPostDetail(Long postId, TPostDetailDataOptions postDataOptions) throws TSccException, TException {
         this.sendBegin("getPostDetail");
         // Either argument may be null on its own. getPostDetail(null, opts) sends only field 2.
         if(postId != null) {
            this.oprot_.writeFieldBegin(OQaService._META[4][0]);
            this.oprot_.writeI64(postId.longValue());
            this.oprot_.writeFieldEnd();
         }

         if(postDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[4][1]);
            postDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TPostDetail result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  result = new TPostDetail();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Same encoding as queryPost but uses row 6 and its own wire name.
       */
      @Override
      public TPostPage queryMyPostList(TPostQuery postQuery, TPostDataOptions postDataOptions) throws TSccException, TException {
         this.sendBegin("queryMyPostList");
         if(postQuery != null) {
            this.oprot_.writeFieldBegin(OQaService._META[6][0]);
            postQuery.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         // The data options struct is optional and independent of the query. With both arguments
         // null, the request is just the stop marker.
         if(postDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[6][1]);
            postDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TPostPage result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  result = new TPostPage();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Same encoding as queryPost but uses row 17 and its own wire name.
       */
      @Override
      public TPostPage searchPost(TPostQuery postQuery, TPostDataOptions postDataOptions) throws TSccException, TException {
         this.sendBegin("searchPost");
         if(postQuery != null) {
            this.oprot_.writeFieldBegin(OQaService._META[17][0]);
            postQuery.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         if(postDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[17][1]);
            postDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TPostPage result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  result = new TPostPage();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends one string argument and decodes a list of TPostSuggest structs.
       */
      @Override
      public List<TPostSuggest> suggest(String queryTxt) throws TSccException, TException {
         this.sendBegin("suggest");
         // queryTxt is written as field 1 of type 11 with writeString. An empty string is still
         // sent; only null is left out.
         if(queryTxt != null) {
            this.oprot_.writeFieldBegin(OQaService._META[5][0]);
            this.oprot_.writeString(queryTxt);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TSccException sccException;
            ArrayList<TPostSuggest> list;
            switch(field.id) {
            case 0:
               // The result must be a list, type 15. readListBegin returns the element count,
               // which both presizes the ArrayList and bounds the loop. A count of 0 gives an
               // empty list, which differs from the null returned when field 0 is missing.
               if(field.type == 15) {
                  ListMeta listMeta = this.iprot_.readListBegin();
                  list = new ArrayList<TPostSuggest>(listMeta.size);

                  for(int i = 0; i < listMeta.size; ++i) {
                     // Each element is read as its own struct into a new TPostSuggest, in the
                     // order the elements appear.
                     TPostSuggest suggestion = new TPostSuggest();
                     suggestion.read(this.iprot_);
                     list.add(suggestion);
                  }

                  // readListEnd balances readListBegin once every counted element has been
                  // consumed.
                  this.iprot_.readListEnd();
                  return list;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Takes no arguments and uses no _META row, so the request body is just the stop marker.
       */
      @Override
      public List<String> getTagList() throws TSccException, TException {
         this.sendBegin("getTagList");
         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TSccException sccException;
            ArrayList<String> list;
            switch(field.id) {
            case 0:
               // Elements of this list are plain strings read with readString rather than structs.
               // A reply listing three tags returns an ArrayList of size 3 in wire order.
               if(field.type == 15) {
                  ListMeta listMeta = this.iprot_.readListBegin();
                  list = new ArrayList<String>(listMeta.size);

                  for(int i = 0; i < listMeta.size; ++i) {
                     String tag = this.iprot_.readString();
                     list.add(tag);
                  }

                  this.iprot_.readListEnd();
                  return list;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Takes no arguments and decodes a single TQaIndex struct from field 0.
       */
      @Override
      public TQaIndex qaIndex() throws TSccException, TException {
         this.sendBegin("qaIndex");
         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TQaIndex result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               // As with other struct results, a type other than 12 is skipped, and the call may
               // then return null.
               if(field.type == 12) {
                  result = new TQaIndex();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends one enum argument and decodes a list of TMaster structs.
       */
      @Override
      public List<TMaster> queryMasterList(TMasterTimeSlot timeSlot) throws TSccException, TException {
         this.sendBegin("queryMasterList");
         // The enum is sent as its int from getValue(), as field 1 of type 8 from row 22. A null
         // timeSlot omits the field.
         if(timeSlot != null) {
            this.oprot_.writeFieldBegin(OQaService._META[22][0]);
            this.oprot_.writeI32(timeSlot.getValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TSccException sccException;
            ArrayList<TMaster> list;
            switch(field.id) {
            case 0:
               // The list is decoded element by element into TMaster structs, using the count from
               // readListBegin as the loop bound.
               if(field.type == 15) {
                  ListMeta listMeta = this.iprot_.readListBegin();
                  list = new ArrayList<TMaster>(listMeta.size);

                  for(int i = 0; i < listMeta.size; ++i) {
                     TMaster master = new TMaster();
                     master.read(this.iprot_);
                     list.add(master);
                  }

                  this.iprot_.readListEnd();
                  return list;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Takes no arguments and returns a Boolean from field 0.
       */
      @Override
      public Boolean isUserDataComplete() throws TSccException, TException {
         this.sendBegin("isUserDataComplete");
         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TSccException sccException;
            switch(field.id) {
            case 0:
               // Field 0 must be type 2 and is read with readBool. The boxed result is null when
               // the reply has no such field, so callers should not unbox it without a check.
               if(field.type == 2) {
                  boolean value = this.iprot_.readBool();
                  return Boolean.valueOf(value);
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends an enum as an int via row 19 and expects no result.
       */
      @Override
      public void callbackForHelp(TMessageDealType type) throws TSccException, TException {
         this.sendBegin("callbackForHelp");
         // Same enum encoding as queryMasterList: getValue() written as a type-8 field, left out
         // when type is null.
         if(type != null) {
            this.oprot_.writeFieldBegin(OQaService._META[19][0]);
            this.oprot_.writeI32(type.getValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         // Success is the stop marker; only a field 1 error changes the outcome.
         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return;
            }

            switch(field.id) {
            case 1:
               if(field.type == 12) {
                  TSccException sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Sends an i64 id from row 21 and decodes a list of TBoardUser structs.
       */
      @Override
      public List<TBoardUser> getAskedHelpers(Long postId) throws TSccException, TException {
         this.sendBegin("getAskedHelpers");
         if(postId != null) {
            this.oprot_.writeFieldBegin(OQaService._META[21][0]);
            this.oprot_.writeI64(postId.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TSccException sccException;
            ArrayList<TBoardUser> list;
            switch(field.id) {
            case 0:
               // The list is handled like the other struct lists: presized from the header count,
               // filled by reading one struct per element, then closed with readListEnd.
               if(field.type == 15) {
                  ListMeta listMeta = this.iprot_.readListBegin();
                  list = new ArrayList<TBoardUser>(listMeta.size);

                  for(int i = 0; i < listMeta.size; ++i) {
                     TBoardUser user = new TBoardUser();
                     user.read(this.iprot_);
                     list.add(user);
                  }

                  this.iprot_.readListEnd();
                  return list;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Extends queryMyPostList with a third argument. The three fields come from row 7, with ids
       * 1, 2 and 3.
       */
      @Override
      public TPostPage queryMyPostListByUserId(TPostQuery postQuery, TPostDataOptions postDataOptions, Long uid) throws TSccException, TException {
         this.sendBegin("queryMyPostListByUserId");
         if(postQuery != null) {
            this.oprot_.writeFieldBegin(OQaService._META[7][0]);
            postQuery.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         if(postDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[7][1]);
            postDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         // uid is written last, as i64 field 3. Each of the three arguments is left out
         // independently when null, so the server may receive any subset of them.
         if(uid != null) {
            this.oprot_.writeFieldBegin(OQaService._META[7][2]);
            this.oprot_.writeI64(uid.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TPostPage result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  result = new TPostPage();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Same encoding as queryReply but uses row 12 and its own wire name. The reply is a
       * TReplyPage.
       */
      @Override
      public TReplyPage queryMyReplyList(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions) throws TSccException, TException {
         this.sendBegin("queryMyReplyList");
         if(replyQuery != null) {
            this.oprot_.writeFieldBegin(OQaService._META[12][0]);
            replyQuery.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         // The options struct is optional here too; without it the request holds only the query
         // field, or nothing at all.
         if(replyDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[12][1]);
            replyDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TReplyPage result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  result = new TReplyPage();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }

      /**
       * Adds a uid to queryMyReplyList. Row 13 gives the fields ids 1, 2 and 3, with the i64 last.
       */
      @Override
      public TReplyPage queryMyReplyListByUserId(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions, Long uid) throws TSccException, TException {
         this.sendBegin("queryMyReplyListByUserId");
         if(replyQuery != null) {
            this.oprot_.writeFieldBegin(OQaService._META[13][0]);
            replyQuery.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         if(replyDataOptions != null) {
            this.oprot_.writeFieldBegin(OQaService._META[13][1]);
            replyDataOptions.write(this.oprot_);
            this.oprot_.writeFieldEnd();
         }

         // The uid field mirrors the one in queryMyPostListByUserId: a type-10 value with id 3,
         // written only when uid is non-null.
         if(uid != null) {
            this.oprot_.writeFieldBegin(OQaService._META[13][2]);
            this.oprot_.writeI64(uid.longValue());
            this.oprot_.writeFieldEnd();
         }

         this.oprot_.writeFieldStop();
         this.sendEnd();
         this.receiveBegin();

         while(true) {
            TField field = this.iprot_.readFieldBegin();
            if(field.type == 0) {
               this.receiveEnd();
               return null;
            }

            TReplyPage result;
            TSccException sccException;
            switch(field.id) {
            case 0:
               if(field.type == 12) {
                  result = new TReplyPage();
                  result.read(this.iprot_);
                  return result;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            case 1:
               if(field.type == 12) {
                  sccException = new TSccException();
                  sccException.read(this.iprot_);
                  throw sccException;
               }

               ProtocolUtil.skip(this.iprot_, field.type);
               break;
            default:
               ProtocolUtil.skip(this.iprot_, field.type);
            }

            this.iprot_.readFieldEnd();
         }
      }
   }

   /**
    * Asynchronous declarations of the same operations. Each takes an ActionCallback as its last
    * parameter and returns a Future of the blocking result type, with Void for calls that return
    * nothing. They declare only TException, not TSccException.
    */
   public interface AsyncIface {
      Future<TPost> createPost(TPost post, TPostDataOptions postDataOptions, ActionCallback<TPost> callback) throws TException;

      Future<TPost> getPost(Long id, TPostDataOptions postDataOptions, ActionCallback<TPost> callback) throws TException;

      Future<TReply> createReply(TReply reply, List<TReplySync> syncs, TReplyDataOptions replyDataOptions, ActionCallback<TReply> callback) throws TException;

      /**
       * Void stands in for the absent result of the blocking acceptReply.
       */
      Future<Void> acceptReply(Long replyId, ActionCallback<Void> callback) throws TException;

      Future<Long> toggleReplyFavor(Long replyId, ActionCallback<Long> callback) throws TException;

      Future<Integer> newAcceptReply(Long replyId, ActionCallback<Integer> callback) throws TException;

      Future<Void> removeReply(Long postId, ActionCallback<Void> callback) throws TException;

      Future<TReplyPage> queryReply(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions, ActionCallback<TReplyPage> callback) throws TException;

      Future<TPostPage> queryPost(TPostQuery postQuery, TPostDataOptions postDataOptions, ActionCallback<TPostPage> callback) throws TException;

      Future<Void> removePost(Long postId, ActionCallback<Void> callback) throws TException;

      Future<TPostDetail> getPostDetail(Long postId, TPostDetailDataOptions postDataOptions, ActionCallback<TPostDetail> callback) throws TException;

      Future<List<TPostSuggest>> suggest(String queryTxt, ActionCallback<List<TPostSuggest>> callback) throws TException;

      Future<TPostPage> queryMyPostList(TPostQuery postQuery, TPostDataOptions postDataOptions, ActionCallback<TPostPage> callback) throws TException;

      /**
       * Parameter order matches the blocking form, with the callback appended after uid.
       */
      Future<TPostPage> queryMyPostListByUserId(TPostQuery postQuery, TPostDataOptions postDataOptions, Long uid, ActionCallback<TPostPage> callback) throws TException;

      Future<TReplyPage> queryMyReplyList(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions, ActionCallback<TReplyPage> callback) throws TException;

      Future<TReplyPage> queryMyReplyListByUserId(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions, Long uid, ActionCallback<TReplyPage> callback) throws TException;

      Future<TPostPage> searchPost(TPostQuery postQuery, TPostDataOptions postDataOptions, ActionCallback<TPostPage> callback) throws TException;

      /**
       * Calls without arguments take only the callback.
       */
      Future<List<String>> getTagList(ActionCallback<List<String>> callback) throws TException;

      Future<Boolean> isUserDataComplete(ActionCallback<Boolean> callback) throws TException;

      Future<TQaIndex> qaIndex(ActionCallback<TQaIndex> callback) throws TException;

      Future<List<TMaster>> queryMasterList(TMasterTimeSlot timeSlot, ActionCallback<List<TMaster>> callback) throws TException;

      /**
       * Another operation without a result, hence Future<Void>.
       */
      Future<Void> callbackForHelp(TMessageDealType type, ActionCallback<Void> callback) throws TException;

      Future<List<TBoardUser>> getAskedHelpers(Long postId, ActionCallback<List<TBoardUser>> callback) throws TException;
   }

   /**
    * Blocking contract that Client implements. The boxed parameter and return types allow null:
    * Client treats a null argument as an omitted field and returns null when the reply has no
    * result field.
    */
   public interface Iface {
      TPost createPost(TPost post, TPostDataOptions postDataOptions) throws TSccException, TException;

      TPost getPost(Long id, TPostDataOptions postDataOptions) throws TSccException, TException;

      /**
       * The list parameter is sent element by element as ints, so its elements must be non-null.
       */
      TReply createReply(TReply reply, List<TReplySync> syncs, TReplyDataOptions replyDataOptions) throws TSccException, TException;

      void acceptReply(Long replyId) throws TSccException, TException;

      /**
       * The result is boxed and may be null if the reply omits it.
       */
      Long toggleReplyFavor(Long replyId) throws TSccException, TException;

      Integer newAcceptReply(Long replyId) throws TSccException, TException;

      /**
       * The Long argument is sent as a single i64 field; the call returns nothing on success.
       */
      void removeReply(Long postId) throws TSccException, TException;

      TReplyPage queryReply(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions) throws TSccException, TException;

      TPostPage queryPost(TPostQuery postQuery, TPostDataOptions postDataOptions) throws TSccException, TException;

      void removePost(Long postId) throws TSccException, TException;

      TPostDetail getPostDetail(Long postId, TPostDetailDataOptions postDataOptions) throws TSccException, TException;

      List<TPostSuggest> suggest(String queryTxt) throws TSccException, TException;

      TPostPage queryMyPostList(TPostQuery postQuery, TPostDataOptions postDataOptions) throws TSccException, TException;

      /**
       * The uid argument may be null and is then left out of the request.
       */
      TPostPage queryMyPostListByUserId(TPostQuery postQuery, TPostDataOptions postDataOptions, Long uid) throws TSccException, TException;

      TReplyPage queryMyReplyList(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions) throws TSccException, TException;

      TReplyPage queryMyReplyListByUserId(TReplyQuery replyQuery, TReplyDataOptions replyDataOptions, Long uid) throws TSccException, TException;

      TPostPage searchPost(TPostQuery postQuery, TPostDataOptions postDataOptions) throws TSccException, TException;

      List<String> getTagList() throws TSccException, TException;

      /**
       * A null return means the reply held no boolean value.
       */
      Boolean isUserDataComplete() throws TSccException, TException;

      TQaIndex qaIndex() throws TSccException, TException;

      /**
       * The enum argument is sent as its integer value.
       */
      List<TMaster> queryMasterList(TMasterTimeSlot timeSlot) throws TSccException, TException;

      void callbackForHelp(TMessageDealType type) throws TSccException, TException;

      /**
       * Returns null rather than an empty list when the reply has no list field.
       */
      List<TBoardUser> getAskedHelpers(Long postId) throws TSccException, TException;
   }
}
