/*
 * Describes a single lost-and-found record and converts it to and from a field-tagged protocol
 * stream. It has fifteen optional fields with ids 1 to 15, and _META lists them in id order so
 * that entry n covers field id n+1. write validates, then emits each non-null field in ascending
 * id order and ends with a stop marker. read loops over field headers, stores each value whose
 * type matches the one write uses for that id, and skips anything else. Java serialization is
 * routed through the same two methods using a binary protocol.
 */
package com.belnevia.scc.api.open.lostfound;

import com.belnevia.scc.api.type.TStatus;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLfItem implements org.apache.thrift.TBase {
    private static final long serialVersionUID = 1L;

    /**
     * Type code and field id pairs that write passes to writeFieldBegin. The index is always the
     * field id minus one, so _META[11] is status (id 12) and _META[12] is type (id 13). If a field
     * is added, its entry must go at the matching position, and its type code must equal the type
     * that read checks for that id, or readers will skip it.
     */
    public static TField[] _META = new TField[] { new TField((byte)10, (short)1), new TField((byte)11, (short)2), new TField((byte)15, (short)3), new TField((byte)10, (short)4), new TField((byte)11, (short)5), new TField((byte)11, (short)6), new TField((byte)15, (short)7), new TField((byte)11, (short)8), new TField((byte)2, (short)9), new TField((byte)2, (short)10), new TField((byte)2, (short)11), new TField((byte)8, (short)12), new TField((byte)8, (short)13), new TField((byte)11, (short)14), new TField((byte)11, (short)15) };


    private java.lang.String body;

    public java.lang.String getBody() {
        return this.body;
    }
    private java.lang.String cardCName;

    public java.lang.String getCardCName() {
        return this.cardCName;
    }
    private java.lang.String cardNo;

    public java.lang.String getCardNo() {
        return this.cardNo;
    }
    private java.lang.Boolean claimed;

    public java.lang.Boolean isClaimed() {
        return this.claimed;
    }
    private java.lang.String contact;

    public java.lang.String getContact() {
        return this.contact;
    }
    private java.lang.String depository;

    public java.lang.String getDepository() {
        return this.depository;
    }
    private java.lang.Long id;

    public java.lang.Long getId() {
        return this.id;
    }
    /**
     * Starts as an empty list instead of null, so an item that never had images still writes field
     * 3 as a zero-length list. tags, by contrast, starts as null and is then omitted from the
     * output.
     */
    private java.util.List<java.lang.Long> imgs = new java.util.ArrayList<java.lang.Long>();

    public java.util.List<java.lang.Long> getImgs() {
        return this.imgs;
    }
    private java.lang.Boolean isFound;

    public java.lang.Boolean isIsFound() {
        return this.isFound;
    }
    private java.lang.Boolean isMy;

    public java.lang.Boolean isIsMy() {
        return this.isMy;
    }
    private java.lang.String location;

    public java.lang.String getLocation() {
        return this.location;
    }
    private TStatus status;

    public TStatus getStatus() {
        return this.status;
    }
    /**
     * Null by default, so field 7 is left out of write until a list is assigned or read from
     * input.
     */
    private java.util.List<java.lang.String> tags;

    public java.util.List<java.lang.String> getTags() {
        return this.tags;
    }
    private java.lang.Long time;

    public java.lang.Long getTime() {
        return this.time;
    }
    private TLFType type;

    public TLFType getType() {
        return this.type;
    }

    /**
     * Java serialization hook that decodes through read on a binary protocol. A TException becomes
     * an IOException that carries only its message.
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
     * Fields that do not appear in the input keep their existing values. On a fresh object this
     * means imgs stays an empty list and everything else stays null. Each branch checks the
     * incoming type before reading, so a peer that sends, say, a STRING for id 1 has that value
     * skipped instead of misread.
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
                    if (__field.type == org.apache.thrift.protocol.TType.I64) {
                        this.id = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.body = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 3:
                    // A present list replaces the previous imgs completely; the new ArrayList is
                    // presized from the count in the list header. The elements are then read one
                    // by one as 64-bit values.
                    if (__field.type == org.apache.thrift.protocol.TType.LIST) {
                         {
                            ListMeta _list0 = _iprot.readListBegin();
                            this.imgs = new java.util.ArrayList<java.lang.Long>(_list0.size);
                            for (int _idx1 = 0; _idx1 < _list0.size; ++_idx1)
                            {
                                 java.lang.Long _elem2;
                                _elem2 =  _iprot.readI64();
                                this.imgs.add( _elem2);
                            }
                            _iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 4:
                    if (__field.type == org.apache.thrift.protocol.TType.I64) {
                        this.time = _iprot.readI64();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 5:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.contact = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 6:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.location = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 7:
                    if (__field.type == org.apache.thrift.protocol.TType.LIST) {
                         {
                            // Same pattern as imgs, except with strings: a received tag list
                            // always replaces whatever tags held before, even when the list is
                            // empty.
                            ListMeta _list3 = _iprot.readListBegin();
                            this.tags = new java.util.ArrayList<java.lang.String>(_list3.size);
                            for (int _idx4 = 0; _idx4 < _list3.size; ++_idx4)
                            {
                                 java.lang.String _elem5;
                                _elem5 =  _iprot.readString();
                                this.tags.add( _elem5);
                            }
                            _iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 8:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.depository = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 9:
                    if (__field.type == org.apache.thrift.protocol.TType.BOOL) {
                        this.isFound = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 10:
                    if (__field.type == org.apache.thrift.protocol.TType.BOOL) {
                        this.claimed = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 11:
                    if (__field.type == org.apache.thrift.protocol.TType.BOOL) {
                        this.isMy = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 12:
                    if (__field.type == org.apache.thrift.protocol.TType.I32) {
                        // The wire carries the enum as a 32-bit code, and whatever
                        // TStatus.findByValue returns for that code is stored directly.
                        this.status = TStatus.findByValue(_iprot.readI32());
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 13:
                    if (__field.type == org.apache.thrift.protocol.TType.I32) {
                        // An unrecognised code maps to null through TLFType.findByValue, for
                        // example 5 becomes null. Since write skips null fields, such an item is
                        // then re-sent without field 13.
                        this.type = TLFType.findByValue(_iprot.readI32());
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 14:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.cardNo = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                case 15:
                    if (__field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.cardCName = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, __field.type);
                    }
                    break;
                // Ids outside 1 to 15 are skipped by type, so data from a peer with extra fields
                // still decodes.
                default:
                    ProtocolUtil.skip(_iprot, __field.type);
                    break;
            }
            // Matches the readFieldBegin for every field, whether the value was stored or skipped.
            _iprot.readFieldEnd();
        }
    }

    /**
     * validate runs before anything is emitted, so a failure there leaves the protocol untouched.
     * Each field is written only when it is non-null, which lets a reader tell an unset field
     * apart from a default value.
     */
    public void write(TProtocol _oprot) throws org.apache.thrift.TException { validate();



        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }

        if (this.body != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.body);
            _oprot.writeFieldEnd();
        }

        // The list header records I64 as the element type along with the current size, and each
        // element is then unboxed. Every entry must therefore be non-null, or writeI64 will fail
        // partway through the field.
        if (this.imgs != null) {
            _oprot.writeFieldBegin(_META[2]);
            {
                _oprot.writeListBegin(new ListMeta(org.apache.thrift.protocol.TType.I64,
                        this.imgs.size()));
                for ( java.lang.Long _iter6:this.imgs)
                {
                    _oprot.writeI64( _iter6);
                }
                _oprot.writeListEnd();
            }
            _oprot.writeFieldEnd();
        }

        if (this.time != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI64(this.time);
            _oprot.writeFieldEnd();
        }

        if (this.contact != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.contact);
            _oprot.writeFieldEnd();
        }

        if (this.location != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeString(this.location);
            _oprot.writeFieldEnd();
        }

        // Written as a STRING-typed list header followed by each tag in iteration order. A null
        // element would be handed to writeString as it is.
        if (this.tags != null) {
            _oprot.writeFieldBegin(_META[6]);
            {
                _oprot.writeListBegin(new ListMeta(org.apache.thrift.protocol.TType.STRING,
                        this.tags.size()));
                for ( java.lang.String _iter7:this.tags)
                {
                    _oprot.writeString( _iter7);
                }
                _oprot.writeListEnd();
            }
            _oprot.writeFieldEnd();
        }

        if (this.depository != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeString(this.depository);
            _oprot.writeFieldEnd();
        }

        if (this.isFound != null) {
            _oprot.writeFieldBegin(_META[8]);
            _oprot.writeBool(this.isFound);
            _oprot.writeFieldEnd();
        }

        if (this.claimed != null) {
            _oprot.writeFieldBegin(_META[9]);
            _oprot.writeBool(this.claimed);
            _oprot.writeFieldEnd();
        }

        if (this.isMy != null) {
            _oprot.writeFieldBegin(_META[10]);
            _oprot.writeBool(this.isMy);
            _oprot.writeFieldEnd();
        }

        // Enums are sent as their integer codes through getValue, which mirrors the findByValue
        // lookups in read.
        if (this.status != null) {
            _oprot.writeFieldBegin(_META[11]);
            _oprot.writeI32(this.status.getValue());
            _oprot.writeFieldEnd();
        }

        if (this.type != null) {
            _oprot.writeFieldBegin(_META[12]);
            _oprot.writeI32(this.type.getValue());
            _oprot.writeFieldEnd();
        }

        if (this.cardNo != null) {
            _oprot.writeFieldBegin(_META[13]);
            _oprot.writeString(this.cardNo);
            _oprot.writeFieldEnd();
        }

        if (this.cardCName != null) {
            _oprot.writeFieldBegin(_META[14]);
            _oprot.writeString(this.cardCName);
            _oprot.writeFieldEnd();
        }


        // Ends the struct; read relies on this STOP to return. It also lets a TLfItem be embedded
        // in a list of structs.
        _oprot.writeFieldStop();
    }

    /**
     * It has no body, so both read and write accept any combination of set and unset fields.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    public void setBody(java.lang.String body) {
        this.body = body;
    }

    public void setCardCName(java.lang.String cardCName) {
        this.cardCName = cardCName;
    }

    public void setCardNo(java.lang.String cardNo) {
        this.cardNo = cardNo;
    }

    public void setClaimed(java.lang.Boolean claimed) {
        this.claimed = claimed;
    }

    public void setContact(java.lang.String contact) {
        this.contact = contact;
    }

    public void setDepository(java.lang.String depository) {
        this.depository = depository;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    /**
     * Assigns the given list reference as it is. Passing null removes field 3 from write output,
     * unlike the empty-list default.
     */
    public void setImgs(java.util.List<java.lang.Long> imgs) {
        this.imgs = imgs;
    }

    public void setIsFound(java.lang.Boolean isFound) {
        this.isFound = isFound;
    }

    public void setIsMy(java.lang.Boolean isMy) {
        this.isMy = isMy;
    }

    public void setLocation(java.lang.String location) {
        this.location = location;
    }

    /**
     * A null status removes field 12 from the output.
     */
    public void setStatus(TStatus status) {
        this.status = status;
    }

    /**
     * Assigning null again drops field 7 from write, while an empty list is still written with
     * size 0.
     */
    public void setTags(java.util.List<java.lang.String> tags) {
        this.tags = tags;
    }

    public void setTime(java.lang.Long time) {
        this.time = time;
    }

    /**
     * A null type removes field 13 from the output.
     */
    public void setType(TLFType type) {
        this.type = type;
    }

}
