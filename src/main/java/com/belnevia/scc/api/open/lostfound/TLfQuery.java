/*
 * Describes a filter for lost-and-found searches and converts it to and from a field-tagged
 * protocol stream. It holds eight optional criteria: two flags, a tag list, a keyword, an integer
 * claimed selector, a begin and end time pair, and a status. _META holds them in field id order,
 * which write follows. read keeps values whose type matches and skips the rest. claimed is the
 * only field with a non-null initial value, so it is part of every written query unless it is
 * cleared explicitly. Java serialization delegates to the same read and write over a binary
 * protocol.
 */
package com.belnevia.scc.api.open.lostfound;

import com.belnevia.scc.api.type.TStatus;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLfQuery implements org.apache.thrift.TBase {
    private static final long serialVersionUID = 1L;

    /**
     * The index is the field id minus one. Type codes agree with the checks in read, for example
     * entry 4 is field 5 with the I32 code used for claimed, and entries 5 and 6 are fields 6 and
     * 7 with the I64 code used for beginAt and endAt.
     */
    public static TField[] _META = new TField[] { new TField((byte)2, (short)1), new TField((byte)2, (short)2), new TField((byte)15, (short)3), new TField((byte)11, (short)4), new TField((byte)8, (short)5), new TField((byte)10, (short)6), new TField((byte)10, (short)7), new TField((byte)8, (short)8) };


    private java.lang.Boolean isFound;

    public java.lang.Boolean isIsFound() {
        return this.isFound;
    }
    private java.lang.Boolean isMy;

    public java.lang.Boolean isIsMy() {
        return this.isMy;
    }
    private java.lang.Long beginAt;

    public java.lang.Long getBeginAt() {
        return this.beginAt;
    }
    /**
     * Starts at -1, so a query that was built without calling setClaimed still sends field 5 with
     * the value -1. A fresh object that reads input lacking field 5 also keeps -1.
     */
    private java.lang.Integer claimed = -1;

    public java.lang.Integer getClaimed() {
        return this.claimed;
    }
    private java.lang.Long endAt;

    public java.lang.Long getEndAt() {
        return this.endAt;
    }
    private java.lang.String keyword;

    public java.lang.String getKeyword() {
        return this.keyword;
    }
    private TStatus status;

    public TStatus getStatus() {
        return this.status;
    }
    private java.util.List<java.lang.String> tags;

    public java.util.List<java.lang.String> getTags() {
        return this.tags;
    }

    /**
     * Java serialization hook; decoding errors from read arrive as an IOException that carries
     * only the message.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te.getMessage());
        }

    }

    /**
     * Any criterion that does not appear in the input stays at its current value, which is null
     * for all fields except claimed. Ids outside 1 to 8, and known ids with an unexpected type,
     * are skipped.
     */
    public void read(TProtocol _iprot) throws org.apache.thrift.TException {
        TField __field;
        while (true)
        {
            __field = _iprot.readFieldBegin();
            if (__field.type == org.apache.thrift.protocol.TType.STOP) {
                validate();
                return;
            }
            switch (__field.id)
            {
                case 1:
                    if (__field.type == org.apache.thrift.protocol.TType.BOOL) {
                        this.isFound = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == org.apache.thrift.protocol.TType.BOOL) {
                        this.isMy = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 3:
                    if (__field.type == org.apache.thrift.protocol.TType.LIST) {
                         {
                            ListMeta _list0 = _iprot.readListBegin();
                            // A received tag list replaces the previous one and is presized from
                            // the count in the list header.
                            this.tags = new java.util.ArrayList<java.lang.String>(_list0.size);
                            for (int _idx1 = 0; _idx1 < _list0.size; ++_idx1)
                            {
                                 java.lang.String _elem2;
                                _elem2 =  _iprot.readString();
                                this.tags.add( _elem2);
                            }
                            _iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 4:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.keyword = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 5:
                    if (__field.type == org.apache.thrift.protocol.TType.I32) {
                        // The raw 32-bit value is stored without any range check.
                        this.claimed = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 6:
                    if (__field.type == org.apache.thrift.protocol.TType.I64) {
                        this.beginAt = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 7:
                    if (__field.type == org.apache.thrift.protocol.TType.I64) {
                        this.endAt = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 8:
                    if (__field.type == org.apache.thrift.protocol.TType.I32) {
                        // The integer code is turned into a constant through TStatus.findByValue,
                        // and its result is stored even if null, which then keeps field 8 out of a
                        // later write.
                        this.status = TStatus.findByValue(_iprot.readI32());
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, __field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
    }

    /**
     * validate runs first. After that, each non-null criterion is written in ascending id order,
     * so an unset filter never appears on the wire.
     */
    public void write(TProtocol _oprot) throws org.apache.thrift.TException { validate();



        if (this.isFound != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeBool(this.isFound);
            _oprot.writeFieldEnd();
        }

        if (this.isMy != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeBool(this.isMy);
            _oprot.writeFieldEnd();
        }

        if (this.tags != null) {
            _oprot.writeFieldBegin(_META[2]);
            {
                _oprot.writeListBegin(new ListMeta(org.apache.thrift.protocol.TType.STRING,
                        this.tags.size()));
                for ( java.lang.String _iter3:this.tags)
                {
                    _oprot.writeString( _iter3);
                }
                _oprot.writeListEnd();
            }
            _oprot.writeFieldEnd();
        }

        if (this.keyword != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.keyword);
            _oprot.writeFieldEnd();
        }

        // Because claimed defaults to -1, this check only skips the field once setClaimed(null)
        // has been called.
        if (this.claimed != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeI32(this.claimed);
            _oprot.writeFieldEnd();
        }

        // beginAt and endAt are written independently, so one can be sent without the other.
        if (this.beginAt != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI64(this.beginAt);
            _oprot.writeFieldEnd();
        }

        if (this.endAt != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeI64(this.endAt);
            _oprot.writeFieldEnd();
        }

        if (this.status != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeI32(this.status.getValue());
            _oprot.writeFieldEnd();
        }


        _oprot.writeFieldStop();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    public void setBeginAt(java.lang.Long beginAt) {
        this.beginAt = beginAt;
    }

    /**
     * Passing null is the only way to stop field 5 from being written.
     */
    public void setClaimed(java.lang.Integer claimed) {
        this.claimed = claimed;
    }

    public void setEndAt(java.lang.Long endAt) {
        this.endAt = endAt;
    }

    public void setIsFound(java.lang.Boolean isFound) {
        this.isFound = isFound;
    }

    public void setIsMy(java.lang.Boolean isMy) {
        this.isMy = isMy;
    }

    public void setKeyword(java.lang.String keyword) {
        this.keyword = keyword;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    /**
     * A null list omits field 3, while an empty list is sent as a zero-length list.
     */
    public void setTags(java.util.List<java.lang.String> tags) {
        this.tags = tags;
    }

}
