/*
 * Holds one timetable entry and moves it over a Thrift protocol. read fills nullable fields from
 * whatever field ids arrive, write emits each non-null field under its header in _META, and
 * readObject and writeObject send Java serialization through the same binary encoding. The switch
 * in read, the sequence in write and _META must agree on each field's id and type code, and a
 * field's _META index is its wire id minus one. Null marks an unset field, which is how write
 * tells it apart from zero or an empty string.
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
 * One course of the timetable: day (week) and lessons bt..et, the weeks it runs in as a flag
 * string (weeks, char i = week i+1), sysFlag 0 = timetable course, 1 = added by the user.
 */
public class TCourse implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * One header per field in wire-id order, each pairing a Thrift type code (8 for i32, 10 for
     * i64, 11 for string) with the id. write reaches them by fixed index, so inserting an entry
     * anywhere but the end shifts every later index. Being public, static and non-final, the array
     * is shared by every instance, and changing it changes what all of them write.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), // id
            new TField((byte) 11, (short) 2), // courseName
            new TField((byte) 11, (short) 3), // courseEName
            new TField((byte) 11, (short) 4), // teacher
            new TField((byte) 11, (short) 5), // weeks
            new TField((byte) 8, (short) 6), // week
            new TField((byte) 11, (short) 7), // classroom
            new TField((byte) 8, (short) 8), // bt
            new TField((byte) 8, (short) 9), // et
            new TField((byte) 11, (short) 10), // buildingName
            new TField((byte) 11, (short) 11), // campusName
            new TField((byte) 11, (short) 12), // kbid
            new TField((byte) 8, (short) 13), // year
            new TField((byte) 8, (short) 14), // term
            new TField((byte) 11, (short) 15), // eduNo
            new TField((byte) 11, (short) 16), // courseTime
            new TField((byte) 8, (short) 17), // sysFlag
            new TField((byte) 11, (short) 18), // classNo
            new TField((byte) 11, (short) 19), // courseNo
            new TField((byte) 10, (short) 20), // updateAt
            new TField((byte) 11, (short) 21)  // weeksName
    };

    /**
     * Every field is boxed so that null can mean absent. read never resets them, so reading into
     * an instance that already holds values keeps the old value of each id the input does not
     * carry.
     */
    private Long id;
    private String courseName;
    private String courseEName;
    private String teacher;
    private String weeks;
    /**
     * week holds field 6 in enum form. read stores whatever TWeek.findByValue returns for the i32,
     * null included, and write drops the field while week is null.
     */
    private TWeek week;
    private String classroom;
    /**
     * bt and et are stored as given; nothing here enforces that bt is at most et, so code using
     * them must not assume it.
     */
    private Integer bt;
    private Integer et;
    private String buildingName;
    private String campusName;
    private String kbid;
    private Integer year;
    private Integer term;
    private String eduNo;
    private String courseTime;
    /**
     * sysFlag takes any i32 from the wire or a setter, not only the 0 and 1 named in the class
     * comment.
     */
    private Integer sysFlag;
    private String classNo;
    private String courseNo;
    private Long updateAt;
    private String weeksName;

    /**
     * Reads the fields back from the Thrift binary encoding that writeObject put in the stream;
     * defaultReadObject is not called, so no default Java field data is expected.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            // Only the TException's message is kept; the IOException has no cause attached.
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Writes through write, so the stream holds only the non-null fields followed by a
            // stop marker.
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * The accessors store and return references without copying or checking, so setting a field to
     * null removes it from the next write.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseEName() {
        return this.courseEName;
    }

    public void setCourseEName(String courseEName) {
        this.courseEName = courseEName;
    }

    public String getTeacher() {
        return this.teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getWeeks() {
        return this.weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public TWeek getWeek() {
        return this.week;
    }

    public void setWeek(TWeek week) {
        this.week = week;
    }

    public String getClassroom() {
        return this.classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public Integer getBt() {
        return this.bt;
    }

    public void setBt(Integer bt) {
        this.bt = bt;
    }

    public Integer getEt() {
        return this.et;
    }

    public void setEt(Integer et) {
        this.et = et;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCampusName() {
        return this.campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getKbid() {
        return this.kbid;
    }

    public void setKbid(String kbid) {
        this.kbid = kbid;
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

    public String getEduNo() {
        return this.eduNo;
    }

    public void setEduNo(String eduNo) {
        this.eduNo = eduNo;
    }

    public String getCourseTime() {
        return this.courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public Integer getSysFlag() {
        return this.sysFlag;
    }

    public void setSysFlag(Integer sysFlag) {
        this.sysFlag = sysFlag;
    }

    public String getClassNo() {
        return this.classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public String getCourseNo() {
        return this.courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public Long getUpdateAt() {
        return this.updateAt;
    }

    public void setUpdateAt(Long updateAt) {
        this.updateAt = updateAt;
    }

    public String getWeeksName() {
        return this.weeksName;
    }

    public void setWeeksName(String weeksName) {
        this.weeksName = weeksName;
    }

    /**
     * Loops over field headers until the stop marker. A known id is read only when its type code
     * matches the one in _META; a mismatched type or an unknown id goes to ProtocolUtil.skip so
     * the next header is read from the right place. Ids may arrive in any order, and a repeated id
     * overwrites the earlier value. For example, header (11, 5) sets weeks, while (8, 5) skips the
     * value and leaves weeks as it was.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker, the last thing write emits.
            if (field.type == 0) {
                break;
            }
            // Dispatch is on the id alone; the type check inside each case decides between reading
            // and skipping.
            switch (field.id) {
                case 1:
                    // Type 10 is i64; id and updateAt (field 20) are the only i64 fields.
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    // Type 11 is string, shared by most fields; readString is called only after
                    // the type check, so a field of another type is never read as text.
                    if (field.type == 11) {
                        this.courseName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.courseEName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.teacher = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.weeks = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    // Type 8 is i32: week, bt, et, year, term and sysFlag all travel this way.
                    if (field.type == 8) {
                        this.week = TWeek.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.classroom = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 8) {
                        this.bt = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 8) {
                        this.et = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11) {
                        this.buildingName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 11) {
                        this.campusName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 11) {
                        this.kbid = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 8) {
                        this.year = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 8) {
                        this.term = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 11) {
                        this.eduNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 11) {
                        this.courseTime = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 17:
                    if (field.type == 8) {
                        this.sysFlag = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 18:
                    if (field.type == 11) {
                        this.classNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 19:
                    if (field.type == 11) {
                        this.courseNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 10) {
                        this.updateAt = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 21:
                    if (field.type == 11) {
                        this.weeksName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids outside 1 to 21 are skipped, so input carrying extra fields still parses and
                // leaves the known ones intact.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every field, matched or skipped, so each readFieldBegin has its
            // readFieldEnd.
            iprot.readFieldEnd();
        }
        // validate has an empty body, so input that is only a stop marker is accepted and leaves
        // every field as it was.
        validate();
    }

    public void validate() throws TException {
    }

    /**
     * Emits non-null fields in ascending id order and then the stop marker, so a TCourse with
     * nothing set is written as the stop marker alone; validate runs before anything is written.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        // Each block writes the header, the value and the field end together; leaving out
        // writeFieldEnd, or writing the value under another index, would make the bytes disagree
        // with what read expects.
        if (this.id != null) {
            // _META[0] is id 1. Each index is the wire id minus one, so _META[4] is (11, 5) for
            // weeks and _META[20] is (11, 21) for weeksName.
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.courseName != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.courseName);
            oprot.writeFieldEnd();
        }
        if (this.courseEName != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.courseEName);
            oprot.writeFieldEnd();
        }
        if (this.teacher != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.teacher);
            oprot.writeFieldEnd();
        }
        if (this.weeks != null) {
            oprot.writeFieldBegin(_META[4]);
            // weeks is sent exactly as stored; its per-week flag layout is neither built nor
            // checked here.
            oprot.writeString(this.weeks);
            oprot.writeFieldEnd();
        }
        if (this.week != null) {
            oprot.writeFieldBegin(_META[5]);
            // week is written as the i32 from getValue, the counterpart of the findByValue lookup
            // in read.
            oprot.writeI32(this.week.getValue());
            oprot.writeFieldEnd();
        }
        if (this.classroom != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(this.classroom);
            oprot.writeFieldEnd();
        }
        if (this.bt != null) {
            oprot.writeFieldBegin(_META[7]);
            // The null check above guards the unboxing of bt; a null Integer here would throw
            // NullPointerException.
            oprot.writeI32(this.bt);
            oprot.writeFieldEnd();
        }
        if (this.et != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeI32(this.et);
            oprot.writeFieldEnd();
        }
        if (this.buildingName != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeString(this.buildingName);
            oprot.writeFieldEnd();
        }
        if (this.campusName != null) {
            oprot.writeFieldBegin(_META[10]);
            oprot.writeString(this.campusName);
            oprot.writeFieldEnd();
        }
        if (this.kbid != null) {
            oprot.writeFieldBegin(_META[11]);
            oprot.writeString(this.kbid);
            oprot.writeFieldEnd();
        }
        if (this.year != null) {
            oprot.writeFieldBegin(_META[12]);
            oprot.writeI32(this.year);
            oprot.writeFieldEnd();
        }
        if (this.term != null) {
            oprot.writeFieldBegin(_META[13]);
            oprot.writeI32(this.term);
            oprot.writeFieldEnd();
        }
        if (this.eduNo != null) {
            oprot.writeFieldBegin(_META[14]);
            oprot.writeString(this.eduNo);
            oprot.writeFieldEnd();
        }
        if (this.courseTime != null) {
            oprot.writeFieldBegin(_META[15]);
            oprot.writeString(this.courseTime);
            oprot.writeFieldEnd();
        }
        if (this.sysFlag != null) {
            oprot.writeFieldBegin(_META[16]);
            oprot.writeI32(this.sysFlag);
            oprot.writeFieldEnd();
        }
        if (this.classNo != null) {
            oprot.writeFieldBegin(_META[17]);
            oprot.writeString(this.classNo);
            oprot.writeFieldEnd();
        }
        if (this.courseNo != null) {
            oprot.writeFieldBegin(_META[18]);
            oprot.writeString(this.courseNo);
            oprot.writeFieldEnd();
        }
        if (this.updateAt != null) {
            oprot.writeFieldBegin(_META[19]);
            oprot.writeI64(this.updateAt);
            oprot.writeFieldEnd();
        }
        if (this.weeksName != null) {
            oprot.writeFieldBegin(_META[20]);
            oprot.writeString(this.weeksName);
            oprot.writeFieldEnd();
        }
        // The stop marker closes the struct and is what ends the loop in read.
        oprot.writeFieldStop();
    }

}
