/*
 * Carries seven Boolean flags plus a nested TSubscribeSourceDataOptions and moves them to and from
 * a Thrift field stream. read pulls fields until the stop marker, stores each one whose id and
 * type code match, and skips the rest. write emits each non-null member in ascending id order from
 * _META and ends with a stop field. Because the flags start as false rather than null, a default
 * instance writes seven false flags and no nested options. readObject and writeObject route Java
 * serialization through the same read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.news;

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

public class TNewsDataOptions implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Descriptors are indexed by id minus one. Ids 1 to 7 use the code that read pairs with
     * readBool, and id 8 uses the code read pairs with a nested struct read. The wire order (all,
     * basicInfo, content, stat, attachments, adminInfo, attributes, srcDataOptions) differs from
     * the alphabetical field order below.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 2, 1),
            new TField((byte) 2, 2),
            new TField((byte) 2, 3),
            new TField((byte) 2, 4),
            new TField((byte) 2, 5),
            new TField((byte) 2, 6),
            new TField((byte) 2, 7),
            new TField((byte) 12, 8)
    };

    /**
     * Flags default to false, not null, so write includes them unless a setter passes null. The
     * getters are named isX but return a Boolean that may be null after such a call.
     */
    private Boolean adminInfo = Boolean.valueOf(false);
    private Boolean all = Boolean.valueOf(false);
    private Boolean attachments = Boolean.valueOf(false);
    private Boolean attributes = Boolean.valueOf(false);
    private Boolean basicInfo = Boolean.valueOf(false);
    private Boolean content = Boolean.valueOf(false);
    /**
     * Starts null, so it is left out of the output until it is set or read.
     */
    private TSubscribeSourceDataOptions srcDataOptions;
    private Boolean stat = Boolean.valueOf(false);

    public TNewsDataOptions() {
    }

    /**
     * Deserialization hook: fills the object through read over a binary protocol and turns a
     * TException into an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Serialization hook that writes the same binary encoding readObject reads back.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public TSubscribeSourceDataOptions getSrcDataOptions() {
        return this.srcDataOptions;
    }

    public Boolean isAdminInfo() {
        return this.adminInfo;
    }

    public Boolean isAll() {
        return this.all;
    }

    public Boolean isAttachments() {
        return this.attachments;
    }

    public Boolean isAttributes() {
        return this.attributes;
    }

    public Boolean isBasicInfo() {
        return this.basicInfo;
    }

    public Boolean isContent() {
        return this.content;
    }

    public Boolean isStat() {
        return this.stat;
    }

    public void read(TProtocol iprot) throws TException {
        TField field;
        while (true) {
            field = iprot.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == (byte) 0) {
                // validate runs before returning. Its body is empty, so flags absent from the
                // stream keep their false defaults.
                validate();
                return;
            }
            // Example: a field with id 3 and the bool code sets content, while the same id with
            // another code is skipped and content stays false.
            switch (field.id) {
                case 1:
                    if (field.type == (byte) 2) {
                        // Boolean.valueOf returns the shared TRUE or FALSE instance instead of
                        // allocating.
                        this.all = Boolean.valueOf(iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == (byte) 2) {
                        this.basicInfo = Boolean.valueOf(iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == (byte) 2) {
                        this.content = Boolean.valueOf(iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == (byte) 2) {
                        this.stat = Boolean.valueOf(iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == (byte) 2) {
                        this.attachments = Boolean.valueOf(iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == (byte) 2) {
                        this.adminInfo = Boolean.valueOf(iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == (byte) 2) {
                        this.attributes = Boolean.valueOf(iprot.readBool());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == (byte) 12) {
                        // A new options object is made for each occurrence, so a repeated id 8
                        // replaces the earlier one. The nested read consumes everything up to its
                        // own stop marker.
                        this.srcDataOptions = new TSubscribeSourceDataOptions();
                        this.srcDataOptions.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids outside 1 to 8 are skipped by type, so a stream with extra fields can still
                // be read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Reached after matched and skipped fields alike, it closes the frame that
            // readFieldBegin opened.
            iprot.readFieldEnd();
        }
    }

    public void setAdminInfo(Boolean adminInfo) {
        this.adminInfo = adminInfo;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public void setAttachments(Boolean attachments) {
        this.attachments = attachments;
    }

    public void setAttributes(Boolean attributes) {
        this.attributes = attributes;
    }

    public void setBasicInfo(Boolean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setContent(Boolean content) {
        this.content = content;
    }

    public void setSrcDataOptions(TSubscribeSourceDataOptions srcDataOptions) {
        this.srcDataOptions = srcDataOptions;
    }

    public void setStat(Boolean stat) {
        this.stat = stat;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        this.validate();
        // Each member is written only when non-null, in id order, so booleanValue is reached only
        // after its null check.
        if (this.all != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeBool(this.all.booleanValue());
            oprot.writeFieldEnd();
        }
        if (this.basicInfo != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.basicInfo.booleanValue());
            oprot.writeFieldEnd();
        }
        if (this.content != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeBool(this.content.booleanValue());
            oprot.writeFieldEnd();
        }
        if (this.stat != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeBool(this.stat.booleanValue());
            oprot.writeFieldEnd();
        }
        if (this.attachments != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeBool(this.attachments.booleanValue());
            oprot.writeFieldEnd();
        }
        if (this.adminInfo != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeBool(this.adminInfo.booleanValue());
            oprot.writeFieldEnd();
        }
        if (this.attributes != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeBool(this.attributes.booleanValue());
            oprot.writeFieldEnd();
        }
        // The nested options are written inside this struct's field frame by their own write,
        // which ends with their own stop field.
        if (this.srcDataOptions != null) {
            oprot.writeFieldBegin(_META[7]);
            this.srcDataOptions.write(oprot);
            oprot.writeFieldEnd();
        }
        // This stop field is the type 0 marker that read waits for.
        oprot.writeFieldStop();
    }
}
