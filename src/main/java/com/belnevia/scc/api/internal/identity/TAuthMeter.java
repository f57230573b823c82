/*
 * Holds one meter condition, made of a TMeterType, two 64-bit values m1 and m2, and a TLogic, and
 * converts it to and from a tagged field stream. read takes fields until the stop marker and
 * decodes type and logic from 32-bit numbers with their enums' findByValue. write emits the
 * non-null members in id order with their _META headers. TAuthEntry reads and writes lists of
 * these through the same methods, so each meter has to end with its own stop marker.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TLogic;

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

public class TAuthMeter
    implements TBase
{

    /**
     * m1 and m2 start at 0 and are always written unless set to null. type and logic start null
     * and are omitted until set.
     */
    public TAuthMeter()
    {
        m1 = 0L;
        m2 = 0L;
    }

    public TLogic getLogic()
    {
        return logic;
    }

    public void setLogic(TLogic logic)
    {
        this.logic = logic;
    }

    public java.lang.Long getM1()
    {
        return m1;
    }

    public void setM1(java.lang.Long m1)
    {
        this.m1 = m1;
    }

    public java.lang.Long getM2()
    {
        return m2;
    }

    public void setM2(java.lang.Long m2)
    {
        this.m2 = m2;
    }

    public TMeterType getType()
    {
        return type;
    }

    public void setType(TMeterType type)
    {
        this.type = type;
    }

    /**
     * Fields absent from the input leave their members unchanged. The loop ends at the type 0 stop
     * marker.
     */
    public void read(TProtocol _iprot)
        throws TException
    {
        do
        {
            TField _field = _iprot.readFieldBegin();
            if(_field.type == 0)
                break;
            switch(_field.id)
            {
            case 1: // type
                // Type 8 is the 32-bit integer that TMeterType.findByValue turns into a constant.
                // A field of any other type is skipped.
                if(_field.type == 8)
                {
                    type = TMeterType.findByValue(_iprot.readI32());
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2: // m1
                if(_field.type == 10)
                {
                    m1 = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 3: // m2
                if(_field.type == 10)
                {
                    m2 = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 4: // logic
                if(_field.type == 8)
                {
                    // TLogic comes from a different package, but it is decoded the same way,
                    // through findByValue on a 32-bit number.
                    logic = TLogic.findByValue(_iprot.readI32());
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            // Unrecognised ids are skipped, so input with extra fields still reads.
            default:
                ProtocolUtil.skip(_iprot, _field.type);
                break;
            }
            _iprot.readFieldEnd();
        } while(true);
        validate();
    }

    /**
     * Performs no checks, so any combination of null members passes both read and write.
     */
    public void validate()
        throws TException
    {
    }

    /**
     * Writes each non-null member with its _META header and closes with the stop marker. That
     * marker lets an enclosing TAuthEntry list continue with the next element.
     */
    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        if(type != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI32(type.getValue());
            _oprot.writeFieldEnd();
        }
        if(m1 != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(m1.longValue());
            _oprot.writeFieldEnd();
        }
        if(m2 != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(m2.longValue());
            _oprot.writeFieldEnd();
        }
        if(logic != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI32(logic.getValue());
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that decodes the binary field stream, rethrowing a TException as an
     * IOException with its message.
     */
    private void readObject(ObjectInputStream _input)
        throws IOException, ClassNotFoundException
    {
        try
        {
            read(new BinaryProtocol(new StreamTransport(_input)));
        }
        catch(TException te)
        {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream _output)
        throws IOException
    {
        try
        {
            write(new BinaryProtocol(new StreamTransport(_output)));
        }
        catch(TException te)
        {
            throw new IOException(te.getMessage());
        }
    }
    private static final long serialVersionUID = 1L;
    private TMeterType type;
    private java.lang.Long m1;
    private java.lang.Long m2;
    private TLogic logic;
    /**
     * Wire type code and field id per member, indexed by position in write, in the order type, m1,
     * m2, logic.
     */
    public static TField _META[] = {
        new TField((byte)8, 1), new TField((byte)10, 2), new TField((byte)10, 3), new TField((byte)8, 4)
    };
}
