/*
 * Wraps a list of TSession records and a separate long total for transfer as a tagged field
 * stream. read decodes field 1 as a list of nested session structs and field 2 as a 64-bit value,
 * skipping anything else. write emits whichever of the two is non-null, then the stop marker.
 */
package com.belnevia.scc.api.internal.session;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public  class TSessionPage implements TBase {
    private static final long serialVersionUID = 1L;
    public static TField[] _META = new TField[]{
        new TField((byte)15, 1),
        new TField((byte)10, 2)
    };

    /**
     * total is stored apart from items and is not taken from the list size; it defaults to 0, so
     * it is written unless set to null.
     */
    private Long total = 0L;
    private List<TSession> items;

    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        try { read(new BinaryProtocol(new StreamTransport(ois))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
        try { write(new BinaryProtocol(new StreamTransport(oos))); }
        catch(org.apache.thrift.TException te) { throw new java.io.IOException(te.getMessage()); }
    }
    public List<TSession> getItems() {
        return items;
    }

    public Long getTotal() {
        return total;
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
                    if(_field.type == 15) {
                        // The list header gives the element count, and that many TSession structs
                        // follow, each ended by its own stop marker.
                        ListMeta _list =_iprot.readListBegin(); 
                            // Sized to the declared count up front; a count of 0 gives an empty
                            // list, not null.
                            this.items = new ArrayList<TSession>(_list.size);
                        {
                            TSession _session;
                            for(int _i = 0; _i < _list.size; ++_i)
                            {
                                _session = new TSession();
                                _session.read(_iprot);
                                this.items.add(_session);    
                            }
                        }
                        _iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if(_field.type == 10) {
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

    public void setItems(List<TSession> items) {
        this.items = items;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void validate()
        throws TException
    {
    }

    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        if(this.items != null) {
            _oprot.writeFieldBegin(_META[0]);
            // Element type 12 marks struct elements, and the declared size is the list size: a
            // list of 3 sessions writes a header of 3, then 3 nested structs.
            _oprot.writeListBegin(new ListMeta((byte)12, this.items.size()));
            {
                for(TSession _session: this.items)
                {
                    _session.write(_oprot);
                }
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if(this.total != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(this.total);
            _oprot.writeFieldEnd();
        }
        // Stop marker ending the page; each nested session has already written its own.
        _oprot.writeFieldStop();
    }

}
