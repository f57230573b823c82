/*
 * Defines a rating service's blocking and callback-style call contracts, and a blocking client
 * that carries them over a field-tagged protocol. Each Client method writes a request named after
 * the call, with its non-null arguments as numbered fields whose headers come from the shared
 * _META table. It then reads reply fields until the stop marker. A reply field 0 of the expected
 * type becomes the return value, a struct in field 1 is decoded into a TSccException and thrown,
 * and anything else is skipped. Each call sends its request and then waits for the reply on the
 * inherited protocol objects, so one call finishes before the next starts.
 */
package com.belnevia.msc.openapi.Rating;

import com.belnevia.msc.openapi.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * Groups the two call contracts, the blocking client and the argument header table; the only state
 * it holds itself is the static _META.
 */
public class TRatingService {

  /**
   * Blocking contract: each method returns the reply's result or throws the TSccException decoded
   * from the reply.
   */
  public static interface Iface {
  
    public Long increaseRating(String scope, String targetId, Long vote, String t) throws TSccException, TException;
    
    public Long decreaseRating(String scope, String targetId) throws TSccException, TException;
    
    public Long loadRating(String scope, String targetId, String t) throws TSccException, TException;
    
    public TRatingDetail getRatingDetail(String scope, String targetId) throws TSccException, TException;
    
    public TRatingRev increaseRatingWithRev(String scope, String targetId, Long revision, String t) throws TSccException, TException;
    
  }

  /**
   * Callback-style counterpart of Iface: the same arguments plus an ActionCallback typed to the
   * result, returning a Future of that result; TSccException is not part of these signatures, only
   * TException.
   */
  public static interface AsyncIface {
  
    public Future<Long> increaseRating(String scope, String targetId, Long vote, String t, ActionCallback<Long> callback) throws TException;
    
    public Future<Long> decreaseRating(String scope, String targetId, ActionCallback<Long> callback) throws TException;
    
    public Future<Long> loadRating(String scope, String targetId, String t, ActionCallback<Long> callback) throws TException;
    
    public Future<TRatingDetail> getRatingDetail(String scope, String targetId, ActionCallback<TRatingDetail> callback) throws TException;
    
    public Future<TRatingRev> increaseRatingWithRev(String scope, String targetId, Long revision, String t, ActionCallback<TRatingRev> callback) throws TException;
    
  }

  /**
   * Blocking implementation of Iface; every method follows the same write-then-read pattern and
   * differs only in its _META row, its argument types and how reply field 0 is decoded.
   */
  public static class Client extends ServiceClient implements Iface {
    public Client(TProtocol protocol) {
      // The one protocol is passed to ServiceClient for both directions, so requests and replies
      // use the same protocol object.
      super(protocol, protocol);
    }

    /**
     * Sends scope, targetId, vote and t as fields 1 to 4 using _META row 2, which is the
     * increaseRating row, and returns the I64 in reply field 0.
     */
    @Override
    public Long increaseRating(String scope, String targetId, Long vote, String t) throws TSccException, TException {
      // The method name goes out as this string literal, so renaming the Java method does not
      // change what is sent.
      sendBegin("increaseRating");
      // A null argument is left out of the request entirely, with no header, rather than being
      // encoded as an empty value.
      if (scope != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeString(scope);
        oprot_.writeFieldEnd();
      }
      if (targetId != null) {
        oprot_.writeFieldBegin(_META[2][1]);
        oprot_.writeString(targetId);
        oprot_.writeFieldEnd();
      }
      if (vote != null) {
        // The header at _META[2][2] declares type 10, matching the writeI64 that follows; the
        // header type and the write call must change together.
        oprot_.writeFieldBegin(_META[2][2]);
        oprot_.writeI64(vote);
        oprot_.writeFieldEnd();
      }
      if (t != null) {
        oprot_.writeFieldBegin(_META[2][3]);
        oprot_.writeString(t);
        oprot_.writeFieldEnd();
      }
      // The stop field closes the argument list, in the same way the reply loop below stops at a
      // field of type 0.
      oprot_.writeFieldStop();
      sendEnd();
      
      receiveBegin();
      // Reads reply fields one at a time; a field of type 0 is the stop marker and ends the loop.
      while (true) {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { 
          break;
        }
        // Labelled loop that runs once: every branch leaves by break _LOOP, return or throw, so it
        // only gives the branches a shared exit to readFieldEnd.
        _LOOP: for (;;)
        {
          switch (__field.id)
          {
            case 0: 
              // Field 0 holds the result; type 10 is what readI64 decodes, so it is returned at
              // once, while a field 0 of any other type is skipped rather than misread.
              if (__field.type == 10) {
                Long success = iprot_.readI64();
                
                return success;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            case 1: 
              // Field 1 of type 12 is a struct holding the service's exception; it is decoded into
              // a new TSccException and thrown to the caller.
              if (__field.type == 12) {
                TSccException e = new TSccException();
                e.read(iprot_);
                
                throw e;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            // Unknown ids are skipped according to their type, so the stream stays aligned for the
            // next field.
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break _LOOP;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the reply ends without a result field or an exception field, so callers
      // of every Client method can receive null.
      return null;
    }
    
    /**
     * Same pattern with two string arguments taken from _META row 4, the decreaseRating row; reply
     * field 0 is an I64.
     */
    @Override
    public Long decreaseRating(String scope, String targetId) throws TSccException, TException {
      sendBegin("decreaseRating");
      if (scope != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeString(scope);
        oprot_.writeFieldEnd();
      }
      if (targetId != null) {
        oprot_.writeFieldBegin(_META[4][1]);
        oprot_.writeString(targetId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      
      receiveBegin();
      while (true) {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { 
          break;
        }
        _LOOP: for (;;)
        {
          switch (__field.id)
          {
            case 0: 
              if (__field.type == 10) {
                Long success = iprot_.readI64();
                
                return success;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            case 1: 
              if (__field.type == 12) {
                TSccException e = new TSccException();
                e.read(iprot_);
                
                throw e;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break _LOOP;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * Uses _META row 0 for its three string arguments, even though it is declared third in Iface.
     */
    @Override
    public Long loadRating(String scope, String targetId, String t) throws TSccException, TException {
      sendBegin("loadRating");
      if (scope != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        oprot_.writeString(scope);
        oprot_.writeFieldEnd();
      }
      if (targetId != null) {
        oprot_.writeFieldBegin(_META[0][1]);
        oprot_.writeString(targetId);
        oprot_.writeFieldEnd();
      }
      if (t != null) {
        oprot_.writeFieldBegin(_META[0][2]);
        oprot_.writeString(t);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      
      receiveBegin();
      while (true) {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { 
          break;
        }
        _LOOP: for (;;)
        {
          switch (__field.id)
          {
            case 0: 
              if (__field.type == 10) {
                Long success = iprot_.readI64();
                
                return success;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            case 1: 
              if (__field.type == 12) {
                TSccException e = new TSccException();
                e.read(iprot_);
                
                throw e;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break _LOOP;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * Sends two strings using _META row 1; the result is a struct rather than a number.
     */
    @Override
    public TRatingDetail getRatingDetail(String scope, String targetId) throws TSccException, TException {
      sendBegin("getRatingDetail");
      if (scope != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeString(scope);
        oprot_.writeFieldEnd();
      }
      if (targetId != null) {
        oprot_.writeFieldBegin(_META[1][1]);
        oprot_.writeString(targetId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      
      receiveBegin();
      while (true) {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { 
          break;
        }
        _LOOP: for (;;)
        {
          switch (__field.id)
          {
            case 0: 
              // The result arrives as type 12 and is decoded by a new TRatingDetail reading its
              // own fields up to its own stop marker.
              if (__field.type == 12) {
                TRatingDetail success = new TRatingDetail();
                success.read(iprot_);
                
                return success;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            case 1: 
              if (__field.type == 12) {
                TSccException e = new TSccException();
                e.read(iprot_);
                
                throw e;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break _LOOP;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * Row 3 has the same shape as row 2: revision goes as field 3 of type 10, and the reply is
     * decoded into a new TRatingRev.
     */
    @Override
    public TRatingRev increaseRatingWithRev(String scope, String targetId, Long revision, String t) throws TSccException, TException {
      sendBegin("increaseRatingWithRev");
      if (scope != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        oprot_.writeString(scope);
        oprot_.writeFieldEnd();
      }
      if (targetId != null) {
        oprot_.writeFieldBegin(_META[3][1]);
        oprot_.writeString(targetId);
        oprot_.writeFieldEnd();
      }
      if (revision != null) {
        oprot_.writeFieldBegin(_META[3][2]);
        oprot_.writeI64(revision);
        oprot_.writeFieldEnd();
      }
      if (t != null) {
        oprot_.writeFieldBegin(_META[3][3]);
        oprot_.writeString(t);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      
      receiveBegin();
      while (true) {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { 
          break;
        }
        _LOOP: for (;;)
        {
          switch (__field.id)
          {
            case 0: 
              if (__field.type == 12) {
                TRatingRev success = new TRatingRev();
                success.read(iprot_);
                
                return success;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            case 1: 
              if (__field.type == 12) {
                TSccException e = new TSccException();
                e.read(iprot_);
                
                throw e;
              } else { 
                 ProtocolUtil.skip(iprot_, __field.type); 
              }
              break _LOOP;
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break _LOOP;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
  }

  /**
   * Client looks up each row by a fixed index, and the row order differs from the method order
   * (increaseRating uses row 2, loadRating row 0), so reordering or inserting rows changes the
   * headers a call sends. Within a row, entry k holds field id k + 1; type 11 pairs with
   * writeString and type 10 with writeI64.
   */
  public static TField[][] _META = {
    // loadRating
      {new TField((byte) 11, (short) 1),
      new TField((byte) 11, (short) 2),
      new TField((byte) 11, (short) 3)
    },
    
    // getRatingDetail
      {new TField((byte) 11, (short) 1),
      new TField((byte) 11, (short) 2)
    },
    
    // increaseRating
      {new TField((byte) 11, (short) 1),
      new TField((byte) 11, (short) 2),
      new TField((byte) 10, (short) 3),
      new TField((byte) 11, (short) 4)
    },
    
    // increaseRatingWithRev
      {new TField((byte) 11, (short) 1),
      new TField((byte) 11, (short) 2),
      new TField((byte) 10, (short) 3),
      new TField((byte) 11, (short) 4)
    },
    
    // decreaseRating
      {new TField((byte) 11, (short) 1),
      new TField((byte) 11, (short) 2)
    }
  };
  
}
