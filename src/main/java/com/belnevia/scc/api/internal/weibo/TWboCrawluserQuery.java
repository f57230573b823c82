/*
 * Carries one optional TCredentialType value and encodes it as field 1, an i32, in a Thrift-style
 * field stream; Java serialization goes through the same read and write on a binary protocol.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;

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

public class TWboCrawluserQuery implements TBase {
    private static final long serialVersionUID = 1L;

    /**
     * A single entry, id 1 with type code 8, read back with readI32; the trailing comma is legal
     * Java and adds no element.
     */
    public static TField _META[] = { new TField((byte) 8, 1),};
    /**
     * No constructor sets this, so it stays null until set or read, and write then emits only the
     * stop marker.
     */
    private TCredentialType boundSource;

    /**
     * A TException from decoding surfaces as an IOException carrying only its message.
     */
    private void readObject(ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e.getMessage());
        }
    }

    public TCredentialType getBoundSource() {
        return this.boundSource;
    }

    /**
     * Reads until the type-0 stop field; field 1 with type 8 is converted through
     * TCredentialType.findByValue, and any other id or type is skipped. A stream without field 1
     * leaves the current value in place.
     */
    public void read(TProtocol tprotocol) throws TException {
        while (true) {
            TField _tmeta = tprotocol.readFieldBegin();
            if (_tmeta.type == 0) {
                break;
            }

            switch (_tmeta.id) {
            case 1:
                if (_tmeta.type == 8) {
                    this.boundSource = TCredentialType.findByValue(tprotocol
                            .readI32());
                } else {
                    ProtocolUtil.skip(tprotocol, _tmeta.type);
                }
                break;
            default:
                ProtocolUtil.skip(tprotocol, _tmeta.type);
            }
            tprotocol.readFieldEnd();
        }
        validate();
    }

    public void setBoundSource(TCredentialType boundSource) {
        this.boundSource = boundSource;
    }

    public void validate() throws TException {
    }

    public void write(TProtocol tprotocol) throws TException {
        validate();

        if (this.boundSource != null) {
            tprotocol.writeFieldBegin(_META[0]);
            tprotocol.writeI32(this.boundSource.getValue());
            tprotocol.writeFieldEnd();
        }

        tprotocol.writeFieldStop();
    }
}
