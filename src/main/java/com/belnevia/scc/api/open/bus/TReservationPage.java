/*
 * Carries one page of reservation records together with a total count and converts it to and from
 * a field-tagged binary encoding. read builds a new list from field 1, handing each element to
 * TReservation.read, and takes the count from field 2. write does the reverse and ends with a stop
 * marker. readObject and writeObject route Java serialization through the same methods.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TReservationPage implements TBase {
   private static final long serialVersionUID = 1L;
   private List<TReservation> items;
   /**
    * total defaults to 0 and is written unless set to null; if it is null on the writer, the
    * reader keeps its own value, which is 0 for a new object.
    */
   private Long total = Long.valueOf(0L);
   public static TField[] _META = new TField[]{new TField((byte)15, (short)1), new TField((byte)10, (short)2)};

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

   public List<TReservation> getItems() {
      return this.items;
   }

   public Long getTotal() {
      return this.total;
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
            if(field.type == 15) {
               ListMeta listMeta = protocol.readListBegin();
               // A new list replaces any earlier one whenever field 1 appears. Its capacity comes
               // from the announced count, and a negative count makes ArrayList throw
               // IllegalArgumentException.
               this.items = new ArrayList(listMeta.size);

               for(int i = 0; i < listMeta.size; ++i) {
                  TReservation reservation = new TReservation();
                  // Each element reads its own fields up to its own stop marker, and that is what
                  // lets the loop move on to the next element.
                  reservation.read(protocol);
                  this.items.add(reservation);
               }

               protocol.readListEnd();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 10) {
               this.total = Long.valueOf(protocol.readI64());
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

   public void setItems(List<TReservation> items) {
      this.items = items;
   }

   public void setTotal(Long total) {
      this.total = total;
   }

   public void validate() throws TException {
   }

   public void write(TProtocol protocol) throws TException {
      this.validate();
      if(this.items != null) {
         protocol.writeFieldBegin(_META[0]);
         // Type 12 announces struct elements, and the size must equal the number of elements the
         // loop writes, because read counts exactly that many. A null element in the list raises
         // NullPointerException at reservation.write.
         protocol.writeListBegin(new ListMeta((byte)12, this.items.size()));
         Iterator iterator = this.items.iterator();

         while(iterator.hasNext()) {
            TReservation reservation = (TReservation)iterator.next();
            reservation.write(protocol);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(this.total != null) {
         protocol.writeFieldBegin(_META[1]);
         protocol.writeI64(this.total.longValue());
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
   }
}
