/*
 * Encodes three strings and a list of TYearAndScores, each of which holds its own list of TScore.
 * read and write walk this two-level tree depth-first on one protocol. read matches fields by id
 * and type code, skips the rest, and stops at the type-0 marker. write emits the non-null fields
 * in id order and closes with a stop marker; Java serialization goes through the same pair.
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

public class TScores implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Field 3 is the list (type 15) placed between string fields 2 and 4, so _META[2] belongs to
     * yearAndScores and _META[3] to avgResult.
     */
    public static TField[] _META = new TField[]{new TField((byte) 11, 1), new TField((byte) 11, 2), new TField((byte) 15, 3), new TField((byte) 11, 4)};
    private String comment;
    /**
     * Kept as the string received; nothing here parses it as a number.
     */
    private String totalCredit;
    private java.util.List<TYearAndScores> yearAndScores;
    private String avgResult;

    /**
     * Decodes via read; a TException is turned into an IOException with only its message.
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

    public String getAvgResult() {
        return this.avgResult;
    }

    public String getComment() {
        return this.comment;
    }

    public String getTotalCredit() {
        return this.totalCredit;
    }

    public java.util.List<TYearAndScores> getYearAndScores() {
        return this.yearAndScores;
    }

    /**
     * Fields absent from the input keep their prior values, because read never resets them; a
     * later copy of the same field id overwrites an earlier one.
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
                        this.comment = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == ((byte) 11)) {
                        this.totalCredit = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == ((byte) 15)) {
                        ListMeta listMeta = iprot.readListBegin();

                        // Each element reads its whole year and score list before the next element
                        // starts. For example, 2 years with 3 scores each consume 2 nested structs
                        // holding 6 TScore structs, in stream order.
                        this.yearAndScores = new java.util.ArrayList<TYearAndScores>(listMeta.size);
                        for (int i = 0; i < listMeta.size; ++i) {
                            TYearAndScores item;

                            item = new TYearAndScores();
                            item.read(iprot);

                            this.yearAndScores.add(item);
                        }

                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    // A string field at id 4 lands in avgResult; any other type code under id 4 is
                    // skipped and leaves it unchanged.
                    if (field.type == ((byte) 11)) {
                        this.avgResult = iprot.readString();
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

    public void setAvgResult(String avgResult) {
        this.avgResult = avgResult;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTotalCredit(String totalCredit) {
        this.totalCredit = totalCredit;
    }

    public void setYearAndScores(java.util.List<TYearAndScores> yearAndScores) {
        this.yearAndScores = yearAndScores;
    }

    /**
     * Enforces nothing, so a TScores with all four fields null writes only a stop marker and reads
     * back with every field null.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Writes comment, totalCredit, the list, then avgResult, following ids 1 to 4. An empty list
     * still writes field 3 with a zero count, while a null list writes nothing for it.
     */
    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        validate();

        if (this.comment != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.comment);
            oprot.writeFieldEnd();
        }

        if (this.totalCredit != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.totalCredit);
            oprot.writeFieldEnd();
        }

        if (this.yearAndScores != null) {
            oprot.writeFieldBegin(_META[2]);
            // Type code 12 marks each element as a struct, matching read's use of
            // TYearAndScores.read for every entry.
            ListMeta listMeta = new ListMeta(((byte) 12), this.yearAndScores.size());

            oprot.writeListBegin(listMeta);
            for (TYearAndScores item: this.yearAndScores) {
                item.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.avgResult != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.avgResult);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }
}
