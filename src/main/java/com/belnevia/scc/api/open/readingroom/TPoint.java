/*
 * Coordinate pair that encodes itself as a struct of two optional double fields and reuses that
 * encoding for Java serialization.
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

public class TPoint
  implements TBase
{
  private Double latitude;
  private Double longitude;
  public static TField[] _META;
  private static final long serialVersionUID = 1L;

  static
  {
    // Longitude is id 1 and latitude is id 2, the reverse of the declaration order; read and write
    // both depend on this mapping.
    _META = new TField[] { new TField((byte) 4, 1), new TField((byte) 4, 2) };
  }

  /**
   * Java serialization hook that decodes from the object stream with the binary protocol and turns
   * a TException into an IOException keeping only its message.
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

  /**
   * Encodes with the same binary protocol, so readObject can decode the result.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    }
    catch (TException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public Double getLatitude()
  {
    return this.latitude;
  }

  public Double getLongitude()
  {
    return this.longitude;
  }

  /**
   * Fields missing from the input keep their current values, so reading into a reused instance can
   * mix old and new data. A field whose type is not double is skipped, not rejected.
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
        if (field.type == 4) {
          this.longitude = Double.valueOf(protocol.readDouble());
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 4) {
          this.latitude = Double.valueOf(protocol.readDouble());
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

  public void setLatitude(Double latitude)
  {
    this.latitude = latitude;
  }

  public void setLongitude(Double longitude)
  {
    this.longitude = longitude;
  }

  /**
   * The body is empty, so read and write accept any combination of null coordinates.
   */
  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    // Each coordinate is written only when non-null, so a point with both values null encodes to
    // just the stop marker.
    if (this.longitude != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeDouble(this.longitude.doubleValue());
      protocol.writeFieldEnd();
    }
    if (this.latitude != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeDouble(this.latitude.doubleValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
