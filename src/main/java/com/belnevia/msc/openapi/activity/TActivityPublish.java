/*
 * Carries one published activity's data and converts it to and from a Thrift protocol: an id,
 * several strings, a TFile photo, a TActivityDepart department, three 32-bit counters and three
 * flags. The fields map to ids 1 through 15 in declaration order. read() dispatches on the id and
 * checks the wire type before reading, and write() walks the same order, emitting only non-null
 * fields. The nested photo and department serialize themselves inside this struct's field framing.
 * Java serialization reuses read()/write() over a binary protocol, and the page classes in this
 * package embed this type as a single struct field or as list elements.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.type.TFile;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * Every field is a boxed or reference type and starts out null. Null means "not sent": write()
 * omits such fields, and read() leaves a field null when it is absent from the stream.
 */
public class TActivityPublish implements TBase {

    private static final long serialVersionUID = 1L;
    /**
     * Entry i describes id i+1. For example, _META[9] is id 10 with type 2, which write() pairs
     * with writeBool for isExpired. write() selects entries by index, so this order must stay
     * aligned with the field ids used in read().
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, 1),
            new TField((byte) 11, 2),
            new TField((byte) 12, 3),
            new TField((byte) 11, 4),
            new TField((byte) 11, 5),
            new TField((byte) 11, 6),
            new TField((byte) 11, 7),
            new TField((byte) 11, 8),
            new TField((byte) 12, 9),
            new TField((byte) 2, 10),
            new TField((byte) 8, 11),
            new TField((byte) 8, 12),
            new TField((byte) 8, 13),
            new TField((byte) 2, 14),
            new TField((byte) 2, 15) };
    private Long id;
    private String categoryName;
    private TFile photo;
    private String title;
    private String content;
    /**
     * startTime and publishTime are carried as plain strings. No parsing or format check happens
     * here, so any text round-trips unchanged.
     */
    private String startTime;
    private String publishTime;
    private String holdPlace;
    private TActivityDepart department;
    /**
     * The Boolean wrapper keeps three states through a round trip: true, false, and null for a
     * flag that was not sent.
     */
    private Boolean isExpired;
    /**
     * The counters are 32-bit. read() fills them only through readI32 and write() sends them
     * through writeI32.
     */
    private Integer viewCnt;
    private Integer praiseCnt;
    private Integer commentCnt;
    private Boolean praiseStatus;
    private Boolean collectStatus;

    /**
     * Runs read() over a binary protocol wrapped around the Java serialization stream, so default
     * field-by-field Java serialization is not used. A TException is rethrown as an IOException
     * holding only its message.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * Mirrors readObject: the Java stream receives the same bytes write() would produce for any
     * Thrift binary client.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    
    public TActivityPublish() {

    }

    
    public String getCategoryName() {
        return categoryName;
    }

    
    public Integer getCommentCnt() {
        return commentCnt;
    }

    
    public String getContent() {
        return content;
    }

    
    public TActivityDepart getDepartment() {
        return department;
    }

    
    public String getHoldPlace() {
        return holdPlace;
    }

    
    public Long getId() {
        return id;
    }

    
    public TFile getPhoto() {
        return photo;
    }

    
    public Integer getPraiseCnt() {
        return praiseCnt;
    }

    
    public String getPublishTime() {
        return publishTime;
    }

    
    public String getStartTime() {
        return startTime;
    }

    
    public String getTitle() {
        return title;
    }

    
    public Integer getViewCnt() {
        return viewCnt;
    }

    
    /**
     * The Boolean getters return the wrapper itself, so a caller that unboxes must handle null
     * when the flag was never set or sent.
     */
    public Boolean isCollectStatus() {
        return collectStatus;
    }

    
    public Boolean isIsExpired() {
        return isExpired;
    }

    
    public Boolean isPraiseStatus() {
        return praiseStatus;
    }

    /**
     * Loops over field headers until one has type 0, then runs validate(). Each case reads a value
     * only when the wire type matches the one write() uses for that id; otherwise
     * ProtocolUtil.skip consumes the value, and the field keeps its current value.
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
                    this.id = _iprot.readI64();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2:
                if (_field.type == 11) {
                    this.categoryName = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 3:
                // A new TFile is built each time id 3 arrives, so a repeated field replaces the
                // photo instead of merging into the earlier one.
                if (_field.type == 12) {
                    this.photo = new TFile();
                    photo.read(_iprot);
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 4:
                if (_field.type == 11) {
                    this.title = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 5:
                if (_field.type == 11) {
                    this.content = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 6:
                if (_field.type == 11) {
                    this.startTime = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 7:
                if (_field.type == 11) {
                    this.publishTime = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 8:
                if (_field.type == 11) {
                    this.holdPlace = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 9:
                if (_field.type == 12) {
                    // As with photo, the department is replaced by a freshly read TActivityDepart
                    // rather than updated in place.
                    this.department = new TActivityDepart();
                    department.read(_iprot);
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 10:
                if (_field.type == 2) {
                    this.isExpired = _iprot.readBool();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 11:
                if (_field.type == 8) {
                    this.viewCnt = _iprot.readI32();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 12:
                if (_field.type == 8) {
                    this.praiseCnt = _iprot.readI32();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 13:
                if (_field.type == 8) {
                    this.commentCnt = _iprot.readI32();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 14:
                if (_field.type == 2) {
                    this.praiseStatus = _iprot.readBool();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 15:
                if (_field.type == 2) {
                    this.collectStatus = _iprot.readBool();
                } else {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            // Ids above 15 are consumed and ignored, so a stream carrying fields this class does
            // not define still reads without error.
            default:
                ProtocolUtil.skip(_iprot, _field.type);
                break;
            }
            // Every field, read or skipped, is closed with readFieldEnd before the next header is
            // read, which keeps the protocol positioned at the next field.
            _iprot.readFieldEnd();
        }
        validate();
    }

    
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    
    public void setCollectStatus(Boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    
    public void setCommentCnt(Integer commentCnt) {
        this.commentCnt = commentCnt;
    }

    
    public void setContent(String content) {
        this.content = content;
    }

    
    public void setDepartment(TActivityDepart department) {
        this.department = department;
    }

    
    public void setHoldPlace(String holdPlace) {
        this.holdPlace = holdPlace;
    }

    
    public void setId(Long id) {
        this.id = id;
    }

    
    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    
    public void setPhoto(TFile photo) {
        this.photo = photo;
    }

    
    public void setPraiseCnt(Integer praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    
    public void setPraiseStatus(Boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    
    public void setTitle(String title) {
        this.title = title;
    }

    
    public void setViewCnt(Integer viewCnt) {
        this.viewCnt = viewCnt;
    }

    public void validate() throws TException {
        // check for required fields
    }

    /**
     * Runs validate() first, then writes each non-null field in id order, 1 to 15, and finishes
     * with the stop marker that read() waits for.
     */
    @Override
    public void write(TProtocol _oprot) throws TException {
        validate();
        // The null check must come before unboxing: writeI64(this.id) on a null Long would throw
        // NullPointerException.
        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if (this.categoryName != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.categoryName);
            _oprot.writeFieldEnd();
        }
        if (this.photo != null) {
            _oprot.writeFieldBegin(_META[2]);
            photo.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (this.title != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.title);
            _oprot.writeFieldEnd();
        }
        if (this.content != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.content);
            _oprot.writeFieldEnd();
        }
        if (this.startTime != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeString(this.startTime);
            _oprot.writeFieldEnd();
        }
        if (this.publishTime != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeString(this.publishTime);
            _oprot.writeFieldEnd();
        }
        if (this.holdPlace != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeString(this.holdPlace);
            _oprot.writeFieldEnd();
        }
        if (this.department != null) {
            // The department writes its own fields and stop marker between this field's begin and
            // end, so nesting stays self-delimiting on the wire.
            _oprot.writeFieldBegin(_META[8]);
            department.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (this.isExpired != null) {
            _oprot.writeFieldBegin(_META[9]);
            _oprot.writeBool(this.isExpired);
            _oprot.writeFieldEnd();
        }
        if (this.viewCnt != null) {
            _oprot.writeFieldBegin(_META[10]);
            _oprot.writeI32(this.viewCnt);
            _oprot.writeFieldEnd();
        }
        if (this.praiseCnt != null) {
            _oprot.writeFieldBegin(_META[11]);
            _oprot.writeI32(this.praiseCnt);
            _oprot.writeFieldEnd();
        }
        if (this.commentCnt != null) {
            _oprot.writeFieldBegin(_META[12]);
            _oprot.writeI32(this.commentCnt);
            _oprot.writeFieldEnd();
        }
        if (this.praiseStatus != null) {
            _oprot.writeFieldBegin(_META[13]);
            _oprot.writeBool(this.praiseStatus);
            _oprot.writeFieldEnd();
        }
        if (this.collectStatus != null) {
            _oprot.writeFieldBegin(_META[14]);
            _oprot.writeBool(this.collectStatus);
            _oprot.writeFieldEnd();
        }
        // Without this stop marker, read() would never reach its type 0 break and would go on
        // reading past this struct.
        _oprot.writeFieldStop();
    }

}
