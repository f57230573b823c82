/*
 * Holds a record of numeric ids, string keys, a name, a description, a size, an update time, two
 * string maps, an access scope and a nested TUser, and encodes it as a tagged field list on a
 * TProtocol. write() emits each non-null member in id order 1 to 14 using the matching _META
 * header, and delegates field 14 to TUser.write. read() loops over headers until type 0, decoding
 * each id whose type code matches, skipping the rest, and building a fresh TUser for field 14.
 * Java serialization goes through the same read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.fs;

import com.belnevia.scc.api.internal.identity.TUser;
import com.belnevia.scc.api.type.TAccessScope;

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

public class TFile implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Field 1. With index, userId, size and updateAt it starts at 0 rather than null, so these
     * five are written by default.
     */
    private Long id;

    private String bizKey;

    private String catalog;

    private String owner;

    /**
     * Field 5, a 32-bit value; size (field 9) uses the same code 8.
     */
    private Integer index;

    private Long userId;

    private String name;

    private String desc;

    private Integer size;

    private Long updateAt;

    /**
     * Fields 11 and 12 are string-to-string maps; both are read into LinkedHashMap, so iteration
     * follows wire order.
     */
    private Map<String, String> meta;

    private Map<String, String> attr;

    /**
     * Field 13, sent as the integer from getValue() and mapped back with TAccessScope.findByValue.
     */
    private TAccessScope scope;

    /**
     * Field 14, a nested struct; read creates a new TUser, while one passed to setUser stays
     * shared with the caller.
     */
    private TUser user;

    public static TField[] _META;

    static {
        // Entries are in id order, so _META[k] holds id k + 1: _META[13] is id 14 with code 12,
        // the code read() requires before it builds a TUser.
        _META = new TField[] {
                new TField( (byte) 10, (short) 1 ),
                new TField( (byte) 11, (short) 2 ),
                new TField( (byte) 11, (short) 3 ),
                new TField( (byte) 11, (short) 4 ),
                new TField( (byte) 8, (short) 5 ),
                new TField( (byte) 10, (short) 6 ),
                new TField( (byte) 11, (short) 7 ),
                new TField( (byte) 11, (short) 8 ),
                new TField( (byte) 8, (short) 9 ),
                new TField( (byte) 10, (short) 10 ),
                new TField( (byte) 13, (short) 11 ),
                new TField( (byte) 13, (short) 12 ),
                new TField( (byte) 8, (short) 13 ),
                new TField( (byte) 12, (short) 14 ) };
    }

    /**
     * Leaves the string members, both maps, scope and user null, so they stay off the wire until
     * set.
     */
    public TFile() {
        this.id = 0l;
        this.index = 0;
        this.userId = 0l;
        this.size = 0;
        this.updateAt = 0l;
    }

    @Override
    public void write( TProtocol oprot ) throws TException {
        validate();

        // Each non-null member writes its header, value and field end; null members write nothing,
        // and the reader keeps its prior value for them.
        if ( this.id != null ) {
            oprot.writeFieldBegin( _META[0] );
            oprot.writeI64( this.id );
            oprot.writeFieldEnd();
        }
        if ( this.bizKey != null ) {
            oprot.writeFieldBegin( _META[1] );
            oprot.writeString( this.bizKey );
            oprot.writeFieldEnd();
        }
        if ( this.catalog != null ) {
            oprot.writeFieldBegin( _META[2] );
            oprot.writeString( this.catalog );
            oprot.writeFieldEnd();
        }
        if ( this.owner != null ) {
            oprot.writeFieldBegin( _META[3] );
            oprot.writeString( this.owner );
            oprot.writeFieldEnd();
        }
        if ( this.index != null ) {
            oprot.writeFieldBegin( _META[4] );
            oprot.writeI32( this.index );
            oprot.writeFieldEnd();
        }
        if ( this.userId != null ) {
            oprot.writeFieldBegin( _META[5] );
            oprot.writeI64( this.userId );
            oprot.writeFieldEnd();
        }
        if ( this.name != null ) {
            oprot.writeFieldBegin( _META[6] );
            oprot.writeString( this.name );
            oprot.writeFieldEnd();
        }
        if ( this.desc != null ) {
            oprot.writeFieldBegin( _META[7] );
            oprot.writeString( this.desc );
            oprot.writeFieldEnd();
        }
        if ( this.size != null ) {
            oprot.writeFieldBegin( _META[8] );
            oprot.writeI32( this.size );
            oprot.writeFieldEnd();
        }
        if ( this.updateAt != null ) {
            oprot.writeFieldBegin( _META[9] );
            oprot.writeI64( this.updateAt );
            oprot.writeFieldEnd();
        }
        if ( this.meta != null ) {
            oprot.writeFieldBegin( _META[10] );
            // The map header gives code 11 for keys and values and the size() before iteration;
            // entries then follow as alternating key and value strings.
            oprot.writeMapBegin( new MapMeta( (byte) 11, (byte) 11,
                    this.meta.size() ) );
            for ( Map.Entry<String, String> entry : this.meta.entrySet() ) {
                oprot.writeString( entry.getKey() );
                oprot.writeString( entry.getValue() );

            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if ( this.attr != null ) {
            oprot.writeFieldBegin( _META[11] );
            oprot.writeMapBegin( new MapMeta( (byte) 11, (byte) 11,
                    this.attr.size() ) );
            for ( Map.Entry<String, String> entry : this.attr.entrySet() ) {
                oprot.writeString( entry.getKey() );
                oprot.writeString( entry.getValue() );

            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if ( this.scope != null ) {
            oprot.writeFieldBegin( _META[12] );
            oprot.writeI32( this.scope.getValue() );
            oprot.writeFieldEnd();
        }
        if ( this.user != null ) {
            oprot.writeFieldBegin( _META[13] );
            // The nested struct writes itself between this field's begin and end on the same
            // protocol.
            this.user.write( oprot );
            oprot.writeFieldEnd();
        }
        // Closes the list; read() stops on the type 0 header this produces.
        oprot.writeFieldStop();
    }

    @Override
    public void read( TProtocol iprot ) throws TException {
        // Fields may come in any order, and a repeated id replaces the earlier value; a known id
        // with another type code is skipped, leaving the member unchanged.
        while ( true ) {
            TField __field = iprot.readFieldBegin();
            if ( __field.type == 0 ) {
                break;
            }
            switch ( __field.id ) {
                case 1: // ID
                    if ( __field.type == 10 ) {
                        this.id = iprot.readI64();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 2: // BIZ_KEY
                    if ( __field.type == 11 ) {
                        this.bizKey = iprot.readString();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 3: // CATALOG
                    if ( __field.type == 11 ) {
                        this.catalog = iprot.readString();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 4: // OWNER
                    if ( __field.type == 11 ) {
                        this.owner = iprot.readString();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 5: // INDEX
                    if ( __field.type == 8 ) {
                        this.index = iprot.readI32();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 6: // USER_ID
                    if ( __field.type == 10 ) {
                        this.userId = iprot.readI64();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 7: // NAME
                    if ( __field.type == 11 ) {
                        this.name = iprot.readString();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 8: // DESC
                    if ( __field.type == 11 ) {
                        this.desc = iprot.readString();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 9: // SIZE
                    if ( __field.type == 8 ) {
                        this.size = iprot.readI32();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 10: // UPDATE_AT
                    if ( __field.type == 10 ) {
                        this.updateAt = iprot.readI64();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 11: // META
                    if ( __field.type == 13 ) {
                        {
                            MapMeta mapMeta = iprot.readMapBegin();
                            // A capacity of twice the announced size keeps the 0.75 resize
                            // threshold above the entry count: 6 entries give capacity 12 and a
                            // threshold of at least 9. A repeated key keeps its first position and
                            // takes the last value.
                            this.meta = new LinkedHashMap<String, String>(
                                    2 * mapMeta.size );
                            for ( int i = 0; i < mapMeta.size; ++i ) {
                                String key;
                                String value;
                                key = iprot.readString();
                                value = iprot.readString();
                                this.meta.put( key, value );
                            }
                            iprot.readMapEnd();
                        }

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 12: // ATTR
                    if ( __field.type == 13 ) {
                        {
                            MapMeta mapMeta = iprot.readMapBegin();
                            this.attr = new LinkedHashMap<String, String>(
                                    2 * mapMeta.size );
                            for ( int i = 0; i < mapMeta.size; ++i ) {
                                String key;
                                String value;
                                key = iprot.readString();
                                value = iprot.readString();
                                this.attr.put( key, value );
                            }
                            iprot.readMapEnd();
                        }

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 13: // SCOPE
                    if ( __field.type == 8 ) {
                        this.scope = TAccessScope
                                .findByValue( iprot.readI32() );

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 14: // USER
                    if ( __field.type == 12 ) {
                        // A new TUser is built for each field 14, so a repeated field replaces the
                        // earlier object rather than merging into it.
                        this.user = new TUser();
                        this.user.read( iprot );

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                // Ids other than 1 to 14 go to ProtocolUtil.skip with their type code.
                default:
                    ProtocolUtil.skip( iprot, __field.type );
                    break;
            }
            iprot.readFieldEnd();
        }
        // Members are not reset before reading, so on a reused object any field absent from the
        // stream keeps its old value.
        validate();
    }

    /**
     * Holds no checks, so every combination of null and set members is accepted.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization calls this private hook instead of its default field reading; a
     * TException becomes an IOException carrying only its message.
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
     * Writes the same binary encoding as write() onto the object stream.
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
     * Returns the stored map itself; edits through it change what the next write sends.
     */
    public Map<String, String> getAttr() {
        return attr;
    }

    public void setAttr( Map<String, String> attr ) {
        this.attr = attr;
    }

    public String getBizKey() {
        return bizKey;
    }

    public void setBizKey( String bizKey ) {
        this.bizKey = bizKey;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog( String catalog ) {
        this.catalog = catalog;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc( String desc ) {
        this.desc = desc;
    }

    public Long getId() {
        return id;
    }

    public void setId( Long id ) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex( Integer index ) {
        this.index = index;
    }

    public Map<String, String> getMeta() {
        return meta;
    }

    public void setMeta( Map<String, String> meta ) {
        this.meta = meta;
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner( String owner ) {
        this.owner = owner;
    }

    public TAccessScope getScope() {
        return scope;
    }

    public void setScope( TAccessScope scope ) {
        this.scope = scope;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize( Integer size ) {
        this.size = size;
    }

    public Long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt( Long updateAt ) {
        this.updateAt = updateAt;
    }

    /**
     * Returns the nested object itself, not a copy.
     */
    public TUser getUser() {
        return user;
    }

    public void setUser( TUser user ) {
        this.user = user;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId( Long userId ) {
        this.userId = userId;
    }

}
