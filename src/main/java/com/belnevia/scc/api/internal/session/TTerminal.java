/*
 * Holds a terminal record and turns it into a tagged binary form and back. The record has a Long
 * id, TDeviceType and TOSType enums, a model string, and the integers screenX and screenY. write
 * emits each non-null field with its tag from _META and ends with a stop marker. read takes tags
 * until that marker, routes each by field id, and maps the enum fields through findByValue.
 * TTerminalEnvironment nests one instance under its field 2, and it relies on this write ending in
 * a stop marker and this read returning at it.
 */
package com.belnevia.scc.api.internal.session;

import com.belnevia.scc.api.internal.standard.TDeviceType;
import com.belnevia.scc.api.internal.standard.TOSType;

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

public class TTerminal implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor sets id, screenX and screenY to 0. deviceType, deviceModel and osType start
     * as null, and write skips them until they are set.
     */
    private Long id;
    private TDeviceType deviceType;
    private String deviceModel;
    private Integer screenX;
    private Integer screenY;
    private TOSType osType;

    /**
     * The ids run 1, 2, 3, 5, 6, 7 with no 4, so an array index is not a field id: _META[3] tags
     * screenX with id 5. Types 8 and 11 are the tags used with the i32 and string calls in read
     * and write.
     */
    public static TField[] _META = new TField[]{
            new TField((byte) 10, 1),
            new TField((byte) 8, 2),
            new TField((byte) 11, 3),
            new TField((byte) 8, 5),
            new TField((byte) 8, 6),
            new TField((byte) 8, 7)};

    public TTerminal() {
        this.id = 0L;
        this.screenX = 0;
        this.screenY = 0;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }


    public TDeviceType getDeviceType() {
        return this.deviceType;
    }


    public Long getId() {
        return this.id;
    }

    public TOSType getOsType() {
        return this.osType;
    }

    public Integer getScreenX() {
        return this.screenX;
    }

    public Integer getScreenY() {
        return this.screenY;
    }

    /**
     * Loops until a type 0 tag and then calls validate. Nothing is cleared first. A known id with
     * the wrong type, or an unknown id (4 included), is skipped, and the field keeps its previous
     * value.
     */
    public void read(TProtocol protocol)
            throws TException {
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.id = Long.valueOf(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        // Stores whatever TDeviceType.findByValue gives for the raw i32. write
                        // sends getValue() back, so a value round-trips only if the two mappings
                        // agree.
                        this.deviceType = TDeviceType.findByValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.deviceModel = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.screenX = Integer.valueOf(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.screenY = Integer.valueOf(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 8) {
                        // Same pattern as deviceType: findByValue on read, getValue() on write.
                        this.osType = TOSType.findByValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
            }
            // Closes each field, handled or skipped, before the next tag.
            protocol.readFieldEnd();
        }
    }


    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }


    public void setDeviceType(TDeviceType deviceType) {
        this.deviceType = deviceType;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setOsType(TOSType osType) {
        this.osType = osType;
    }

    public void setScreenX(Integer screenX) {
        this.screenX = screenX;
    }

    public void setScreenY(Integer screenY) {
        this.screenY = screenY;
    }

    /**
     * The body is empty, so any combination of values passes. It is called at the end of read and
     * at the start of write.
     */
    public void validate()
            throws TException {
    }

    /**
     * Writes fields in id order, with enums as their getValue() i32. Example: a new TTerminal with
     * only deviceModel set emits id 1 as 0, id 3 with the model, and ids 5 and 6 as 0. It skips
     * ids 2 and 7 because those enums are null, then writes the stop marker.
     */
    public void write(TProtocol protocol)
            throws TException {
        validate();
        if (this.id != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.id.longValue());
            protocol.writeFieldEnd();
        }
        if (this.deviceType != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI32(this.deviceType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.deviceModel != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeString(this.deviceModel);
            protocol.writeFieldEnd();
        }
        if (this.screenX != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeI32(this.screenX.intValue());
            protocol.writeFieldEnd();
        }
        if (this.screenY != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeI32(this.screenY.intValue());
            protocol.writeFieldEnd();
        }
        if (this.osType != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeI32(this.osType.getValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }

    /**
     * Java deserialization hook that parses what writeObject produced through BinaryProtocol. A
     * TException becomes an IOException that keeps only its message.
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
     * The object stream carries only the bytes that write emits.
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
