/*
 * Carries five 64-bit values (accountId, createTime, creator, updateTime and updator) and converts
 * them to and from a tagged field stream. read walks fields until the stop marker, stores each
 * known id whose wire type is 10 and skips the rest. write emits every non-null member with its
 * _META header in id order, followed by a stop marker. The Java serialization hooks reuse the same
 * binary encoding in both directions.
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

public class TAccountTime
    implements TBase
{

    /**
     * All five start at 0, not null, so a fresh object writes every field. Setting one to null
     * drops it from the output.
     */
    public TAccountTime()
    {
        accountId = 0L;
        createTime = 0L;
        creator = 0L;
        updateTime = 0L;
        updator = 0L;
    }

    public java.lang.Long getAccountId()
    {
        return accountId;
    }

    public void setAccountId(java.lang.Long accountId)
    {
        this.accountId = accountId;
    }

    public java.lang.Long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(java.lang.Long createTime)
    {
        this.createTime = createTime;
    }

    public java.lang.Long getCreator()
    {
        return creator;
    }

    public void setCreator(java.lang.Long creator)
    {
        this.creator = creator;
    }

    public java.lang.Long getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(java.lang.Long updateTime)
    {
        this.updateTime = updateTime;
    }

    public java.lang.Long getUpdator()
    {
        return updator;
    }

    public void setUpdator(java.lang.Long updator)
    {
        this.updator = updator;
    }

    /**
     * A field missing from the input keeps its prior value, so reading into a reused object can
     * combine old and new values.
     */
    public void read(TProtocol _iprot)
        throws TException
    {
        do
        {
            TField _field = _iprot.readFieldBegin();
            // Type 0 is the stop marker that write places at the end.
            if(_field.type == 0)
                break;
            switch(_field.id)
            {
            case 1: // accountId
                // Every member has to arrive as type 10, the 64-bit integer read by readI64. A
                // field with another type is skipped, and the member keeps its prior value.
                if(_field.type == 10)
                {
                    accountId = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2: // createTime
                if(_field.type == 10)
                {
                    createTime = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 3: // creator
                if(_field.type == 10)
                {
                    creator = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 4: // updateTime
                if(_field.type == 10)
                {
                    updateTime = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 5: // updator
                if(_field.type == 10)
                {
                    updator = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            // Unrecognised field ids are skipped, so input with extra fields still reads.
            default:
                ProtocolUtil.skip(_iprot, _field.type);
                break;
            }
            _iprot.readFieldEnd();
        } while(true);
        // validate performs no checks, so any combination of null or zero values is accepted.
        validate();
    }

    public void validate()
        throws TException
    {
    }

    /**
     * Emits only the non-null members. _META indexes 0 to 4 correspond to field ids 1 to 5, and
     * the stop marker closes the struct for read.
     */
    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        if(accountId != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(accountId.longValue());
            _oprot.writeFieldEnd();
        }
        if(createTime != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(createTime.longValue());
            _oprot.writeFieldEnd();
        }
        if(creator != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(creator.longValue());
            _oprot.writeFieldEnd();
        }
        if(updateTime != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI64(updateTime.longValue());
            _oprot.writeFieldEnd();
        }
        if(updator != null)
        {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeI64(updator.longValue());
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that decodes the binary field stream. A TException is rethrown as an
     * IOException holding its message.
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

    /**
     * Mirror of readObject, encoding with the same binary protocol so the result reads back.
     */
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
    private java.lang.Long accountId;
    private java.lang.Long createTime;
    private java.lang.Long creator;
    private java.lang.Long updateTime;
    private java.lang.Long updator;
    /**
     * Wire type code 10 and field ids 1 to 5, indexed by position in write, in the order
     * accountId, createTime, creator, updateTime, updator.
     */
    public static TField _META[] = {
        new TField((byte)10, 1), new TField((byte)10, 2), new TField((byte)10, 3), new TField((byte)10, 4), new TField((byte)10, 5)
    };
}
