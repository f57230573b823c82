/*
 * Carries one batch of chat session summaries together with a 64-bit sync timestamp, as returned
 * by the session sync call. The list is encoded as a list field of structs, and each element reads
 * and writes itself through TImChatter. Both fields are optional: a null field is not written, and
 * a field missing from the input is not set.
 */
package com.belnevia.scc.api.open.im;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TImChatterPage implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Index 0 is the list field (type 15, id 1) and index 1 is the 64-bit timestamp (type 10, id
     * 2).
     */
    public static TField[] _META = new TField[] {
            // chatters
            new TField((byte) 15, (short) 1),
            // 同步时间戳
            new TField((byte) 10, (short) 2) };

    /**
     * 数据集合
     */
    private List<TImChatter> chatters;

    public List<TImChatter> getChatters() {
        return chatters;
    }

    public void setChatters(List<TImChatter> chatters) {
        this.chatters = chatters;
    }

    /**
     * 同步时间戳
     */
    private Long updateTime;

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Reads fields until the type-0 stop. Id 1 builds the list and id 2 sets updateTime; anything
     * else is skipped.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1:
                    // A field of type 15 holds a list. The header gives its element count, and
                    // exactly that many TImChatter structs follow.
                    if (_field.type == 15) {
                        ListMeta listMeta = _iprot.readListBegin();
                        // The list is sized from the header count. A count of 0 gives an empty
                        // list, not null, so null means only that field 1 was absent.
                        this.chatters = new ArrayList<TImChatter>(listMeta.size);
                        for (int i = 0; i < listMeta.size; ++i) {
                            TImChatter chatter;
                            chatter = new TImChatter();
                            // Each element consumes its own fields up to its own stop marker,
                            // which leaves the stream at the next element or at the list end.
                            chatter.read(_iprot);
                            this.chatters.add(chatter);
                        }
                        _iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 10) {
                        // updateTime is set only when field 2 arrives with type 10; a mismatched
                        // type is skipped.
                        this.updateTime = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * A null list is left out. A non-null list is written as a header with element type 12 and the
     * list size, then each element in list order.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();
        if (this.chatters != null) {
            _oprot.writeFieldBegin(_META[0]);
            // list of structs
            _oprot.writeListBegin(new ListMeta((byte) 12, this.chatters.size()));
            for (TImChatter chatter : this.chatters) {
                chatter.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if (this.updateTime != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(this.updateTime);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization hooks run the same read and write over a BinaryProtocol on the object
     * stream. A TException becomes an IOException with its message only.
     */
    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(inputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(outputStream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

}
