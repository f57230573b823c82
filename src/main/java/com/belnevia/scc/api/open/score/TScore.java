/*
 * Carries one score record: year and term as 16-bit numbers plus seven string fields, with field
 * ids 1 to 9 in declaration order. write emits each non-null field in id order and then a stop
 * marker. read accepts fields in any order, keyed by id, and skips ids or types it does not
 * expect. The Java serialization hooks route through the same encoding with a binary protocol, and
 * _META supplies the headers write uses.
 */
package com.belnevia.scc.api.open.score;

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

public class TScore implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * These are Short rather than short so that an absent value can be null and left out of the
     * encoding.
     */
    private Short year;
    private Short term;
    private String idsNo;
    private String uname;
    private String course;
    /**
     * result and credit are strings on the wire, so no numeric parsing happens in this class.
     */
    private String result;
    private String credit;
    private String courseType;
    private String domain;

    public Short getYear() {
        return year;
    }

    public void setYear(Short year) {
        this.year = year;
    }

    public Short getTerm() {
        return term;
    }

    public void setTerm(Short term) {
        this.term = term;
    }

    public String getIdsNo() {
        return idsNo;
    }

    public void setIdsNo(String idsNo) {
        this.idsNo = idsNo;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // validate runs before anything is written, so a check that throws would leave the stream
        // untouched by this record.
        validate();
        if (year != null) {
            oprot.writeFieldBegin(_META[0]);
            // year is unboxed here, and the null check above prevents a NullPointerException.
            oprot.writeI16(year);
            oprot.writeFieldEnd();
        }
        if (term != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI16(term);
            oprot.writeFieldEnd();
        }
        if (idsNo != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(idsNo);
            oprot.writeFieldEnd();
        }
        if (uname != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(uname);
            oprot.writeFieldEnd();
        }
        if (course != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(course);
            oprot.writeFieldEnd();
        }
        if (result != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(result);
            oprot.writeFieldEnd();
        }
        if (credit != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(credit);
            oprot.writeFieldEnd();
        }
        if (courseType != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeString(courseType);
            oprot.writeFieldEnd();
        }
        if (domain != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeString(domain);
            oprot.writeFieldEnd();
        }
        // The stop field ends this struct, so a reader decoding a list knows where this record
        // ends and the next element begins.
        oprot.writeFieldStop();
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        // Fields are matched by id, not by position, and only the fields that arrive are assigned.
        // Reading into a reused TScore therefore keeps earlier values for fields the new data
        // lacks: if field 6 is missing, result keeps whatever it held before.
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // Field 1 must arrive as an i16. Any other type under that id is skipped, and
                    // year stays as it was.
                    if (schemeField.type == 6) {
                        this.year = iprot.readI16();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 6) {
                        this.term = iprot.readI16();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 11) {
                        this.idsNo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 11) {
                        this.uname = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        this.course = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 11) {
                        this.result = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 11) {
                        this.credit = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8:
                    if (schemeField.type == 11) {
                        this.courseType = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9:
                    if (schemeField.type == 11) {
                        this.domain = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Ids outside 1 to 9, such as 10, are skipped whole, including any nested content.
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization calls this method. It writes the fields in the protocol encoding, and a
     * TException becomes an IOException that keeps only its message.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Rebuilds the fields from the same binary encoding that writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * _META[i] is the header for the field with id i+1. write indexes it by position, so the array
     * order must match both the field ids and the cases in read.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 6, (short) 0x1),
            new TField((byte) 6, (short) 0x2),
            new TField((byte) 11, (short) 0x3),
            new TField((byte) 11, (short) 0x4),
            new TField((byte) 11, (short) 0x5),
            new TField((byte) 11, (short) 0x6),
            new TField((byte) 11, (short) 0x7),
            new TField((byte) 11, (short) 0x8),
            new TField((byte) 11, (short) 0x9),
    };

}
