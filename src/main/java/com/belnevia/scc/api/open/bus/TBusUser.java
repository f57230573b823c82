/*
 * Describes a person record with an identifier, ID or attendance number, names, rank, avatar id,
 * gender, department and a list of TUserCert entries, and serializes it as nine tagged fields.
 * read dispatches on field id, turns the gender i32 back into a TGender through findByValue, and
 * reads each certificate with TUserCert.read. write emits each non-null member in id order,
 * writing gender through getValue, then a stop marker. Java serialization runs through the same
 * two methods.
 */
package com.belnevia.scc.api.open.bus;

import com.belnevia.scc.api.internal.identity.TUserCert;
import com.belnevia.scc.api.internal.standard.TGender;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * id, rank and avatar start at zero rather than null, so a fresh instance still writes fields 1, 5
 * and 6; the other six members are written only once set.
 */
public class TBusUser implements TBase {
    /**
     * 司机人员标识
     */
    private Long id = 0L;
    
    /**
     * 身份证/考勤号
     */
    private String idsNo;
    
    /**
     * 昵称
     */
    private String nickname;
    
    /**
     * 真实姓名
     */
    private String realname;
    
    /**
     * 职级
     */
    private Short rank = 0;
    
    /**
     * 头像图片标识
     */
    private Long avatar = 0L;
    
    /**
     * 性别
     */
    private TGender gender;
    
    /**
     * 部门名
     */
    private String departmentName;
    
    /**
     * 约车评级证明
     */
    private List<TUserCert> userCerts;
    
    private static final long serialVersionUID = 1L;
    
    // field type codes: 10 = i64, 11 = string, 6 = i16, 8 = i32, 15 = list
    public static TField[] _META = new TField[] {
        new TField((byte) 10, 1),
        new TField((byte) 11, 2),
        new TField((byte) 11, 3),
        new TField((byte) 11, 4),
        new TField((byte) 6, 5),
        new TField((byte) 10, 6),
        new TField((byte) 8, 7),
        new TField((byte) 11, 8),
        new TField((byte) 15, 9)};
    
    /**
     * 头像图片标识
     */
    public Long getAvatar() {
        return this.avatar;
    }
    
    /**
     * 部门名
     */
    public String getDepartmentName() {
        return this.departmentName;
    }
    
    /**
     * 性别
     */
    public TGender getGender() {
        // Null when field 7 never arrived or came with a wrong wire type.
        return this.gender;
    }
    
    /**
     * 司机人员标识
     */
    public Long getId() {
        return this.id;
    }
    
    /**
     * 身份证/考勤号
     */
    public String getIdsNo() {
        return this.idsNo;
    }
    
    /**
     * 昵称
     */
    public String getNickname() {
        return this.nickname;
    }
    
    /**
     * 职级
     */
    public Short getRank() {
        // Travels as a 16-bit i16, so the value range is -32768 to 32767.
        return this.rank;
    }
    
    /**
     * 真实姓名
     */
    public String getRealname() {
        return this.realname;
    }
    
    /**
     * 约车评级证明
     */
    public List<TUserCert> getUserCerts() {
        return this.userCerts;
    }
    
    /**
     * Routes Java deserialization through read; a TException becomes an IOException with the same
     * message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
    
    /**
     * Fields missing from the input keep their current values, so reading an empty struct into a
     * fresh object leaves id, rank and avatar at zero and the rest null.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        while(true){
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            
            switch (field.id) {
                case 1: // ID
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // IDS_NO
                    if (field.type == 11) {
                        this.idsNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // NICKNAME
                    if (field.type == 11) {
                        this.nickname = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // REALNAME
                    if (field.type == 11) {
                        this.realname = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // RANK
                    if (field.type == 6) {
                        // Rank is the one field read as i16; sending it with any other wire type
                        // means it is skipped and stays at its prior value.
                        this.rank = iprot.readI16();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // AVATAR
                    if (field.type == 10) {
                        this.avatar = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: // GENDER
                    if (field.type == 8) {
                        // Gender arrives as the i32 that write took from getValue and is mapped
                        // back to a TGender here; what an unknown number maps to is decided by
                        // findByValue.
                        this.gender = TGender.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: // DEPARTMENT_NAME
                    if (field.type == 11) {
                        this.departmentName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: // USER_CERTS
                    if (field.type == 15) {
                        {
                            // The list header gives the element count first, which sizes the list
                            // before the certificates are read.
                            ListMeta _list0 = iprot.readListBegin();
                            // A repeated field 9 replaces the earlier list rather than appending
                            // to it.
                            this.userCerts = new ArrayList<TUserCert>(_list0.size);
                            for (int _i1 = 0;
                                 _i1 < _list0.size;
                                 ++_i1){
                                TUserCert _elem2;
                                _elem2 = new TUserCert();
                                // Each certificate reads its own nested fields up to its own stop
                                // marker before the loop moves on.
                                _elem2.read(iprot);
                                this.userCerts.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids other than 1 to 9 are skipped, so input carrying extra fields can still be
                // read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Each field, read or skipped, is closed before the next header is read.
            iprot.readFieldEnd();
        }
        // Called once all fields are in; with no required fields it never throws.
        validate();
    }
    
    /**
     * 头像图片标识
     */
    public void setAvatar(Long avatar) {
        this.avatar = avatar;
    }
    
    /**
     * 部门名
     */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
    
    /**
     * 性别
     */
    public void setGender(TGender gender) {
        this.gender = gender;
    }
    
    /**
     * 司机人员标识
     */
    public void setId(Long id) {
        this.id = id;
    }
    
    /**
     * 身份证/考勤号
     */
    public void setIdsNo(String idsNo) {
        this.idsNo = idsNo;
    }
    
    /**
     * 昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    /**
     * 职级
     */
    public void setRank(Short rank) {
        // Passing null drops field 5 from the output, so a reader of that output keeps its own
        // rank.
        this.rank = rank;
    }
    
    /**
     * 真实姓名
     */
    public void setRealname(String realname) {
        this.realname = realname;
    }
    
    /**
     * 约车评级证明
     */
    public void setUserCerts(List<TUserCert> userCerts) {
        // The list is stored by reference, so later edits by the caller change what write sends.
        this.userCerts = userCerts;
    }
    
    public void validate() throws TException {
        // no required fields
    }
    
    /**
     * Fields go out in id order 1 to 9, using _META entries 0 to 8 as their headers.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        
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
        
        if (this.realname != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.realname);
            oprot.writeFieldEnd();
        }
        
        if (this.rank != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI16(this.rank);
            oprot.writeFieldEnd();
        }
        
        if (this.avatar != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI64(this.avatar);
            oprot.writeFieldEnd();
        }
        
        // Only the enum's numeric value goes on the wire, which is why read has to rebuild it with
        // findByValue.
        if (this.gender != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI32(this.gender.getValue());
            oprot.writeFieldEnd();
        }
        
        if (this.departmentName != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeString(this.departmentName);
            oprot.writeFieldEnd();
        }
        
        if (this.userCerts != null) {
            oprot.writeFieldBegin(_META[8]);
            {
                // 12 = struct elements
                oprot.writeListBegin(new ListMeta((byte) 12,
                        this.userCerts.size()));
                // The header above announces size() entries, and each is written as a nested
                // struct by TUserCert.write.
                for (TUserCert _iter3 : this.userCerts){
                    _iter3.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        
        // Ends the struct so the peer's read loop stops here.
        oprot.writeFieldStop();
    }
    
}
