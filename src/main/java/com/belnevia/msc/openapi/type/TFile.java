/*
 * Holds the description of one file (id, type, name, links, size, duration, time stamp, status and
 * pixel size) and converts it to and from the Thrift field-by-field encoding. read and write share
 * one layout: field ids 1 to 11, each with a fixed type code. _META supplies the headers that
 * write emits. read checks the same codes in its own switch. Java serialization goes through
 * readObject and writeObject, which wrap the object stream in a BinaryProtocol and call read or
 * write. An ObjectOutputStream therefore carries the same bytes as a direct Thrift write.
 */
package com.belnevia.msc.openapi.type;

import com.belnevia.scc.api.type.TStatus;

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

/**
 * <pre>
 *
 * 文件
 * </pre>
 */
public class TFile implements TBase {

    /**
     * Keeps the Java serialization class check stable; the stream content itself comes from
     * writeObject, not from default field serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Entry i is the header for field id i+1, so write uses _META[id-1]. read does not consult
     * this table and repeats the type codes in its switch, so a change to one field's type must be
     * made in both places.
     */
    public static TField[] _META = new TField[] {
            new TField((byte)10, 1), // TFile.id
            new TField((byte)8, 2), // TFile.type
            new TField((byte)11, 3), // TFile.name
            new TField((byte)11, 4), // TFile.url
            new TField((byte)11, 5), // TFile.thumbUrl
            new TField((byte)10, 6), // TFile.size
            new TField((byte)10, 7), // TFile.duration
            new TField((byte)10, 8), // TFile.ts
            new TField((byte)8, 9), // TFile.status
            new TField((byte)8, 10), // TFile.width
            new TField((byte)8, 11), // TFile.height
            };


    private Long id;

    private TFileType type;

    private String name;

    private String url;

    private String thumbUrl;

    private Long size;

    private Long duration;

    private Long ts;

    /**
     * Because status starts as ENABLED, a freshly built object writes field 9 even when no setter
     * was called. A read that lacks field 9 leaves ENABLED in place.
     */
    private TStatus status = TStatus.ENABLED;

    private Integer width;

    private Integer height;


    /**
     * Java serialization calls this hook in place of restoring fields itself. Only the TException
     * message carries over into the IOException.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Mirror of readObject: the object stream receives the binary Thrift encoding that write
     * produces.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public Long getDuration() {
        return this.duration;
    }

    public Integer getHeight() {
        return this.height;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Long getSize() {
        return this.size;
    }

    public TStatus getStatus() {
        return this.status;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public Long getTs() {
        return this.ts;
    }

    public TFileType getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getWidth() {
        return this.width;
    }

    /**
     * Fields are assigned one at a time as they arrive, and absent fields keep whatever value the
     * object already had. Reading into a reused object therefore mixes old and new values, and
     * when an id appears twice, the later value wins.
     */
    public void read(TProtocol iprot) throws TException {
        // field type codes: 0 = stop, 8 = i32, 10 = i64, 11 = string
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type code 0 marks the end of the struct, so the loop leaves before readFieldEnd.
            if (field.type == 0) {
                break;
            }
            // A known id is decoded only when its type code matches the layout. On a mismatch the
            // value is handed to ProtocolUtil.skip so the next header is read from the right
            // place. For example, id 6 arriving with type 8 is skipped, and size keeps its earlier
            // value.
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        // Whatever TFileType.findByValue returns for the number is stored. If that
                        // is null, write later omits field 2.
                        this.type = TFileType.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.url = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.thumbUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 10) {
                        this.size = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 10) {
                        this.duration = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 10) {
                        this.ts = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 8) {
                        this.status = TStatus.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 8) {
                        this.width = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 8) {
                        this.height = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids outside 1 to 11 are skipped rather than rejected, so data carrying extra
                // fields still decodes.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        // Runs only after the whole struct has been consumed. validate has no checks, so it never
        // makes read fail.
        validate();
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public void setType(TFileType type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void validate() throws TException {
    }

    /**
     * Emits each non-null field in id order, then the stop marker. Worked case: an object with
     * only id set to 5 writes field 1 as i64 5, field 9 as the i32 value of ENABLED (since status
     * is preset), and then the stop.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.type != null) {
            oprot.writeFieldBegin(_META[1]);
            // Enums travel as their getValue number, and read maps that number back through
            // findByValue.
            oprot.writeI32(this.type.getValue());
            oprot.writeFieldEnd();
        }
        if (this.name != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.url != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (this.thumbUrl != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.thumbUrl);
            oprot.writeFieldEnd();
        }
        if (this.size != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI64(this.size);
            oprot.writeFieldEnd();
        }
        if (this.duration != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(this.duration);
            oprot.writeFieldEnd();
        }
        if (this.ts != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI64(this.ts);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.width != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeI32(this.width);
            oprot.writeFieldEnd();
        }
        if (this.height != null) {
            oprot.writeFieldBegin(_META[10]);
            oprot.writeI32(this.height);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends read's loop. Without it, a reader would run on into
        // whatever data follows.
        oprot.writeFieldStop();
    }

}
