/*
 * Holds one page of TCar entries together with a total count and a telephone string, encoded as
 * three tagged fields. read sizes the list from its header and lets TCar.read consume each
 * element, then takes the count and the string. write emits each non-null member in id order,
 * writing each car through TCar.write, then a stop marker. total starts at 0, so it is written
 * even when never set, while items and tel appear only once assigned.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

/**
 * total is stored apart from items and nothing here keeps the two equal; a page of 10 items can
 * report a total of 57.
 */
public class TCarPage implements TBase {
    /**
     * 车型列表
     */
    private List<TCar> items;
    
    /**
     * 车型总数
     */
    private Long total = 0L;
    
    /**
     * 客服电话
     */
    private String tel;
    
    private static final long serialVersionUID = 1L;
    
    // field type codes: 15 = list, 10 = i64, 11 = string
    public static TField[] _META = new TField[] {
        new TField((byte) 15, 1),
        new TField((byte) 10, 2),
        new TField((byte) 11, 3)};
    
    /**
     * 车型列表
     */
    public List<TCar> getItems() {
        // Returns the stored list itself, so edits by the caller change what write sends.
        return this.items;
    }
    
    /**
     * 客服电话
     */
    public String getTel() {
        return this.tel;
    }
    
    /**
     * 车型总数
     */
    public Long getTotal() {
        return this.total;
    }
    
    /**
     * Routes Java deserialization through read; a TException becomes an IOException with the same
     * message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
    
    /**
     * Loops over tagged fields until the stop type; known ids with the wrong wire type are skipped
     * like unknown ones.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        while(true){
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            
            switch (field.id) {
                case 1: // ITEMS
                    if (field.type == 15) {
                        {
                            // The header gives the element count first, which sizes the ArrayList
                            // before any car is read.
                            ListMeta _list0 = iprot.readListBegin();
                            // A repeated field 1 replaces the earlier list rather than appending
                            // to it.
                            this.items = new ArrayList<TCar>(_list0.size);
                            for (int _i1 = 0;
                                 _i1 < _list0.size;
                                 ++_i1){
                                TCar _elem2;
                                _elem2 = new TCar();
                                // Each car reads its own nested fields up to its own stop marker,
                                // leaving the protocol at the next element.
                                _elem2.read(iprot);
                                this.items.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // TOTAL
                    if (field.type == 10) {
                        // An absent field 2 leaves total at its current value, 0 on a fresh page.
                        this.total = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // TEL
                    if (field.type == 11) {
                        this.tel = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Ids other than 1 to 3 are skipped, so input carrying extra fields can still
                    // be read.
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        // Called once all fields are in; with no required fields it never throws.
        validate();
    }
    
    /**
     * 车型列表
     */
    public void setItems(List<TCar> items) {
        this.items = items;
    }
    
    /**
     * 客服电话
     */
    public void setTel(String tel) {
        this.tel = tel;
    }
    
    /**
     * 车型总数
     */
    public void setTotal(Long total) {
        this.total = total;
    }
    
    public void validate() throws TException {
        // no required fields
    }
    
    /**
     * Example: a fresh page with only tel set writes field 2 as 0, then field 3, then the stop
     * marker; items is left out because it is null.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        
        if (this.items != null) {
            oprot.writeFieldBegin(_META[0]);
            {
                // 12 = struct elements
                oprot.writeListBegin(new ListMeta((byte) 12,
                        this.items.size()));
                // Exactly size() cars follow the list header, each written as a nested struct.
                for (TCar _iter3 : this.items){
                    _iter3.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        
        if (this.total != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.total);
            oprot.writeFieldEnd();
        }
        
        if (this.tel != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.tel);
            oprot.writeFieldEnd();
        }
        
        // Ends the struct so the peer's read loop stops here.
        oprot.writeFieldStop();
    }
    
}
