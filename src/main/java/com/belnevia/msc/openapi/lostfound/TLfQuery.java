/*
 * Holds the filter for a lost-and-found list query and turns it into a tagged field stream and
 * back. read takes fields one at a time, matches each by id and type code, and skips anything
 * unknown or of the wrong type, so unexpected input is ignored instead of raising an error. write
 * sends only the non-null fields, in id order, and ends with a stop header. The Java serialization
 * hooks call the same read and write over a binary protocol, so both paths produce one layout.
 */
package com.belnevia.msc.openapi.lostfound;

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

public class TLfQuery implements TBase
{
    private static final long serialVersionUID = 1L;

    /**
     * Headers that write uses, each a type code plus a field id: 2 is boolean, 15 list, 11 string
     * and 8 a 32-bit integer. Index i holds field id i+1, and read hardcodes the same pairs, so
     * the two must change together.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 2, (short) 1),/* Boolean isFound; */
            new TField((byte) 2, (short) 2),/* Boolean isMy; */
            new TField((byte) 15, (short) 3),/* List<String> tags; */
            new TField((byte) 11, (short) 4),/* String keyword; */
            new TField((byte) 8, (short) 5)/* Integer claimed; */
    };

    private Boolean isFound;
    private Boolean isMy;
    private List<String> tags;
    private String keyword;
    /**
     * Starts at -1, not null. A new query therefore still writes field 5 as -1 unless
     * setClaimed(null) is called, and a read without field 5 keeps -1.
     */
    private Integer claimed = -1;

    /**
     * Serialization hook that decodes the state from the object stream through the binary
     * protocol, in place of the default field restore. A TException is rethrown as an IOException
     * that carries only its message.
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

    public Integer getClaimed()
    {
        return claimed;
    }

    public String getKeyword()
    {
        return keyword;
    }

    public List<String> getTags()
    {
        return tags;
    }

    public Boolean isIsFound()
    {
        return isFound;
    }

    public Boolean isIsMy()
    {
        return isMy;
    }

    /**
     * Reads headers until one has type 0. A known id with a different type code is skipped, so
     * that field keeps its earlier value.
     */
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
                case 1: /* isFound */
                    if (field.type == 2)
                    {
                        isFound = iprot.readBool();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: /* isMy */
                    if (field.type == 2)
                    {
                        isMy = iprot.readBool();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: /* tags */
                    if (field.type == 15)
                    {
                        ListMeta list = iprot.readListBegin();
                        // The list is sized from the declared count, and each element is read as a
                        // string. Order and duplicates are kept: a count of 2 with "bag","bag"
                        // gives a two-element list.
                        tags = new ArrayList<String>(list.size);
                        for (int i = 0; i < list.size; i++)
                        {
                            String elem;
                            elem = iprot.readString();
                            tags.add(elem);
                        }
                        iprot.readListEnd();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: /* keyword */
                    if (field.type == 11)
                    {
                        keyword = iprot.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: /* claimed */
                    if (field.type == 8)
                    {
                        claimed = iprot.readI32();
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
            // Runs after every case, skips included, so the protocol is in step before the next
            // header is read.
            iprot.readFieldEnd();
        }

        validate();
    }

    public void setClaimed(Integer claimed)
    {
        this.claimed = claimed;
    }

    public void setIsFound(Boolean isFound)
    {
        this.isFound = isFound;
    }

    public void setIsMy(Boolean isMy)
    {
        this.isMy = isMy;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public void setTags(List<String> tags)
    {
        this.tags = tags;
    }

    /**
     * Runs at the end of read and at the start of write. Its body is empty, so any mix of null
     * fields passes.
     */
    public void validate() throws TException
    {
    }

    /**
     * A null field is left off the wire altogether, so a reader sees it as absent and keeps its
     * own default for it.
     */
    public void write(TProtocol oprot) throws TException
    {
        validate();

        if (isFound != null)
        {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeBool(isFound);
            oprot.writeFieldEnd();
        }
        if (isMy != null)
        {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(isMy);
            oprot.writeFieldEnd();
        }
        if (tags != null)
        {
            oprot.writeFieldBegin(_META[2]);
            {
                // The list header gives element type 11 (string) and the current size, and one
                // writeString follows for each element.
                oprot.writeListBegin(new ListMeta((byte) 11, tags.size()));
                for (String item : tags)
                {
                    oprot.writeString(item);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (keyword != null)
        {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(keyword);
            oprot.writeFieldEnd();
        }
        if (claimed != null)
        {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI32(claimed);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
