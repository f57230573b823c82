/*
 * Describes one group (id, parent id, name, description, type and status) and encodes it as tagged
 * fields through a TProtocol. read matches each field on wire type and then id, fills the member
 * and stops at the stop marker. write sends each non-null member in id order from 1 to 6 using the
 * headers in _META. TGroupPage reads and writes lists of these records by calling the same two
 * methods, and Java serialization also goes through them via readObject and writeObject.
 */
package com.belnevia.scc.api.internal.identity;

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
 * 群组
 * 
 */
public class TGroup implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Headers for ids 1 to 6 as write uses them: id and pid as 64-bit integers (10), name and
     * description as strings (11), and type and status as 32-bit integers (8).
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 10, (short) 1), new TField((byte) 10, (short) 2),
            new TField((byte) 11, (short) 3), new TField((byte) 11, (short) 4),
            new TField((byte) 8, (short) 5), new TField((byte) 8, (short) 6) };
    private String description;
    /**
     * id and pid start at 0, so a new group always writes fields 1 and 2. name, description, type
     * and status start null and are left out until set.
     */
    private Long id = 0L;
    private String name;
    private Long pid = 0L;
    private TStatus status;
    private TGroupType type;

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            // Deserialization reuses read on a binary protocol; a TException becomes an
            // IOException holding only the message.
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        try {
            // Serialized body is the output of write over a binary protocol.
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 群组说明
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * 群组id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 群组名称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 上级群组id，没有就是0
     */
    public Long getPid() {
        return this.pid;
    }

    public TStatus getStatus() {
        return this.status;
    }

    public TGroupType getType() {
        return this.type;
    }

    public void read(TProtocol tprotocol) throws TException {
        // A field missing from the input leaves its member unchanged, which matters when read is
        // called on an object that already holds data.
        while (true) {
            TField tfield = tprotocol.readFieldBegin();
            switch (tfield.type) {
                // At the stop marker, validate runs (with an empty body here) and read returns.
                // Inside a TGroupPage list, the next bytes therefore belong to the following
                // element.
                case 0:
                    validate();
                    return;
                case 8:
                    // Two members share the 32-bit type code, so the id decides: 5 goes to
                    // TGroupType and 6 to TStatus. An int that findByValue does not know leaves
                    // the member null, and write then omits it.
                    if (tfield.id == 5) {
                        type = TGroupType.findByValue(tprotocol.readI32());
                    } else if (tfield.id == 6) {
                        status = TStatus.findByValue(tprotocol.readI32());
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 10:
                    if (tfield.id == 1) {
                        id = tprotocol.readI64();
                    } else if (tfield.id == 2) {
                        pid = tprotocol.readI64();
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 11:
                    if (tfield.id == 3) {
                        name = tprotocol.readString();
                    } else if (tfield.id == 4) {
                        description = tprotocol.readString();
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                default:
                    // Any type code without a branch, such as a map or a list, is skipped as a
                    // whole so the next header is read at the right place.
                    ProtocolUtil.skip(tprotocol, tfield.type);
            }
            tprotocol.readFieldEnd();
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    public void setType(TGroupType type) {
        this.type = type;
    }

    public void validate() throws TException {
    }

    /**
     * Emits fields in ascending id order, each only when non-null, and closes with a stop marker
     * that ends the reader's loop.
     */
    public void write(TProtocol tprotocol) throws TException {
        validate();
        if (id != null) {
            tprotocol.writeFieldBegin(_META[0]);
            tprotocol.writeI64(id);
            tprotocol.writeFieldEnd();
        }
        if (pid != null) {
            tprotocol.writeFieldBegin(_META[1]);
            tprotocol.writeI64(pid);
            tprotocol.writeFieldEnd();
        }
        if (name != null) {
            tprotocol.writeFieldBegin(_META[2]);
            tprotocol.writeString(name);
            tprotocol.writeFieldEnd();
        }
        if (description != null) {
            tprotocol.writeFieldBegin(_META[3]);
            tprotocol.writeString(description);
            tprotocol.writeFieldEnd();
        }
        if (type != null) {
            tprotocol.writeFieldBegin(_META[4]);
            // Enums go out as their getValue ints, matching the findByValue lookup in read.
            tprotocol.writeI32(type.getValue());
            tprotocol.writeFieldEnd();
        }
        if (status != null) {
            tprotocol.writeFieldBegin(_META[5]);
            tprotocol.writeI32(status.getValue());
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldStop();
    }
}
