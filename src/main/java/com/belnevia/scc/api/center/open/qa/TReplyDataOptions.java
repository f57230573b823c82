/*
 * Holds six optional flags that choose which parts of a reply to return, plus a nested
 * TPostDataOptions for the post's own data, and moves them through a Thrift protocol. read
 * consumes fields by id until the stop marker. It takes a value only when the field's wire type
 * matches and skips anything else, so unknown or mistyped fields leave the defaults in place.
 * write emits each non-null field with its _META entry and ends with a stop marker. Java
 * serialization runs through the same read and write over a binary protocol on the object stream,
 * so both forms share one wire layout.
 */
package com.belnevia.scc.api.center.open.qa;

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
 * 帖子的答复特殊项
 * 
 */
public class TReplyDataOptions implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Wire descriptors, indexed by write: _META[0] to _META[5] must line up with field ids 1 to 6.
     * The type code given for each id must equal the one read checks for that id, or a written
     * field would be skipped when read back.
     */
    public static TField[] _META = new TField[] {
        new TField((byte) 2, 1), // all
        new TField((byte) 2, 2), // user
        new TField((byte) 2, 3), // favorCount
        new TField((byte) 2, 4), // accepted
        new TField((byte) 2, 5), // isFavor
        new TField((byte) 12, 6), // postDataOptions
    };

    /**
     * 所有
     */
    private Boolean all = false;
    /**
     * 提问人
     */
    private Boolean user = false;
    /**
     * 点赞数
     */
    private Boolean favorCount = false;
    /**
     * 是否是最佳
     */
    private Boolean accepted = false;
    /**
     * 当前用户是否点赞过
     */
    private Boolean isFavor = false;
    /**
     * 其他信息是否需要返回
     */
    private TPostDataOptions postDataOptions;

    /**
     * Replaces default field-by-field deserialization: the state is rebuilt from the Thrift binary
     * encoding in the stream, and a TException is rethrown as an IOException carrying only its
     * message.
     */
    private void readObject(ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readObject: whatever write emits here is exactly what readObject parses back.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 其他信息是否需要返回
     */
    public TPostDataOptions getPostDataOptions() {
        return postDataOptions;
    }

    /**
     * 是否是最佳
     */
    public Boolean isAccepted() {
        return accepted;
    }

    /**
     * 所有
     */
    public Boolean isAll() {
        return all;
    }

    /**
     * 点赞数
     */
    public Boolean isFavorCount() {
        return favorCount;
    }

    /**
     * 当前用户是否点赞过
     */
    public Boolean isIsFavor() {
        return isFavor;
    }

    /**
     * 提问人
     */
    public Boolean isUser() {
        return user;
    }

    /**
     * Fields may arrive in any order, and a repeated id overwrites the earlier value. Any field
     * absent from the input keeps its current value, so on a fresh object the flags stay false and
     * postDataOptions stays null.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: // ALL
                    if (_field.type == 2) {
                        this.all = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2: // USER
                    if (_field.type == 2) {
                        this.user = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3: // FAVOR_COUNT
                    if (_field.type == 2) {
                        this.favorCount = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4: // ACCEPTED
                    if (_field.type == 2) {
                        this.accepted = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5: // IS_FAVOR
                    if (_field.type == 2) {
                        this.isFavor = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6: // POST_DATA_OPTIONS
                    if (_field.type == 12) {
                        // A new nested object is built each time field 6 arrives, so an earlier
                        // postDataOptions is replaced rather than merged.
                        this.postDataOptions = new TPostDataOptions();
                        this.postDataOptions.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    // Ids outside 1 to 6 are skipped by their wire type, so input carrying extra
                    // fields can still be read.
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        // validate has an empty body, so read returns normally once the stop marker is reached.
        validate();
    }

    /**
     * 是否是最佳
     */
    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * 所有
     */
    public void setAll(Boolean all) {
        this.all = all;
    }

    /**
     * 点赞数
     */
    public void setFavorCount(Boolean favorCount) {
        this.favorCount = favorCount;
    }

    /**
     * 当前用户是否点赞过
     */
    public void setIsFavor(Boolean isFavor) {
        this.isFavor = isFavor;
    }

    /**
     * 其他信息是否需要返回
     */
    public void setPostDataOptions(TPostDataOptions postDataOptions) {
        this.postDataOptions = postDataOptions;
    }

    /**
     * 提问人
     */
    public void setUser(Boolean user) {
        this.user = user;
    }

    public void validate() throws TException {
        // no required fields
    }

    /**
     * A null Boolean is left off the wire rather than written as false, so the reader keeps its
     * own default for that field. Example: with all=true and the other five fields null, only
     * field 1 and the stop marker are written.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();

        if (this.all != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeBool(this.all);
            _oprot.writeFieldEnd();
        }
        if (this.user != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeBool(this.user);
            _oprot.writeFieldEnd();
        }
        if (this.favorCount != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeBool(this.favorCount);
            _oprot.writeFieldEnd();
        }
        if (this.accepted != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeBool(this.accepted);
            _oprot.writeFieldEnd();
        }
        if (this.isFavor != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeBool(this.isFavor);
            _oprot.writeFieldEnd();
        }
        if (this.postDataOptions != null) {
            _oprot.writeFieldBegin(_META[5]);
            // The nested struct writes its own fields and its own stop marker between this field's
            // begin and end.
            this.postDataOptions.write(_oprot);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }
}
