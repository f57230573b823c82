/*
 * Declares the calendar service as a blocking interface and a callback-based interface, plus a
 * synchronous Client that carries out each blocking call over a protocol. Each Client method opens
 * a message named after the method and writes its non-null arguments as fields tagged from one row
 * of _META. It then ends the message and reads reply fields until STOP. Field 0 holds the result
 * struct, which is returned at once. Field 1 holds a TSccException, which is read and thrown, and
 * any other field is skipped. Every method finishes sending its request before it reads any of the
 * reply, using the oprot_ and iprot_ protocols inherited from ServiceClient.
 */
package com.belnevia.scc.api.open.calendar;

import com.belnevia.scc.api.type.TSccException;

public class OCalendarService{

  /**
   * Argument descriptors, one row per method, by position: 0 index (no arguments), 1
   * getCalendarByTime, 2 queryEvents, 3 saveEvent, 4 getEvent, 5 deleteEvent, 6 addRemind, 7
   * unRemind, 8 getWeekEvent, 9 getSyncEvents. The row order differs from the Iface declaration
   * order, so adding or moving a row means checking the row index hard-coded in each Client
   * method.
   */
  public static unnamed.TField[][] _META= new unnamed.TField[][] {
    new unnamed.TField[]{},
    new unnamed.TField[]{new unnamed.TField((byte) 8, (short) 1),new unnamed.TField((byte) 8, (short) 2)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1),new unnamed.TField((byte) 11, (short) 2),new unnamed.TField((byte) 11, (short) 3),new unnamed.TField((byte) 10, (short) 4),new unnamed.TField((byte) 8, (short) 5)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1),new unnamed.TField((byte) 10, (short) 2)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1)},
    new unnamed.TField[]{new unnamed.TField((byte) 10, (short) 1)}
  };

  /**
   * Blocking contract. A service-side failure arrives as a TSccException decoded from reply field
   * 1, while protocol and transport problems surface as TException.
   */
  public interface Iface {

    public TCalendarIndex index () throws TSccException, org.apache.thrift.TException;


    public TCalendarIndex getCalendarByTime (Integer startTime,Integer endTime) throws TSccException, org.apache.thrift.TException;


    public TEventColumn queryEvents (Long calendarId) throws TSccException, org.apache.thrift.TException;


    public TCalendarEvent getEvent (Long calendarId,Long eventId) throws TSccException, org.apache.thrift.TException;


    public TCalendarEvent saveEvent (Long eventId,String uuid,String content,Long time,Integer base) throws TSccException, org.apache.thrift.TException;


    public void deleteEvent (Long eventId) throws TSccException, org.apache.thrift.TException;


    public TSyncEvent getSyncEvents (Long time) throws TSccException, org.apache.thrift.TException;


    public TWeekEvent getWeekEvent (Long time) throws TSccException, org.apache.thrift.TException;


    public void addRemind (Long time) throws TSccException, org.apache.thrift.TException;


    public void unRemind (Long calendarId) throws TSccException, org.apache.thrift.TException;


  }

  /**
   * Callback contract with the same operations. Each method takes an ActionCallback typed like the
   * blocking result and returns a Future of that type; operations with no result use Void.
   */
  public interface AsyncIface {
    public java.util.concurrent.Future<TCalendarIndex> index (unnamed.ActionCallback<TCalendarIndex> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<TCalendarIndex> getCalendarByTime (Integer startTime,Integer endTime,unnamed.ActionCallback<TCalendarIndex> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<TEventColumn> queryEvents (Long calendarId,unnamed.ActionCallback<TEventColumn> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<TCalendarEvent> getEvent (Long calendarId,Long eventId,unnamed.ActionCallback<TCalendarEvent> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<TCalendarEvent> saveEvent (Long eventId,String uuid,String content,Long time,Integer base,unnamed.ActionCallback<TCalendarEvent> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<Void> deleteEvent (Long eventId,unnamed.ActionCallback<Void> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<TSyncEvent> getSyncEvents (Long time,unnamed.ActionCallback<TSyncEvent> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<TWeekEvent> getWeekEvent (Long time,unnamed.ActionCallback<TWeekEvent> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<Void> addRemind (Long time,unnamed.ActionCallback<Void> callback) throws org.apache.thrift.TException;

    public java.util.concurrent.Future<Void> unRemind (Long calendarId,unnamed.ActionCallback<Void> callback) throws org.apache.thrift.TException;

  }

  public static class Client extends unnamed.ServiceClient implements Iface {
    /**
     * The same protocol object is passed as both input and output, so the request and the reply
     * travel over one transport.
     */
    public Client(unnamed.TProtocol prot)
    {
      super(prot, prot);
    }

    @Override
    public TCalendarIndex index() throws TSccException, org.apache.thrift.TException
    {
      // index takes no arguments, so the message begins and is followed at once by the stop
      // marker, giving an empty request body that matches the empty row 0.
      sendBegin("index");
      oprot_.writeFieldStop();
      sendEnd();
      // receiveBegin is called only after sendEnd, so the whole request is written before any of
      // the reply is read.
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          // The result struct is read into a fresh TCalendarIndex and returned immediately,
          // leaving the rest of the loop and the receiveEnd call behind for that path.
          case 0:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TCalendarIndex result = new TCalendarIndex();
              result.read(iprot_);
              return result;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          // A service error comes back as a struct in field 1. It is fully decoded before being
          // thrown, so the caller gets the server's exception fields.
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      // Reached only when STOP arrives with neither a result nor an exception, in which case the
      // caller gets null rather than an error.
      receiveEnd();
      return null;
    }

    @Override
    public TCalendarIndex getCalendarByTime(Integer startTime,Integer endTime) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("getCalendarByTime");
      // Null arguments are left out, not sent as defaults: startTime 100 with endTime null writes
      // only field 1, and the server sees field 2 as absent.
      if (startTime != null) {
        oprot_.writeFieldBegin(_META[1][0]); {
          oprot_.writeI32(startTime);
        }
        oprot_.writeFieldEnd();
      }
      if (endTime != null) {
        oprot_.writeFieldBegin(_META[1][1]); {
          oprot_.writeI32(endTime);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // The reply is parsed the same way as in index, with field 0 decoded as a TCalendarIndex and
      // field 1 as the exception.
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          case 0:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TCalendarIndex result = new TCalendarIndex();
              result.read(iprot_);
              return result;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
      return null;
    }

    @Override
    public TEventColumn queryEvents(Long calendarId) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("queryEvents");
      // Uses row 2, whose single descriptor carries field id 1 for the calendar id.
      if (calendarId != null) {
        oprot_.writeFieldBegin(_META[2][0]); {
          oprot_.writeI64(calendarId);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          case 0:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TEventColumn result = new TEventColumn();
              result.read(iprot_);
              return result;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
      return null;
    }

    @Override
    public TCalendarEvent getEvent(Long calendarId,Long eventId) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("getEvent");
      if (calendarId != null) {
        // getEvent takes its descriptors from row 4, not row 3; row 3 belongs to saveEvent. Row 4
        // gives calendarId field id 1 and eventId field id 2.
        oprot_.writeFieldBegin(_META[4][0]); {
          oprot_.writeI64(calendarId);
        }
        oprot_.writeFieldEnd();
      }
      if (eventId != null) {
        oprot_.writeFieldBegin(_META[4][1]); {
          oprot_.writeI64(eventId);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          case 0:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TCalendarEvent result = new TCalendarEvent();
              result.read(iprot_);
              return result;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
      return null;
    }

    @Override
    public TCalendarEvent saveEvent(Long eventId,String uuid,String content,Long time,Integer base) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("saveEvent");
      if (eventId != null) {
        // saveEvent writes up to five fields from row 3 in id order 1 to 5: eventId, uuid,
        // content, time and base, each only when non-null. A call with only content set sends just
        // field 3.
        oprot_.writeFieldBegin(_META[3][0]); {
          oprot_.writeI64(eventId);
        }
        oprot_.writeFieldEnd();
      }
      if (uuid != null) {
        oprot_.writeFieldBegin(_META[3][1]); {
          oprot_.writeString(uuid);
        }
        oprot_.writeFieldEnd();
      }
      if (content != null) {
        oprot_.writeFieldBegin(_META[3][2]); {
          oprot_.writeString(content);
        }
        oprot_.writeFieldEnd();
      }
      if (time != null) {
        oprot_.writeFieldBegin(_META[3][3]); {
          oprot_.writeI64(time);
        }
        oprot_.writeFieldEnd();
      }
      if (base != null) {
        oprot_.writeFieldBegin(_META[3][4]); {
          oprot_.writeI32(base);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          case 0:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TCalendarEvent result = new TCalendarEvent();
              result.read(iprot_);
              return result;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
      return null;
    }

    @Override
    public void deleteEvent(Long eventId) throws TSccException, org.apache.thrift.TException
    {
      // deleteEvent returns nothing: its reply loop has no case 0, so a result field, if one is
      // sent, is skipped, and reaching STOP simply returns.
      sendBegin("deleteEvent");
      if (eventId != null) {
        oprot_.writeFieldBegin(_META[5][0]); {
          oprot_.writeI64(eventId);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Field 1 is the only field the reply loop acts on; throwing the decoded TSccException is
        // the only way this call reports a service failure.
        switch(schemeField.id) {
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
    }

    @Override
    public TSyncEvent getSyncEvents(Long time) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("getSyncEvents");
      if (time != null) {
        // getSyncEvents uses the last row, 9, whose descriptor has field id 1 for the time
        // argument.
        oprot_.writeFieldBegin(_META[9][0]); {
          oprot_.writeI64(time);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          case 0:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A TSyncEvent result is decoded in place from the reply stream and returned without
              // further checks.
              TSyncEvent result = new TSyncEvent();
              result.read(iprot_);
              return result;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
      return null;
    }

    @Override
    public TWeekEvent getWeekEvent(Long time) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("getWeekEvent");
      if (time != null) {
        // getWeekEvent takes its single descriptor from row 8, which sits just before
        // getSyncEvents' row even though the interface lists getSyncEvents first.
        oprot_.writeFieldBegin(_META[8][0]); {
          oprot_.writeI64(time);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          case 0:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TWeekEvent result = new TWeekEvent();
              result.read(iprot_);
              return result;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
      return null;
    }

    @Override
    public void addRemind(Long time) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("addRemind");
      if (time != null) {
        // addRemind writes its time argument with the descriptor in row 6; a null time produces a
        // request with only the stop marker.
        oprot_.writeFieldBegin(_META[6][0]); {
          oprot_.writeI64(time);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch(schemeField.id) {
          // As in deleteEvent, a normal reply carries no value, so this loop only watches for the
          // exception in field 1.
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
    }

    @Override
    public void unRemind(Long calendarId) throws TSccException, org.apache.thrift.TException
    {
      sendBegin("unRemind");
      if (calendarId != null) {
        // unRemind sends its single argument with row 7's descriptor, field id 1.
        oprot_.writeFieldBegin(_META[7][0]); {
          oprot_.writeI64(calendarId);
        }
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while(true)
      {
        unnamed.TField schemeField = iprot_.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Any field other than 1 is skipped, so a reply made up only of the stop marker completes
        // the call without error.
        switch(schemeField.id) {
          case 1:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
            }
            break;
          default:
            unnamed.ProtocolUtil.skip(iprot_, schemeField.type);
        } //switch
        iprot_.readFieldEnd();
      } //while
      receiveEnd();
    }

  }


}
