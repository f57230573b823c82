/*
 * Client-side stub for a remote application-management service that speaks a Thrift-style field
 * protocol. Each Client method frames a request: it opens it with the operation name, writes every
 * non-null argument under the field header from its _META row, and closes it with a stop marker.
 * Unless the operation is send-only, the method then reads reply fields until the stop marker.
 * Field 0 is the result, and field 1 is thrown as TSccException when the method declares that
 * exception. Iface lists the blocking operations that Client implements, and AsyncIface declares
 * Future-and-callback counterparts of the same operations. Five operations only send and never
 * read a reply.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.type.TSccException;
import com.belnevia.scc.api.type.TStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.SetMeta;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Holds only static members: the shared field-header table, the blocking client and the two
 * operation interfaces. Client is the only part with executable logic.
 */
public class TApplicationService
{
  /**
   * One row of field headers per operation. Each TField pairs a protocol type code with a field
   * id, and the ids run 1, 2, 3 in the order of the method's parameters. Rows do not follow method
   * order: each Client method hard-codes its own row, for example updateApp uses row 7 and
   * mupdateApps uses row 13. A row's type codes must agree with the write calls that follow them.
   * Row 0 is {12,1},{12,2},{10,3}, so createApp writes two structs and then one writeI64.
   */
  public static TField[][] _META = { { new TField((byte)12, 1), new TField((byte)12, 2), new TField((byte)10, 3) }, { new TField((byte)15, 1), new TField((byte)12, 2), new TField((byte)10, 3) }, { new TField((byte)10, 1), new TField((byte)12, 2) }, { new TField((byte)10, 1), new TField((byte)10, 2), new TField((byte)12, 3) }, { new TField((byte)11, 1), new TField((byte)12, 2) }, { new TField((byte)14, 1), new TField((byte)12, 2) }, { new TField((byte)14, 1), new TField((byte)12, 2) }, { new TField((byte)12, 1), new TField((byte)12, 2), new TField((byte)10, 3) }, { new TField((byte)12, 1), new TField((byte)10, 2) }, { new TField((byte)12, 1), new TField((byte)10, 2) }, { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)8, 3), new TField((byte)8, 4) }, { new TField((byte)10, 1), new TField((byte)10, 2), new TField((byte)10, 3) }, { new TField((byte)12, 1) }, { new TField((byte)15, 1), new TField((byte)12, 2), new TField((byte)10, 3) }, { new TField((byte)10, 1), new TField((byte)8, 2), new TField((byte)10, 3) }, { new TField((byte)13, 1), new TField((byte)10, 2) }, { new TField((byte)12, 1), new TField((byte)12, 2) }, { new TField((byte)12, 1) }, { new TField((byte)10, 1) }, { new TField((byte)12, 1), new TField((byte)10, 2), new TField((byte)10, 3) }, { new TField((byte)10, 1), new TField((byte)8, 2), new TField((byte)11, 3), new TField((byte)10, 4) }, { new TField((byte)10, 1), new TField((byte)14, 2) }, { new TField((byte)10, 1), new TField((byte)14, 2) }, { new TField((byte)10, 1), new TField((byte)14, 2) }, { new TField((byte)10, 1), new TField((byte)14, 2) }, { new TField((byte)10, 1), new TField((byte)13, 2) }, { new TField((byte)10, 1), new TField((byte)13, 2) }, { new TField((byte)14, 1) }, { new TField((byte)10, 1), new TField((byte)8, 2) }, { new TField((byte)10, 1), new TField((byte)12, 2), new TField((byte)12, 3) }, { new TField((byte)10, 1), new TField((byte)13, 2) }, { new TField((byte)10, 1), new TField((byte)8, 2), new TField((byte)8, 3) }, { new TField((byte)10, 1), new TField((byte)13, 2), new TField((byte)8, 3) }, { new TField((byte)11, 1), new TField((byte)8, 2) }, { new TField((byte)10, 1), new TField((byte)13, 2) }, { new TField((byte)10, 1), new TField((byte)13, 2) }, { new TField((byte)12, 1) }, { new TField((byte)10, 1) }, { new TField((byte)14, 1) }, { new TField((byte)12, 1) }, { new TField((byte)13, 1) }, { new TField((byte)13, 1) }, { new TField((byte)12, 1) }, { new TField((byte)11, 1), new TField((byte)14, 2) }, { new TField((byte)14, 1) }, { new TField((byte)11, 1), new TField((byte)11, 2) }, { new TField((byte)11, 1) }, { new TField((byte)10, 1) }, { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3) }, { new TField((byte)10, 1) }, { new TField((byte)10, 1), new TField((byte)8, 2) }, { new TField((byte)14, 1) }, { new TField((byte)12, 1) }, { new TField((byte)10, 1) }, { new TField((byte)12, 1) }, { new TField((byte)13, 1) }, { new TField((byte)12, 1) }, { new TField((byte)10, 1), new TField((byte)14, 2) }, { new TField((byte)10, 1), new TField((byte)14, 2) }, { new TField((byte)10, 1) }, new TField[0], { new TField((byte)12, 1) }, { new TField((byte)12, 1) }, { new TField((byte)10, 1) }, { new TField((byte)10, 1) }, { new TField((byte)10, 1) }, new TField[0], new TField[0] };

  /**
   * Blocking implementation of Iface. Each method frames a request on oprot_ and, for
   * request-reply operations, drains iprot_ up to the stop marker before returning. Client
   * declares no fields of its own, so what a call sends depends only on its arguments, and what it
   * returns depends only on the reply.
   */
  public static class Client extends ServiceClient
    implements TApplicationService.Iface
  {
    /**
     * The same protocol object is passed for both input and output, so a request and its reply
     * travel over one TProtocol. Each method finishes writing before it starts reading.
     */
    public Client(TProtocol iprot)
    {
      super(iprot, iprot);
    }

    @Override
    public Long createApp(TApplication app, TAppDataOptions opts, Long operator) throws TSccException, TException
    {
      // The string passed to sendBegin names the operation this request invokes. Everything
      // written before sendEnd forms that request's argument struct.
      sendBegin("createApp");
      // A null argument is left out of the message entirely rather than encoded as a null, so the
      // receiver sees the field as absent. Here app goes out as field 1, a nested struct that
      // serializes itself through its own write method.
      if (app != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[0][0]);
        app.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[0][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      // operator is unboxed with longValue only after the null check, so a null operator cannot
      // throw here. It is sent as field 3 under the i64 header _META[0][2].
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[0][2]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      // Marks the end of the argument fields. The three optional fields before it may all be
      // absent, in which case the request carries only this marker.
      this.oprot_.writeFieldStop();
      // The whole request is completed here, before receiveBegin. The reply loop below depends on
      // that order, because it reads on the same protocol object the request was written to.
      sendEnd();
      receiveBegin();
      // Reads reply fields until one has type code 0, the stop marker. Field 0 carries the result
      // and field 1 the declared exception. Any other id, or a known id carrying an unexpected
      // type, is passed to ProtocolUtil.skip, which keeps the stream aligned on the next field
      // header.
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        // Only type 10, the code this file pairs with writeI64 and readI64, is read as the result
        // Long. Returning here exits the loop before readFieldEnd and receiveEnd run; those two
        // calls run only on the path where no result arrives.
        case 0:
          if (tField.type == 10)
            return Long.valueOf(this.iprot_.readI64());
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        // A field 1 of struct type is decoded into a fresh TSccException and thrown, so a
        // server-side failure reaches the caller as a checked exception rather than a null result.
        // The case has no break: after the skip it falls off the end of the switch, which has the
        // same effect as breaking.
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      // Reached only when the stop marker arrives with neither a type-10 field 0 nor a struct
      // field 1, for example an empty reply. A null return therefore means "no i64 result in the
      // reply", not an error.
      receiveEnd();
      return null;
    }

    /**
     * Sends the applications as a list in field 1 (row 1) and reads back a list of i64 values from
     * field 0. The ArrayList keeps the values in the order the server wrote them.
     */
    @Override
    public List<Long> mcreateApps(List<TApplication> apps, TAppDataOptions opts, Long operator) throws TSccException, TException
    {
      sendBegin("mcreateApps");
      // A null list omits field 1 entirely, while an empty list still sends field 1 with a
      // zero-length list header, and the two differ on the wire. A null element inside the list
      // throws NullPointerException at app.write after the list header has already been written.
      if (apps != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[1][0]);
        // The list header declares element type 12 and the count apps.size(), and the loop must
        // then write exactly that many elements. The list must therefore not change size while it
        // is being written.
        this.oprot_.writeListBegin(new ListMeta((byte)12, apps.size()));
        for (TApplication app : apps)
        {
          app.write(this.oprot_);
        }

        this.oprot_.writeListEnd();
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[1][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[1][2]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          // Type 15 is the list code used in the header above. The list header supplies the count:
          // a size of 3 presizes the ArrayList to 3 and makes three readI64 calls before
          // readListEnd.
          if (tField.type == 15)
          {
            ListMeta listMeta = this.iprot_.readListBegin();
            List<Long> result = new ArrayList<Long>(listMeta.size);
            for (int i = 0; i < listMeta.size; i++)
            {
              result.add(Long.valueOf(this.iprot_.readI64()));
            }
            this.iprot_.readListEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Fetches one application: appId goes out as i64 field 1 and opts as struct field 2 (row 2). A
     * struct in reply field 0 is read into a new TApplication. A reply without field 0 yields
     * null, which is how an absent result shows up to the caller.
     */
    @Override
    public TApplication getApp(Long appId, TAppDataOptions opts) throws TSccException, TException
    {
      sendBegin("getApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[2][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[2][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            // read fills the new object in place and consumes exactly the nested struct, leaving
            // the stream on the next reply field header.
            TApplication result = new TApplication();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Like getApp but keyed by both appId and userId, sent as i64 fields 1 and 2, with opts as
     * struct field 3 (row 3). The reply struct is decoded as a TUserApplication rather than a
     * TApplication.
     */
    @Override
    public TUserApplication getUserApp(Long appId, Long userId, TAppDataOptions opts) throws TSccException, TException
    {
      sendBegin("getUserApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[3][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[3][1]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[3][2]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TUserApplication result = new TUserApplication();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Looks up applications by a string code, sent as field 1 with type 11 (row 4). The result is
     * decoded from a set in reply field 0.
     */
    @Override
    public Set<TApplication> getAppsByCode(String code, TAppDataOptions opts) throws TSccException, TException
    {
      sendBegin("getAppsByCode");
      if (code != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[4][0]);
        this.oprot_.writeString(code);
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[4][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 14)
          {
            // The set header gives the element count, and capacity size * 2 keeps the set from
            // rehashing while it fills. For example, 3 elements give capacity 6, which HashSet
            // rounds to a table of 8 with a resize threshold of 6. Elements that are equal under
            // TApplication's equals and hashCode collapse, so the set can end up smaller than
            // setMeta.size.
            SetMeta setMeta = this.iprot_.readSetBegin();
            Set<TApplication> result = new HashSet<TApplication>(setMeta.size * 2);
            for (int i = 0; i < setMeta.size; i++)
            {
              TApplication app = new TApplication();
              app.read(this.iprot_);
              result.add(app);
            }
            this.iprot_.readSetEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Batch fetch by id: the ids go out as a set of i64 in field 1 (row 5), and the reply is a map
     * from id to application. An id the server leaves out simply has no key in the returned map.
     */
    @Override
    public Map<Long, TApplication> mgetApps(Set<Long> appIds, TAppDataOptions opts) throws TSccException, TException
    {
      sendBegin("mgetApps");
      if (appIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[5][0]);
        // An empty set still sends field 1 with a count of 0. A null id inside the set throws
        // NullPointerException at longValue after the set header has already been written.
        this.oprot_.writeSetBegin(new SetMeta((byte)10, appIds.size()));
        for (Long id : appIds)
        {
          this.oprot_.writeI64(id.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[5][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 13)
          {
            // Map type 13: each entry is an i64 key followed by a TApplication struct, read in
            // that order. LinkedHashMap keeps the arrival order, and a repeated key overwrites the
            // earlier value. For a count above 1073741823 the doubling overflows to a negative
            // int, and the constructor then throws IllegalArgumentException.
            MapMeta mapMeta = this.iprot_.readMapBegin();
            Map<Long, TApplication> result = new LinkedHashMap<Long, TApplication>(mapMeta.size * 2);
            for (int i = 0; i < mapMeta.size; i++)
            {
              Long key = Long.valueOf(this.iprot_.readI64());
              TApplication value = new TApplication();
              value.read(this.iprot_);
              result.put(key, value);
            }
            this.iprot_.readMapEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends the codes as a set of strings (element type 11, row 6) and returns, for each code, a
     * set of applications. Decoding therefore nests a full set read inside the map loop.
     */
    @Override
    public Map<String, Set<TApplication>> mgetAppsByCode(Set<String> codes, TAppDataOptions opts) throws TSccException, TException
    {
      sendBegin("mgetAppsByCode");
      if (codes != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[6][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)11, codes.size()));
        for (String code : codes)
        {
          this.oprot_.writeString(code);
        }
        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[6][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 13)
          {
            MapMeta mapMeta = this.iprot_.readMapBegin();
            Map<String, Set<TApplication>> result = new LinkedHashMap<String, Set<TApplication>>(mapMeta.size * 2);
            for (int i = 0; i < mapMeta.size; i++)
            {
              // Each entry's key string comes first, followed by a complete set with its own
              // header and end marker, and readSetEnd must run before the next key is read. For
              // example, an entry with key "a" and two applications reads one string, a set header
              // of size 2, two structs, then the set end.
              String key = this.iprot_.readString();
              SetMeta setMeta = this.iprot_.readSetBegin();
              Set<TApplication> value = new HashSet<TApplication>(setMeta.size * 2);
              for (int j = 0; j < setMeta.size; j++)
              {
                TApplication app = new TApplication();
                app.read(this.iprot_);
                value.add(app);
              }
              this.iprot_.readSetEnd();
              result.put(key, value);
            }
            this.iprot_.readMapEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends the application, the options and the operator id (row 7). The reply has no result
     * field, so only field 1 matters. A normal return means the reply contained no exception
     * struct.
     */
    @Override
    public void updateApp(TApplication app, TAppDataOptions opts, Long operator) throws TSccException, TException
    {
      sendBegin("updateApp");
      if (app != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[7][0]);
        app.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[7][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[7][2]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        // There is no case 0 here: a field 0 in the reply is handled by default and skipped like
        // any unknown field.
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * List form of updateApp, using row 13 rather than a row next to updateApp's row 7. The row
     * for an operation has to be looked up in the table, not inferred from where the method sits
     * in this class.
     */
    @Override
    public void mupdateApps(List<TApplication> apps, TAppDataOptions opts, Long operator) throws TSccException, TException
    {
      sendBegin("mupdateApps");
      if (apps != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[13][0]);
        // Same header rule as in mcreateApps: element type 12 and a count that the loop below must
        // match exactly.
        this.oprot_.writeListBegin(new ListMeta((byte)12, apps.size()));
        for (TApplication app : apps)
        {
          app.write(this.oprot_);
        }

        this.oprot_.writeListEnd();
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[13][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[13][2]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Changes one application's status. The enum travels as its getValue() integer through
     * writeI32 in field 2 (row 14, type 8). Only that number reaches the server, so renumbering
     * TApplicationStatus values changes what this client sends.
     */
    @Override
    public void updateAppStatus(Long appId, TApplicationStatus status, Long operator) throws TSccException, TException
    {
      sendBegin("updateAppStatus");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[14][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (status != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[14][1]);
        this.oprot_.writeI32(status.getValue());
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[14][2]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Batch status change. The map header declares key type 10 and value type 8, matching the
     * writeI64/writeI32 pair written for each entry. For example, {5→S, 9→T} writes header (10, 8,
     * 2), then 5 and S.getValue(), then 9 and T.getValue(), in the map's iteration order.
     */
    @Override
    public void mupdateAppStatus(Map<Long, TApplicationStatus> statusMap, Long operator) throws TSccException, TException
    {
      sendBegin("mupdateAppStatus");
      if (statusMap != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[15][0]);
        this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)8, statusMap.size()));
        for (Map.Entry<Long, TApplicationStatus> entry : statusMap.entrySet())
        {
          this.oprot_.writeI64(entry.getKey().longValue());
          // A null key or value throws NullPointerException after the map header and any earlier
          // entries have already been written.
          this.oprot_.writeI32(entry.getValue().getValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[15][1]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Sends a single query struct as field 1 (row 12) and decodes a TAppDetailHistoryPage from
     * reply field 0. A null query sends an argument struct that holds only the stop marker.
     */
    @Override
    public TAppDetailHistoryPage appHistoryList(TAppDetailHistoryQuery query) throws TSccException, TException
    {
      sendBegin("appHistoryList");
      if (query != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[12][0]);
        query.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppDetailHistoryPage result = new TAppDetailHistoryPage();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Fetches one history record. version goes out as a string, and token and size as i32 values,
     * following row 10's types {10,11,8,8}. The Integer arguments are unboxed with intValue only
     * when non-null.
     */
    @Override
    public TAppDetailHistory queryAppHistory(Long appId, String version, Integer token, Integer size) throws TSccException, TException
    {
      sendBegin("queryAppHistory");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[10][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (version != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[10][1]);
        this.oprot_.writeString(version);
        this.oprot_.writeFieldEnd();
      }
      if (token != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[10][2]);
        this.oprot_.writeI32(token.intValue());
        this.oprot_.writeFieldEnd();
      }
      if (size != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[10][3]);
        this.oprot_.writeI32(size.intValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppDetailHistory result = new TAppDetailHistory();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Stores a history record together with the operator id (row 9). The reply is examined only
     * for an exception struct in field 1.
     */
    @Override
    public void saveAppHis(TAppDetailHistory his, Long operator) throws TSccException, TException
    {
      sendBegin("saveAppHis");
      if (his != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[9][0]);
        his.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[9][1]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * All three arguments go out as i64 fields 1 to 3 (row 11). Unlike queryAppHistory, version
     * here is a Long written with writeI64, not a string.
     */
    @Override
    public void backVersionApp(Long appId, Long version, Long operator) throws TSccException, TException
    {
      sendBegin("backVersionApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[11][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (version != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[11][1]);
        this.oprot_.writeI64(version.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[11][2]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Takes no arguments, so the request is just sendBegin, the stop marker and sendEnd, and no
     * _META row is consulted. The reply is still read, so a TSccException from the server reaches
     * the caller.
     */
    @Override
    public void syncAppStat() throws TSccException, TException
    {
      sendBegin("syncAppStat");
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Same empty-request, exception-only-reply shape as syncAppStat. On the request side the two
     * differ only in the operation name given to sendBegin.
     */
    @Override
    public void syncAppStatByDay() throws TSccException, TException
    {
      sendBegin("syncAppStatByDay");
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * A third argument-less request-reply call. Because the body matches syncAppStat apart from
     * the name, the name string is the one detail that separates these calls.
     */
    @Override
    public void syncAppStart() throws TSccException, TException
    {
      sendBegin("syncAppStart");
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Send-only: the method returns right after sendEnd, with no receiveBegin and no reply read.
     * No server result or TSccException can reach the caller, which matches the throws clause of
     * TException alone. times and os are both i32 fields (row 31 is {10,8,8}), and os is sent as
     * its getValue() number.
     */
    @Override
    public void startApp(Long appId, Integer times, TOSType os) throws TException
    {
      sendBegin("startApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[31][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (times != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[31][1]);
        this.oprot_.writeI32(times.intValue());
        this.oprot_.writeFieldEnd();
      }
      if (os != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[31][2]);
        this.oprot_.writeI32(os.getValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
    }

    /**
     * Send-only like startApp. userHits is written as a map of i64 to i64 under header (10, 10,
     * size): for example, {7→3} writes header (10, 10, 1), then 7 and 3. The method returns as
     * soon as the request is sent.
     */
    @Override
    public void hitApp(Long appId, Map<Long, Long> userHits) throws TException
    {
      sendBegin("hitApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[30][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (userHits != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[30][1]);
        this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)10, userHits.size()));
        for (Map.Entry<Long, Long> entry : userHits.entrySet())
        {
          this.oprot_.writeI64(entry.getKey().longValue());
          this.oprot_.writeI64(entry.getValue().longValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
    }

    /**
     * Send-only variant keyed by strings. The map header uses key type 11, and each entry is a
     * writeString followed by a writeI64. os follows as i32 field 3 (row 32).
     */
    @Override
    public void hitAppByUrl(Long appId, Map<String, Long> userHits, TOSType os) throws TException
    {
      sendBegin("hitAppByUrl");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[32][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (userHits != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[32][1]);
        this.oprot_.writeMapBegin(new MapMeta((byte)11, (byte)10, userHits.size()));
        for (Map.Entry<String, Long> entry : userHits.entrySet())
        {
          this.oprot_.writeString(entry.getKey());
          this.oprot_.writeI64(entry.getValue().longValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      if (os != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[32][2]);
        this.oprot_.writeI32(os.getValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
    }

    /**
     * Request-reply, but declared to throw only TException. Its switch has no case 1, so an
     * exception struct in field 1 is skipped by default, and the method returns null when no
     * struct field 0 arrives.
     */
    @Override
    public TApplication getAppByUrl(String url, TOSType os) throws TException
    {
      sendBegin("getAppByUrl");
      if (url != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[33][0]);
        this.oprot_.writeString(url);
        this.oprot_.writeFieldEnd();
      }
      if (os != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[33][1]);
        this.oprot_.writeI32(os.getValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        // The non-struct path skips the field and falls off the end of the switch, which has the
        // same effect as a break.
        case 0:
          if (tField.type == 12)
          {
            TApplication result = new TApplication();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Send-only, with the same i64-to-i64 map shape as hitApp but under row 34 and a different
     * operation name. Nothing is read back.
     */
    @Override
    public void downApp(Long appId, Map<Long, Long> userHits) throws TException
    {
      sendBegin("downApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[34][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (userHits != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[34][1]);
        this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)10, userHits.size()));
        for (Map.Entry<Long, Long> entry : userHits.entrySet())
        {
          this.oprot_.writeI64(entry.getKey().longValue());
          this.oprot_.writeI64(entry.getValue().longValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
    }

    /**
     * Sends per-key ratings as a map of i64 to i32 (header 10, 8) and then waits for the reply, so
     * unlike the hit and start calls it can surface a TSccException. Values are unboxed with
     * intValue, so a null rating throws NullPointerException partway through the map.
     */
    @Override
    public void ratingApp(Long appId, Map<Long, Integer> ratingMap) throws TSccException, TException
    {
      sendBegin("ratingApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[35][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (ratingMap != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[35][1]);
        this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)8, ratingMap.size()));
        for (Map.Entry<Long, Integer> entry : ratingMap.entrySet())
        {
          this.oprot_.writeI64(entry.getKey().longValue());
          this.oprot_.writeI32(entry.getValue().intValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Wire order follows row 19: the audit struct is field 1, appId field 2 and operator field 3,
     * the same order as the parameters. The reply carries only a possible exception.
     */
    @Override
    public void submitAppAudit(TAppAuditInfo auditInfo, Long appId, Long operator) throws TSccException, TException
    {
      sendBegin("submitAppAudit");
      if (auditInfo != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[19][0]);
        auditInfo.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[19][1]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[19][2]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Four fields from row 20, typed {10,8,11,10}: appId as i64, status as its i32 getValue(),
     * desc as a string and operator as i64. Any of them may be null, in which case it is omitted.
     */
    @Override
    public void appAudit(Long appId, TAppAuditStatus status, String desc, Long operator) throws TSccException, TException
    {
      sendBegin("appAudit");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[20][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (status != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[20][1]);
        this.oprot_.writeI32(status.getValue());
        this.oprot_.writeFieldEnd();
      }
      if (desc != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[20][2]);
        this.oprot_.writeString(desc);
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[20][3]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Reads only field 0. With no case 1, an exception struct in the reply is skipped and the call
     * yields null, which is consistent with Iface declaring only TException for it.
     * getAuditInfoByAppId sends the same kind of i64 argument and does throw field 1.
     */
    @Override
    public TAppAuditInfo queryAuditInfo(Long appId) throws TException
    {
      sendBegin("queryAuditInfo");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[18][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppAuditInfo result = new TAppAuditInfo();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Paged audit query: one query struct goes in as field 1 (row 17), and a TAppAuditInfoPage
     * struct comes back. A struct field 1 is thrown as TSccException.
     */
    @Override
    public TAppAuditInfoPage queryAuditInfoList(TAppAuditInfoQuery query) throws TSccException, TException
    {
      sendBegin("queryAuditInfoList");
      if (query != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[17][0]);
        query.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppAuditInfoPage result = new TAppAuditInfoPage();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends query and opts as struct fields 1 and 2 (row 16) and returns one page struct. Either
     * argument may be null, in which case it is omitted.
     */
    @Override
    public TApplicationPage queryApplications(TApplicationQuery query, TAppDataOptions opts) throws TSccException, TException
    {
      sendBegin("queryApplications");
      if (query != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[16][0]);
        query.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[16][1]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TApplicationPage result = new TApplicationPage();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Filters by a name string and a set of TStatus values, each status sent as its getValue() i32
     * (set element type 8). A null statuses omits field 2, while an empty set sends a header of
     * size 0. The reply is a list of TAppCategory structs.
     */
    @Override
    public List<TAppCategory> listAppCategory(String nameLike, Set<TStatus> statuses) throws TSccException, TException
    {
      sendBegin("listAppCategory");
      if (nameLike != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[43][0]);
        this.oprot_.writeString(nameLike);
        this.oprot_.writeFieldEnd();
      }
      if (statuses != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[43][1]);
        this.oprot_.writeSetBegin(new SetMeta((byte)8, statuses.size()));
        for (TStatus status : statuses)
        {
          this.oprot_.writeI32(status.getValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 15)
          {
            ListMeta listMeta = this.iprot_.readListBegin();
            List<TAppCategory> result = new ArrayList<TAppCategory>(listMeta.size);
            for (int i = 0; i < listMeta.size; i++)
            {
              TAppCategory category = new TAppCategory();
              category.read(this.iprot_);
              result.add(category);
            }
            this.iprot_.readListEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Single category looked up by an i64 id (row 37) and decoded from a struct in reply field 0.
     */
    @Override
    public TAppCategory getAppCategory(Long id) throws TSccException, TException
    {
      sendBegin("getAppCategory");
      if (id != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[37][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppCategory result = new TAppCategory();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * The category struct goes in as field 1 (row 36). An i64 in reply field 0 is returned boxed
     * as a Long, and null means no i64 field 0 arrived before the stop marker.
     */
    @Override
    public Long createAppCategory(TAppCategory appCategory) throws TSccException, TException
    {
      sendBegin("createAppCategory");
      if (appCategory != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[36][0]);
        appCategory.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 10)
          {
            return Long.valueOf(this.iprot_.readI64());
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Struct-only update (row 39) with no operator argument, unlike updateApp. The reply matters
     * only for a possible exception in field 1.
     */
    @Override
    public void updateAppCategory(TAppCategory appCategory) throws TSccException, TException
    {
      sendBegin("updateAppCategory");
      if (appCategory != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[39][0]);
        appCategory.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Map of category id to TStatus (row 40), written as an i64 key and an i32 value per entry
     * under header (10, 8, size).
     */
    @Override
    public void updateAppCategoryStatus(Map<Long, TStatus> appCategoryStatus) throws TSccException, TException
    {
      sendBegin("updateAppCategoryStatus");
      if (appCategoryStatus != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[40][0]);
        this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)8, appCategoryStatus.size()));
        for (Map.Entry<Long, TStatus> entry : appCategoryStatus.entrySet())
        {
          this.oprot_.writeI64(entry.getKey().longValue());
          this.oprot_.writeI32(entry.getValue().getValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * The map values are Shorts and go out as i16 under value type 6. For example, {3→2} writes
     * header (10, 6, 1), then 3 as i64 and 2 as i16. The header type and the writeI16 call must
     * change together.
     */
    @Override
    public void updateAppCategoryIndex(Map<Long, Short> idxMap) throws TSccException, TException
    {
      sendBegin("updateAppCategoryIndex");
      if (idxMap != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[41][0]);
        this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)6, idxMap.size()));
        for (Map.Entry<Long, Short> entry : idxMap.entrySet())
        {
          this.oprot_.writeI64(entry.getKey().longValue());
          this.oprot_.writeI16(entry.getValue().shortValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Same id-set-to-map shape as mgetApps, but the values decode as TAppCategory and there is no
     * options argument (row 38).
     */
    @Override
    public Map<Long, TAppCategory> mgetAppCategory(Set<Long> ids) throws TSccException, TException
    {
      sendBegin("mgetAppCategory");
      if (ids != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[38][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, ids.size()));
        for (Long id : ids)
        {
          this.oprot_.writeI64(id.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 13)
          {
            MapMeta mapMeta = this.iprot_.readMapBegin();
            Map<Long, TAppCategory> result = new LinkedHashMap<Long, TAppCategory>(mapMeta.size * 2);
            for (int i = 0; i < mapMeta.size; i++)
            {
              Long key = Long.valueOf(this.iprot_.readI64());
              TAppCategory value = new TAppCategory();
              value.read(this.iprot_);
              result.put(key, value);
            }
            this.iprot_.readMapEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * A type-2 field 0 is read as a boolean. There is no case 1, so an exception struct is
     * skipped. A reply without field 0 returns null, which callers have to handle separately from
     * false.
     */
    @Override
    public Boolean isAppCategoryNameExist(TAppCategory appCategory) throws TException
    {
      sendBegin("isAppCategoryNameExist");
      if (appCategory != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[42][0]);
        appCategory.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 2)
            return Boolean.valueOf(this.iprot_.readBool());
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * A set of name strings goes in (row 44), and a list of TAppList structs comes back in the
     * order the server wrote them.
     */
    @Override
    public List<TAppList> listAppList(Set<String> names) throws TSccException, TException
    {
      sendBegin("listAppList");
      if (names != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[44][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)11, names.size()));
        for (String name : names)
        {
          this.oprot_.writeString(name);
        }
        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 15)
          {
            ListMeta listMeta = this.iprot_.readListBegin();
            List<TAppList> result = new ArrayList<TAppList>(listMeta.size);
            for (int i = 0; i < listMeta.size; i++)
            {
              TAppList appList = new TAppList();
              appList.read(this.iprot_);
              result.add(appList);
            }
            this.iprot_.readListEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * The list struct goes in as field 1 (row 52), and an i64 comes back from reply field 0,
     * following the same in-and-out pattern as createAppCategory.
     */
    @Override
    public Long createAppList(TAppList appList) throws TSccException, TException
    {
      sendBegin("createAppList");
      if (appList != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[52][0]);
        appList.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 10)
          {
            return Long.valueOf(this.iprot_.readI64());
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends one TAppList struct (row 54) and waits only for a possible exception in field 1.
     */
    @Override
    public void updateAppList(TAppList appList) throws TSccException, TException
    {
      sendBegin("updateAppList");
      if (appList != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[54][0]);
        appList.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Map of list id to TStatus (row 55), encoded exactly like updateAppCategoryStatus: an i64 key
     * and an i32 getValue() per entry.
     */
    @Override
    public void updateAppListStatus(Map<Long, TStatus> appListStatus) throws TSccException, TException
    {
      sendBegin("updateAppListStatus");
      if (appListStatus != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[55][0]);
        this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)8, appListStatus.size()));
        for (Map.Entry<Long, TStatus> entry : appListStatus.entrySet())
        {
          this.oprot_.writeI64(entry.getKey().longValue());
          this.oprot_.writeI32(entry.getValue().getValue());
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Fetches one TAppList by i64 id (row 53). Returns null when the reply has no struct field 0.
     */
    @Override
    public TAppList getAppList(Long id) throws TSccException, TException
    {
      sendBegin("getAppList");
      if (id != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[53][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppList result = new TAppList();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Paged query over lists: a query struct goes in (row 56), and a TAppListPage comes back from
     * field 0.
     */
    @Override
    public TAppListPage queryAppList(TAppListQuery query) throws TSccException, TException
    {
      sendBegin("queryAppList");
      if (query != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[56][0]);
        query.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppListPage result = new TAppListPage();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends the list id as i64 field 1 and the application ids as an i64 set in field 2 (row 57).
     * A null apps omits field 2, while an empty set sends a count of 0.
     */
    @Override
    public void removeAppList(Long id, Set<Long> apps) throws TSccException, TException
    {
      sendBegin("removeAppList");
      if (id != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[57][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (apps != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[57][1]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, apps.size()));
        for (Long appId : apps)
        {
          this.oprot_.writeI64(appId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Single i64 argument (row 59). The reply is a list of i64 values, decoded like the
     * mcreateApps result.
     */
    @Override
    public List<Long> queryAppScreenShot(Long appId) throws TSccException, TException
    {
      sendBegin("queryAppScreenShot");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[59][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 15)
          {
            ListMeta listMeta = this.iprot_.readListBegin();
            List<Long> result = new ArrayList<Long>(listMeta.size);
            for (int i = 0; i < listMeta.size; i++)
            {
              result.add(Long.valueOf(this.iprot_.readI64()));
            }
            this.iprot_.readListEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * appId goes out as field 1 and the shot ids as an i64 set in field 2 (row 58). The reply is
     * read only for an exception.
     */
    @Override
    public void saveAppScreenShot(Long appId, Set<Long> shotIds) throws TSccException, TException
    {
      sendBegin("saveAppScreenShot");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[58][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (shotIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[58][1]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, shotIds.size()));
        for (Long shotId : shotIds)
        {
          this.oprot_.writeI64(shotId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Sends the user id and a two-level map (row 26). The outer keys are i16 values, and each
     * outer value is itself a map of i64 to i16.
     */
    @Override
    public void orderFavorApplications(Long userId, Map<Short, Map<Long, Short>> userAppsOrderMap) throws TSccException, TException
    {
      sendBegin("orderFavorApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[26][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (userAppsOrderMap != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[26][1]);
        // The outer header declares key type 6 and value type 13, meaning each value is a whole
        // map. For example, {1→{100→0, 101→1}} writes header (6, 13, 1), key 1, inner header (10,
        // 6, 2), then 100, 0, 101, 1, and then two map ends.
        this.oprot_.writeMapBegin(new MapMeta((byte)6, (byte)13, userAppsOrderMap.size()));
        for (Map.Entry<Short, Map<Long, Short>> entry : userAppsOrderMap.entrySet())
        {
          this.oprot_.writeI16(entry.getKey().shortValue());
          // Each inner map needs its own header and its own writeMapEnd before the next outer key
          // is written. A null inner map throws NullPointerException at size() after the outer key
          // has been written.
          this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)6, entry.getValue().size()));
          for (Map.Entry<Long, Short> orderEntry : entry.getValue().entrySet())
          {
            this.oprot_.writeI64(orderEntry.getKey().longValue());
            this.oprot_.writeI16(orderEntry.getValue().shortValue());
          }
          this.oprot_.writeMapEnd();
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Same two-level map encoding as orderFavorApplications, sent under row 25 and a different
     * operation name.
     */
    @Override
    public void orderUserApplications(Long userId, Map<Short, Map<Long, Short>> userAppsOrderMap) throws TSccException, TException
    {
      sendBegin("orderUserApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[25][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (userAppsOrderMap != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[25][1]);
        this.oprot_.writeMapBegin(new MapMeta((byte)6, (byte)13, userAppsOrderMap.size()));
        for (Map.Entry<Short, Map<Long, Short>> entry : userAppsOrderMap.entrySet())
        {
          this.oprot_.writeI16(entry.getKey().shortValue());
          this.oprot_.writeMapBegin(new MapMeta((byte)10, (byte)6, entry.getValue().size()));
          for (Map.Entry<Long, Short> orderEntry : entry.getValue().entrySet())
          {
            this.oprot_.writeI64(orderEntry.getKey().longValue());
            this.oprot_.writeI16(orderEntry.getValue().shortValue());
          }
          this.oprot_.writeMapEnd();
        }
        this.oprot_.writeMapEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * The user id goes in as field 1 and the application ids as an i64 set in field 2 (row 22).
     * The reply is checked only for an exception.
     */
    @Override
    public void addFavorApplications(Long userId, Set<Long> appIds) throws TSccException, TException
    {
      sendBegin("addFavorApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[22][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (appIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[22][1]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, appIds.size()));
        for (Long appId : appIds)
        {
          this.oprot_.writeI64(appId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Same shape as addFavorApplications but with row 21 and its own operation name.
     */
    @Override
    public void addUserApplications(Long userId, Set<Long> appIds) throws TSccException, TException
    {
      sendBegin("addUserApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[21][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (appIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[21][1]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, appIds.size()));
        for (Long appId : appIds)
        {
          this.oprot_.writeI64(appId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Send-only: the user ids go out as an i64 set in field 1 (row 27), and the method returns
     * right after sendEnd without reading a reply.
     */
    @Override
    public void pushAppsToUserDesktop(Set<Long> userIds) throws TException
    {
      sendBegin("pushAppsToUserDesktop");
      if (userIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[27][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, userIds.size()));
        for (Long userId : userIds)
        {
          this.oprot_.writeI64(userId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
    }

    /**
     * Sends the user id and os (as an i32, row 28) and decodes a list of TUserApplication structs
     * from field 0.
     */
    @Override
    public List<TUserApplication> queryFavorApplications(Long userId, TOSType os) throws TSccException, TException
    {
      sendBegin("queryFavorApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[28][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (os != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[28][1]);
        this.oprot_.writeI32(os.getValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 15)
          {
            ListMeta listMeta = this.iprot_.readListBegin();
            List<TUserApplication> result = new ArrayList<TUserApplication>(listMeta.size);
            for (int i = 0; i < listMeta.size; i++)
            {
              TUserApplication userApp = new TUserApplication();
              userApp.read(this.iprot_);
              result.add(userApp);
            }
            this.iprot_.readListEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * The user id and an i64 set of application ids go in under row 23. The reply is read only for
     * an exception.
     */
    @Override
    public void removeFavorApplications(Long userId, Set<Long> appIds) throws TSccException, TException
    {
      sendBegin("removeFavorApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[23][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (appIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[23][1]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, appIds.size()));
        for (Long appId : appIds)
        {
          this.oprot_.writeI64(appId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Same encoding as removeFavorApplications, under row 24 and its own operation name.
     */
    @Override
    public void removeUserApplications(Long userId, Set<Long> appIds) throws TSccException, TException
    {
      sendBegin("removeUserApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[24][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (appIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[24][1]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, appIds.size()));
        for (Long appId : appIds)
        {
          this.oprot_.writeI64(appId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Three fields from row 29 typed {10,12,12}: the user id, the condition struct and the options
     * struct. opts here is a TUserAppDataOptions, not the TAppDataOptions the application calls
     * take.
     */
    @Override
    public TUserApplicationPage queryUserApplications(Long userId, TUserApplicationQuery condition, TUserAppDataOptions opts) throws TSccException, TException
    {
      sendBegin("queryUserApplications");
      if (userId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[29][0]);
        this.oprot_.writeI64(userId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (condition != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[29][1]);
        condition.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (opts != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[29][2]);
        opts.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TUserApplicationPage result = new TUserApplicationPage();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends an application struct (row 61) and reads a boolean from field 0. Unlike
     * isAppCategoryNameExist, it throws a struct field 1 as TSccException, and null still means no
     * boolean arrived.
     */
    @Override
    public Boolean isAppNameExist(TApplication app) throws TSccException, TException
    {
      sendBegin("isAppNameExist");
      if (app != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[61][0]);
        app.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 2)
          {
            return Boolean.valueOf(this.iprot_.readBool());
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Same request and reply shape as isAppNameExist, sent under row 62 and its own operation
     * name.
     */
    @Override
    public Boolean isAppCodeExist(TApplication app) throws TSccException, TException
    {
      sendBegin("isAppCodeExist");
      if (app != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[62][0]);
        app.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 2)
          {
            return Boolean.valueOf(this.iprot_.readBool());
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends a history struct and the operator id (row 8), the same field types as saveAppHis, but
     * under a different operation name.
     */
    @Override
    public void upgradeApp(TAppDetailHistory history, Long operator) throws TSccException, TException
    {
      sendBegin("upgradeApp");
      if (history != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[8][0]);
        history.write(this.oprot_);
        this.oprot_.writeFieldEnd();
      }
      if (operator != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[8][1]);
        this.oprot_.writeI64(operator.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
    }

    /**
     * Both arguments go out as strings (row 45), and the string in reply field 0 is returned
     * directly without boxing.
     */
    @Override
    public String refreshAccessToken(String tokenId, String key) throws TSccException, TException
    {
      sendBegin("refreshAccessToken");
      if (tokenId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[45][0]);
        this.oprot_.writeString(tokenId);
        this.oprot_.writeFieldEnd();
      }
      if (key != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[45][1]);
        this.oprot_.writeString(key);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 11)
          {
            return this.iprot_.readString();
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * A single string argument goes in (row 46), and a TApplicationCredential struct is decoded
     * from field 0.
     */
    @Override
    public TApplicationCredential getAppCredentialByToken(String tokenId) throws TSccException, TException
    {
      sendBegin("getAppCredentialByToken");
      if (tokenId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[46][0]);
        this.oprot_.writeString(tokenId);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TApplicationCredential result = new TApplicationCredential();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * A single i64 appId goes in (row 47), and a TApplicationCredential struct comes back from
     * field 0.
     */
    @Override
    public TApplicationCredential createAppCredential(Long appId) throws TSccException, TException
    {
      sendBegin("createAppCredential");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[47][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TApplicationCredential result = new TApplicationCredential();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * The appId as i64 plus the key and secret as strings (row 48 is {10,11,11}). A null key or
     * secret is omitted from the request rather than sent empty.
     */
    @Override
    public TApplicationCredential createAppCredentialWithKey(Long appId, String key, String secret) throws TSccException, TException
    {
      sendBegin("createAppCredentialWithKey");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[48][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (key != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[48][1]);
        this.oprot_.writeString(key);
        this.oprot_.writeFieldEnd();
      }
      if (secret != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[48][2]);
        this.oprot_.writeString(secret);
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TApplicationCredential result = new TApplicationCredential();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Takes only the appId (row 49) and returns the TApplicationCredential struct carried in field
     * 0.
     */
    @Override
    public TApplicationCredential resetAppSecret(Long appId) throws TSccException, TException
    {
      sendBegin("resetAppSecret");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[49][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TApplicationCredential result = new TApplicationCredential();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * The status is sent as its getValue() i32 (row 50). The reply is decoded as a
     * TApplicationCredential, not a void acknowledgement.
     */
    @Override
    public TApplicationCredential updateAppCredStatus(Long appId, TStatus status) throws TSccException, TException
    {
      sendBegin("updateAppCredStatus");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[50][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      if (status != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[50][1]);
        this.oprot_.writeI32(status.getValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TApplicationCredential result = new TApplicationCredential();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * An i64 id set goes in (row 51), and a map from id to TApplicationCredential comes back,
     * built like the mgetApps result in arrival order.
     */
    @Override
    public Map<Long, TApplicationCredential> mgetAppCredentials(Set<Long> appIds) throws TSccException, TException
    {
      sendBegin("mgetAppCredentials");
      if (appIds != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[51][0]);
        this.oprot_.writeSetBegin(new SetMeta((byte)10, appIds.size()));
        for (Long appId : appIds)
        {
          this.oprot_.writeI64(appId.longValue());
        }

        this.oprot_.writeSetEnd();
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 13)
          {
            MapMeta mapMeta = this.iprot_.readMapBegin();
            Map<Long, TApplicationCredential> result = new LinkedHashMap<Long, TApplicationCredential>(mapMeta.size * 2);
            for (int i = 0; i < mapMeta.size; i++)
            {
              Long key = Long.valueOf(this.iprot_.readI64());
              TApplicationCredential value = new TApplicationCredential();
              value.read(this.iprot_);
              result.put(key, value);
            }
            this.iprot_.readMapEnd();
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * A single i64 argument (row 63). A type-2 field 0 is returned as a Boolean, and a struct
     * field 1 is thrown as TSccException.
     */
    @Override
    public Boolean deleteApp(Long appId) throws TSccException, TException
    {
      sendBegin("deleteApp");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[63][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 2)
          {
            return Boolean.valueOf(this.iprot_.readBool());
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Same boolean reply handling as deleteApp, with the id sent under row 64.
     */
    @Override
    public Boolean deleteAuditInfo(Long id) throws TSccException, TException
    {
      sendBegin("deleteAuditInfo");
      if (id != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[64][0]);
        this.oprot_.writeI64(id.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 2)
          {
            return Boolean.valueOf(this.iprot_.readBool());
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }

    /**
     * Sends the appId under row 65. Unlike queryAuditInfo, it throws an exception struct in field
     * 1 instead of skipping it.
     */
    @Override
    public TAppAuditInfo getAuditInfoByAppId(Long appId) throws TSccException, TException
    {
      sendBegin("getAuditInfoByAppId");
      if (appId != null)
      {
        this.oprot_.writeFieldBegin(TApplicationService._META[65][0]);
        this.oprot_.writeI64(appId.longValue());
        this.oprot_.writeFieldEnd();
      }
      this.oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField tField = this.iprot_.readFieldBegin();
        if (tField.type == 0)
          break;
        switch (tField.id)
        {
        default:
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 0:
          if (tField.type == 12)
          {
            TAppAuditInfo result = new TAppAuditInfo();
            result.read(this.iprot_);
            return result;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
          break;
        case 1:
          if (tField.type == 12)
          {
            TSccException error = new TSccException();
            error.read(this.iprot_);
            throw error;
          }
          ProtocolUtil.skip(this.iprot_, tField.type);
        }

        this.iprot_.readFieldEnd();
      }

      receiveEnd();
      return null;
    }
  }

  /**
   * Asynchronous counterparts of the Iface operations. Each takes the same arguments plus an
   * ActionCallback typed like the result and returns a Future of that type. Every method here
   * declares only TException, including those whose Iface version also declares TSccException.
   */
  public static abstract interface AsyncIface
  {
    /**
     * Result type Long matches the blocking createApp. Operations without a result use
     * Future<Void> and ActionCallback<Void>.
     */
    public abstract Future<Long> createApp(TApplication app, TAppDataOptions opts, Long operator, ActionCallback<Long> callback)
      throws TException;

    public abstract Future<List<Long>> mcreateApps(List<TApplication> apps, TAppDataOptions opts, Long operator, ActionCallback<List<Long>> callback)
      throws TException;

    public abstract Future<TApplication> getApp(Long appId, TAppDataOptions opts, ActionCallback<TApplication> callback)
      throws TException;

    public abstract Future<TUserApplication> getUserApp(Long appId, Long userId, TAppDataOptions opts, ActionCallback<TUserApplication> callback)
      throws TException;

    public abstract Future<Set<TApplication>> getAppsByCode(String code, TAppDataOptions opts, ActionCallback<Set<TApplication>> callback)
      throws TException;

    public abstract Future<Map<Long, TApplication>> mgetApps(Set<Long> appIds, TAppDataOptions opts, ActionCallback<Map<Long, TApplication>> callback)
      throws TException;

    public abstract Future<Map<String, Set<TApplication>>> mgetAppsByCode(Set<String> codes, TAppDataOptions opts, ActionCallback<Map<String, Set<TApplication>>> callback)
      throws TException;

    public abstract Future<Void> updateApp(TApplication app, TAppDataOptions opts, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> mupdateApps(List<TApplication> apps, TAppDataOptions opts, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateAppStatus(Long appId, TApplicationStatus status, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> mupdateAppStatus(Map<Long, TApplicationStatus> statusMap, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<TAppDetailHistoryPage> appHistoryList(TAppDetailHistoryQuery query, ActionCallback<TAppDetailHistoryPage> callback)
      throws TException;

    public abstract Future<TAppDetailHistory> queryAppHistory(Long appId, String version, Integer token, Integer size, ActionCallback<TAppDetailHistory> callback)
      throws TException;

    public abstract Future<Void> saveAppHis(TAppDetailHistory his, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> backVersionApp(Long appId, Long version, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> syncAppStat(ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> syncAppStatByDay(ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> syncAppStart(ActionCallback<Void> callback)
      throws TException;

    /**
     * Declared like the request-reply operations even though the blocking Client sends startApp
     * without reading a reply.
     */
    public abstract Future<Void> startApp(Long appId, Integer times, TOSType os, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> hitApp(Long appId, Map<Long, Long> userHits, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> hitAppByUrl(Long appId, Map<String, Long> userHits, TOSType os, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<TApplication> getAppByUrl(String url, TOSType os, ActionCallback<TApplication> callback)
      throws TException;

    public abstract Future<Void> downApp(Long appId, Map<Long, Long> userHits, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> ratingApp(Long appId, Map<Long, Integer> ratingMap, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<TApplicationPage> queryApplications(TApplicationQuery query, TAppDataOptions opts, ActionCallback<TApplicationPage> callback)
      throws TException;

    public abstract Future<TAppAuditInfoPage> queryAuditInfoList(TAppAuditInfoQuery query, ActionCallback<TAppAuditInfoPage> callback)
      throws TException;

    public abstract Future<TAppAuditInfo> queryAuditInfo(Long appId, ActionCallback<TAppAuditInfo> callback)
      throws TException;

    public abstract Future<Void> submitAppAudit(TAppAuditInfo auditInfo, Long appId, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> appAudit(Long appId, TAppAuditStatus status, String desc, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<List<TAppCategory>> listAppCategory(String nameLike, Set<TStatus> statuses, ActionCallback<List<TAppCategory>> callback)
      throws TException;

    public abstract Future<TAppCategory> getAppCategory(Long id, ActionCallback<TAppCategory> callback)
      throws TException;

    public abstract Future<Long> createAppCategory(TAppCategory appCategory, ActionCallback<Long> callback)
      throws TException;

    public abstract Future<Void> updateAppCategory(TAppCategory appCategory, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateAppCategoryStatus(Map<Long, TStatus> appCategoryStatus, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateAppCategoryIndex(Map<Long, Short> idxMap, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Map<Long, TAppCategory>> mgetAppCategory(Set<Long> ids, ActionCallback<Map<Long, TAppCategory>> callback)
      throws TException;

    public abstract Future<Boolean> isAppCategoryNameExist(TAppCategory appCategory, ActionCallback<Boolean> callback)
      throws TException;

    public abstract Future<List<TAppList>> listAppList(Set<String> names, ActionCallback<List<TAppList>> callback)
      throws TException;

    public abstract Future<Long> createAppList(TAppList appList, ActionCallback<Long> callback)
      throws TException;

    public abstract Future<Void> updateAppList(TAppList appList, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> updateAppListStatus(Map<Long, TStatus> appListStatus, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<TAppList> getAppList(Long id, ActionCallback<TAppList> callback)
      throws TException;

    public abstract Future<TAppListPage> queryAppList(TAppListQuery query, ActionCallback<TAppListPage> callback)
      throws TException;

    public abstract Future<Void> removeAppList(Long id, Set<Long> apps, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<List<Long>> queryAppScreenShot(Long appId, ActionCallback<List<Long>> callback)
      throws TException;

    public abstract Future<Void> saveAppScreenShot(Long appId, Set<Long> shotIds, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> orderFavorApplications(Long userId, Map<Short, Map<Long, Short>> userAppsOrderMap, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> orderUserApplications(Long userId, Map<Short, Map<Long, Short>> userAppsOrderMap, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> addFavorApplications(Long userId, Set<Long> appIds, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> addUserApplications(Long userId, Set<Long> appIds, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> pushAppsToUserDesktop(Set<Long> userIds, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<List<TUserApplication>> queryFavorApplications(Long userId, TOSType os, ActionCallback<List<TUserApplication>> callback)
      throws TException;

    public abstract Future<Void> removeFavorApplications(Long userId, Set<Long> appIds, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<Void> removeUserApplications(Long userId, Set<Long> appIds, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<TUserApplicationPage> queryUserApplications(Long userId, TUserApplicationQuery condition, TUserAppDataOptions opts, ActionCallback<TUserApplicationPage> callback)
      throws TException;

    public abstract Future<Boolean> isAppNameExist(TApplication app, ActionCallback<Boolean> callback)
      throws TException;

    public abstract Future<Boolean> isAppCodeExist(TApplication app, ActionCallback<Boolean> callback)
      throws TException;

    public abstract Future<Void> upgradeApp(TAppDetailHistory history, Long operator, ActionCallback<Void> callback)
      throws TException;

    public abstract Future<String> refreshAccessToken(String tokenId, String key, ActionCallback<String> callback)
      throws TException;

    public abstract Future<TApplicationCredential> getAppCredentialByToken(String tokenId, ActionCallback<TApplicationCredential> callback)
      throws TException;

    public abstract Future<TApplicationCredential> createAppCredential(Long appId, ActionCallback<TApplicationCredential> callback)
      throws TException;

    public abstract Future<TApplicationCredential> createAppCredentialWithKey(Long appId, String key, String secret, ActionCallback<TApplicationCredential> callback)
      throws TException;

    public abstract Future<TApplicationCredential> resetAppSecret(Long appId, ActionCallback<TApplicationCredential> callback)
      throws TException;

    public abstract Future<TApplicationCredential> updateAppCredStatus(Long appId, TStatus status, ActionCallback<TApplicationCredential> callback)
      throws TException;

    public abstract Future<Map<Long, TApplicationCredential>> mgetAppCredentials(Set<Long> appIds, ActionCallback<Map<Long, TApplicationCredential>> callback)
      throws TException;

    public abstract Future<Boolean> deleteApp(Long appId, ActionCallback<Boolean> callback)
      throws TException;

    public abstract Future<Boolean> deleteAuditInfo(Long id, ActionCallback<Boolean> callback)
      throws TException;

    public abstract Future<TAppAuditInfo> getAuditInfoByAppId(Long appId, ActionCallback<TAppAuditInfo> callback)
      throws TException;
  }

  /**
   * Blocking contract that Client implements. Operations whose Client method reads an exception
   * struct from reply field 1 declare TSccException. The send-only calls and the three that skip
   * field 1 declare TException alone.
   */
  public static abstract interface Iface
  {
    public abstract Long createApp(TApplication app, TAppDataOptions opts, Long operator)
      throws TSccException, TException;

    public abstract List<Long> mcreateApps(List<TApplication> apps, TAppDataOptions opts, Long operator)
      throws TSccException, TException;

    public abstract TApplication getApp(Long appId, TAppDataOptions opts)
      throws TSccException, TException;

    public abstract TUserApplication getUserApp(Long appId, Long userId, TAppDataOptions opts)
      throws TSccException, TException;

    public abstract Set<TApplication> getAppsByCode(String code, TAppDataOptions opts)
      throws TSccException, TException;

    public abstract Map<Long, TApplication> mgetApps(Set<Long> appIds, TAppDataOptions opts)
      throws TSccException, TException;

    public abstract Map<String, Set<TApplication>> mgetAppsByCode(Set<String> codes, TAppDataOptions opts)
      throws TSccException, TException;

    public abstract void updateApp(TApplication app, TAppDataOptions opts, Long operator)
      throws TSccException, TException;

    public abstract void mupdateApps(List<TApplication> apps, TAppDataOptions opts, Long operator)
      throws TSccException, TException;

    public abstract void updateAppStatus(Long appId, TApplicationStatus status, Long operator)
      throws TSccException, TException;

    public abstract void mupdateAppStatus(Map<Long, TApplicationStatus> statusMap, Long operator)
      throws TSccException, TException;

    public abstract TAppDetailHistoryPage appHistoryList(TAppDetailHistoryQuery query)
      throws TSccException, TException;

    public abstract TAppDetailHistory queryAppHistory(Long appId, String version, Integer token, Integer size)
      throws TSccException, TException;

    public abstract void saveAppHis(TAppDetailHistory his, Long operator)
      throws TSccException, TException;

    public abstract void backVersionApp(Long appId, Long version, Long operator)
      throws TSccException, TException;

    public abstract void syncAppStat()
      throws TSccException, TException;

    public abstract void syncAppStatByDay()
      throws TSccException, TException;

    public abstract void syncAppStart()
      throws TSccException, TException;

    /**
     * TException only: in Client this call is send-only, so no server-side exception can be
     * reported through it.
     */
    public abstract void startApp(Long appId, Integer times, TOSType os)
      throws TException;

    public abstract void hitApp(Long appId, Map<Long, Long> userHits)
      throws TException;

    public abstract void hitAppByUrl(Long appId, Map<String, Long> userHits, TOSType os)
      throws TException;

    public abstract TApplication getAppByUrl(String url, TOSType os)
      throws TException;

    public abstract void downApp(Long appId, Map<Long, Long> userHits)
      throws TException;

    public abstract void ratingApp(Long appId, Map<Long, Integer> ratingMap)
      throws TSccException, TException;

    public abstract TApplicationPage queryApplications(TApplicationQuery query, TAppDataOptions opts)
      throws TSccException, TException;

    public abstract TAppAuditInfoPage queryAuditInfoList(TAppAuditInfoQuery query)
      throws TSccException, TException;

    /**
     * TException only, matching a Client method that skips a reply field 1 instead of throwing it.
     */
    public abstract TAppAuditInfo queryAuditInfo(Long appId)
      throws TException;

    public abstract void submitAppAudit(TAppAuditInfo auditInfo, Long appId, Long operator)
      throws TSccException, TException;

    public abstract void appAudit(Long appId, TAppAuditStatus status, String desc, Long operator)
      throws TSccException, TException;

    public abstract List<TAppCategory> listAppCategory(String nameLike, Set<TStatus> statuses)
      throws TSccException, TException;

    public abstract TAppCategory getAppCategory(Long id)
      throws TSccException, TException;

    public abstract Long createAppCategory(TAppCategory appCategory)
      throws TSccException, TException;

    public abstract void updateAppCategory(TAppCategory appCategory)
      throws TSccException, TException;

    public abstract void updateAppCategoryStatus(Map<Long, TStatus> appCategoryStatus)
      throws TSccException, TException;

    public abstract void updateAppCategoryIndex(Map<Long, Short> idxMap)
      throws TSccException, TException;

    public abstract Map<Long, TAppCategory> mgetAppCategory(Set<Long> ids)
      throws TSccException, TException;

    /**
     * TException only, like queryAuditInfo. The Boolean result may be null when the reply had no
     * field 0.
     */
    public abstract Boolean isAppCategoryNameExist(TAppCategory appCategory)
      throws TException;

    public abstract List<TAppList> listAppList(Set<String> names)
      throws TSccException, TException;

    public abstract Long createAppList(TAppList appList)
      throws TSccException, TException;

    public abstract void updateAppList(TAppList appList)
      throws TSccException, TException;

    public abstract void updateAppListStatus(Map<Long, TStatus> appListStatus)
      throws TSccException, TException;

    public abstract TAppList getAppList(Long id)
      throws TSccException, TException;

    public abstract TAppListPage queryAppList(TAppListQuery query)
      throws TSccException, TException;

    public abstract void removeAppList(Long id, Set<Long> apps)
      throws TSccException, TException;

    public abstract List<Long> queryAppScreenShot(Long appId)
      throws TSccException, TException;

    public abstract void saveAppScreenShot(Long appId, Set<Long> shotIds)
      throws TSccException, TException;

    public abstract void orderFavorApplications(Long userId, Map<Short, Map<Long, Short>> userAppsOrderMap)
      throws TSccException, TException;

    public abstract void orderUserApplications(Long userId, Map<Short, Map<Long, Short>> userAppsOrderMap)
      throws TSccException, TException;

    public abstract void addFavorApplications(Long userId, Set<Long> appIds)
      throws TSccException, TException;

    public abstract void addUserApplications(Long userId, Set<Long> appIds)
      throws TSccException, TException;

    public abstract void pushAppsToUserDesktop(Set<Long> userIds)
      throws TException;

    public abstract List<TUserApplication> queryFavorApplications(Long userId, TOSType os)
      throws TSccException, TException;

    public abstract void removeFavorApplications(Long userId, Set<Long> appIds)
      throws TSccException, TException;

    public abstract void removeUserApplications(Long userId, Set<Long> appIds)
      throws TSccException, TException;

    public abstract TUserApplicationPage queryUserApplications(Long userId, TUserApplicationQuery condition, TUserAppDataOptions opts)
      throws TSccException, TException;

    public abstract Boolean isAppNameExist(TApplication app)
      throws TSccException, TException;

    public abstract Boolean isAppCodeExist(TApplication app)
      throws TSccException, TException;

    public abstract void upgradeApp(TAppDetailHistory history, Long operator)
      throws TSccException, TException;

    public abstract String refreshAccessToken(String tokenId, String key)
      throws TSccException, TException;

    public abstract TApplicationCredential getAppCredentialByToken(String tokenId)
      throws TSccException, TException;

    public abstract TApplicationCredential createAppCredential(Long appId)
      throws TSccException, TException;

    public abstract TApplicationCredential createAppCredentialWithKey(Long appId, String key, String secret)
      throws TSccException, TException;

    public abstract TApplicationCredential resetAppSecret(Long appId)
      throws TSccException, TException;

    public abstract TApplicationCredential updateAppCredStatus(Long appId, TStatus status)
      throws TSccException, TException;

    public abstract Map<Long, TApplicationCredential> mgetAppCredentials(Set<Long> appIds)
      throws TSccException, TException;

    public abstract Boolean deleteApp(Long appId)
      throws TSccException, TException;

    public abstract Boolean deleteAuditInfo(Long id)
      throws TSccException, TException;

    public abstract TAppAuditInfo getAuditInfoByAppId(Long appId)
      throws TSccException, TException;
  }
}
