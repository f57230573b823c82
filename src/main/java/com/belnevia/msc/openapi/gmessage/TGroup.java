/*
 * A group record holding an id, a name and a list of TMember entries, which it writes to and reads
 * from a field-tagged protocol; Java serialization is routed through the same encoding. write
 * emits only non-null fields, followed by a stop field. read fills fields by id until a stop
 * field, skipping unknown ids or mismatched types, so a field absent from the input keeps its
 * earlier value.
 */
package com.belnevia.msc.openapi.gmessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TGroup implements TBase {
    private static final long serialVersionUID = 1L;
    /**
     * Headers used by write, by position: id as 64-bit field 1, name as string field 2 and members
     * as list field 3. read matches these same ids and types.
     */
    public static TField _META[] = { new TField((byte) 10, 1),
            new TField((byte) 11, 2),
            new TField((byte) 15, 3), };
    private Long id;
    private String name;
    private List<TMember> members;

    public TGroup() {
    }

    /**
     * Java deserialization decodes the object with the binary protocol instead of default field
     * serialization. Any TException is rethrown as an IOException that keeps only its message.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject, writing the same binary encoding to the object stream so the two
     * stay symmetric.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
            throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    public java.lang.Long getId() {
        return id;
    }

    public java.util.List<com.belnevia.msc.openapi.gmessage.TMember> getMembers() {
        return members;
    }

    public java.lang.String getName() {
        return name;
    }

    public void read(TProtocol iprot)
            throws TException {
        while (true) {
            TField __field = iprot.readFieldBegin();
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 10) {
                    this.id = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 11) {
                    this.name = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 15) {
                    {
                        // A new list sized from the header replaces any earlier members, and each
                        // element is read as a whole TMember struct.
                        ListMeta listMeta = iprot.readListBegin();
                        this.members = new ArrayList<com.belnevia.msc.openapi.gmessage.TMember>(
                                listMeta.size);
                        for (int i = 0; i < listMeta.size; ++i) {
                            com.belnevia.msc.openapi.gmessage.TMember member;
                            member = new com.belnevia.msc.openapi.gmessage.TMember();
                            member.read(iprot);
                            {
                                this.members.add(member);
                            }
                        }
                        iprot.readListEnd();
                    }
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        // validate does nothing, so read accepts input with any or all fields missing.
        validate();
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    public void setMembers(
            java.util.List<com.belnevia.msc.openapi.gmessage.TMember> members) {
        this.members = members;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot)
            throws TException {
        validate();
        if (id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(id.longValue());
            oprot.writeFieldEnd();
        }
        if (name != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if (members != null) {
            oprot.writeFieldBegin(_META[2]);
            {
                // Elements are tagged as structs (12) and the count comes from members.size(),
                // matching how read rebuilds the list. An empty list writes a header with count 0.
                oprot.writeListBegin(new ListMeta(
                        (byte) 12, members.size()));
                for (com.belnevia.msc.openapi.gmessage.TMember member : members) {
                    member.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
