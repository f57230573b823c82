/*
 * Wraps one page of groups with a total count and encodes both as tagged fields through a
 * TProtocol. Each element of the TGroup list is read and written by delegating to TGroup.read and
 * TGroup.write, so each element's own stop marker sits inside the list. Java serialization is
 * routed through the same methods.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TGroupPage implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Two headers: id 1 for the items list (15) and id 2 for total as a 64-bit integer (10).
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 15, (short) 1), new TField((byte) 10, (short) 2) };
    private List<TGroup> items;
    private Long total = 0L;

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            // Binary decoding of the serialized body; a TException becomes an IOException with its
            // message.
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 内容列表
     */
    public List<TGroup> getItems() {
        return this.items;
    }

    /**
     * 返回总数
     */
    public Long getTotal() {
        return this.total;
    }

    public void read(TProtocol tprotocol) throws TException {
        while (true) {
            TField field = tprotocol.readFieldBegin();
            // Unlike the other records here, the stop marker is checked first. The switch then
            // dispatches on id, and each case checks the wire type itself.
            if (field.type == 0) {
                validate();
                return;
            }
            switch (field.id) {
            case 1:
                if (field.type == 15) {
                    ListMeta listMeta = tprotocol.readListBegin();
                    // Replaces any earlier list. Each element is a fresh TGroup that reads its
                    // fields up to its own stop marker, so a list of 3 consumes 3 complete group
                    // records before readListEnd.
                    items = new ArrayList(listMeta.size);

                    for (int j = 0; j < listMeta.size; ++j) {
                        TGroup group = new TGroup();
                        group.read(tprotocol);
                        items.add(group);
                    }

                    tprotocol.readListEnd();
                } else {
                    ProtocolUtil.skip(tprotocol, field.type);
                }
                break;
            case 2:
                if (field.type == 10) {
                    total = tprotocol.readI64();
                } else {
                    ProtocolUtil.skip(tprotocol, field.type);
                }
                break;
            default:
                // Ids other than 1 and 2 are skipped according to their wire type.
                ProtocolUtil.skip(tprotocol, field.type);
                break;
            }
            tprotocol.readFieldEnd();
        }
    }

    public void setItems(List<TGroup> items) {
        this.items = items;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol tprotocol) throws TException {
        validate();
        if (items != null) {
            tprotocol.writeFieldBegin(_META[0]);
            // Element type 12 marks the entries as nested records; each group writes its own
            // fields and its own stop marker.
            tprotocol.writeListBegin(new ListMeta((byte)12, items.size()));
            for (TGroup group : items) {
                group.write(tprotocol);
            }
            tprotocol.writeListEnd();
            tprotocol.writeFieldEnd();
        }
        // total starts at 0, so it is written unless it has been set to null.
        if (total != null) {
            tprotocol.writeFieldBegin(_META[1]);
            tprotocol.writeI64(total);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldStop();
    }
}
