/*
 * Holds one page of image views together with a 64-bit cursor, and converts it to and from a
 * tagged-field binary form through read and write. Java serialization is routed through the same
 * binary encoding, so both paths produce the same field layout. Reading loops over tagged fields
 * until a stop marker, keeps a field only when both its id and its type match, and skips anything
 * else. Writing emits only the fields that are non-null, then a stop marker.
 */
package com.belnevia.scc.api.open.campusView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class ImageViewPage implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Descriptors used by write: entry 0 is the list at id 1 (type 15) and entry 1 is the cursor at
   * id 2 (type 10). These type codes must match the checks in read.
   */
  public static TField[] _META = new TField[] { new TField((byte)15, 1), new TField((byte)10, 2) };
  private List<TImageView> imageView;
  private Long cursor;

  /**
   * Replaces default deserialization with the binary decoding; a TException is rethrown as an
   * IOException that carries only its message.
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

  public Long getCursor()
  {
    return this.cursor;
  }

  public List<TImageView> getImageView()
  {
    return this.imageView;
  }

  public void read(TProtocol protocol)
    throws TException
  {
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
      {
        validate();
        return;
      }
      switch (field.id)
      {
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        if (field.type == 15)
        {
          ListMeta listMeta = protocol.readListBegin();
          // Each id 1 field builds a new list sized from the header, so a repeated id 1 replaces
          // the earlier elements instead of appending to them.
          this.imageView = new ArrayList<TImageView>(listMeta.size);
          for (int i = 0; i < listMeta.size; i++)
          {
            TImageView view = new TImageView();
            view.read(protocol);
            this.imageView.add(view);
          }
          protocol.readListEnd();
        }
        else
        {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 10)
          this.cursor = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
  }

  public void setCursor(Long cursor)
  {
    this.cursor = cursor;
  }

  public void setImageView(List<TImageView> imageView)
  {
    this.imageView = imageView;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    if (this.imageView != null)
    {
      protocol.writeFieldBegin(_META[0]);
      // Element type 12 marks each element as a nested struct, which each view encodes itself
      // through its own write.
      protocol.writeListBegin(new ListMeta((byte)12, this.imageView.size()));
      for (TImageView view : this.imageView)
      {
        view.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.cursor != null)
    {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.cursor);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
