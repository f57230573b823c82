/*
 * Abstract base of a Thrift-style serializer: subclasses choose the bytes, and all of them share
 * the one transport handed to the constructor. A message is written as writeMessageBegin, then
 * each field as writeFieldBegin, its value and writeFieldEnd, then writeFieldStop and
 * writeMessageEnd. Lists, sets and maps are bracketed by their Begin and End calls in the same
 * way. The read methods mirror the write methods one to one, so a reader has to call them in the
 * order the writer did, as nothing here records what comes next.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;

/**
 * Reads and writes Thrift values (headers, scalars, strings) on a {@link TTransport}.
 */
public abstract class TProtocol {

    /** Message types of {@link #writeMessageBegin(String, byte, int)}. */
    public static final byte CALL = 1;
    /**
     * REPLY and EXCEPTION answer a CALL; a ONEWAY call gets no answer.
     */
    public static final byte REPLY = 2;
    public static final byte EXCEPTION = 3;
    public static final byte ONEWAY = 4;

    /**
     * Message header as read by {@link #readMessageBegin()}.
     */
    public static final class Message {
        public final String name;
        public final byte type;
        /**
         * In Thrift a reply carries the seqid of its call, which is how a caller matches the two.
         */
        public final int seqid;

        public Message(String name, byte type, int seqid) {
            this.name = name;
            this.type = type;
            this.seqid = seqid;
        }
    }

    /**
     * Final and returned by getTransport, so a caller can flush this same transport once a message
     * is written.
     */
    protected final TTransport trans_;

    protected TProtocol(TTransport trans) {
        this.trans_ = trans;
    }

    public TTransport getTransport() {
        return trans_;
    }

    /* ------------- write -------------*/
    public abstract void writeMessageBegin(String name, byte type, int seqid) throws TException;

    public abstract void writeMessageEnd() throws TException;

    public abstract void writeFieldBegin(TField field) throws TException;

    public abstract void writeFieldEnd() throws TException;

    /**
     * Ends a struct; the reader gets it back from readFieldBegin as a TField of type 0.
     */
    public abstract void writeFieldStop() throws TException;

    public abstract void writeMapBegin(MapMeta map) throws TException;

    public abstract void writeMapEnd() throws TException;

    public abstract void writeListBegin(ListMeta list) throws TException;

    public abstract void writeListEnd() throws TException;

    public abstract void writeSetBegin(SetMeta set) throws TException;

    public abstract void writeSetEnd() throws TException;

    public abstract void writeBool(boolean b) throws TException;

    public abstract void writeByte(byte b) throws TException;

    public abstract void writeI16(short i16) throws TException;

    public abstract void writeI32(int i32) throws TException;

    public abstract void writeI64(long i64) throws TException;

    public abstract void writeDouble(double dub) throws TException;

    public abstract void writeString(String str) throws TException;

    public abstract void writeBinary(ByteBuffer buf) throws TException;

    /* ------------- read -------------*/
    public abstract Message readMessageBegin() throws TException;

    public abstract void readMessageEnd() throws TException;

    /**
     * Callers loop on this until the returned type is 0, reading one value and calling
     * readFieldEnd for each header before that.
     */
    public abstract TField readFieldBegin() throws TException;

    public abstract void readFieldEnd() throws TException;

    public abstract MapMeta readMapBegin() throws TException;

    public abstract void readMapEnd() throws TException;

    public abstract ListMeta readListBegin() throws TException;

    public abstract void readListEnd() throws TException;

    public abstract SetMeta readSetBegin() throws TException;

    public abstract void readSetEnd() throws TException;

    public abstract boolean readBool() throws TException;

    public abstract byte readByte() throws TException;

    public abstract short readI16() throws TException;

    public abstract int readI32() throws TException;

    public abstract long readI64() throws TException;

    public abstract double readDouble() throws TException;

    public abstract String readString() throws TException;

    public abstract ByteBuffer readBinary() throws TException;
}
