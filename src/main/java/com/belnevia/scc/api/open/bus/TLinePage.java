package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.asz;
import unnamed.ata;
import unnamed.atb;
import unnamed.ate;
import unnamed.atf;
import unnamed.ati;

/**
 * Thrift struct for one page of lines: the items, a run-time value and a total. Field ids 1, 2 and
 * 3 here must match the peer's definition.
 */
public class TLinePage implements TBase {
   private static final long serialVersionUID = 1L;
   private List<TLine> items;
   private TLineRunTime runTime;
   private Long total = Long.valueOf(0L);
   /**
    * Per-field header entries in write order: the list of lines (type 15) as id 1, total (type 10)
    * as id 2, runTime (type 8) as id 3. An index into this array must agree with the id and type
    * checked in read.
    */
   public static ata[] _META = new ata[]{new ata((byte)15, (short)1), new ata((byte)10, (short)2), new ata((byte)8, (short)3)};

   /**
    * Java serialization is routed through the Thrift encoding. A decode failure surfaces as an
    * IOException carrying only the message text.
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

   public List<TLine> getItems() {
      return this.items;
   }

   public TLineRunTime getRunTime() {
      return this.runTime;
   }

   public Long getTotal() {
      return this.total;
   }

   /**
    * Reads fields until the stop marker. Fields that are absent keep their current values, so
    * total stays 0 unless the stream sends it.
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
            // A matching id with the wrong wire type is skipped rather than rejected, and the
            // field keeps its old value.
            if(field.adw == 15) {
               atb listMeta = protocol.HC();
               // The list is presized from the count read off the stream. An empty list yields an
               // empty, non-null items.
               this.items = new ArrayList(listMeta.size);

               for(int i = 0; i < listMeta.size; ++i) {
                  TLine line = new TLine();
                  line.read(protocol);
                  this.items.add(line);
               }

               protocol.HD();
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 2:
            if(field.adw == 10) {
               this.total = Long.valueOf(protocol.HJ());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         case 3:
            if(field.adw == 8) {
               this.runTime = TLineRunTime.findByValue(protocol.HI());
            } else {
               atf.a(protocol, field.adw);
            }
            break;
         default:
            // unknown field: skip it
            atf.a(protocol, field.adw);
         }

         // Must follow every field, including skipped ones, so the reader stays aligned.
         protocol.Hz();
      }
   }

   public void setItems(List<TLine> items) {
      this.items = items;
   }

   public void setRunTime(TLineRunTime runTime) {
      this.runTime = runTime;
   }

   public void setTotal(Long total) {
      this.total = total;
   }

   public void validate() throws TException {
   }

   /**
    * Only non-null fields are written. Because total defaults to 0, it is sent unless it is set to
    * null explicitly.
    */
   public void write(ate protocol) throws TException {
      this.validate();
      if(this.items != null) {
         protocol.a(_META[0]);
         // Element type 12 marks each entry as a nested struct, matching the per-element
         // TLine.read on the reading side.
         protocol.a(new atb((byte)12, this.items.size()));
         Iterator iterator = this.items.iterator();

         while(iterator.hasNext()) {
            TLine line = (TLine)iterator.next();
            line.write(protocol);
         }

         protocol.Hs();
         protocol.Hp();
      }

      if(this.total != null) {
         protocol.a(_META[1]);
         protocol.bk(this.total.longValue());
         protocol.Hp();
      }

      if(this.runTime != null) {
         protocol.a(_META[2]);
         protocol.gD(this.runTime.getValue());
         protocol.Hp();
      }

      protocol.Hq();
   }
}
