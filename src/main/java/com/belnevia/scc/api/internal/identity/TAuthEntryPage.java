/*
 * Holds one page of TAuthEntry results together with a total count, and converts it to and from a
 * tagged field stream. read collects the list under field 1 by having a new TAuthEntry read each
 * element, takes total from field 2, and skips anything else until the stop marker. write emits
 * the non-null members with their _META headers and ends with a stop marker. The Java
 * serialization hooks reuse the same binary encoding.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TAuthEntryPage
    implements TBase
{

    /**
     * total starts at 0 and items at null. A fresh page therefore writes only total until a list
     * is set.
     */
    public TAuthEntryPage()
    {
        total = 0L;
    }

    public java.util.List<TAuthEntry> getItems()
    {
        return items;
    }

    public void setItems(java.util.List<TAuthEntry> items)
    {
        this.items = items;
    }

    public java.lang.Long getTotal()
    {
        return total;
    }

    public void setTotal(java.lang.Long total)
    {
        this.total = total;
    }

    public void read(TProtocol _iprot)
        throws TException
    {
        do
        {
            TField _field = _iprot.readFieldBegin();
            if(_field.type == 0)
                break;
            switch(_field.id)
            {
            case 1: // items
                if(_field.type == 15)
                {
                    ListMeta _list_0 = _iprot.readListBegin();
                    // The list is sized to the declared count and replaces any earlier list. A
                    // count of 0 gives an empty list, not null.
                    items = new ArrayList(_list_0.size);
                    for(int _i_0 = 0; _i_0 < _list_0.size; _i_0++)
                    {
                        TAuthEntry _elem_0;
                        _elem_0 = new TAuthEntry();
                        // Each TAuthEntry reads up to its own stop marker, leaving the stream at
                        // the next element.
                        _elem_0.read(_iprot);
                        items.add(_elem_0);
                    }

                    _iprot.readListEnd();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2: // total
                // total is accepted only as type 10, a 64-bit integer. Any other type is skipped,
                // and total keeps its prior value.
                if(_field.type == 10)
                {
                    total = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            default:
                ProtocolUtil.skip(_iprot, _field.type);
                break;
            }
            _iprot.readFieldEnd();
        } while(true);
        validate();
    }

    public void validate()
        throws TException
    {
    }

    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        if(items != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            // Element type 12 declares struct elements. Each entry writes itself in the update
            // clause after the body assigns it.
            _oprot.writeListBegin(new ListMeta((byte)12, items.size()));
            TAuthEntry _iter3;
            for(Iterator itemIterator = items.iterator(); itemIterator.hasNext(); _iter3.write(_oprot))
                _iter3 = (TAuthEntry)itemIterator.next();

            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if(total != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(total.longValue());
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that decodes the binary field stream, rethrowing a TException as an
     * IOException with its message.
     */
    private void readObject(ObjectInputStream _input)
        throws IOException, ClassNotFoundException
    {
        try
        {
            read(new BinaryProtocol(new StreamTransport(_input)));
        }
        catch(TException te)
        {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream _output)
        throws IOException
    {
        try
        {
            write(new BinaryProtocol(new StreamTransport(_output)));
        }
        catch(TException te)
        {
            throw new IOException(te.getMessage());
        }
    }
    private static final long serialVersionUID = 1L;
    private java.util.List<TAuthEntry> items;
    private java.lang.Long total;
    /**
     * List type 15 under id 1 and 64-bit type 10 under id 2, indexed by position in write.
     */
    public static TField _META[] = {
        new TField((byte)15, 1), new TField((byte)10, 2)
    };
}
