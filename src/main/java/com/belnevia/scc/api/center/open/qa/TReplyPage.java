/*
 * Carries one page of TReply items together with the overall reply count, and converts it to and
 * from a Thrift protocol. read fills replyItems from a list header followed by that many TReply
 * structs, and reads total as a 64-bit value. write mirrors this and emits each field only when it
 * is non-null. Java serialization is routed through the same read and write over a binary protocol
 * on the object stream.
 */
package com.belnevia.scc.api.center.open.qa;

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

/**
 * 答复分页
 * 
 */
public class TReplyPage implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * write picks these by index: _META[0] is the list field (id 1) and _META[1] the total (id 2).
     * The order and type codes must stay aligned with the ids that read expects.
     */
    public static TField[] _META = new TField[] {
        new TField((byte) 15, 1), // replyItems
        new TField((byte) 10, 2), // total
    };

    /**
     * 当前返回的答复列表
     */
    private List<TReply> replyItems;
    /**
     * 答复的总数量
     */
    private Long total = 0L;

    /**
     * Rebuilds state from the Thrift binary encoding in the stream; a TException is turned into an
     * IOException.
     */
    private void readObject(ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 当前返回的答复列表
     */
    public List<TReply> getReplyItems() {
        return replyItems;
    }

    /**
     * 答复的总数量
     */
    public Long getTotal() {
        return total;
    }

    /**
     * Reads until the stop marker. A field sent twice keeps the later value, and a missing field
     * leaves replyItems null or total at 0.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: // REPLY_ITEMS
                    if (_field.type == 15) {
                        {
                            ListMeta _list0 = _iprot.readListBegin();
                            // Capacity comes from the size in the list header, and exactly that
                            // many elements are read. For example, a header size of 3 reads three
                            // TReply structs before readListEnd.
                            this.replyItems = new ArrayList<TReply>(
                                    _list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                TReply _elem2;
                                _elem2 = new TReply();
                                // Each element consumes its own fields through its stop marker,
                                // which leaves the stream positioned at the next element.
                                _elem2.read(_iprot);
                                this.replyItems.add(_elem2);
                            }
                            _iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2: // TOTAL
                    if (_field.type == 10) {
                        this.total = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * 当前返回的答复列表
     */
    public void setReplyItems(List<TReply> replyItems) {
        this.replyItems = replyItems;
    }

    /**
     * 答复的总数量
     */
    public void setTotal(Long total) {
        this.total = total;
    }

    public void validate() throws TException {
        // no required fields
    }

    public void write(TProtocol _oprot) throws TException {
        validate();

        if (this.replyItems != null) {
            _oprot.writeFieldBegin(_META[0]);
            // The header records element type code 12 and the current size, and the loop then
            // writes every element. The list must not change size while this runs, or the header
            // count would not match the elements written.
            _oprot.writeListBegin(new ListMeta((byte) 12, this.replyItems
                    .size()));
            for (TReply _iter3 : this.replyItems) {
                _iter3.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        // Written separately from the list, so a page can carry a total with no items, or items
        // with no total.
        if (this.total != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(this.total);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }
}
