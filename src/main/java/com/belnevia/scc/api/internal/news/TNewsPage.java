/*
 * Holds one page of TNews items with a total and a timestamp, encoded as a Thrift struct. read
 * takes the list length and builds that many TNews objects, each reading itself from the same
 * protocol, and stores the two Long fields when their id and type code match. write mirrors this:
 * it emits the list header with the element count, then each element, then the two Long fields,
 * then a stop field. Java serialization goes through read and write via readObject and
 * writeObject.
 */
package com.belnevia.scc.api.internal.news;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TNewsPage implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Index i describes id i+1: id 1 the items list, id 2 total, id 3 timestamp.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 15, 1),
            new TField((byte) 10, 2),
            new TField((byte) 10, 3)
    };

    private List<TNews> items;
    /**
     * total and timestamp default to 0, so they are written as 0 unless set to null. items
     * defaults to null and is then left out.
     */
    private Long timestamp = 0L;
    private Long total = 0L;

    public TNewsPage() {
    }

    /**
     * A TException from read is rethrown as an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public List<TNews> getItems() {
        return this.items;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public Long getTotal() {
        return this.total;
    }

    public void read(TProtocol iprot) throws TException {
        TField field;
        while (true) {
            field = iprot.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == (byte) 0) {
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == (byte) 15) {
                        // The list header gives the element count. The ArrayList is presized to
                        // it, and the loop reads exactly that many TNews structs: a size of 3
                        // gives three reads before readListEnd.
                        ListMeta list = iprot.readListBegin();
                        this.items = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            TNews element = new TNews();
                            element.read(iprot);
                            this.items.add(element);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == (byte) 10) {
                        this.total = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == (byte) 10) {
                        this.timestamp = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids with no case are skipped by type.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void setItems(List<TNews> items) {
        this.items = items;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        this.validate();
        if (this.items != null) {
            oprot.writeFieldBegin(_META[0]);
            // The header declares the struct element code and the list's size at this moment. The
            // iterator must then produce exactly that many elements, so the list must not change
            // between these calls.
            oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                TNews element = (TNews) iterator.next();
                element.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.total != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.total.longValue());
            oprot.writeFieldEnd();
        }
        if (this.timestamp != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.timestamp.longValue());
            oprot.writeFieldEnd();
        }
        // Ends the struct with the marker that read treats as type 0.
        oprot.writeFieldStop();
    }
}
