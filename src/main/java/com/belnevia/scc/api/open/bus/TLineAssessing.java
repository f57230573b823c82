/*
 * Carries one comment on a line: an id, a score, the text, a time, the nested TBusUser and the
 * nested TLine. It converts the comment to and from a stream of tagged fields. write sends the
 * non-null fields and then a stop marker, and read consumes fields until that marker. The nested
 * line and user each read and write their own struct inside a single field. Java serialization
 * goes through the same read and write, using a binary protocol.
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
 * 线路评论
 */
public class TLineAssessing implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * id, score and commentTime start at 0 rather than null, so they are always written unless a
     * setter stores null; user and line are left out until set.
     */
    private Long id = 0L;
    private Integer score = 0;
    private String comment;
    private Long commentTime = 0L;
    private TBusUser user;
    private TLine line;

    /**
     * Indexed by field id minus one: _META[1] is type 12, id 2, for the nested line, and _META[5]
     * is type 12, id 6, for the nested user.
     */
    public static TField[] _META = {
            new TField((byte) 10, 1), new TField((byte) 12, 2), new TField((byte) 8, 3), new TField((byte) 11, 4), new TField((byte) 10, 5),
            new TField((byte) 12, 6)};

    /**
     * Java deserialization parses the tagged stream instead of restoring fields directly; a
     * TException becomes an IOException that carries its message.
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

    public String getComment(){
        return comment;
    }

    public Long getCommentTime(){
        return commentTime;
    }

    public Long getId(){
        return id;
    }

    public TLine getLine(){
        return line;
    }

    public Integer getScore(){
        return score;
    }

    public TBusUser getUser(){
        return user;
    }

    /**
     * A known id with the expected wire type fills its field, and anything else is skipped. Absent
     * fields keep their values, so an empty stream leaves id, score and commentTime at 0 and line
     * and user null.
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
                        this.id = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12){
                        // A fresh TLine is built each time field 2 appears, so a repeated field
                        // replaces the earlier line instead of merging into it.
                        this.line = new TLine();
                        this.line.read(iprot);
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8){
                        this.score = iprot.readI32();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11){
                        this.comment = iprot.readString();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 10){
                        this.commentTime = iprot.readI64();
                    }else{
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 12){
                        this.user = new TBusUser();
                        this.user.read(iprot);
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

    public void setComment(String comment){
        this.comment = comment;
    }

    public void setCommentTime(Long commentTime){
        this.commentTime = commentTime;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setLine(TLine line){
        this.line = line;
    }

    public void setScore(Integer score){
        this.score = score;
    }

    public void setUser(TBusUser user){
        this.user = user;
    }

    /**
     * Empty, so a comment with no line or user is read and written without complaint.
     */
    @Override
    public void validate() throws TException{
    }

    /**
     * Writes in id order 1 to 6, skipping nulls. The nested line and user are written through
     * their own write, each ending with its own stop marker inside this field, before this
     * struct's final stop marker.
     */
    @Override
    public void write(TProtocol oprot) throws TException{
        validate();
        if (this.id != null){
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.line != null){
            oprot.writeFieldBegin(_META[1]);
            this.line.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.score != null){
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI32(this.score);
            oprot.writeFieldEnd();
        }
        if (this.comment != null){
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.comment);
            oprot.writeFieldEnd();
        }
        if (this.commentTime != null){
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI64(this.commentTime);
            oprot.writeFieldEnd();
        }
        if (this.user != null){
            oprot.writeFieldBegin(_META[5]);
            this.user.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
