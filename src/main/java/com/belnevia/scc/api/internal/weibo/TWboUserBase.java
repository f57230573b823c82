/*
 * Carries a ten-field user record over a Thrift-style field protocol and through Java object
 * serialization. write sends each non-null field as a header taken from _META, then its value, and
 * ends with a stop marker. read loops over incoming headers, matches each by field id and expected
 * type code, and stores the value. readObject and writeObject run Java serialization through that
 * same read and write over a binary protocol, so all three paths share one wire layout.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;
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
 * Five fields start with values: idUser, timeCreate and idDomain at 0, status at YES and
 * flagDefault at UNDEFAULT. The other five start null. Since write leaves out null fields, a new
 * instance writes only ids 1, 7, 8, 9 and 10.
 */
public class TWboUserBase implements TBase {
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
     * 用户的昵称
     */
    private String nameUser;

    /**
     * 用户自我介绍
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
     * 用户的订阅状态
     */
    private TSubscriptionStatus status = TSubscriptionStatus.YES;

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

    public TSubscriptionStatus getStatus() {
        return status;
    }

    public Long getTimeCreate() {
        return timeCreate;
    }

    /**
     * Fills this instance until the stop header without clearing anything first. A field missing
     * from the stream keeps its current value, so a new instance keeps status YES if id 8 never
     * arrives. If the same id arrives twice, the later value wins.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // Fields are matched by id rather than by their position in the stream, so a sender
            // may put them in any order.
            switch (field.id) {
                case 1:
                    // Type 10 is the code paired with readI64 here and in _META[0]. An id-1 field
                    // with any other type code goes to ProtocolUtil.skip, and idUser keeps its
                    // value.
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
                    if (field.type == 11) {
                        this.nameUser = iprot.readString();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == 11) {
                        this.introduction = iprot.readString();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == 11) {
                        this.iconUrl = iprot.readString();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == 12) {
                        // A new TSchool replaces any earlier one before its read consumes the
                        // nested struct, so nested values are never merged into a previous object.
                        this.schoolInfo = new TSchool();
                        this.schoolInfo.read(iprot);
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == 10) {
                        this.timeCreate = iprot.readI64();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 8:
                    if (field.type == 8) {
                        this.status = TSubscriptionStatus.findByValue(iprot.readI32());
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 9:
                    if (field.type == 8) {
                        // TWboUserDefault.findByValue returns null for codes other than 0 and 1.
                        // An incoming 2 therefore replaces the UNDEFAULT default with null, and a
                        // later write leaves field 9 out.
                        this.flagDefault = TWboUserDefault.findByValue(iprot.readI32());
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    if (field.type == 10) {
                        this.idDomain = iprot.readI64();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                // Ids outside 1 to 10 are handed to ProtocolUtil.skip with their type code and are
                // not stored.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // Runs only after the stop header, so it sees the fully read state.
        validate();
    }

    /**
     * Java serialization hook that rebuilds the state from the object stream in the binary layout
     * writeObject produces. A protocol failure comes out as an IOException that carries the
     * TException message.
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

    /**
     * Passing null makes write leave out field 8. A reader that starts from a new instance then
     * gets YES back, not null.
     */
    public void setStatus(TSubscriptionStatus status) {
        this.status = status;
    }

    public void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
    }

    /**
     * Called at the start of write and at the end of read. Its body is empty, so no combination of
     * values, all-null included, is rejected.
     */
    public void validate() throws TException {
    }

    /**
     * Writes fields in ascending id order, 1 to 10, and each field's header is the _META entry at
     * index id minus one. A changed id or type code there changes what read on the other side will
     * accept.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        // The null check also guards the auto-unboxing inside writeI64, which would otherwise
        // throw NullPointerException.
        if (this.idUser != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.idUser);
            oprot.writeFieldEnd();
        }
        if (this.boundSource != null) {
            oprot.writeFieldBegin(_META[1]);
            // Enum fields go on the wire as their getValue int under type code 8, and read turns
            // that int back with findByValue.
            oprot.writeI32(this.boundSource.getValue());
            oprot.writeFieldEnd();
        }
        if (this.nameUser != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.nameUser);
            oprot.writeFieldEnd();
        }
        if (this.introduction != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.introduction);
            oprot.writeFieldEnd();
        }
        if (this.iconUrl != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.iconUrl);
            oprot.writeFieldEnd();
        }
        if (this.schoolInfo != null) {
            oprot.writeFieldBegin(_META[5]);
            // The nested struct writes its own fields and stop marker between this field's begin
            // and end calls.
            this.schoolInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.timeCreate != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(this.timeCreate);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.flagDefault != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeI32(this.flagDefault.getValue());
            oprot.writeFieldEnd();
        }
        if (this.idDomain != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeI64(this.idDomain);
            oprot.writeFieldEnd();
        }
        // read leaves its loop only on a type-0 header, and this stop marker is what provides it.
        oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that writes the same binary form as write, so readObject can read it
     * back. A TException is rethrown as an IOException carrying its message.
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
            new TField((byte) 8, 2), new TField((byte) 11, 3),
            new TField((byte) 11, 4), new TField((byte) 11, 5),
            new TField((byte) 12, 6), new TField((byte) 10, 7),
            new TField((byte) 8, 8), new TField((byte) 8, 9),
            new TField((byte) 10, 10) };

}
