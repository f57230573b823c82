/*
 * Holds role search criteria (a keyword string, sets of role types and statuses, and an offset and
 * limit) and encodes them as a Thrift field stream. write emits each non-null field with its _META
 * descriptor and then a stop marker. read dispatches on field id and maps each i32 set element
 * through TRoleType.findByValue or TStatus.findByValue. The private readObject and writeObject
 * hooks send Java serialization through the same read and write.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TRoleQuery implements TBase
{
  private static final long serialVersionUID = 1L;
  private String keywords;
  private Set<TRoleType> types;
  private Set<TStatus> status;
  /**
   * offset and limit use field ids 20 and 21, separate from fields 1 to 3, and both default to 0.
   */
  private Long offset;
  private Long limit;
  /**
   * keywords, types and status, like offset and limit, are written in write only when non-null.
   */
  public static TField[] _META = { new TField((byte)11, 1), new TField((byte)14, 2), new TField((byte)14, 3), new TField((byte)10, 20), new TField((byte)10, 21) };

  /**
   * Java serialization hook that restores state with read over a BinaryProtocol. A TException
   * becomes an IOException with its message.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(in)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public String getKeywords() {
    return this.keywords;
  }

  public Long getLimit() {
    return this.limit;
  }

  public Long getOffset() {
    return this.offset;
  }

  public Set<TStatus> getStatus() {
    return this.status;
  }

  public Set<TRoleType> getTypes() {
    return this.types;
  }

  /**
   * Both start at 0, so an unset query still writes fields 20 and 21, each with value 0.
   */
  public TRoleQuery() {
    this.offset = Long.valueOf(0L);

    this.limit = Long.valueOf(0L);
  }

  /**
   * Unset fields keep their prior values. A field id with no case, such as 4, goes to
   * ProtocolUtil.skip.
   */
  public void read(TProtocol protocol) throws TException
  {
    while (true) {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
        break;
      SetMeta setMeta;
      switch (field.id) {
      case 1:
        if (field.type == 11)
          this.keywords = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 14) {
          setMeta = protocol.readSetBegin();
          // A capacity of twice the count lets, for example, 3 types fit without rehashing.
          // Repeated numbers collapse into one element.
          this.types = new HashSet(setMeta.size * 2);
          for (int i = 0; i < setMeta.size; i++) {
            // Each element arrives as an i32 and is mapped to a TRoleType. For example, 2 gives
            // ADMIN_USER_ROLE.
            TRoleType roleType = TRoleType.findByValue(protocol.readI32());
            this.types.add(roleType);
          }
          protocol.readSetEnd();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 14) {
          setMeta = protocol.readSetBegin();
          this.status = new HashSet(setMeta.size * 2);
          for (int i = 0; i < setMeta.size; i++) {
            // Same scheme as types, using TStatus.findByValue.
            TStatus statusValue = TStatus.findByValue(protocol.readI32());
            this.status.add(statusValue);
          }
          protocol.readSetEnd();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 20:
        if (field.type == 10)
          this.offset = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 21:
        if (field.type == 10)
          this.limit = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    // validate performs no checks, so any mix of present and absent criteria is accepted.
    validate();
  }

  public void setKeywords(String keywords) {
    this.keywords = keywords;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public void setStatus(Set<TStatus> status) {
    this.status = status;
  }

  public void setTypes(Set<TRoleType> types) {
    this.types = types;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();

    // keywords, types and status are written only when set.
    if (this.keywords != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeString(this.keywords);
      protocol.writeFieldEnd();
    }

    if (this.types != null) {
      protocol.writeFieldBegin(_META[1]);
      // A null types set is skipped; an empty set writes a count of 0.
      protocol.writeSetBegin(new SetMeta((byte)8, this.types.size()));
      Iterator typeIterator = this.types.iterator();
      while (typeIterator.hasNext()) {
        TRoleType roleType = (TRoleType)typeIterator.next();
        protocol.writeI32(roleType.getValue());
      }
      protocol.writeSetEnd();
      protocol.writeFieldEnd();
    }

    if (this.status != null) {
      protocol.writeFieldBegin(_META[2]);
      // Element type 8 matches the i32 values written below, which read turns back into statuses
      // in case 3.
      protocol.writeSetBegin(new SetMeta((byte)8, this.status.size()));
      Iterator statusIterator = this.status.iterator();
      while (statusIterator.hasNext()) {
        TStatus statusValue = (TStatus)statusIterator.next();
        protocol.writeI32(statusValue.getValue());
      }
      protocol.writeSetEnd();
      protocol.writeFieldEnd();
    }
    // offset and limit are written last, as fields 20 and 21, each as an i64.
    if (this.offset != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI64(this.offset.longValue());
      protocol.writeFieldEnd();
    }
    if (this.limit != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(this.limit.longValue());
      protocol.writeFieldEnd();
    }
    // The stop marker ends the reader's field loop.
    protocol.writeFieldStop();
  }
}
