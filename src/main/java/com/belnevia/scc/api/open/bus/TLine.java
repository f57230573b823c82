/*
 * Holds one line's record (names, driver, run times, stops, position, counters, a timestamp) and
 * converts it to and from a stream of tagged fields. write emits each non-null field as a header
 * taken from _META, then its value, and ends with a stop marker. read loops over incoming headers
 * until that marker, dispatching on the field id and storing a value only when its wire type
 * matches. Nested TStation entries use TStation's own read and write, so the whole record goes
 * through in one pass. Java serialization reuses the same read and write, through a BinaryProtocol
 * wrapped around the object stream.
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
 * 线路信息
 */
public class TLine implements TBase {

    private static final long serialVersionUID = 1L;

    private String beginStationName;
    private TCollectStatus collectStatus;
    private Integer commentCount;
    private Long currentTimeStamp;
    private String driverName;
    private String driverTel;
    private String endStationName;
    private Long iconId;
    private Long id;
    /**
     * Starts at 0.0 rather than null, so a fresh instance always writes field 18 (and longtitude
     * field 17) unless a setter stores null.
     */
    private Double latitude = 0.0;
    private String lineName;
    private Double longtitude = 0.0;
    private String no;
    /**
     * Written as field 3, a list of strings; null omits the field, while an empty list is still
     * written with a count of 0.
     */
    private List<String> runTime;
    private Integer seats;
    private Integer star;
    /**
     * Written as field 11, a list whose elements are nested TStation structs.
     */
    private List<TStation> stations;
    private String travelBeginTime;
    private String travelEndTime;

    /**
     * Header (wire type, field id) for each field, indexed by field id minus one: _META[16] is
     * type 4, id 17, used for longtitude. The codes pair with the reader's checks: 10 with
     * readI64, 11 with readString, 8 with readI32, 4 with readDouble, 15 with lists. write must
     * pick the index whose type matches the value it writes.
     */
    public static TField[] _META = {
            new TField((byte) 10, 1), new TField((byte) 11, 2), new TField((byte) 15, 3), new TField((byte) 11, 4), new TField((byte) 11, 5),
            new TField((byte) 11, 6), new TField((byte) 11, 7), new TField((byte) 11, 8), new TField((byte) 8, 9), new TField((byte) 8, 10),
            new TField((byte) 15, 11), new TField((byte) 11, 12), new TField((byte) 10, 13), new TField((byte) 8, 14), new TField((byte) 11, 15),
            new TField((byte) 8, 16), new TField((byte) 4, 17), new TField((byte) 4, 18), new TField((byte) 10, 19)};

    /**
     * Java deserialization hook: rather than restoring fields directly, it parses the tagged
     * stream that writeObject produced. A TException is rethrown as an IOException that carries
     * only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        try{
            read(new BinaryProtocol(new StreamTransport(in)));
        }catch(TException te){
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Counterpart of readObject; it writes the tagged form, so the two stay in step whenever read
     * and write change.
     */
    private void writeObject(ObjectOutputStream out) throws IOException{
        try{
            write(new BinaryProtocol(new StreamTransport(out)));
        }catch(TException te){
            throw new IOException(te.getMessage());
        }
    }

    public String getBeginStationName(){
        return beginStationName;
    }

    public TCollectStatus getCollectStatus(){
        return collectStatus;
    }

    public Integer getCommentCount(){
        return commentCount;
    }

    public Long getCurrentTimeStamp(){
        return currentTimeStamp;
    }

    public String getDriverName(){
        return driverName;
    }

    public String getDriverTel(){
        return driverTel;
    }

    public String getEndStationName(){
        return endStationName;
    }

    public Long getIconId(){
        return iconId;
    }

    public Long getId(){
        return id;
    }

    public Double getLatitude(){
        return latitude;
    }

    public String getLineName(){
        return lineName;
    }

    public Double getLongtitude(){
        return longtitude;
    }

    public String getNo(){
        return no;
    }

    /**
     * Returns the stored list itself, so changes made through it are what a later write sends.
     */
    public List<String> getRunTime(){
        return runTime;
    }

    public Integer getSeats(){
        return seats;
    }

    public Integer getStar(){
        return star;
    }

    public List<TStation> getStations(){
        return stations;
    }

    public String getTravelBeginTime(){
        return travelBeginTime;
    }

    public String getTravelEndTime(){
        return travelEndTime;
    }

    /**
     * Fills this instance from tagged fields until the type 0 marker, then calls validate. A field
     * missing from the stream keeps its current value, so latitude stays 0.0 on a new instance. An
     * unknown id, or a known id arriving with a different wire type, is handed to
     * ProtocolUtil.skip instead of failing the read.
     */
    @Override
    public void read(TProtocol iprot) throws TException{
        while (true){
            TField field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0){
                break;
            }
            // Dispatch is by id, not by position, so fields may arrive in any order; a repeated id
            // overwrites the earlier value.
            switch (field.id){
                case 1:
                    if (field.type == 10){
                        this.id = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11){
                        this.lineName = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 15){
                        // The list header gives the element count, and exactly that many strings
                        // are read. A count of 0 gives an empty list, not null, and any previous
                        // runTime list is replaced.
                        ListMeta lmeta = iprot.readListBegin();
                        this.runTime = new ArrayList<>(lmeta.size);
                        for (int i = 0; i < lmeta.size; i++){
                            String element = iprot.readString();
                            this.runTime.add(element);
                        }
                        iprot.readListEnd();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11){
                        this.travelBeginTime = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11){
                        this.travelEndTime = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11){
                        this.beginStationName = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11){
                        this.endStationName = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11){
                        this.no = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 8){
                        this.star = iprot.readI32();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 8){
                        this.seats = iprot.readI32();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 15){
                        ListMeta lmeta = iprot.readListBegin();
                        this.stations = new ArrayList<>(lmeta.size);
                        for (int i = 0; i < lmeta.size; i++){
                            // Each element is a fresh TStation, whose read consumes the nested
                            // struct up to its own stop marker before the next element starts.
                            TStation element = new TStation();
                            element.read(iprot);
                            this.stations.add(element);
                        }
                        iprot.readListEnd();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 11){
                        this.driverName = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 10){
                        this.iconId = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 8){
                        this.commentCount = iprot.readI32();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 11){
                        this.driverTel = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 8){
                        // The wire carries the enum's integer value; findByValue maps it back to a
                        // TCollectStatus constant.
                        this.collectStatus = TCollectStatus.findByValue(iprot.readI32());
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 17:
                    if (field.type == 4){
                        this.longtitude = iprot.readDouble();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 18:
                    if (field.type == 4){
                        this.latitude = iprot.readDouble();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 19:
                    if (field.type == 10){
                        this.currentTimeStamp = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids this switch does not know are skipped by their wire type and leave every
                // field untouched.
                default:
                    ProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every field, skipped ones included, pairing with the readFieldBegin that
            // opened it.
            iprot.readFieldEnd();
        }
        // validate has an empty body, so no required-field check follows the read.
        validate();
    }

    public void setBeginStationName(String beginStationName){
        this.beginStationName = beginStationName;
    }

    public void setCollectStatus(TCollectStatus collectStatus){
        this.collectStatus = collectStatus;
    }

    public void setCommentCount(Integer commentCount){
        this.commentCount = commentCount;
    }

    public void setCurrentTimeStamp(Long currentTimeStamp){
        this.currentTimeStamp = currentTimeStamp;
    }

    public void setDriverName(String driverName){
        this.driverName = driverName;
    }

    public void setDriverTel(String driverTel){
        this.driverTel = driverTel;
    }

    public void setEndStationName(String endStationName){
        this.endStationName = endStationName;
    }

    public void setIconId(Long iconId){
        this.iconId = iconId;
    }

    public void setId(Long id){
        this.id = id;
    }

    /**
     * Passing null removes field 18 from what write sends; the default is 0.0, not null.
     */
    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLineName(String lineName){
        this.lineName = lineName;
    }

    public void setLongtitude(Double longtitude){
        this.longtitude = longtitude;
    }

    public void setNo(String no){
        this.no = no;
    }

    /**
     * Stores the caller's list without copying it, so later edits by the caller change what write
     * sends.
     */
    public void setRunTime(List<String> runTime){
        this.runTime = runTime;
    }

    public void setSeats(Integer seats){
        this.seats = seats;
    }

    public void setStar(Integer star){
        this.star = star;
    }

    public void setStations(List<TStation> stations){
        this.stations = stations;
    }

    public void setTravelBeginTime(String travelBeginTime){
        this.travelBeginTime = travelBeginTime;
    }

    public void setTravelEndTime(String travelEndTime){
        this.travelEndTime = travelEndTime;
    }

    /**
     * Empty, so neither read nor write rejects any combination of values, including all-null
     * fields.
     */
    @Override
    public void validate() throws TException{
    }

    /**
     * Writes the non-null fields in ascending id order (1 to 19), each as header, value and field
     * end, then the stop marker. A null field is left out, and the reader then keeps that field at
     * its own default.
     */
    @Override
    public void write(TProtocol oprot) throws TException{
        validate();
        if (this.id != null){
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.lineName != null){
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.lineName);
            oprot.writeFieldEnd();
        }
        if (this.runTime != null){
            oprot.writeFieldBegin(_META[2]);
            // The list header carries element type 11 and the size taken before the loop, so the
            // list must not change while it is being written.
            oprot.writeListBegin(new ListMeta((byte) 11, this.runTime.size()));
            for (String time : this.runTime){
                oprot.writeString(time);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.travelBeginTime != null){
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.travelBeginTime);
            oprot.writeFieldEnd();
        }
        if (this.travelEndTime != null){
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.travelEndTime);
            oprot.writeFieldEnd();
        }
        if (this.beginStationName != null){
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.beginStationName);
            oprot.writeFieldEnd();
        }
        if (this.endStationName != null){
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(this.endStationName);
            oprot.writeFieldEnd();
        }
        if (this.no != null){
            oprot.writeFieldBegin(_META[7]);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        if (this.star != null){
            oprot.writeFieldBegin(_META[8]);
            oprot.writeI32(this.star);
            oprot.writeFieldEnd();
        }
        if (this.seats != null){
            oprot.writeFieldBegin(_META[9]);
            oprot.writeI32(this.seats);
            oprot.writeFieldEnd();
        }
        if (this.stations != null){
            oprot.writeFieldBegin(_META[10]);
            // Element type 12 marks struct elements; each TStation writes its own fields and its
            // own stop marker.
            oprot.writeListBegin(new ListMeta((byte) 12, this.stations.size()));
            for (TStation station : this.stations){
                station.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.driverName != null){
            oprot.writeFieldBegin(_META[11]);
            oprot.writeString(this.driverName);
            oprot.writeFieldEnd();
        }
        if (this.iconId != null){
            oprot.writeFieldBegin(_META[12]);
            oprot.writeI64(this.iconId);
            oprot.writeFieldEnd();
        }
        if (this.commentCount != null){
            oprot.writeFieldBegin(_META[13]);
            oprot.writeI32(this.commentCount);
            oprot.writeFieldEnd();
        }
        if (this.driverTel != null){
            oprot.writeFieldBegin(_META[14]);
            oprot.writeString(this.driverTel);
            oprot.writeFieldEnd();
        }
        if (this.collectStatus != null){
            oprot.writeFieldBegin(_META[15]);
            // The enum goes out as its integer value, which read turns back into a constant
            // through findByValue.
            oprot.writeI32(this.collectStatus.getValue());
            oprot.writeFieldEnd();
        }
        if (this.longtitude != null){
            oprot.writeFieldBegin(_META[16]);
            oprot.writeDouble(this.longtitude);
            oprot.writeFieldEnd();
        }
        if (this.latitude != null){
            oprot.writeFieldBegin(_META[17]);
            oprot.writeDouble(this.latitude);
            oprot.writeFieldEnd();
        }
        if (this.currentTimeStamp != null){
            oprot.writeFieldBegin(_META[18]);
            oprot.writeI64(this.currentTimeStamp);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct; the reading loop breaks only on it, so it must come
        // after the last field.
        oprot.writeFieldStop();
    }

}
