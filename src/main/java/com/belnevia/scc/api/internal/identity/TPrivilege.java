/*
 * Holds one privilege record (a numeric id, three strings, a set of operation strings and a
 * string-to-string attribute map) and converts it to and from a Thrift field stream. write emits
 * each non-null field, tagged with its id and type from _META, and then a stop marker. read loops
 * over incoming fields, assigns those whose id and type match, and passes the rest to
 * ProtocolUtil.skip until it reaches the stop marker. The private readObject and writeObject hooks
 * send Java serialization through the same read and write over a BinaryProtocol, so both paths
 * share one encoding.
 */
package com.belnevia.scc.api.internal.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TPrivilege implements TBase
{
  private static final long serialVersionUID = 1L;
  private Long id;
  private String source;
  private String owner;
  private String resource;
  private Set<String> operations;
  private Map<String, String> attributes;
  /**
   * Field descriptors for write, indexed 0 to 5 for field ids 1 to 6. Each type byte matches its
   * branch in read: 10 is read with readI64, 11 with readString, 14 as a set and 13 as a map.
   */
  public static TField[] _META = { new TField((byte)10, 1), new TField((byte)11, 2), new TField((byte)11, 3), new TField((byte)11, 4), new TField((byte)14, 5), new TField((byte)13, 6) };

  /**
   * Java serialization hook that rebuilds the object state with read instead of default field
   * serialization. A TException is rethrown as an IOException carrying its message.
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

  public Map<String, String> getAttributes() {
    return this.attributes;
  }

  public Long getId() {
    return this.id;
  }

  public Set<String> getOperations() {
    return this.operations;
  }

  public String getOwner() {
    return this.owner;
  }

  public String getResource() {
    return this.resource;
  }

  public String getSource() {
    return this.source;
  }

  public TPrivilege() {
    // id starts at 0, so a new object writes field 1 even if setId is never called. read also
    // keeps 0 when the stream has no field 1.
    this.id = Long.valueOf(0L);
  }

  /**
   * read never clears fields, so fields absent from the stream keep their current values. A known
   * id with the wrong type, such as id 1 sent as a string, is skipped rather than assigned.
   */
  public void read(TProtocol protocol) throws TException {
    while (true) {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
        break;
      MapMeta mapMeta;
      SetMeta setMeta;
      switch (field.id) {
      case 1:
        if (field.type == 10)
          this.id = Long.valueOf(protocol.readI64());
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.source = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 11)
          this.owner = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 11)
          this.resource = protocol.readString();
        else
          ProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        if (field.type == 14) {
          setMeta = protocol.readSetBegin();
          // Capacity is twice the element count, so the set fills without rehashing. Duplicate
          // strings collapse, so the final size can be below setMeta.size.
          this.operations = new HashSet(setMeta.size * 2);
          for (int i = 0; i < setMeta.size; i++) {
            String operation = protocol.readString();
            this.operations.add(operation);
          }
          protocol.readSetEnd();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 6:
        if (field.type == 13) {
          mapMeta = protocol.readMapBegin();
          // LinkedHashMap keeps keys in wire order, and a repeated key overwrites the earlier
          // value.
          this.attributes = new LinkedHashMap(mapMeta.size * 2);
          for (int j = 0; j < mapMeta.size; j++) {
            String key = protocol.readString();
            String value = protocol.readString();
            this.attributes.put(key, value);
          }
          protocol.readMapEnd();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    // validate has no checks, so no field is required after reading.
    validate();
  }

  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * The given set is stored as is, not copied, so later changes to it are what write sends.
   */
  public void setOperations(Set<String> operations) {
    this.operations = operations;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public void setResource(String resource) {
    this.resource = resource;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void validate()
    throws TException
  {
  }

  public void write(TProtocol protocol)
    throws TException
  {
    // A null field is left out entirely. For example, after setSource(null) field 2 is not
    // written, and a reader's source stays at its prior value.
    validate();

    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id.longValue());
      protocol.writeFieldEnd();
    }
    if (this.source != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.source);
      protocol.writeFieldEnd();
    }
    if (this.owner != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.owner);
      protocol.writeFieldEnd();
    }
    if (this.resource != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeString(this.resource);
      protocol.writeFieldEnd();
    }
    String operation;
    if (this.operations != null) {
      protocol.writeFieldBegin(_META[4]);
      // The header gives element type 11 and the count, which must equal the number of writeString
      // calls that follow.
      protocol.writeSetBegin(new SetMeta((byte)11, this.operations.size()));
      Iterator operationIterator = this.operations.iterator();
      while (operationIterator.hasNext()) {
        operation = (String)operationIterator.next();
        protocol.writeString(operation);
      }
      protocol.writeSetEnd();
      protocol.writeFieldEnd();
    }

    if (this.attributes != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeMapBegin(new MapMeta((byte)11, (byte)11, this.attributes.size()));
      Iterator entryIterator = this.attributes.entrySet().iterator();
      while (entryIterator.hasNext()) {
        Map.Entry entry = (Map.Entry)entryIterator.next();
        protocol.writeString((String)entry.getKey());
        protocol.writeString((String)entry.getValue());
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in read. A nested reader such as TRole.read
    // relies on it to know where this privilege ends and the next element begins.
    protocol.writeFieldStop();
  }
}
