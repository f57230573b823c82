/*
 * Client-side stubs for a remote file-store service that speaks a Thrift-style field protocol.
 * Iface lists the blocking operations, and AsyncIface lists the same operations with a callback
 * and a Future. Client implements Iface by encoding each call's arguments as numbered fields,
 * sending them, then decoding one reply. The argument field headers come from the shared _META
 * table, whose rows are indexed by a fixed per-operation position rather than by method order in
 * the interfaces. Replies use field 0 for the return value and field 1 for a TSccException, and
 * any other field is skipped.
 */
package com.belnevia.scc.api.internal.fs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * 文件存储服务接口
 */
public class TFileStoreService {

  /**
   * Blocking contract. Each operation returns its decoded result, or returns nothing for void
   * operations, or throws TSccException for an error the service reports and TException for a
   * protocol failure. Object-typed parameters allow null, which Client turns into an omitted field
   * rather than a sent value.
   */
  public interface Iface {

    /**
     * Sends the TFile as a struct in argument field 1 and returns the TFile from reply field 0. A
     * null file sends no argument field at all.
     */
    public TFile saveFile(TFile file) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * fileIds goes out as a list of 64-bit ids. A successful call returns nothing, and failures
     * surface as TSccException.
     */
    public void removeFiles(List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Both owner strings are optional on the wire; whichever one is null is simply not sent.
     */
    public void removeFilesByOwner(String owner, String ownerType) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * The offset travels as a 32-bit integer, so positions are limited to the int range even
     * though the file id is a 64-bit long. Content is sent as protocol binary.
     */
    public void writeFile(Long fileId, ByteBuffer content, Integer offset) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * The URL is sent as a plain string field beside the 64-bit file id.
     */
    public void writeFileFromUrl(Long fileId, String url) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Returns the TFile the reply carries in field 0. Client returns null when the reply holds
     * neither a result nor an error.
     */
    public TFile finishWriteFile(Long fileId) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * offset and length are both 32-bit, so a single read is bounded by the int range. The bytes
     * come back as a ByteBuffer decoded from a binary reply field.
     */
    public ByteBuffer readFile(Long fileId, Integer offset, Integer length) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * actions is sent as an ordered list of TAction structs, so list order is kept on the wire.
     */
    public void transformImage(Long fileId, List<TAction> actions) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Returns the single TFile from reply field 0, or null from Client when the reply carries no
     * result.
     */
    public TFile getFile(Long fileId) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * The returned map is keyed by 64-bit file id. Client builds it as a LinkedHashMap, so
     * iteration follows the order in which the reply lists the entries.
     */
    public Map<Long,TFile> mgetFiles(List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * owner and ownerType are sent as two string fields, and a single TFile, not a list, is
     * expected back.
     */
    public TFile getSingleFile(String owner, String ownerType) throws com.belnevia.scc.api.type.TSccException, TException;

    public TFile getFileByIndex(String indexName, String field, Integer value) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * values are sent as a list of 32-bit integers. The result is one flat list of TFile, not
     * grouped by value.
     */
    public List<TFile> getFilesByIndexs(String indexName, String field, List<Integer> values) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Each key of fieldValues is a string and each value a list of ints. The reply is a map from
     * string to TFile lists.
     */
    public Map<String,List<TFile>> mgetFilesByIndexs(String indexName, Map<String,List<Integer>> fieldValues) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Takes the same two string arguments as getSingleFile, but the reply is a list of TFile.
     */
    public List<TFile> getFilesByOwner(String owner, String ownerType) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Takes one owner string and a list of owner-type strings. The result map is keyed by string,
     * with TFile lists as values.
     */
    public Map<String,List<TFile>> mgetFilesByOwners(String owner, List<String> ownerTypes) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Takes a map of string to string lists and returns a two-level map: an outer string key maps
     * to an inner string key, which maps to a TFile list.
     */
    public Map<String,Map<String,List<TFile>>> mgetFilesByOwnersEx(Map<String,List<String>> ownerTypes) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * session is a string and fileIds a list of 64-bit ids; nothing is returned on success.
     */
    public void bindSession(String session, List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException;

    public void unbindSession(String session, List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * uploadOnly is sent as a boolean field and timeoutInMinutes as a 32-bit integer. The token
     * comes back as a string in reply field 0.
     */
    public String getBizToken(String bizKey, List<String> fileTypes, Boolean uploadOnly, Integer timeoutInMinutes) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Works like getBizToken but is keyed by a list of 64-bit file ids instead of a string key and
     * a list of file types.
     */
    public String getToken(List<Long> fileIds, Boolean uploadOnly, Integer timeoutInMinutes) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * query and option are each sent as a struct field, and the page result is a TFilePage struct.
     */
    public TFilePage queryFile(TFileQuery query, TFileFetchOption option) throws com.belnevia.scc.api.type.TSccException, TException;

    /**
     * Takes no parameters, so its request holds only the field stop marker. It returns nothing on
     * success.
     */
    public void optimize() throws com.belnevia.scc.api.type.TSccException, TException;
  }

  /**
   * Mirrors Iface one to one, adding an ActionCallback typed to the same result and returning a
   * Future of it; void operations use Future<Void>. Only TException is declared here, so a
   * TSccException cannot be thrown from these methods as a checked exception.
   */
  public interface AsyncIface {

    public Future<TFile> saveFile(TFile file, ActionCallback<TFile> callback) throws TException;

    /**
     * Void operations type both Future and callback with Void, whose only value is null.
     */
    public Future<Void> removeFiles(List<Long> fileIds, ActionCallback<Void> callback) throws TException;

    public Future<Void> removeFilesByOwner(String owner, String ownerType, ActionCallback<Void> callback) throws TException;

    public Future<Void> writeFile(Long fileId, ByteBuffer content, Integer offset, ActionCallback<Void> callback) throws TException;

    public Future<Void> writeFileFromUrl(Long fileId, String url, ActionCallback<Void> callback) throws TException;

    public Future<TFile> finishWriteFile(Long fileId, ActionCallback<TFile> callback) throws TException;

    public Future<ByteBuffer> readFile(Long fileId, Integer offset, Integer length, ActionCallback<ByteBuffer> callback) throws TException;

    public Future<Void> transformImage(Long fileId, List<TAction> actions, ActionCallback<Void> callback) throws TException;

    public Future<TFile> getFile(Long fileId, ActionCallback<TFile> callback) throws TException;

    public Future<Map<Long,TFile>> mgetFiles(List<Long> fileIds, ActionCallback<Map<Long,TFile>> callback) throws TException;

    public Future<TFile> getSingleFile(String owner, String ownerType, ActionCallback<TFile> callback) throws TException;

    public Future<TFile> getFileByIndex(String indexName, String field, Integer value, ActionCallback<TFile> callback) throws TException;

    public Future<List<TFile>> getFilesByIndexs(String indexName, String field, List<Integer> values, ActionCallback<List<TFile>> callback) throws TException;

    public Future<Map<String,List<TFile>>> mgetFilesByIndexs(String indexName, Map<String,List<Integer>> fieldValues, ActionCallback<Map<String,List<TFile>>> callback) throws TException;

    public Future<List<TFile>> getFilesByOwner(String owner, String ownerType, ActionCallback<List<TFile>> callback) throws TException;

    public Future<Map<String,List<TFile>>> mgetFilesByOwners(String owner, List<String> ownerTypes, ActionCallback<Map<String,List<TFile>>> callback) throws TException;

    /**
     * The callback's type parameter repeats the full nested result type, so it must change in step
     * with the blocking signature.
     */
    public Future<Map<String,Map<String,List<TFile>>>> mgetFilesByOwnersEx(Map<String,List<String>> ownerTypes, ActionCallback<Map<String,Map<String,List<TFile>>>> callback) throws TException;

    public Future<Void> bindSession(String session, List<Long> fileIds, ActionCallback<Void> callback) throws TException;

    public Future<Void> unbindSession(String session, List<Long> fileIds, ActionCallback<Void> callback) throws TException;

    public Future<String> getBizToken(String bizKey, List<String> fileTypes, Boolean uploadOnly, Integer timeoutInMinutes, ActionCallback<String> callback) throws TException;

    public Future<String> getToken(List<Long> fileIds, Boolean uploadOnly, Integer timeoutInMinutes, ActionCallback<String> callback) throws TException;

    public Future<TFilePage> queryFile(TFileQuery query, TFileFetchOption option, ActionCallback<TFilePage> callback) throws TException;

    public Future<Void> optimize(ActionCallback<Void> callback) throws TException;

  }

  /**
   * Blocking implementation of Iface on top of ServiceClient, using the inherited oprot_ for
   * requests and iprot_ for replies. Every method follows the same order: sendBegin with the
   * operation name, one field per non-null argument, writeFieldStop and sendEnd; then
   * receiveBegin, a field loop until STOP, and receiveEnd. Each call writes a whole request and
   * then reads its reply on shared protocol objects, so calls on one Client must not run
   * concurrently.
   */
  public static class Client extends ServiceClient implements TFileStoreService.Iface {
    /**
     * The same protocol object is passed as both constructor arguments, so one protocol carries
     * both the requests and the replies.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    @Override
    public TFile saveFile(TFile file) throws com.belnevia.scc.api.type.TSccException, TException {
      // Names the request. Every Client method passes its own operation name here before it writes
      // any argument field.
      sendBegin("saveFile");

      // Write the parameters
      if (file != null) {
        // _META[0][0] gives the header STRUCT with id 1. TFile.write then emits the struct body
        // between writeFieldBegin and writeFieldEnd.
        oprot_.writeFieldBegin(_META[0][0]);
        file.write(oprot_);
        oprot_.writeFieldEnd();
      }
      // The stop marker ends the argument struct. It is written even when every argument was null,
      // so an empty request is still well formed.
      oprot_.writeFieldStop();
      sendEnd();

      // Reply decoding starts only after sendEnd, once the whole request has been written.
      receiveBegin();
      TField __field;
      // Loops over reply fields until STOP. Each branch either returns, throws, or skips one field
      // and continues.
      while (true) {
        __field = iprot_.readFieldBegin();
        // A reply that reaches STOP without a usable field 0 or 1 falls through to receiveEnd and
        // makes the method return null.
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          // Field 0 holds the return value. It is decoded only if it is tagged STRUCT; any other
          // type is skipped, and the loop keeps looking.
          case 0: {
            if (__field.type == TType.STRUCT) {
              // A fresh TFile is filled by read, so no result object is shared between calls.
              TFile r = new TFile();
              r.read(iprot_);
              // Returns from inside the loop, so readFieldEnd and receiveEnd are not run on this
              // path.
              return r;
            } else {
              // Skipping the value by its type keeps the reader aligned, so the next
              // readFieldBegin sees a real field header.
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          // Field 1 carries a TSccException. Decoding and throwing it hands the service's error to
          // the caller as a checked exception instead of a result.
          case 1: {
            if (__field.type == TType.STRUCT) {
              // The exception object is built empty and filled from the stream before it is
              // thrown.
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          // Unknown field ids are skipped by type, so a reply with extra fields still decodes.
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        // Closes each field that was skipped rather than returned or thrown.
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the reply had no usable field 0, for example a reply with just STOP.
      // This null cannot be told apart from a null result.
      return null;
    }

    @Override
    public void removeFiles(List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException {
      // Void operation: the reply loop handles only field 1, so a reply that holds just STOP
      // counts as success.
      sendBegin("removeFiles");

      // Write the parameters
      if (fileIds != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        // The list header carries the element type I64 and the count from fileIds.size(). An empty
        // list sends a header with count 0.
        oprot_.writeListBegin(new ListMeta(TType.I64, fileIds.size()));
        // Each element is unboxed to long, so a null entry in fileIds throws NullPointerException
        // after the list header has already been written.
        for (long _item0 : fileIds)
        {
          oprot_.writeI64(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          // Void methods have no case 0; a result field, if one were present, would be skipped by
          // the default branch.
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      // Returns normally when no exception field was found.
      receiveEnd();
    }

    @Override
    public void removeFilesByOwner(String owner, String ownerType) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("removeFilesByOwner");

      // Write the parameters
      if (owner != null) {
        // owner and ownerType use _META row 2, with ids 1 and 2.
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeString(owner);
        oprot_.writeFieldEnd();
      }
      // Each argument is checked on its own, so any subset of the fields may be sent.
      if (ownerType != null) {
        oprot_.writeFieldBegin(_META[2][1]);
        oprot_.writeString(ownerType);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public void writeFile(Long fileId, ByteBuffer content, Integer offset) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("writeFile");

      // Write the parameters
      if (fileId != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        // fileId was checked for null above, so unboxing it to long here cannot throw.
        oprot_.writeI64(fileId);
        oprot_.writeFieldEnd();
      }
      if (content != null) {
        oprot_.writeFieldBegin(_META[3][1]);
        // The ByteBuffer content goes out as binary. The matching _META entry is tagged STRING
        // because binary shares that wire type.
        oprot_.writeBinary(content);
        oprot_.writeFieldEnd();
      }
      if (offset != null) {
        oprot_.writeFieldBegin(_META[3][2]);
        // offset is sent as field 3. When it is null the field is omitted, and the service
        // receives no offset at all.
        oprot_.writeI32(offset);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public void writeFileFromUrl(Long fileId, String url) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("writeFileFromUrl");

      // Write the parameters
      if (fileId != null) {
        // writeFileFromUrl uses _META row 5, not the row after writeFile: the table places
        // finishWriteFile at 4 and writeFileFromUrl at 5.
        oprot_.writeFieldBegin(_META[5][0]);
        oprot_.writeI64(fileId);
        oprot_.writeFieldEnd();
      }
      if (url != null) {
        oprot_.writeFieldBegin(_META[5][1]);
        oprot_.writeString(url);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public TFile finishWriteFile(Long fileId) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("finishWriteFile");

      // Write the parameters
      if (fileId != null) {
        // finishWriteFile's single argument comes from _META row 4, an I64 with id 1.
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeI64(fileId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.STRUCT) {
              TFile r = new TFile();
              r.read(iprot_);
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public ByteBuffer readFile(Long fileId, Integer offset, Integer length) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("readFile");

      // Write the parameters
      if (fileId != null) {
        // readFile uses _META row 6: an I64 with id 1, then two I32 fields with ids 2 and 3 for
        // offset and length.
        oprot_.writeFieldBegin(_META[6][0]);
        oprot_.writeI64(fileId);
        oprot_.writeFieldEnd();
      }
      if (offset != null) {
        oprot_.writeFieldBegin(_META[6][1]);
        oprot_.writeI32(offset);
        oprot_.writeFieldEnd();
      }
      if (length != null) {
        oprot_.writeFieldBegin(_META[6][2]);
        oprot_.writeI32(length);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            // Binary results arrive tagged STRING, so the type test is STRING and the value is
            // read with readBinary rather than readString.
            if (__field.type == TType.STRING) {
              ByteBuffer r = iprot_.readBinary();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public void transformImage(Long fileId, List<TAction> actions) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("transformImage");

      // Write the parameters
      if (fileId != null) {
        // transformImage uses _META row 7: an I64 with id 1 and a LIST with id 2.
        oprot_.writeFieldBegin(_META[7][0]);
        oprot_.writeI64(fileId);
        oprot_.writeFieldEnd();
      }
      if (actions != null) {
        oprot_.writeFieldBegin(_META[7][1]);
        // The list is tagged STRUCT with actions.size() elements, and each TAction writes its own
        // struct body in list order.
        oprot_.writeListBegin(new ListMeta(TType.STRUCT, actions.size()));
        for (TAction _item0 : actions)
        {
          // A null element fails when write is called on it, after the list header has already
          // promised the full count.
          _item0.write(oprot_);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public TFile getFile(Long fileId) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("getFile");

      // Write the parameters
      if (fileId != null) {
        // getFile reads _META row 12; rows 8 to 11 belong to the token and session operations.
        oprot_.writeFieldBegin(_META[12][0]);
        oprot_.writeI64(fileId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.STRUCT) {
              TFile r = new TFile();
              r.read(iprot_);
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public Map<Long,TFile> mgetFiles(List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("mgetFiles");

      // Write the parameters
      if (fileIds != null) {
        oprot_.writeFieldBegin(_META[13][0]);
        // Uses the same I64 list encoding as removeFiles, but under _META row 13.
        oprot_.writeListBegin(new ListMeta(TType.I64, fileIds.size()));
        for (long _item0 : fileIds)
        {
          oprot_.writeI64(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            // The result is a MAP, and its header gives the entry count that drives the decoding
            // loop.
            if (__field.type == TType.MAP) {
              MapMeta _list1 = iprot_.readMapBegin();
              // Capacity is twice the entry count, so the map does not resize while filling. For
              // example, 10 entries ask for 20, which is rounded up to 32 with a resize threshold
              // of 24 at load factor 0.75.
              Map<Long,TFile> r = new LinkedHashMap<Long,TFile>(_list1.size * 2);
              for (int _i2 = 0; _i2 < _list1.size; ++_i2) {
                long _key3;
                TFile _val4;
                // Key and value are read in turn for each entry, matching how the entries were
                // written.
                _key3 = iprot_.readI64();
                _val4 = new TFile();
                _val4.read(iprot_);
                // A key repeated in the reply replaces its earlier entry, so the map can hold
                // fewer entries than the header count.
                r.put(_key3, _val4);
              }
              iprot_.readMapEnd();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TFile getSingleFile(String owner, String ownerType) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("getSingleFile");

      // Write the parameters
      if (owner != null) {
        // getSingleFile uses _META row 14: two STRING fields with ids 1 and 2.
        oprot_.writeFieldBegin(_META[14][0]);
        oprot_.writeString(owner);
        oprot_.writeFieldEnd();
      }
      if (ownerType != null) {
        oprot_.writeFieldBegin(_META[14][1]);
        oprot_.writeString(ownerType);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.STRUCT) {
              TFile r = new TFile();
              r.read(iprot_);
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TFile getFileByIndex(String indexName, String field, Integer value) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("getFileByIndex");

      // Write the parameters
      if (indexName != null) {
        // getFileByIndex uses _META row 15: STRING, STRING, then I32 for the value.
        oprot_.writeFieldBegin(_META[15][0]);
        oprot_.writeString(indexName);
        oprot_.writeFieldEnd();
      }
      if (field != null) {
        oprot_.writeFieldBegin(_META[15][1]);
        oprot_.writeString(field);
        oprot_.writeFieldEnd();
      }
      if (value != null) {
        oprot_.writeFieldBegin(_META[15][2]);
        // value is unboxed to int only after its null check.
        oprot_.writeI32(value);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.STRUCT) {
              TFile r = new TFile();
              r.read(iprot_);
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public List<TFile> getFilesByIndexs(String indexName, String field, List<Integer> values) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("getFilesByIndexs");

      // Write the parameters
      if (indexName != null) {
        oprot_.writeFieldBegin(_META[16][0]);
        oprot_.writeString(indexName);
        oprot_.writeFieldEnd();
      }
      if (field != null) {
        oprot_.writeFieldBegin(_META[16][1]);
        oprot_.writeString(field);
        oprot_.writeFieldEnd();
      }
      if (values != null) {
        oprot_.writeFieldBegin(_META[16][2]);
        // The list header declares I32 elements, with the size of values as the count.
        oprot_.writeListBegin(new ListMeta(TType.I32, values.size()));
        // Elements are unboxed to int, so a null entry throws NullPointerException partway through
        // the list.
        for (int _item0 : values)
        {
          oprot_.writeI32(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            // Field 0 must be a LIST here. The loop reads exactly the header's count of TFile
            // structs.
            if (__field.type == TType.LIST) {
              ListMeta _list5 = iprot_.readListBegin();
              // Preallocating to the header count avoids growth. A count of 0 yields an empty
              // list, not null.
              List<TFile> r = new ArrayList<TFile>(_list5.size);
              for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
                TFile _item7;
                _item7 = new TFile();
                _item7.read(iprot_);
                r.add(_item7);
              }
              iprot_.readListEnd();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public Map<String,List<TFile>> mgetFilesByIndexs(String indexName, Map<String,List<Integer>> fieldValues) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("mgetFilesByIndexs");

      // Write the parameters
      if (indexName != null) {
        oprot_.writeFieldBegin(_META[17][0]);
        oprot_.writeString(indexName);
        oprot_.writeFieldEnd();
      }
      if (fieldValues != null) {
        oprot_.writeFieldBegin(_META[17][1]);
        // The map header declares string keys, list values and the entry count. Entries are
        // written in the iteration order of fieldValues.
        oprot_.writeMapBegin(new MapMeta(TType.STRING, TType.LIST, fieldValues.size()));
        for (Map.Entry<String, List<Integer>> _iter8 : fieldValues.entrySet())
        {
          oprot_.writeString(_iter8.getKey());
          // Each value list gets its own I32 header. A null list value throws here because size()
          // is called on it.
          oprot_.writeListBegin(new ListMeta(TType.I32, _iter8.getValue().size()));
          for (int _item9 : _iter8.getValue())
          {
            oprot_.writeI32(_item9);
          }
          oprot_.writeListEnd();
        }
        oprot_.writeMapEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.MAP) {
              MapMeta _list10 = iprot_.readMapBegin();
              // The outer result map is sized as in mgetFiles, and its values are lists decoded
              // inline.
              Map<String,List<TFile>> r = new LinkedHashMap<String,List<TFile>>(_list10.size * 2);
              for (int _i11 = 0; _i11 < _list10.size; ++_i11) {
                String _key12;
                List<TFile> _val13;
                _key12 = iprot_.readString();
                {
                  // Each map value is a nested list whose own header sets how many TFile structs
                  // to read before the next key.
                  ListMeta _list15 = iprot_.readListBegin();
                  _val13 = new ArrayList<TFile>(_list15.size);
                  for (int _i14 = 0; _i14 < _list15.size; ++_i14) {
                    TFile _item16;
                    _item16 = new TFile();
                    _item16.read(iprot_);
                    _val13.add(_item16);
                  }
                  iprot_.readListEnd();
                }
                // Duplicate keys in the reply overwrite earlier ones, as in mgetFiles.
                r.put(_key12, _val13);
              }
              iprot_.readMapEnd();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public List<TFile> getFilesByOwner(String owner, String ownerType) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("getFilesByOwner");

      // Write the parameters
      if (owner != null) {
        // getFilesByOwner uses _META row 18, the same two-string layout as getSingleFile.
        oprot_.writeFieldBegin(_META[18][0]);
        oprot_.writeString(owner);
        oprot_.writeFieldEnd();
      }
      if (ownerType != null) {
        oprot_.writeFieldBegin(_META[18][1]);
        oprot_.writeString(ownerType);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.LIST) {
              ListMeta _list17 = iprot_.readListBegin();
              List<TFile> r = new ArrayList<TFile>(_list17.size);
              for (int _i18 = 0; _i18 < _list17.size; ++_i18) {
                TFile _item19;
                _item19 = new TFile();
                _item19.read(iprot_);
                r.add(_item19);
              }
              iprot_.readListEnd();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public Map<String,List<TFile>> mgetFilesByOwners(String owner, List<String> ownerTypes) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("mgetFilesByOwners");

      // Write the parameters
      if (owner != null) {
        oprot_.writeFieldBegin(_META[19][0]);
        oprot_.writeString(owner);
        oprot_.writeFieldEnd();
      }
      if (ownerTypes != null) {
        oprot_.writeFieldBegin(_META[19][1]);
        // ownerTypes is encoded as a list of strings under _META row 19, id 2.
        oprot_.writeListBegin(new ListMeta(TType.STRING, ownerTypes.size()));
        for (String _item0 : ownerTypes)
        {
          oprot_.writeString(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            // Decoding matches mgetFilesByIndexs: string keys, each with a list of TFile.
            if (__field.type == TType.MAP) {
              MapMeta _list20 = iprot_.readMapBegin();
              Map<String,List<TFile>> r = new LinkedHashMap<String,List<TFile>>(_list20.size * 2);
              for (int _i21 = 0; _i21 < _list20.size; ++_i21) {
                String _key22;
                List<TFile> _val23;
                _key22 = iprot_.readString();
                {
                  ListMeta _list25 = iprot_.readListBegin();
                  _val23 = new ArrayList<TFile>(_list25.size);
                  for (int _i24 = 0; _i24 < _list25.size; ++_i24) {
                    TFile _item26;
                    _item26 = new TFile();
                    _item26.read(iprot_);
                    _val23.add(_item26);
                  }
                  iprot_.readListEnd();
                }
                r.put(_key22, _val23);
              }
              iprot_.readMapEnd();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public Map<String,Map<String,List<TFile>>> mgetFilesByOwnersEx(Map<String,List<String>> ownerTypes) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("mgetFilesByOwnersEx");

      // Write the parameters
      if (ownerTypes != null) {
        oprot_.writeFieldBegin(_META[20][0]);
        // The outer map header declares string keys and list values, and each list then declares
        // STRING elements. A null list value throws when size() is called on it.
        oprot_.writeMapBegin(new MapMeta(TType.STRING, TType.LIST, ownerTypes.size()));
        for (Map.Entry<String, List<String>> _iter0 : ownerTypes.entrySet())
        {
          oprot_.writeString(_iter0.getKey());
          oprot_.writeListBegin(new ListMeta(TType.STRING, _iter0.getValue().size()));
          for (String _item1 : _iter0.getValue())
          {
            oprot_.writeString(_item1);
          }
          oprot_.writeListEnd();
        }
        oprot_.writeMapEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            // The reply nests three levels: an outer map from string to an inner map, whose values
            // are TFile lists.
            if (__field.type == TType.MAP) {
              MapMeta _list2 = iprot_.readMapBegin();
              Map<String,Map<String,List<TFile>>> r = new LinkedHashMap<String,Map<String,List<TFile>>>(_list2.size * 2);
              for (int _i3 = 0; _i3 < _list2.size; ++_i3) {
                String _key4;
                Map<String,List<TFile>> _val5;
                _key4 = iprot_.readString();
                {
                  // The inner map's header is read for each outer entry. Every inner map is fully
                  // decoded, including its readMapEnd, before its outer key is stored.
                  MapMeta _list6 = iprot_.readMapBegin();
                  _val5 = new LinkedHashMap<String,List<TFile>>(_list6.size * 2);
                  for (int _i7 = 0; _i7 < _list6.size; ++_i7) {
                    String _key8;
                    List<TFile> _val9;
                    _key8 = iprot_.readString();
                    {
                      ListMeta _list11 = iprot_.readListBegin();
                      _val9 = new ArrayList<TFile>(_list11.size);
                      for (int _i10 = 0; _i10 < _list11.size; ++_i10) {
                        TFile _item12;
                        _item12 = new TFile();
                        _item12.read(iprot_);
                        _val9.add(_item12);
                      }
                      iprot_.readListEnd();
                    }
                    _val5.put(_key8, _val9);
                  }
                  iprot_.readMapEnd();
                }
                // Both levels are LinkedHashMaps, so the order of keys at each level follows the
                // reply.
                r.put(_key4, _val5);
              }
              iprot_.readMapEnd();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public void bindSession(String session, List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("bindSession");

      // Write the parameters
      if (session != null) {
        // bindSession uses _META row 10 and unbindSession uses row 11, with identical field
        // layouts.
        oprot_.writeFieldBegin(_META[10][0]);
        oprot_.writeString(session);
        oprot_.writeFieldEnd();
      }
      if (fileIds != null) {
        oprot_.writeFieldBegin(_META[10][1]);
        oprot_.writeListBegin(new ListMeta(TType.I64, fileIds.size()));
        for (long _item0 : fileIds)
        {
          oprot_.writeI64(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public void unbindSession(String session, List<Long> fileIds) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("unbindSession");

      // Write the parameters
      if (session != null) {
        oprot_.writeFieldBegin(_META[11][0]);
        oprot_.writeString(session);
        oprot_.writeFieldEnd();
      }
      if (fileIds != null) {
        oprot_.writeFieldBegin(_META[11][1]);
        oprot_.writeListBegin(new ListMeta(TType.I64, fileIds.size()));
        for (long _item0 : fileIds)
        {
          oprot_.writeI64(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    @Override
    public String getBizToken(String bizKey, List<String> fileTypes, Boolean uploadOnly, Integer timeoutInMinutes) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("getBizToken");

      // Write the parameters
      if (bizKey != null) {
        // getBizToken uses _META row 9, which follows getToken's row 8.
        oprot_.writeFieldBegin(_META[9][0]);
        oprot_.writeString(bizKey);
        oprot_.writeFieldEnd();
      }
      if (fileTypes != null) {
        oprot_.writeFieldBegin(_META[9][1]);
        oprot_.writeListBegin(new ListMeta(TType.STRING, fileTypes.size()));
        for (String _item0 : fileTypes)
        {
          oprot_.writeString(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      if (uploadOnly != null) {
        oprot_.writeFieldBegin(_META[9][2]);
        // uploadOnly is unboxed to boolean only after the null check; a null leaves the flag
        // unsent.
        oprot_.writeBool(uploadOnly);
        oprot_.writeFieldEnd();
      }
      if (timeoutInMinutes != null) {
        oprot_.writeFieldBegin(_META[9][3]);
        oprot_.writeI32(timeoutInMinutes);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            // A STRING-tagged field 0 is decoded with readString here, unlike readFile, which
            // reads binary under the same tag.
            if (__field.type == TType.STRING) {
              String r = iprot_.readString();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public String getToken(List<Long> fileIds, Boolean uploadOnly, Integer timeoutInMinutes) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("getToken");

      // Write the parameters
      if (fileIds != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        // getToken uses _META row 8: the id list with id 1, then BOOL and I32 with ids 2 and 3.
        oprot_.writeListBegin(new ListMeta(TType.I64, fileIds.size()));
        for (long _item0 : fileIds)
        {
          oprot_.writeI64(_item0);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      if (uploadOnly != null) {
        oprot_.writeFieldBegin(_META[8][1]);
        oprot_.writeBool(uploadOnly);
        oprot_.writeFieldEnd();
      }
      if (timeoutInMinutes != null) {
        oprot_.writeFieldBegin(_META[8][2]);
        oprot_.writeI32(timeoutInMinutes);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.STRING) {
              String r = iprot_.readString();
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public TFilePage queryFile(TFileQuery query, TFileFetchOption option) throws com.belnevia.scc.api.type.TSccException, TException {
      sendBegin("queryFile");

      // Write the parameters
      if (query != null) {
        oprot_.writeFieldBegin(_META[21][0]);
        // query and option each write their own struct bodies; queryFile uses _META row 21.
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (option != null) {
        oprot_.writeFieldBegin(_META[21][1]);
        option.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == TType.STRUCT) {
              TFilePage r = new TFilePage();
              r.read(iprot_);
              return r;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    @Override
    public void optimize() throws com.belnevia.scc.api.type.TSccException, TException {
      // optimize writes no argument fields, so its request is just the operation name and a stop
      // marker. A reply with only STOP is success.
      sendBegin("optimize");

      // Write the parameters
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();
      TField __field;
      while (true) {
        __field = iprot_.readFieldBegin();
        if (__field.type == TType.STOP) {
          break;
        }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == TType.STRUCT) {
              com.belnevia.scc.api.type.TSccException sccException = new com.belnevia.scc.api.type.TSccException();
              sccException.read(iprot_);
              throw sccException;
            } else {
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default:
            ProtocolUtil.skip(iprot_, __field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

  }

  /**
   * Argument field headers for every operation, one row per operation. Rows are reached by
   * position, so the order here, not the interface order, fixes each index: saveFile 0,
   * removeFiles 1, removeFilesByOwner 2, writeFile 3, finishWriteFile 4, writeFileFromUrl 5,
   * readFile 6, transformImage 7, getToken 8, getBizToken 9, bindSession 10, unbindSession 11,
   * getFile 12 through mgetFilesByOwnersEx 20, queryFile 21, optimize 22. Inserting a row shifts
   * every later index that Client uses.
   */
  public static TField[][] _META = new TField[][] {
    // TFileStoreService.saveFile_args
    {
      new TField(TType.STRUCT, (short) 1)
    },
    // TFileStoreService.removeFiles_args
    {
      new TField(TType.LIST, (short) 1)
    },
    // TFileStoreService.removeFilesByOwner_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.STRING, (short) 2)
    },
    // TFileStoreService.writeFile_args
    {
      new TField(TType.I64, (short) 1), 
      new TField(TType.STRING, (short) 2), 
      new TField(TType.I32, (short) 3)
    },
    // TFileStoreService.finishWriteFile_args
    {
      new TField(TType.I64, (short) 1)
    },
    // TFileStoreService.writeFileFromUrl_args
    {
      new TField(TType.I64, (short) 1), 
      new TField(TType.STRING, (short) 2)
    },
    // TFileStoreService.readFile_args
    {
      new TField(TType.I64, (short) 1), 
      new TField(TType.I32, (short) 2), 
      new TField(TType.I32, (short) 3)
    },
    // TFileStoreService.transformImage_args
    {
      new TField(TType.I64, (short) 1), 
      new TField(TType.LIST, (short) 2)
    },
    // TFileStoreService.getToken_args
    {
      new TField(TType.LIST, (short) 1), 
      new TField(TType.BOOL, (short) 2), 
      new TField(TType.I32, (short) 3)
    },
    // TFileStoreService.getBizToken_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.LIST, (short) 2), 
      new TField(TType.BOOL, (short) 3), 
      new TField(TType.I32, (short) 4)
    },
    // TFileStoreService.bindSession_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.LIST, (short) 2)
    },
    // TFileStoreService.unbindSession_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.LIST, (short) 2)
    },
    // TFileStoreService.getFile_args
    {
      new TField(TType.I64, (short) 1)
    },
    // TFileStoreService.mgetFiles_args
    {
      new TField(TType.LIST, (short) 1)
    },
    // TFileStoreService.getSingleFile_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.STRING, (short) 2)
    },
    // TFileStoreService.getFileByIndex_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.STRING, (short) 2), 
      new TField(TType.I32, (short) 3)
    },
    // TFileStoreService.getFilesByIndexs_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.STRING, (short) 2), 
      new TField(TType.LIST, (short) 3)
    },
    // TFileStoreService.mgetFilesByIndexs_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.MAP, (short) 2)
    },
    // TFileStoreService.getFilesByOwner_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.STRING, (short) 2)
    },
    // TFileStoreService.mgetFilesByOwners_args
    {
      new TField(TType.STRING, (short) 1), 
      new TField(TType.LIST, (short) 2)
    },
    // TFileStoreService.mgetFilesByOwnersEx_args
    {
      new TField(TType.MAP, (short) 1)
    },
    // TFileStoreService.queryFile_args
    {
      new TField(TType.STRUCT, (short) 1), 
      new TField(TType.STRUCT, (short) 2)
    },
    // TFileStoreService.optimize_args
    {
    }
  };

}
