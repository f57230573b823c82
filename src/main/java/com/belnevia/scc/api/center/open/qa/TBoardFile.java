/*
 * Thrift struct for an attached file: an i64 fileId as field 1 and a TBoardFileType sent as an i32
 * as field 2. read fills the fields from a protocol until the stop marker. write emits only
 * non-null fields and then a stop. Java serialization goes through the same binary form via
 * readObject and writeObject.
 */
package com.belnevia.scc.api.center.open.qa;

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
 * File attached to a post or reply (TPost.files, TReply.files).
 */
public class TBoardFile implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Type byte and field id for each field, used by write in this order: _META[0] for fileId and
     * _META[1] for type.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), // fileId
            new TField((byte) 8, (short) 2)  // type
    };

    private Long fileId;
    private TBoardFileType type;

    /**
     * Only the TException's message survives in the IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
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

    public Long getFileId() {
        return this.fileId;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public TBoardFileType getType() {
        return this.type;
    }

    public void setType(TBoardFileType type) {
        this.type = type;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that writeFieldStop emits; it ends the struct.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A known id with an unexpected type is skipped rather than read, so the field
                    // keeps its earlier value.
                    if (field.type == 10) {
                        this.fileId = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        // Any number other than 0 maps to null, so that file's type is dropped and
                        // is not written back later.
                        this.type = TBoardFileType.findByValue(iprot.readI32());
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

    /**
     * Has no checks, so read and write accept any mix of null fields.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        // A null field is left out entirely, so a reader sees it as absent and keeps null.
        if (this.fileId != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.fileId);
            oprot.writeFieldEnd();
        }
        if (this.type != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(this.type.getValue());
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
