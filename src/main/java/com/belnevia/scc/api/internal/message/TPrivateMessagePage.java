/*
 * Carries one page of TPrivateMessage entries with a total count and a cursor, and converts it to
 * and from the TProtocol field stream. read takes field headers until the stop type and builds the
 * list one element at a time through TPrivateMessage.read. write sends items, total and cursor in
 * that order when they are non-null, with headers from _META. Java serialization reuses the same
 * read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.message;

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

public class TPrivateMessagePage implements TBase {

     /**
      * _META[0] is the list (field 1, code 15), _META[1] is the total (field 2, code 8, read with
      * readI32) and _META[2] is the cursor (field 3, code 10, read with readI64).
      */
     public static TField[] _META = {new TField((byte)15, (short)1), new TField((byte)8, (short)2), new TField((byte)10, (short)3)};
    private static final long serialVersionUID = 1L;
    private Integer total;
    private List<TPrivateMessage> items;
    private Long cursor;

    /**
     * total and cursor default to 0 and are written as 0 unless they are set to null, while items
     * starts null and is left out.
     */
    public TPrivateMessagePage()
    {
        total = Integer.valueOf(0);
        cursor = Long.valueOf(0L);
    }

    /**
     * Java deserialization hook: it reads the field stream from the ObjectInputStream and rethrows
     * a TException as an IOException with the same message.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        try
        {
            read(new BinaryProtocol(new StreamTransport(stream)));
        }
        catch(TException te)
        {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        try
        {
            write(new BinaryProtocol(new StreamTransport(stream)));
        }
        catch(TException te)
        {
            throw new IOException(te.getMessage());
        }
    }

    public Long getCursor()
    {
        return cursor;
    }

    public List<TPrivateMessage> getItems()
    {
        return items;
    }

    public Integer getTotal()
    {
        return total;
    }

    public void read(TProtocol tprotocol)
        throws TException
    {
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            if(tfield.type == 0)
                break;
            switch(tfield.id)
            {
            case 1: // '\001'
                if(tfield.type == 15)
                {
                    // Reads listmeta.size entries in order, each into a new TPrivateMessage that
                    // starts with that class's defaults (status INBOX, numbers 0) before its own
                    // fields are applied. A count of 0 gives an empty list.
                    ListMeta listmeta = tprotocol.readListBegin();
                    items = new ArrayList<TPrivateMessage>(listmeta.size);
                    for(int i = 0; i < listmeta.size; i++)
                    {
                        TPrivateMessage tprivatemessage = new TPrivateMessage();
                        tprivatemessage.read(tprotocol);
                        items.add(tprivatemessage);
                    }

                    tprotocol.readListEnd();
                } else
                {
                    ProtocolUtil.skip(tprotocol, tfield.type);
                }
                break;

            case 2: // '\002'
                if(tfield.type == 8)
                    total = Integer.valueOf(tprotocol.readI32());
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 3: // '\003'
                // cursor is read only when its type code is 10, the code write pairs with
                // writeI64; a cursor sent under another code, for example 8, is skipped and the
                // previous value is kept.
                if(tfield.type == 10)
                    cursor = Long.valueOf(tprotocol.readI64());
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            default:
                ProtocolUtil.skip(tprotocol, tfield.type);
                break;
            }
            tprotocol.readFieldEnd();
        } while(true);
        // validate has no checks, so any combination of fields is accepted.
        validate();
    }

    public void setCursor(Long cursor)
    {
        this.cursor = cursor;
    }

    public void setItems(List<TPrivateMessage> items)
    {
        this.items = items;
    }

    public void setTotal(Integer total)
    {
        this.total = total;
    }

    public void validate()
        throws TException
    {
    }

    public void write(TProtocol tprotocol)
        throws TException
    {
        validate();
        // A null list is left out, while an empty one is written with a size of 0. The body
        // fetches each entry and the update clause writes it, so entries go out in iteration
        // order.
        if(items != null)
        {
            tprotocol.writeFieldBegin(_META[0]);
            tprotocol.writeListBegin(new ListMeta((byte)12, items.size()));
            TPrivateMessage tprivatemessage;
            for(Iterator iterator = items.iterator(); iterator.hasNext(); tprivatemessage.write(tprotocol))
                tprivatemessage = (TPrivateMessage)iterator.next();

            tprotocol.writeListEnd();
            tprotocol.writeFieldEnd();
        }
        if(total != null)
        {
            tprotocol.writeFieldBegin(_META[1]);
            tprotocol.writeI32(total.intValue());
            tprotocol.writeFieldEnd();
        }
        if(cursor != null)
        {
            tprotocol.writeFieldBegin(_META[2]);
            tprotocol.writeI64(cursor.longValue());
            tprotocol.writeFieldEnd();
        }
        // The stop marker ends the struct, which is what makes a reader's field loop break.
        tprotocol.writeFieldStop();
    }
}
