/*
 * Holds one lost-and-found item and moves it over Thrift: read fills fields by id from a binary
 * protocol, write sends each non-null field using the header table _META, and Java serialization
 * reuses both methods. All fields are boxed and start null, and null means absent on the wire. A
 * field that arrives with the wrong type is skipped and keeps its previous value. The getters and
 * setters store and hand out the same references, with no copying or checks.
 */
package com.belnevia.msc.openapi.lostfound;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Lost-and-found item of the cloud TLostFoundService. Same field ids as the scc open lostfound
 * TLfItem (whose query struct matches TLfQuery id for id), but the pictures are TFile structs
 * here.
 */
public class TLfItem implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Headers in write order: each pairs a Thrift type code (10 i64, 11 string, 15 list, 2 bool, 8
     * i32) with a field id. write picks them by index, so reordering entries pairs values with the
     * wrong header; id 11 has no entry.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), // id
            new TField((byte) 11, (short) 2), // body
            new TField((byte) 15, (short) 3), // imgs
            new TField((byte) 10, (short) 4), // time
            new TField((byte) 11, (short) 5), // contact
            new TField((byte) 11, (short) 6), // location
            new TField((byte) 15, (short) 7), // tags
            new TField((byte) 11, (short) 8), // depository
            new TField((byte) 2, (short) 9), // isFound
            new TField((byte) 2, (short) 10), // claimed
            new TField((byte) 8, (short) 12)  // status
    };

    private Long id;
    private String body;
    private List<TFile> imgs;
    private Long time;
    private String contact;
    private String location;
    private List<String> tags;
    private String depository;
    private Boolean isFound;
    private Boolean claimed;
    /**
     * status goes over the wire as TStatus's i32 value and is turned back into a TStatus with
     * TStatus.findByValue.
     */
    private TStatus status;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // A TException becomes an IOException carrying only its message, because readObject
            // may throw only IOException or ClassNotFoundException.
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

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<TFile> getImgs() {
        return this.imgs;
    }

    public void setImgs(List<TFile> imgs) {
        this.imgs = imgs;
    }

    /**
     * time is the raw i64 from the wire; no unit or range is checked here.
     */
    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getDepository() {
        return this.depository;
    }

    public void setDepository(String depository) {
        this.depository = depository;
    }

    /**
     * Returns null when the flag was not received, and unboxing that null into a boolean throws
     * NullPointerException; the same holds for isClaimed.
     */
    public Boolean isIsFound() {
        return this.isFound;
    }

    public void setIsFound(Boolean isFound) {
        this.isFound = isFound;
    }

    public Boolean isClaimed() {
        return this.claimed;
    }

    public void setClaimed(Boolean claimed) {
        this.claimed = claimed;
    }

    public TStatus getStatus() {
        return this.status;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker and the only way out of the loop.
            if (field.type == 0) {
                break;
            }
            // Each case reads only when the wire type matches the expected one, and skips
            // otherwise: id 2 with type 11 sets body, but id 2 with type 8 is skipped and body
            // keeps any earlier value. Fields absent from the input are never reset, so reading
            // into a reused object mixes old and new values.
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.body = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 15) {
                        // The list header gives the element count; each element is a new TFile
                        // that reads its own struct from the same protocol.
                        ListMeta _list0 = iprot.readListBegin();
                        this.imgs = new ArrayList<TFile>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            TFile _elem0;
                            _elem0 = new TFile();
                            _elem0.read(iprot);
                            this.imgs.add(_elem0);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 10) {
                        this.time = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.contact = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.location = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 15) {
                        // Same list form for tags, with each element read as a plain string in
                        // received order.
                        ListMeta _list0 = iprot.readListBegin();
                        this.tags = new ArrayList<String>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            String _elem0;
                            _elem0 = iprot.readString();
                            this.tags.add(_elem0);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11) {
                        this.depository = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 2) {
                        this.isFound = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 2) {
                        this.claimed = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 8) {
                        this.status = TStatus.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids, including 11, which this class does not map, are skipped by their
                // type, so extra fields in the input do not stop the read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // Only non-null fields are written, and the null checks also guard the unboxing of the
        // Long and Boolean values passed to writeI64 and writeBool. A fresh instance with nothing
        // set goes out as just the stop marker.
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.body != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.body);
            oprot.writeFieldEnd();
        }
        if (this.imgs != null) {
            oprot.writeFieldBegin(_META[2]);
            // The list header carries element type 12 (struct) and the current size, and each
            // TFile then writes itself; the size is taken before the loop, so the list must not
            // change during write.
            oprot.writeListBegin(new ListMeta((byte) 12, this.imgs.size()));
            for (TFile _iter0 : this.imgs) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.time != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI64(this.time);
            oprot.writeFieldEnd();
        }
        if (this.contact != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.contact);
            oprot.writeFieldEnd();
        }
        if (this.location != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.location);
            oprot.writeFieldEnd();
        }
        if (this.tags != null) {
            oprot.writeFieldBegin(_META[6]);
            // Element type 11 marks strings; the size written up front must equal the number of
            // strings the loop writes.
            oprot.writeListBegin(new ListMeta((byte) 11, this.tags.size()));
            for (String _iter0 : this.tags) {
                oprot.writeString(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.depository != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeString(this.depository);
            oprot.writeFieldEnd();
        }
        if (this.isFound != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeBool(this.isFound);
            oprot.writeFieldEnd();
        }
        if (this.claimed != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeBool(this.claimed);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[10]);
            // status is sent as its getValue number under the i32 header at _META[10].
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        // The stop marker closes the struct, and read's loop depends on it to end.
        oprot.writeFieldStop();
    }

}
