/*
 * Holds one page of TLine entries plus a total count, encoded as two tagged fields: a list of
 * structs and an i64. read sizes the list from its header and lets TLine.read consume each
 * element, skipping unknown or mistyped fields. write emits the non-null members in id order,
 * delegating each element to TLine.write, and ends with a stop marker. Java serialization runs
 * through the same read and write.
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
 * total starts at 0 and is kept apart from items, so a fresh page writes a count of 0 with no
 * list, and nothing ties the count to items.size().
 */
public class TCollectPage implements TBase {
    /**
     * 班车线路列表
     */
    private List<TLine> items;
    
    /**
     * 班车线路总数
     */
    private Long total = 0L;
    
    private static final long serialVersionUID = 1L;
    
    // field type codes: 15 = list, 10 = i64
    public static TField[] _META = new TField[] {
        new TField((byte) 15, 1),
        new TField((byte) 10, 2)};
    
    /**
     * 班车线路列表
     */
    public List<TLine> getItems() {
        // Returns the stored list itself, so edits by the caller change what write sends.
        return this.items;
    }
    
    /**
     * 班车线路总数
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
                            // The header gives the line count first, which sizes the ArrayList; a
                            // repeated field 1 replaces the earlier list.
                            ListMeta _list0 = iprot.readListBegin();
                            this.items = new ArrayList<TLine>(_list0.size);
                            for (int _i1 = 0;
                                 _i1 < _list0.size;
                                 ++_i1){
                                TLine _elem2;
                                _elem2 = new TLine();
                                // Each line reads its own nested fields up to its own stop marker,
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
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        validate();
    }
    
    /**
     * 班车线路列表
     */
    public void setItems(List<TLine> items) {
        this.items = items;
    }
    
    /**
     * 班车线路总数
     */
    public void setTotal(Long total) {
        this.total = total;
    }
    
    public void validate() throws TException {
        // no required fields
    }
    
    public void write(TProtocol oprot) throws TException {
        validate();
        
        // Null items leaves out field 1 entirely, which a reader sees as a null list, not an empty
        // one.
        if (this.items != null) {
            oprot.writeFieldBegin(_META[0]);
            {
                // 12 = struct elements
                oprot.writeListBegin(new ListMeta((byte) 12,
                        this.items.size()));
                for (TLine _iter3 : this.items){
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
        
        // Ends the struct so the peer's read loop stops here.
        oprot.writeFieldStop();
    }
    
}
