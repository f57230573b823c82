/*
 * Holds a course number, name, year and term and moves them over a Thrift protocol. read fills
 * fields by id until the stop marker, write emits each non-null field under its _META header, and
 * readObject and writeObject run Java serialization through the same binary encoding. The _META
 * index of each field is its wire id minus one.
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
 * A course number and name in a term (items of TCourseNamePage).
 */
public class TCourseName implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Headers in wire-id order: ids 1 and 2 are strings (type 11), and ids 3 and 4 are i32 (type
     * 8). write indexes this public, non-final array directly, so its order and contents decide
     * what every instance writes.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 11, (short) 1), // courseNo
            new TField((byte) 11, (short) 2), // courseName
            new TField((byte) 8, (short) 3), // year
            new TField((byte) 8, (short) 4)  // term
    };

    /**
     * Fields are boxed so null means absent. read does not reset them, so a reused instance keeps
     * old values for ids the input omits.
     */
    private String courseNo;
    private String courseName;
    private Integer year;
    private Integer term;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            // Only the message survives; the TException is not attached as the cause.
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

    public String getCourseNo() {
        return this.courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    /**
     * Ids may come in any order, and a repeated id overwrites the earlier value. A known id with
     * the wrong type, say (8, 1) for courseNo, is skipped, and courseNo keeps its value.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.courseNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.courseName = iprot.readString();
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
                // Ids other than 1 to 4 are skipped, so the struct still parses when extra fields
                // are present.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // validate has an empty body, so an input of only a stop marker is accepted.
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        // Fields go out in id order and null ones are left out; with all four null, the output is
        // the stop marker alone.
        validate();
        if (this.courseNo != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.courseNo);
            oprot.writeFieldEnd();
        }
        if (this.courseName != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.courseName);
            oprot.writeFieldEnd();
        }
        if (this.year != null) {
            oprot.writeFieldBegin(_META[2]);
            // The null check keeps the unboxing of year from throwing NullPointerException.
            oprot.writeI32(this.year);
            oprot.writeFieldEnd();
        }
        if (this.term != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(this.term);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
