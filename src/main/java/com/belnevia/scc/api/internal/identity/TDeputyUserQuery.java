/*
 * Carries query parameters (a nickname, a set of domain keys, a list of sort orders, an offset and
 * a limit) and moves them through a TProtocol as tagged fields. read consumes headers until the
 * stop marker, dispatching on wire type and then on id. write emits each non-null member with the
 * matching header from _META. readObject and writeObject reuse the same encoding for Java
 * serialization.
 */
package com.belnevia.scc.api.internal.identity;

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
import unnamed.ListMeta;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TDeputyUserQuery implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Headers for ids 1 to 5 in write's order: nickName as a string (11), domainKey as a set (14),
     * orders as a list (15), and offset and limit as 64-bit integers (10).
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 11, (short) 1), new TField((byte) 14, (short) 2),
            new TField((byte) 15, (short) 3), new TField((byte) 10, (short) 4),
            new TField((byte) 10, (short) 5) };
    private Set<String> domainKey;
    /**
     * offset and limit start at 0, so a fresh query writes both fields; the other members start
     * null and are omitted.
     */
    private Long limit = 0L;
    private String nickName;
    private Long offset = 0L;
    private List<TUserOrder> orders;

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            // Java deserialization goes through read on a binary protocol, and a TException
            // surfaces as an IOException with only its message.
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

    public Set<String> getDomainKey() {
        return this.domainKey;
    }

    public Long getLimit() {
        return this.limit;
    }

    public String getNickName() {
        return this.nickName;
    }

    public Long getOffset() {
        return this.offset;
    }

    public List<TUserOrder> getOrders() {
        return this.orders;
    }

    public void read(TProtocol tprotocol) throws TException {
        while (true) {
            TField field = tprotocol.readFieldBegin();
            int j;
            int k;
            switch (field.type) {
                case 0:
                    validate();
                    return;
                case 11:
                    if (field.id == 1) {
                        nickName = tprotocol.readString();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 14:
                    if (field.id == 2) {
                        // The set header gives the element count, and a new HashSet sized at twice
                        // that count replaces the old one. Repeated strings collapse, so the set
                        // can end up smaller than the count.
                        SetMeta setMeta = tprotocol.readSetBegin();
                        domainKey = new HashSet(setMeta.size * 2);

                        for (k = 0; k < setMeta.size; ++k) {
                            String s = tprotocol.readString();
                            domainKey.add(s);
                        }

                        tprotocol.readSetEnd();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 10:
                    if (field.id == 4) {
                        offset = tprotocol.readI64();
                    } else if (field.id == 5) {
                        limit = tprotocol.readI64();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                // Type codes with no branch of their own go to ProtocolUtil.skip. Placing this
                // label before case 15 does not change matching, because a switch jumps straight
                // to the matching label.
                default:
                    ProtocolUtil.skip(tprotocol, field.type);
                    break;
                case 15:
                    if (field.id == 3) {
                        ListMeta listMeta = tprotocol.readListBegin();
                        // The list keeps wire order and allows repeats; each element is a 32-bit
                        // int turned into a TUserOrder by findByValue.
                        orders = new ArrayList(listMeta.size);

                        for (j = 0; j < listMeta.size; ++j) {
                            TUserOrder order = TUserOrder
                                    .findByValue(tprotocol.readI32());
                            orders.add(order);
                        }

                        tprotocol.readListEnd();
                    } else {
                        ProtocolUtil.skip(tprotocol, field.type);
                    }
                    break;
            }
            // Closes each field before the next header is read.
            tprotocol.readFieldEnd();
        }
    }

    public void setDomainKey(Set<String> domainKey) {
        this.domainKey = domainKey;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setOrders(List<TUserOrder> orders) {
        this.orders = orders;
    }

    public void validate() throws TException {
    }

    /**
     * Writes nickName, domainKey, orders, offset and limit in id order from 1 to 5, each only when
     * non-null, then a stop marker.
     */
    public void write(TProtocol tprotocol) throws TException {
        validate();
        if (nickName != null) {
            tprotocol.writeFieldBegin(_META[0]);
            tprotocol.writeString(nickName);
            tprotocol.writeFieldEnd();
        }
        if (domainKey != null) {
            tprotocol.writeFieldBegin(_META[1]);
            // The set header declares string elements (11) and the current size, followed by one
            // string per element in the set's iteration order.
            tprotocol.writeSetBegin(new SetMeta((byte)11, domainKey.size()));
            for (String key: domainKey) {
                tprotocol.writeString(key);
            }
            tprotocol.writeSetEnd();
            tprotocol.writeFieldEnd();
        }
        if (orders != null) {
            tprotocol.writeFieldBegin(_META[2]);
            // The list header declares 32-bit int elements (8). Each order is written as its
            // getValue number, which read maps back through findByValue.
            tprotocol.writeListBegin(new ListMeta((byte)8, orders.size()));
            for (TUserOrder order : orders) {
                tprotocol.writeI32(order.getValue());
            }
            tprotocol.writeListEnd();
            tprotocol.writeFieldEnd();
        }
        if (offset != null) {
            tprotocol.writeFieldBegin(_META[3]);
            tprotocol.writeI64(offset);
            tprotocol.writeFieldEnd();
        }
        if (limit != null) {
            tprotocol.writeFieldBegin(_META[4]);
            tprotocol.writeI64(limit);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldStop();
    }
}
