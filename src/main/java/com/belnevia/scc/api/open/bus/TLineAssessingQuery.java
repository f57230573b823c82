/*
 * Bundles an offset, a limit and a line id with an optional nested TQueryNum named assessingTime,
 * and converts them to and from a stream of tagged fields. write sends the three numbers and, when
 * it is set, the nested TQueryNum through that object's own write. read restores the values by
 * field id until the stop marker. Java serialization goes through the same read and write, using a
 * binary protocol.
 */
package com.belnevia.scc.api.open.bus;

import com.belnevia.scc.api.type.TQueryNum;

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
 * 获取评论列表信息
 */
public class TLineAssessingQuery implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * offset, limit and lineId start at 0 and so are always written unless set to null;
     * assessingTime is left out until set.
     */
    private Long offset = 0L;
    private Long limit = 0L;
    private Long lineId = 0L;
    private TQueryNum assessingTime;

    /**
     * _META[0] to _META[2] are type 10, ids 1 to 3, for offset, limit and lineId; _META[3] is type
     * 12, id 4, for the nested TQueryNum.
     */
    public static TField[] _META = {
            new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 10, 3),
            new TField((byte) 12, 4)};

    /**
     * Java deserialization parses the tagged stream; a TException is rethrown as an IOException
     * carrying its message.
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

    public TQueryNum getAssessingTime(){
        return assessingTime;
    }

    public Long getLimit(){
        return limit;
    }

    public Long getLineId(){
        return lineId;
    }

    public Long getOffset(){
        return offset;
    }

    /**
     * Absent fields keep their current values, so on a new instance a stream without field 2
     * leaves limit at 0. Unknown ids and mismatched types are skipped.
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
                    if (field.type == 10){
                        this.offset = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10){
                        this.limit = iprot.readI64();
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
                case 4:
                    if (field.type == 12){
                        // A fresh TQueryNum reads the nested struct up to its own stop marker
                        // before this loop reads the next header.
                        this.assessingTime = new TQueryNum();
                        this.assessingTime.read(iprot);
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

    public void setAssessingTime(TQueryNum assessingTime){
        this.assessingTime = assessingTime;
    }

    public void setLimit(Long limit){
        this.limit = limit;
    }

    public void setLineId(Long lineId){
        this.lineId = lineId;
    }

    public void setOffset(Long offset){
        this.offset = offset;
    }

    /**
     * Empty, so offset and limit are not range-checked here, and negative or zero values pass
     * through read and write unchanged.
     */
    @Override
    public void validate() throws TException{
    }

    /**
     * Writes fields in id order 1 to 4, skipping nulls, and then the stop marker the reader waits
     * for.
     */
    @Override
    public void write(TProtocol oprot) throws TException{
        validate();
        if (this.offset != null){
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.offset);
            oprot.writeFieldEnd();
        }
        if (this.limit != null){
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.limit);
            oprot.writeFieldEnd();
        }
        if (this.lineId != null){
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.lineId);
            oprot.writeFieldEnd();
        }
        if (this.assessingTime != null){
            oprot.writeFieldBegin(_META[3]);
            this.assessingTime.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
