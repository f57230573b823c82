/*
 * Client-side stubs for a remote group service: each call sends a method name and its arguments,
 * then decodes the reply. Iface declares the blocking calls, AsyncIface declares
 * Future-and-callback variants of the same calls, and Client implements Iface on top of
 * ServiceClient. Each Client call writes its arguments as numbered fields described by the shared
 * _META table, closes the request, then reads reply fields until a stop marker. In every reply,
 * field 0 carries the return value and field 1 carries a TSccException, which is decoded and
 * thrown; any other field is skipped.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TStatus;

import java.util.Map;
import java.util.Set;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;

/**
 * Only a container for the interfaces, the Client and the field table; it has no instance state of
 * its own.
 */
public class TGroupService {

  /**
   * Callback form of the same eleven calls. Each method returns a Future of the value the matching
   * Iface method returns and takes an ActionCallback of that type; calls with no result use Void.
   * These signatures declare only TException.
   */
  public interface AsyncIface {

    java.util.concurrent.Future<Void> addUsersToGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds, ActionCallback<Void> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Long> createGroup(TGroup group, ActionCallback<Long> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<TGroup> getGroup(Long id, ActionCallback<TGroup> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Map<Long,Set<Long>>> listUserGroupIds(java.util.Set<Long> userIds, java.util.Set<TStatus> status, ActionCallback<Map<Long,Set<Long>>> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Map<Long,Set<TGroup>>> listUserGroups(java.util.Set<Long> userIds, java.util.Set<TStatus> status, ActionCallback<Map<Long,Set<TGroup>>> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Map<Long,TGroup>> mgetGroups(java.util.Set<Long> ids, ActionCallback<Map<Long,TGroup>> callback) throws org.apache.thrift.TException;

    /**
     * 查询组
     * 
     * @param groupQuery
     */
    java.util.concurrent.Future<TGroupPage> queryGroup(TGroupQuery groupQuery, ActionCallback<TGroupPage> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Void> removeUsersFromGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds, ActionCallback<Void> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Void> resetUsersToGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds, ActionCallback<Void> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Void> updateGroup(TGroup group, ActionCallback<Void> callback) throws org.apache.thrift.TException;

    java.util.concurrent.Future<Void> updateGroupStatus(Long id, TStatus status, ActionCallback<Void> callback) throws org.apache.thrift.TException;

  }

  /**
   * Blocking form of the service. Every method declares TSccException for service-level errors
   * alongside TException.
   */
  public interface Iface {

    /**
     * 将用户添加到组中
     * 
     * @param usersIds
     * @param groupsIds
     */
    void addUsersToGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 创建组信息
     * 
     * @param group
     */
    Long createGroup(TGroup group) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 根据id获取组信息
     * 
     * @param id
     */
    TGroup getGroup(Long id) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 获取用户的组 Id 列表
     * 
     * @param userIds
     * @param status
     */
    Map<Long,Set<Long>> listUserGroupIds(java.util.Set<Long> userIds, java.util.Set<TStatus> status) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 获取用户的组列表
     * 
     * @param userIds
     * @param status
     */
    Map<Long,Set<TGroup>> listUserGroups(java.util.Set<Long> userIds, java.util.Set<TStatus> status) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 根据ids获取组信息
     * 
     * @param ids
     */
    Map<Long,TGroup> mgetGroups(java.util.Set<Long> ids) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 查询组
     * 
     * @param groupQuery
     */
    TGroupPage queryGroup(TGroupQuery groupQuery) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 从组中删除用户
     * 
     * @param usersIds
     * @param groupsIds
     */
    void removeUsersFromGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 设置用户属于哪些组
     * 
     * @param usersIds
     * @param groupsIds
     */
    void resetUsersToGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 更新组信息
     * 
     * @param group
     */
    void updateGroup(TGroup group) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

    /**
     * 更新组状态
     * 
     * @param id
     * @param status
     */
    void updateGroupStatus(Long id, TStatus status) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException;

  }

  /**
   * All calls share the inherited oprot_ and iprot_. Each call writes its whole request and reads
   * its whole reply before returning.
   */
  public static class Client extends ServiceClient implements Iface {

    /**
     * The same protocol object is passed for both constructor parameters, so requests and replies
     * go through one protocol.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    /**
     * Sends two id sets and expects no return value, so the reply loop watches only for the error
     * field.
     */
    @Override
    public void addUsersToGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      // Argument fields come after sendBegin and end with writeFieldStop before sendEnd. A null
      // set is left out of the request entirely rather than sent as an empty set.
      sendBegin("addUsersToGroups");
      if (usersIds != null) {
        // _META[6] is this method's row: field 1 carries the user ids and field 2 carries the
        // group ids.
        oprot_.writeFieldBegin(_META[6][0]);
        // Element type 10 matches the writeI64 calls below. The size is written first so the
        // reader knows how many elements follow.
        oprot_.writeSetBegin(new SetMeta((byte) 10, usersIds.size()));
        // Unboxing each element to long means a null element in the set throws
        // NullPointerException partway through writing the request.
        for (long userId : usersIds) {
          oprot_.writeI64(userId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      if (groupsIds != null) {
        oprot_.writeFieldBegin(_META[6][1]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, groupsIds.size()));
        for (long groupId : groupsIds) {
          oprot_.writeI64(groupId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      // Reply loop: read each field header in turn, and stop at type 0, which marks the end of the
      // reply struct.
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          // Field 1 is the service error. A struct-typed field 1 is decoded and thrown; a field 1
          // of any other type is skipped so the stream stays aligned.
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          // Unknown field ids are skipped whole, so the next readFieldBegin starts on a field
          // boundary.
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        // Each field is closed with readFieldEnd before the next header is read.
        iprot_.readFieldEnd();
      }
      // Reaching this point means no error field arrived, and the void call succeeds by returning
      // normally.
      receiveEnd();
    }

    /**
     * Sends the group as struct field 1 (_META[0]) and returns the 64-bit value found in reply
     * field 0.
     */
    @Override
    public Long createGroup(TGroup group) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      sendBegin("createGroup");
      if (group != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        group.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          // Field 0 holds the return value. It is read as an i64 only when its type is 10, and
          // returning here leaves the loop at once.
          case 0:
            if (field.type == 10) {
              return iprot_.readI64();
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Null is returned when the reply ends without a usable field 0, for example when field 0
      // arrived with a non-i64 type and was skipped.
      return null;
    }

    /**
     * Sends the id as i64 field 1 of _META[1] and decodes reply field 0 into a fresh TGroup.
     */
    @Override
    public TGroup getGroup(Long id) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      sendBegin("getGroup");
      // A null id omits the field, so the request carries no id at all.
      if (id != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 0:
            if (field.type == 12) {
              TGroup result = new TGroup();
              result.read(iprot_);
              return result;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Null here means the reply held neither a group struct nor an error.
      return null;
    }

    /**
     * Uses _META[10]. User ids go as a set of i64 in field 1, and statuses go as a set of i32
     * codes in field 2.
     */
    @Override
    public Map<Long,Set<Long>> listUserGroupIds(java.util.Set<Long> userIds, java.util.Set<TStatus> status) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      sendBegin("listUserGroupIds");
      if (userIds != null) {
        oprot_.writeFieldBegin(_META[10][0]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, userIds.size()));
        for (long userId : userIds) {
          oprot_.writeI64(userId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[10][1]);
        // Type 8 matches writeI32. Each status goes out as its getValue() code, and a null element
        // throws NullPointerException on that call.
        oprot_.writeSetBegin(new SetMeta((byte) 8, status.size()));
        for (TStatus item : status) {
          oprot_.writeI32(item.getValue());
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 0:
            // Type 13 is a map; this reply's map has i64 user-id keys, each paired with a set of
            // i64 ids.
            if (field.type == 13) {
              MapMeta mapMeta = iprot_.readMapBegin();
              // Initial capacity is twice the announced size. For 3 entries it starts at 6, so the
              // map need not grow while filling. LinkedHashMap keeps entries in the order they
              // arrive on the wire.
              Map<Long,Set<Long>> result = new java.util.LinkedHashMap<Long,Set<Long>>(mapMeta.size * 2);
              for (int i = 0; i < mapMeta.size; ++i){
                Long key;
                Set<Long> value;
                // Each entry is read key first and then its set, matching the order in which map
                // entries are laid out.
                key = iprot_.readI64();
                {
                  SetMeta setMeta = iprot_.readSetBegin();
                  // The inner sets are HashSets, so the ids within one key lose their wire order.
                  value = new java.util.HashSet<Long>(setMeta.size * 2);
                  for (int j = 0; j < setMeta.size; ++j)
                  {
                    long groupId = iprot_.readI64();
                    value.add(groupId);
                  }
                  iprot_.readSetEnd();
                }
                // A key repeated on the wire replaces the set stored for the earlier occurrence.
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Same request layout as listUserGroupIds but using row _META[9]. Here each key's set holds
     * full TGroup structs instead of ids.
     */
    @Override
    public Map<Long,Set<TGroup>> listUserGroups(java.util.Set<Long> userIds, java.util.Set<TStatus> status) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      sendBegin("listUserGroups");
      if (userIds != null) {
        oprot_.writeFieldBegin(_META[9][0]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, userIds.size()));
        for (long userId : userIds) {
          oprot_.writeI64(userId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[9][1]);
        oprot_.writeSetBegin(new SetMeta((byte) 8, status.size()));
        for (TStatus item : status) {
          oprot_.writeI32(item.getValue());
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 0:
            if (field.type == 13) {
              MapMeta mapMeta = iprot_.readMapBegin();
              Map<Long,Set<TGroup>> result = new java.util.LinkedHashMap<Long,Set<TGroup>>(mapMeta.size * 2);
              for (int i = 0; i < mapMeta.size; ++i){
                Long key;
                Set<TGroup> value;
                key = iprot_.readI64();
                {
                  SetMeta setMeta = iprot_.readSetBegin();
                  // TGroup objects are collected in a HashSet, so duplicates within one set are
                  // merged according to TGroup's equals and hashCode.
                  value = new java.util.HashSet<TGroup>(setMeta.size * 2);
                  for (int j = 0; j < setMeta.size; ++j)
                  {
                    TGroup group;
                    group = new TGroup();
                    // Each TGroup reads its own struct through to its stop marker, which leaves
                    // the stream at the next set element.
                    group.read(iprot_);
                    value.add(group);
                  }
                  iprot_.readSetEnd();
                }
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends the ids as a set in field 1 (_META[2], type 14) and reads back a map from id to
     * TGroup. Ids that the reply omits are simply absent from the map.
     */
    @Override
    public Map<Long,TGroup> mgetGroups(java.util.Set<Long> ids) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      sendBegin("mgetGroups");
      if (ids != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, ids.size()));
        for (long id : ids) {
          oprot_.writeI64(id);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 0:
            if (field.type == 13) {
              MapMeta mapMeta = iprot_.readMapBegin();
              Map<Long,TGroup> result = new java.util.LinkedHashMap<Long,TGroup>(mapMeta.size * 2);
              for (int i = 0; i < mapMeta.size; ++i){
                Long key;
                TGroup value;
                key = iprot_.readI64();
                {
                  // Each map value is a new TGroup filled straight from the stream, with no set
                  // wrapped around it as in listUserGroups.
                  value = new TGroup();
                  value.read(iprot_);
                }
                result.put(key, value);
              }
              iprot_.readMapEnd();
              return result;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * 查询组
     * 
     * @param groupQuery
     */
    @Override
    public TGroupPage queryGroup(TGroupQuery groupQuery) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      // The query struct goes as field 1 of _META[5], and reply field 0 is decoded into a
      // TGroupPage.
      sendBegin("queryGroup");
      if (groupQuery != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        groupQuery.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 0:
            if (field.type == 12) {
              TGroupPage result = new TGroupPage();
              result.read(iprot_);
              return result;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
      // Null means the reply held neither a page nor an error.
      return null;
    }

    /**
     * 从组中删除用户
     * 
     * @param usersIds
     * @param groupsIds
     */
    @Override
    public void removeUsersFromGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      // Uses _META[8] with the same two-set layout as addUsersToGroups. Only the error field is
      // checked in the reply.
      sendBegin("removeUsersFromGroups");
      if (usersIds != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, usersIds.size()));
        for (long userId : usersIds) {
          oprot_.writeI64(userId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      if (groupsIds != null) {
        oprot_.writeFieldBegin(_META[8][1]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, groupsIds.size()));
        for (long groupId : groupsIds) {
          oprot_.writeI64(groupId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    /**
     * 设置用户属于哪些组
     * 
     * @param usersIds
     * @param groupsIds
     */
    @Override
    public void resetUsersToGroups(java.util.Set<Long> usersIds, java.util.Set<Long> groupsIds) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      // Uses _META[7]. Request and reply handling match addUsersToGroups apart from the method
      // name that is sent.
      sendBegin("resetUsersToGroups");
      if (usersIds != null) {
        oprot_.writeFieldBegin(_META[7][0]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, usersIds.size()));
        for (long userId : usersIds) {
          oprot_.writeI64(userId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      if (groupsIds != null) {
        oprot_.writeFieldBegin(_META[7][1]);
        oprot_.writeSetBegin(new SetMeta((byte) 10, groupsIds.size()));
        for (long groupId : groupsIds) {
          oprot_.writeI64(groupId);
        }
        oprot_.writeSetEnd();
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    /**
     * 更新组信息
     * 
     * @param group
     */
    @Override
    public void updateGroup(TGroup group) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      // Sends the whole group as struct field 1 of _META[3]. Success is signalled only by the
      // absence of an error field in the reply.
      sendBegin("updateGroup");
      if (group != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        group.write(oprot_);
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

    /**
     * 更新组状态
     * 
     * @param id
     * @param status
     */
    @Override
    public void updateGroupStatus(Long id, TStatus status) throws com.belnevia.scc.api.type.TSccException, org.apache.thrift.TException  {
      // Uses _META[4]: the id as i64 field 1 and the status as i32 field 2. Each is omitted when
      // null, independently of the other.
      sendBegin("updateGroupStatus");
      if (id != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }
      if (status != null) {
        oprot_.writeFieldBegin(_META[4][1]);
        // The status travels as its integer code from getValue().
        oprot_.writeI32(status.getValue());
        oprot_.writeFieldEnd();
      }
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();
      while (true) {
        TField field = iprot_.readFieldBegin();
        if (field.type == 0) { break; }
        switch (field.id) {
          case 1:
            if (field.type == 12) {
              com.belnevia.scc.api.type.TSccException e = new com.belnevia.scc.api.type.TSccException();
              e.read(iprot_);
              throw e;
            } else { 
              ProtocolUtil.skip(iprot_, field.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot_, field.type);
        }
        iprot_.readFieldEnd();
      }
      receiveEnd();
    }

  }

  /**
   * Rows are indexed by method: 0 createGroup, 1 getGroup, 2 mgetGroups, 3 updateGroup, 4
   * updateGroupStatus, 5 queryGroup, 6 addUsersToGroups, 7 resetUsersToGroups, 8
   * removeUsersFromGroups, 9 listUserGroups, 10 listUserGroupIds. Each TField pairs a wire type
   * code (8 i32, 10 i64, 12 struct, 14 set) with a field id, so editing a row changes what every
   * call of that method sends.
   */
  public static TField[][] _META = new TField[][] {
    new TField[] {
      new TField((byte) 12, 1)
    },
    new TField[] {
      new TField((byte) 10, 1)
    },
    new TField[] {
      new TField((byte) 14, 1)
    },
    new TField[] {
      new TField((byte) 12, 1)
    },
    new TField[] {
      new TField((byte) 10, 1),
      new TField((byte) 8, 2)
    },
    new TField[] {
      new TField((byte) 12, 1)
    },
    new TField[] {
      new TField((byte) 14, 1),
      new TField((byte) 14, 2)
    },
    new TField[] {
      new TField((byte) 14, 1),
      new TField((byte) 14, 2)
    },
    new TField[] {
      new TField((byte) 14, 1),
      new TField((byte) 14, 2)
    },
    new TField[] {
      new TField((byte) 14, 1),
      new TField((byte) 14, 2)
    },
    new TField[] {
      new TField((byte) 14, 1),
      new TField((byte) 14, 2)
    }
  };

}
