/*
 * Holds filter values (short ids, device types, OS types and two status sets), a keyword, a role
 * flag, an imei string and offset/limit paging, and encodes them as a tagged field list on a
 * TProtocol. write() emits each non-null member as a header from _META, then its value and a field
 * end, and finishes with a stop marker. read() loops over incoming headers until it meets type 0,
 * dispatching on field id and checking the type code before decoding. Both run the empty
 * validate(), and the private serialization hooks send Java object streams through the same read
 * and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.standard.TDeviceType;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TUserApplicationQuery implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Encoded as field 2, a set whose elements go out with writeI16; null means the field is left
     * out.
     */
    private Set<Short> desktopIds;

    private Set<TDeviceType> deviceTypes;

    private Set<TOSType> osTypes;

    /**
     * Field 3 has the same element type as appStatus (field 5), so only the id tells the two apart
     * on the wire.
     */
    private Set<TStatus> userStatus;

    private Set<TStatus> appStatus;

    private String keyword;

    /**
     * Fields 20 and 21 hold offset and limit as 64-bit values; unlike the sets they start at 0,
     * not null.
     */
    private Long offset;

    private Long limit;

    private Boolean userRole;

    private String imei;

    /**
     * Headers used by write(), indexed by write order, not by id. Each pairs a type code with a
     * field id, so _META[7] is id 20 with code 10, the same code read() requires before calling
     * readI64 for offset. Codes 11, 14 and 2 match the cases read() decodes with readString,
     * readSetBegin and readBool.
     */
    public static TField[] _META;

    static {
        _META = new TField[] {
                new TField( (byte) 11, (short) 1 ),
                new TField( (byte) 14, (short) 2 ),
                new TField( (byte) 14, (short) 3 ),
                new TField( (byte) 14, (short) 4 ),
                new TField( (byte) 14, (short) 5 ),
                new TField( (byte) 2, (short) 6 ),
                new TField( (byte) 14, (short) 7 ),
                new TField( (byte) 10, (short) 20 ),
                new TField( (byte) 10, (short) 21 ),
                new TField( (byte) 11, (short) 22 ) };
    }

    /**
     * Gives offset, limit and userRole non-null defaults, so a fresh query writes fields 20, 21
     * and 6 as 0, 0 and false unless they are set to null; the other seven members start null and
     * are omitted.
     */
    public TUserApplicationQuery() {
        this.offset = 0l;
        this.limit = 0l;
        this.userRole = false;
    }

    @Override
    public void write( TProtocol oprot ) throws TException {
        // validate() has no checks, so this call never stops a write.
        validate();

        // A null member writes nothing, not even its header; a reader then keeps whatever value it
        // already had for that field.
        if ( this.keyword != null ) {
            oprot.writeFieldBegin( _META[0] );
            oprot.writeString( this.keyword );
            oprot.writeFieldEnd();
        }
        if ( this.desktopIds != null ) {
            oprot.writeFieldBegin( _META[1] );
            // The set header carries element code 6 and the size() taken before the loop, then one
            // writeI16 per element in HashSet iteration order; a null element throws
            // NullPointerException when it is unboxed.
            oprot.writeSetBegin( new SetMeta( (byte) 6,
                    this.desktopIds.size() ) );
            for ( Short desktopId : this.desktopIds ) {
                oprot.writeI16( desktopId );

            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if ( this.userStatus != null ) {
            oprot.writeFieldBegin( _META[2] );
            // Enum sets go out with element code 8 and each constant's getValue() integer; a null
            // element throws NullPointerException at getValue().
            oprot.writeSetBegin( new SetMeta( (byte) 8,
                    this.userStatus.size() ) );
            for ( TStatus status : this.userStatus ) {
                oprot.writeI32( status.getValue() );

            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if ( this.osTypes != null ) {
            oprot.writeFieldBegin( _META[3] );
            oprot.writeSetBegin( new SetMeta( (byte) 8,
                    this.osTypes.size() ) );
            for ( TOSType osType : this.osTypes ) {
                oprot.writeI32( osType.getValue() );

            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if ( this.appStatus != null ) {
            oprot.writeFieldBegin( _META[4] );
            oprot.writeSetBegin( new SetMeta( (byte) 8,
                    this.appStatus.size() ) );
            for ( TStatus status : this.appStatus ) {
                oprot.writeI32( status.getValue() );

            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        // Unboxed for writeBool; it is null only after setUserRole(null), which drops field 6.
        if ( this.userRole != null ) {
            oprot.writeFieldBegin( _META[5] );
            oprot.writeBool( this.userRole );
            oprot.writeFieldEnd();
        }
        if ( this.deviceTypes != null ) {
            oprot.writeFieldBegin( _META[6] );
            oprot.writeSetBegin( new SetMeta( (byte) 8,
                    this.deviceTypes.size() ) );
            for ( TDeviceType deviceType : this.deviceTypes ) {
                oprot.writeI32( deviceType.getValue() );

            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        // Offset, limit and imei use ids 20 to 22, so ids 8 to 19 are unused by this struct.
        if ( this.offset != null ) {
            oprot.writeFieldBegin( _META[7] );
            oprot.writeI64( this.offset );
            oprot.writeFieldEnd();
        }
        if ( this.limit != null ) {
            oprot.writeFieldBegin( _META[8] );
            oprot.writeI64( this.limit );
            oprot.writeFieldEnd();
        }
        if ( this.imei != null ) {
            oprot.writeFieldBegin( _META[9] );
            oprot.writeString( this.imei );
            oprot.writeFieldEnd();
        }
        // Closes the field list; read() ends its loop on the type 0 header this produces.
        oprot.writeFieldStop();
    }

    @Override
    public void read( TProtocol iprot ) throws TException {
        // Fields may arrive in any order; the loop ends only on a header of type 0, and a repeated
        // id overwrites the earlier value.
        while ( true ) {
            TField __field = iprot.readFieldBegin();
            if ( __field.type == 0 ) {
                break;
            }
            // Each case checks the type code as well as the id. A matching id with another type is
            // handed to ProtocolUtil.skip, and the member keeps its previous value, which on a
            // fresh object is the constructor default.
            switch ( __field.id ) {
                case 1: // KEYWORD
                    if ( __field.type == 11 ) {
                        this.keyword = iprot.readString();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 2: // DESKTOP_IDS
                    if ( __field.type == 14 ) {
                        {
                            SetMeta setMeta = iprot.readSetBegin();
                            // A capacity of twice the announced size keeps HashSet's 0.75 resize
                            // threshold above the element count: 10 elements give capacity 20 and
                            // a threshold of at least 15, so filling needs no rehash. Repeated
                            // values on the wire collapse into one element.
                            this.desktopIds = new HashSet<Short>(
                                    2 * setMeta.size );
                            // The element code in setMeta is not consulted; each of the
                            // setMeta.size elements is read with readI16.
                            for ( int i = 0; i < setMeta.size; ++i ) {
                                Short desktopId;
                                desktopId = iprot.readI16();
                                this.desktopIds.add( desktopId );
                            }
                            iprot.readSetEnd();
                        }

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 3: // USER_STATUS
                    if ( __field.type == 14 ) {
                        {
                            SetMeta setMeta = iprot.readSetBegin();
                            this.userStatus = new HashSet<TStatus>(
                                    2 * setMeta.size );
                            for ( int i = 0; i < setMeta.size; ++i ) {
                                TStatus status;
                                // Each wire integer is mapped to a constant through
                                // TStatus.findByValue before it is added.
                                status = TStatus.findByValue( iprot.readI32() );
                                this.userStatus.add( status );
                            }
                            iprot.readSetEnd();
                        }

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 4: // OS_TYPES
                    if ( __field.type == 14 ) {
                        {
                            SetMeta setMeta = iprot.readSetBegin();
                            this.osTypes = new HashSet<TOSType>(
                                    2 * setMeta.size );
                            for ( int i = 0; i < setMeta.size; ++i ) {
                                TOSType osType;
                                osType = TOSType.findByValue( iprot.readI32() );
                                this.osTypes.add( osType );
                            }
                            iprot.readSetEnd();
                        }

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 5: // APP_STATUS
                    if ( __field.type == 14 ) {
                        {
                            SetMeta setMeta = iprot.readSetBegin();
                            this.appStatus = new HashSet<TStatus>(
                                    2 * setMeta.size );
                            for ( int i = 0; i < setMeta.size; ++i ) {
                                TStatus status;
                                status = TStatus.findByValue( iprot.readI32() );
                                this.appStatus.add( status );
                            }
                            iprot.readSetEnd();
                        }

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 6: // USER_ROLE
                    if ( __field.type == 2 ) {
                        this.userRole = iprot.readBool();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 7: // DEVICE_TYPES
                    if ( __field.type == 14 ) {
                        {
                            SetMeta setMeta = iprot.readSetBegin();
                            this.deviceTypes = new HashSet<TDeviceType>(
                                    2 * setMeta.size );
                            for ( int i = 0; i < setMeta.size; ++i ) {
                                TDeviceType deviceType;
                                deviceType = TDeviceType.findByValue( iprot
                                        .readI32() );
                                this.deviceTypes.add( deviceType );
                            }
                            iprot.readSetEnd();
                        }

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 20: // OFFSET
                    if ( __field.type == 10 ) {
                        this.offset = iprot.readI64();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 21: // LIMIT
                    if ( __field.type == 10 ) {
                        this.limit = iprot.readI64();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 22: // IMEI
                    if ( __field.type == 11 ) {
                        this.imei = iprot.readString();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                // Ids outside 1–7 and 20–22 go to ProtocolUtil.skip with their type code and leave
                // this object unchanged.
                default:
                    ProtocolUtil.skip( iprot, __field.type );
                    break;
            }
            // Pairs with readFieldBegin for every field, whether it was decoded or skipped.
            iprot.readFieldEnd();
        }
        // read does not clear members first, so on a reused object any field absent from the
        // stream keeps its old value.
        validate();
    }

    /**
     * Contains no checks, so any mix of null and set members passes both before write and after
     * read.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization calls this private hook in place of default field reading. It decodes the
     * struct from the object stream through a BinaryProtocol, and a TException becomes an
     * IOException that carries only its message.
     */
    private void readObject( ObjectInputStream iprot )
            throws IOException, ClassNotFoundException {
        try {
            read( new BinaryProtocol( new StreamTransport( iprot ) ) );
        } catch ( TException te ) {
            throw new IOException( te.getMessage() );
        }
    }

    /**
     * Mirror of readObject: the object stream receives this struct's binary encoding, so the
     * reading side must decode it with readObject.
     */
    private void writeObject( ObjectOutputStream oprot )
            throws IOException {
        try {
            write( new BinaryProtocol( new StreamTransport( oprot ) ) );
        } catch ( TException te ) {
            throw new IOException( te.getMessage() );
        }
    }

    /**
     * Returns the stored set itself, so changes made through it appear in the next write.
     */
    public Set<TStatus> getAppStatus() {
        return appStatus;
    }

    /**
     * Stores the caller's set without copying; passing null removes field 5 from the encoding.
     */
    public void setAppStatus( Set<TStatus> appStatus ) {
        this.appStatus = appStatus;
    }

    public Set<Short> getDesktopIds() {
        return desktopIds;
    }

    public void setDesktopIds( Set<Short> desktopIds ) {
        this.desktopIds = desktopIds;
    }

    public Set<TDeviceType> getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes( Set<TDeviceType> deviceTypes ) {
        this.deviceTypes = deviceTypes;
    }

    public String getImei() {
        return imei;
    }

    public void setImei( String imei ) {
        this.imei = imei;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword( String keyword ) {
        this.keyword = keyword;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit( Long limit ) {
        this.limit = limit;
    }

    public Long getOffset() {
        return offset;
    }

    public void setOffset( Long offset ) {
        this.offset = offset;
    }

    public Set<TOSType> getOsTypes() {
        return osTypes;
    }

    public void setOsTypes( Set<TOSType> osTypes ) {
        this.osTypes = osTypes;
    }

    public Set<TStatus> getUserStatus() {
        return userStatus;
    }

    public void setUserStatus( Set<TStatus> userStatus ) {
        this.userStatus = userStatus;
    }

    /**
     * Returns the boxed flag, which is null only after setUserRole(null).
     */
    public Boolean isUserRole() {
        return userRole;
    }

    public void setUserRole( Boolean userRole ) {
        this.userRole = userRole;
    }

}
