/*
 * Holds the criteria of an account search (a nested TUserQuery, sets of role ids, account statuses
 * and credential types, a credential name, and offset and limit) and converts it to and from a
 * tagged field stream. read loops over incoming fields until the stop marker. It matches each
 * field id and wire type to a member, skips anything it does not recognise, then calls validate.
 * write emits only the non-null members, in field-id order, using the headers in _META, and ends
 * with a stop marker. The Java serialization hooks route both directions through the same binary
 * encoding, so read and write have to stay symmetric.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TAccountQuery implements TBase {

    /**
     * Offset and limit start at 0 rather than null, so a fresh query writes both fields; every
     * other member starts null and is left out of the output until it is set.
     */
    public TAccountQuery() {
        limit = 0L;
        offset = 0L;
    }

    public java.lang.String getCredentialName() {
        return credentialName;
    }

    public void setCredentialName(java.lang.String credentialName) {
        this.credentialName = credentialName;
    }

    public java.util.Set<TCredentialType> getCredentialTypes() {
        return credentialTypes;
    }

    /**
     * Stores the caller's set itself, so later changes the caller makes to it appear in the next
     * write.
     */
    public void setCredentialTypes(java.util.Set<TCredentialType> credentialTypes) {
        this.credentialTypes = credentialTypes;
    }

    public java.lang.Long getLimit() {
        return limit;
    }

    /**
     * Passing null drops the limit from the encoded query, because write skips null members.
     */
    public void setLimit(java.lang.Long limit) {
        this.limit = limit;
    }

    public java.lang.Long getOffset() {
        return offset;
    }

    public void setOffset(java.lang.Long offset) {
        this.offset = offset;
    }

    public java.util.Set<java.lang.Long> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(java.util.Set<java.lang.Long> roleIds) {
        this.roleIds = roleIds;
    }

    public java.util.Set<TAccountStatus> getStatus() {
        return status;
    }

    public void setStatus(java.util.Set<TAccountStatus> status) {
        this.status = status;
    }

    public TUserQuery getUserQuery() {
        return userQuery;
    }

    public void setUserQuery(TUserQuery userQuery) {
        this.userQuery = userQuery;
    }

    /**
     * Fills this object from the protocol. A field absent from the input keeps the value it
     * already had (0 for offset and limit on a fresh object), and a field that appears twice ends
     * up with the later value.
     */
    public void read(TProtocol _iprot)
        throws TException
    {
        do
        {
            TField _field = _iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits last, and it ends the struct.
            if(_field.type == 0)
                break;
            switch(_field.id)
            {
            case 1: // userQuery
                // Type 12 marks a nested struct. Any other type under id 1 is skipped whole, so a
                // mismatched encoding does not leave the stream misaligned.
                if(_field.type == 12)
                {
                    userQuery = new TUserQuery();
                    userQuery.read(_iprot);
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 2: // roleIds
                if(_field.type == 14)
                {
                    SetMeta _list_0 = _iprot.readSetBegin();
                    // Capacity is twice the declared size so the set does not grow while filling.
                    // For 5 ids it starts with room for 10, above the roughly 6.7 that 5 entries
                    // need at HashSet's default load factor of 0.75. Any set held before is
                    // replaced, not merged.
                    roleIds = new HashSet(2 * _list_0.size);
                    for(int _i_0 = 0; _i_0 < _list_0.size; _i_0++)
                    {
                        java.lang.Long _elem_0;
                        _elem_0 = _iprot.readI64();
                        roleIds.add(_elem_0);
                    }

                    _iprot.readSetEnd();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 3: // status
                if(_field.type == 14)
                {
                    SetMeta _list_1 = _iprot.readSetBegin();
                    status = new HashSet(2 * _list_1.size);
                    for(int _i_1 = 0; _i_1 < _list_1.size; _i_1++)
                    {
                        TAccountStatus _elem_1;
                        // TAccountStatus.findByValue returns null for a number outside 0 to 4, so
                        // such an entry is stored as a null element.
                        _elem_1 = TAccountStatus.findByValue(_iprot.readI32());
                        status.add(_elem_1);
                    }

                    _iprot.readSetEnd();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 4: // credentialTypes
                if(_field.type == 14)
                {
                    SetMeta _list_2 = _iprot.readSetBegin();
                    credentialTypes = new HashSet(2 * _list_2.size);
                    for(int _i_2 = 0; _i_2 < _list_2.size; _i_2++)
                    {
                        TCredentialType _elem_2;
                        _elem_2 = TCredentialType.findByValue(_iprot.readI32());
                        credentialTypes.add(_elem_2);
                    }

                    _iprot.readSetEnd();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 5: // credentialName
                if(_field.type == 11)
                {
                    credentialName = _iprot.readString();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            // Offset and limit use ids 20 and 21, leaving a gap after 5. These ids have to match
            // the _META entries that write uses.
            case 20: // offset
                if(_field.type == 10)
                {
                    offset = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            case 21: // limit
                if(_field.type == 10)
                {
                    limit = _iprot.readI64();
                } else
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                }
                break;
            // Unknown ids are skipped, so input that carries extra fields still reads.
            default:
                ProtocolUtil.skip(_iprot, _field.type);
                break;
            }
            _iprot.readFieldEnd();
        } while(true);
        validate();
    }

    /**
     * Performs no checks. read calls it after the stop marker and write calls it before any
     * output, so a check added here applies in both directions.
     */
    public void validate()
        throws TException
    {
    }

    /**
     * Writes each non-null member as a field header from _META, then its value, then a field end,
     * in field-id order. It finishes with writeFieldStop, which read depends on to leave its loop.
     */
    public void write(TProtocol _oprot)
        throws TException
    {
        validate();
        if(userQuery != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            userQuery.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if(roleIds != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            // Element type 10 matches the readI64 that read uses for role ids.
            _oprot.writeSetBegin(new SetMeta((byte)10, roleIds.size()));
            java.lang.Long _iter4;
            // The loop body fetches the next id and the update clause then writes it, so each
            // element is written once, right after it is assigned.
            for(Iterator roleIdIterator = roleIds.iterator(); roleIdIterator.hasNext(); _oprot.writeI64(_iter4))
                _iter4 = (java.lang.Long)roleIdIterator.next();

            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if(status != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            // Enum sets go out as type 8 numbers taken from getValue, which read turns back into
            // constants with findByValue.
            _oprot.writeSetBegin(new SetMeta((byte)8, status.size()));
            TAccountStatus _iter5;
            for(Iterator statusIterator = status.iterator(); statusIterator.hasNext(); _oprot.writeI32(_iter5.getValue()))
                _iter5 = (TAccountStatus)statusIterator.next();

            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if(credentialTypes != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeSetBegin(new SetMeta((byte)8, credentialTypes.size()));
            TCredentialType _iter6;
            for(Iterator typeIterator = credentialTypes.iterator(); typeIterator.hasNext(); _oprot.writeI32(_iter6.getValue()))
                _iter6 = (TCredentialType)typeIterator.next();

            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if(credentialName != null)
        {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(credentialName);
            _oprot.writeFieldEnd();
        }
        if(offset != null)
        {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI64(offset.longValue());
            _oprot.writeFieldEnd();
        }
        if(limit != null)
        {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeI64(limit.longValue());
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

    /**
     * Java serialization hook that rebuilds the fields from the stream's binary encoding. A
     * TException becomes an IOException carrying only its message.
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
     * Counterpart of readObject. Both have to use the same protocol for a serialized object to
     * read back.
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
    private TUserQuery userQuery;
    private java.util.Set<java.lang.Long> roleIds;
    private java.util.Set<TAccountStatus> status;
    private java.util.Set<TCredentialType> credentialTypes;
    private java.lang.String credentialName;
    private java.lang.Long offset;
    private java.lang.Long limit;
    /**
     * Pairs each member's wire type code with its field id. write indexes this array by position,
     * so the entries must stay in the order userQuery, roleIds, status, credentialTypes,
     * credentialName, offset, limit.
     */
    public static TField _META[] = {
        new TField((byte)12, 1), new TField((byte)14, 2), new TField((byte)14, 3), new TField((byte)14, 4), new TField((byte)11, 5), new TField((byte)10, 20), new TField((byte)10, 21)
    };
}
