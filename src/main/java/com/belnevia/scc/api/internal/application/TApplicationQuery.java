/*
 * Holds the filter, sort and paging values of an application query and turns them into numbered
 * fields on a TProtocol and back. write sends each non-null member as one field, using the
 * descriptors in _META for its header, and then a stop marker. read goes through the incoming
 * fields until that marker, matches each one by id and wire type, and stores it. A field whose
 * type does not match, or whose id has no case, goes to ProtocolUtil.skip. Java serialization goes
 * through the same pair over the object stream, so both paths share one layout. Getters and
 * setters hand members over with no copying or checks.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.standard.TDeviceType;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

/**
 * 应用查询类
 */
public class TApplicationQuery implements TBase {
    /**
     * Version stamp for Java serialization; the bytes themselves are produced by write and
     * consumed by read through the two hooks below.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 关键字
     */
    private String keyword;

    /**
     * 应用分类
     */
    private Set<Long> catIds;

    /**
     * 支持的OS类型
     */
    private Set<TOSType> osTypes;

    /**
     * 运行时属性
     */
    private Set<TAppRunType> runTypes;

    /**
     * 列表展示类型
     */
    private Set<TAppListType> listTypes;

    /**
     * 开发者id
     */
    private Long developer;

    /**
     * 应用大小
     */
    private List<Long> sizes;

    /**
     * 标签
     */
    private Set<String> tags;

    /**
     * 支持设备类型
     */
    private Set<TDeviceType> deviceTypes;

    /**
     * 投放时间
     */
    private List<Long> createTimes;

    /**
     * 更新时间
     */
    private List<Long> updateTimes;

    /**
     * 用户数
     */
    private List<Long> userCount;

    /**
     * 浏览数
     */
    private List<Long> viewCount;

    /**
     * 应用状态
     */
    private Set<TApplicationStatus> status;

    /**
     * 角色id
     */
    private Set<Long> roleIds;

    /**
     * 排序
     */
    private List<TApplicationOrder> orders;

    /**
     * 分页偏移
     */
    private Long offset = 0L;

    /**
     * 分页长度
     */
    private Long limit = 0L;

    /**
     * 列表 id 列表
     */
    private Set<Long> listIds;

    /**
     * key 列表
     */
    private Set<String> keyLists;

    /**
     * 排除的id
     */
    private Set<Long> excludeIds;

    /**
     * 应用入口
     */
    private Set<TApplicationSrc> appSrcs;

    /**
     * 商品状态 {@link TApplicationStatus}
     */
    private Set<TApplicationStatus> applicationStatus;

    /**
     * imei 设备唯一ID
     */
    private String imei;

    /**
     * 商品提交的类型 {@link TAppSubmitType}
     */
    private Set<TAppSubmitType> purposes;

    /**
     * 数据状态
     */
    private Set<TStatus> dataStatus;

    /**
     * Holds one (type code, field id) descriptor per written member, in the order write uses them.
     * write picks entries by position, not by id, so index 15 holds id 19 for orders and index 25
     * holds id 31 for dataStatus. The codes match read: 11 goes with readString, 10 with readI64,
     * 14 with the set reads and 15 with the list reads. Ids 16 to 18, 25 and 26 have no entry. A
     * new member needs an entry here at the same position write uses, plus a matching case in
     * read.
     */
    public static TField[] _META = {new TField((byte) 11, 1), new TField((byte) 14, 2), new TField((byte) 14, 3), new TField((byte) 14, 4), new TField((byte) 14, 5), new TField((byte) 10, 6), new TField((byte) 15, 7), new TField((byte) 14, 8), new TField((byte) 14, 9), new TField((byte) 15, 10), new TField((byte) 15, 11), new TField((byte) 15, 12), new TField((byte) 15, 13), new TField((byte) 14, 14), new TField((byte) 14, 15), new TField((byte) 15, 19), new TField((byte) 10, 20), new TField((byte) 10, 21), new TField((byte) 14, 22), new TField((byte) 14, 23), new TField((byte) 14, 24), new TField((byte) 14, 27), new TField((byte) 14, 28), new TField((byte) 11, 29), new TField((byte) 14, 30), new TField((byte) 14, 31)};

    /**
     * Java serialization hook that rebuilds the object by decoding the stream with read. Java
     * deserialization does not run field initializers, so offset and limit start as null here
     * rather than 0. They only get a value if the stream carries fields 20 and 21.
     */
    private void readObject(ObjectInputStream inStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(inStream)));
        } catch (TException e) {
            // readObject may only throw IOException or ClassNotFoundException, so a decoding
            // TException is rethrown as an IOException with the same message.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Serialization hook that encodes with write, so the object stream holds the same field layout
     * that readObject decodes.
     */
    private void writeObject(ObjectOutputStream oStream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oStream)));
        } catch (TException e) {
            // Same conversion as in readObject, because writeObject may only throw IOException.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Getters return the stored collection itself. Changes made through the returned reference
     * show up in the next write and in any other holder of that reference.
     */
    public Set<TApplicationSrc> getAppSrcs() {
        return this.appSrcs;
    }

    /**
     * Kept apart from status: this set travels as field 28 and status as field 14, and read and
     * write handle the two independently.
     */
    public Set<TApplicationStatus> getApplicationStatus() {
        return this.applicationStatus;
    }

    public Set<Long> getCatIds() {
        return this.catIds;
    }

    public List<Long> getCreateTimes() {
        return this.createTimes;
    }

    public Set<TStatus> getDataStatus() {
        return this.dataStatus;
    }

    public Long getDeveloper() {
        return this.developer;
    }

    public Set<TDeviceType> getDeviceTypes() {
        return this.deviceTypes;
    }

    public Set<Long> getExcludeIds() {
        return this.excludeIds;
    }

    public String getImei() {
        return this.imei;
    }

    public Set<String> getKeyLists() {
        return this.keyLists;
    }

    public String getKeyword() {
        return this.keyword;
    }

    /**
     * Returns 0 until changed, because limit starts at 0L. It returns null after setLimit(null),
     * or after Java deserialization of a stream with no field 21.
     */
    public Long getLimit() {
        return this.limit;
    }

    public Set<Long> getListIds() {
        return this.listIds;
    }

    public Set<TAppListType> getListTypes() {
        return this.listTypes;
    }

    /**
     * Same defaults as getLimit, with field 20 in place of 21.
     */
    public Long getOffset() {
        return this.offset;
    }

    public List<TApplicationOrder> getOrders() {
        return this.orders;
    }

    public Set<TOSType> getOsTypes() {
        return this.osTypes;
    }

    public Set<TAppSubmitType> getPurposes() {
        return this.purposes;
    }

    public Set<Long> getRoleIds() {
        return this.roleIds;
    }

    public Set<TAppRunType> getRunTypes() {
        return this.runTypes;
    }

    public List<Long> getSizes() {
        return this.sizes;
    }

    public Set<TApplicationStatus> getStatus() {
        return this.status;
    }

    public Set<String> getTags() {
        return this.tags;
    }

    public List<Long> getUpdateTimes() {
        return this.updateTimes;
    }

    public List<Long> getUserCount() {
        return this.userCount;
    }

    public List<Long> getViewCount() {
        return this.viewCount;
    }

    /**
     * Fills members one field at a time until a type 0 header, then runs validate. Members whose
     * ids are absent keep the values they already had, so reading into a reused object mixes old
     * and new values. When an id appears twice, the last copy wins: scalars are overwritten, and
     * each collection case builds a fresh set or list.
     */
    public void read(TProtocol iproto) throws TException {
        while (true) {
            // Each header gives the wire type and the numeric id of the value that follows.
            TField field = iproto.readFieldBegin();
            // A type 0 header ends the loop, so it must come after the last field; readFieldEnd is
            // not called for it.
            if (field.type == 0) {
                break;
            }

            // Dispatches on the id. Each case also checks the wire type against the one write uses
            // for that id. On a mismatch the value goes to ProtocolUtil.skip instead of being
            // decoded as the wrong kind.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        // Field 1, type 11: the keyword string replaces any earlier value.
                        this.keyword = iproto.readString();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 2:
                    // A set arrives as an element count followed by that many elements. The
                    // HashSet gets twice the count as its initial capacity, so under the default
                    // 0.75 load factor it takes all of them without resizing; for example, 3 ids
                    // give capacity 6. Repeated ids on the wire collapse into one entry.
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.catIds = new HashSet<Long>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            Long catId = iproto.readI64();
                            this.catIds.add(catId);
                        }
                        // Closes the container before the next field header is read.
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.osTypes = new HashSet<TOSType>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            // Enum members travel as i32 codes and are turned back into constants
                            // by each enum's findByValue. The same shape is used for runTypes,
                            // listTypes, deviceTypes, status, appSrcs, applicationStatus, purposes
                            // and dataStatus.
                            TOSType osType = TOSType.findByValue(iproto.readI32());
                            this.osTypes.add(osType);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.runTypes = new HashSet<TAppRunType>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            TAppRunType runType = TAppRunType.findByValue(iproto.readI32());
                            this.runTypes.add(runType);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.listTypes = new HashSet<TAppListType>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            TAppListType listType = TAppListType.findByValue(iproto.readI32());
                            this.listTypes.add(listType);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 10) {
                        // Field 6 is a single i64 under type 10. If it is absent, developer stays
                        // as it was (null on a new object), and write then leaves it out.
                        this.developer = iproto.readI64();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 15) {
                        // Lists keep the wire order and any duplicates, unlike the sets. The
                        // ArrayList is sized to the announced count. sizes, createTimes,
                        // updateTimes, userCount and viewCount all use this i64-list shape.
                        ListMeta listMeta = iproto.readListBegin();
                        this.sizes = new ArrayList<Long>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            Long size = iproto.readI64();
                            this.sizes.add(size);
                        }
                        iproto.readListEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        // String sets compare by value, so a tag that appears twice on the wire is
                        // stored once.
                        this.tags = new HashSet<String>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            String str = iproto.readString();
                            this.tags.add(str);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        // Device types use the same i32-code set shape as osTypes.
                        this.deviceTypes = new HashSet<TDeviceType>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            TDeviceType deviceType = TDeviceType.findByValue(iproto.readI32());
                            this.deviceTypes.add(deviceType);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 15) {
                        ListMeta listMeta = iproto.readListBegin();
                        this.createTimes = new ArrayList<Long>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            Long createTime = iproto.readI64();
                            this.createTimes.add(createTime);
                        }
                        iproto.readListEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 15) {
                        ListMeta listMeta = iproto.readListBegin();
                        this.updateTimes = new ArrayList<Long>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            Long updateTime = iproto.readI64();
                            this.updateTimes.add(updateTime);
                        }
                        iproto.readListEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 15) {
                        ListMeta listMeta = iproto.readListBegin();
                        this.userCount = new ArrayList<Long>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            Long count = iproto.readI64();
                            this.userCount.add(count);
                        }
                        iproto.readListEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 15) {
                        ListMeta listMeta = iproto.readListBegin();
                        this.viewCount = new ArrayList<Long>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            Long count = iproto.readI64();
                            this.viewCount.add(count);
                        }
                        iproto.readListEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        // Field 14 fills status. Field 28, further down, fills applicationStatus
                        // with the same enum, so each field reaches only its own member.
                        this.status = new HashSet<TApplicationStatus>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            TApplicationStatus appStatus = TApplicationStatus.findByValue(iproto.readI32());
                            this.status.add(appStatus);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.roleIds = new HashSet<Long>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            Long roleId = iproto.readI64();
                            this.roleIds.add(roleId);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 19:
                    if (field.type == 15) {
                        ListMeta listMeta = iproto.readListBegin();
                        // Field 19 pairs with _META index 15. Orders is a list, so the order in
                        // which the entries were sent is kept, and repeats are kept too.
                        this.orders = new ArrayList<TApplicationOrder>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            TApplicationOrder order = TApplicationOrder.findByValue(iproto.readI32());
                            this.orders.add(order);
                        }
                        iproto.readListEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 10) {
                        // A field 20 replaces the 0L default. If it is absent, offset keeps
                        // whatever it held before the read.
                        this.offset = iproto.readI64();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 21:
                    if (field.type == 10) {
                        // Field 21 behaves the same way for limit.
                        this.limit = iproto.readI64();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 22:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.listIds = new HashSet<Long>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            Long listId = iproto.readI64();
                            this.listIds.add(listId);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 23:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.keyLists = new HashSet<String>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            String str = iproto.readString();
                            this.keyLists.add(str);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 24:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.excludeIds = new HashSet<Long>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            Long excludeId = iproto.readI64();
                            this.excludeIds.add(excludeId);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 27:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.appSrcs = new HashSet<TApplicationSrc>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            // TApplicationSrc.findByValue maps 0 and 1 to constants and returns
                            // null for any other code, so such a code puts a null element into
                            // appSrcs.
                            TApplicationSrc src = TApplicationSrc.findByValue(iproto.readI32());
                            this.appSrcs.add(src);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 28:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.applicationStatus = new HashSet<TApplicationStatus>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            TApplicationStatus appStatus = TApplicationStatus.findByValue(iproto.readI32());
                            this.applicationStatus.add(appStatus);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 29:
                    if (field.type == 11) {
                        // Field 29, type 11: the device identifier as a string, handled like
                        // keyword.
                        this.imei = iproto.readString();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 30:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        this.purposes = new HashSet<TAppSubmitType>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            TAppSubmitType purpose = TAppSubmitType.findByValue(iproto.readI32());
                            this.purposes.add(purpose);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                case 31:
                    if (field.type == 14) {
                        SetMeta setMeta = iproto.readSetBegin();
                        // The last known id, 31, is an i32-code set of TStatus values.
                        this.dataStatus = new HashSet<TStatus>(setMeta.size * 2);
                        for (int i = 0; i < setMeta.size; i++) {
                            TStatus state = TStatus.findByValue(iproto.readI32());
                            this.dataStatus.add(state);
                        }
                        iproto.readSetEnd();
                    } else {
                        ProtocolUtil.skip(iproto, field.type);
                    }
                    break;
                default:
                    // Any id with no case, including 16 to 18, 25 and 26, is skipped by its wire
                    // type. A payload that carries fields this class does not know is therefore
                    // still read to the end.
                    ProtocolUtil.skip(iproto, field.type);
            }

            // Runs for every field, whether it was stored or skipped, before the next header is
            // read.
            iproto.readFieldEnd();
        }

        // Runs only after the whole struct is consumed, so a failure here still leaves the members
        // already filled.
        validate();
    }

    /**
     * Setters keep the given reference without copying. Setting null removes that field from the
     * next write.
     */
    public void setAppSrcs(Set<TApplicationSrc> apps) {
        this.appSrcs = apps;
    }

    public void setApplicationStatus(Set<TApplicationStatus> status) {
        this.applicationStatus = status;
    }

    public void setCatIds(Set<Long> catIds) {
        this.catIds = catIds;
    }

    public void setCreateTimes(List<Long> times) {
        this.createTimes = times;
    }

    public void setDataStatus(Set<TStatus> dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDeveloper(Long developer) {
        this.developer = developer;
    }

    public void setDeviceTypes(Set<TDeviceType> deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public void setExcludeIds(Set<Long> ids) {
        this.excludeIds = ids;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setKeyLists(Set<String> lists) {
        this.keyLists = lists;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With null, write sends no field 21. A receiver then keeps whatever limit its own object held
     * before the read.
     */
    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setListIds(Set<Long> ids) {
        this.listIds = ids;
    }

    public void setListTypes(Set<TAppListType> listTypes) {
        this.listTypes = listTypes;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setOrders(List<TApplicationOrder> orders) {
        this.orders = orders;
    }

    public void setOsTypes(Set<TOSType> osTypes) {
        this.osTypes = osTypes;
    }

    public void setPurposes(Set<TAppSubmitType> purposes) {
        this.purposes = purposes;
    }

    public void setRoleIds(Set<Long> roleIds) {
        this.roleIds = roleIds;
    }

    public void setRunTypes(Set<TAppRunType> runTypes) {
        this.runTypes = runTypes;
    }

    public void setSizes(List<Long> sizes) {
        this.sizes = sizes;
    }

    public void setStatus(Set<TApplicationStatus> status) {
        this.status = status;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public void setUpdateTimes(List<Long> times) {
        this.updateTimes = times;
    }

    public void setUserCount(List<Long> userCount) {
        this.userCount = userCount;
    }

    public void setViewCount(List<Long> viewCount) {
        this.viewCount = viewCount;
    }

    public void validate() throws TException {
    }

    /**
     * Runs validate first, so nothing is written if it throws. It then emits the non-null members
     * in ascending id order, each as a _META header, the value and an end marker, followed by the
     * stop marker. Null members produce no bytes. Because offset and limit start at 0L, a fresh
     * query still writes fields 20 and 21 when nothing else is set.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.keyword != null) {
            // _META[0] is (11, 1), the header read expects for the keyword string.
            oprot.writeFieldBegin(_META[(0)]);
            oprot.writeString(this.keyword);
            oprot.writeFieldEnd();
        }

        if (this.catIds != null) {
            oprot.writeFieldBegin(_META[(1)]);
            // The set header carries element code 10, the same code _META uses for i64 fields, and
            // a count taken from size() before iterating. That count must equal the number of
            // writeI64 calls that follow, or read will consume the wrong number of elements.
            oprot.writeSetBegin(new SetMeta((byte) 10, this.catIds
                    .size()));
            // Element order comes from the set's own iterator, which is unspecified for a HashSet,
            // so receivers get the ids in no particular order.
            Iterator<Long> iterator = this.catIds.iterator();
            while (iterator.hasNext()) {
                Long catId = iterator.next();
                // Elements must be non-null, because longValue() on a null element throws
                // NullPointerException.
                oprot.writeI64(catId.longValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.osTypes != null) {
            oprot.writeFieldBegin(_META[(2)]);
            // Element code 8 is used for every enum collection and matches the readI32 calls in
            // read. Each constant goes out as its getValue() code.
            oprot.writeSetBegin(new SetMeta((byte) 8, this.osTypes.size()));
            Iterator<TOSType> iterator = this.osTypes.iterator();
            while (iterator.hasNext()) {
                TOSType osType = iterator.next();
                oprot.writeI32(osType.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.runTypes != null) {
            oprot.writeFieldBegin(_META[(3)]);
            oprot.writeSetBegin(new SetMeta((byte) 8, this.runTypes.size()));
            Iterator<TAppRunType> iterator = this.runTypes.iterator();
            while (iterator.hasNext()) {
                TAppRunType runType = iterator.next();
                oprot.writeI32(runType.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.listTypes != null) {
            oprot.writeFieldBegin(_META[(4)]);
            oprot.writeSetBegin(new SetMeta((byte) 8, this.listTypes
                    .size()));
            Iterator<TAppListType> iterator = this.listTypes.iterator();
            while (iterator.hasNext()) {
                TAppListType listType = iterator.next();
                oprot.writeI32(listType.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.developer != null) {
            oprot.writeFieldBegin(_META[(5)]);
            // A single i64 under _META[5], written only when developer is non-null.
            oprot.writeI64(this.developer.longValue());
            oprot.writeFieldEnd();
        }

        if (this.sizes != null) {
            oprot.writeFieldBegin(_META[(6)]);
            // Lists use ListMeta and writeListBegin, matching type 15 at _META index 6 and the
            // list branch of read. Elements go out in list order.
            oprot.writeListBegin(new ListMeta((byte) 10, this.sizes
                    .size()));
            Iterator<Long> iterator = this.sizes.iterator();
            while (iterator.hasNext()) {
                Long size = iterator.next();
                oprot.writeI64(size.longValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.tags != null) {
            oprot.writeFieldBegin(_META[(7)]);
            // String elements use code 11, the same code _META gives the keyword and imei fields.
            oprot.writeSetBegin(new SetMeta((byte) 11, this.tags.size()));
            Iterator<String> iterator = this.tags.iterator();
            while (iterator.hasNext()) {
                String tag = iterator.next();
                oprot.writeString(tag);
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.deviceTypes != null) {
            oprot.writeFieldBegin(_META[(8)]);
            oprot.writeSetBegin(new SetMeta((byte) 8, this.deviceTypes
                    .size()));
            Iterator<TDeviceType> iterator = this.deviceTypes.iterator();
            while (iterator.hasNext()) {
                TDeviceType deviceType = iterator.next();
                oprot.writeI32(deviceType.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.createTimes != null) {
            oprot.writeFieldBegin(_META[(9)]);
            oprot.writeListBegin(new ListMeta((byte) 10, this.createTimes
                    .size()));
            Iterator<Long> iterator = this.createTimes.iterator();
            while (iterator.hasNext()) {
                Long createTime = iterator.next();
                oprot.writeI64(createTime.longValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.updateTimes != null) {
            oprot.writeFieldBegin(_META[(10)]);
            oprot.writeListBegin(new ListMeta((byte) 10, this.updateTimes
                    .size()));
            Iterator<Long> iterator = this.updateTimes.iterator();
            while (iterator.hasNext()) {
                Long updateTime = iterator.next();
                oprot.writeI64(updateTime.longValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.userCount != null) {
            oprot.writeFieldBegin(_META[(11)]);
            oprot.writeListBegin(new ListMeta((byte) 10, this.userCount
                    .size()));
            Iterator<Long> iterator = this.userCount.iterator();
            while (iterator.hasNext()) {
                Long count = iterator.next();
                oprot.writeI64(count.longValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.viewCount != null) {
            oprot.writeFieldBegin(_META[(12)]);
            oprot.writeListBegin(new ListMeta((byte) 10, this.viewCount
                    .size()));
            Iterator<Long> iterator = this.viewCount.iterator();
            while (iterator.hasNext()) {
                Long count = iterator.next();
                oprot.writeI64(count.longValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.status != null) {
            oprot.writeFieldBegin(_META[(13)]);
            // Written under _META[13], id 14. applicationStatus goes separately under _META[22],
            // id 28.
            oprot.writeSetBegin(new SetMeta((byte) 8, this.status.size()));
            Iterator<TApplicationStatus> iterator = this.status.iterator();
            while (iterator.hasNext()) {
                TApplicationStatus appStatus = iterator.next();
                oprot.writeI32(appStatus.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.roleIds != null) {
            oprot.writeFieldBegin(_META[(14)]);
            oprot.writeSetBegin(new SetMeta((byte) 10, this.roleIds
                    .size()));
            Iterator<Long> iterator = this.roleIds.iterator();
            while (iterator.hasNext()) {
                Long roleId = iterator.next();
                oprot.writeI64(roleId.longValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.orders != null) {
            oprot.writeFieldBegin(_META[(15)]);
            // Written at _META index 15 with id 19, the first id after the unused 16 to 18, as an
            // i32 list that keeps the caller's order.
            oprot.writeListBegin(new ListMeta((byte) 8, this.orders.size()));
            Iterator<TApplicationOrder> iterator = this.orders.iterator();
            while (iterator.hasNext()) {
                TApplicationOrder order = iterator.next();
                oprot.writeI32(order.getValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.offset != null) {
            oprot.writeFieldBegin(_META[(16)]);
            // With the 0L default this runs unless setOffset(null) was called or the object came
            // from a stream with no field 20.
            oprot.writeI64(this.offset.longValue());
            oprot.writeFieldEnd();
        }

        if (this.limit != null) {
            oprot.writeFieldBegin(_META[(17)]);
            // Same rule as offset, with _META[17] and id 21.
            oprot.writeI64(this.limit.longValue());
            oprot.writeFieldEnd();
        }

        if (this.listIds != null) {
            oprot.writeFieldBegin(_META[(18)]);
            oprot.writeSetBegin(new SetMeta((byte) 10, this.listIds.size()));
            Iterator<Long> iterator = this.listIds.iterator();
            while (iterator.hasNext()) {
                Long listId = iterator.next();
                oprot.writeI64(listId.longValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.keyLists != null) {
            oprot.writeFieldBegin(_META[(19)]);
            oprot.writeSetBegin(new SetMeta((byte) 11, this.keyLists.size()));
            Iterator<String> iterator = this.keyLists.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                oprot.writeString(key);
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.excludeIds != null) {
            oprot.writeFieldBegin(_META[(20)]);
            oprot.writeSetBegin(new SetMeta((byte) 10, this.excludeIds
                    .size()));
            Iterator<Long> iterator = this.excludeIds.iterator();
            while (iterator.hasNext()) {
                Long excludeId = iterator.next();
                oprot.writeI64(excludeId.longValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.appSrcs != null) {
            oprot.writeFieldBegin(_META[(21)]);
            oprot.writeSetBegin(new SetMeta((byte) 8, this.appSrcs.size()));
            Iterator<TApplicationSrc> iterator = this.appSrcs.iterator();
            while (iterator.hasNext()) {
                TApplicationSrc src = iterator.next();
                oprot.writeI32(src.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.applicationStatus != null) {
            oprot.writeFieldBegin(_META[(22)]);
            oprot.writeSetBegin(new SetMeta((byte) 8, this.applicationStatus
                    .size()));
            Iterator<TApplicationStatus> iterator = this.applicationStatus.iterator();
            while (iterator.hasNext()) {
                TApplicationStatus appStatus = iterator.next();
                oprot.writeI32(appStatus.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.imei != null) {
            oprot.writeFieldBegin(_META[(23)]);
            // _META[23] gives id 29, read back by case 29 as a string.
            oprot.writeString(this.imei);
            oprot.writeFieldEnd();
        }

        if (this.purposes != null) {
            oprot.writeFieldBegin(_META[(24)]);
            oprot.writeSetBegin(new SetMeta((byte) 8, this.purposes.size()));
            Iterator<TAppSubmitType> iterator = this.purposes.iterator();
            while (iterator.hasNext()) {
                TAppSubmitType purpose = iterator.next();
                oprot.writeI32(purpose.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        if (this.dataStatus != null) {
            oprot.writeFieldBegin(_META[(25)]);
            // _META[25] is the last descriptor, with id 31.
            oprot.writeSetBegin(new SetMeta((byte) 8, this.dataStatus.size()));
            Iterator<TStatus> iterator = this.dataStatus.iterator();
            while (iterator.hasNext()) {
                TStatus state = iterator.next();
                oprot.writeI32(state.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        // Without this closing marker, read would not find the type 0 header that ends its loop
        // and would take whatever follows as another field.
        oprot.writeFieldStop();
    }

}
