/*
 * Pairs a year string with a list of TScore entries, encoded as field 1 (string) and field 2 (list
 * of structs). read dispatches on field id and type code, hands each list element to TScore.read,
 * and returns at the type-0 stop marker. write emits the non-null fields in order and then a stop
 * marker; Java serialization reuses both methods.
 */
package com.belnevia.scc.api.open.score;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TYearAndScores implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 is the year (string, id 1) and index 1 the score list (type 15, id 2); write refers
     * to them by these positions.
     */
    public static TField[] _META = new TField[]{new TField((byte) 11, 1), new TField((byte) 15, 2)};
    private String year;
    private java.util.List<TScore> scores;

    /**
     * Decodes via read; a TException is rethrown as an IOException keeping only its message.
     */
    private void readObject(ObjectInputStream aInputStream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(aInputStream)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream aOutputStream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(aOutputStream)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    public java.util.List<TScore> getScores() {
        return this.scores;
    }

    public String getYear() {
        return this.year;
    }

    /**
     * Only the fields present are assigned, so reading into a reused instance keeps an old year
     * when the input lacks field 1.
     */
    public void read(TProtocol iprot) throws org.apache.thrift.TException {
        while (true) {
            TField field = iprot.readFieldBegin();

            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    if (field.type == ((byte) 11)) {
                        this.year = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == ((byte) 15)) {
                        ListMeta listMeta = iprot.readListBegin();

                        // A fresh list replaces any earlier one. Its size comes from the list
                        // header, and a header count of 0 yields an empty list rather than null.
                        this.scores = new java.util.ArrayList<TScore>(listMeta.size);
                        for (int i = 0; i < listMeta.size; ++i) {
                            TScore score;

                            score = new TScore();
                            score.read(iprot);

                            this.scores.add(score);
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

        validate();
    }

    public void setScores(java.util.List<TScore> scores) {
        this.scores = scores;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Writes the year before the scores and a stop marker last; that marker is what ends the
     * caller's nested read of this struct.
     */
    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        validate();

        if (this.year != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.year);
            oprot.writeFieldEnd();
        }

        if (this.scores != null) {
            oprot.writeFieldBegin(_META[1]);
            // Element type 12 tells a reader that each entry is a struct, which read decodes with
            // TScore.read.
            ListMeta listMeta = new ListMeta(((byte) 12), this.scores.size());

            oprot.writeListBegin(listMeta);
            for (TScore score: this.scores) {
                score.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }
}
