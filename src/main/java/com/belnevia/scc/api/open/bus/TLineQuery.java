/*
 * Carries the search parameters for lines (keyword, direction id, run-time, sort order, paging
 * window and a coordinate pair) and converts them to and from a field-tagged binary encoding. read
 * consumes fields until the stop marker, storing ids 1 to 8 when their type matches and skipping
 * mismatched or unknown fields, so any absent field keeps the value the object already held. write
 * emits each non-null field in id order and then a stop marker. readObject and writeObject send
 * Java serialization through the same encoding.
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

public class TLineQuery implements TBase {
   private static final long serialVersionUID = 1L;
   private String keyword;
   private Long directionId;
   private TLineRunTime runTime;
   private TLineOrder order;
   /**
    * offset, limit and the two coordinates start non-null, so a freshly built query always sends
    * all four. For example, a query with only setKeyword("x") writes fields 1, 5, 6, 7 and 8, with
    * values "x", 0, 0, 0.0 and 0.0. Setting one of them to null is the only way to leave it out.
    */
   private Long offset = Long.valueOf(0L);
   private Long limit = Long.valueOf(0L);
   private Double longtitude = Double.valueOf(0.0D);
   private Double latitude = Double.valueOf(0.0D);
   /**
    * Index i of this array must line up with the i-th if block in write. Ids 7 and 8 carry type 4,
    * the code read accepts for readDouble, and ids 3 and 4 carry type 8 for the enum values that
    * are read as 32-bit ints.
    */
   public static TField[] _META = new TField[]{new TField((byte)11, (short)1), new TField((byte)10, (short)2), new TField((byte)8, (short)3), new TField((byte)8, (short)4), new TField((byte)10, (short)5), new TField((byte)10, (short)6), new TField((byte)4, (short)7), new TField((byte)4, (short)8)};

   /**
    * Java deserialization goes through read, so a stream written by writeObject is parsed field by
    * field; a TException surfaces as an IOException with the same message.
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

   public Long getDirectionId() {
      return this.directionId;
   }

   public String getKeyword() {
      return this.keyword;
   }

   public Double getLatitude() {
      return this.latitude;
   }

   public Long getLimit() {
      return this.limit;
   }

   public Double getLongtitude() {
      return this.longtitude;
   }

   public Long getOffset() {
      return this.offset;
   }

   public TLineOrder getOrder() {
      return this.order;
   }

   public TLineRunTime getRunTime() {
      return this.runTime;
   }

   public void read(TProtocol protocol) throws TException {
      while(true) {
         TField field = protocol.readFieldBegin();
         // type 0 marks the end of the struct
         if(field.type == 0) {
            this.validate();
            return;
         }

         // Dispatch is by id rather than by position, so fields may arrive in any order, and a
         // repeated id simply overwrites the earlier value.
         switch(field.id) {
         case 1:
            if(field.type == 11) {
               this.keyword = protocol.readString();
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 10) {
               this.directionId = Long.valueOf(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 8) {
               // The raw 32-bit value is turned into a constant by TLineRunTime.findByValue, and
               // the result is stored exactly as returned.
               this.runTime = TLineRunTime.findByValue(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 4:
            if(field.type == 8) {
               this.order = TLineOrder.findByValue(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 5:
            if(field.type == 10) {
               this.offset = Long.valueOf(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 6:
            if(field.type == 10) {
               this.limit = Long.valueOf(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 7:
            if(field.type == 4) {
               this.longtitude = Double.valueOf(protocol.readDouble());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 8:
            if(field.type == 4) {
               this.latitude = Double.valueOf(protocol.readDouble());
            } else {
               ProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            // unknown field: skip it
            ProtocolUtil.skip(protocol, field.type);
         }

         // readFieldEnd runs after every field, skipped ones included, so the protocol stays in
         // step before the next readFieldBegin.
         protocol.readFieldEnd();
      }
   }

   public void setDirectionId(Long directionId) {
      this.directionId = directionId;
   }

   public void setKeyword(String keyword) {
      this.keyword = keyword;
   }

   public void setLatitude(Double latitude) {
      this.latitude = latitude;
   }

   public void setLimit(Long limit) {
      this.limit = limit;
   }

   public void setLongtitude(Double longtitude) {
      this.longtitude = longtitude;
   }

   public void setOffset(Long offset) {
      this.offset = offset;
   }

   public void setOrder(TLineOrder order) {
      this.order = order;
   }

   public void setRunTime(TLineRunTime runTime) {
      this.runTime = runTime;
   }

   public void validate() throws TException {
   }

   public void write(TProtocol protocol) throws TException {
      // validate has an empty body, so write checks no required fields, and a query whose fields
      // are all null writes only the stop marker.
      this.validate();
      if(this.keyword != null) {
         protocol.writeFieldBegin(_META[0]);
         protocol.writeString(this.keyword);
         protocol.writeFieldEnd();
      }

      if(this.directionId != null) {
         protocol.writeFieldBegin(_META[1]);
         protocol.writeI64(this.directionId.longValue());
         protocol.writeFieldEnd();
      }

      if(this.runTime != null) {
         protocol.writeFieldBegin(_META[2]);
         protocol.writeI32(this.runTime.getValue());
         protocol.writeFieldEnd();
      }

      if(this.order != null) {
         protocol.writeFieldBegin(_META[3]);
         // The enum is sent as its getValue() int, which matches the readI32 and findByValue pair
         // on the reading side.
         protocol.writeI32(this.order.getValue());
         protocol.writeFieldEnd();
      }

      if(this.offset != null) {
         protocol.writeFieldBegin(_META[4]);
         protocol.writeI64(this.offset.longValue());
         protocol.writeFieldEnd();
      }

      if(this.limit != null) {
         protocol.writeFieldBegin(_META[5]);
         protocol.writeI64(this.limit.longValue());
         protocol.writeFieldEnd();
      }

      if(this.longtitude != null) {
         protocol.writeFieldBegin(_META[6]);
         protocol.writeDouble(this.longtitude.doubleValue());
         protocol.writeFieldEnd();
      }

      if(this.latitude != null) {
         protocol.writeFieldBegin(_META[7]);
         protocol.writeDouble(this.latitude.doubleValue());
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
   }
}
