/*
 * Carries the criteria of a course search (keyword or course number plus year, term, day, lesson
 * and paging) and encodes them as Thrift fields. read walks field headers until the stop marker
 * and fills only fields whose id and wire type both match. write emits the non-null fields in id
 * order using _META. Both methods are also the Java serialization path, through a BinaryProtocol
 * over the object stream, and validate runs at the end of read and at the start of write.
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
 * Course search of queryCourseTime/queryCourseName: keyword or course number, in a year and term,
 * optionally on one day (week) and lesson; paged by limit and offset.
 */
public class TCourseQuery implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Indexed by write: entry 0 is keyword through entry 7 offset, so reordering these rows
     * changes which id and type each value is written under.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 11, (short) 1), // keyword
            new TField((byte) 11, (short) 2), // courseNo
            new TField((byte) 8, (short) 3), // year
            new TField((byte) 8, (short) 4), // term
            new TField((byte) 8, (short) 5), // week
            new TField((byte) 8, (short) 6), // lesson
            new TField((byte) 10, (short) 7), // limit
            new TField((byte) 10, (short) 8)  // offset
    };

    /**
     * Every criterion is nullable; a null one is left off the wire entirely, so the reader sees it
     * as absent rather than as zero or an empty string.
     */
    private String keyword;
    private String courseNo;
    private Integer year;
    private Integer term;
    /**
     * week is a plain Integer, not a TWeek, and nothing here checks that it lies in 1 to 7.
     */
    private Integer week;
    private Integer lesson;
    private Long limit;
    private Long offset;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization reads the Thrift binary form; a TException is rethrown as an
            // IOException with only its message.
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

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCourseNo() {
        return this.courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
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

    public Integer getWeek() {
        return this.week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public Integer getLesson() {
        return this.lesson;
    }

    public void setLesson(Integer lesson) {
        this.lesson = lesson;
    }

    public Long getLimit() {
        return this.limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public Long getOffset() {
        return this.offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 marks the end of the struct.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // Strings arrive as type 11; anything else under ids 1 or 2 is skipped and the
                    // field stays as it was.
                    if (field.type == 11) {
                        this.keyword = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.courseNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        this.year = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.term = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.week = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.lesson = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    // limit and offset must arrive as i64 (type 10). An i32 under these ids is
                    // skipped, not widened, so the field stays unset.
                    if (field.type == 10) {
                        this.limit = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 10) {
                        this.offset = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are consumed and discarded so later fields still parse.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate runs only after the whole struct is read, so a check placed there sees every
        // field that arrived.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // Example: a query with only keyword and limit set writes field 1 (string) and field 7
        // (i64), then the stop marker; the other six ids never appear.
        if (this.keyword != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.keyword);
            oprot.writeFieldEnd();
        }
        if (this.courseNo != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.courseNo);
            oprot.writeFieldEnd();
        }
        if (this.year != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI32(this.year);
            oprot.writeFieldEnd();
        }
        if (this.term != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(this.term);
            oprot.writeFieldEnd();
        }
        if (this.week != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI32(this.week);
            oprot.writeFieldEnd();
        }
        if (this.lesson != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI32(this.lesson);
            oprot.writeFieldEnd();
        }
        if (this.limit != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(this.limit);
            oprot.writeFieldEnd();
        }
        if (this.offset != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI64(this.offset);
            oprot.writeFieldEnd();
        }
        // The stop field is required, because read on the other side loops until it sees type 0.
        oprot.writeFieldStop();
    }

}
