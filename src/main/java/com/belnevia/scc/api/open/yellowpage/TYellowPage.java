/*
 * Record for one yellow-page entry with seventeen optional fields: ids, flags and times as 64-bit
 * integers, names and contact text as strings, and telephone, fax and mail entries as lists of
 * strings. read fills fields from a protocol until the stop marker, keeping only those whose id
 * and type match and skipping the rest. write sends every non-null field in ascending id order,
 * then the stop marker. The private serialization hooks reuse read and write over a binary
 * protocol, so Java serialization and the wire format share one encoding.
 */
package com.belnevia.scc.api.open.yellowpage;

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

public class TYellowPage implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * The descriptor at index i is for field id i+1, and write relies on that pairing: _META[9] is
     * avatarId at id 10 and _META[16] is parentDeparts at id 17. Type 10 marks 64-bit integers, 11
     * strings and 15 lists.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, 1), new TField((byte) 11, 2),
            new TField((byte) 11, 3), new TField((byte) 15, 4),
            new TField((byte) 15, 5), new TField((byte) 15, 6),
            new TField((byte) 11, 7), new TField((byte) 11, 8),
            new TField((byte) 11, 9), new TField((byte) 10, 10),
            new TField((byte) 10, 11),
            new TField((byte) 11, 12),
            new TField((byte) 10, 13),
            new TField((byte) 10, 14),
            new TField((byte) 10, 15),
            new TField((byte) 10, 16),
            new TField((byte) 11, 17), };

    /**
     * Every field starts null, and null means absent: write omits the field, and read leaves it
     * null unless the stream sends it.
     */
    private Long id;

    private String name;

    private String extension;

    private List<String> tels;

    private List<String> faxs;

    private List<String> mails;

    private String address;

    private String url;

    private String functions;

    private Long avatarId;

    /**
     * isDepart and isDelete are held as Long rather than boolean; whatever number the peer sends
     * is kept as it is.
     */
    private Long isDepart;

    private String depChar;

    private Long updateTime;

    private Long isDelete;

    private Long order;

    private Long parentId;

    private String parentDeparts;

    /**
     * Deserialization hook: decodes the object's binary form from the stream; a protocol error is
     * rethrown as an IOException carrying only the message.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Serialization hook mirroring readObject, so the output of write becomes the object's
     * serialized form.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public String getAddress() {
        return address;
    }

    public Long getAvatarId() {
        return avatarId;
    }

    public String getDepChar() {
        return depChar;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in the next write;
     * getMails and getTels behave the same way.
     */
    public List<String> getFaxs() {
        return faxs;
    }

    public String getFunctions() {
        return functions;
    }

    public Long getId() {
        return id;
    }

    public Long getIsDelete() {
        return isDelete;
    }

    public Long getIsDepart() {
        return isDepart;
    }

    public List<String> getMails() {
        return mails;
    }

    public String getName() {
        return name;
    }

    public Long getOrder() {
        return order;
    }

    public String getParentDeparts() {
        return parentDeparts;
    }

    public Long getParentId() {
        return parentId;
    }

    public List<String> getTels() {
        return tels;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Fields are accepted in whatever order they arrive, and a repeated id overwrites the earlier
     * value. Fields absent from the stream keep their current values, so reading into an object
     * that is already filled can mix old and new data.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField _field = iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }

            switch (_field.id) {
            case 1:
                // Each case checks the wire type before reading. For example, an id 1 sent as a
                // string (type 11) is skipped and id keeps its old value, while the skip keeps the
                // stream aligned for the next field.
                if (_field.type == 10) {
                    id = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 2:
                if (_field.type == 11) {
                    name = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 3:
                if (_field.type == 11) {
                    extension = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 4:
                if (_field.type == 15) {
                    ListMeta listMeta = iprot.readListBegin();
                    // The list header's size sets both the initial capacity and the loop count; a
                    // size of 0 yields an empty list rather than null.
                    tels = new ArrayList<String>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        String tel;
                        tel = iprot.readString();
                        tels.add(tel);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 5:
                if (_field.type == 15) {
                    ListMeta listMeta = iprot.readListBegin();
                    // As with tels, a new list replaces any earlier one, including a list given
                    // through setFaxs.
                    faxs = new ArrayList<String>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        String fax;
                        fax = iprot.readString();
                        faxs.add(fax);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 6:
                if (_field.type == 15) {
                    ListMeta listMeta = iprot.readListBegin();
                    mails = new ArrayList<String>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        String mail;
                        mail = iprot.readString();
                        mails.add(mail);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 7:
                if (_field.type == 11) {
                    address = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 8:
                if (_field.type == 11) {
                    url = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 9:
                if (_field.type == 11) {
                    functions = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 10:
                if (_field.type == 10) {
                    avatarId = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 11:
                if (_field.type == 10) {
                    isDepart = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 12:
                if (_field.type == 11) {
                    depChar = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 13:
                if (_field.type == 10) {
                    // Stored as the raw 64-bit number sent; no unit conversion happens here.
                    updateTime = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 14:
                if (_field.type == 10) {
                    isDelete = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 15:
                if (_field.type == 10) {
                    order = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 16:
                if (_field.type == 10) {
                    // parentId is kept as a plain number; nothing here checks it against id or
                    // against any other entry.
                    parentId = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 17:
                if (_field.type == 11) {
                    // parentDeparts is kept as one string exactly as sent; this class does no
                    // splitting.
                    parentDeparts = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            // Ids outside 1 to 17 are skipped by their type, so fields this class does not know
            // are passed over without breaking the read.
            default:
                ProtocolUtil.skip(iprot, _field.type);
                break;
            }
            iprot.readFieldEnd();
        }

        // Runs only after the stop marker has been consumed; its empty body means no field is
        // required.
        validate();
    }

    /**
     * The setters store values without checks; passing null clears a field, so write leaves it
     * out.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarId(Long avatarId) {
        this.avatarId = avatarId;
    }

    public void setDepChar(String depChar) {
        this.depChar = depChar;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFaxs(List<String> faxs) {
        this.faxs = faxs;
    }

    public void setFunctions(String functions) {
        this.functions = functions;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelete(Long isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsDepart(Long isDepart) {
        this.isDepart = isDepart;
    }

    public void setMails(List<String> mails) {
        this.mails = mails;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public void setParentDeparts(String parentDeparts) {
        this.parentDeparts = parentDeparts;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setTels(List<String> tels) {
        this.tels = tels;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The body is empty, so read and write accept objects with any combination of fields missing.
     */
    public void validate() throws TException {
    }

    /**
     * validate runs before anything is written, so a failing check would stop the object before
     * its first byte goes out.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        if (id != null) {
            oprot.writeFieldBegin(_META[0]);
            // writeI64 unboxes id, which is why the write sits inside the null check.
            oprot.writeI64(id);
            oprot.writeFieldEnd();
        }
        if (name != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if (extension != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(extension);
            oprot.writeFieldEnd();
        }
        if (tels != null) {
            oprot.writeFieldBegin(_META[3]);
            // Element type 11 declares every entry as a string; tels.size() is taken once for the
            // header, so the list must not change while the loop runs.
            oprot.writeListBegin(new ListMeta((byte) 11, tels.size()));
            for (String tel : tels) {
                oprot.writeString(tel);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (faxs != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeListBegin(new ListMeta((byte) 11, faxs.size()));
            for (String fax : faxs) {
                oprot.writeString(fax);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (mails != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeListBegin(new ListMeta((byte) 11, mails.size()));
            for (String mail : mails) {
                oprot.writeString(mail);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (address != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(address);
            oprot.writeFieldEnd();
        }
        if (url != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeString(url);
            oprot.writeFieldEnd();
        }
        if (functions != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeString(functions);
            oprot.writeFieldEnd();
        }
        if (avatarId != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeI64(avatarId);
            oprot.writeFieldEnd();
        }
        if (isDepart != null) {
            oprot.writeFieldBegin(_META[10]);
            oprot.writeI64(isDepart);
            oprot.writeFieldEnd();
        }
        // depChar is field 12, the only string among the 64-bit fields 10, 11 and 13 to 16, so its
        // descriptor is _META[11].
        if (depChar != null) {
            oprot.writeFieldBegin(_META[11]);
            oprot.writeString(depChar);
            oprot.writeFieldEnd();
        }
        if (updateTime != null) {
            oprot.writeFieldBegin(_META[12]);
            oprot.writeI64(updateTime);
            oprot.writeFieldEnd();
        }
        if (isDelete != null) {
            oprot.writeFieldBegin(_META[13]);
            oprot.writeI64(isDelete);
            oprot.writeFieldEnd();
        }
        if (order != null) {
            oprot.writeFieldBegin(_META[14]);
            oprot.writeI64(order);
            oprot.writeFieldEnd();
        }
        if (parentId != null) {
            oprot.writeFieldBegin(_META[15]);
            oprot.writeI64(parentId);
            oprot.writeFieldEnd();
        }
        // Last field before the stop marker; an object with only id 5 and a name set writes field
        // 1, then field 2, then the stop marker.
        if (parentDeparts != null) {
            oprot.writeFieldBegin(_META[16]);
            oprot.writeString(parentDeparts);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct, and the loop in read depends on it to know when to
        // return.
        oprot.writeFieldStop();
    }

}
