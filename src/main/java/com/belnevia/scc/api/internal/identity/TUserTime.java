/*
 * Holds five 64-bit values (a uid, create and update times, and the ids stored as creator and
 * updator) and moves them to and from a protocol stream as a field-tagged record. read takes
 * fields until the stop marker and assigns each one by its field id. write emits each non-null
 * field under the matching _META header. Both call validate. Java serialization goes through the
 * same read and write by wrapping the object stream in a binary protocol, so the serialized form
 * is the same as the wire form.
 */
package com.belnevia.scc.api.internal.identity;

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

public class TUserTime implements TBase
{
    private static final long serialVersionUID = 0x1L;
    /**
     * Each entry pairs a field id from 1 to 5 with type code 10, the code read checks before
     * calling readI64. write uses index n for field id n+1, so the order here must match the order
     * of fields in write.
     */
    public static TField[] _META = {
        new TField( (byte) 10, (short) 1 ),
        new TField( (byte) 10, (short) 2 ),
        new TField( (byte) 10, (short) 3 ),
        new TField( (byte) 10, (short) 4 ),
        new TField( (byte) 10, (short) 5 )
    };
    /**
     * Each field starts at 0L rather than null, so a fresh instance writes all five fields; write
     * leaves a field out only after its setter is called with null.
     */
    private Long uid = 0L;
    private Long createTime = 0L;
    private Long creator = 0L;
    private Long updateTime = 0L;
    private Long updator = 0L;

    /**
     * Serialization hook that deserializes by running read over the object stream, turning a
     * TException into an IOException that carries only its message.
     */
    private void readObject( ObjectInputStream stream )
        throws IOException, ClassNotFoundException
    {
        try
        {
            read( new BinaryProtocol( new StreamTransport( stream ) ) );
        }
        catch ( TException e )
        {
            throw new IOException( e.getMessage() );
        }
    }

    /**
     * Counterpart of readObject: whatever write puts out here must be read back by read, so the
     * field layout of the two methods must stay in step.
     */
    private void writeObject( ObjectOutputStream stream )
        throws IOException
    {
        try
        {
            write( new BinaryProtocol( new StreamTransport( stream ) ) );
        }
        catch ( TException e )
        {
            throw new IOException( e.getMessage() );
        }
    }

    public Long getCreateTime()
    {
        return createTime;
    }

    public Long getCreator()
    {
        return creator;
    }

    public Long getUid()
    {
        return uid;
    }

    public Long getUpdateTime()
    {
        return updateTime;
    }

    public Long getUpdator()
    {
        return updator;
    }

    public void read( TProtocol iprot )
        throws TException
    {
        // Reads one field per pass until readFieldBegin returns type 0, the stop marker that write
        // ends with.
        while ( true )
        {
            TField field = iprot.readFieldBegin();
            if ( field.type == 0 )
                break;
            // A known id with the wrong type, and any unknown id, is passed over with
            // ProtocolUtil.skip so the stream stays aligned. For example, id 2 arriving as type 11
            // leaves createTime at its previous value.
            switch ( field.id )
            {
            case 1:
                if ( field.type == 10 )
                    uid = iprot.readI64();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            case 2:
                if ( field.type == 10 )
                    createTime = iprot.readI64();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            case 3:
                if ( field.type == 10 )
                    creator = iprot.readI64();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            case 4:
                if ( field.type == 10 )
                    updateTime = iprot.readI64();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            case 5:
                if ( field.type == 10 )
                    updator = iprot.readI64();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            default:
                ProtocolUtil.skip( iprot, field.type );
            }
            iprot.readFieldEnd();
        }
        // validate has an empty body, so read accepts whatever fields arrived, including none at
        // all.
        validate();
    }

    public void setCreateTime( Long createTime )
    {
        this.createTime = createTime;
    }

    public void setCreator( Long creator )
    {
        this.creator = creator;
    }

    public void setUid( Long uid )
    {
        this.uid = uid;
    }

    public void setUpdateTime( Long updateTime )
    {
        this.updateTime = updateTime;
    }

    public void setUpdator( Long updator )
    {
        this.updator = updator;
    }

    public void validate()
        throws TException
    {
    }

    public void write( TProtocol oprot )
        throws TException
    {
        validate();
        // A null field is absent from the output, and a reader then keeps its own default for it.
        if ( uid != null )
        {
            oprot.writeFieldBegin( _META[ 0 ] );
            oprot.writeI64( uid.longValue() );
            oprot.writeFieldEnd();
        }
        if ( createTime != null )
        {
            oprot.writeFieldBegin( _META[ 1 ] );
            oprot.writeI64( createTime.longValue() );
            oprot.writeFieldEnd();
        }
        if ( creator != null )
        {
            oprot.writeFieldBegin( _META[ 2 ] );
            oprot.writeI64( creator.longValue() );
            oprot.writeFieldEnd();
        }
        if ( updateTime != null )
        {
            oprot.writeFieldBegin( _META[ 3 ] );
            oprot.writeI64( updateTime.longValue() );
            oprot.writeFieldEnd();
        }
        if ( updator != null )
        {
            oprot.writeFieldBegin( _META[ 4 ] );
            oprot.writeI64( updator.longValue() );
            oprot.writeFieldEnd();
        }
        // The stop marker closes the record; the loop in read depends on it to end.
        oprot.writeFieldStop();
    }
}
