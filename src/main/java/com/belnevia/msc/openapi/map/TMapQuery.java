/*
 * Holds a map search request and turns it into a tagged field stream and back: an optional bound
 * struct, a category id, a keyword and a string-to-string filter map. read matches fields 1 to 4
 * by id and type code and skips anything unknown or of the wrong type. For field 1 it hands off to
 * TBound.read, which decodes the nested struct in place. write sends the non-null fields in id
 * order, with TBound's own fields and stop header inside field 1, then a final stop header. Java
 * serialization reuses read and write over a binary protocol.
 */
package com.belnevia.msc.openapi.map;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TMapQuery implements TBase
{
    private static final long serialVersionUID = 1L;

    /**
     * Index i is the header for field id i+1: 12 marks a struct, 8 a 32-bit integer, 11 a string
     * and 13 a map. read hardcodes the same pairs.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 12, (short) 1), /* TBound bound; */
            new TField((byte) 8, (short) 2),   /* Integer catId; */
            new TField((byte) 11, (short) 3), /* String keyword; */
            new TField((byte) 13, (short) 4)    /* Map<String,String> filters; */
    };

    private TBound bound;
    private Integer catId;
    private String keyword;
    /**
     * Starts as an empty map, not null. A new query still writes field 4 as a map of size 0 unless
     * setFilters(null) is called, and a read without field 4 keeps this empty map.
     */
    private Map<String, String> filters = new LinkedHashMap<String, String>();

    /**
     * Decodes the state from the object stream through the binary protocol. A TException becomes
     * an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        try
        {
            read(new BinaryProtocol(new StreamTransport(in)));
        }
        catch (TException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try
        {
            write(new BinaryProtocol(new StreamTransport(out)));
        }
        catch (TException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    public TBound getBound()
    {
        return bound;
    }

    public Integer getCatId()
    {
        return catId;
    }

    public Map<String, String> getFilters()
    {
        return filters;
    }

    public String getKeyword()
    {
        return keyword;
    }

    public void read(TProtocol iprot) throws TException
    {
        for (; ; )
        {
            TField field = iprot.readFieldBegin();

            // type 0 marks the end of the struct
            if (field.type == 0)
            {
                break;
            }

            switch (field.id)
            {
                case 1: /* bound */
                    if (field.type == 12)
                    {
                        // A new TBound is made each time field 1 is seen, so a repeated field 1
                        // replaces the earlier bound instead of merging into it.
                        bound = new TBound();
                        bound.read(iprot);
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: /* catId */
                    if (field.type == 8)
                    {
                        catId = iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: /* keyword */
                    if (field.type == 11)
                    {
                        keyword = iprot.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: /* filters */
                    if (field.type == 13)
                    {
                        MapMeta map = iprot.readMapBegin();
                        // Replaces any existing map, with capacity set to twice the declared count
                        // (3 entries give 6). A repeated key overwrites its earlier value, so the
                        // map can end up with fewer entries than declared. LinkedHashMap keeps the
                        // order of the wire.
                        filters = new LinkedHashMap<String, String>(map.size * 2);
                        for (int i = 0; i < map.size; i++)
                        {
                            String key;
                            String value;
                            key = iprot.readString();
                            value = iprot.readString();
                            filters.put(key, value);
                        }
                        iprot.readMapEnd();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes every field, skipped ones included, so the next header is read from the right
            // place.
            iprot.readFieldEnd();
        }

        validate();
    }

    public void setBound(TBound bound)
    {
        this.bound = bound;
    }

    public void setCatId(Integer catId)
    {
        this.catId = catId;
    }

    public void setFilters(Map<String, String> filters)
    {
        this.filters = filters;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public void validate() throws TException
    {
    }

    public void write(TProtocol oprot) throws TException
    {
        validate();

        if (bound != null)
        {
            oprot.writeFieldBegin(_META[0]);
            bound.write(oprot);
            oprot.writeFieldEnd();
        }
        if (catId != null)
        {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(catId);
            oprot.writeFieldEnd();
        }
        if (keyword != null)
        {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(keyword);
            oprot.writeFieldEnd();
        }
        if (filters != null)
        {
            oprot.writeFieldBegin(_META[3]);
            {
                // The map header gives string key and value types and the current size. Each entry
                // is then written key first, in the map's iteration order.
                oprot.writeMapBegin(new MapMeta((byte) 11, (byte) 11, filters.size()));
                for (Map.Entry<String, String> entry : filters.entrySet())
                {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
