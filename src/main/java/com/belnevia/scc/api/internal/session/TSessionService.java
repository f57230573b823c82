/*
 * Client side of a session-management remote service that speaks a Thrift-like field protocol.
 * Iface declares the same twenty-four operations in blocking form, AsyncIface in
 * Future-plus-callback form, and Client implements Iface on top of ServiceClient. Each Client call
 * writes its non-null arguments as numbered fields taken from the shared _META table, ends them
 * with a field stop and sends them. Most calls then read the reply field by field: field 0 is
 * returned as the result and field 1 is thrown as a TSccException. hitSession and the two trigger
 * methods only send and read nothing back. All calls on one Client share a single protocol object,
 * so each request has to be written and its reply consumed before the next call starts.
 */
package com.belnevia.scc.api.internal.session;

import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.type.TSccException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.MapMeta;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.SetMeta;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * _META holds one row per request argument list, giving in argument order the type code and field
 * id each method writes. For example, row 0 (login) is struct id 1, i64 id 2, string id 3. Rows
 * are not in method order: Client picks them by fixed index, such as logout 1, validateToken 2,
 * logSessionTerminal 9, invalidateSessions 10 and hasSession 21. Inserting or reordering a row
 * would silently give every later method the wrong ids and types.
 */
public class TSessionService {
  
  // 字段类型码：0=stop, 2=bool, 8=i32, 10=i64, 11=string, 12=struct, 13=map, 14=set
  public static TField[][] _META = {
    {new TField((byte) 12,1),new TField((byte) 10,2),new TField((byte) 11,3)}
    ,{new TField((byte) 11,1)}
    ,{new TField((byte) 11,1)}
    ,{new TField((byte) 12,1),new TField((byte) 10,2)}
    ,{new TField((byte) 12,1),new TField((byte) 11,2),new TField((byte) 11,3),new TField((byte) 10,4)}
    ,{new TField((byte) 10,1)}
    ,{new TField((byte) 11,1),new TField((byte) 11,2),new TField((byte) 10,3)}
    ,{new TField((byte) 11,1),new TField((byte) 12,2)}
    ,{new TField((byte) 14,1),new TField((byte) 12,2)}
    ,{new TField((byte) 11,1),new TField((byte) 12,2)}
    ,{new TField((byte) 14,1),new TField((byte) 8,2)}
    ,{new TField((byte) 11,1)}
    ,{new TField((byte) 14,1)}
    ,{new TField((byte) 11,1),new TField((byte) 14,2)}
    ,{new TField((byte) 13,1)}
    ,{new TField((byte) 11,1),new TField((byte) 13,2)}
    ,{new TField((byte) 13,1)}
    ,{new TField((byte) 11,1),new TField((byte) 14,2)}
    ,{new TField((byte) 13,1)}
    ,{new TField((byte) 11,1)}
    ,{new TField((byte) 12,1),new TField((byte) 12,2)}
    ,{new TField((byte) 11,1)}
    ,new TField[0]
    ,new TField[0]
  };
  
  /**
   * Blocking form of the service. Each call returns the decoded result or throws TSccException for
   * an error the service reports, and TException for other failures. hitSession, hasSession and
   * the two trigger methods declare only TException. Arguments the docs call optional may be null,
   * and Client then leaves that field out of the request.
   */
  public static interface Iface {
    /**
     * 登录接口
     * 
     * @param credential
     * @param sessionTimeoutSeconds Session过期时间，可选
     * @param attributes 设置Session属性，可选
     */
    public String login (TCredential credential, Long sessionTimeoutSeconds, String attributes) throws TSccException, TException;
    /**
     * 登出接口
     * 
     * @param sessionId
     */
    public void logout (String sessionId) throws TSccException, TException;
    /**
     * 使Session失效
     * 
     * @param sessionId
     */
    public void invalidateSessions (Set<String> sessionId, TSessionStatus sessionStatus) throws TSccException, TException;
    /**
     * 记录用户终端信息
     * 
     * @param sessionId 用户会话ID
     * @param terminalEnvironment 终端环境信息
     */
    public void logSessionTerminal (String sessionId, TTerminalEnvironment terminalEnvironment) throws TSccException, TException;
    /**
     * 验证目前认证信息是否可用
     * 
     * @param sessionId
     */
    public TSessionStatus validateToken (String sessionId) throws TSccException, TException;
    /**
     * 新增匿名的Session
     * 
     * @param sessionTimeoutSeconds 超时时间，可选
     */
    public String createGuestSession (Long sessionTimeoutSeconds) throws TSccException, TException;
    /**
     * 新增匿名Session（使用更多属性）
     * 
     * @param sessionId 指定SessionId，可选
     * @param attributes 属性信息，可选
     * @param sessionTimeoutSeconds Session过期时间，可选
     */
    public void createGuestSessionEx (String sessionId, String attributes, Long sessionTimeoutSeconds) throws TSccException, TException;
    /**
     * 新增非匿名的Session
     * 
     * @param credential
     * @param sessionTimeoutSeconds Session过期时间，可选
     */
    public String createUserSession (TCredential credential, Long sessionTimeoutSeconds) throws TSccException, TException;
    /**
     * 新增非匿名的Session（使用更多属性）
     * 
     * @param credential
     * @param sessionId 可选
     * @param attributes 可选
     * @param sessionTimeoutSeconds 可选
     */
    public void createUserSessionEx (TCredential credential, String sessionId, String attributes, Long sessionTimeoutSeconds) throws TSccException, TException;
    /**
     * 查询Session
     * 
     * @param sessionId
     * @param options
     */
    public TSession getSession (String sessionId, TSessionDataOptions options) throws TSccException, TException;
    /**
     * 批量查询Session
     * 
     * @param sessionIds
     * @param options
     */
    public Map<String, TSession> mgetSessions (Set<String> sessionIds, TSessionDataOptions options) throws TSccException, TException;
    /**
     * 查询Session所有数据
     * 
     * @param sessionId
     */
    public Map<String, String> getSessionAllAttributes (String sessionId) throws TSccException, TException;
    /**
     * 查询Session所有数据
     * 
     * @param sessionIds
     */
    public Map<String, Map<String, String>> mgetSessionAllAttributes (Set<String> sessionIds) throws TSccException, TException;
    /**
     * 设置Session属性
     * 
     * @param sessionId
     * @param attributes
     */
    public void setSessionAttributes (String sessionId, Map<String, String> attributes) throws TSccException, TException;
    /**
     * 查询指定Session指定属性
     * 
     * @param sessionId
     * @param attributeNames
     */
    public Map<String, String> getSessionAttributes (String sessionId, Set<String> attributeNames) throws TSccException, TException;
    /**
     * 批量查询指定Session指定属性
     * 
     * @param attributeNameMap
     */
    public Map<String, Map<String, String>> mgetSessionAttributes (Map<String, Set<String>> attributeNameMap) throws TSccException, TException;
    /**
     * 删除指定Session指定属性
     * 
     * @param sessionId
     * @param attributeNames
     */
    public void removeSessionAttributes (String sessionId, Set<String> attributeNames) throws TSccException, TException;
    /**
     * 批量设定Session指定属性
     * 
     * @param sessionIdAttrsMap
     */
    public void msetSessionAttributes (Map<String, Map<String, String>> sessionIdAttrsMap) throws TSccException, TException;
    /**
     * 保持Session
     * 
     * @param sessionId
     */
    public void hitSession (String sessionId) throws TException;
    /**
     * 检查是否存在Session
     * 
     * @param sessionId
     */
    public Boolean hasSession (String sessionId) throws TException;
    /**
     * 批量删除指定Session指定属性
     * 
     * @param attributeNameMap
     */
    public void mremoveSessionAttributes (Map<String, Set<String>> attributeNameMap) throws TSccException, TException;
    /**
     * 查询指定条件的Session数据
     * 
     * @param query
     * @param options
     */
    public TSessionPage querySession (TSessionQuery query, TSessionDataOptions options) throws TSccException, TException;
    /**
     * Takes no arguments and returns nothing; Client sends this request without reading any reply.
     */
    public void triggerSessionArchive () throws TException;
    /**
     * Same shape as triggerSessionArchive: no arguments, no result, and Client does not read a
     * reply.
     */
    public void triggerSessionStatus () throws TException;
  }

  /**
   * Non-blocking counterpart of Iface with the same operations in the same order. Each method
   * takes the same arguments plus an ActionCallback typed like the result, and returns a Future of
   * that type, using Void where Iface returns void. Only TException is declared here, so
   * TSccException does not appear in any of these signatures. Client implements Iface only, not
   * this interface.
   */
  public static interface AsyncIface {
    /**
     * 登录接口
     * 
     * @param credential
     * @param sessionTimeoutSeconds Session过期时间，可选
     * @param attributes 设置Session属性，可选
     */
    public Future<String> login (TCredential credential, Long sessionTimeoutSeconds, String attributes, ActionCallback<String> callback) throws TException;
    /**
     * 登出接口
     * 
     * @param sessionId
     */
    public Future<Void> logout (String sessionId, ActionCallback<Void> callback) throws TException;
    /**
     * 使Session失效
     * 
     * @param sessionId
     */
    public Future<Void> invalidateSessions (Set<String> sessionId, TSessionStatus sessionStatus, ActionCallback<Void> callback) throws TException;
    /**
     * 记录用户终端信息
     * 
     * @param sessionId 用户会话ID
     * @param terminalEnvironment 终端环境信息
     */
    public Future<Void> logSessionTerminal (String sessionId, TTerminalEnvironment terminalEnvironment, ActionCallback<Void> callback) throws TException;
    /**
     * 验证目前认证信息是否可用
     * 
     * @param sessionId
     */
    public Future<TSessionStatus> validateToken (String sessionId, ActionCallback<TSessionStatus> callback) throws TException;
    /**
     * 新增匿名的Session
     * 
     * @param sessionTimeoutSeconds 超时时间，可选
     */
    public Future<String> createGuestSession (Long sessionTimeoutSeconds, ActionCallback<String> callback) throws TException;
    /**
     * 新增匿名Session（使用更多属性）
     * 
     * @param sessionId 指定SessionId，可选
     * @param attributes 属性信息，可选
     * @param sessionTimeoutSeconds Session过期时间，可选
     */
    public Future<Void> createGuestSessionEx (String sessionId, String attributes, Long sessionTimeoutSeconds, ActionCallback<Void> callback) throws TException;
    /**
     * 新增非匿名的Session
     * 
     * @param credential
     * @param sessionTimeoutSeconds Session过期时间，可选
     */
    public Future<String> createUserSession (TCredential credential, Long sessionTimeoutSeconds, ActionCallback<String> callback) throws TException;
    /**
     * 新增非匿名的Session（使用更多属性）
     * 
     * @param credential
     * @param sessionId 可选
     * @param attributes 可选
     * @param sessionTimeoutSeconds 可选
     */
    public Future<Void> createUserSessionEx (TCredential credential, String sessionId, String attributes, Long sessionTimeoutSeconds, ActionCallback<Void> callback) throws TException;
    /**
     * 查询Session
     * 
     * @param sessionId
     * @param options
     */
    public Future<TSession> getSession (String sessionId, TSessionDataOptions options, ActionCallback<TSession> callback) throws TException;
    /**
     * 批量查询Session
     * 
     * @param sessionIds
     * @param options
     */
    public Future<Map<String, TSession>> mgetSessions (Set<String> sessionIds, TSessionDataOptions options, ActionCallback<Map<String, TSession>> callback) throws TException;
    /**
     * 查询Session所有数据
     * 
     * @param sessionId
     */
    public Future<Map<String, String>> getSessionAllAttributes (String sessionId, ActionCallback<Map<String, String>> callback) throws TException;
    /**
     * 查询Session所有数据
     * 
     * @param sessionIds
     */
    public Future<Map<String, Map<String, String>>> mgetSessionAllAttributes (Set<String> sessionIds, ActionCallback<Map<String, Map<String, String>>> callback) throws TException;
    /**
     * 设置Session属性
     * 
     * @param sessionId
     * @param attributes
     */
    public Future<Void> setSessionAttributes (String sessionId, Map<String, String> attributes, ActionCallback<Void> callback) throws TException;
    /**
     * 查询指定Session指定属性
     * 
     * @param sessionId
     * @param attributeNames
     */
    public Future<Map<String, String>> getSessionAttributes (String sessionId, Set<String> attributeNames, ActionCallback<Map<String, String>> callback) throws TException;
    /**
     * 批量查询指定Session指定属性
     * 
     * @param attributeNameMap
     */
    public Future<Map<String, Map<String, String>>> mgetSessionAttributes (Map<String, Set<String>> attributeNameMap, ActionCallback<Map<String, Map<String, String>>> callback) throws TException;
    /**
     * 删除指定Session指定属性
     * 
     * @param sessionId
     * @param attributeNames
     */
    public Future<Void> removeSessionAttributes (String sessionId, Set<String> attributeNames, ActionCallback<Void> callback) throws TException;
    /**
     * 批量设定Session指定属性
     * 
     * @param sessionIdAttrsMap
     */
    public Future<Void> msetSessionAttributes (Map<String, Map<String, String>> sessionIdAttrsMap, ActionCallback<Void> callback) throws TException;
    /**
     * 保持Session
     * 
     * @param sessionId
     */
    public Future<Void> hitSession (String sessionId, ActionCallback<Void> callback) throws TException;
    /**
     * 检查是否存在Session
     * 
     * @param sessionId
     */
    public Future<Boolean> hasSession (String sessionId, ActionCallback<Boolean> callback) throws TException;
    /**
     * 批量删除指定Session指定属性
     * 
     * @param attributeNameMap
     */
    public Future<Void> mremoveSessionAttributes (Map<String, Set<String>> attributeNameMap, ActionCallback<Void> callback) throws TException;
    /**
     * 查询指定条件的Session数据
     * 
     * @param query
     * @param options
     */
    public Future<TSessionPage> querySession (TSessionQuery query, TSessionDataOptions options, ActionCallback<TSessionPage> callback) throws TException;
    /**
     * Async form of triggerSessionArchive: its only parameter is the callback, typed Void because
     * there is no result.
     */
    public Future<Void> triggerSessionArchive (ActionCallback<Void> callback) throws TException;
    /**
     * Async form of triggerSessionStatus, likewise taking only a Void callback.
     */
    public Future<Void> triggerSessionStatus (ActionCallback<Void> callback) throws TException;
  }

  /**
   * Blocking Iface implementation over one TProtocol, and every method follows one pattern. It
   * calls sendBegin with the remote method name, writes one field per non-null argument using its
   * _META row, then calls writeFieldStop and sendEnd. Except for the send-only calls, it then
   * calls receiveBegin and runs a read loop until a type-0 stop. Field id 0 of the expected type
   * is the result, id 1 of type 12 is an error to throw, and anything else goes to
   * ProtocolUtil.skip, so unknown fields do not break decoding.
   */
  public static class Client extends ServiceClient implements Iface {
    
    public Client (TProtocol tProtocol) {
      // One protocol object serves as both the input and output side, so requests and replies
      // share one stream and calls on a Client must run one after another.
      super(tProtocol, tProtocol);
    }
    
    /**
     * 登录接口
     * 
     * @param credential
     * @param sessionTimeoutSeconds Session过期时间，可选
     * @param attributes 设置Session属性，可选
     */
    @Override
    public String login (TCredential credential, Long sessionTimeoutSeconds, String attributes) throws TSccException, TException {
      // Fields written below take their id and type from _META row 0: credential as struct id 1,
      // timeout as i64 id 2, attributes as string id 3.
      sendBegin("login");
      // A null argument writes no field at all, so the server sees it as absent rather than empty;
      // this is how the optional timeout and attributes are left out.
      if (credential != null ) {
        oprot_.writeFieldBegin(_META[0][0]);
        // The credential serializes itself as a nested struct between writeFieldBegin and
        // writeFieldEnd.
        credential.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (sessionTimeoutSeconds != null ) {
        oprot_.writeFieldBegin(_META[0][1]);
        // The Long is unboxed here; the null check above is what keeps this from throwing
        // NullPointerException.
        oprot_.writeI64(sessionTimeoutSeconds);
        oprot_.writeFieldEnd();
      }
      if (attributes != null ) {
        oprot_.writeFieldBegin(_META[0][2]);
        oprot_.writeString(attributes);
        oprot_.writeFieldEnd();
      }
      // The stop marker closes the argument struct and tells the reader that no more argument
      // fields follow.
      oprot_.writeFieldStop();
      sendEnd();
      // From here the reply is parsed as a struct whose fields are read one by one until the stop
      // marker.
      receiveBegin();
      while (true)
      {
        // Each pass reads one field header, and its type decides both the stop test and whether
        // the payload is decoded or skipped.
        TField __field = iprot_.readFieldBegin();
        // Type code 0 is the stop marker that ends the reply struct.
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          // Field 0 carries the success value and must be a string (type 11) for login; a string
          // field 0 is returned as soon as it is read.
          case 0: {
            if (__field.type == 11) {
              return iprot_.readString();
            } else { 
              // A field 0 of any other type is skipped rather than misread, so the loop goes on
              // and the method can end up returning null.
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          // Field 1 of struct type carries the declared service error, which is decoded in full
          // and thrown to the caller.
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            // Unknown field ids are skipped, so a reply may carry fields this client does not know
            // about.
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        // Closes the field just handled before the next header is read.
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only when the reply had no string field 0 and no field 1, as with an empty reply
      // struct, so callers get null instead of a string.
      return null;
    }
    
    /**
     * 登出接口
     * 
     * @param sessionId
     */
    @Override
    public void logout (String sessionId) throws TSccException, TException {
      // Writes sessionId as string field 1 from _META row 1; a null id sends an argument struct
      // holding only the stop marker.
      sendBegin("logout");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // Logout has no result field, so this loop only watches for field 1 to throw; any other
      // field, including id 0, is skipped.
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      // Returning normally here means the reply held no error field.
      receiveEnd();
    }
    
    /**
     * 使Session失效
     * 
     * @param sessionId
     */
    @Override
    public void invalidateSessions (Set<String> sessionId, TSessionStatus sessionStatus) throws TSccException, TException {
      // Arguments use _META row 10: a string set as field 1 and the status as i32 field 2.
      sendBegin("invalidateSessions");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[10][0]);
        // The set header carries the element type and sessionId.size(), so exactly that many
        // strings must follow; three ids write header (11, 3) and then three strings. The set must
        // not change while it is being written.
        oprot_.writeSetBegin(new SetMeta((byte) 11, sessionId.size()));
        for (String elem : sessionId)
        {
          oprot_.writeString(elem);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      if (sessionStatus != null ) {
        oprot_.writeFieldBegin(_META[10][1]);
        // The enum goes on the wire as its integer value, the same encoding that validateToken
        // turns back into a status with findByValue.
        oprot_.writeI32(sessionStatus.getValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // Void call: a struct field 1 throws, and any other reply field is skipped.
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 记录用户终端信息
     * 
     * @param sessionId 用户会话ID
     * @param terminalEnvironment 终端环境信息
     */
    @Override
    public void logSessionTerminal (String sessionId, TTerminalEnvironment terminalEnvironment) throws TSccException, TException {
      // Row 9: sessionId as string id 1 and the terminal environment as struct id 2, which the
      // object writes with its own write method.
      sendBegin("logSessionTerminal");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[9][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      if (terminalEnvironment != null ) {
        oprot_.writeFieldBegin(_META[9][1]);
        terminalEnvironment.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // As in the other void calls, only an error struct in field 1 changes the outcome.
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 验证目前认证信息是否可用
     * 
     * @param sessionId
     */
    @Override
    public TSessionStatus validateToken (String sessionId) throws TSccException, TException {
      // Row 2 holds a single string field id 1 for the session id.
      sendBegin("validateToken");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 8) {
              // The status arrives as an i32 (type 8) and is mapped back through findByValue,
              // mirroring the getValue call used when invalidateSessions writes a status.
              return TSessionStatus.findByValue(iprot_.readI32());
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // null here means no i32 field 0 arrived before the stop marker.
      return null;
    }
    
    /**
     * 新增匿名的Session
     * 
     * @param sessionTimeoutSeconds 超时时间，可选
     */
    @Override
    public String createGuestSession (Long sessionTimeoutSeconds) throws TSccException, TException {
      // Row 5 has a single i64 field id 1, so passing null sends no timeout field and an argument
      // struct holding only the stop marker.
      sendBegin("createGuestSession");
      if (sessionTimeoutSeconds != null ) {
        oprot_.writeFieldBegin(_META[5][0]);
        oprot_.writeI64(sessionTimeoutSeconds);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 11) {
              // The string in field 0 is returned as soon as it is read.
              return iprot_.readString();
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Reached only without a string field 0 or an error field, giving null.
      return null;
    }
    
    /**
     * 新增匿名Session（使用更多属性）
     * 
     * @param sessionId 指定SessionId，可选
     * @param attributes 属性信息，可选
     * @param sessionTimeoutSeconds Session过期时间，可选
     */
    @Override
    public void createGuestSessionEx (String sessionId, String attributes, Long sessionTimeoutSeconds) throws TSccException, TException {
      // Row 6 is sessionId as string id 1, attributes as string id 2 and timeout as i64 id 3; each
      // is written only when non-null, so any combination can be left out.
      sendBegin("createGuestSessionEx");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[6][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      if (attributes != null ) {
        oprot_.writeFieldBegin(_META[6][1]);
        oprot_.writeString(attributes);
        oprot_.writeFieldEnd();
      }
      if (sessionTimeoutSeconds != null ) {
        oprot_.writeFieldBegin(_META[6][2]);
        oprot_.writeI64(sessionTimeoutSeconds);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      // Void call: only a struct in field 1 changes the outcome, by being thrown.
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 新增非匿名的Session
     * 
     * @param credential
     * @param sessionTimeoutSeconds Session过期时间，可选
     */
    @Override
    public String createUserSession (TCredential credential, Long sessionTimeoutSeconds) throws TSccException, TException {
      // Row 3: credential as struct id 1 and timeout as i64 id 2, the same ids login gives these
      // two arguments.
      sendBegin("createUserSession");
      if (credential != null ) {
        oprot_.writeFieldBegin(_META[3][0]);
        credential.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (sessionTimeoutSeconds != null ) {
        oprot_.writeFieldBegin(_META[3][1]);
        oprot_.writeI64(sessionTimeoutSeconds);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 11) {
              // Field 0 must be a string (type 11) to be returned; a field 0 of another type falls
              // through to skip.
              return iprot_.readString();
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // null means the reply had neither a string result nor an error.
      return null;
    }
    
    /**
     * 新增非匿名的Session（使用更多属性）
     * 
     * @param credential
     * @param sessionId 可选
     * @param attributes 可选
     * @param sessionTimeoutSeconds 可选
     */
    @Override
    public void createUserSessionEx (TCredential credential, String sessionId, String attributes, Long sessionTimeoutSeconds) throws TSccException, TException {
      // Row 4 has four fields: credential struct id 1, sessionId string id 2, attributes string id
      // 3, timeout i64 id 4. These ids differ from createGuestSessionEx, where sessionId is id 1.
      sendBegin("createUserSessionEx");
      if (credential != null ) {
        oprot_.writeFieldBegin(_META[4][0]);
        credential.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[4][1]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      if (attributes != null ) {
        oprot_.writeFieldBegin(_META[4][2]);
        oprot_.writeString(attributes);
        oprot_.writeFieldEnd();
      }
      if (sessionTimeoutSeconds != null ) {
        oprot_.writeFieldBegin(_META[4][3]);
        oprot_.writeI64(sessionTimeoutSeconds);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // Void call: the loop only throws on field 1 and skips everything else.
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 查询Session
     * 
     * @param sessionId
     * @param options
     */
    @Override
    public TSession getSession (String sessionId, TSessionDataOptions options) throws TSccException, TException {
      // Row 7: sessionId as string id 1 and options as struct id 2, written through the options
      // object's own write method.
      sendBegin("getSession");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[7][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      if (options != null ) {
        oprot_.writeFieldBegin(_META[7][1]);
        options.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 12) {
              // A struct field 0 is decoded into a new TSession, which becomes the result.
              TSession success = new TSession();
              success.read(iprot_);
              return success;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // null means no struct field 0 was present in the reply.
      return null;
    }
    
    /**
     * 批量查询Session
     * 
     * @param sessionIds
     * @param options
     */
    @Override
    public Map<String, TSession> mgetSessions (Set<String> sessionIds, TSessionDataOptions options) throws TSccException, TException {
      // Row 8: a string set of ids as field 1 and options as struct field 2.
      sendBegin("mgetSessions");
      if (sessionIds != null ) {
        oprot_.writeFieldBegin(_META[8][0]);
        // Ids go as a string set; {a, b} writes header (11, 2) and then the two strings in the
        // set's iteration order.
        oprot_.writeSetBegin(new SetMeta((byte) 11, sessionIds.size()));
        for (String elem : sessionIds)
        {
          oprot_.writeString(elem);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      if (options != null ) {
        oprot_.writeFieldBegin(_META[8][1]);
        options.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 13) {
              // The map header gives the entry count that drives the loop. Its key and value types
              // are not checked here, so each entry is read as a string key followed by a TSession
              // struct.
              MapMeta mapMeta = iprot_.readMapBegin();
              // A LinkedHashMap keeps the order in which entries arrive, and a capacity of twice
              // the count avoids resizing: 6 entries ask for 12 slots, which round up to a table
              // of 16 with a resize threshold of 12 at load factor 0.75.
              Map<String, TSession> success = new LinkedHashMap<String, TSession>(2*mapMeta.size);
              for (int i = 0; i < mapMeta.size; i++) {
                String key;
                TSession value;
                key = iprot_.readString();
                value = new TSession();
                value.read(iprot_);
                // A repeated key replaces the earlier value, so the map can end up with fewer
                // entries than the header count.
                success.put(key, value);
              }
              // The map end must be read before returning so that the map's framing is fully
              // consumed.
              iprot_.readMapEnd();
              return success;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * 查询Session所有数据
     * 
     * @param sessionId
     */
    @Override
    public Map<String, String> getSessionAllAttributes (String sessionId) throws TSccException, TException {
      // Row 11 holds a single string field id 1 for the session id.
      sendBegin("getSessionAllAttributes");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[11][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 13) {
              MapMeta mapMeta = iprot_.readMapBegin();
              // An empty reply map (size 0) gives an empty LinkedHashMap, not null; null is
              // returned only when field 0 is absent.
              Map<String, String> success = new LinkedHashMap<String, String>(2*mapMeta.size);
              for (int i = 0; i < mapMeta.size; i++) {
                String key;
                String value;
                key = iprot_.readString();
                value = iprot_.readString();
                // Keys and values are both read as strings, one pair per entry, in wire order.
                success.put(key, value);
              }
              iprot_.readMapEnd();
              return success;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * 查询Session所有数据
     * 
     * @param sessionIds
     */
    @Override
    public Map<String, Map<String, String>> mgetSessionAllAttributes (Set<String> sessionIds) throws TSccException, TException {
      // Row 12: the ids go as a single string set in field 1.
      sendBegin("mgetSessionAllAttributes");
      if (sessionIds != null ) {
        oprot_.writeFieldBegin(_META[12][0]);
        oprot_.writeSetBegin(new SetMeta((byte) 11, sessionIds.size()));
        for (String elem : sessionIds)
        {
          oprot_.writeString(elem);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 13) {
              MapMeta mapMeta = iprot_.readMapBegin();
              // The outer map is keyed by the string read first in each entry; its value is a
              // nested map built below.
              Map<String, Map<String, String>> success = new LinkedHashMap<String, Map<String, String>>(2*mapMeta.size);
              for (int i = 0; i < mapMeta.size; i++) {
                String key;
                Map<String, String> value;
                key = iprot_.readString();
                {
                  // Each outer value is a nested string-to-string map with its own header, read
                  // and closed before the next outer key. An outer count of 2 with inner counts 3
                  // and 0 reads 2 keys, 3 pairs and then an empty map.
                  MapMeta innerMapMeta = iprot_.readMapBegin();
                  value = new LinkedHashMap<String, String>(2*innerMapMeta.size);
                  for (int j = 0; j < innerMapMeta.size; j++) {
                    String innerKey;
                    String innerValue;
                    innerKey = iprot_.readString();
                    innerValue = iprot_.readString();
                    value.put(innerKey, innerValue);
                  }
                  iprot_.readMapEnd();
                }
                // An inner map is always present once its key has been read, even if it is empty.
                success.put(key, value);
              }
              iprot_.readMapEnd();
              return success;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * 设置Session属性
     * 
     * @param sessionId
     * @param attributes
     */
    @Override
    public void setSessionAttributes (String sessionId, Map<String, String> attributes) throws TSccException, TException {
      // Row 15: sessionId as string id 1 and attributes as map id 2.
      sendBegin("setSessionAttributes");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[15][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      if (attributes != null ) {
        oprot_.writeFieldBegin(_META[15][1]);
        // The map header declares string keys and values (11, 11) plus the entry count, and each
        // entry then writes its key followed by its value; the map must not change during the
        // write.
        oprot_.writeMapBegin(new MapMeta((byte) 11, (byte) 11, attributes.size()));
        for (Map.Entry<String, String> entry : attributes.entrySet())
        {
          oprot_.writeString(entry.getKey());
          oprot_.writeString(entry.getValue());
        }
        oprot_.writeMapEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 查询指定Session指定属性
     * 
     * @param sessionId
     * @param attributeNames
     */
    @Override
    public Map<String, String> getSessionAttributes (String sessionId, Set<String> attributeNames) throws TSccException, TException {
      // Row 13: sessionId as string id 1 and the requested names as string set id 2.
      sendBegin("getSessionAttributes");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[13][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      if (attributeNames != null ) {
        oprot_.writeFieldBegin(_META[13][1]);
        // An empty set still writes field 2 with a count of 0, while null leaves the field out.
        oprot_.writeSetBegin(new SetMeta((byte) 11, attributeNames.size()));
        for (String elem : attributeNames)
        {
          oprot_.writeString(elem);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 13) {
              MapMeta mapMeta = iprot_.readMapBegin();
              // The reply map is built the same way as in getSessionAllAttributes, with capacity
              // twice the entry count.
              Map<String, String> success = new LinkedHashMap<String, String>(2*mapMeta.size);
              for (int i = 0; i < mapMeta.size; i++) {
                String key;
                String value;
                key = iprot_.readString();
                value = iprot_.readString();
                success.put(key, value);
              }
              iprot_.readMapEnd();
              return success;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * 批量查询指定Session指定属性
     * 
     * @param attributeNameMap
     */
    @Override
    public Map<String, Map<String, String>> mgetSessionAttributes (Map<String, Set<String>> attributeNameMap) throws TSccException, TException {
      // Row 14: the whole request is a single map field id 1 from session id to a set of attribute
      // names.
      sendBegin("mgetSessionAttributes");
      if (attributeNameMap != null ) {
        oprot_.writeFieldBegin(_META[14][0]);
        // The map header declares string keys and set values (11, 14). For each session id, the
        // key is followed by its own set header and names: {s1: {x, y}} writes map count 1, key
        // s1, set header (11, 2), x, y.
        oprot_.writeMapBegin(new MapMeta((byte) 11, (byte) 14, attributeNameMap.size()));
        for (Map.Entry<String, Set<String>> entry : attributeNameMap.entrySet())
        {
          oprot_.writeString(entry.getKey());
          // Each value set is dereferenced for its size, so every value in the map must be
          // non-null.
          oprot_.writeSetBegin(new SetMeta((byte) 11, entry.getValue().size()));
          for (String elem : entry.getValue())
          {
            oprot_.writeString(elem);
          }
          oprot_.writeSetEnd();
        }
        oprot_.writeMapEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 13) {
              MapMeta mapMeta = iprot_.readMapBegin();
              Map<String, Map<String, String>> success = new LinkedHashMap<String, Map<String, String>>(2*mapMeta.size);
              for (int i = 0; i < mapMeta.size; i++) {
                String key;
                Map<String, String> value;
                key = iprot_.readString();
                {
                  // Nested maps are read exactly as in mgetSessionAllAttributes: an inner header,
                  // then the string pairs, then the inner map end.
                  MapMeta innerMapMeta = iprot_.readMapBegin();
                  value = new LinkedHashMap<String, String>(2*innerMapMeta.size);
                  for (int j = 0; j < innerMapMeta.size; j++) {
                    String innerKey;
                    String innerValue;
                    innerKey = iprot_.readString();
                    innerValue = iprot_.readString();
                    value.put(innerKey, innerValue);
                  }
                  iprot_.readMapEnd();
                }
                success.put(key, value);
              }
              iprot_.readMapEnd();
              return success;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }
    
    /**
     * 删除指定Session指定属性
     * 
     * @param sessionId
     * @param attributeNames
     */
    @Override
    public void removeSessionAttributes (String sessionId, Set<String> attributeNames) throws TSccException, TException {
      // Row 17 has the same layout as row 13 used by getSessionAttributes: string id 1 and string
      // set id 2.
      sendBegin("removeSessionAttributes");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[17][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      if (attributeNames != null ) {
        oprot_.writeFieldBegin(_META[17][1]);
        // The set count must equal the number of strings written next, so the names set must stay
        // unchanged while the loop runs.
        oprot_.writeSetBegin(new SetMeta((byte) 11, attributeNames.size()));
        for (String elem : attributeNames)
        {
          oprot_.writeString(elem);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      // Void call: only field 1 is decoded, to be thrown.
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 批量设定Session指定属性
     * 
     * @param sessionIdAttrsMap
     */
    @Override
    public void msetSessionAttributes (Map<String, Map<String, String>> sessionIdAttrsMap) throws TSccException, TException {
      // Row 16: a single map field id 1 from session id to its attribute map.
      sendBegin("msetSessionAttributes");
      if (sessionIdAttrsMap != null ) {
        oprot_.writeFieldBegin(_META[16][0]);
        // The outer map declares string keys and map values (11, 13). Each value is written as an
        // inner (11, 11) map with its own count, so inner maps must be non-null and must not
        // change during the write.
        oprot_.writeMapBegin(new MapMeta((byte) 11, (byte) 13, sessionIdAttrsMap.size()));
        for (Map.Entry<String, Map<String, String>> entry : sessionIdAttrsMap.entrySet())
        {
          oprot_.writeString(entry.getKey());
          oprot_.writeMapBegin(new MapMeta((byte) 11, (byte) 11, entry.getValue().size()));
          for (Map.Entry<String, String> innerEntry : entry.getValue().entrySet())
          {
            oprot_.writeString(innerEntry.getKey());
            oprot_.writeString(innerEntry.getValue());
          }
          // Each inner map is closed before the next outer key is written, keeping the nesting
          // balanced.
          oprot_.writeMapEnd();
        }
        oprot_.writeMapEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 保持Session
     * 
     * @param sessionId
     */
    @Override
    public void hitSession (String sessionId) throws TException {
      // Row 19 holds a single string field id 1 for the session id.
      sendBegin("hitSession");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[19][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      // As in every request, the argument struct needs its stop marker before sendEnd. Since no
      // reply is read, no TSccException can reach the caller, which matches the signature
      // declaring only TException.
      oprot_.writeFieldStop();
      // 不读取响应
      sendEnd();
    }
    
    /**
     * 检查是否存在Session
     * 
     * @param sessionId
     */
    @Override
    public Boolean hasSession (String sessionId) throws TException {
      // Row 21 holds a single string field id 1 for the session id.
      sendBegin("hasSession");
      if (sessionId != null ) {
        oprot_.writeFieldBegin(_META[21][0]);
        oprot_.writeString(sessionId);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        // There is no case for field 1, so an error struct in the reply is skipped like any
        // unknown field, and the method then returns null.
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 2) {
              // Field 0 must be a bool (type 2); readBool's primitive result is boxed into the
              // Boolean return.
              return iprot_.readBool();
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // null means neither true nor false was received, so callers that unbox the result must
      // check for it first.
      return null;
    }
    
    /**
     * 批量删除指定Session指定属性
     * 
     * @param attributeNameMap
     */
    @Override
    public void mremoveSessionAttributes (Map<String, Set<String>> attributeNameMap) throws TSccException, TException {
      // Same wire layout as mgetSessionAttributes, since row 18 matches row 14, but the reply
      // carries no result, only a possible error in field 1.
      sendBegin("mremoveSessionAttributes");
      if (attributeNameMap != null ) {
        oprot_.writeFieldBegin(_META[18][0]);
        oprot_.writeMapBegin(new MapMeta((byte) 11, (byte) 14, attributeNameMap.size()));
        for (Map.Entry<String, Set<String>> entry : attributeNameMap.entrySet())
        {
          oprot_.writeString(entry.getKey());
          // Each value set supplies its own count to the set header, so values must be non-null
          // and stable while they are written.
          oprot_.writeSetBegin(new SetMeta((byte) 11, entry.getValue().size()));
          for (String elem : entry.getValue())
          {
            oprot_.writeString(elem);
          }
          oprot_.writeSetEnd();
        }
        oprot_.writeMapEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }
    
    /**
     * 查询指定条件的Session数据
     * 
     * @param query
     * @param options
     */
    @Override
    public TSessionPage querySession (TSessionQuery query, TSessionDataOptions options) throws TSccException, TException {
      // Row 20: query as struct id 1 and options as struct id 2, and either can be left out by
      // passing null.
      sendBegin("querySession");
      if (query != null ) {
        oprot_.writeFieldBegin(_META[20][0]);
        query.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (options != null ) {
        oprot_.writeFieldBegin(_META[20][1]);
        options.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true)
      {
        TField __field = iprot_.readFieldBegin();
        if (__field.type == 0) { break; }
        switch (__field.id)
        {
          case 0: {
            if (__field.type == 12) {
              // A struct field 0 is decoded into a new TSessionPage and returned.
              TSessionPage success = new TSessionPage();
              success.read(iprot_);
              return success;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          case 1: {
            if (__field.type == 12) {
              TSccException ex = new TSccException();
              ex.read(iprot_);
              throw ex;
            } else { 
              ProtocolUtil.skip(iprot_, __field.type);
            }
            break;
          }
          default: {
            ProtocolUtil.skip(iprot_, __field.type);
            break;
          }
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // null means the reply held no struct field 0.
      return null;
    }
    
    /**
     * Sends an argument struct holding only the stop marker and returns once it is sent; no _META
     * row is used and no reply is consumed.
     */
    @Override
    public void triggerSessionArchive () throws TException {
      sendBegin("triggerSessionArchive");
      // The stop marker alone makes up the argument struct, because this call has no arguments.
      oprot_.writeFieldStop();
      // 不读取响应
      sendEnd();
    }
    
    /**
     * Works like triggerSessionArchive under a different method name: an argument struct with only
     * the stop marker, sent with no reply read.
     */
    @Override
    public void triggerSessionStatus () throws TException {
      sendBegin("triggerSessionStatus");
      oprot_.writeFieldStop();
      // 不读取响应
      sendEnd();
    }
    
  }
  
}
