/*
 * Holds one page of line records with a total count and a run-time value, and converts it to and
 * from a field-tagged binary encoding. read walks the tagged fields until the stop marker, storing
 * fields 1 to 3 when their type matches and skipping everything else. write emits only the
 * non-null fields, in id order, and ends with a stop marker. readObject and writeObject send Java
 * serialization through the same pair, so both paths produce one wire format.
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

public class TLinePage implements TBase {
   private static final long serialVersionUID = 1L;
   private List<TLine> items;
   private TLineRunTime runTime;
   private Long total = Long.valueOf(0L);
   /**
    * Entry i gives the type code and id that write uses for the i-th field, and these codes must
    * match what read expects; for example, entry 0 pairs list type 15 with id 1, so changing one
    * side alone makes the other side skip that field.
    */
   public static TField[] _META = new TField[]{new TField((byte)15, (short)1), new TField((byte)10, (short)2), new TField((byte)8, (short)3)};

   /**
    * Rebuilds the object from the binary encoding on the Java stream; any TException is rethrown
    * as an IOException carrying its message.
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

   public List<TLine> getItems() {
      return this.items;
   }

   public TLineRunTime getRunTime() {
      return this.runTime;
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
               // The list is presized from the announced count, so a count of zero gives an empty,
               // non-null list, and a negative count makes ArrayList throw
               // IllegalArgumentException.
               this.items = new ArrayList(listMeta.size);

               for(int i = 0; i < listMeta.size; ++i) {
                  TLine line = new TLine();
                  line.read(protocol);
                  this.items.add(line);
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
         case 3:
            if(field.type == 8) {
               this.runTime = TLineRunTime.findByValue(protocol.readI32());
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

   public void write(TProtocol protocol) throws TException {
      this.validate();
      if(this.items != null) {
         protocol.writeFieldBegin(_META[0]);
         // The header announces struct elements (type 12) and the current size, and the loop below
         // must write exactly that many elements, because read counts that many when it parses
         // them.
         protocol.writeListBegin(new ListMeta((byte)12, this.items.size()));
         Iterator iterator = this.items.iterator();

         while(iterator.hasNext()) {
            TLine line = (TLine)iterator.next();
            line.write(protocol);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      // total starts at 0, so it is written unless a caller set it to null; in that case the
      // reader keeps its own value, which is 0 for a new object.
      if(this.total != null) {
         protocol.writeFieldBegin(_META[1]);
         protocol.writeI64(this.total.longValue());
         protocol.writeFieldEnd();
      }

      if(this.runTime != null) {
         protocol.writeFieldBegin(_META[2]);
         protocol.writeI32(this.runTime.getValue());
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
   }
}
