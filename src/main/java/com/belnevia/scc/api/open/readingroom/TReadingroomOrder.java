/*
 * Holds two enum values, order and prop, sent as i32 fields 1 and 2. Each is converted with
 * getValue on write and findByValue on read.
 */
package com.belnevia.scc.api.open.readingroom;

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

public class TReadingroomOrder
  implements TBase
{
  private TReadingroomOrderType order;
  private TReadingroomProp prop;
  /**
   * Both headers are i32 because the enums travel as their numeric values.
   */
  public static TField[] _META = { new TField((byte) 8, 1), new TField((byte) 8, 2) };
  private static final long serialVersionUID = 1L;

  /**
   * Serialization hook that decodes with the binary protocol, rethrowing a TException as an
   * IOException that holds only the message.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public TReadingroomOrderType getOrder()
  {
    return this.order;
  }

  public TReadingroomProp getProp()
  {
    return this.prop;
  }

  /**
   * Each i32 is mapped back to its enum with findByValue. Absent fields keep their previous
   * values, and fields of any other type are skipped.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
      case 1:
        if (field.type == 8) {
          this.order = TReadingroomOrderType.findByValue(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 8) {
          this.prop = TReadingroomProp.findByValue(protocol.readI32());
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }

      protocol.readFieldEnd();
    }
    validate();
  }

  public void setOrder(TReadingroomOrderType order)
  {
    this.order = order;
  }

  public void setProp(TReadingroomProp prop)
  {
    this.prop = prop;
  }

  /**
   * The body is empty, so either enum may be null.
   */
  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    // A null enum is left out instead of being written as a number, so the reader sees that field
    // as absent.
    if (this.order != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI32(this.order.getValue());
      protocol.writeFieldEnd();
    }
    if (this.prop != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI32(this.prop.getValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
