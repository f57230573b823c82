/*
 * Carries one page of TRatingDetail entries with a 64-bit cursor, and converts it to and from a
 * Thrift protocol. Here the cursor is field 1 and the list is field 2, whereas
 * TActivityPbDetailPage uses id 3 for its cursor, so the two page types are not interchangeable on
 * the wire. read() builds each element through TRatingDetail.read(), and write() lets each element
 * write itself. Null fields are omitted on write and left null on read. Java serialization goes
 * through the same read/write pair over a binary protocol.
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

public class TActivityRatingPage implements TBase {

    private static final long serialVersionUID = 1L;
    /**
     * Position 0 is the cursor (id 1, type 10) and position 1 is the rating list (id 2, type 15).
     * write() picks them by index.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, 1),
            new TField((byte) 15, 2) };
    private List<TRatingDetail> ratingDetails;
    private Long cursor;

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

    
    public TActivityRatingPage() {

    }

    
    public Long getCursor() {
        return cursor;
    }

    
    public List<TRatingDetail> getRatingDetails() {
        return ratingDetails;
    }

    /**
     * Only fields present with their expected type are assigned. Anything else is skipped, so
     * missing fields keep their current values, which stay null on a new instance.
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
                        // The declared element count sets both the initial capacity and the number
                        // of TRatingDetail structs read. A count of 0 leaves an empty, non-null
                        // list.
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
            default:
                ProtocolUtil.skip(_iprot, _field.type);
                break;
            }
            _iprot.readFieldEnd();
        }
        validate();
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

    /**
     * Writes the cursor first and the list second, matching the ids in _META, then the stop
     * marker. read() does not depend on this order because it dispatches by id.
     */
    @Override
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.cursor != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.cursor);
            _oprot.writeFieldEnd();
        }
        if (this.ratingDetails != null) {
            _oprot.writeFieldBegin(_META[1]);
            {
                // Elements are declared as type 12 structs. Each TRatingDetail writes its own
                // fields and stop marker, so read() can parse them one by one.
                _oprot.writeListBegin(new ListMeta((byte) 12,
                        ratingDetails.size()));
                for (TRatingDetail detail : ratingDetails) {
                    detail.write(_oprot);
                }
                _oprot.writeListEnd();
            }
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

}
