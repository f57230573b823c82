/*
 * Holds the filter, paging and sort settings of an app audit query and converts them to and from a
 * Thrift field stream. read takes fields until the stop marker, keeps each one whose id and wire
 * type match, and skips the rest. write emits the non-null fields in the same id order using the
 * _META entries. Categories travel as nested TAppCategory structs, while order, OS type and status
 * values travel as enum numbers that findByValue turns back into constants. Java serialization
 * goes through the same read and write over a binary protocol.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.internal.standard.TOSType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TAppAuditInfoQuery implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * _META pairs a wire type code with a field id for each field, and write uses the entries by
   * index in the order it writes fields: entry 3 is id 6 for createTimes and entry 4 is id 8 for
   * offset. The codes match the checks in read, such as 11 for the strings and 10 for the longs.
   * Changing one side alone makes the peer skip that field.
   */
  public static TField[] _META = { new TField((byte) 11, (short) 1), new TField((byte) 14, (short) 2), new TField((byte) 11, (short) 3), new TField((byte) 15, (short) 6), new TField((byte) 10, (short) 8), new TField((byte) 10, (short) 9), new TField((byte) 15, (short) 10), new TField((byte) 14, (short) 11), new TField((byte) 14, (short) 12) };
  private String appName;
  private Set<TAppCategory> categorys;
  private String developerName;
  private List<Long> createTimes;
  /**
   * offset and limit start at 0 rather than null, so write sends both fields even when no setter
   * was called.
   */
  private Long offset = Long.valueOf(0L);
  private Long limit = Long.valueOf(0L);
  private List<TAppAuditInfoOrder> order;
  private Set<TOSType> osTypes;
  private Set<TAppAuditStatus> status;

  /**
   * Replaces default Java deserialization by decoding the object's state from the stream with
   * read. A TException is rethrown as an IOException that keeps only its message.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Mirror of readObject: encodes with write, so the Java stream carries the same binary protocol
   * encoding a Thrift peer would read.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(stream)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public String getAppName()
  {
    return this.appName;
  }

  /**
   * Getters and setters pass collections by reference with no copy, so changing a returned set or
   * list changes what a later write sends.
   */
  public Set<TAppCategory> getCategorys() {
    return this.categorys;
  }

  public List<Long> getCreateTimes() {
    return this.createTimes;
  }

  public String getDeveloperName() {
    return this.developerName;
  }

  public Long getLimit() {
    return this.limit;
  }

  public Long getOffset() {
    return this.offset;
  }

  public List<TAppAuditInfoOrder> getOrder() {
    return this.order;
  }

  public Set<TOSType> getOsTypes() {
    return this.osTypes;
  }

  public Set<TAppAuditStatus> getStatus() {
    return this.status;
  }

  /**
   * A field is assigned only when both its id and its wire type match; otherwise its value is
   * skipped so the stream stays aligned. Fields absent from the stream keep their current values,
   * so offset and limit stay 0 on a fresh object. Each collection that is present is replaced by a
   * new one.
   */
  public void read(TProtocol protocol) throws TException
  {
    TField field;
    while (true)
    {
      field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      ListMeta listMeta;
      switch (field.id)
      {
	    case 1:
	      if (field.type == 11)
	      {
	        this.appName = protocol.readString();
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 2:
	      if (field.type == 14)
	      {
	        SetMeta setMeta = protocol.readSetBegin();
	        // Capacity is twice the declared element count, so the set need not grow while filling
	        // at the default load factor; a count of 5 asks for capacity 10, which HashMap rounds
	        // up to 16. TAppCategory does not override equals or hashCode, so every decoded
	        // element is kept, even when two have equal fields.
	        this.categorys = new HashSet(2 * setMeta.size);
	        for (int i = 0; i < setMeta.size; i++)
	        {
	          TAppCategory category = new TAppCategory();
	          // Each element is a nested struct that reads its own fields up to its stop marker,
	          // leaving the stream at the next element.
	          category.read(protocol);
	          this.categorys.add(category);
	        }
	        protocol.readSetEnd();
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 3:
	      if (field.type == 11)
	      {
	        this.developerName = protocol.readString();
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 6:
	      if (field.type == 15)
	      {
	        listMeta = protocol.readListBegin();
	        this.createTimes = new ArrayList(listMeta.size);
	        for (int i = 0; i < listMeta.size; i++)
	        {
	          Long createTime = Long.valueOf(protocol.readI64());
	          this.createTimes.add(createTime);
	        }
	        protocol.readListEnd();
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 8:
	      if (field.type == 10)
	      {
	        this.offset = Long.valueOf(protocol.readI64());
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 9:
	      if (field.type == 10)
	      {
	        this.limit = Long.valueOf(protocol.readI64());
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 10:
	      if (field.type == 15)
	      {
	        listMeta = protocol.readListBegin();
	        this.order = new ArrayList(listMeta.size);
	        for (int i = 0; i < listMeta.size; i++)
	        {
	          // findByValue yields null for a number with no constant, and that null is stored in
	          // the list as is.
	          TAppAuditInfoOrder auditOrder = TAppAuditInfoOrder.findByValue(protocol.readI32());
	          this.order.add(auditOrder);
	        }
	        protocol.readListEnd();
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 11:
	      if (field.type == 14)
	      {
	        SetMeta setMeta = protocol.readSetBegin();
	        this.osTypes = new HashSet(2 * setMeta.size);
	        for (int i = 0; i < setMeta.size; i++)
	        {
	          // Same mapping as for order, except that all unknown numbers collapse into a single
	          // null element of the set.
	          TOSType osType = TOSType.findByValue(protocol.readI32());
	          this.osTypes.add(osType);
	        }
	        protocol.readSetEnd();
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	    case 12:
	      if (field.type == 14)
	      {
	        SetMeta setMeta = protocol.readSetBegin();
	        this.status = new HashSet(2 * setMeta.size);
	        for (int i = 0; i < setMeta.size; i++)
	        {
	          TAppAuditStatus auditStatus = TAppAuditStatus.findByValue(protocol.readI32());
	          this.status.add(auditStatus);
	        }
	        protocol.readSetEnd();
	        break;
	      }
	      ProtocolUtil.skip(protocol, field.type);
	      break;
	      // Ids 4, 5 and 7, and any other id not handled above, land here and are skipped whole.
	      default:
	          ProtocolUtil.skip(protocol, field.type);
	    }
        protocol.readFieldEnd();
    }
    // validate is empty, so decoding accepts any mix of present and absent fields.
    validate();
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setCategorys(Set<TAppCategory> categorys)
  {
    this.categorys = categorys;
  }

  public void setCreateTimes(List<Long> createTimes)
  {
    this.createTimes = createTimes;
  }

  public void setDeveloperName(String developerName)
  {
    this.developerName = developerName;
  }

  public void setLimit(Long limit)
  {
    this.limit = limit;
  }

  public void setOffset(Long offset)
  {
    this.offset = offset;
  }

  public void setOrder(List<TAppAuditInfoOrder> order)
  {
    this.order = order;
  }

  public void setOsTypes(Set<TOSType> osTypes)
  {
    this.osTypes = osTypes;
  }

  public void setStatus(Set<TAppAuditStatus> status)
  {
    this.status = status;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Writes fields in ascending id order and ends with a stop marker; each field is written only
   * when non-null.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.appName != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeString(this.appName);
      protocol.writeFieldEnd();
    }
    if (this.categorys != null)
    {
      protocol.writeFieldBegin(_META[1]);
      // Element type 12 marks struct elements. Each TAppCategory writes its own fields and stop
      // marker, which is what the element loop in read expects. HashSet iteration order is
      // unspecified, so element order on the wire may differ between runs.
      protocol.writeSetBegin(new SetMeta((byte) 12, this.categorys.size()));
      Iterator categoryIterator = this.categorys.iterator();
      while (categoryIterator.hasNext())
      {
        TAppCategory category = (TAppCategory)categoryIterator.next();
        category.write(protocol);
      }
      protocol.writeSetEnd();
      protocol.writeFieldEnd();
    }
    if (this.developerName != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.developerName);
      protocol.writeFieldEnd();
    }
    if (this.createTimes != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeListBegin(new ListMeta((byte) 10, this.createTimes.size()));
      Iterator createTimeIterator = this.createTimes.iterator();
      while (createTimeIterator.hasNext())
      {
        Long createTime = (Long)createTimeIterator.next();
        protocol.writeI64(createTime.longValue());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.offset != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(this.offset.longValue());
      protocol.writeFieldEnd();
    }
    if (this.limit != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI64(this.limit.longValue());
      protocol.writeFieldEnd();
    }
    if (this.order != null)
    {
      protocol.writeFieldBegin(_META[6]);
      // Enum lists and sets use element type 8 and write each constant's getValue number, which
      // read maps back with findByValue; for example, AUDITED in status travels as 2.
      protocol.writeListBegin(new ListMeta((byte) 8, this.order.size()));
      Iterator orderIterator = this.order.iterator();
      while (orderIterator.hasNext())
      {
        TAppAuditInfoOrder auditOrder = (TAppAuditInfoOrder)orderIterator.next();
        protocol.writeI32(auditOrder.getValue());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.osTypes != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeSetBegin(new SetMeta((byte) 8, this.osTypes.size()));
      Iterator osTypeIterator = this.osTypes.iterator();
      while (osTypeIterator.hasNext())
      {
        TOSType osType = (TOSType)osTypeIterator.next();
        protocol.writeI32(osType.getValue());
      }
      protocol.writeSetEnd();
      protocol.writeFieldEnd();
    }
    if (this.status != null)
    {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeSetBegin(new SetMeta((byte) 8, this.status.size()));
      Iterator statusIterator = this.status.iterator();
      while (statusIterator.hasNext())
      {
        TAppAuditStatus auditStatus = (TAppAuditStatus)statusIterator.next();
        protocol.writeI32(auditStatus.getValue());
      }
      protocol.writeSetEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
