/*
 * Holds environment data for one terminal and turns it into a tagged binary form and back. The
 * data is a Long sid, a nested TTerminal, several strings, two enums and two doubles. write emits
 * each non-null field with its tag from _META, hands field 2 to TTerminal.write, and ends with a
 * stop marker. read takes tags until that marker, and it gives a type 12 field to a fresh
 * TTerminal whose own read returns at the nested stop. Java serialization goes through the same
 * pair by way of the private readObject and writeObject hooks.
 */
package com.belnevia.scc.api.internal.session;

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

/**
 * 终端环境信息
 */
public class TTerminalEnvironment implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor sets sid to 0 and both doubles to 0.0. Every other field starts as null, and
     * write leaves it out until it is set.
     */
    private Long sid;

    /**
     * Held by reference. setTerminal stores the given object, and read replaces it with a new
     * instance whenever field 2 arrives with type 12.
     */
    private TTerminal terminal;

    private String userAgent;

    private String osVersion;

    private String clientVersion;

    /**
     * Filled through TTerminalNetwork.findByValue, so an incoming i32 outside 0 to 2 sets this to
     * null, and write then omits field 7.
     */
    private TTerminalNetwork network;

    private TOperatorsType operators;

    private String ip;

    private String imei;

    private String deviceToken;

    private Double longtitude;

    private Double latitude;

    /**
     * Ids are 1, 2, 3, then 5 to 13, with no 4. From index 3 on, index and id differ: _META[10]
     * tags longtitude with id 12. Type 12 goes with the nested struct, 4 with the double calls, 8
     * with i32, and 11 with string.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 10, 1),
            new TField((byte) 12, 2),
            new TField((byte) 11, 3),
            new TField((byte) 11, 5),
            new TField((byte) 11, 6),
            new TField((byte) 8, 7),
            new TField((byte) 8, 8),
            new TField((byte) 11, 9),
            new TField((byte) 11, 10),
            new TField((byte) 11, 11),
            new TField((byte) 4, 12),
            new TField((byte) 4, 13)};

    public TTerminalEnvironment() {
        this.sid = 0L;
        this.longtitude = 0.0D;
        this.latitude = 0.0D;
    }

    /**
     * 客户端版本号
     */
    public String getClientVersion() {
        return this.clientVersion;
    }

    /**
     * 设备Token
     */
    public String getDeviceToken() {
        return this.deviceToken;
    }

    /**
     * 国际移动设备识别码
     */
    public String getImei() {
        return this.imei;
    }

    /**
     * 请求ip
     */
    public String getIp() {
        return this.ip;
    }

    /**
     * 纬度
     */
    public Double getLatitude() {
        return this.latitude;
    }

    /**
     * 经度
     */
    public Double getLongtitude() {
        return this.longtitude;
    }

    /**
     * 网络类型
     */
    public TTerminalNetwork getNetwork() {
        return this.network;
    }

    /**
     * 运营商信息
     */
    public TOperatorsType getOperators() {
        return this.operators;
    }

    /**
     * 系统的Android 版本、iOS版本 等
     */
    public String getOsVersion() {
        return this.osVersion;
    }

    /**
     * session标示
     */
    public Long getSid() {
        return this.sid;
    }

    /**
     * 终端设备
     */
    public TTerminal getTerminal() {
        return this.terminal;
    }

    /**
     * 终端的User-Agent
     */
    public String getUserAgent() {
        return this.userAgent;
    }

    public void read(TProtocol protocol)
            throws TException {
        // No field is cleared first, so ids absent from the stream keep their prior values. An id
        // of 4, any unknown id, and a known id with the wrong type all go to ProtocolUtil.skip.
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.sid = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 2:
                    if (field.type == 12) {
                        // A new TTerminal is built for each field 2, so its constructor defaults
                        // (id and screen values 0) hold for any of its fields that the nested data
                        // leaves out. Its read consumes up to the nested stop marker, and
                        // readFieldEnd below then closes field 2 at this level.
                        this.terminal = new TTerminal();
                        this.terminal.read(protocol);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 3:
                    if (field.type == 11) {
                        this.userAgent = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 5:
                    if (field.type == 11) {
                        this.osVersion = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 6:
                    if (field.type == 11) {
                        this.clientVersion = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 7:
                    if (field.type == 8) {
                        // Example: an i32 of 1 yields WIFI. An i32 of 5 yields null, which
                        // replaces any network value set earlier.
                        this.network = TTerminalNetwork.findByValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 8:
                    if (field.type == 8) {
                        // Like network, this keeps whatever TOperatorsType.findByValue returns,
                        // and write sends back getValue().
                        this.operators = TOperatorsType.findByValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 9:
                    if (field.type == 11) {
                        this.ip = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 10:
                    if (field.type == 11) {
                        this.imei = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 11:
                    if (field.type == 11) {
                        this.deviceToken = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 12:
                    if (field.type == 4) {
                        // Both doubles come in as type 4 tags. A mismatched tag is skipped, and
                        // the constructor default or the earlier value stays.
                        this.longtitude = Double.valueOf(protocol.readDouble());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 13:
                    if (field.type == 4) {
                        this.latitude = Double.valueOf(protocol.readDouble());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                default:
                    ProtocolUtil.skip(protocol, field.type);
            }
            // Closes each field, handled or skipped, before the next tag is read.
            protocol.readFieldEnd();
        }
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
    }

    public void setNetwork(TTerminalNetwork network) {
        this.network = network;
    }

    public void setOperators(TOperatorsType operators) {
        this.operators = operators;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public void setTerminal(TTerminal terminal) {
        this.terminal = terminal;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * The body is empty, so no field is required. read calls it after the stop marker, and write
     * calls it before output.
     */
    public void validate()
            throws TException {
    }

    /**
     * Example: a new instance with only ip set writes id 1 as 0, id 9 with the ip, ids 12 and 13
     * as 0.0, and then the stop marker. The null terminal, other strings and enums are skipped.
     */
    public void write(TProtocol protocol)
            throws TException {
        validate();
        if (this.sid != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.sid.longValue());
            protocol.writeFieldEnd();
        }
        if (this.terminal != null) {
            protocol.writeFieldBegin(_META[1]);
            // The nested write ends with its own stop marker. The reader's TTerminal.read needs
            // that marker to return before this field is closed.
            this.terminal.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.userAgent != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeString(this.userAgent);
            protocol.writeFieldEnd();
        }
        if (this.osVersion != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(this.osVersion);
            protocol.writeFieldEnd();
        }
        if (this.clientVersion != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeString(this.clientVersion);
            protocol.writeFieldEnd();
        }
        if (this.network != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeI32(this.network.getValue());
            protocol.writeFieldEnd();
        }
        if (this.operators != null) {
            protocol.writeFieldBegin(_META[6]);
            protocol.writeI32(this.operators.getValue());
            protocol.writeFieldEnd();
        }
        if (this.ip != null) {
            protocol.writeFieldBegin(_META[7]);
            protocol.writeString(this.ip);
            protocol.writeFieldEnd();
        }
        if (this.imei != null) {
            protocol.writeFieldBegin(_META[8]);
            protocol.writeString(this.imei);
            protocol.writeFieldEnd();
        }
        if (this.deviceToken != null) {
            protocol.writeFieldBegin(_META[9]);
            protocol.writeString(this.deviceToken);
            protocol.writeFieldEnd();
        }
        if (this.longtitude != null) {
            protocol.writeFieldBegin(_META[10]);
            protocol.writeDouble(this.longtitude.doubleValue());
            protocol.writeFieldEnd();
        }
        if (this.latitude != null) {
            protocol.writeFieldBegin(_META[11]);
            protocol.writeDouble(this.latitude.doubleValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }

    /**
     * Java deserialization hook that parses the writeObject output through BinaryProtocol. A
     * TException is rethrown as an IOException that carries only its message.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * The object stream gets only the bytes that write emits.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
            throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }
}
