package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.asz;
import unnamed.ata;
import unnamed.ate;
import unnamed.atf;
import unnamed.ati;

/**
 * Thrift struct for one reservable date: a date string, a timestamp, a status and a seat count.
 * All of them are optional and null when absent.
 */
public class TReservationDate implements TBase {
   private static final long serialVersionUID = 1L;
   private String date;
   private Long timestamp;
   private TReservationStatus status;
   private Integer seats;
   /**
    * Header entries by id: 1 date as a string (11), 2 timestamp as i64 (10), 3 status as i32 (8),
    * 4 seats as i32 (8).
    */
   public static ata[] _META = new ata[]{new ata((byte)11, (short)1), new ata((byte)10, (short)2), new ata((byte)8, (short)3), new ata((byte)8, (short)4)};

   /**
    * Java serialization goes through the Thrift encoding. Errors become an IOException with the
    * original message.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new asz(new ati(in)));
      } catch (TException e) {
         throw new IOException(e.getMessage());
      }
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new asz(new ati(out)));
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

   /**
    * Reads fields until the stop marker. A wrong wire type for a known id, or an unknown id, is
    * skipped and leaves the field unchanged.
    */
   public void read(ate protocol) throws TException {
      while(true) {
         ata field = protocol.Hy();
         // type 0 marks the end of the struct
         if(field.adw == 0) {
            this.validate();
            return;
         }

         switch(field.byX) {
         case 1:
            if(field.adw == 11) {
               this.date = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 2:
            if(field.adw == 10) {
               this.timestamp = Long.valueOf(protocol.HJ());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 3:
            if(field.adw == 8) {
               // status is sent as its integer value and mapped back with findByValue.
               this.status = TReservationStatus.findByValue(protocol.HI());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 4:
            if(field.adw == 8) {
               this.seats = Integer.valueOf(protocol.HI());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         default:
            // unknown field: skip it
            atf.a(protocol, field.adw);
         }

         // Needed after every field so the next header is read in the right place.
         protocol.Hz();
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

   /**
    * Only non-null fields are written, in id order, followed by the stop marker.
    */
   public void write(ate protocol) throws TException {
      this.validate();
      if(this.date != null) {
         protocol.a(_META[0]);
         protocol.writeString(this.date);
         protocol.Hp();
      }

      if(this.timestamp != null) {
         protocol.a(_META[1]);
         protocol.bk(this.timestamp.longValue());
         protocol.Hp();
      }

      if(this.status != null) {
         protocol.a(_META[2]);
         protocol.gD(this.status.getValue());
         protocol.Hp();
      }

      if(this.seats != null) {
         protocol.a(_META[3]);
         protocol.gD(this.seats.intValue());
         protocol.Hp();
      }

      protocol.Hq();
   }
}
