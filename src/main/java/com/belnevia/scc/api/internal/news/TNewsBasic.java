/*
 * Holds the summary fields of one news item and converts them to and from a Thrift field stream.
 * read loops over incoming fields, matches each by id and expected type code, and stores it in the
 * matching private field. write emits the non-null fields in ascending id order using the
 * descriptors in _META, then a stop field. Java serialization goes through the same pair:
 * readObject and writeObject wrap the object stream in a BinaryProtocol over a StreamTransport, so
 * the serialized form is the Thrift binary encoding. The nested subscribeSource is read and
 * written by its own read and write, inside this struct's field frame.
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

public class TNewsBasic implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Wire descriptors, one per field, indexed by id minus one: _META[0] carries id 1 (title) and
     * _META[8] carries id 9 (strTimePublish). The type code in each entry matches the one read
     * checks for that id, so changing one side without the other makes read skip the field.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 11, 1),
            new TField((byte) 12, 2),
            new TField((byte) 11, 3),
            new TField((byte) 10, 4),
            new TField((byte) 11, 5),
            new TField((byte) 11, 6),
            new TField((byte) 10, 7),
            new TField((byte) 10, 8),
            new TField((byte) 11, 9)
    };

    private String author;
    /**
     * The three Long fields start at 0, so write emits them as 0 unless a setter has stored null.
     * The String fields and subscribeSource start null and are left out until set.
     */
    private Long smallIcon = 0L;
    private String source;
    private String strTimePublish;
    private com.belnevia.scc.api.internal.news.TSubscribeSource subscribeSource;
    private String summary;
    private Long timeCreate = 0L;
    private Long timePublish = 0L;
    private String title;

    public TNewsBasic() {
    }

    /**
     * Java deserialization hook: the content comes from read on the binary protocol rather than
     * from default field restoration. A TException is rethrown as an IOException that carries only
     * its message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Java serialization hook that puts the binary Thrift encoding in the stream, the form
     * readObject expects.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getAuthor() {
        return this.author;
    }

    public Long getSmallIcon() {
        return this.smallIcon;
    }

    public String getSource() {
        return this.source;
    }

    public String getStrTimePublish() {
        return this.strTimePublish;
    }

    public com.belnevia.scc.api.internal.news.TSubscribeSource getSubscribeSource() {
        return this.subscribeSource;
    }

    public String getSummary() {
        return this.summary;
    }

    public Long getTimeCreate() {
        return this.timeCreate;
    }

    public Long getTimePublish() {
        return this.timePublish;
    }

    public String getTitle() {
        return this.title;
    }

    public void read(TProtocol iprot) throws TException {
        TField field;
        // Loops until the stop field. Each pass consumes one field header, then its value or a
        // skip, then its end marker.
        while (true) {
            field = iprot.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == (byte) 0) {
                // validate runs on the filled object before returning. Its body is empty, so a
                // stream with fields missing still reads without error, and those fields keep
                // their prior values.
                validate();
                return;
            }
            // Ids map to fields by number, not by declaration order: 1 title, 2 subscribeSource, 3
            // summary, 4 smallIcon, 5 source, 6 author, 7 timePublish, 8 timeCreate, 9
            // strTimePublish. An id whose type code differs from the expected one is skipped, and
            // its field keeps whatever value it had.
            switch (field.id) {
                case 1:
                    if (field.type == (byte) 11) {
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == (byte) 12) {
                        // A new TSubscribeSource is created for each occurrence. It reads its own
                        // fields up to its own stop marker, so the nested struct is fully consumed
                        // before readFieldEnd below.
                        this.subscribeSource = new TSubscribeSource();
                        this.subscribeSource.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == (byte) 11) {
                        this.summary = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == (byte) 10) {
                        this.smallIcon = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == (byte) 11) {
                        this.source = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == (byte) 11) {
                        this.author = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == (byte) 10) {
                        this.timePublish = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == (byte) 10) {
                        this.timeCreate = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == (byte) 11) {
                        this.strTimePublish = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids with no case are skipped by type, so a stream with extra field ids can still
                // be read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes the frame opened by readFieldBegin and is reached after both matched and
            // skipped fields.
            iprot.readFieldEnd();
        }
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSmallIcon(Long smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStrTimePublish(String strTimePublish) {
        this.strTimePublish = strTimePublish;
    }

    public void setSubscribeSource(com.belnevia.scc.api.internal.news.TSubscribeSource subscribeSource) {
        this.subscribeSource = subscribeSource;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTimePublish(Long timePublish) {
        this.timePublish = timePublish;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        // validate runs first, so a check placed there would stop the write before any field is
        // emitted.
        this.validate();
        // Each field is written only when non-null, in the id order of _META. A null String, or a
        // Long set to null, is absent from the output, and a reader keeps its own default for it.
        if (this.title != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.subscribeSource != null) {
            oprot.writeFieldBegin(_META[1]);
            this.subscribeSource.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.summary != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.summary);
            oprot.writeFieldEnd();
        }
        if (this.smallIcon != null) {
            oprot.writeFieldBegin(_META[3]);
            // smallIcon is auto-unboxed here, which the null check above guards.
            oprot.writeI64(this.smallIcon);
            oprot.writeFieldEnd();
        }
        if (this.source != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.source);
            oprot.writeFieldEnd();
        }
        if (this.author != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }
        if (this.timePublish != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(this.timePublish);
            oprot.writeFieldEnd();
        }
        if (this.timeCreate != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI64(this.timeCreate);
            oprot.writeFieldEnd();
        }
        if (this.strTimePublish != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeString(this.strTimePublish);
            oprot.writeFieldEnd();
        }
        // The stop marker is what read's type 0 test looks for to end the struct.
        oprot.writeFieldStop();
    }
}
