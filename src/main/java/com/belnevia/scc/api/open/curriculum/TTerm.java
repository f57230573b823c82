/*
 * Describes one school term and encodes it in Thrift field form: its year and number, start and
 * end dates, week-day type, lessons per day and number of weeks. read takes field headers until
 * the stop marker and sets a field only when both id and wire type match. write sends the non-null
 * fields in id order through the _META descriptors. Java serialization reuses the same pair of
 * methods over a BinaryProtocol.
 */
package com.belnevia.scc.api.open.curriculum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * School term of the curriculum: year and term number, first and last day (ms), week-day type (0 =
 * weeks start on Sunday), number of lessons a day and of weeks.
 */
public class TTerm implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * weekDayType is listed as i64 (10), like the two dates, not as i32 (8). read checks the same
     * code, so both ends must agree or the value is skipped.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 8, (short) 1), // year
            new TField((byte) 8, (short) 2), // term
            new TField((byte) 10, (short) 3), // startDate
            new TField((byte) 10, (short) 4), // endDate
            new TField((byte) 10, (short) 5), // weekDayType
            new TField((byte) 8, (short) 6), // maxLesson
            new TField((byte) 8, (short) 7)  // numOfWeek
    };

    private Integer year;
    private Integer term;
    /**
     * Nothing in this class relates startDate, endDate and numOfWeek; whatever consistency they
     * need comes from whoever fills them.
     */
    private Long startDate;
    private Long endDate;
    private Long weekDayType;
    /**
     * maxLesson and numOfWeek are i32 counts, unlike the i64 weekDayType above them.
     */
    private Integer maxLesson;
    private Integer numOfWeek;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Object streams carry the Thrift binary form, and a TException is rethrown as an
            // IOException holding just its message.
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

    public Integer getYear() {
        return this.year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getTerm() {
        return this.term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public Long getStartDate() {
        return this.startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Long getWeekDayType() {
        return this.weekDayType;
    }

    public void setWeekDayType(Long weekDayType) {
        this.weekDayType = weekDayType;
    }

    public Integer getMaxLesson() {
        return this.maxLesson;
    }

    public void setMaxLesson(Integer maxLesson) {
        this.maxLesson = maxLesson;
    }

    public Integer getNumOfWeek() {
        return this.numOfWeek;
    }

    public void setNumOfWeek(Integer numOfWeek) {
        this.numOfWeek = numOfWeek;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the loop.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // An id with the wrong wire type is skipped, so the field keeps its previous
                    // value, which is null on a new instance.
                    if (field.type == 8) {
                        this.year = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.term = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.startDate = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 10) {
                        this.endDate = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    // Only an i64 is accepted for weekDayType; an i32 sent under id 5 is dropped.
                    if (field.type == 10) {
                        this.weekDayType = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.maxLesson = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 8) {
                        this.numOfWeek = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids outside 1 to 7 are skipped whole so the next header can be read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate runs after the last field, so it can see the complete term.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // Example: a term with only year and term set writes ids 1 and 2 as i32, then the stop
        // field; the dates and counts are left off.
        if (this.year != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(this.year);
            oprot.writeFieldEnd();
        }
        if (this.term != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(this.term);
            oprot.writeFieldEnd();
        }
        if (this.startDate != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.startDate);
            oprot.writeFieldEnd();
        }
        if (this.endDate != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI64(this.endDate);
            oprot.writeFieldEnd();
        }
        if (this.weekDayType != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI64(this.weekDayType);
            oprot.writeFieldEnd();
        }
        if (this.maxLesson != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI32(this.maxLesson);
            oprot.writeFieldEnd();
        }
        if (this.numOfWeek != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI32(this.numOfWeek);
            oprot.writeFieldEnd();
        }
        // Without this stop field the reader would run on into whatever bytes follow.
        oprot.writeFieldStop();
    }

}
