/*
 * Holds a news id and a view count as two Long fields and converts them to and from a Thrift
 * struct. read consumes fields until the stop marker, stores ids 1 and 2 when they carry the code
 * read pairs with readI64, and skips anything else. write emits each non-null value in id order,
 * then a stop field. readObject and writeObject pass Java serialization through the same pair over
 * a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.news;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TNewsStat implements TBase {
    private static final long serialVersionUID = 1L;

    public static TField[] _META = new TField[]{
            new TField((byte) 10, 1),
            new TField((byte) 10, 2)
    };

    /**
     * Both start at 0, so a new instance writes idNews 0 and viewCount 0. Setting one to null
     * leaves it out.
     */
    private Long idNews = 0L;
    private Long viewCount = 0L;

    public TNewsStat() {
    }

    /**
     * A TException from read becomes an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getIdNews() {
        return this.idNews;
    }

    public Long getViewCount() {
        return this.viewCount;
    }

    public void read(TProtocol iprot) throws TException {
        TField field;
        while (true) {
            field = iprot.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == (byte) 0) {
                // validate's body is empty, so a stream lacking either id leaves that field at its
                // prior value.
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == (byte) 10) {
                        this.idNews = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == (byte) 10) {
                        this.viewCount = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids other than 1 and 2 are skipped by type, so extra fields do not stop the
                // read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void setIdNews(Long idNews) {
        this.idNews = idNews;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        this.validate();
        if (this.idNews != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.idNews.longValue());
            oprot.writeFieldEnd();
        }
        if (this.viewCount != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.viewCount.longValue());
            oprot.writeFieldEnd();
        }
        // Ends the struct with the marker that read treats as type 0.
        oprot.writeFieldStop();
    }
}
