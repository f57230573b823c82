/*
 * Describes one application record and converts it to and from a Thrift field stream. The record
 * holds scalar fields, enum codes, three nested records, a string map and a set of role records.
 * write walks the fields in ascending id order, emits each non-null one with its _META tag,
 * recurses into nested records, frames the map and set with their element types and sizes, and
 * then writes a stop marker. read dispatches each incoming field by id, checks its type code,
 * builds nested objects and collections from the stream, and skips anything it does not recognise.
 * Java serialization is routed through the same read and write over a binary protocol.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.identity.TRole;
import com.belnevia.scc.api.internal.standard.TOSType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TApplication implements TBase {
    private static final long serialVersionUID = 1l;
    /**
     * Tags are in write order, so array index and field id differ: _META[6] is id 8 because id 7
     * is absent, and _META[15] is id 18. Type codes follow the checks in read: 10 for 64-bit, 11
     * for string, 8 for 32-bit values and enum codes, 12 for a nested record, 13 for a map, 14 for
     * a set and 2 for a boolean.
     */
    public static TField[] _META = new TField[]{new TField((byte) 10, 1), new TField((byte) 11, 2), new TField((byte) 8, 3), new TField((byte) 11, 4), new TField((byte) 11, 5), new TField((byte) 10, 6), new TField((byte) 8, 8), new TField((byte) 8, 9), new TField((byte) 12, 10), new TField((byte) 12, 11), new TField((byte) 12, 12), new TField((byte) 13, 13), new TField((byte) 8, 14), new TField((byte) 14, 15), new TField((byte) 11, 16), new TField((byte) 10, 18), new TField((byte) 8, 20), new TField((byte) 11, 21), new TField((byte) 11, 22), new TField((byte) 8, 23), new TField((byte) 11, 24), new TField((byte) 12, 25), new TField((byte) 8, 26), new TField((byte) 2, 27)};
    /**
     * Every field except id, icon and testPkg starts null and is left out of write until it is set
     * or read.
     */
    private TApplicationSrc appSrc;
    private Map<String, String> attributes;
    private String code;
    private TApplicationCredential credential;
    private TAppDetail detailInfo;
    private String h5;
    private String imei;
    private String installUrl;
    private Boolean isFavored;
    private TAppListType listType;
    private String name;
    private String nameEn;
    private String openUrl;
    private Integer orderId;
    private TOSType osType;
    private Set<TRole> roles;
    private TAppRunType runType;
    private TAppStat statInfo;
    private TApplicationStatus status;
    private TAppSubmitType submitType;
    private TAppTime timeInfo;
    /**
     * These three default to 0, so a new instance always writes them unless a setter stores null.
     */
    private Long id = 0l;
    private Long icon = 0l;
    private Long testPkg = 0l;

    /**
     * Deserialization hook that rebuilds state with read over a binary protocol. A TException
     * becomes an IOException carrying only its message.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Mirror of readObject; the stream holds exactly what write produces.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public TApplicationSrc getAppSrc() {
        return this.appSrc;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in the next write.
     */
    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public String getCode() {
        return this.code;
    }

    public TApplicationCredential getCredential() {
        return this.credential;
    }

    public TAppDetail getDetailInfo() {
        return this.detailInfo;
    }

    public String getH5() {
        return this.h5;
    }

    public Long getIcon() {
        return this.icon;
    }

    public Long getId() {
        return this.id;
    }

    public String getImei() {
        return this.imei;
    }

    public String getInstallUrl() {
        return this.installUrl;
    }

    public TAppListType getListType() {
        return this.listType;
    }

    public String getName() {
        return this.name;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getOpenUrl() {
        return this.openUrl;
    }

    public Integer getOrderId() {
        return this.orderId;
    }

    public TOSType getOsType() {
        return this.osType;
    }

    /**
     * Returns the stored set itself, so changes made to it are what write will emit.
     */
    public Set<TRole> getRoles() {
        return this.roles;
    }

    public TAppRunType getRunType() {
        return this.runType;
    }

    public TAppStat getStatInfo() {
        return this.statInfo;
    }

    public TApplicationStatus getStatus() {
        return this.status;
    }

    public TAppSubmitType getSubmitType() {
        return this.submitType;
    }

    public Long getTestPkg() {
        return this.testPkg;
    }

    public TAppTime getTimeInfo() {
        return this.timeInfo;
    }

    /**
     * May return null: the field has no default and is filled only by field 27 or the setter.
     */
    public Boolean isIsFavored() {
        return this.isFavored;
    }

    /**
     * Fields are filled in place, so ones missing from the stream keep their prior values. A known
     * id arriving with another type code is skipped and the field is left unchanged; for example,
     * id 2 sent as type 8 keeps the old name.
     */
    public void read(TProtocol protocol) throws TException {
        TAppRunType findByValue;
        while (true) {
            TField readFieldBegin = protocol.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if (readFieldBegin.type == 0) {
                validate();
                return;
            }
            switch (readFieldBegin.id) {
                case 1:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.id = Long.valueOf(protocol.readI64());
                    break;
                case 2:
                    if (readFieldBegin.type != 11) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.name = protocol.readString();
                    break;
                case 3:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // The 32-bit code is turned into a TOSType by its findByValue and stored as
                    // returned, so what an unknown code produces depends on that method.
                    this.osType = TOSType.findByValue(protocol.readI32());
                    break;
                case 4:
                    if (readFieldBegin.type != 11) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.installUrl = protocol.readString();
                    break;
                case 5:
                    if (readFieldBegin.type != 11) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.openUrl = protocol.readString();
                    break;
                case 6:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.icon = Long.valueOf(protocol.readI64());
                    break;
                case 8:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // The local holds the converted run type before it is stored. Like the other
                    // enum reads, its value comes straight from TAppRunType.findByValue.
                    findByValue = TAppRunType.findByValue(protocol.readI32());
                    this.runType = findByValue;
                    break;
                case 9:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.listType = TAppListType.findByValue(protocol.readI32());
                    break;
                case 10:
                    if (readFieldBegin.type != 12) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // The nested read consumes fields up to its own stop marker, so when it
                    // returns this loop continues with the next field of the outer record. A fresh
                    // object is made each time, replacing any earlier one.
                    this.detailInfo = new TAppDetail();
                    this.detailInfo.read(protocol);
                    break;
                case 11:
                    if (readFieldBegin.type != 12) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // Same nesting as detailInfo: TAppTime.read consumes its fields and its stop
                    // marker, then validates.
                    this.timeInfo = new TAppTime();
                    this.timeInfo.read(protocol);
                    break;
                case 12:
                    if (readFieldBegin.type != 12) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // TAppStat.read likewise stops at its own marker. Statistics absent from the
                    // nested stream keep the TAppStat defaults of 0 and false.
                    this.statInfo = new TAppStat();
                    this.statInfo.read(protocol);
                    break;
                case 13:
                    if (readFieldBegin.type != 13) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // The map header gives the key type, value type and entry count. Each entry is
                    // read as a key string and then a value string, matching the order write uses.
                    MapMeta readMapBegin = protocol.readMapBegin();
                    // Capacity is twice the announced size; for example, 6 entries give 12.
                    // LinkedHashMap keeps the stream order, and a repeated key keeps only its last
                    // value. A negative size reaching here makes the constructor throw
                    // IllegalArgumentException.
                    this.attributes = new LinkedHashMap(readMapBegin.size * 2);
                    // There are two readString calls per entry, key first; reading them in the
                    // other order would swap keys and values.
                    for (int i = 0; i < readMapBegin.size; i++) {
                        this.attributes.put(protocol.readString(), protocol.readString());
                    }
                    protocol.readMapEnd();
                    break;
                case 14:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.status = TApplicationStatus.findByValue(protocol.readI32());
                    break;
                case 15:
                    if (readFieldBegin.type != 14) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // The set header carries the element type and count. Each element is a full
                    // TRole record read by its own read method.
                    SetMeta readSetBegin = protocol.readSetBegin();
                    // Elements equal under TRole's equals collapse into one, so the set can end up
                    // smaller than the announced count, and a later write sends the smaller size.
                    this.roles = new HashSet(readSetBegin.size * 2);
                    for (int i2 = 0; i2 < readSetBegin.size; i2++) {
                        TRole tRole = new TRole();
                        tRole.read(protocol);
                        this.roles.add(tRole);
                    }
                    protocol.readSetEnd();
                    break;
                case 16:
                    if (readFieldBegin.type != 11) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.code = protocol.readString();
                    break;
                case 18:
                    if (readFieldBegin.type != 10) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.testPkg = Long.valueOf(protocol.readI64());
                    break;
                case 20:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.appSrc = TApplicationSrc.findByValue(protocol.readI32());
                    break;
                case 21:
                    if (readFieldBegin.type != 11) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.nameEn = protocol.readString();
                    break;
                case 22:
                    if (readFieldBegin.type != 11) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.h5 = protocol.readString();
                    break;
                case 23:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // findByValue maps 0 and 1 to the two submit types and any other number to
                    // null, which write then leaves out.
                    this.submitType = TAppSubmitType.findByValue(protocol.readI32());
                    break;
                case 24:
                    if (readFieldBegin.type != 11) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.imei = protocol.readString();
                    break;
                case 25:
                    if (readFieldBegin.type != 12) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // A new TApplicationCredential is read from its own nested fields, replacing
                    // any earlier credential.
                    this.credential = new TApplicationCredential();
                    this.credential.read(protocol);
                    break;
                case 26:
                    if (readFieldBegin.type != 8) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    // orderId has no default, so it stays null until field 26 arrives or the
                    // setter is used.
                    this.orderId = Integer.valueOf(protocol.readI32());
                    break;
                case 27:
                    if (readFieldBegin.type != 2) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                    }
                    this.isFavored = Boolean.valueOf(protocol.readBool());
                    break;
                // Ids not handled above, such as 7, 17 and 19, are skipped whole so that parsing
                // stays aligned.
                default:
                    ProtocolUtil.skip(protocol, readFieldBegin.type);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    public void setAppSrc(TApplicationSrc tApplicationSrc) {
        this.appSrc = tApplicationSrc;
    }

    /**
     * Keeps the caller's map by reference, not a copy, so later changes to it are seen by write.
     * Passing null removes the field from the output.
     */
    public void setAttributes(Map<String, String> map) {
        this.attributes = map;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setCredential(TApplicationCredential tApplicationCredential) {
        this.credential = tApplicationCredential;
    }

    public void setDetailInfo(TAppDetail tAppDetail) {
        this.detailInfo = tAppDetail;
    }

    public void setH5(String str) {
        this.h5 = str;
    }

    public void setIcon(Long l) {
        this.icon = l;
    }

    public void setId(Long l) {
        this.id = l;
    }

    public void setImei(String str) {
        this.imei = str;
    }

    public void setInstallUrl(String str) {
        this.installUrl = str;
    }

    public void setIsFavored(Boolean bool) {
        this.isFavored = bool;
    }

    public void setListType(TAppListType tAppListType) {
        this.listType = tAppListType;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setNameEn(String str) {
        this.nameEn = str;
    }

    public void setOpenUrl(String str) {
        this.openUrl = str;
    }

    public void setOrderId(Integer num) {
        this.orderId = num;
    }

    public void setOsType(TOSType tOSType) {
        this.osType = tOSType;
    }

    /**
     * Keeps the caller's set by reference; passing null leaves field 15 out of the output.
     */
    public void setRoles(Set<TRole> set) {
        this.roles = set;
    }

    public void setRunType(TAppRunType tAppRunType) {
        this.runType = tAppRunType;
    }

    public void setStatInfo(TAppStat tAppStat) {
        this.statInfo = tAppStat;
    }

    public void setStatus(TApplicationStatus tApplicationStatus) {
        this.status = tApplicationStatus;
    }

    public void setSubmitType(TAppSubmitType tAppSubmitType) {
        this.submitType = tAppSubmitType;
    }

    public void setTestPkg(Long l) {
        this.testPkg = l;
    }

    public void setTimeInfo(TAppTime tAppTime) {
        this.timeInfo = tAppTime;
    }

    /**
     * Empty hook run at the end of read and at the start of write. A check added here would make
     * both read and write able to throw.
     */
    public void validate() throws TException {
    }

    /**
     * Fields are written in ascending id order from 1 to 27, each tagged by the _META entry at its
     * write position. The final writeFieldStop is the type-0 marker that read, and any enclosing
     * reader, stops on.
     */
    public void write(TProtocol protocol) throws TException {
        validate();
        if (this.id != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.id.longValue());
            protocol.writeFieldEnd();
        }
        if (this.name != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeString(this.name);
            protocol.writeFieldEnd();
        }
        // Enum fields go out as their getValue integer, which findByValue turns back into the
        // constant on read.
        if (this.osType != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeI32(this.osType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.installUrl != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(this.installUrl);
            protocol.writeFieldEnd();
        }
        if (this.openUrl != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeString(this.openUrl);
            protocol.writeFieldEnd();
        }
        if (this.icon != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeI64(this.icon.longValue());
            protocol.writeFieldEnd();
        }
        // runType is tagged by _META[6], which is field id 8 with type 8. Keeping array position
        // and id in step here is what lets case 8 in read accept it.
        if (this.runType != null) {
            protocol.writeFieldBegin(_META[6]);
            protocol.writeI32(this.runType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.listType != null) {
            protocol.writeFieldBegin(_META[7]);
            protocol.writeI32(this.listType.getValue());
            protocol.writeFieldEnd();
        }
        // Nested records write their own fields and stop marker between this field's begin and
        // end, so read must rebuild them with the matching type's read.
        if (this.detailInfo != null) {
            protocol.writeFieldBegin(_META[8]);
            this.detailInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.timeInfo != null) {
            protocol.writeFieldBegin(_META[9]);
            this.timeInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.statInfo != null) {
            protocol.writeFieldBegin(_META[10]);
            this.statInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.attributes != null) {
            protocol.writeFieldBegin(_META[11]);
            // The header declares string keys and values (type 11) and the current entry count, so
            // the loop must then emit exactly that many key-value string pairs.
            protocol.writeMapBegin(new MapMeta((byte) 11, (byte) 11, this.attributes.size()));
            // Iterates entries in the map's own order, writing each key before its value as read
            // expects.
            Iterator it = this.attributes.entrySet().iterator();
            while (true) {
                Iterator it2 = it;
                if (!it2.hasNext()) {
                    break;
                }
                // Entries are cast back to String, matching the map's declared String keys and
                // values and the type-11 header.
                Entry entry = (Entry) it2.next();
                protocol.writeString((String) entry.getKey());
                protocol.writeString((String) entry.getValue());
                it = it2;
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.status != null) {
            protocol.writeFieldBegin(_META[12]);
            protocol.writeI32(this.status.getValue());
            protocol.writeFieldEnd();
        }
        if (this.roles != null) {
            protocol.writeFieldBegin(_META[13]);
            // The header declares record elements (type 12) and the set size. Each role then
            // writes itself in full, including its stop marker, and read rebuilds each one with
            // TRole.read.
            protocol.writeSetBegin(new SetMeta((byte) 12, this.roles.size()));
            Iterator it3 = this.roles.iterator();
            while (true) {
                Iterator it4 = it3;
                if (!it4.hasNext()) {
                    break;
                }
                ((TRole) it4.next()).write(protocol);
                it3 = it4;
            }
            protocol.writeSetEnd();
            protocol.writeFieldEnd();
        }
        if (this.code != null) {
            protocol.writeFieldBegin(_META[14]);
            protocol.writeString(this.code);
            protocol.writeFieldEnd();
        }
        // testPkg uses _META[15] for id 18 because ids 7 and 17 are absent. From appSrc on, with
        // 19 also absent, the index is the id minus 4.
        if (this.testPkg != null) {
            protocol.writeFieldBegin(_META[15]);
            protocol.writeI64(this.testPkg.longValue());
            protocol.writeFieldEnd();
        }
        if (this.appSrc != null) {
            protocol.writeFieldBegin(_META[16]);
            protocol.writeI32(this.appSrc.getValue());
            protocol.writeFieldEnd();
        }
        if (this.nameEn != null) {
            protocol.writeFieldBegin(_META[17]);
            protocol.writeString(this.nameEn);
            protocol.writeFieldEnd();
        }
        if (this.h5 != null) {
            protocol.writeFieldBegin(_META[18]);
            protocol.writeString(this.h5);
            protocol.writeFieldEnd();
        }
        if (this.submitType != null) {
            protocol.writeFieldBegin(_META[19]);
            protocol.writeI32(this.submitType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.imei != null) {
            protocol.writeFieldBegin(_META[20]);
            protocol.writeString(this.imei);
            protocol.writeFieldEnd();
        }
        if (this.credential != null) {
            protocol.writeFieldBegin(_META[21]);
            this.credential.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.orderId != null) {
            protocol.writeFieldBegin(_META[22]);
            protocol.writeI32(this.orderId.intValue());
            protocol.writeFieldEnd();
        }
        // The last field, id 27, uses _META[23] with boolean type 2.
        if (this.isFavored != null) {
            protocol.writeFieldBegin(_META[23]);
            protocol.writeBool(this.isFavored.booleanValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }
}
