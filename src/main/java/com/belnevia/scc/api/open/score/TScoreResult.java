/*
 * Carries a list of TScore items, a Boolean flag and a nested TScoreContext, encoded as fields 1
 * to 3. read walks tagged fields until the type-0 stop marker. It delegates each list element to
 * TScore.read and the context to TScoreContext.read on the same protocol, so each nested struct
 * consumes its own fields and stop marker before the outer loop resumes. write mirrors this in id
 * order and omits any null field.
 */
package com.belnevia.scc.api.open.score;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TScoreResult implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Descriptors in write order: id 1 list (type 15), id 2 bool (type 2), id 3 struct (type 12);
     * read expects the same type codes before accepting each field.
     */
    public static TField[] _META = new TField[]{new TField((byte) 15, 1), new TField((byte) 2, 2), new TField((byte) 12, 3)};
    private java.util.List<TScore> items;
    /**
     * Boxed so that null can mean the flag was never set or never received; write omits the field
     * then.
     */
    private Boolean hasNext;
    private TScoreContext nextContext;

    /**
     * Decodes through read with the binary protocol; a TException is rethrown as an IOException
     * with only its message.
     */
    private void readObject(ObjectInputStream aInputStream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(aInputStream)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream aOutputStream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(aOutputStream)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    public java.util.List<TScore> getItems() {
        return this.items;
    }

    public TScoreContext getNextContext() {
        return this.nextContext;
    }

    /**
     * Returns null, not false, when field 2 was absent from the input and never set.
     */
    public Boolean isHasNext() {
        return this.hasNext;
    }

    /**
     * Nothing is cleared before the loop, so fields missing from the input keep their earlier
     * values. A field repeated in the input ends with its last occurrence.
     */
    public void read(TProtocol iprot) throws org.apache.thrift.TException {
        while (true) {
            TField field = iprot.readFieldBegin();

            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    if (field.type == ((byte) 15)) {
                        ListMeta listMeta = iprot.readListBegin();

                        // Presized from the count in the list header; each element is a fresh
                        // TScore that reads up to its own stop marker before the next one starts.
                        this.items = new java.util.ArrayList<TScore>(listMeta.size);
                        for (int i = 0; i < listMeta.size; ++i) {
                            TScore score;

                            score = new TScore();
                            score.read(iprot);

                            this.items.add(score);
                        }

                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == ((byte) 2)) {
                        this.hasNext = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == ((byte) 12)) {
                        // A new context object replaces any earlier one rather than merging into
                        // it.
                        this.nextContext = new TScoreContext();
                        this.nextContext.read(iprot);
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

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(java.util.List<TScore> items) {
        this.items = items;
    }

    public void setNextContext(TScoreContext nextContext) {
        this.nextContext = nextContext;
    }

    public void validate() throws org.apache.thrift.TException {
    }

    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        validate();

        if (this.items != null) {
            oprot.writeFieldBegin(_META[0]);
            // Element type code 12 declares each element a nested struct, which matches how read
            // rebuilds TScore entries.
            ListMeta listMeta = new ListMeta(((byte) 12), this.items.size());

            oprot.writeListBegin(listMeta);
            for (TScore score: this.items) {
                score.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.hasNext != null) {
            oprot.writeFieldBegin(_META[1]);
            // The null check above is what lets this unboxing go through without a
            // NullPointerException.
            oprot.writeBool(this.hasNext);
            oprot.writeFieldEnd();
        }

        if (this.nextContext != null) {
            oprot.writeFieldBegin(_META[2]);
            // The context writes its own stop marker inside this field; TScoreContext.read relies
            // on that marker to return before the outer readFieldEnd.
            this.nextContext.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }
}
