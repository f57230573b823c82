/*
 * Holds query settings: a sort-order list, offset, limit, status, uid, role list and appId. It
 * converts them to and from a Thrift-style field stream. read loops over tagged fields until the
 * stop field and decodes the two lists element by element. write sends the non-null fields in id
 * order with _META tags, then a stop field. Sort orders and status travel as integers that
 * findByValue restores, and Java serialization reuses read and write.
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

public class TSubscribeSourceQuery
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Index i tags field id i+1: 15 for the two lists, 10 for the long values, 8 for status.
   */
  public static TField[] _META = { new TField((byte)15, 1), new TField((byte)10, 2), new TField((byte)10, 3), new TField((byte)8, 4), new TField((byte)10, 5), new TField((byte)15, 6), new TField((byte)10, 7) };

  /**
   * The four long fields default to 0, so write sends fields 2, 3, 5 and 7 even when they are
   * unset. Only orders, roles and status start null and are left out.
   */
  private Long appId = Long.valueOf(0L);
  private Long limit = Long.valueOf(0L);
  private Long offset = Long.valueOf(0L);
  private List<TSubscribeSourceOrder> orders;
  private List<TRole> roles;
  private TSubscribeSourceStatus status;
  private Long uid = Long.valueOf(0L);

  /**
   * Serialization hooks decode and encode through read and write. A TException becomes an
   * IOException that keeps only its message.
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

  public Long getAppId()
  {
    return this.appId;
  }

  public Long getLimit()
  {
    return this.limit;
  }

  public Long getOffset()
  {
    return this.offset;
  }

  public List<TSubscribeSourceOrder> getOrders()
  {
    return this.orders;
  }

  public List<TRole> getRoles()
  {
    return this.roles;
  }

  public TSubscribeSourceStatus getStatus()
  {
    return this.status;
  }

  public Long getUid()
  {
    return this.uid;
  }

  /**
   * A field the input omits keeps its current value, so offset and limit stay 0 on a new object
   * when they are absent.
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
        if (fieldType == 15)
        {
          // The header count sets how many 32-bit values follow.
          ListMeta orderListMeta = protocol.readListBegin();
          this.orders = new ArrayList(orderListMeta.size);
          for (int j = 0; j < orderListMeta.size; j++)
          {
            // Each element is a raw integer mapped by findByValue. A number other than 0, 1 or 2
            // adds a null entry, so the list length still equals the header count.
            TSubscribeSourceOrder order = TSubscribeSourceOrder.findByValue(protocol.readI32());
            this.orders.add(order);
          }
          protocol.readListEnd();
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 2:
        if (fieldType == 10)
        {
          this.offset = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 3:
        if (fieldType == 10)
        {
          this.limit = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 4:
        if (fieldType == 8)
        {
          // An unrecognised status number leaves status null.
          this.status = TSubscribeSourceStatus.findByValue(protocol.readI32());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 5:
        if (fieldType == 10)
        {
          this.uid = Long.valueOf(protocol.readI64());
        }
        else
        {
          ProtocolUtil.skip(protocol, fieldType);
        }
        break;
      case 6:
        if (fieldType == 15)
        {
          // Reads exactly the header's count of TRole structs, each through its own read. A count
          // of zero gives an empty list, not null.
          ListMeta roleListMeta = protocol.readListBegin();
          this.roles = new ArrayList(roleListMeta.size);
          for (int i = 0; i < roleListMeta.size; i++)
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
      case 7:
        if (fieldType == 10)
        {
          this.appId = Long.valueOf(protocol.readI64());
        }
        else
          ProtocolUtil.skip(protocol, fieldType);
      }
      protocol.readFieldEnd();
    }
    validate();
  }

  public void setAppId(Long appId)
  {
    this.appId = appId;
  }

  public void setLimit(Long limit)
  {
    this.limit = limit;
  }

  public void setOffset(Long offset)
  {
    this.offset = offset;
  }

  public void setOrders(List<TSubscribeSourceOrder> orders)
  {
    this.orders = orders;
  }

  public void setRoles(List<TRole> roles)
  {
    this.roles = roles;
  }

  public void setStatus(TSubscribeSourceStatus status)
  {
    this.status = status;
  }

  public void setUid(Long uid)
  {
    this.uid = uid;
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Field ids 1 to 7 set the order of the fields written, not the order the fields are declared
   * in.
   */
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    // One iterator variable serves both list loops below.
    Iterator iterator;
    if (this.orders != null)
    {
      protocol.writeFieldBegin(_META[0]);
      // The header uses element tag 8 because each order goes out as a 32-bit integer. For
      // example, [ONLINE_TIME_DESC, DEFAULT] writes size 2, then 2 and 0.
      protocol.writeListBegin(new ListMeta((byte)8, this.orders.size()));
      iterator = this.orders.iterator();
      while (iterator.hasNext())
      {
        TSubscribeSourceOrder order = (TSubscribeSourceOrder)iterator.next();
        protocol.writeI32(order.getValue());
      }

      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.offset != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.offset.longValue());
      protocol.writeFieldEnd();
    }
    if (this.limit != null)
    {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI64(this.limit.longValue());
      protocol.writeFieldEnd();
    }
    if (this.status != null)
    {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    if (this.uid != null)
    {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(this.uid.longValue());
      protocol.writeFieldEnd();
    }

    if (this.roles != null)
    {
      protocol.writeFieldBegin(_META[5]);
      // Element tag 12 with the list size; each role writes its own fields and stop marker.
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

    if (this.appId != null)
    {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeI64(this.appId.longValue());
      protocol.writeFieldEnd();
    }
    // The stop field is what ends read's loop on the receiving side.
    protocol.writeFieldStop();
  }
}
