/*
 * Wraps an optional boolean flag and an optional nested TAppDataOptions struct for Thrift
 * transport. write emits whichever is non-null, in id order, followed by a stop marker. read
 * accepts the fields in any order and skips unknown ids or mismatched wire types.
 */
package com.belnevia.scc.api.internal.application;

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

public class TUserAppDataOptions implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Field 1 is type 2 (bool) and field 2 is type 12 (struct); write uses them as _META[0] and
     * _META[1].
     */
    public static TField[] _META = { new TField((byte) 2, 1), new TField((byte) 12, 2) };

    /**
     * Starts as false, so a fresh instance writes field 1 as false unless it is set to null, and a
     * stream without field 1 leaves it false.
     */
    private Boolean all = false;

    private TAppDataOptions appDataOptions;

    public TUserAppDataOptions() {
    }

    public Boolean isAll() {
        return this.all;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public TAppDataOptions getAppDataOptions() {
        return this.appDataOptions;
    }

    public void setAppDataOptions(TAppDataOptions appDataOptions) {
        this.appDataOptions = appDataOptions;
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
                if (__field.type == 2) {
                    this.all = _iprot.readBool();
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 12) {
                    // A new nested object is created on each read and fills itself from the same
                    // protocol; the outer loop relies on it consuming through its own stop marker
                    // before readFieldEnd.
                    this.appDataOptions = new TAppDataOptions();
                    this.appDataOptions.read(_iprot);
                } else {
                    ProtocolUtil.skip(_iprot, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(_iprot, __field.type);
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol _oprot) throws TException {
        validate();

        if (this.all != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeBool(this.all);
            _oprot.writeFieldEnd();
        }
        if (this.appDataOptions != null) {
            _oprot.writeFieldBegin(_META[1]);
            // The nested struct writes its own fields and stop marker inside this field's framing.
            this.appDataOptions.write(_oprot);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that decodes through read with the binary protocol; a failure
     * surfaces as an IOException carrying only the original message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
}
