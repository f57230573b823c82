/*
 * Carries one page of TActivityPublish entries together with a 64-bit cursor, and converts it to
 * and from a Thrift protocol. The cursor is field 1 and the list is field 2. read() builds each
 * list element by delegating to TActivityPublish.read(), and write() lets each element write
 * itself inside a list header tagged as structs. Null fields are omitted on write and stay null on
 * read. Java serialization reuses this same read/write pair over a binary protocol.
 */
package com.belnevia.msc.openapi.activity;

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

public class TActivityPublishPage implements TBase {

    private static final long serialVersionUID = 1L;
    /**
     * Position 0 is the cursor (id 1, type 10, paired with writeI64) and position 1 is the list
     * (id 2, type 15). write() indexes these entries directly.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, 1),
            new TField((byte) 15, 2) };
    private Long cursor;
    private List<TActivityPublish> activityPublishes;

    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    
    public TActivityPublishPage() {

    }

    
    public List<TActivityPublish> getActivityPublishes() {
        return activityPublishes;
    }

    
    public Long getCursor() {
        return cursor;
    }

    /**
     * Fields absent from the stream keep their current values, and a type mismatch on a known id
     * is skipped, not reported. If id 2 appears twice, the second list replaces the first
     * entirely.
     */
    @Override
    public void read(TProtocol _iprot) throws TException {
        TField _field;
        while (true) {
            _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
            case 1:
                if (_field.type == 10) {
                    this.cursor = _iprot.readI64();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2:
                if (_field.type == 15) {
                    {
                        ListMeta listMeta = _iprot.readListBegin();
                        // The list is allocated at the declared size. Each of the listMeta.size
                        // iterations reads one full TActivityPublish struct, so a count of 0
                        // produces an empty, non-null list.
                        this.activityPublishes = new ArrayList<TActivityPublish>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            TActivityPublish publish;
                            publish = new TActivityPublish();
                            publish.read(_iprot);
                            (activityPublishes).add(publish);
                        }
                        _iprot.readListEnd();
                    }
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

    
    public void setActivityPublishes(List<TActivityPublish> activityPublishes) {
        this.activityPublishes = activityPublishes;
    }

    
    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public void validate() throws TException {
        // check for required fields
    }

    /**
     * Writes the cursor, then the list, then the stop marker. An empty list is written with size 0
     * and reads back as an empty list, while a null list reads back as null.
     */
    @Override
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.cursor != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.cursor);
            _oprot.writeFieldEnd();
        }
        if (this.activityPublishes != null) {
            _oprot.writeFieldBegin(_META[1]);
            {
                // The element type is 12 (struct), matching read(), which builds every element as
                // a TActivityPublish.
                _oprot.writeListBegin(new ListMeta((byte) 12,
                        activityPublishes.size()));
                for (TActivityPublish publish : activityPublishes) {
                    publish.write(_oprot);
                }
                _oprot.writeListEnd();
            }
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

}
