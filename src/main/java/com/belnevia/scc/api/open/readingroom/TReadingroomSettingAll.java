/*
 * Bundles one TReadingroomSetting with two lists of structs and converts them to and from protocol
 * fields. Nested values are read and written through their own read and write, so this struct's
 * layout wraps theirs. Java serialization reuses the same pair over a binary protocol.
 */
package com.belnevia.scc.api.open.readingroom;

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
 * What the push-settings screen shows at once (getUserSettingAll): the user's setting, the reading
 * rooms that can be watched and the push time slots to choose from.
 */
public class TReadingroomSettingAll implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Entries cover ids 1 to 3 in write order: setting as a struct (type 12), and readingrooms and
     * pushTimes as lists (type 15).
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 12, (short) 1), // setting
            new TField((byte) 15, (short) 2), // readingrooms
            new TField((byte) 15, (short) 3)  // pushTimes
    };

    /**
     * Each may be null when it was absent from the input or never set; null fields are not
     * written.
     */
    private TReadingroomSetting setting;
    private List<TReadingroom> readingrooms;
    private List<TReadingroomPushTime> pushTimes;

    /**
     * Deserializes through read over a binary protocol; a TException becomes an IOException that
     * keeps only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject, using write.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public TReadingroomSetting getSetting() {
        return this.setting;
    }

    public void setSetting(TReadingroomSetting setting) {
        this.setting = setting;
    }

    public List<TReadingroom> getReadingrooms() {
        return this.readingrooms;
    }

    public void setReadingrooms(List<TReadingroom> readingrooms) {
        this.readingrooms = readingrooms;
    }

    public List<TReadingroomPushTime> getPushTimes() {
        return this.pushTimes;
    }

    public void setPushTimes(List<TReadingroomPushTime> pushTimes) {
        this.pushTimes = pushTimes;
    }

    /**
     * Reads until the stop marker; ids may come in any order, and unknown or mistyped ones are
     * skipped.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A fresh TReadingroomSetting is built and reads its own fields up to its own
                    // stop marker; this loop then continues with the outer struct.
                    if (field.type == 12) {
                        this.setting = new TReadingroomSetting();
                        this.setting.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 15) {
                        // The header's size decides how many TReadingroom structs are read, and
                        // each element reads itself fully before the next one starts. A size of 0
                        // gives an empty list, which is distinct from null.
                        ListMeta _list1 = iprot.readListBegin();
                        this.readingrooms = new ArrayList<TReadingroom>(_list1.size);
                        for (int _i1 = 0; _i1 < _list1.size; ++_i1) {
                            TReadingroom _elem1 = new TReadingroom();
                            _elem1.read(iprot);
                            this.readingrooms.add(_elem1);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 15) {
                        // Same pattern for the push time slots.
                        ListMeta _list2 = iprot.readListBegin();
                        this.pushTimes = new ArrayList<TReadingroomPushTime>(_list2.size);
                        for (int _i2 = 0; _i2 < _list2.size; ++_i2) {
                            TReadingroomPushTime _elem2 = new TReadingroomPushTime();
                            _elem2.read(iprot);
                            this.pushTimes.add(_elem2);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate has an empty body, so no field is required.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.setting != null) {
            oprot.writeFieldBegin(_META[0]);
            // The nested setting writes its fields and its own stop marker inside field 1.
            this.setting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.readingrooms != null) {
            oprot.writeFieldBegin(_META[1]);
            // The header declares struct elements (type 12) and the count; for example, two rooms
            // give header (12, 2) followed by both structs.
            oprot.writeListBegin(new ListMeta((byte) 12, this.readingrooms.size()));
            for (TReadingroom _iter1 : this.readingrooms) {
                _iter1.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.pushTimes != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeListBegin(new ListMeta((byte) 12, this.pushTimes.size()));
            for (TReadingroomPushTime _iter2 : this.pushTimes) {
                _iter2.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // Closes the outer struct after all the nested ones.
        oprot.writeFieldStop();
    }

}
