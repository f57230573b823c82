/*
 * Carries one session record and converts it to and from a field-tagged protocol stream. read
 * walks tagged fields until a stop marker, decodes the nine known ids into the private fields,
 * skips anything else, then calls validate. write calls validate, emits each non-null field in id
 * order using the headers in _META, and closes with a stop marker. Nested account, credential,
 * terminal, time and user structs delegate to their own read and write. The Java serialization
 * hooks route through the same binary encoding.
 */
package com.belnevia.scc.api.internal.session;

import com.belnevia.scc.api.internal.identity.TAccount;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TUser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.MapMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public  class TSession implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Field headers used by write, one per field in id order; each pairs a type code with a field
     * id, e.g. _META[6] is type 13 with id 7 for the attributes map. These type codes must match
     * the ones read checks, or a written field would be skipped when read back.
     */
    public static TField[] _META = new TField[]{
        new TField((byte)10, 1),
        new TField((byte)11, 2),
        new TField((byte)12, 3),
        new TField((byte)12, 4),
        new TField((byte)12, 5),
        new TField((byte)12, 6),
        new TField((byte)13, 7),
        new TField((byte)8, 8),
        new TField((byte)12, 9)
    };

    /**
     * Defaults to 0, so write emits field 1 unless setId(null) is called; read leaves the value
     * untouched when field 1 is absent.
     */
    private Long id = 0L;
    private String token;
    private TAccount account;
    private TCredential loginCredential;
    private TTerminalEnvironment terminalEnv;
    private TSessionTime time;
    private Map<String,String> attributes;
    private TSessionStatus status;
    private TUser activeUser;

    /**
     * Java deserialization hook that decodes the binary encoding straight from the object stream;
     * a TException surfaces as an IOException carrying only its message.
     */
    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        try { read(new BinaryProtocol(new StreamTransport(ois))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    /**
     * Mirror of readObject: writes the same binary encoding that read expects into the object
     * stream.
     */
    private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
        try { write(new BinaryProtocol(new StreamTransport(oos))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    public TAccount getAccount() {
        return account;
    }

    public TUser getActiveUser() {
        return activeUser;
    }

    /**
     * Returns the stored map itself, so a caller's changes show up in the next write.
     */
    public Map<String,String> getAttributes() {
        return attributes;
    }

    public Long getId() {
        return id;
    }

    public TCredential getLoginCredential() {
        return loginCredential;
    }

    public TSessionStatus getStatus() {
        return status;
    }

    public TTerminalEnvironment getTerminalEnv() {
        return terminalEnv;
    }

    public TSessionTime getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public void read(TProtocol _iprot)
        throws TException
    {
        while (true)
        {
            // Each header gives a type code and a field id; a field not matched on both is
            // consumed by ProtocolUtil.skip, so the stream stays positioned on the next header.
            TField _field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if(_field.type == 0) {
              break;
            }
            // Unknown ids fall to default and are skipped rather than failing the read; a field
            // that never arrives leaves its current value in place.
            switch(_field.id) {
                case 1:
                    if(_field.type == 10) {
                        this.id = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if(_field.type == 11) {
                        this.token = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if(_field.type == 12) {
                        // A fresh instance is read in place; its own loop stops at its nested stop
                        // marker, which lets this loop resume at the next outer field.
                        this.account = new TAccount();
                        this.account.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if(_field.type == 12) {
                        this.loginCredential = new TCredential();
                        this.loginCredential.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if(_field.type == 12) {
                        this.terminalEnv = new TTerminalEnvironment();
                        this.terminalEnv.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if(_field.type == 12) {
                        this.time = new TSessionTime();
                        this.time.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if(_field.type == 13) {
                        // The map header gives the entry count, and that many key and value string
                        // pairs follow.
                        MapMeta _map =_iprot.readMapBegin(); 
                            // A capacity of twice the count keeps the default 0.75 load factor
                            // from forcing a rehash while filling: 3 entries ask for 6, which is
                            // rounded up to 8 buckets with room for 6. LinkedHashMap keeps wire
                            // order, so write re-emits the entries as read. A repeated key keeps
                            // its last value.
                            this.attributes = new LinkedHashMap<String,String>(2*_map.size);
                        {
                            String _key;
                            String _val;
                            for(int _i = 0; _i < _map.size; ++_i)
                            {
                                _key = _iprot.readString();
                                _val = _iprot.readString();
                                this.attributes.put(_key, _val);    
                            }
                        }
                        _iprot.readMapEnd();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 8:
                    if(_field.type == 8) {
                        // An int with no matching TSessionStatus yields null, which write then
                        // treats as absent and omits.
                        this.status = TSessionStatus.findByValue(_iprot.readI32());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 9:
                    if(_field.type == 12) {
                        this.activeUser = new TUser();
                        this.activeUser.read(_iprot);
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

    public void setAccount(TAccount account) {
        this.account = account;
    }

    public void setActiveUser(TUser activeUser) {
        this.activeUser = activeUser;
    }

    public void setAttributes(Map<String,String> attributes) {
        this.attributes = attributes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoginCredential(TCredential loginCredential) {
        this.loginCredential = loginCredential;
    }

    public void setStatus(TSessionStatus status) {
        this.status = status;
    }

    public void setTerminalEnv(TTerminalEnvironment terminalEnv) {
        this.terminalEnv = terminalEnv;
    }

    public void setTime(TSessionTime time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Empty hook run at the end of read and the start of write, so neither path rejects any
     * combination of set and null fields.
     */
    public void validate()
        throws TException
    {
    }

    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        // Null fields are left out entirely, so a reader keeps its own value for them.
        if(this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if(this.token != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.token);
            _oprot.writeFieldEnd();
        }
        if(this.account != null) {
            _oprot.writeFieldBegin(_META[2]);
            this.account.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(this.loginCredential != null) {
            _oprot.writeFieldBegin(_META[3]);
            this.loginCredential.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(this.terminalEnv != null) {
            _oprot.writeFieldBegin(_META[4]);
            this.terminalEnv.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(this.time != null) {
            _oprot.writeFieldBegin(_META[5]);
            this.time.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(this.attributes != null) {
            _oprot.writeFieldBegin(_META[6]);
            // The header declares string keys and string values (type 11) plus the entry count,
            // which must equal the number of pairs written below for a reader to stay in step.
            _oprot.writeMapBegin(new MapMeta((byte)11, (byte)11, this.attributes.size()));
            {
                for(Map.Entry<String,String> e1: this.attributes.entrySet())
                {
                    String _key = e1.getKey();
                    _oprot.writeString(_key);
                    String _val = e1.getValue();
                    _oprot.writeString(_val);
                }
            }
            _oprot.writeMapEnd();
            _oprot.writeFieldEnd();
        }
        if(this.status != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeI32(this.status.getValue());
            _oprot.writeFieldEnd();
        }
        if(this.activeUser != null) {
            _oprot.writeFieldBegin(_META[8]);
            this.activeUser.write(_oprot);
            _oprot.writeFieldEnd();
        }
        // The stop marker is the type 0 header that ends read's loop; without it a reader would
        // run on into whatever follows.
        _oprot.writeFieldStop();
    }

}
