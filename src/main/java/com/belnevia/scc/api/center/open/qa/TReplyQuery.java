/*
 * Describes a reply search: paging by offset and limit, an optional post id, a list of TRange
 * creation-time windows and a set of TReplyOrder sort rules. It converts these to and from a
 * Thrift protocol. read takes fields by id until the stop marker, decoding the ranges as nested
 * structs and the orders as 32-bit codes mapped back through TReplyOrder.findByValue. write emits
 * only non-null fields and writes each order as its getValue code. Java serialization goes through
 * the same read and write over a binary protocol, so both forms share one layout.
 */
package com.belnevia.scc.api.center.open.qa;

import com.belnevia.scc.api.type.TRange;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

/**
 *  回复查询条件
 * 
 */
public class TReplyQuery implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * write selects these by index, so index i must describe field id i+1. The type code for each
     * entry must equal the one read accepts for that id.
     */
    public static TField[] _META = new TField[] {
        new TField((byte) 10, 1), // offset
        new TField((byte) 10, 2), // limit
        new TField((byte) 10, 3), // postId
        new TField((byte) 15, 4), // createTimeRanges
        new TField((byte) 14, 5), // replyOrders
    };

    /**
     * 选填项
     */
    private Long offset = 0L;
    /**
     * 选填项
     */
    private Long limit = 0L;
    /**
     * 选填项 帖子id
     */
    private Long postId;
    /**
     * 选填项 帖子创建时间范围
     */
    private List<TRange> createTimeRanges;
    /**
     * 选填项 排序规则
     */
    private Set<TReplyOrder> replyOrders;

    /**
     * State comes from the Thrift binary encoding in the object stream; a TException surfaces as
     * an IOException with the same message.
     */
    private void readObject(ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Mirrors readObject, so the serialized bytes are exactly what write produces.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 选填项 帖子创建时间范围
     */
    public List<TRange> getCreateTimeRanges() {
        return createTimeRanges;
    }

    /**
     * 选填项
     */
    public Long getLimit() {
        return limit;
    }

    /**
     * 选填项
     */
    public Long getOffset() {
        return offset;
    }

    /**
     * 选填项 帖子id
     */
    public Long getPostId() {
        return postId;
    }

    /**
     * 选填项 排序规则
     */
    public Set<TReplyOrder> getReplyOrders() {
        return replyOrders;
    }

    /**
     * Fields may arrive in any order. A field with an unexpected wire type is skipped, and that
     * member keeps its prior value: on a fresh object, offset and limit stay 0 and the rest stay
     * null.
     */
    public void read(TProtocol _iprot) throws TException {
        while (true) {
            TField _field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: // OFFSET
                    if (_field.type == 10) {
                        this.offset = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2: // LIMIT
                    if (_field.type == 10) {
                        this.limit = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3: // POST_ID
                    if (_field.type == 10) {
                        this.postId = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4: // CREATE_TIME_RANGES
                    if (_field.type == 15) {
                        {
                            ListMeta _list0 = _iprot.readListBegin();
                            // Sized from the list header. The elements are decoded in order as
                            // nested TRange structs, each one reading through its own stop marker.
                            this.createTimeRanges = new ArrayList<TRange>(
                                    _list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                TRange _elem2;
                                _elem2 = new TRange();
                                _elem2.read(_iprot);
                                this.createTimeRanges.add(_elem2);
                            }
                            _iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5: // REPLY_ORDERS
                    if (_field.type == 14) {
                        {
                            SetMeta _set3 = _iprot.readSetBegin();
                            // Initial capacity is twice the announced size, for example 4 for two
                            // entries. This leaves room under the default load factor, so filling
                            // the set needs no resize.
                            this.replyOrders = new HashSet<TReplyOrder>(_set3.size*2);
                            for (int _i4 = 0; _i4 < _set3.size; ++_i4) {
                                TReplyOrder _elem5;
                                // Each element is read as an i32 code and turned back into a
                                // TReplyOrder. Equal elements collapse in the set, so it can end
                                // up with fewer entries than the header size.
                                _elem5 = TReplyOrder.findByValue(_iprot.readI32());
                                this.replyOrders.add(_elem5);
                            }
                            _iprot.readSetEnd();
                        }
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
        // validate performs no checks, so a complete read always finishes here without error.
        validate();
    }

    /**
     * 选填项 帖子创建时间范围
     */
    public void setCreateTimeRanges(List<TRange> createTimeRanges) {
        this.createTimeRanges = createTimeRanges;
    }

    /**
     * 选填项
     */
    public void setLimit(Long limit) {
        this.limit = limit;
    }

    /**
     * 选填项
     */
    public void setOffset(Long offset) {
        this.offset = offset;
    }

    /**
     * 选填项 帖子id
     */
    public void setPostId(Long postId) {
        this.postId = postId;
    }

    /**
     * 选填项 排序规则
     */
    public void setReplyOrders(Set<TReplyOrder> replyOrders) {
        this.replyOrders = replyOrders;
    }

    public void validate() throws TException {
        // no required fields
    }

    /**
     * offset and limit start at 0L, so they are written unless explicitly set to null. postId, the
     * ranges and the orders appear only once they have been assigned.
     */
    public void write(TProtocol _oprot) throws TException {
        validate();

        if (this.offset != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.offset);
            _oprot.writeFieldEnd();
        }
        if (this.limit != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(this.limit);
            _oprot.writeFieldEnd();
        }
        if (this.postId != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(this.postId);
            _oprot.writeFieldEnd();
        }
        if (this.createTimeRanges != null) {
            _oprot.writeFieldBegin(_META[3]);
            // Element type code 12 in the header matches the type read checks before decoding each
            // TRange.
            _oprot.writeListBegin(new ListMeta((byte) 12, this.createTimeRanges
                    .size()));
            for (TRange _iter6 : this.createTimeRanges) {
                _iter6.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if (this.replyOrders != null) {
            _oprot.writeFieldBegin(_META[4]);
            // The set header carries element type code 8 and the size. The orders then go out as
            // 32-bit codes in the set's own iteration order, so the receiver should not rely on
            // their position.
            _oprot.writeSetBegin(new SetMeta((byte) 8, this.replyOrders.size()));
            for (TReplyOrder _iter7 : this.replyOrders) {
                _oprot.writeI32(_iter7.getValue());
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        // The stop marker ends the struct; read's loop breaks on it.
        _oprot.writeFieldStop();
    }
}
