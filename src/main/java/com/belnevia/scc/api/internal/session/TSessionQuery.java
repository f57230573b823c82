/*
 * Describes a session query: a long lastActive value, a set of session statuses, a nested account
 * query, a list of orderings, and offset and limit values, all carried as a tagged field stream.
 * read decodes ids 1, 2, 3, 19, 20 and 21 until the stop marker and skips everything else. write
 * emits the non-null fields in that order and ends with a stop marker. Enums travel as their int
 * values and are mapped back with findByValue.
 */
package com.belnevia.scc.api.internal.session;

import com.belnevia.scc.api.internal.identity.TAccountQuery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public  class TSessionQuery implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Headers for write in id order; the ids jump from 3 to 19, and a reader that meets any id in
     * between falls to default and skips it. Type 14 marks the status set and type 15 the order
     * list.
     */
    public static TField[] _META = new TField[]{
        new TField((byte)10, 1),
        new TField((byte)14, 2),
        new TField((byte)12, 3),
        new TField((byte)15, 19),
        new TField((byte)10, 20),
        new TField((byte)10, 21)
    };

    /**
     * The three longs default to 0, so they are written unless set to null; read leaves them
     * unchanged when their field is missing.
     */
    private Long lastActive = 0L;
    private Set<TSessionStatus> status;
    private TAccountQuery accountQuery;
    private List<TSessionOrder> orders;
    private Long offset = 0L;
    private Long limit = 0L;

    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        try { read(new BinaryProtocol(new StreamTransport(ois))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
        try { write(new BinaryProtocol(new StreamTransport(oos))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    public TAccountQuery getAccountQuery() {
        return accountQuery;
    }

    public Long getLastActive() {
        return lastActive;
    }

    public Long getLimit() {
        return limit;
    }

    public Long getOffset() {
        return offset;
    }

    public List<TSessionOrder> getOrders() {
        return orders;
    }

    public Set<TSessionStatus> getStatus() {
        return status;
    }

    public void read(TProtocol _iprot)
        throws TException
    {
        while (true)
        {
            TField _field = _iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if(_field.type == 0) {
              break;
            }
            switch(_field.id) {
                case 1:
                    if(_field.type == 10) {
                        this.lastActive = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if(_field.type == 14) {
                        // The set header gives the element count, and each element is an int
                        // mapped through TSessionStatus.findByValue, so 0 becomes ACTIVE, 5
                        // becomes ARCHIVED and an unmatched int becomes null.
                        SetMeta _set =_iprot.readSetBegin(); 
                            // Twice the count as capacity avoids rehashing while filling; the
                            // HashSet drops duplicates, so a wire set of ACTIVE, ACTIVE holds one
                            // element and is later written with a size of 1.
                            this.status = new HashSet<TSessionStatus>(2*_set.size);
                        {
                            TSessionStatus _status;
                            for(int _i = 0; _i < _set.size; ++_i)
                            {
                                _status = TSessionStatus.findByValue(_iprot.readI32());
                                this.status.add(_status);    
                            }
                        }
                        _iprot.readSetEnd();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if(_field.type == 12) {
                        this.accountQuery = new TAccountQuery();
                        this.accountQuery.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 19:
                    if(_field.type == 15) {
                        // The list keeps wire order and duplicates; each int goes through
                        // TSessionOrder.findByValue, where only 0 maps to DEFAULT and any other
                        // value becomes null.
                        ListMeta _list =_iprot.readListBegin(); 
                            this.orders = new ArrayList<TSessionOrder>(_list.size);
                        {
                            TSessionOrder _order;
                            for(int _i = 0; _i < _list.size; ++_i)
                            {
                                _order = TSessionOrder.findByValue(_iprot.readI32());
                                this.orders.add(_order);    
                            }
                        }
                        _iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 20:
                    if(_field.type == 10) {
                        this.offset = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 21:
                    if(_field.type == 10) {
                        this.limit = _iprot.readI64();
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

    public void setAccountQuery(TAccountQuery accountQuery) {
        this.accountQuery = accountQuery;
    }

    public void setLastActive(Long lastActive) {
        this.lastActive = lastActive;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setOrders(List<TSessionOrder> orders) {
        this.orders = orders;
    }

    public void setStatus(Set<TSessionStatus> status) {
        this.status = status;
    }

    /**
     * Empty hook run after read and before write, so nothing here restricts offset, limit or the
     * collections.
     */
    public void validate()
        throws TException
    {
    }

    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        if(this.lastActive != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.lastActive);
            _oprot.writeFieldEnd();
        }
        if(this.status != null) {
            _oprot.writeFieldBegin(_META[1]);
            // Element type 8 marks 32-bit ints, one per status, taken from getValue; a HashSet has
            // no fixed order, so wire order may differ from insertion order.
            _oprot.writeSetBegin(new SetMeta((byte)8, this.status.size()));
            {
                for(TSessionStatus _status: this.status)
                {
                    _oprot.writeI32(_status.getValue());
                }
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if(this.accountQuery != null) {
            _oprot.writeFieldBegin(_META[2]);
            this.accountQuery.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(this.orders != null) {
            _oprot.writeFieldBegin(_META[3]);
            // Orders are written in list order, as ints with the same element type as the
            // statuses.
            _oprot.writeListBegin(new ListMeta((byte)8, this.orders.size()));
            {
                for(TSessionOrder _order: this.orders)
                {
                    _oprot.writeI32(_order.getValue());
                }
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if(this.offset != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeI64(this.offset);
            _oprot.writeFieldEnd();
        }
        if(this.limit != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI64(this.limit);
            _oprot.writeFieldEnd();
        }
        // Stop marker closing the query; the nested accountQuery has already written its own
        // before returning.
        _oprot.writeFieldStop();
    }

}
