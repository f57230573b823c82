/*
 * Describes one authorization record, made of a batch string, a principal id and type, a privilege
 * id and type, and a list of TAuthMeter conditions, and converts it to and from a tagged field
 * stream. read consumes fields until the stop marker. It decodes the enum members from 32-bit
 * numbers via findByValue and reads each list element by delegating to TAuthMeter.read. write
 * mirrors this, emitting each non-null member with its _META header and letting every meter write
 * itself. TAuthEntryPage reads and writes lists of these entries the same way, and the Java
 * serialization hooks reuse the binary encoding.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TAuthEntry
    implements TBase
{

    /**
     * principal and privilege start at 0, so they are written even when never set. batch, the two
     * enum types and meters start null and are omitted until set.
     */
    public TAuthEntry()
    {
        principal = 0L;
        privilege = 0L;
    }

    public java.lang.String getBatch()
    {
        return batch;
    }

    public void setBatch(java.lang.String batch)
    {
        this.batch = batch;
    }

    public java.util.List<TAuthMeter> getMeters()
    {
        return meters;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in the next write.
     */
    public void setMeters(java.util.List<TAuthMeter> meters)
    {
        this.meters = meters;
    }

    public java.lang.Long getPrincipal()
    {
        return principal;
    }

    public void setPrincipal(java.lang.Long principal)
    {
        this.principal = principal;
    }

    public TPrincipalType getPrincipalType()
    {
        return principalType;
    }

    public void setPrincipalType(TPrincipalType principalType)
    {
        this.principalType = principalType;
    }

    public java.lang.Long getPrivilege()
    {
        return privilege;
    }

    public void setPrivilege(java.lang.Long privilege)
    {
        this.privilege = privilege;
    }

    public TPrivilegeType getPrivilegeType()
    {
        return privilegeType;
    }

    public void setPrivilegeType(TPrivilegeType privilegeType)
    {
        this.privilegeType = privilegeType;
    }

    /**
     * Fills this object from the protocol, one tagged field at a time, until the stop marker.
     * Members whose fields are absent keep their current values.
     */
    public void read(TProtocol _iprot)
        throws TException
    {
        do
        {
            TField _field = _iprot.readFieldBegin();
            // Type 0 is the stop marker emitted by write.
            if(_field.type == 0)
                break;
            switch(_field.id)
            {
            case 1: // batch
                if(_field.type == 11)
                {
                    batch = _iprot.readString();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2: // principal
                if(_field.type == 10)
                {
                    principal = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 3: // principalType
                // Type 8 is the 32-bit integer that TPrincipalType.findByValue turns into a
                // constant. What an unknown number maps to depends on that enum's findByValue.
                if(_field.type == 8)
                {
                    principalType = TPrincipalType.findByValue(_iprot.readI32());
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 4: // privilege
                if(_field.type == 10)
                {
                    privilege = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 5: // privilegeType
                if(_field.type == 8)
                {
                    privilegeType = TPrivilegeType.findByValue(_iprot.readI32());
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 6: // meters
                if(_field.type == 15)
                {
                    ListMeta _list_0 = _iprot.readListBegin();
                    // Each element is a nested struct read by a fresh TAuthMeter, which consumes
                    // its own fields up to its own stop marker, so this loop resumes right after
                    // it. The new list replaces any earlier one, and a declared size of 0 yields
                    // an empty list rather than null.
                    meters = new ArrayList(_list_0.size);
                    for(int _i_0 = 0; _i_0 < _list_0.size; _i_0++)
                    {
                        TAuthMeter _elem_0;
                        _elem_0 = new TAuthMeter();
                        _elem_0.read(_iprot);
                        meters.add(_elem_0);
                    }

                    _iprot.readListEnd();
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
     * Performs no checks, so read and write accept any mix of null members.
     */
    public void validate()
        throws TException
    {
    }

    /**
     * Writes the non-null members in field-id order with headers from _META, then the stop marker
     * that ends read's loop.
     */
    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        if(batch != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeString(batch);
            _oprot.writeFieldEnd();
        }
        if(principal != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(principal.longValue());
            _oprot.writeFieldEnd();
        }
        if(principalType != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI32(principalType.getValue());
            _oprot.writeFieldEnd();
        }
        if(privilege != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI64(privilege.longValue());
            _oprot.writeFieldEnd();
        }
        if(privilegeType != null)
        {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeI32(privilegeType.getValue());
            _oprot.writeFieldEnd();
        }
        if(meters != null)
        {
            _oprot.writeFieldBegin(_META[5]);
            // Element type 12 declares the elements as structs, matching the TAuthMeter.read calls
            // in read.
            _oprot.writeListBegin(new ListMeta((byte)12, meters.size()));
            TAuthMeter _iter3;
            // The body takes the next meter and the update clause then has it write itself, so
            // each meter is written once, after it is assigned.
            for(Iterator meterIterator = meters.iterator(); meterIterator.hasNext(); _iter3.write(_oprot))
                _iter3 = (TAuthMeter)meterIterator.next();

            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that decodes the binary field stream. A TException becomes an
     * IOException with the same message.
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
     * Mirror of readObject, encoding with the same binary protocol so the object reads back.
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
    private java.lang.String batch;
    private java.lang.Long principal;
    private TPrincipalType principalType;
    private java.lang.Long privilege;
    private TPrivilegeType privilegeType;
    private java.util.List<TAuthMeter> meters;
    /**
     * Wire type code and field id for each member, indexed by position in write, in the order
     * batch, principal, principalType, privilege, privilegeType, meters.
     */
    public static TField _META[] = {
        new TField((byte)11, 1), new TField((byte)10, 2), new TField((byte)8, 3), new TField((byte)10, 4), new TField((byte)8, 5), new TField((byte)15, 6)
    };
}
