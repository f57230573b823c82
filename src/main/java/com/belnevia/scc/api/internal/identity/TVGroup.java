/*
 * Holds three strings (type, key and name) and converts them to and from a protocol stream as a
 * tagged record. read dispatches on field id until the stop marker, and write emits the fields and
 * then a stop marker. Java serialization reuses read and write through a binary protocol over the
 * object stream. TVGroupProvider nests these records inside its requests and replies.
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

public class TVGroup implements TBase
{
    private static final long serialVersionUID = 0x1L;
    /**
     * All three entries use type code 11, which read pairs with readString. Index 0 is field id 1
     * (type), index 1 is id 2 (key) and index 2 is id 3 (name).
     */
    public static TField[] _META = {
        new TField( (byte) 11, (short) 1 ),
        new TField( (byte) 11, (short) 2 ),
        new TField( (byte) 11, (short) 3 )
    };
    /**
     * Unlike the fields of the numeric records, these strings start as null.
     */
    private String key;
    private String name;
    private String type;

    /**
     * Serialization hooks that route through read and write; a TException becomes an IOException
     * that keeps only its message.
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

    public String getKey()
    {
        return key;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public void read( TProtocol iprot )
        throws TException
    {
        while ( true )
        {
            TField field = iprot.readFieldBegin();
            if ( field.type == 0 )
                break;
            // Field id 1 fills type, not key: ids follow the _META order, not the order in which
            // the fields are declared.
            switch ( field.id )
            {
            case 1:
                if ( field.type == 11 )
                    type = iprot.readString();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            case 2:
                if ( field.type == 11 )
                    key = iprot.readString();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            case 3:
                if ( field.type == 11 )
                    name = iprot.readString();
                else
                    ProtocolUtil.skip( iprot, field.type );
                break;

            default:
                ProtocolUtil.skip( iprot, field.type );
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void setKey( String key )
    {
        this.key = key;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public void setType( String type )
    {
        this.type = type;
    }

    public void validate()
        throws TException
    {
    }

    public void write( TProtocol oprot )
        throws TException
    {
        validate();
        // type is written with no null check, while key and name are left out when they are null.
        oprot.writeFieldBegin( _META[ 0 ] );
        oprot.writeString( type );
        oprot.writeFieldEnd();
        if ( key != null )
        {
            oprot.writeFieldBegin( _META[ 1 ] );
            oprot.writeString( key );
            oprot.writeFieldEnd();
        }
        if ( name != null )
        {
            oprot.writeFieldBegin( _META[ 2 ] );
            oprot.writeString( name );
            oprot.writeFieldEnd();
        }
        // When this record is nested in a service call, a reader's loop ends at this marker and
        // the outer message continues after it.
        oprot.writeFieldStop();
    }
}
