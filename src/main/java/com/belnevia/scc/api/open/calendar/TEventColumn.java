/*
 * Keeps no state: an instance exchanges only the struct terminator, and Java serialization calls
 * the same read and write over a binary protocol on the object stream. validate() does nothing, so
 * neither direction rejects input.
 */
package com.belnevia.scc.api.open.calendar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Only read and written whole by OCalendarService; no caller reads a field of it, so its fields
 * are not known. read() skips every field it meets and write() sends an empty struct.
 */
public class TEventColumn implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized fields are read and discarded. A TException is rethrown as an IOException that
     * holds just its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField field = iprot.readFieldBegin();
            // Ends at type 0, which is what write() emits, so this class's own output reads back
            // as one field header.
            if (field.type == 0) {
                break;
            }
            ProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeFieldStop();
    }

}
