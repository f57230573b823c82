/*
 * Holds five selection flags plus nested account and user option structs, encoded as a tagged
 * field stream. read decodes ids 1 to 7 until the stop marker and skips any other or mistyped
 * field. write emits every non-null field in id order followed by a stop marker, and the Java
 * serialization hooks reuse that binary encoding.
 */
package com.belnevia.scc.api.internal.session;

import com.belnevia.scc.api.internal.identity.TAccountDataOptions;
import com.belnevia.scc.api.internal.identity.TUserDataOptions;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public  class TSessionDataOptions implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Write-side headers in id order: type 2 entries are the boolean flags, which read decodes
     * with readBool, and type 12 entries are the nested structs, e.g. _META[1] is id 2 for
     * accountDataOptions.
     */
    public static TField[] _META = new TField[]{
        new TField((byte)2, 1),
        new TField((byte)12, 2),
        new TField((byte)2, 3),
        new TField((byte)2, 4),
        new TField((byte)2, 5),
        new TField((byte)2, 6),
        new TField((byte)12, 7)
    };

    /**
     * The boxed flags start at false and so are written unless a setter stores null; a null flag
     * is left out of the stream, and the reader keeps whatever value it already holds.
     */
    private Boolean all = false;
    private TAccountDataOptions accountDataOptions;
    private Boolean credential = false;
    private Boolean terminal = false;
    private Boolean time = false;
    private Boolean attributes = false;
    private TUserDataOptions userDataOptions;

    /**
     * Decodes the same binary form that read expects from the object stream; a TException is
     * rethrown as an IOException with only its message.
     */
    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        try { read(new BinaryProtocol(new StreamTransport(ois))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
        try { write(new BinaryProtocol(new StreamTransport(oos))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    public TAccountDataOptions getAccountDataOptions() {
        return accountDataOptions;
    }

    public TUserDataOptions getUserDataOptions() {
        return userDataOptions;
    }

    /**
     * Returns the boxed value, which is null after setAll(null); unboxing it in a condition would
     * then throw a NullPointerException.
     */
    public Boolean isAll() {
        return all;
    }

    public Boolean isAttributes() {
        return attributes;
    }

    public Boolean isCredential() {
        return credential;
    }

    public Boolean isTerminal() {
        return terminal;
    }

    public Boolean isTime() {
        return time;
    }

    public void read(TProtocol _iprot)
        throws TException
    {
        while (true)
        {
            // A mismatched type or unknown id is skipped whole by ProtocolUtil.skip, which keeps
            // the stream aligned on the next header; absent fields keep their present values.
            TField _field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if(_field.type == 0) {
              break;
            }
            switch(_field.id) {
                case 1:
                    if(_field.type == 2) {
                        this.all = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if(_field.type == 12) {
                        // A new nested instance is filled by its own read, which stops at its own
                        // stop marker and returns control here.
                        this.accountDataOptions = new TAccountDataOptions();
                        this.accountDataOptions.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if(_field.type == 2) {
                        this.credential = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if(_field.type == 2) {
                        this.terminal = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if(_field.type == 2) {
                        this.time = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if(_field.type == 2) {
                        this.attributes = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if(_field.type == 12) {
                        this.userDataOptions = new TUserDataOptions();
                        this.userDataOptions.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setAccountDataOptions(TAccountDataOptions accountDataOptions) {
        this.accountDataOptions = accountDataOptions;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public void setAttributes(Boolean attributes) {
        this.attributes = attributes;
    }

    public void setCredential(Boolean credential) {
        this.credential = credential;
    }

    public void setTerminal(Boolean terminal) {
        this.terminal = terminal;
    }

    public void setTime(Boolean time) {
        this.time = time;
    }

    public void setUserDataOptions(TUserDataOptions userDataOptions) {
        this.userDataOptions = userDataOptions;
    }

    /**
     * Empty hook called after read and before write, so neither path rejects any combination of
     * flags.
     */
    public void validate()
        throws TException
    {
    }

    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        // Each present field is framed by writeFieldBegin and writeFieldEnd with the header at the
        // matching _META index, so these indexes must stay aligned with that array.
        if(this.all != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeBool(this.all);
            _oprot.writeFieldEnd();
        }
        if(this.accountDataOptions != null) {
            _oprot.writeFieldBegin(_META[1]);
            this.accountDataOptions.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(this.credential != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeBool(this.credential);
            _oprot.writeFieldEnd();
        }
        if(this.terminal != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeBool(this.terminal);
            _oprot.writeFieldEnd();
        }
        if(this.time != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeBool(this.time);
            _oprot.writeFieldEnd();
        }
        if(this.attributes != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeBool(this.attributes);
            _oprot.writeFieldEnd();
        }
        if(this.userDataOptions != null) {
            _oprot.writeFieldBegin(_META[6]);
            this.userDataOptions.write(_oprot);
            _oprot.writeFieldEnd();
        }
        // Closing stop marker, the type 0 header that ends the reader's loop.
        _oprot.writeFieldStop();
    }

}
