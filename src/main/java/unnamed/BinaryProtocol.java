/*
 * Implements TProtocol over a TTransport, turning each Thrift value into the fixed big-endian byte
 * layout and back. The begin calls write or read headers, which are type bytes and i32 sizes. The
 * end calls write nothing, because this encoding has no closing markers except the 0 byte ending a
 * struct. Reads expect exactly the order the writes produce, and length prefixes are checked for
 * sign before any array is allocated.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import org.apache.thrift.TException;

/**
 * Thrift binary encoding: big-endian integers, doubles as their i64 bits, strings and binaries as
 * i32 length plus bytes (UTF-8 for strings), fields as type byte plus i16 id, structs ended by a
 * 0 byte, and strict message headers (i32 0x80010000 | type, name, seqid).
 */
public class BinaryProtocol extends TProtocol {

    /**
     * The top 16 bits of a strict header hold the version; the low byte holds the message type.
     */
    private static final int VERSION_MASK = 0xffff0000;
    private static final int VERSION_1 = 0x80010000;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * One shared stop marker, returned whenever a field type byte of 0 is read.
     */
    private static final TField STOP = new TField((byte) 0, 0);

    /**
     * Scratch space for every fixed-size read and write, so calls on one instance must not overlap
     * across threads.
     */
    private final byte[] buf = new byte[8];

    public BinaryProtocol(TTransport trans) {
        super(trans);
    }

    /* ------------- write -------------*/
    @Override
    public void writeMessageBegin(String name, byte type, int seqid) throws TException {
        // Type 1 gives 0x80010001; the set high bit makes the value negative when read back as an
        // i32.
        writeI32(VERSION_1 | type);
        writeString(name);
        writeI32(seqid);
    }

    @Override
    public void writeMessageEnd() throws TException {
    }

    @Override
    public void writeFieldBegin(TField field) throws TException {
        writeByte(field.type);
        writeI16(field.id);
    }

    @Override
    public void writeFieldEnd() throws TException {
    }

    @Override
    public void writeFieldStop() throws TException {
        writeByte((byte) 0);
    }

    @Override
    public void writeMapBegin(MapMeta map) throws TException {
        writeByte(map.keyType);
        writeByte(map.valueType);
        writeI32(map.size);
    }

    @Override
    public void writeMapEnd() throws TException {
    }

    @Override
    public void writeListBegin(ListMeta list) throws TException {
        writeByte(list.elemType);
        writeI32(list.size);
    }

    @Override
    public void writeListEnd() throws TException {
    }

    @Override
    public void writeSetBegin(SetMeta set) throws TException {
        writeByte(set.elemType);
        writeI32(set.size);
    }

    @Override
    public void writeSetEnd() throws TException {
    }

    @Override
    public void writeBool(boolean b) throws TException {
        writeByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeByte(byte b) throws TException {
        buf[0] = b;
        trans_.write(buf, 0, 1);
    }

    @Override
    public void writeI16(short i16) throws TException {
        // Most significant byte first: 0x1234 is written as 0x12 then 0x34.
        buf[0] = (byte) (i16 >> 8);
        buf[1] = (byte) i16;
        trans_.write(buf, 0, 2);
    }

    @Override
    public void writeI32(int i32) throws TException {
        buf[0] = (byte) (i32 >> 24);
        buf[1] = (byte) (i32 >> 16);
        buf[2] = (byte) (i32 >> 8);
        buf[3] = (byte) i32;
        trans_.write(buf, 0, 4);
    }

    @Override
    public void writeI64(long i64) throws TException {
        for (int i = 0; i < 8; i++) {
            // At i = 0 the shift is 56, taking the top byte; at i = 7 it is 0, taking the lowest.
            buf[i] = (byte) (i64 >> (56 - 8 * i));
        }
        trans_.write(buf, 0, 8);
    }

    @Override
    public void writeDouble(double dub) throws TException {
        writeI64(Double.doubleToLongBits(dub));
    }

    @Override
    public void writeString(String str) throws TException {
        // The i32 prefix counts encoded UTF-8 bytes, not characters, so a two-byte character adds
        // 2.
        byte[] bytes = str.getBytes(UTF8);
        writeI32(bytes.length);
        trans_.write(bytes, 0, bytes.length);
    }

    /**
     * Writes the remaining bytes of buf; its position is left unchanged.
     */
    @Override
    public void writeBinary(ByteBuffer bin) throws TException {
        byte[] bytes = new byte[bin.remaining()];
        bin.duplicate().get(bytes);
        writeI32(bytes.length);
        trans_.write(bytes, 0, bytes.length);
    }

    /* ------------- read -------------*/
    /**
     * Accepts the strict header and the old one (name length first, then the type byte).
     */
    @Override
    public Message readMessageBegin() throws TException {
        // A strict header starts negative because of its version bit; a non-negative first i32 can
        // only be the old form's name length.
        int size = readI32();
        if (size < 0) {
            // 0x80010002 masked gives 0x80010000 and passes, with type 0x02 taken from the low
            // byte; any other top half is rejected.
            if ((size & VERSION_MASK) != VERSION_1) {
                throw new TException("Bad version in readMessageBegin");
            }
            String name = readString();
            return new Message(name, (byte) (size & 0xff), readI32());
        }
        // Here size is already known to be non-negative, so it needs no checkSize.
        String name = new String(readBytes(size), UTF8);
        byte type = readByte();
        return new Message(name, type, readI32());
    }

    @Override
    public void readMessageEnd() throws TException {
    }

    @Override
    public TField readFieldBegin() throws TException {
        byte type = readByte();
        // Type 0 ends a struct and has no id after it, so the i16 is read only for other types.
        if (type == 0) {
            return STOP;
        }
        return new TField(type, readI16());
    }

    @Override
    public void readFieldEnd() throws TException {
    }

    @Override
    public MapMeta readMapBegin() throws TException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new MapMeta(keyType, valueType, checkSize(readI32()));
    }

    @Override
    public void readMapEnd() throws TException {
    }

    @Override
    public ListMeta readListBegin() throws TException {
        byte elemType = readByte();
        return new ListMeta(elemType, checkSize(readI32()));
    }

    @Override
    public void readListEnd() throws TException {
    }

    @Override
    public SetMeta readSetBegin() throws TException {
        byte elemType = readByte();
        return new SetMeta(elemType, checkSize(readI32()));
    }

    @Override
    public void readSetEnd() throws TException {
    }

    @Override
    public boolean readBool() throws TException {
        // Only the byte 1 is true; 0 and any other value read as false.
        return readByte() == 1;
    }

    @Override
    public byte readByte() throws TException {
        trans_.readAll(buf, 0, 1);
        return buf[0];
    }

    @Override
    public short readI16() throws TException {
        trans_.readAll(buf, 0, 2);
        // Masking with 0xff stops sign extension: bytes 0xff 0xfe give 0xfffe, cast to -2.
        return (short) (((buf[0] & 0xff) << 8) | (buf[1] & 0xff));
    }

    @Override
    public int readI32() throws TException {
        trans_.readAll(buf, 0, 4);
        return ((buf[0] & 0xff) << 24) | ((buf[1] & 0xff) << 16)
                | ((buf[2] & 0xff) << 8) | (buf[3] & 0xff);
    }

    @Override
    public long readI64() throws TException {
        trans_.readAll(buf, 0, 8);
        long v = 0;
        for (int i = 0; i < 8; i++) {
            // Each byte shifts the accumulated value left by 8, so the first byte read ends up
            // most significant.
            v = (v << 8) | (buf[i] & 0xff);
        }
        return v;
    }

    @Override
    public double readDouble() throws TException {
        return Double.longBitsToDouble(readI64());
    }

    @Override
    public String readString() throws TException {
        // The length is checked before readBytes allocates, so a negative prefix throws a
        // TException rather than failing on the array size.
        return new String(readBytes(checkSize(readI32())), UTF8);
    }

    @Override
    public ByteBuffer readBinary() throws TException {
        return ByteBuffer.wrap(readBytes(checkSize(readI32())));
    }

    private byte[] readBytes(int len) throws TException {
        byte[] bytes = new byte[len];
        trans_.readAll(bytes, 0, len);
        return bytes;
    }

    /**
     * Only negative lengths are rejected; there is no upper bound.
     */
    private static int checkSize(int size) throws TException {
        if (size < 0) {
            throw new TException("Negative length: " + size);
        }
        return size;
    }
}
