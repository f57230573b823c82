/*
 * Holds one TActivityPublish, a list of TRatingDetail and a 64-bit cursor, and converts them to
 * and from a Thrift protocol as fields 1, 2 and 3. read() walks tagged fields until a stop marker
 * and builds each nested object by calling that object's own read(). write() emits only the
 * non-null fields, in id order, followed by a stop marker. Java serialization goes through the
 * same read/write pair over a binary protocol, so both paths produce the same field layout.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.Rating.TRatingDetail;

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

public class TActivityPbDetailPage implements TBase {

    private static final long serialVersionUID = 1L;
    /**
     * Position i holds the wire type and id of field i+1. write() picks entries by position, so
     * reordering the entries would tag values with the wrong id.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 12, 1),
            new TField((byte) 15, 2),
            new TField((byte) 10, 3) };
    private TActivityPublish activityPublish;
    private List<TRatingDetail> ratingDetails;
    private Long cursor;

    /**
     * Rebuilds the object from the Java serialization stream by running read() over a binary
     * protocol. A TException becomes an IOException that carries only the original message.
     */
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

    
    public TActivityPbDetailPage() {

    }

    
    public TActivityPublish getActivityPublish() {
        return activityPublish;
    }

    
    public Long getCursor() {
        return cursor;
    }

    
    public List<TRatingDetail> getRatingDetails() {
        return ratingDetails;
    }

    /**
     * Assigns only the fields present in the input, so on a reused instance a field missing from
     * the stream keeps its earlier value. An unknown id, or a known id with an unexpected type, is
     * skipped rather than rejected, and a repeated id overwrites the earlier value.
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
                if (_field.type == 12) {
                    this.activityPublish = new TActivityPublish();
                    activityPublish.read(_iprot);
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2:
                if (_field.type == 15) {
                    {
                        ListMeta listMeta = _iprot.readListBegin();
                        // The declared size only sets the initial capacity. A size of 0 gives an
                        // empty list, which is different from the null left behind when field 2 is
                        // absent.
                        this.ratingDetails = new ArrayList<TRatingDetail>(listMeta.size);
                        for (int i = 0; i < listMeta.size; i++) {
                            TRatingDetail detail;
                            detail = new TRatingDetail();
                            detail.read(_iprot);
                            (ratingDetails).add(detail);
                        }
                        _iprot.readListEnd();
                    }
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 3:
                if (_field.type == 10) {
                    this.cursor = _iprot.readI64();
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

    
    public void setActivityPublish(TActivityPublish activityPublish) {
        this.activityPublish = activityPublish;
    }

    
    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    
    public void setRatingDetails(List<TRatingDetail> ratingDetails) {
        this.ratingDetails = ratingDetails;
    }

    public void validate() throws TException {
        // check for required fields
    }

    @Override
    public void write(TProtocol _oprot) throws TException {
        validate();
        // Null fields are left out entirely, so a reader sees them as absent and keeps them null.
        // An empty ratingDetails list is still written, with a size of 0.
        if (this.activityPublish != null) {
            _oprot.writeFieldBegin(_META[0]);
            activityPublish.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (this.ratingDetails != null) {
            _oprot.writeFieldBegin(_META[1]);
            {
                // Elements are tagged with type 12, the same type read() uses when it builds each
                // element as a TRatingDetail struct.
                _oprot.writeListBegin(new ListMeta((byte) 12,
                        ratingDetails.size()));
                for (TRatingDetail detail : ratingDetails) {
                    detail.write(_oprot);
                }
                _oprot.writeListEnd();
            }
            _oprot.writeFieldEnd();
        }
        if (this.cursor != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(this.cursor);
            _oprot.writeFieldEnd();
        }
        // The stop marker (type 0) is what ends the loop in read(). Without it, the reader would
        // treat whatever bytes follow as another field header.
        _oprot.writeFieldStop();
    }

}
