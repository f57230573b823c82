/*
 * Describes a vehicle with an id, plate number, model, brand, seat count and icon id, and encodes
 * it as six tagged fields. Unlike TBusUser and the page types, no member has a default, so a fresh
 * TCar writes only a stop marker. read sets only the fields that arrive with the expected wire
 * type, and write emits the non-null ones in id order. TCarPage reads and writes lists of these by
 * calling read and write on each element, and Java serialization uses the same methods.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 班车车型
 */
public class TCar implements TBase {
    /**
     * No default: null until set or read, and null means field 1 is left out of the output.
     */
    private Long id;
    
    /**
     * 车牌号
     */
    private String no;
    
    /**
     * 车型
     */
    private String model;
    
    /**
     * 品牌
     */
    private String brand;
    
    /**
     * 座位数
     */
    private Integer seats;
    
    /**
     * 车型图标
     */
    private Long iconId;
    
    private static final long serialVersionUID = 1L;
    
    // field type codes: 10 = i64, 11 = string, 8 = i32
    public static TField[] _META = new TField[] {
        new TField((byte) 10, 1),
        new TField((byte) 11, 2),
        new TField((byte) 11, 3),
        new TField((byte) 11, 4),
        new TField((byte) 8, 5),
        new TField((byte) 10, 6)};
    
    public String getBrand() {
        return this.brand;
    }
    
    /**
     * 车型图标
     */
    public Long getIconId() {
        return this.iconId;
    }
    
    public Long getId() {
        return this.id;
    }
    
    /**
     * 车型
     */
    public String getModel() {
        return this.model;
    }
    
    /**
     * 车牌号
     */
    public String getNo() {
        return this.no;
    }
    
    /**
     * 座位数
     */
    public Integer getSeats() {
        // Boxed and null when field 5 was absent, so a caller that unboxes it must check first.
        return this.seats;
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
     * Loops over tagged fields until the stop type; a field whose id matches but whose wire type
     * does not is skipped, so the member stays as it was.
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
                case 1: // ID
                    if (field.type == 10) {
                        // An i64 id fits Long exactly, so no range check is needed on this path.
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // NO
                    if (field.type == 11) {
                        this.no = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // MODEL
                    if (field.type == 11) {
                        this.model = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // BRAND
                    if (field.type == 11) {
                        this.brand = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // SEATS
                    if (field.type == 8) {
                        // Seat count travels as a 32-bit i32.
                        this.seats = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // ICON_ID
                    if (field.type == 10) {
                        this.iconId = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids other than 1 to 6 are skipped, so input carrying extra fields can still be
                // read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        // Called once all fields are in; with no required fields it never throws.
        validate();
    }
    
    public void setBrand(String brand) {
        this.brand = brand;
    }
    
    /**
     * 车型图标
     */
    public void setIconId(Long iconId) {
        this.iconId = iconId;
    }
    
    /**
     * Passing null removes field 1 from the next write.
     */
    public void setId(Long id) {
        this.id = id;
    }
    
    /**
     * 车型
     */
    public void setModel(String model) {
        this.model = model;
    }
    
    /**
     * 车牌号
     */
    public void setNo(String no) {
        this.no = no;
    }
    
    /**
     * 座位数
     */
    public void setSeats(Integer seats) {
        // Passing null removes field 5 from the next write.
        this.seats = seats;
    }
    
    public void validate() throws TException {
        // no required fields
    }
    
    /**
     * Example: a car with only no and seats set writes field 2 as a string and field 5 as an i32,
     * then the stop marker; read on the other side leaves id, model, brand and iconId null.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        
        if (this.no != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        
        if (this.model != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.model);
            oprot.writeFieldEnd();
        }
        
        if (this.brand != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.brand);
            oprot.writeFieldEnd();
        }
        
        if (this.seats != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI32(this.seats);
            oprot.writeFieldEnd();
        }
        
        if (this.iconId != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI64(this.iconId);
            oprot.writeFieldEnd();
        }
        
        // Ends the struct; when the car is a list element, this marker is what lets the reader
        // move on to the next one.
        oprot.writeFieldStop();
    }
    
}
