/*
 * Carries a fifteen-field user record, including nested TUser and TSchool structs, over the same
 * field protocol as TWboUserBase. write sends each non-null field with its header from _META and a
 * stop marker. read matches incoming headers by id and type code, and readObject and writeObject
 * run Java serialization through that pair. Ids belong to this struct alone: nameUser is id 5 here
 * but id 3 in TWboUserBase, so a stream of one type can't be read as the other.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.internal.identity.TUser;
import com.belnevia.scc.api.internal.standard.TSchool;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * Seven fields start with values: idUser, timeCreate, timeModify and idDomain at 0, status at
 * OFFLINE, flagDel at UNDEL and flagDefault at UNDEFAULT. The other eight start null, so a new
 * instance writes only ids 1, 9, 10, 11, 12, 14 and 15.
 */
public class TWboUserDetail implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    private Long idUser = 0l;

    /**
     * 用户的认证来源
     */
    private TCredentialType boundSource;

    /**
     * 登陆微博的id
     */
    private String uid;

    /**
     * 创建人
     */
    private TUser tAdminCreator;

    /**
     * 修改人
     */
    private TUser tAdminModifier;

    /**
     * 用户的昵称
     */
    private String nameUser;

    /**
     * 备注
     */
    private String introduction;

    /**
     * 头像地址
     */
    private String iconUrl;

    /**
     * 学校信息
     */
    private TSchool schoolInfo;

    /**
     * 记录创建时间
     */
    private Long timeCreate = 0l;

    /**
     * 记录修改时间
    */
    private Long timeModify = 0l;

    /**
     * 在线状态
     */
    private TWboUserStatus status = TWboUserStatus.OFFLINE;

    /**
     * 是否已经删除
     */
    private TWboUserFlagDel flagDel = TWboUserFlagDel.UNDEL;

    /**
     * 是否是系统默认用户
     */
    private TWboUserDefault flagDefault = TWboUserDefault.UNDEFAULT;

    /**
     * 所属域 id
     */
    private Long idDomain = 0l;

    public TCredentialType getBoundSource() {
        return boundSource;
    }

    public TWboUserDefault getFlagDefault() {
        return flagDefault;
    }

    public TWboUserFlagDel getFlagDel() {
        return flagDel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getIdDomain() {
        return idDomain;
    }

    public Long getIdUser() {
        return idUser;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNameUser() {
        return nameUser;
    }

    public TSchool getSchoolInfo() {
        return schoolInfo;
    }

    public TWboUserStatus getStatus() {
        return status;
    }

    public TUser getTAdminCreator() {
        return tAdminCreator;
    }

    public TUser getTAdminModifier() {
        return tAdminModifier;
    }

    public Long getTimeCreate() {
        return timeCreate;
    }

    public Long getTimeModify() {
        return timeModify;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Reads until the stop header without resetting fields. Anything missing from the stream keeps
     * its current value, and a repeated id leaves the later value.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // Type 10 pairs with readI64 and matches _META[0]. A mismatched type code for
                    // a known id is skipped, and the field stays unchanged.
                    if (field.type == 10) {
                        this.idUser = iprot.readI64();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 8) {
                        this.boundSource = TCredentialType.findByValue(iprot.readI32());
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == 12) {
                        // A new TUser replaces any earlier creator before its read consumes the
                        // nested struct. The modifier and school branches below follow the same
                        // rule.
                        this.tAdminCreator = new TUser();
                        this.tAdminCreator.read(iprot);
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == 12) {
                        this.tAdminModifier = new TUser();
                        this.tAdminModifier.read(iprot);
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == 11) {
                        this.nameUser = iprot.readString();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == 11) {
                        this.introduction = iprot.readString();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == 11) {
                        this.iconUrl = iprot.readString();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 8:
                    if (field.type == 12) {
                        this.schoolInfo = new TSchool();
                        this.schoolInfo.read(iprot);
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 9:
                    if (field.type == 10) {
                        this.timeCreate = iprot.readI64();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    if (field.type == 10) {
                        this.timeModify = iprot.readI64();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 11:
                    if (field.type == 8) {
                        this.status = TWboUserStatus.findByValue(iprot.readI32());
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 12:
                    if (field.type == 8) {
                        // TWboUserFlagDel.findByValue returns null for codes other than 0 and 1.
                        // An incoming 5 sets flagDel to null, and write then leaves out id 12.
                        this.flagDel = TWboUserFlagDel.findByValue(iprot.readI32());
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 13:
                    // uid is declared third but carries id 13, so it is read here and written
                    // after flagDel.
                    if (field.type == 11) {
                        this.uid = iprot.readString();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 14:
                    if (field.type == 8) {
                        this.flagDefault = TWboUserDefault.findByValue(iprot.readI32());
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 15:
                    if (field.type == 10) {
                        this.idDomain = iprot.readI64();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                // Ids outside 1 to 15 are handed to ProtocolUtil.skip and not stored.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // Runs once the stop header has been consumed, over the fully read state.
        validate();
    }

    /**
     * Java serialization hook that reads the binary layout writeObject produces. A protocol
     * failure becomes an IOException carrying the TException message.
     */
    private void readObject(ObjectInputStream iprot) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(iprot)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public void setBoundSource(TCredentialType boundSource) {
        this.boundSource = boundSource;
    }

    public void setFlagDefault(TWboUserDefault flagDefault) {
        this.flagDefault = flagDefault;
    }

    /**
     * With null, write leaves out id 12. A reader starting from a new instance then gets UNDEL
     * back, not null.
     */
    public void setFlagDel(TWboUserFlagDel flagDel) {
        this.flagDel = flagDel;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIdDomain(Long idDomain) {
        this.idDomain = idDomain;
    }

    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public void setSchoolInfo(TSchool schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public void setStatus(TWboUserStatus status) {
        this.status = status;
    }

    public void setTAdminCreator(TUser tAdminCreator) {
        this.tAdminCreator = tAdminCreator;
    }

    public void setTAdminModifier(TUser tAdminModifier) {
        this.tAdminModifier = tAdminModifier;
    }

    public void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTimeModify(Long timeModify) {
        this.timeModify = timeModify;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Called at the end of read and the start of write. Its body is empty, so no state is
     * rejected.
     */
    public void validate() throws TException {
    }

    /**
     * Writes fields in ascending id order, 1 to 15, using the _META entry at index id minus one
     * for each header. Enums are sent as their getValue int under type code 8.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        // The null check also guards the auto-unboxing inside writeI64.
        if (this.idUser != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.idUser);
            oprot.writeFieldEnd();
        }
        if (this.boundSource != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(this.boundSource.getValue());
            oprot.writeFieldEnd();
        }
        if (this.tAdminCreator != null) {
            oprot.writeFieldBegin(_META[2]);
            // The nested TUser writes its own fields and stop marker between this field's begin
            // and end.
            this.tAdminCreator.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.tAdminModifier != null) {
            oprot.writeFieldBegin(_META[3]);
            this.tAdminModifier.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.nameUser != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.nameUser);
            oprot.writeFieldEnd();
        }
        if (this.introduction != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.introduction);
            oprot.writeFieldEnd();
        }
        if (this.iconUrl != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(this.iconUrl);
            oprot.writeFieldEnd();
        }
        if (this.schoolInfo != null) {
            oprot.writeFieldBegin(_META[7]);
            this.schoolInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.timeCreate != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeI64(this.timeCreate);
            oprot.writeFieldEnd();
        }
        if (this.timeModify != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeI64(this.timeModify);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[10]);
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.flagDel != null) {
            oprot.writeFieldBegin(_META[11]);
            oprot.writeI32(this.flagDel.getValue());
            oprot.writeFieldEnd();
        }
        // uid goes out as id 13 from _META[12], after flagDel and before flagDefault, matching the
        // read switch.
        if (this.uid != null) {
            oprot.writeFieldBegin(_META[12]);
            oprot.writeString(this.uid);
            oprot.writeFieldEnd();
        }
        if (this.flagDefault != null) {
            oprot.writeFieldBegin(_META[13]);
            oprot.writeI32(this.flagDefault.getValue());
            oprot.writeFieldEnd();
        }
        if (this.idDomain != null) {
            oprot.writeFieldBegin(_META[14]);
            oprot.writeI64(this.idDomain);
            oprot.writeFieldEnd();
        }
        // read's loop on the other side ends only on the type-0 header this stop marker supplies.
        oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that writes the binary form readObject expects, rethrowing a
     * TException as an IOException with its message.
     */
    private void writeObject(ObjectOutputStream oprot) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(oprot)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    // field type code and field id of each serialized field
    public static TField[] _META = new TField[] { new TField((byte) 10, 1),
            new TField((byte) 8, 2), new TField((byte) 12, 3),
            new TField((byte) 12, 4), new TField((byte) 11, 5),
            new TField((byte) 11, 6), new TField((byte) 11, 7),
            new TField((byte) 12, 8), new TField((byte) 10, 9),
            new TField((byte) 10, 10), new TField((byte) 8, 11),
            new TField((byte) 8, 12), new TField((byte) 11, 13),
            new TField((byte) 8, 14), new TField((byte) 10, 15) };

}
