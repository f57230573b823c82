/*
 * Holds a source record that nests a TCrawlTemplate, a TAdminTime, a list of TRole and two status
 * enums, and converts it to and from a Thrift-style field stream. read walks tagged fields until
 * the stop field and hands nested structs and list elements to their own read methods. write sends
 * the non-null fields in id order with _META tags, and nested objects write themselves into the
 * same protocol. Enums travel as their integer values and come back through findByValue. Java
 * serialization reuses read and write through a binary protocol wrapper.
 */
package com.belnevia.scc.api.internal.announcement;

import com.belnevia.scc.api.internal.identity.TRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TSubscribeSource
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * _META index i tags field id i+1: 12 for the nested structs, 8 for the enums and the flag, 15
   * for the role list. These match the type checks in read.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)12, 3), new TField((byte)8, 4), new TField((byte)12, 5), new TField((byte)8, 6), new TField((byte)15, 7), new TField((byte)8, 8) };

  private TAdminTime adminTime;
  /**
   * defaultFlag and id start non-null, so write sends fields 1 and 8 unless they are set to null.
   * The other fields start null and are left out.
   */
  private Integer defaultFlag = Integer.valueOf(0);

  private Long id = Long.valueOf(0L);

  private String name;
  private TCrawlTemplate pTemplate;
  private List<TRole> roles;
  private TSubscribeSourceStatus subscribeSourceStatus;
  private TSubscribeStatus subscribeStatus;

  /**
   * Serialization hooks route through read and write. A TException becomes an IOException that
   * keeps only its message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public TAdminTime getAdminTime()
  {
    return this.adminTime;
  }

  public Integer getDefaultFlag()
  {
    return this.defaultFlag;
  }

  public Long getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public TCrawlTemplate getPTemplate()
  {
    return this.pTemplate;
  }

  /**
   * Returns the held list itself, so changes the caller makes to it show up in the next write.
   */
  public List<TRole> getRoles()
  {
    return this.roles;
  }

  public TSubscribeSourceStatus getSubscribeSourceStatus()
  {
    return this.subscribeSourceStatus;
  }

  public TSubscribeStatus getSubscribeStatus()
  {
    return this.subscribeStatus;
  }

  /**
   * Fields may come in any order. A field the input omits keeps its earlier value.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    TField field;
    byte fieldType;
    while (true)
    {
      field = protocol.readFieldBegin();
      fieldType = field.type;
      // a stop field ends the struct
      if (fieldType == 0) {
        break;
      }
      switch (field.id)
      {
      default:
        ProtocolUtil.skip(protocol, fieldType);
        break;
      case 1:
        if (fieldType == 10)
        {
          this.id = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 2:
        if (fieldType == 11)
        {
          this.name = protocol.readString();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 3:
        if (fieldType == 12)
        {
          // A new TCrawlTemplate is built for each occurrence, so no nested values carry over. The
          // nested read consumes its own fields and stop field before control comes back here.
          this.pTemplate = new TCrawlTemplate();
          this.pTemplate.read(protocol);
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 4:
        if (fieldType == 8)
        {
          // findByValue maps only 0, 1 and 2. Any other number leaves this field null instead of
          // raising an error.
          this.subscribeSourceStatus = TSubscribeSourceStatus.findByValue(protocol.readI32());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 5:
        if (fieldType == 12)
        {
          this.adminTime = new TAdminTime();
          this.adminTime.read(protocol);
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 6:
        if (fieldType == 8)
        {
          this.subscribeStatus = TSubscribeStatus.findByValue(protocol.readI32());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 7:
        if (fieldType == 15)
        {
          // The list header gives the element count. The loop reads exactly that many TRole
          // structs, each through its own read, and then closes the list. A count of zero gives an
          // empty list, not null.
          ListMeta listMeta = protocol.readListBegin();
          this.roles = new ArrayList(listMeta.size);
          for (int i = 0; i < listMeta.size; i++)
          {
            TRole role = new TRole();
            role.read(protocol);
            this.roles.add(role);
          }
          protocol.readListEnd();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 8:
        if (fieldType == 8)
        {
          this.defaultFlag = Integer.valueOf(protocol.readI32());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setAdminTime(TAdminTime adminTime)
  {
    this.adminTime = adminTime;
  }

  public void setDefaultFlag(Integer defaultFlag)
  {
    this.defaultFlag = defaultFlag;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setPTemplate(TCrawlTemplate pTemplate)
  {
    this.pTemplate = pTemplate;
  }

  public void setRoles(List<TRole> roles)
  {
    this.roles = roles;
  }

  public void setSubscribeSourceStatus(TSubscribeSourceStatus subscribeSourceStatus)
  {
    this.subscribeSourceStatus = subscribeSourceStatus;
  }

  public void setSubscribeStatus(TSubscribeStatus subscribeStatus)
  {
    this.subscribeStatus = subscribeStatus;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    // Nothing is checked here, since validate is empty.
    validate();
    if (this.id != null)
    {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.pTemplate != null)
    {
      protocol.writeFieldBegin(_META[2]);
      this.pTemplate.write(protocol);
      protocol.writeFieldEnd();
    }
    Iterator iterator;
    if (this.subscribeSourceStatus != null)
    {
      protocol.writeFieldBegin(_META[3]);
      // The enum is written as its getValue integer, which findByValue turns back into the
      // constant on read.
      protocol.writeI32(this.subscribeSourceStatus.getValue());
      protocol.writeFieldEnd();
    }
    if (this.adminTime != null)
    {
      protocol.writeFieldBegin(_META[4]);
      this.adminTime.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.subscribeStatus != null)
    {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI32(this.subscribeStatus.getValue());
      protocol.writeFieldEnd();
    }
    if (this.roles != null)
    {
      protocol.writeFieldBegin(_META[6]);
      // The header declares element tag 12 and the current size. Each role then writes its own
      // fields and stop marker, so the count must match the elements that follow.
      protocol.writeListBegin(new ListMeta((byte)12, this.roles.size()));
      iterator = this.roles.iterator();
      while (iterator.hasNext())
      {
        TRole role = (TRole)iterator.next();
        role.write(protocol);
      }

      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }

    if (this.defaultFlag != null)
    {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeI32(this.defaultFlag.intValue());
      protocol.writeFieldEnd();
    }
    // The stop field ends this struct for a reader, including when it is nested inside another
    // struct.
    protocol.writeFieldStop();
  }
}
