/*
 * Thrift struct for a board user: id and avatar as i64; idsNo, nickname, avatarUrl and
 * departmentName as strings; and gender as a TGender sent as an i32. read walks the fields until
 * type 0, dispatching on field id and skipping unknown ids or mismatched types. write emits each
 * non-null field with its _META entry and then a stop. Java serialization reuses this binary
 * encoding through readObject and writeObject, so a serialized TBoardUser carries only these
 * fields.
 */
package com.belnevia.scc.api.center.open.qa;

import com.belnevia.scc.api.internal.standard.TGender;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Author shown with posts, replies and experts (TPost.user, TReply.user, TMaster.user,
 * OQaService.getAskedHelpers).
 */
public class TBoardUser implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * write indexes these by position, with _META[i] for field id i+1; reordering the array would
     * write fields under the wrong id or type.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), // id
            new TField((byte) 11, (short) 2), // idsNo
            new TField((byte) 11, (short) 3), // nickname
            new TField((byte) 10, (short) 4), // avatar
            new TField((byte) 11, (short) 5), // avatarUrl
            new TField((byte) 8, (short) 6), // gender
            new TField((byte) 11, (short) 7)  // departmentName
    };

    private Long id;
    private String idsNo;
    private String nickname;
    /**
     * An i64 kept apart from avatarUrl; each is read and written on its own.
     */
    private Long avatar;
    private String avatarUrl;
    private TGender gender;
    private String departmentName;

    /**
     * Called by Java deserialization; it fills the fields by reading the binary struct straight
     * from the object stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * The TException is rewrapped with only its message, so its cause and stack trace do not reach
     * the caller.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdsNo() {
        return this.idsNo;
    }

    public void setIdsNo(String idsNo) {
        this.idsNo = idsNo;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getAvatar() {
        return this.avatar;
    }

    public void setAvatar(Long avatar) {
        this.avatar = avatar;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public TGender getGender() {
        return this.gender;
    }

    public void setGender(TGender gender) {
        this.gender = gender;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void read(TProtocol iprot) throws TException {
        // Fields may arrive in any order because each is dispatched on its id; a field sent twice
        // keeps the last value.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // Type 10 is read with readI64, type 11 with readString and type 8 with
                    // readI32; any other type under a known id goes to ProtocolUtil.skip.
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.idsNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.nickname = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 10) {
                        this.avatar = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.avatarUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        // The i32 goes through TGender.findByValue, so gender holds whatever
                        // constant that lookup returns for the number.
                        this.gender = TGender.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.departmentName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped by their type, so extra fields from the sender do not
                // stop the read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            // Each field, whether read or skipped, is closed before the next one begins.
            iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * No checks, so every field may be null.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // Only set fields go out; a null field is omitted rather than written as an empty value,
        // so reading the result back restores the same nulls.
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.idsNo != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.idsNo);
            oprot.writeFieldEnd();
        }
        if (this.nickname != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.nickname);
            oprot.writeFieldEnd();
        }
        if (this.avatar != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI64(this.avatar);
            oprot.writeFieldEnd();
        }
        if (this.avatarUrl != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.avatarUrl);
            oprot.writeFieldEnd();
        }
        if (this.gender != null) {
            oprot.writeFieldBegin(_META[5]);
            // Written as the TGender's getValue number, the reverse of the findByValue lookup in
            // read.
            oprot.writeI32(this.gender.getValue());
            oprot.writeFieldEnd();
        }
        if (this.departmentName != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(this.departmentName);
            oprot.writeFieldEnd();
        }
        // Ends the struct; read stops at this type-0 marker.
        oprot.writeFieldStop();
    }

}
