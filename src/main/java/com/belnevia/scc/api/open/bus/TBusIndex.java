/*
 * Carries a list of TReservation records and an index from direction number to direction name, and
 * encodes both as tagged fields. read fills the list by handing each element to TReservation.read
 * on the same protocol, and rebuilds the map entry by entry in wire order. write mirrors this with
 * TReservation.write per element and closes the struct with a stop marker. Java serialization
 * takes the same path through readObject and writeObject. Both collections start null and stay
 * null unless their field arrives or a setter supplies one.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 班车线路索引结构
 */
public class TBusIndex implements TBase {
    /**
     * Null means absent: write then leaves out field 1, and read leaves it null when field 1 never
     * arrives.
     */
    private List<TReservation> reservations;
    
    /**
     * 线路方向编号--名称对儿的索引
     */
    private Map<Long,String> directions;
    
    private static final long serialVersionUID = 1L;
    
    // field type codes: 15 = list, 13 = map
    public static TField[] _META = new TField[] {
        new TField((byte) 15, 1),
        new TField((byte) 13, 2)};
    
    /**
     * 线路方向编号--名称对儿的索引
     */
    public Map<Long,String> getDirections() {
        // Returns the stored map itself, not a copy, so changes by the caller show up in the next
        // write.
        return this.directions;
    }
    
    public List<TReservation> getReservations() {
        return this.reservations;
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
     * Reads field headers until the stop type; a known id is decoded only when its wire type
     * matches, otherwise it is skipped like an unknown id.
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
                case 1: // RESERVATIONS
                    if (field.type == 15) {
                        {
                            // The list header gives the element count first, which sizes the
                            // ArrayList; each element is a nested struct that reads its own fields
                            // up to its own stop marker.
                            ListMeta _list0 = iprot.readListBegin();
                            // A repeated field 1 replaces the earlier list rather than appending
                            // to it.
                            this.reservations = new ArrayList<TReservation>(_list0.size);
                            for (int _i1 = 0;
                                 _i1 < _list0.size;
                                 ++_i1){
                                TReservation _elem2;
                                _elem2 = new TReservation();
                                _elem2.read(iprot);
                                this.reservations.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // DIRECTIONS
                    if (field.type == 13) {
                        {
                            MapMeta _map3 = iprot.readMapBegin();
                            // Capacity is twice the entry count so the map does not grow while
                            // filling: 6 entries ask for 12, the table rounds up to 16, and at the
                            // default load factor of 0.75 it resizes only past 12 entries.
                            // LinkedHashMap keeps insertion order, so write sends entries back in
                            // the order they were read.
                            this.directions = new LinkedHashMap<Long,String>(_map3.size * 2);
                            for (int _i4 = 0;
                                 _i4 < _map3.size;
                                 ++_i4){
                                Long _key5;
                                String _val6;
                                _key5 = iprot.readI64();
                                _val6 = iprot.readString();
                                // A repeated key overwrites the earlier value but keeps its
                                // original place in iteration order.
                                this.directions.put(_key5,_val6);
                            }
                            iprot.readMapEnd();
                        }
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
     * 线路方向编号--名称对儿的索引
     */
    public void setDirections(Map<Long,String> directions) {
        this.directions = directions;
    }
    
    public void setReservations(List<TReservation> reservations) {
        this.reservations = reservations;
    }
    
    public void validate() throws TException {
        // no required fields
    }
    
    public void write(TProtocol oprot) throws TException {
        validate();
        
        if (this.reservations != null) {
            oprot.writeFieldBegin(_META[0]);
            {
                // 12 = struct elements
                oprot.writeListBegin(new ListMeta((byte) 12,
                        this.reservations.size()));
                // The header above announces size() elements, and this loop writes exactly that
                // many nested structs, so a reader's count and the data agree.
                for (TReservation _iter7 : this.reservations){
                    _iter7.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        
        if (this.directions != null) {
            oprot.writeFieldBegin(_META[1]);
            {
                // 10 = i64 keys, 11 = string values
                oprot.writeMapBegin(new MapMeta((byte) 10, (byte) 11,
                        this.directions.size()));
                // Entries go out in the map's own iteration order, which for a map built by read
                // is the received order.
                for (Map.Entry<Long,String> _iter8 : this.directions.entrySet()){
                    oprot.writeI64(_iter8.getKey());
                    oprot.writeString(_iter8.getValue());
                }
                oprot.writeMapEnd();
            }
            oprot.writeFieldEnd();
        }
        
        // Ends the struct so the peer's read loop stops here.
        oprot.writeFieldStop();
    }
    
}
