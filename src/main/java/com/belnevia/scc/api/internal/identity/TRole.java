/*
 * Holds one role record (ids, code, name, description, role type, status, an ordering index and a
 * list of privileges) and encodes it as a Thrift field stream. write emits non-null fields in id
 * order 1 to 9 and then a stop marker. read dispatches on field id and checks the type byte. For
 * field 7 it reads each privilege by handing the same protocol to TPrivilege.read, which consumes
 * one nested struct up to its own stop marker. Java serialization goes through the private
 * readObject and writeObject hooks, which reuse read and write over a BinaryProtocol.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TStatus;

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

public class TRole implements TBase
{
  private static final long serialVersionUID = 1L;
  private Long id;
  private Long pid;
  private String code;
  private String name;
  private String description;
  private TRoleType type;
  private TStatus status;
  private Short index;
  private List<TPrivilege> privileges;
  /**
   * Descriptors for field ids 1 to 9, in that order. Type 8 carries the two enums as i32, 15 the
   * privilege list and 6 the i16 index, matching the branches in read.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)10, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)11, 5), new TField((byte)8, 6), new TField((byte)15, 7), new TField((byte)8, 8), new TField((byte)6, 9) };

  /**
   * Rebuilds state from the Thrift encoding rather than from default Java serialization. Protocol
   * errors surface as an IOException with the TException message.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public String getCode() {
    return this.code;
  }

  public String getDescription() {
    return this.description;
  }

  public Long getId() {
    return this.id;
  }

  public Short getIndex() {
    return this.index;
  }

  public String getName() {
    return this.name;
  }

  public Long getPid() {
    return this.pid;
  }

  public List<TPrivilege> getPrivileges() {
    return this.privileges;
  }

  public TStatus getStatus() {
    return this.status;
  }

  public TRoleType getType() {
    return this.type;
  }

  /**
   * id, pid and index start at 0, so a fresh role writes fields 1, 2 and 9 even when none of them
   * is set.
   */
  public TRole() {
    this.id = Long.valueOf(0L);

    this.pid = Long.valueOf(0L);

    this.index = Short.valueOf((short)0);
  }

  public void read(TProtocol protocol)
    throws TException
  {
    while (true) {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
        break;
      ListMeta listMeta;
      switch (field.id) {
      case 1:
        if (field.type == 10)
          this.id = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 10)
          this.pid = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 11)
          this.code = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
          this.name = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 11)
          this.description = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        // The i32 is mapped through TRoleType.findByValue, so a number outside 0 to 3 leaves type
        // null.
        if (field.type == 8)
          this.type = TRoleType.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 15) {
          listMeta = protocol.readListBegin();
          // The list is presized to the announced count and keeps wire order. Each element is
          // filled by a new TPrivilege, so nested fields that are not sent keep that class's
          // defaults, such as id 0.
          this.privileges = new ArrayList(listMeta.size);
          for (int i = 0; i < listMeta.size; i++) {
            TPrivilege privilege = new TPrivilege();
            // This must finish before the next element is read, because it advances the shared
            // protocol past this privilege's stop marker.
            privilege.read(protocol);
            this.privileges.add(privilege);
          }
          protocol.readListEnd();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 8:
        if (field.type == 8)
          this.status = TStatus.findByValue(protocol.readI32());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 9:
        if (field.type == 6)
          this.index = Short.valueOf(protocol.readI16());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    // validate is empty, so a role with no fields set still reads without error.
    validate();
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIndex(Short index) {
    this.index = index;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPid(Long pid) {
    this.pid = pid;
  }

  public void setPrivileges(List<TPrivilege> privileges) {
    this.privileges = privileges;
  }

  public void setStatus(TStatus status) {
    this.status = status;
  }

  public void setType(TRoleType type) {
    this.type = type;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Fields go out in id order here, while read accepts them in any order because it dispatches on
   * id.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();

    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.pid != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.pid.longValue());
      protocol.writeFieldEnd();
    }
    if (this.code != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.code);
      protocol.writeFieldEnd();
    }
    if (this.name != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.description != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeString(this.description);
      protocol.writeFieldEnd();
    }
    if (this.type != null) {
      protocol.writeFieldBegin(_META[5]);
      // Enums are written as their getValue number, which is the inverse of the findByValue call
      // in read.
      protocol.writeI32(this.type.getValue());
      protocol.writeFieldEnd();
    }
    if (this.privileges != null) {
      protocol.writeFieldBegin(_META[6]);
      // Element type 12 marks nested structs. Each privilege writes its own fields and stop marker
      // through TPrivilege.write.
      protocol.writeListBegin(new ListMeta((byte)12, this.privileges.size()));
      Iterator privilegeIterator = this.privileges.iterator();
      while (privilegeIterator.hasNext()) {
        TPrivilege privilege = (TPrivilege)privilegeIterator.next();
        privilege.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.status != null) {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    if (this.index != null) {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeI16(this.index.shortValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
