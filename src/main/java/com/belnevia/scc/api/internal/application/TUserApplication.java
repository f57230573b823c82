/*
 * Links a user id to an application and records its position (desktop and index), its status, its
 * favourite status and its favourite position, with Thrift encoding. write emits each non-null
 * field in id order with tags from _META and a stop marker. read takes fields in any order, keyed
 * by id, and skips unknown ids or fields whose wire type does not match. The nested TApplication
 * is read and written by delegating to its own read and write on the same protocol, and Java
 * serialization goes through the same path.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.type.TStatus;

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
 * 用户应用关联
 */
public class TUserApplication implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Entry i is field id i+1: uid is i64 (10), app is a struct (12), desktop and index are i16
     * (6), status and isFavor are i32 enum codes (8), and favorIdx is i16 (6).
     */
    public static TField[] _META = { new TField((byte) 10, 1), new TField((byte) 12, 2), new TField((byte) 6, 3), new TField((byte) 6, 4), new TField((byte) 8, 5), new TField((byte) 8, 6), new TField((byte) 6, 7) };

    /**
     * user id
     */
    private Long uid = 0L;

    private TApplication app;

    /**
     * app位置信息；<br>
     * 桌面， 从0开始
     */
    private Short desktop = 0;

    /**
     * app位置信息；<br>
     * 索引位置， 从0开始
     */
    private Short index = 0;

    /**
     * 状态
     */
    private TStatus status;

    /**
     * 收藏状态
     */
    private TFavorStatus isFavor;

    /**
     * Has no default, unlike desktop and index, so it is left off the wire until it is set or
     * read.
     */
    private Short favorIdx;

    public TUserApplication() {
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public TApplication getApp() {
        return this.app;
    }

    public void setApp(TApplication app) {
        this.app = app;
    }

    public Short getDesktop() {
        return this.desktop;
    }

    public void setDesktop(Short desktop) {
        this.desktop = desktop;
    }

    public Short getIndex() {
        return this.index;
    }

    public void setIndex(Short index) {
        this.index = index;
    }

    public TStatus getStatus() {
        return this.status;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    public TFavorStatus getIsFavor() {
        return this.isFavor;
    }

    public void setIsFavor(TFavorStatus isFavor) {
        this.isFavor = isFavor;
    }

    public Short getFavorIdx() {
        return this.favorIdx;
    }

    public void setFavorIdx(Short favorIdx) {
        this.favorIdx = favorIdx;
    }

    public void read(TProtocol _iprot) throws TException {
        TField __field;
        while (true) {
            __field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 10) {
                    this.uid = _iprot.readI64();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 12) {
                    // A new TApplication is created per read and consumes its own fields up to its
                    // stop marker, so the outer loop resumes at the next field of this struct.
                    this.app = new TApplication();
                    this.app.read(_iprot);
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 6) {
                    // Positions are 16-bit on the wire, so a desktop or index above 32767 cannot
                    // be carried.
                    this.desktop = _iprot.readI16();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 4:
                if (__field.type == 6) {
                    this.index = _iprot.readI16();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 5:
                if (__field.type == 8) {
                    this.status = TStatus.findByValue(_iprot.readI32());
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 6:
                if (__field.type == 8) {
                    // TFavorStatus maps 0 to FAVORED and 1 to FREE; any other code gives null,
                    // which leaves isFavor unset so it is omitted on the next write.
                    this.isFavor = TFavorStatus.findByValue(_iprot.readI32());
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 7:
                if (__field.type == 6) {
                    this.favorIdx = _iprot.readI16();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(_iprot, __field.type);
            }
            _iprot.readFieldEnd();
        }
        // validate is empty, so any combination of present and absent fields is accepted.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol _oprot) throws TException {
        validate();

        // uid, desktop and index start at 0, so they are written even if never assigned; status,
        // isFavor and favorIdx have no default and appear only once set.
        if (this.uid != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.uid);
            _oprot.writeFieldEnd();
        }
        if (this.app != null) {
            _oprot.writeFieldBegin(_META[1]);
            this.app.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (this.desktop != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI16(this.desktop);
            _oprot.writeFieldEnd();
        }
        if (this.index != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI16(this.index);
            _oprot.writeFieldEnd();
        }
        if (this.status != null) {
            _oprot.writeFieldBegin(_META[4]);
            // Enums go out as their integer value, the same code that findByValue maps back on
            // read.
            _oprot.writeI32(this.status.getValue());
            _oprot.writeFieldEnd();
        }
        if (this.isFavor != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI32(this.isFavor.getValue());
            _oprot.writeFieldEnd();
        }
        if (this.favorIdx != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeI16(this.favorIdx);
            _oprot.writeFieldEnd();
        }
        // The type-0 stop marker ends the field loop in read and lets an enclosing reader resume
        // after this struct.
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that decodes through read with the binary protocol; a TException is
     * rethrown as an IOException with only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject, writing through the same protocol so the bytes read back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
}
