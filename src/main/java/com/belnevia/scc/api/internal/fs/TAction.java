/*
 * Pairs an operation constant with a string-to-string parameter map and encodes them as a
 * two-field tagged list on a TProtocol. write() emits the operation as field 1 and the map as
 * field 2 when each is non-null, then a stop marker. read() loops over headers until type 0,
 * decoding ids 1 and 2 when their type codes match and skipping the rest. The private
 * serialization hooks run the same read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.fs;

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

public class TAction implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Field 1, sent as the integer from getValue() and rebuilt with TOperate.findByValue.
     */
    private TOperate operate;

    /**
     * Field 2; keys and values are both strings, and null leaves the field out.
     */
    private Map<String, String> param;

    public static TField[] _META;

    static {
        // Index is id minus one: _META[1] is id 2 with code 13, the code read() expects before
        // readMapBegin.
        _META = new TField[] {
                new TField( (byte) 8, (short) 1 ),
                new TField( (byte) 13, (short) 2 ) };
    }

    public TAction() {
    }

    @Override
    public void write( TProtocol oprot ) throws TException {
        validate();

        if ( this.operate != null ) {
            oprot.writeFieldBegin( _META[0] );
            oprot.writeI32( this.operate.getValue() );
            oprot.writeFieldEnd();
        }
        if ( this.param != null ) {
            oprot.writeFieldBegin( _META[1] );
            // The map header names code 11 for keys and values plus the current size; keys and
            // values then alternate in entry-set iteration order.
            oprot.writeMapBegin( new MapMeta( (byte) 11, (byte) 11,
                    this.param.size() ) );
            for ( Map.Entry<String, String> entry : this.param.entrySet() ) {
                oprot.writeString( entry.getKey() );
                oprot.writeString( entry.getValue() );

            }
            oprot.writeMapEnd();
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
            // A matching id with a different type code is skipped, and the member keeps its
            // previous value.
            switch ( __field.id ) {
                case 1: // OPERATE
                    if ( __field.type == 8 ) {
                        this.operate = TOperate.findByValue( iprot.readI32() );

                    } else {
                        ProtocolUtil.skip( iprot, __field.type );
                    }
                    break;
                case 2: // PARAM
                    if ( __field.type == 13 ) {
                        {
                            MapMeta mapMeta = iprot.readMapBegin();
                            // LinkedHashMap keeps wire order. Twice the size stays clear of the
                            // 0.75 resize threshold while filling; for example, 4 entries give
                            // capacity 8. A repeated key keeps its first position but takes the
                            // last value.
                            this.param = new LinkedHashMap<String, String>(
                                    2 * mapMeta.size );
                            for ( int i = 0; i < mapMeta.size; ++i ) {
                                String key;
                                String value;
                                key = iprot.readString();
                                value = iprot.readString();
                                this.param.put( key, value );
                            }
                            iprot.readMapEnd();
                        }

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
     * Replaces Java's default field reading with this struct's binary decoding; a TException
     * surfaces as an IOException with only its message.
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

    public TOperate getOperate() {
        return operate;
    }

    public void setOperate( TOperate operate ) {
        this.operate = operate;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public void setParam( Map<String, String> param ) {
        this.param = param;
    }

}
