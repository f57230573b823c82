/*
 * Holds one page of TLineAssessing entries together with a total and a line id, and converts it to
 * and from a stream of tagged fields. The items go out as a list of nested structs, and each entry
 * writes its own line and user, so a page carries full comment records. read mirrors write and
 * builds a new element for each list entry. Java serialization routes through the same pair, using
 * a binary protocol.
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
 * 线路评论分页
 */
public class TLineAssessingPage implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * lineId and total default to 0, so they are written even when never set; items stays null and
     * is then left out.
     */
    private Long lineId = 0L;
    private List<TLineAssessing> items;
    private Long total = 0L;

    /**
     * _META[0] is the list header for items (type 15, id 1); total is id 2 and lineId is id 3,
     * both of type 10.
     */
    public static TField[] _META = {
            new TField((byte) 15, 1), new TField((byte) 10, 2), new TField((byte) 10, 3)};

    /**
     * Java deserialization reads the tagged form, and a TException surfaces as an IOException with
     * its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        try{
            read(new BinaryProtocol(new StreamTransport(in)));
        }catch(TException te){
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException{
        try{
            write(new BinaryProtocol(new StreamTransport(out)));
        }catch(TException te){
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TLineAssessing> getItems(){
        return items;
    }

    public Long getLineId(){
        return lineId;
    }

    public Long getTotal(){
        return total;
    }

    /**
     * Loops over tagged fields until the stop marker, and fields with an unknown id or a
     * mismatched type are skipped. For example, a stream with only field 2 sets total and leaves
     * items null and lineId at 0.
     */
    @Override
    public void read(TProtocol iprot) throws TException{
        while (true){
            TField field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0){
                break;
            }
            switch (field.id){
                case 1:
                    if (field.type == 15){
                        // Reads exactly the announced count of elements. Each one is a new
                        // TLineAssessing that consumes its nested fields and stop marker, and a
                        // count of 0 gives an empty list.
                        ListMeta lmeta = iprot.readListBegin();
                        this.items = new ArrayList<>(lmeta.size);
                        for (int i = 0; i < lmeta.size; i++){
                            TLineAssessing element = new TLineAssessing();
                            element.read(iprot);
                            this.items.add(element);
                        }
                        iprot.readListEnd();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10){
                        this.total = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10){
                        this.lineId = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void setItems(List<TLineAssessing> items){
        this.items = items;
    }

    public void setLineId(Long lineId){
        this.lineId = lineId;
    }

    public void setTotal(Long total){
        this.total = total;
    }

    @Override
    public void validate() throws TException{
    }

    /**
     * Leaves out null fields. An empty items list is still written with a count of 0, which the
     * reader turns into an empty list rather than null.
     */
    @Override
    public void write(TProtocol oprot) throws TException{
        validate();
        if (this.items != null){
            oprot.writeFieldBegin(_META[0]);
            // Element type 12 marks each entry as a nested struct, and the count is taken once
            // before the loop.
            oprot.writeListBegin(new ListMeta((byte) 12, this.items.size()));
            for (TLineAssessing assessing : this.items){
                assessing.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.total != null){
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.total);
            oprot.writeFieldEnd();
        }
        if (this.lineId != null){
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.lineId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
