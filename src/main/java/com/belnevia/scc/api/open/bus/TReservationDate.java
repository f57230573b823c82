/*
 * Holds one dated entry with a date string, a 64-bit timestamp, a TReservationStatus value and a
 * seat count, and converts it to and from a field-tagged binary encoding. read stores ids 1 to 4
 * when their types match and skips everything else until the stop marker. write sends the non-null
 * fields in id order and then a stop marker. readObject and writeObject route Java serialization
 * through the same pair.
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

public class TReservationDate implements TBase {
   private static final long serialVersionUID = 1L;
   /**
    * date and timestamp are separate fields, and neither read nor write checks that they agree.
    */
   private String date;
   private Long timestamp;
   private TReservationStatus status;
   private Integer seats;
   /**
    * The order matches write: a string with id 1, an i64 with id 2, then two i32 fields, id 3 for
    * status and id 4 for seats.
    */
   public static TField[] _META = new TField[]{new TField((byte)11, (short)1), new TField((byte)10, (short)2), new TField((byte)8, (short)3), new TField((byte)8, (short)4)};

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

   public String getDate() {
      return this.date;
   }

   public Integer getSeats() {
      return this.seats;
   }

   public TReservationStatus getStatus() {
      return this.status;
   }

   public Long getTimestamp() {
      return this.timestamp;
   }

   public void read(TProtocol protocol) throws TException {
      while(true) {
         TField field = protocol.readFieldBegin();
         // type 0 marks the end of the struct
         if(field.type == 0) {
            this.validate();
            return;
         }

         switch(field.id) {
         case 1:
            if(field.type == 11) {
               this.date = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 10) {
               this.timestamp = Long.valueOf(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 8) {
               // status arrives as a raw 32-bit int and is stored as whatever
               // TReservationStatus.findByValue returns for it.
               this.status = TReservationStatus.findByValue(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 4:
            if(field.type == 8) {
               // seats is boxed here, so a read that includes id 4 always leaves a non-null count,
               // even when that count is 0.
               this.seats = Integer.valueOf(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            // unknown field: skip it
            ProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   public void setDate(String date) {
      this.date = date;
   }

   public void setSeats(Integer seats) {
      this.seats = seats;
   }

   public void setStatus(TReservationStatus status) {
      this.status = status;
   }

   public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

   public void validate() throws TException {
   }

   public void write(TProtocol protocol) throws TException {
      // Every field is null by default, so a new object writes only the stop marker; setting seats
      // to 3 adds one i32 field with id 4.
      this.validate();
      if(this.date != null) {
         protocol.writeFieldBegin(_META[0]);
         protocol.writeString(this.date);
         protocol.writeFieldEnd();
      }

      if(this.timestamp != null) {
         protocol.writeFieldBegin(_META[1]);
         protocol.writeI64(this.timestamp.longValue());
         protocol.writeFieldEnd();
      }

      if(this.status != null) {
         protocol.writeFieldBegin(_META[2]);
         // The enum goes out as its getValue() int, the same number that findByValue receives on
         // read.
         protocol.writeI32(this.status.getValue());
         protocol.writeFieldEnd();
      }

      if(this.seats != null) {
         protocol.writeFieldBegin(_META[3]);
         protocol.writeI32(this.seats.intValue());
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
   }
}
