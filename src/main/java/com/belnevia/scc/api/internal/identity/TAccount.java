/*
 * Carries one account record (its nested user, credential list, status, time info, role set,
 * password flag and coin count) and converts it to and from a tagged binary field layout. read
 * dispatches on field id after checking the type code, building nested TUser, TCredential,
 * TAccountTime and TRole objects that read themselves from the same protocol; write emits each
 * non-null field in _META order and then the stop marker. Java serialization reuses read and
 * write, so object streams carry the same layout.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TAccount implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Entry i carries field id i+1 and is written in that order: id, user, credentials, status,
     * timeInfo, roles, hasPwd, coin; entries 1 and 4 are nested structs, entry 2 is a list and
     * entry 5 is a set.
     */
    public static TField[] _META = new TField[]{new TField((byte) 10, 1), new TField((byte) 12, 2), new TField((byte) 15, 3), new TField((byte) 8, 4), new TField((byte) 12, 5), new TField((byte) 14, 6), new TField((byte) 2, 7), new TField((byte) 10, 8)};
    /**
     * id, status and coin have non-null defaults, so write always emits them; hasPwd, user,
     * timeInfo and the two collections start null and are omitted until set.
     */
    private Long id = 0L;
    private List<TCredential> credentials;
    private TAccountStatus status = TAccountStatus.INITIAL;
    private Set<TRole> roles;
    private TAccountTime timeInfo;
    private TUser user;
    private Long coin = 0L;
    private Boolean hasPwd;

    public TAccount() {
    }

    /**
     * Deserialization hook; reading goes through read, and a TException becomes an IOException
     * with only its message.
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

    public Long getCoin() {
        return this.coin;
    }

    public List<TCredential> getCredentials() {
        return this.credentials;
    }

    public Long getId() {
        return this.id;
    }

    public Set<TRole> getRoles() {
        return this.roles;
    }

    public TAccountStatus getStatus() {
        return this.status;
    }

    public TAccountTime getTimeInfo() {
        return this.timeInfo;
    }

    public TUser getUser() {
        return this.user;
    }

    public Boolean isHasPwd() {
        return this.hasPwd;
    }

    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            // Type code 0 is the stop marker: validate, which has no checks here, runs and the
            // method returns; every other type goes to the id switch below.
            switch (_field.type) {
                case 0:
                    this.validate();
                    return;
                default:
                    switch (_field.id) {
                        case 1:
                            if (_field.type == 10) {
                                this.id = Long.valueOf(_iprot.readI64());
                                break;
                            }

                            // Reached only when id 1 arrives with another type code; the value is
                            // skipped and id keeps its earlier value.
                            ProtocolUtil.skip(_iprot, _field.type);
                            break;
                        case 2:
                            if (_field.type == 12) {
                                // A fresh TUser replaces any earlier one, and its own read
                                // consumes the nested fields up to their stop marker before this
                                // loop resumes.
                                this.user = new TUser();
                                this.user.read(_iprot);
                                break;
                            }

                            ProtocolUtil.skip(_iprot, _field.type);
                            break;
                        case 3:
                            if (_field.type == 15) {
                                ListMeta list = _iprot.readListBegin();
                                // The list is sized from the header count; e.g. a count of 3 reads
                                // three TCredential structs back to back, in order.
                                this.credentials = new ArrayList(list.size);

                                for (int i = 0; i < list.size; ++i) {
                                    TCredential credential = new TCredential();
                                    credential.read(_iprot);
                                    this.credentials.add(credential);
                                }

                                _iprot.readListEnd();
                            } else {
                                ProtocolUtil.skip(_iprot, _field.type);
                            }
                            break;
                        case 4:
                            if (_field.type == 8) {
                                // The int goes through TAccountStatus.findByValue, the reverse of
                                // the getValue call in write; status becomes whatever that
                                // returns, and if it is null, write leaves field 4 out.
                                this.status = TAccountStatus.findByValue(_iprot.readI32());
                                break;
                            }

                            ProtocolUtil.skip(_iprot, _field.type);
                            break;
                        case 5:
                            if (_field.type == 12) {
                                this.timeInfo = new TAccountTime();
                                this.timeInfo.read(_iprot);
                                break;
                            }

                            ProtocolUtil.skip(_iprot, _field.type);
                            break;
                        case 6:
                            if (_field.type == 14) {
                                SetMeta _set = _iprot.readSetBegin();
                                // Capacity 2 * size keeps the set under the default 0.75 load
                                // factor: e.g. 3 roles ask for capacity 6, which HashSet rounds to
                                // 8 with a resize threshold of 6. Roles the set treats as equal
                                // are stored once, so it can hold fewer than the header count.
                                this.roles = new HashSet(2 * _set.size);

                                for (int i = 0; i < _set.size; ++i) {
                                    TRole role = new TRole();
                                    role.read(_iprot);
                                    this.roles.add(role);
                                }

                                _iprot.readSetEnd();
                            } else {
                                ProtocolUtil.skip(_iprot, _field.type);
                            }
                            break;
                        case 7:
                            if (_field.type == 2) {
                                this.hasPwd = Boolean.valueOf(_iprot.readBool());
                                break;
                            }

                            ProtocolUtil.skip(_iprot, _field.type);
                            break;
                        case 8:
                            if (_field.type == 10) {
                                this.coin = Long.valueOf(_iprot.readI64());
                                break;
                            }

                            ProtocolUtil.skip(_iprot, _field.type);
                            break;
                        // Unknown ids are skipped whole so the read can continue with the next
                        // field.
                        default:
                            ProtocolUtil.skip(_iprot, _field.type);
                    }
            }
            _iprot.readFieldEnd();
        }
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public void setCredentials(List<TCredential> credentials) {
        this.credentials = credentials;
    }

    public void setHasPwd(Boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoles(Set<TRole> roles) {
        this.roles = roles;
    }

    public void setStatus(TAccountStatus status) {
        this.status = status;
    }

    public void setTimeInfo(TAccountTime timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setUser(TUser user) {
        this.user = user;
    }

    public void validate() throws TException {
    }

    /**
     * Fields go out in id order 1 to 8; validate runs first and has no checks here.
     */
    public void write(TProtocol _oprot) throws TException {
        this.validate();
        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id.longValue());
            _oprot.writeFieldEnd();
        }

        if (this.user != null) {
            _oprot.writeFieldBegin(_META[1]);
            this.user.write(_oprot);
            _oprot.writeFieldEnd();
        }

        if (this.credentials != null) {
            _oprot.writeFieldBegin(_META[2]);
            // The list header carries element type code 12, the code read handles as a nested
            // struct, plus the size, so the reader knows how many TCredential structs follow.
            _oprot.writeListBegin(new ListMeta((byte) 12, this.credentials.size()));
            Iterator<TCredential> iterator = this.credentials.iterator();

            while (iterator.hasNext()) {
                TCredential credential = iterator.next();
                credential.write(_oprot);
            }

            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }

        if (this.status != null) {
            _oprot.writeFieldBegin(_META[3]);
            // Status is sent as its int value, the form read turns back with findByValue.
            _oprot.writeI32(this.status.getValue());
            _oprot.writeFieldEnd();
        }

        if (this.timeInfo != null) {
            _oprot.writeFieldBegin(_META[4]);
            this.timeInfo.write(_oprot);
            _oprot.writeFieldEnd();
        }

        if (this.roles != null) {
            _oprot.writeFieldBegin(_META[5]);
            // Elements go out in the set's iteration order, which for a HashSet is unspecified, so
            // equal role sets can produce different byte orders.
            _oprot.writeSetBegin(new SetMeta((byte) 12, this.roles.size()));
            Iterator<TRole> iterator = this.roles.iterator();

            while (iterator.hasNext()) {
                TRole role = iterator.next();
                role.write(_oprot);
            }

            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }

        if (this.hasPwd != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeBool(this.hasPwd.booleanValue());
            _oprot.writeFieldEnd();
        }

        if (this.coin != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeI64(this.coin.longValue());
            _oprot.writeFieldEnd();
        }

        _oprot.writeFieldStop();
    }
}
