/*
 * Represents one reservation record with twelve fields: three 64-bit ids (id, iconId, lineId), one
 * 32-bit star and eight strings. It converts the record to and from a field-tagged binary
 * encoding. Every field starts null, so write emits only what a caller or an earlier read has set,
 * in id order 1 to 12, and then a stop marker. read loops over the incoming fields until the stop
 * marker, keeping those whose id and type match and skipping the rest. readObject and writeObject
 * reuse that pair, so Java serialization carries the same bytes.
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

public class TReservation implements TBase {
   private static final long serialVersionUID = 1L;
   private Long id;
   private String lineName;
   /**
    * The time fields are plain strings, and neither read nor write checks or converts their
    * content.
    */
   private String reservateTime;
   private String getonTime;
   private String stationName;
   private String no;
   private String driverName;
   private String driverTel;
   private Long iconId;
   private Long lineId;
   /**
    * star is the only 32-bit field and travels as type 8 through writeI32 and readI32, while id,
    * iconId and lineId travel as 64-bit type 10.
    */
   private Integer star;
   private String distance;
   /**
    * There are twelve entries, one per field in declaration order, and entry i has id i+1; for
    * example, _META[8] is id 9 with type 10 for iconId. write looks entries up by position, so
    * inserting an entry shifts every later field onto the wrong id.
    */
   public static TField[] _META = new TField[]{new TField((byte)10, (short)1), new TField((byte)11, (short)2), new TField((byte)11, (short)3), new TField((byte)11, (short)4), new TField((byte)11, (short)5), new TField((byte)11, (short)6), new TField((byte)11, (short)7), new TField((byte)11, (short)8), new TField((byte)10, (short)9), new TField((byte)10, (short)10), new TField((byte)8, (short)11), new TField((byte)11, (short)12)};

   /**
    * Replaces Java's default field-by-field serialization with read on a protocol over the object
    * stream; a TException is rethrown as an IOException with its message.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new BinaryProtocol(new StreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e.getMessage());
      }
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new BinaryProtocol(new StreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e.getMessage());
      }
   }

   public String getDistance() {
      return this.distance;
   }

   public String getDriverName() {
      return this.driverName;
   }

   public String getDriverTel() {
      return this.driverTel;
   }

   public String getGetonTime() {
      return this.getonTime;
   }

   public Long getIconId() {
      return this.iconId;
   }

   public Long getId() {
      return this.id;
   }

   public Long getLineId() {
      return this.lineId;
   }

   public String getLineName() {
      return this.lineName;
   }

   public String getNo() {
      return this.no;
   }

   public String getReservateTime() {
      return this.reservateTime;
   }

   public Integer getStar() {
      return this.star;
   }

   public String getStationName() {
      return this.stationName;
   }

   /**
    * read fills fields in place, so any field missing from the input keeps its current value, and
    * reading into a reused object can mix old and new data.
    */
   public void read(TProtocol protocol) throws TException {
      while(true) {
         TField field = protocol.readFieldBegin();
         // type 0 marks the end of the struct
         if(field.type == 0) {
            this.validate();
            return;
         }

         // Ids 1 to 12 map one-to-one onto the fields. An id outside that range, or a known id
         // with an unexpected type, is passed to ProtocolUtil.skip with the type code from its
         // header.
         switch(field.id) {
         case 1:
            if(field.type == 10) {
               this.id = Long.valueOf(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 11) {
               this.lineName = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 11) {
               this.reservateTime = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 4:
            if(field.type == 11) {
               this.getonTime = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 5:
            if(field.type == 11) {
               this.stationName = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 6:
            if(field.type == 11) {
               this.no = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 7:
            if(field.type == 11) {
               this.driverName = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 8:
            if(field.type == 11) {
               this.driverTel = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 9:
            if(field.type == 10) {
               this.iconId = Long.valueOf(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 10:
            if(field.type == 10) {
               this.lineId = Long.valueOf(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 11:
            if(field.type == 8) {
               // The i32 is boxed, so after a read that includes id 11, star is non-null even when
               // the sender wrote 0.
               this.star = Integer.valueOf(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 12:
            if(field.type == 11) {
               this.distance = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            // unknown field: skip it
            ProtocolUtil.skip(protocol, field.type);
         }

         // This runs once per field, after its value has been read or skipped, and keeps the
         // reader aligned before the next header.
         protocol.readFieldEnd();
      }
   }

   /**
    * Setters store the value as given, with no checks, and passing null drops that field from the
    * next write.
    */
   public void setDistance(String distance) {
      this.distance = distance;
   }

   public void setDriverName(String driverName) {
      this.driverName = driverName;
   }

   public void setDriverTel(String driverTel) {
      this.driverTel = driverTel;
   }

   public void setGetonTime(String getonTime) {
      this.getonTime = getonTime;
   }

   public void setIconId(Long iconId) {
      this.iconId = iconId;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public void setLineId(Long lineId) {
      this.lineId = lineId;
   }

   public void setLineName(String lineName) {
      this.lineName = lineName;
   }

   public void setNo(String no) {
      this.no = no;
   }

   public void setReservateTime(String reservateTime) {
      this.reservateTime = reservateTime;
   }

   public void setStar(Integer star) {
      this.star = star;
   }

   public void setStationName(String stationName) {
      this.stationName = stationName;
   }

   public void validate() throws TException {
   }

   public void write(TProtocol protocol) throws TException {
      // validate is empty, so no field is required; a reservation with only id set, say to 5,
      // writes one i64 field with id 1 and then the stop marker.
      this.validate();
      if(this.id != null) {
         protocol.writeFieldBegin(_META[0]);
         protocol.writeI64(this.id.longValue());
         protocol.writeFieldEnd();
      }

      if(this.lineName != null) {
         protocol.writeFieldBegin(_META[1]);
         protocol.writeString(this.lineName);
         protocol.writeFieldEnd();
      }

      if(this.reservateTime != null) {
         protocol.writeFieldBegin(_META[2]);
         protocol.writeString(this.reservateTime);
         protocol.writeFieldEnd();
      }

      if(this.getonTime != null) {
         protocol.writeFieldBegin(_META[3]);
         protocol.writeString(this.getonTime);
         protocol.writeFieldEnd();
      }

      if(this.stationName != null) {
         protocol.writeFieldBegin(_META[4]);
         protocol.writeString(this.stationName);
         protocol.writeFieldEnd();
      }

      if(this.no != null) {
         protocol.writeFieldBegin(_META[5]);
         protocol.writeString(this.no);
         protocol.writeFieldEnd();
      }

      if(this.driverName != null) {
         protocol.writeFieldBegin(_META[6]);
         protocol.writeString(this.driverName);
         protocol.writeFieldEnd();
      }

      if(this.driverTel != null) {
         protocol.writeFieldBegin(_META[7]);
         protocol.writeString(this.driverTel);
         protocol.writeFieldEnd();
      }

      if(this.iconId != null) {
         protocol.writeFieldBegin(_META[8]);
         protocol.writeI64(this.iconId.longValue());
         protocol.writeFieldEnd();
      }

      if(this.lineId != null) {
         protocol.writeFieldBegin(_META[9]);
         protocol.writeI64(this.lineId.longValue());
         protocol.writeFieldEnd();
      }

      // star is written only when it is non-null, so a null star on the writer leaves the reader's
      // star unchanged, which stays null for a new object.
      if(this.star != null) {
         protocol.writeFieldBegin(_META[10]);
         protocol.writeI32(this.star.intValue());
         protocol.writeFieldEnd();
      }

      if(this.distance != null) {
         protocol.writeFieldBegin(_META[11]);
         protocol.writeString(this.distance);
         protocol.writeFieldEnd();
      }

      // The stop marker is what ends the loop in read; without it the reader would treat the next
      // bytes as another field header.
      protocol.writeFieldStop();
   }
}
