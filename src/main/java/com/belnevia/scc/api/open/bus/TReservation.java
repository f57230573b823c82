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
 * Thrift struct describing one reservation: line, times, station, driver details, ids, a star
 * value and a distance. All fields are optional on the wire.
 */
public class TReservation implements TBase {
   private static final long serialVersionUID = 1L;
   private Long id;
   private String lineName;
   private String reservateTime;
   private String getonTime;
   private String stationName;
   private String no;
   private String driverName;
   private String driverTel;
   private Long iconId;
   private Long lineId;
   private Integer star;
   private String distance;
   /**
    * Header entries in write order. ids 1, 9 and 10 are i64 (10), id 11 is i32 (8), and every
    * other id is a string (11). Each index must stay paired with the same id in read.
    */
   public static ata[] _META = new ata[]{new ata((byte)10, (short)1), new ata((byte)11, (short)2), new ata((byte)11, (short)3), new ata((byte)11, (short)4), new ata((byte)11, (short)5), new ata((byte)11, (short)6), new ata((byte)11, (short)7), new ata((byte)11, (short)8), new ata((byte)10, (short)9), new ata((byte)10, (short)10), new ata((byte)8, (short)11), new ata((byte)11, (short)12)};

   /**
    * Java serialization is delegated to the Thrift encoding. The TException is reduced to an
    * IOException carrying its message.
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
    * Reads until the stop marker. With no defaults, any field the stream omits stays null, or
    * keeps whatever was set before.
    */
   public void read(ate protocol) throws TException {
      while(true) {
         ata field = protocol.Hy();
         // type 0 marks the end of the struct
         if(field.adw == 0) {
            this.validate();
            return;
         }

         // A field whose id matches but whose wire type differs is skipped, not reported. Ids
         // outside 1 to 12 are skipped the same way.
         switch(field.byX) {
         case 1:
            if(field.adw == 10) {
               this.id = Long.valueOf(protocol.HJ());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 2:
            if(field.adw == 11) {
               this.lineName = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 3:
            if(field.adw == 11) {
               this.reservateTime = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 4:
            if(field.adw == 11) {
               this.getonTime = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 5:
            if(field.adw == 11) {
               this.stationName = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 6:
            if(field.adw == 11) {
               this.no = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 7:
            if(field.adw == 11) {
               this.driverName = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 8:
            if(field.adw == 11) {
               this.driverTel = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 9:
            if(field.adw == 10) {
               this.iconId = Long.valueOf(protocol.HJ());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 10:
            if(field.adw == 10) {
               this.lineId = Long.valueOf(protocol.HJ());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 11:
            if(field.adw == 8) {
               // star is read as a 32-bit integer. No range is enforced here, since validate does
               // nothing.
               this.star = Integer.valueOf(protocol.HI());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 12:
            if(field.adw == 11) {
               this.distance = protocol.readString();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         default:
            // unknown field: skip it
            atf.a(protocol, field.adw);
         }

         // Required after each field, including skipped ones, to keep the reader aligned with the
         // stream.
         protocol.Hz();
      }
   }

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

   /**
    * Each non-null field is written with its header from _META, followed by the stop marker. Null
    * fields are omitted entirely, so a reader sees them as absent.
    */
   public void write(ate protocol) throws TException {
      this.validate();
      if(this.id != null) {
         protocol.a(_META[0]);
         protocol.bk(this.id.longValue());
         protocol.Hp();
      }

      if(this.lineName != null) {
         protocol.a(_META[1]);
         protocol.writeString(this.lineName);
         protocol.Hp();
      }

      if(this.reservateTime != null) {
         protocol.a(_META[2]);
         protocol.writeString(this.reservateTime);
         protocol.Hp();
      }

      if(this.getonTime != null) {
         protocol.a(_META[3]);
         protocol.writeString(this.getonTime);
         protocol.Hp();
      }

      if(this.stationName != null) {
         protocol.a(_META[4]);
         protocol.writeString(this.stationName);
         protocol.Hp();
      }

      if(this.no != null) {
         protocol.a(_META[5]);
         protocol.writeString(this.no);
         protocol.Hp();
      }

      if(this.driverName != null) {
         protocol.a(_META[6]);
         protocol.writeString(this.driverName);
         protocol.Hp();
      }

      if(this.driverTel != null) {
         protocol.a(_META[7]);
         protocol.writeString(this.driverTel);
         protocol.Hp();
      }

      if(this.iconId != null) {
         protocol.a(_META[8]);
         protocol.bk(this.iconId.longValue());
         protocol.Hp();
      }

      if(this.lineId != null) {
         protocol.a(_META[9]);
         protocol.bk(this.lineId.longValue());
         protocol.Hp();
      }

      // star is written as an i32, matching the type-8 check on read.
      if(this.star != null) {
         protocol.a(_META[10]);
         protocol.gD(this.star.intValue());
         protocol.Hp();
      }

      if(this.distance != null) {
         protocol.a(_META[11]);
         protocol.writeString(this.distance);
         protocol.Hp();
      }

      protocol.Hq();
   }
}
