/*
 * Client-side stub for a remote bus-line service. It turns each call into a named request, writes
 * the non-null arguments as numbered fields, then reads a reply struct whose field 0 carries the
 * result and whose field 1 carries a TSccException. Iface lists the blocking operations and
 * AsyncIface their callback and Future forms; Client implements only Iface. Every Client method
 * keeps the same order: sendBegin with the method name, a writeFieldBegin, value and writeFieldEnd
 * for each present argument using its descriptor from the shared _META table, writeFieldStop and
 * sendEnd. It then calls receiveBegin and runs a field loop that returns a value, throws, or falls
 * through to receiveEnd (returning null for the value-returning operations).
 */
package com.belnevia.scc.api.open.bus;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * Groups the descriptor table, the two interfaces and the blocking client under one name; the
 * outer class holds no instance state of its own.
 */
public class OBusService {

  /**
   * Shared table of argument field descriptors, one row per operation, which the Client methods
   * read by index; each TField holds a type byte and a field id, and in each non-empty row the ids
   * run from 1 in argument order. The type byte in each entry matches the write call the client
   * makes for that argument: row 9, for queryDirections, is (11,1),(10,2),(10,3) and pairs with
   * writeString, writeI64, writeI64. Row order does not follow Iface order, since each method
   * picks its row by a literal index, so moving a row means updating those indexes. The table is
   * one static array for all Client instances.
   */
  public static TField[][] _META = new TField[][] {
    new TField[] {},
    new TField[] {},
    new TField[] { new TField((byte)12, 1) },
    new TField[] { new TField((byte)10, 1), new TField((byte)12, 2) },
    new TField[] { new TField((byte)8, 1), new TField((byte)11, 2), new TField((byte)10, 3) },
    new TField[] {},
    new TField[] { new TField((byte)10, 1), new TField((byte)10, 2) },
    new TField[] { new TField((byte)10, 1) },
    new TField[] { new TField((byte)10, 1), new TField((byte)10, 2) },
    new TField[] { new TField((byte)11, 1), new TField((byte)10, 2), new TField((byte)10, 3) },
    new TField[] { new TField((byte)12, 1) },
    new TField[] { new TField((byte)12, 1) },
    new TField[] { new TField((byte)10, 1), new TField((byte)8, 2), new TField((byte)11, 3) },
    new TField[] { new TField((byte)10, 1) },
    new TField[] { new TField((byte)10, 1) },
    new TField[] { new TField((byte)10, 1), new TField((byte)10, 2) },
    new TField[] { new TField((byte)10, 1), new TField((byte)10, 2) },
    new TField[] { new TField((byte)11, 1) },
    new TField[] { new TField((byte)10, 1), new TField((byte)4, 2), new TField((byte)4, 3) },
    new TField[] { new TField((byte)10, 1), new TField((byte)8, 2) }
  };

  /**
   * Blocking form of the service: each method returns once its reply has been read, and may throw
   * TSccException, which Client decodes from reply field 1, or TException from the protocol layer.
   */
  public static interface Iface {

    /**
     * In Client the returned map keeps the order in which the server wrote the entries.
     */
    public Map<Long,String> queryDirections(String name, Long fromId, Long toId) throws TSccException,TException;

    public TLinePage queryLines(TLineQuery query) throws TSccException,TException;

    public TLine getLine(Long id, TBusDataOptions withOptions) throws TSccException,TException;

    /**
     * collect, uncollect, reservation and reportDrivingRecord return nothing; in Client their only
     * reply handling is the exception field.
     */
    public void collect(Long lineId) throws TSccException,TException;

    public void uncollect(Long lineId) throws TSccException,TException;

    public void reservation(Long lineId, Long dateId) throws TSccException,TException;

    public TReservationPage queryReservations(Long lineId, Long fromId) throws TSccException,TException;

    public TReservation getReservation(Long id) throws TSccException,TException;

    public TBusIndex index() throws TSccException,TException;

    public TCarPage queryCars(Long lineId, Long skip) throws TSccException,TException;

    public TCollectPage queryCollectLine(Long from, Long count) throws TSccException,TException;

    public void reportDrivingRecord(Long lineId, Double latitude, Double longitude) throws TSccException,TException;

    public List<TLine> queryDriverLines() throws TSccException,TException;

    public TLineAssessing assessing(Long lineId, Integer score, String content) throws TSccException,TException;

    public TLineAssessingPage queryLineAssessing(TLineAssessingQuery query) throws TSccException,TException;

    public TLineAssessingPage queryMyAssessing(TLineAssessingQuery query) throws TSccException,TException;

    public List<TReservationDate> queryReservationDate(Long lineId, TLineRunTime runTime) throws TSccException,TException;

    public List<TReservation> refresh() throws TSccException,TException;

    public List<String> suggest(String key) throws TSccException,TException;

    public List<TLine> getLines(TLineRunTime runTime, String origin, Long destination) throws TSccException,TException;
  }

  /**
   * Callback form of the same operations in the same order; each takes an ActionCallback typed
   * like the Iface result (Void for the void operations) and returns a Future of that type. Only
   * TException is declared here, while Iface also declares TSccException.
   */
  public static interface AsyncIface {

    public Future<Map<Long,String>> queryDirections(String name, Long fromId, Long toId,ActionCallback<Map<Long,String>> callback) throws TException;

    public Future<TLinePage> queryLines(TLineQuery query,ActionCallback<TLinePage> callback) throws TException;

    public Future<TLine> getLine(Long id, TBusDataOptions withOptions,ActionCallback<TLine> callback) throws TException;

    public Future<Void> collect(Long lineId,ActionCallback<Void> callback) throws TException;

    public Future<Void> uncollect(Long lineId,ActionCallback<Void> callback) throws TException;

    public Future<Void> reservation(Long lineId, Long dateId,ActionCallback<Void> callback) throws TException;

    public Future<TReservationPage> queryReservations(Long lineId, Long fromId,ActionCallback<TReservationPage> callback) throws TException;

    public Future<TReservation> getReservation(Long id,ActionCallback<TReservation> callback) throws TException;

    public Future<TBusIndex> index(ActionCallback<TBusIndex> callback) throws TException;

    public Future<TCarPage> queryCars(Long lineId, Long skip,ActionCallback<TCarPage> callback) throws TException;

    public Future<TCollectPage> queryCollectLine(Long from, Long count,ActionCallback<TCollectPage> callback) throws TException;

    public Future<Void> reportDrivingRecord(Long lineId, Double latitude, Double longitude,ActionCallback<Void> callback) throws TException;

    public Future<List<TLine>> queryDriverLines(ActionCallback<List<TLine>> callback) throws TException;

    public Future<TLineAssessing> assessing(Long lineId, Integer score, String content,ActionCallback<TLineAssessing> callback) throws TException;

    public Future<TLineAssessingPage> queryLineAssessing(TLineAssessingQuery query,ActionCallback<TLineAssessingPage> callback) throws TException;

    public Future<TLineAssessingPage> queryMyAssessing(TLineAssessingQuery query,ActionCallback<TLineAssessingPage> callback) throws TException;

    public Future<List<TReservationDate>> queryReservationDate(Long lineId, TLineRunTime runTime,ActionCallback<List<TReservationDate>> callback) throws TException;

    public Future<List<TReservation>> refresh(ActionCallback<List<TReservation>> callback) throws TException;

    public Future<List<String>> suggest(String key,ActionCallback<List<String>> callback) throws TException;

    public Future<List<TLine>> getLines(TLineRunTime runTime, String origin, Long destination,ActionCallback<List<TLine>> callback) throws TException;
  }

  /**
   * Blocking implementation of Iface that writes requests through oprot_ and reads replies through
   * iprot_, both inherited from ServiceClient. Each method sends its request and reads the reply
   * within the same call before returning.
   */
  public static class Client extends ServiceClient implements Iface {
    /**
     * Passes the one protocol as both constructor arguments of ServiceClient.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }


    @Override
    @SuppressWarnings("unchecked")
    public Map<Long,String> queryDirections(String name, Long fromId, Long toId) throws TSccException,TException
    {
      // The argument fields go between sendBegin and writeFieldStop, followed by sendEnd; every
      // method in this class keeps this order.
      sendBegin("queryDirections");
      // A null argument is left out rather than written, so the server sees that field as absent;
      // every argument in this class is guarded the same way.
      if(name != null) {
        // Row 9 gives field 1 with the string type byte, then fields 2 and 3 for the two ids,
        // matching writeString and the two writeI64 calls.
        oprot_.writeFieldBegin(_META[9][0]);
        oprot_.writeString(name);
        oprot_.writeFieldEnd();
      }
      if(fromId != null) {
        oprot_.writeFieldBegin(_META[9][1]);
        oprot_.writeI64(fromId);
        oprot_.writeFieldEnd();
      }
      if(toId != null) {
        oprot_.writeFieldBegin(_META[9][2]);
        oprot_.writeI64(toId);
        oprot_.writeFieldEnd();
      }
      // Ends the argument list; with all three arguments null the request carries only this stop
      // marker after the method name.
      oprot_.writeFieldStop();
      sendEnd();
      // Reads the reply struct field by field; the loop stops on a field whose type byte is 0, the
      // stop marker.
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        // Field 0 holds the result and field 1 the declared exception; any other id, or a known id
        // with an unexpected type byte, is passed to ProtocolUtil.skip so the reader moves past
        // that value to the next field.
        switch (_field.id)
        {
          case 0:
          // Type 13 is the one this branch decodes as a map, reading each entry as a key with
          // readI64 and then a value with readString.
          if (_field.type == 13) {
            {
              MapMeta mapMeta = iprot_.readMapBegin();
              // Capacity is twice the announced size so the map does not grow while filling: for 3
              // entries a capacity of 6 exceeds the 4 that the default 0.75 load factor needs.
              // LinkedHashMap keeps the server's entry order, and a repeated key overwrites the
              // earlier value while keeping its first position. A size of 0 gives an empty map,
              // not null.
              Map<Long,String> directions = (Map<Long,String>)new LinkedHashMap<Long,String>(2*mapMeta.size);
              for (int i = 0; i < mapMeta.size; ++i)
              {
                Long key;
                String value;
                key = iprot_.readI64();
                value = iprot_.readString();
                directions.put(key, value);
              }
              iprot_.readMapEnd();
              // Returns as soon as the map is decoded, so readFieldEnd and receiveEnd below are
              // not reached on this path.
              return directions;
            }
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            // A struct in field 1 is decoded into a fresh TSccException and thrown, ending the
            // call with the server's error.
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        // Closes a field that was skipped or matched no case before the next readFieldBegin.
        iprot_.readFieldEnd();
      }
      // Reached only when the stop marker arrives before a usable field 0 or field 1, for example
      // an empty reply struct or a field 0 of the wrong type; the method then returns null instead
      // of a map.
      receiveEnd();
      return null;
    }

    /**
     * Sends the query struct as field 1 from row 2 and returns the TLinePage decoded from reply
     * field 0. A null query sends an empty argument list, and a reply with no usable field 0 or 1
     * yields null.
     */
    @Override
    public TLinePage queryLines(TLineQuery query) throws TSccException,TException
    {
      sendBegin("queryLines");
      if(query != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        // The query writes its own fields nested inside field 1; their layout comes from
        // TLineQuery.write.
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TLinePage page = new TLinePage();
            page.read(iprot_);
            return page;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends the id as field 1 and the options struct as field 2, using row 3, whose type bytes
     * pair with writeI64 and a struct write. Either argument may be null and is then left out.
     * Reply field 0 is decoded into a new TLine.
     */
    @Override
    public TLine getLine(Long id, TBusDataOptions withOptions) throws TSccException,TException
    {
      sendBegin("getLine");
      if(id != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }
      if(withOptions != null) {
        oprot_.writeFieldBegin(_META[3][1]);
        withOptions.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            // A fresh TLine is filled by read on each call, so no state carries over between
            // calls.
            TLine line = new TLine();
            line.read(iprot_);
            return line;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Void call with row 13 supplying field 1 for the line id. The reply loop has no case 0, so
     * any field 0 the server sends goes to the default branch and is skipped; only a struct in
     * field 1 changes the outcome, by throwing TSccException.
     */
    @Override
    public void collect(Long lineId) throws TSccException,TException
    {
      sendBegin("collect");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[13][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Normal completion means reaching the stop marker, after which receiveEnd finishes the
      // reply before the method returns.
      return;
    }

    /**
     * Same shape as collect but with row 14: the line id goes out as field 1, and the method
     * returns normally unless reply field 1 carries a TSccException.
     */
    @Override
    public void uncollect(Long lineId) throws TSccException,TException
    {
      sendBegin("uncollect");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[14][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Sends the line id and date id as fields 1 and 2 from row 16, each left out when null. Like
     * the other void calls, it reads the reply up to the stop marker before returning.
     */
    @Override
    public void reservation(Long lineId, Long dateId) throws TSccException,TException
    {
      sendBegin("reservation");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[16][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      if(dateId != null) {
        oprot_.writeFieldBegin(_META[16][1]);
        oprot_.writeI64(dateId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * Uses row 6 for lineId and fromId, both written with writeI64 as fields 1 and 2, and decodes
     * the TReservationPage from reply field 0.
     */
    @Override
    public TReservationPage queryReservations(Long lineId, Long fromId) throws TSccException,TException
    {
      sendBegin("queryReservations");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[6][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      if(fromId != null) {
        oprot_.writeFieldBegin(_META[6][1]);
        oprot_.writeI64(fromId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TReservationPage page = new TReservationPage();
            page.read(iprot_);
            return page;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Row 7 holds a single field for the id, so with a null id the request holds only the stop
     * marker. Reply field 0 becomes a new TReservation.
     */
    @Override
    public TReservation getReservation(Long id) throws TSccException,TException
    {
      sendBegin("getReservation");
      if(id != null) {
        oprot_.writeFieldBegin(_META[7][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TReservation reservation = new TReservation();
            reservation.read(iprot_);
            return reservation;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Takes no arguments, so the request is only the method name and the stop marker. Reply field
     * 0 is decoded into a TBusIndex.
     */
    @Override
    public TBusIndex index() throws TSccException,TException
    {
      sendBegin("index");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TBusIndex index = new TBusIndex();
            index.read(iprot_);
            return index;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Row 8 supplies fields 1 and 2 for lineId and skip, both written with writeI64; reply field 0
     * becomes a TCarPage.
     */
    @Override
    public TCarPage queryCars(Long lineId, Long skip) throws TSccException,TException
    {
      sendBegin("queryCars");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      if(skip != null) {
        oprot_.writeFieldBegin(_META[8][1]);
        oprot_.writeI64(skip);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TCarPage page = new TCarPage();
            page.read(iprot_);
            return page;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends from and count as fields 1 and 2 of row 15, either of which is left out when null;
     * reply field 0 is decoded into a TCollectPage.
     */
    @Override
    public TCollectPage queryCollectLine(Long from, Long count) throws TSccException,TException
    {
      sendBegin("queryCollectLine");
      if(from != null) {
        oprot_.writeFieldBegin(_META[15][0]);
        oprot_.writeI64(from);
        oprot_.writeFieldEnd();
      }
      if(count != null) {
        oprot_.writeFieldBegin(_META[15][1]);
        oprot_.writeI64(count);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TCollectPage page = new TCollectPage();
            page.read(iprot_);
            return page;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Row 18 pairs the line id, written with writeI64, with latitude and longitude written by
     * writeDouble as fields 2 and 3. A null coordinate is left out on its own, so a request may
     * carry one coordinate without the other.
     */
    @Override
    public void reportDrivingRecord(Long lineId, Double latitude, Double longitude) throws TSccException,TException
    {
      sendBegin("reportDrivingRecord");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[18][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      if(latitude != null) {
        oprot_.writeFieldBegin(_META[18][1]);
        oprot_.writeDouble(latitude);
        oprot_.writeFieldEnd();
      }
      if(longitude != null) {
        oprot_.writeFieldBegin(_META[18][2]);
        oprot_.writeDouble(longitude);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return;
    }

    /**
     * No arguments. Reply field 0 is decoded only when it has type byte 15, and then each list
     * element is read as a TLine struct in the order received.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TLine> queryDriverLines() throws TSccException,TException
    {
      sendBegin("queryDriverLines");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 15) {
            {
              // listMeta.size sets both the loop count and the ArrayList capacity; a size of 0
              // returns an empty list, and a negative size makes the ArrayList constructor throw
              // IllegalArgumentException.
              ListMeta listMeta = iprot_.readListBegin();
              List<TLine> lines = (List<TLine>)new ArrayList<TLine>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i)
              {
                TLine line;
                line = new TLine();
                line.read(iprot_);
                lines.add(line);
              }
              iprot_.readListEnd();
              return lines;
            }
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Row 12 maps lineId, score and content to fields 1 to 3, written with writeI64, writeI32 and
     * writeString; reply field 0 is decoded into a TLineAssessing.
     */
    @Override
    public TLineAssessing assessing(Long lineId, Integer score, String content) throws TSccException,TException
    {
      sendBegin("assessing");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[12][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      if(score != null) {
        oprot_.writeFieldBegin(_META[12][1]);
        oprot_.writeI32(score);
        oprot_.writeFieldEnd();
      }
      if(content != null) {
        oprot_.writeFieldBegin(_META[12][2]);
        oprot_.writeString(content);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TLineAssessing assessing = new TLineAssessing();
            assessing.read(iprot_);
            return assessing;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends one TLineAssessingQuery struct as field 1 from row 10; the request shape matches
     * queryMyAssessing except for the method name given to sendBegin.
     */
    @Override
    public TLineAssessingPage queryLineAssessing(TLineAssessingQuery query) throws TSccException,TException
    {
      sendBegin("queryLineAssessing");
      if(query != null) {
        oprot_.writeFieldBegin(_META[10][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TLineAssessingPage page = new TLineAssessingPage();
            page.read(iprot_);
            return page;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Differs from queryLineAssessing only in the name passed to sendBegin and in using row 11,
     * whose single entry is the same as row 10's.
     */
    @Override
    public TLineAssessingPage queryMyAssessing(TLineAssessingQuery query) throws TSccException,TException
    {
      sendBegin("queryMyAssessing");
      if(query != null) {
        oprot_.writeFieldBegin(_META[11][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 12) {
            TLineAssessingPage page = new TLineAssessingPage();
            page.read(iprot_);
            return page;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends lineId as field 1 and the run time as field 2 from row 19; reply field 0 is decoded as
     * a list of TReservationDate structs in the order received.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TReservationDate> queryReservationDate(Long lineId, TLineRunTime runTime) throws TSccException,TException
    {
      sendBegin("queryReservationDate");
      if(lineId != null) {
        oprot_.writeFieldBegin(_META[19][0]);
        oprot_.writeI64(lineId);
        oprot_.writeFieldEnd();
      }
      if(runTime != null) {
        oprot_.writeFieldBegin(_META[19][1]);
        // The run time goes out as its getValue() integer through writeI32, so the wire carries
        // that number and not the constant's name; changing a constant's value changes what is
        // sent.
        oprot_.writeI32(runTime.getValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 15) {
            {
              ListMeta listMeta = iprot_.readListBegin();
              List<TReservationDate> dates = (List<TReservationDate>)new ArrayList<TReservationDate>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i)
              {
                TReservationDate date;
                date = new TReservationDate();
                date.read(iprot_);
                dates.add(date);
              }
              iprot_.readListEnd();
              return dates;
            }
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Takes no arguments and reads reply field 0 as a list of TReservation structs. An empty list
     * comes back as an empty ArrayList, while a reply without a usable field 0 or 1 returns null,
     * so callers meet both cases.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TReservation> refresh() throws TSccException,TException
    {
      sendBegin("refresh");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 15) {
            {
              ListMeta listMeta = iprot_.readListBegin();
              List<TReservation> reservations = (List<TReservation>)new ArrayList<TReservation>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i)
              {
                TReservation reservation;
                reservation = new TReservation();
                reservation.read(iprot_);
                reservations.add(reservation);
              }
              iprot_.readListEnd();
              return reservations;
            }
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends the key as a string in field 1 of row 17 and reads back a list of strings, each taken
     * with readString in the order received; a null key sends only the stop marker.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> suggest(String key) throws TSccException,TException
    {
      sendBegin("suggest");
      if(key != null) {
        oprot_.writeFieldBegin(_META[17][0]);
        oprot_.writeString(key);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 15) {
            {
              ListMeta listMeta = iprot_.readListBegin();
              List<String> suggestions = (List<String>)new ArrayList<String>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i)
              {
                String suggestion;
                suggestion = iprot_.readString();
                suggestions.add(suggestion);
              }
              iprot_.readListEnd();
              return suggestions;
            }
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Row 4 orders its fields as run time, origin and destination, with type bytes 8, 11 and 10
     * that match writeI32, writeString and writeI64 below. The resulting TLine list is decoded the
     * same way as in queryDriverLines.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TLine> getLines(TLineRunTime runTime, String origin, Long destination) throws TSccException,TException
    {
      sendBegin("getLines");
      if(runTime != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        // As in queryReservationDate, the run time is sent as its getValue() integer.
        oprot_.writeI32(runTime.getValue());
        oprot_.writeFieldEnd();
      }
      if(origin != null) {
        oprot_.writeFieldBegin(_META[4][1]);
        oprot_.writeString(origin);
        oprot_.writeFieldEnd();
      }
      if(destination != null) {
        oprot_.writeFieldBegin(_META[4][2]);
        oprot_.writeI64(destination);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField _field = iprot_.readFieldBegin();
        if (_field.type == 0) { 
          break;
        }
        switch (_field.id)
        {
          case 0:
          if (_field.type == 15) {
            {
              ListMeta listMeta = iprot_.readListBegin();
              List<TLine> lines = (List<TLine>)new ArrayList<TLine>(listMeta.size);
              for (int i = 0; i < listMeta.size; ++i)
              {
                TLine line;
                line = new TLine();
                line.read(iprot_);
                lines.add(line);
              }
              iprot_.readListEnd();
              return lines;
            }
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          case 1:
          if (_field.type == 12) {
            TSccException e = new TSccException();
            e.read(iprot_);
            throw e;
          } else {
            ProtocolUtil.skip(iprot_, _field.type);
          }
          break;
          default:
          ProtocolUtil.skip(iprot_, _field.type);
          break;
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

  }
}
