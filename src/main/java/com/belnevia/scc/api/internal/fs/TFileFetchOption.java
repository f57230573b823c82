/*
 * Holds a boolean flag and an optional nested TUserDataOptions, and encodes them as a two-field
 * tagged list. write() sends all as field 1 and user as field 2 when non-null; read() decodes them
 * until a type 0 header and skips anything else. Java serialization goes through the same methods
 * over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.fs;

import com.belnevia.scc.api.internal.identity.TUserDataOptions;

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

public class TFileFetchOption implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Field 2, a nested struct built afresh each time that field is read.
     */
    private TUserDataOptions user;

    /**
     * Field 1 defaults to false, so a fresh option writes it, while user starts null and is
     * omitted.
     */
    private Boolean all;

    public static TField[] _META;

    static {
        // _META[1] is id 2 with code 12, the code read() requires before calling
        // TUserDataOptions.read.
        _META = new TField[] {
                new TField( (byte) 2, (short) 1 ),
                new TField( (byte) 12, (short) 2 ) };
    }

    public TFileFetchOption() {
        this.all = false;
    }

    @Override
    public void write( TProtocol oprot ) throws TException {
        validate();

        if ( this.all != null ) {
            oprot.writeFieldBegin( _META[0] );
            oprot.writeBool( this.all );
            oprot.writeFieldEnd();
        }
        if ( this.user != null ) {
            oprot.writeFieldBegin( _META[1] );
            // The nested struct writes itself between this field's begin and end.
            this.user.write( oprot );
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

    @Override
    public void read( TProtocol iprot ) throws TException {
        while ( true ) {
            TField __field = iprot.readFieldBegin();
            if ( __field.type == 0 ) {
                break;
            }
            // An id with an unexpected type code is skipped, and its member keeps its previous
            // value.
            switch ( __field.id ) {
                case 1: // ALL
                    if ( __field.type == 2 ) {
                        this.all = iprot.readBool();

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 2: // USER
                    if ( __field.type == 12 ) {
                        this.user = new TUserDataOptions();
                        this.user.read( iprot );

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                default:
                    ProtocolUtil.skip( iprot, __field.type );
                    break;
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization hook; a TException becomes an IOException with only its message.
     */
    private void readObject( ObjectInputStream iprot )
            throws IOException, ClassNotFoundException {
        try {
            read( new BinaryProtocol( new StreamTransport( iprot ) ) );
        } catch ( TException te ) {
            throw new IOException( te.getMessage() );
        }
    }

    private void writeObject( ObjectOutputStream oprot )
            throws IOException {
        try {
            write( new BinaryProtocol( new StreamTransport( oprot ) ) );
        } catch ( TException te ) {
            throw new IOException( te.getMessage() );
        }
    }

    /**
     * Returns null only after setAll(null), which also drops field 1 from the encoding.
     */
    public Boolean isAll() {
        return all;
    }

    public void setAll( Boolean all ) {
        this.all = all;
    }

    public TUserDataOptions getUser() {
        return user;
    }

    public void setUser( TUserDataOptions user ) {
        this.user = user;
    }

}
