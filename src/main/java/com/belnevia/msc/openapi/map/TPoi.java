/*
 * Carries one campus-map point of interest (an id, four strings, a nested TLocation and a list of
 * TFile images) and converts it to and from the Thrift field stream. read() dispatches each
 * incoming field by id and checks its type before decoding it. Nested values are decoded by the
 * child's own read(): a fresh TLocation, or one TFile per list element. write() emits the non-null
 * fields in id order, 1 to 7, and ends with the stop marker. Java serialization reuses this pair
 * over a BinaryProtocol, so the serialized form is the binary Thrift struct.
 */
package com.belnevia.msc.openapi.map;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TLocation;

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
 * Campus-map point of interest (TMapService.getPoi, items of TPoiPage). All fields optional.
 */
public class TPoi implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Indexes 0 to 6 map to field ids 1 to 7. write() picks entries by position, so reordering
     * this array would label values with the wrong id or type.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), // id
            new TField((byte) 11, (short) 2), // name
            new TField((byte) 11, (short) 3), // category
            new TField((byte) 11, (short) 4), // body
            new TField((byte) 11, (short) 5), // contact
            new TField((byte) 12, (short) 6), // location
            new TField((byte) 15, (short) 7)  // imgs
    };

    private Long id;
    private String name;
    private String category;
    private String body;
    private String contact;
    private TLocation location;
    private List<TFile> imgs;

    /**
     * Java serialization hook: the fields are decoded from the stream as a binary Thrift struct,
     * and a TException becomes an IOException carrying only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Mirror of readObject; it writes exactly what write() would send.
     */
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public TLocation getLocation() {
        return this.location;
    }

    public void setLocation(TLocation location) {
        this.location = location;
    }

    public List<TFile> getImgs() {
        return this.imgs;
    }

    public void setImgs(List<TFile> imgs) {
        this.imgs = imgs;
    }

    /**
     * Loops over field headers until one of type 0 appears. Fields absent from the input keep
     * whatever value the object already had, which matters when an instance is read into twice.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A matching id with a different type is skipped without error, so id stays as
                    // it was and reading carries on.
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    // The same check-then-skip pattern holds for every string field (ids 2 to 5).
                    // Each accepts only type 11, the type decoded with readString.
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.category = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.body = iprot.readString();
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
                    // A new TLocation is created for every occurrence, so an earlier location
                    // object is dropped, not updated. The nested read consumes the whole inner
                    // struct up to its own stop marker.
                    if (field.type == 12) {
                        this.location = new TLocation();
                        this.location.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 15) {
                        ListMeta _list0 = iprot.readListBegin();
                        // Capacity comes from the list header's size, and any existing imgs list
                        // is replaced. A header size of 0 yields an empty but non-null list, which
                        // write() then sends back as an empty list, not as an absent field.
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
                // Unknown ids are skipped, so a sender with extra fields can still be read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // Called after the stop marker; validate() has no checks, so every field may be null.
        validate();
    }

    public void validate() throws TException {
    }

    /**
     * Each field is written only when non-null. A POI with just a name set produces field 2 and
     * then the stop marker, and a reader sees everything else as absent.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.name != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.category != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        if (this.body != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.body);
            oprot.writeFieldEnd();
        }
        if (this.contact != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.contact);
            oprot.writeFieldEnd();
        }
        if (this.location != null) {
            oprot.writeFieldBegin(_META[5]);
            // The location writes its own fields and stop marker between this field's begin and
            // end calls.
            this.location.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.imgs != null) {
            oprot.writeFieldBegin(_META[6]);
            // Elements are declared as structs (type 12) with a count taken before the loop, so
            // imgs must not change while it is being written.
            oprot.writeListBegin(new ListMeta((byte) 12, this.imgs.size()));
            for (TFile _iter0 : this.imgs) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
