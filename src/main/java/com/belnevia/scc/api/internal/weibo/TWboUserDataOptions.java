/*
 * Carries four Boolean flags and two nested TUserDataOptions structs over the same field-by-field
 * protocol. write sends each non-null field with its header from _META and then a stop marker.
 * read matches incoming headers by id and type code, and readObject and writeObject run Java
 * serialization through that pair. The flags start false and the nested structs start null, so a
 * new instance writes only ids 1, 2, 5 and 6.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TUserDataOptions;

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
 * Field ids don't follow declaration order: creator is 3 and modifier is 4, while detail is 5 and
 * subscription is 6. Both read and write key on the ids.
 */
public class TWboUserDataOptions implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * 所有字段
     */
    private Boolean all = false;

    /**
     * 基本字段
     */
    private Boolean base = false;

    /**
     * 详细信息
     */
    private Boolean detail = false;

    /**
     * 订阅信息
     */
    private Boolean subscription = false;

    /**
     * 创建人信息
     */
    private TUserDataOptions creator;

    /**
     * 修改人信息
     */
    private TUserDataOptions modifier;

    public TUserDataOptions getCreator() {
        return creator;
    }

    public TUserDataOptions getModifier() {
        return modifier;
    }

    /**
     * The return type is Boolean, so the value is null after setAll(null), and unboxing it in a
     * condition throws.
     */
    public Boolean isAll() {
        return all;
    }

    public Boolean isBase() {
        return base;
    }

    public Boolean isDetail() {
        return detail;
    }

    public Boolean isSubscription() {
        return subscription;
    }

    /**
     * Fields missing from the stream keep their current values, and a repeated id overwrites the
     * earlier value.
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
                    // Type code 2 is paired with readBool for ids 1, 2, 5 and 6, matching their
                    // _META entries. A mismatched code sends the field to ProtocolUtil.skip.
                    if (field.type == 2) {
                        this.all = iprot.readBool();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 2) {
                        this.base = iprot.readBool();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == 12) {
                        // Each read makes a new TUserDataOptions that replaces any earlier one,
                        // and its own read consumes the nested struct through its stop header.
                        this.creator = new TUserDataOptions();
                        this.creator.read(iprot);
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == 12) {
                        this.modifier = new TUserDataOptions();
                        this.modifier.read(iprot);
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == 2) {
                        this.detail = iprot.readBool();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == 2) {
                        this.subscription = iprot.readBool();
                    } else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                // Ids other than 1 to 6 are passed to ProtocolUtil.skip and not stored.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * Java serialization hook that reads the binary layout writeObject produces. Protocol failures
     * become an IOException carrying the TException message.
     */
    private void readObject(ObjectInputStream iprot) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(iprot)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * With null, write leaves field 1 out, so a reader starting from a new instance sees false.
     */
    public void setAll(Boolean all) {
        this.all = all;
    }

    public void setBase(Boolean base) {
        this.base = base;
    }

    public void setCreator(TUserDataOptions creator) {
        this.creator = creator;
    }

    public void setDetail(Boolean detail) {
        this.detail = detail;
    }

    public void setModifier(TUserDataOptions modifier) {
        this.modifier = modifier;
    }

    public void setSubscription(Boolean subscription) {
        this.subscription = subscription;
    }

    /**
     * Called after read and before write. Its body is empty, so it accepts any state.
     */
    public void validate() throws TException {
    }

    /**
     * Writes in _META index order, which is ascending id, so creator and modifier go between base
     * and detail. The stop marker at the end ends read's loop on the other side.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        if (this.all != null) {
            oprot.writeFieldBegin(_META[0]);
            // The null check guards the auto-unboxing in writeBool.
            oprot.writeBool(this.all);
            oprot.writeFieldEnd();
        }
        if (this.base != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.base);
            oprot.writeFieldEnd();
        }
        if (this.creator != null) {
            oprot.writeFieldBegin(_META[2]);
            this.creator.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.modifier != null) {
            oprot.writeFieldBegin(_META[3]);
            this.modifier.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.detail != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeBool(this.detail);
            oprot.writeFieldEnd();
        }
        if (this.subscription != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeBool(this.subscription);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that writes the same binary form write produces, rethrowing a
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
    public static TField[] _META = new TField[] { new TField((byte) 2, 1),
            new TField((byte) 2, 2), new TField((byte) 12, 3),
            new TField((byte) 12, 4), new TField((byte) 2, 5),
            new TField((byte) 2, 6) };

}
