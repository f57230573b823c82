/*
 * Holds four optional integer coordinates, a minimum and a maximum on each of two axes, and turns
 * them into a tagged field stream and back. read matches fields 1 to 4 by id and by type code 8,
 * and skips anything else. write sends each non-null coordinate and then a stop header. Java
 * serialization goes through the same read and write over a binary protocol.
 */
package com.belnevia.msc.openapi.map;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TBound implements TBase
{
    private static final long serialVersionUID = 1L;

    /**
     * Index i holds the header for field id i+1, and every entry has type 8 (32-bit integer). read
     * hardcodes the same pairs.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 8, (short) 1),/* Integer minX; */
            new TField((byte) 8, (short) 2),/* Integer minY; */
            new TField((byte) 8, (short) 3),/* Integer maxX; */
            new TField((byte) 8, (short) 4)/* Integer maxY; */
    };

    private Integer minX;
    private Integer minY;
    private Integer maxX;
    private Integer maxY;

    /**
     * Decodes the binary field stream from the object stream, in place of the default field
     * restore. A TException becomes an IOException that carries only its message.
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

    /**
     * Writes the same field stream that write produces.
     */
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

    public Integer getMaxX()
    {
        return maxX;
    }

    public Integer getMaxY()
    {
        return maxY;
    }

    public Integer getMinX()
    {
        return minX;
    }

    public Integer getMinY()
    {
        return minY;
    }

    /**
     * Fields missing from the stream keep their current value, so reading into a new TBound leaves
     * them null. A known id with the wrong type is skipped, not reported as an error.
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
                case 1: /* minX */
                    if (field.type == 8)
                    {
                        minX = iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: /* minY */
                    if (field.type == 8)
                    {
                        minY = iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: /* maxX */
                    if (field.type == 8)
                    {
                        maxX = iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: /* maxY */
                    if (field.type == 8)
                    {
                        maxY = iprot.readI32();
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
            // Closes every field, skipped ones included, before the next header is read.
            iprot.readFieldEnd();
        }

        validate();
    }

    public void setMaxX(Integer maxX)
    {
        this.maxX = maxX;
    }

    public void setMaxY(Integer maxY)
    {
        this.maxY = maxY;
    }

    public void setMinX(Integer minX)
    {
        this.minX = minX;
    }

    public void setMinY(Integer minY)
    {
        this.minY = minY;
    }

    public void validate() throws TException
    {
    }

    /**
     * A bound with only minX and maxX set writes two fields, ids 1 and 3, and then the stop
     * header. Unset coordinates do not appear on the wire.
     */
    public void write(TProtocol oprot) throws TException
    {
        validate();

        if (minX != null)
        {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(minX);
            oprot.writeFieldEnd();
        }
        if (minY != null)
        {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(minY);
            oprot.writeFieldEnd();
        }
        if (maxX != null)
        {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI32(maxX);
            oprot.writeFieldEnd();
        }
        if (maxY != null)
        {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(maxY);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
