/*
 * Defines the service contract for querying groups of users, together with a blocking client that
 * carries each call over a protocol. The calls list a group's devices, list its user ids, test
 * whether a user belongs to it, find which of a set of groups contain a user, and report a type
 * string. Each Client method opens the call by name with sendBegin, writes its non-null arguments
 * as fields under headers from _META, writes stop and calls sendEnd. It then reads the reply after
 * receiveBegin, taking the result from field id 0 and skipping unknown or mistyped fields. If no
 * result field arrives, receiveEnd runs and the method returns null.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.internal.standard.TOSType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class TVGroupProvider
{
    /**
     * Indexed by call. Row 0 is empty because getType takes no arguments. Row 1 is getUserIds
     * (struct group, i32 start, i32 limit); row 2 is getUserDevices (struct group, i32 OS type,
     * i32 start, i32 limit); row 3 is isInGroup (struct group, i64 uid); row 4 is getInGroups
     * (list of groups, i64 uid). The column is the argument's field id minus one.
     */
    public static TField[][] _META = {
        {
        },
        {
            new TField( (byte) 12, (short) 1 ), new TField( (byte) 8, (short) 2 ),
            new TField( (byte) 8, (short) 3 )
        },
        {
            new TField( (byte) 12, (short) 1 ), new TField( (byte) 8, (short) 2 ),
            new TField( (byte) 8, (short) 3 ), new TField( (byte) 8, (short) 4 )
        },
        {
            new TField( (byte) 12, (short) 1 ), new TField( (byte) 10, (short) 2 )
        },
        {
            new TField( (byte) 15, (short) 1 ), new TField( (byte) 10, (short) 2 )
        }
    };

    /**
     * Callback form of Iface: each method takes the same arguments plus an ActionCallback for the
     * result, and returns a Future.
     */
    public static interface AsyncIface
    {

        Future<String> getType( ActionCallback<String> callback )
            throws TException;

        Future<List<TUserDevice>> getUserDevices( TVGroup userGroup, TOSType osType, Integer start, Integer limit,
            ActionCallback<List<TUserDevice>> callback )
            throws TException;

        Future<Boolean> isInGroup( TVGroup userGroup, Long uid, ActionCallback<Boolean> callback )
            throws TException;

        Future<List<Long>> getUserIds( TVGroup userGroup, Integer start, Integer limit,
            ActionCallback<List<Long>> callback )
            throws TException;

        Future<List<TVGroup>> getInGroups( List<TVGroup> groups, Long uid, ActionCallback<List<TVGroup>> callback )
            throws TException;
    }

    /**
     * Blocking form of the service; Client implements it with one request and one reply per call.
     */
    public static interface Iface
    {

        List<TUserDevice> getUserDevices( TVGroup userGroup, TOSType osType, Integer start, Integer limit )
            throws TException;

        Boolean isInGroup( TVGroup userGroup, Long uid )
            throws TException;

        List<Long> getUserIds( TVGroup userGroup, Integer start, Integer limit )
            throws TException;

        String getType()
            throws TException;

        List<TVGroup> getInGroups( List<TVGroup> groups, Long uid )
            throws TException;
    }

    public static class Client
        extends ServiceClient
        implements Iface
    {

        /**
         * Passes the one protocol twice to ServiceClient, so a single protocol object serves for
         * both writing requests and reading replies.
         */
        public Client( TProtocol prot )
        {
            super( prot, prot );
        }

        @Override
        public String getType()
            throws TException
        {
            // getType sends no arguments, only the stop marker, and expects its result as field 0
            // with type 11, read as a string.
            sendBegin( "getType" );
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while ( true )
            {
                TField field = iprot_.readFieldBegin();
                if ( field.type == 0 )
                    break;
                switch ( field.id )
                {
                // A matching field 0 returns at once, before readFieldEnd and receiveEnd run.
                // Reaching the stop marker first leads to receiveEnd and a null result.
                case 0:
                    if ( field.type == 11 )
                    {
                        return iprot_.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip( iprot_, field.type );
                    }
                    break;
                default:
                    ProtocolUtil.skip( iprot_, field.type );
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public Boolean isInGroup( TVGroup userGroup, Long uid )
            throws TException
        {
            sendBegin( "isInGroup" );
            // Each argument is written only when it is non-null, so a null uid leaves field 2 out
            // of the request.
            if ( userGroup != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 3 ][ 0 ] );
                userGroup.write( oprot_ );
                oprot_.writeFieldEnd();
            }
            if ( uid != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 3 ][ 1 ] );
                oprot_.writeI64( uid.longValue() );
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while ( true )
            {
                TField field = iprot_.readFieldBegin();
                if ( field.type == 0 )
                    break;
                switch ( field.id )
                {
                case 0:
                    // The result must carry type 2, the code paired with readBool here. It is
                    // boxed with Boolean.valueOf, and null is returned when no result field
                    // arrives.
                    if ( field.type == 2 )
                    {
                        return Boolean.valueOf( iprot_.readBool() );
                    }
                    else
                    {
                        ProtocolUtil.skip( iprot_, field.type );
                    }
                    break;
                default:
                    ProtocolUtil.skip( iprot_, field.type );
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public List<Long> getUserIds( TVGroup userGroup, Integer start, Integer limit )
            throws TException
        {
            // The index is declared outside the loop, starts at 0 and is used only by the single
            // list read below.
            int i = 0;
            sendBegin( "getUserIds" );
            if ( userGroup != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 1 ][ 0 ] );
                userGroup.write( oprot_ );
                oprot_.writeFieldEnd();
            }
            if ( start != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 1 ][ 1 ] );
                oprot_.writeI32( start.intValue() );
                oprot_.writeFieldEnd();
            }
            if ( limit != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 1 ][ 2 ] );
                oprot_.writeI32( limit.intValue() );
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while ( true )
            {
                TField field = iprot_.readFieldBegin();
                if ( field.type == 0 )
                    break;
                switch ( field.id )
                {
                case 0:
                    // A result of type 15 is a list. Its header gives the element count, which
                    // presizes the ArrayList and bounds the loop; for example, a size of 3 reads
                    // exactly three i64 values.
                    if ( field.type == 15 )
                    {
                        ListMeta _list = iprot_.readListBegin();
                        List<Long> ret = new ArrayList<Long>( _list.size );
                        for ( ; i < _list.size; i++ )
                            ret.add( Long.valueOf( iprot_.readI64() ) );

                        iprot_.readListEnd();
                        return ret;
                    }
                    else
                    {
                        ProtocolUtil.skip( iprot_, field.type );
                    }
                    break;
                default:
                    ProtocolUtil.skip( iprot_, field.type );
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public List<TUserDevice> getUserDevices( TVGroup userGroup, TOSType osType, Integer start, Integer limit )
            throws TException
        {
            int i = 0;
            sendBegin( "getUserDevices" );
            if ( userGroup != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 2 ][ 0 ] );
                userGroup.write( oprot_ );
                oprot_.writeFieldEnd();
            }
            if ( osType != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 2 ][ 1 ] );
                // The OS type is sent as its int code from getValue.
                oprot_.writeI32( osType.getValue() );
                oprot_.writeFieldEnd();
            }
            if ( start != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 2 ][ 2 ] );
                oprot_.writeI32( start.intValue() );
                oprot_.writeFieldEnd();
            }
            if ( limit != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 2 ][ 3 ] );
                oprot_.writeI32( limit.intValue() );
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while ( true )
            {
                TField field = iprot_.readFieldBegin();
                if ( field.type == 0 )
                    break;
                switch ( field.id )
                {
                case 0:
                    if ( field.type == 15 )
                    {
                        // Each element is decoded by a fresh TUserDevice through its own read
                        // method. A header size of 0 gives an empty list, not null.
                        ListMeta _list = iprot_.readListBegin();
                        List<TUserDevice> ret = new ArrayList<TUserDevice>( _list.size );
                        for ( ; i < _list.size; i++ )
                        {
                            TUserDevice device = new TUserDevice();
                            device.read( iprot_ );
                            ret.add( device );
                        }

                        iprot_.readListEnd();
                        return ret;
                    }
                    else
                    {
                        ProtocolUtil.skip( iprot_, field.type );
                    }
                    break;
                default:
                    ProtocolUtil.skip( iprot_, field.type );
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public List<TVGroup> getInGroups( List<TVGroup> groups, Long uid )
            throws TException
        {
            sendBegin( "getInGroups" );
            if ( groups != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 4 ][ 0 ] );
                // The header carries element type 12 and groups.size(). For two groups this writes
                // a header (12, 2) and then two TVGroup records, each closed by its own stop
                // marker. A null list leaves field 1 out entirely, while an empty list sends a
                // header with size 0.
                oprot_.writeListBegin( new ListMeta( (byte) 12, groups.size() ) );
                for ( TVGroup i : groups )
                    i.write( oprot_ );

                oprot_.writeListEnd();
                oprot_.writeFieldEnd();
            }
            if ( uid != null )
            {
                oprot_.writeFieldBegin( TVGroupProvider._META[ 4 ][ 1 ] );
                oprot_.writeI64( uid.longValue() );
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            while ( true )
            {
                TField field = iprot_.readFieldBegin();
                if ( field.type == 0 )
                    break;
                switch ( field.id )
                {
                case 0:
                    if ( field.type == 15 )
                    {
                        // Reply decoding mirrors the request: each element is read by a new
                        // TVGroup, and the returned list holds as many groups as the header
                        // announced.
                        ListMeta _list = iprot_.readListBegin();
                        List<TVGroup> ret = new ArrayList<TVGroup>( _list.size );
                        for ( int _i = 0; _i < _list.size; _i++ )
                        {
                            TVGroup _elem = new TVGroup();
                            _elem.read( iprot_ );
                            ret.add( _elem );
                        }

                        iprot_.readListEnd();
                        return ret;
                    }
                    else
                    {
                        ProtocolUtil.skip( iprot_, field.type );
                    }
                    break;
                default:
                    ProtocolUtil.skip( iprot_, field.type );
                    break;
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }
    }

}
