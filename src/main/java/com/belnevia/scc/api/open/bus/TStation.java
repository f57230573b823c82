/*
 * Holds one bus station's id, name, longitude, latitude and arrival time as nullable fields, and
 * converts them to and from a Thrift field stream. write emits each non-null field with its
 * descriptor from _META and then a stop marker. read consumes fields until the stop marker,
 * matching each by id and expected type and skipping anything else. Java serialization goes
 * through the same read and write via a binary protocol over the object stream, so both paths
 * share one wire layout.
 */
package com.belnevia.scc.api.open.bus;

public class TStation implements org.apache.thrift.TBase{
  private static final long serialVersionUID = 1L;

  /**
   * Field descriptors used only by write, by position: index 0 describes id (field 1) through
   * index 4 for arrivalTime (field 5). Each entry pairs a type code with a field id, and that code
   * must agree with the type check for the same id in read, or a round trip would skip the value.
   */
  public static unnamed.TField[] _META = new unnamed.TField[] {new unnamed.TField((byte) 10, (short) 1),new unnamed.TField((byte) 11, (short) 2),new unnamed.TField((byte) 4, (short) 3),new unnamed.TField((byte) 4, (short) 4),new unnamed.TField((byte) 11, (short) 5)};


  /**
   * 站点ID
   **/

  private Long id;


  /**
   * 站名
   **/

  private String stationName;


  /**
   * 经度
   **/

  private Double longtitude;


  /**
   * 纬度
   **/

  private Double latitude;


  /**
   * 到站时间
   **/

  private String arrivalTime;

  /**
   * Serialization hook that replaces default field-by-field serialization: it decodes the
   * binary-encoded fields straight from the object stream. A protocol failure is rethrown as an
   * IOException that keeps only the exception's message.
   */
  private void readObject(java.io.ObjectInputStream stream)
      throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new unnamed.BinaryProtocol(new unnamed.StreamTransport(stream)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  /**
   * Counterpart of readObject: encodes this station with write into the object stream, so
   * serialized bytes follow the same field layout that read expects.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
      throws java.io.IOException {
    try {
      write(new unnamed.BinaryProtocol(new unnamed.StreamTransport(stream)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te.getMessage());
    }
  }

  public String getArrivalTime() {
    return this.arrivalTime;
  }
  public Long getId() {
    return this.id;
  }
  public Double getLatitude() {
    return this.latitude;
  }
  public Double getLongtitude() {
    return this.longtitude;
  }
  public String getStationName() {
    return this.stationName;
  }
  @Override
  public void read(unnamed.TProtocol iprot) throws org.apache.thrift.TException {
    // Fields are assigned only when present, so calling read on an already populated instance
    // keeps the old value of any field the stream leaves out.
    while(true)
    {
        unnamed.TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // A known id carrying an unexpected type is skipped rather than rejected; for example,
        // field 3 sent as a string leaves longtitude unchanged and reading goes on.
        switch(schemeField.id) {
                            case 1: 
              if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                this.id = iprot.readI64();
              } else { 
                unnamed.ProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
                            case 2: 
              if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                this.stationName = iprot.readString();
              } else { 
                unnamed.ProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
                            case 3: 
              if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
                this.longtitude = iprot.readDouble();
              } else { 
                unnamed.ProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
                            case 4: 
              if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
                this.latitude = iprot.readDouble();
              } else { 
                unnamed.ProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
                            case 5: 
              if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                this.arrivalTime = iprot.readString();
              } else { 
                unnamed.ProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
                          // Unknown ids are skipped, so a stream with extra fields still reads
                          // into the five known ones.
                          default:
            unnamed.ProtocolUtil.skip(iprot, schemeField.type);
        } //switch
        iprot.readFieldEnd();
    } //while
    // validate has an empty body here, so any combination of fields, including all null, is
    // accepted after reading.
    validate();
  }
  public void setArrivalTime(String arrivalTime) {
    this.arrivalTime = arrivalTime;
  }
  public void setId(Long id) {
    this.id = id;
  }
  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }
  public void setLongtitude(Double longtitude) {
    this.longtitude = longtitude;
  }
  public void setStationName(String stationName) {
    this.stationName = stationName;
  }
  public void validate() throws org.apache.thrift.TException {
  }
  @Override
  public void write(unnamed.TProtocol oprot) throws org.apache.thrift.TException {
    validate();
    // Each null field is omitted from the output, so the reader sees it as absent and leaves it
    // null; a station with every field null writes only the stop marker.
    if (this.id != null) {
      oprot.writeFieldBegin(_META[0]); {
        oprot.writeI64(this.id);
      }
      oprot.writeFieldEnd();
    }
    if (this.stationName != null) {
      oprot.writeFieldBegin(_META[1]); {
        oprot.writeString(this.stationName);
      }
      oprot.writeFieldEnd();
    }
    if (this.longtitude != null) {
      oprot.writeFieldBegin(_META[2]); {
        oprot.writeDouble(this.longtitude);
      }
      oprot.writeFieldEnd();
    }
    if (this.latitude != null) {
      oprot.writeFieldBegin(_META[3]); {
        oprot.writeDouble(this.latitude);
      }
      oprot.writeFieldEnd();
    }
    if (this.arrivalTime != null) {
      oprot.writeFieldBegin(_META[4]); {
        oprot.writeString(this.arrivalTime);
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }
}
