/*
 * Holds one poster record with seven optional fields and converts it to and from a protocol stream
 * of numbered, typed fields. write emits each non-null field in id order using the descriptors in
 * _META. read accepts fields in any order and keeps those whose id and type match. Both call
 * validate. The private readObject and writeObject hooks route Java object serialization through
 * the same read and write methods over a binary protocol, so the serialized form is the one write
 * produces.
 */
package com.belnevia.msc.openapi.cposter;

import com.belnevia.msc.openapi.type.TFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TCposter implements TBase {
    private static final long serialVersionUID = 1L;
    
    /**
     * Entry i describes field id i+1: type 10 pairs with readI64 and writeI64, type 11 with
     * strings and type 15 with the imgs list, and read checks the same types.
     */
    public static TField _META[] = {
        new TField((byte) 10, (short)1), 
        new TField((byte) 11, (short)2), 
        new TField((byte) 11, (short)3), 
        new TField((byte) 11, (short)4), 
        new TField((byte) 15, (short)5), 
        new TField((byte) 11, (short)6), 
        new TField((byte) 10, (short)7)
    };

    private Long id;
    private String categoryId;
    private String title;
    private String description;
    /**
     * Starts as an empty list, so a new instance written without setImgs still emits field 5 as a
     * zero-length list; only setting it to null leaves the field out.
     */
    private List<TFile> imgs = new ArrayList<TFile>();
    private String redirectUrl;
    private Long clickNumber;

    /**
     * Fills the object only through read, without default field deserialization; a TException is
     * rethrown as an IOException carrying just its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        }catch(TException te){
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Writes the object with write, so the serialized bytes are the protocol encoding that
     * readObject reads back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        }catch(TException te){
            throw new IOException(te.getMessage());
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Long getClickNumber() {
        return clickNumber;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the field's own list, not a copy, so changes made through it alter what write sends.
     */
    public List<TFile> getImgs() {
        return imgs;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * read only assigns what it finds, so fields absent from the input keep their current values;
     * input with only field 3 changes title and leaves imgs as it was.
     */
    public void read(TProtocol _iprot) throws TException
    {
        TField schemeField;

        while(true)
        {
            schemeField = _iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id)
            {
            case 1:
                // A known id with a different type is skipped, which leaves the property
                // unchanged.
                if (schemeField.type == 10) {

                    this.id = _iprot.readI64();
                } else {
                    ProtocolUtil.skip(_iprot, schemeField.type);
                }
                break;
            case 2:
                if (schemeField.type == 11) {

                    this.categoryId = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, schemeField.type);
                }
                break;
            case 3:
                if (schemeField.type == 11) {

                    this.title = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, schemeField.type);
                }
                break;
            case 4:
                if (schemeField.type == 11) {

                    this.description = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, schemeField.type);
                }
                break;
            case 5:
                // The list header gives the element count, and the new list replaces any previous
                // one; each TFile decodes itself in order, so a header of size 2 yields two
                // elements.
                if (schemeField.type == 15) {
                    ListMeta listMeta = _iprot.readListBegin();
                    this.imgs = new ArrayList<TFile>(listMeta.size);
                    for(int i = 0; i < listMeta.size; i++)
                    {
                        TFile file = new TFile();
                        file.read(_iprot);
                        this.imgs.add(file);
                    }

                    _iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(_iprot, schemeField.type);
                }
                break;
            case 6:
                if (schemeField.type == 11) {

                    this.redirectUrl = _iprot.readString();
                } else {
                    ProtocolUtil.skip(_iprot, schemeField.type);
                }
                break;
            case 7:
                if (schemeField.type == 10) {

                    this.clickNumber = _iprot.readI64();
                } else {
                    ProtocolUtil.skip(_iprot, schemeField.type);
                }
                break;
            // Ids this class does not know are skipped by type, so such fields are passed over.
            default:
                ProtocolUtil.skip(_iprot, schemeField.type);
            }
            _iprot.readFieldEnd();
        }
        // validate has an empty body, so any mix of present and absent fields is accepted.
        validate();
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClickNumber(Long clickNumber) {
        this.clickNumber = clickNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgs(List<TFile> imgs) {
        this.imgs = imgs;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void validate() throws TException
    {
    }

    public void write(TProtocol _oprot) throws TException
    {
        validate();
        if(this.id != null){
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if(this.categoryId != null){
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.categoryId);
            _oprot.writeFieldEnd();
        }
        if(this.title != null){
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.title);
            _oprot.writeFieldEnd();
        }
        if(this.description != null){
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.description);
            _oprot.writeFieldEnd();
        }
        if(this.imgs != null){
            _oprot.writeFieldBegin(_META[4]);
            // The header records element type 12 and the list size, then each TFile writes its own
            // struct; an empty list produces a size-0 header and no elements.
            _oprot.writeListBegin(new ListMeta((byte) 12, this.imgs.size() ));
            for(TFile file : this.imgs)
            {
                file.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        if(this.redirectUrl != null){
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeString(this.redirectUrl);
            _oprot.writeFieldEnd();
        }
        if(this.clickNumber != null){
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeI64(this.clickNumber);
            _oprot.writeFieldEnd();
        }
        // Closes the struct, which read's loop recognises as type 0.
        _oprot.writeFieldStop();
    }

}
