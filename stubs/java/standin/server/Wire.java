// Campus-server stand-in: Thrift binary framing helpers (message header, field index of the args, reply values).
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.SetMeta;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Byte-level part of the protocol. The request body is kept as an array and only indexed here, so
 * a handler can take its arguments in any order; the values themselves are decoded by the
 * project's own struct classes (see {@link Call}).
 */
final class Wire {

    static final int VERSION_1 = 0x80010000;
    static final byte CALL = 1;
    static final byte REPLY = 2;
    static final byte EXCEPTION = 3;

    /** TApplicationException types. */
    static final int UNKNOWN_METHOD = 1;
    static final int INTERNAL_ERROR = 6;
    static final int PROTOCOL_ERROR = 7;

    private Wire() {
    }

    /** Header of a request message; argsStart is the offset of the args struct. */
    static final class Message {
        String name;
        byte type;
        int seqid;
        int argsStart;
    }

    static Message readHeader(byte[] body) {
        ByteBuffer b = ByteBuffer.wrap(body);
        int version = b.getInt();
        // Only the strict header, where the first int carries the version, is accepted; a body in
        // the older unversioned form, whose first int is the positive name length, fails this test
        // and throws IllegalArgumentException. Thrift's TBinaryProtocol with its default
        // non-strict reading accepts that form, and raises a TProtocolException with a bad-version
        // type, not IllegalArgumentException, when a version does not match.
        if ((version & 0xffff0000) != VERSION_1) {
            throw new IllegalArgumentException("Bad version in message header: " + Integer.toHexString(version));
        }
        Message m = new Message();
        m.type = (byte) (version & 0xff);
        int len = b.getInt();
        m.name = new String(body, b.position(), len, StandardCharsets.UTF_8);
        b.position(b.position() + len);
        m.seqid = b.getInt();
        m.argsStart = b.position();
        return m;
    }

    static void writeHeader(ByteArrayOutputStream out, String name, byte type, int seqid) {
        try {
            DataOutputStream d = new DataOutputStream(out);
            byte[] n = name.getBytes(StandardCharsets.UTF_8);
            d.writeInt(VERSION_1 | type);
            d.writeInt(n.length);
            d.write(n);
            d.writeInt(seqid);
            d.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the struct at pos and stores, for each field id, {type, offset of the value}.
     * Returns the offset just after the stop byte.
     */
    static int indexStruct(byte[] body, int pos, Map<Integer, int[]> fields) {
        ByteBuffer b = ByteBuffer.wrap(body);
        while (true) {
            byte type = body[pos++];
            if (type == 0) {
                return pos;
            }
            int id = b.getShort(pos);
            pos += 2;
            fields.put(id, new int[] { type, pos });
            pos = skip(b, pos, type);
        }
    }

    /** Offset just after the value of the given type that starts at pos. */
    static int skip(ByteBuffer b, int pos, byte type) {
        switch (type) {
        case 2: // bool
        case 3: // byte
            return pos + 1;
        case 6: // i16
            return pos + 2;
        case 8: // i32
            return pos + 4;
        case 4: // double
        case 10: // i64
            return pos + 8;
        case 11: // string, binary
            return pos + 4 + b.getInt(pos);
        case 12: // struct
            while (true) {
                byte t = b.get(pos++);
                if (t == 0) {
                    return pos;
                }
                pos = skip(b, pos + 2, t);
            }
        case 13: { // map
            byte kt = b.get(pos);
            byte vt = b.get(pos + 1);
            int size = b.getInt(pos + 2);
            pos += 6;
            for (int i = 0; i < size; i++) {
                pos = skip(b, skip(b, pos, kt), vt);
            }
            return pos;
        }
        case 14: // set
        case 15: { // list
            byte et = b.get(pos);
            int size = b.getInt(pos + 1);
            pos += 5;
            for (int i = 0; i < size; i++) {
                pos = skip(b, pos, et);
            }
            return pos;
        }
        default:
            throw new IllegalArgumentException("Unknown field type " + type);
        }
    }

    /** Wire type of a reply value, see {@link #writeValue}. */
    static byte typeOf(Object v) {
        if (v instanceof String || v instanceof ByteBuffer) return 11;
        if (v instanceof Long) return 10;
        if (v instanceof Integer || v instanceof Enum) return 8;
        if (v instanceof Short) return 6;
        if (v instanceof Boolean) return 2;
        if (v instanceof Double) return 4;
        if (v instanceof TBase) return 12;
        if (v instanceof Map) return 13;
        if (v instanceof Set) return 14;
        if (v instanceof List) return 15;
        throw new IllegalArgumentException("No wire type for " + v.getClass().getName());
    }

    /**
     * Writes a value by its Java type: String, Long, Integer, Short, Boolean, Double, a struct
     * (TBase), an enum (its getValue() as i32), and List/Set/Map of those (the element type is taken
     * from the first element; an empty collection is sent as a list of structs, which readers do not
     * check).
     */
    static void writeValue(TProtocol p, Object v) throws TException {
        if (v instanceof String) {
            p.writeString((String) v);
        } else if (v instanceof ByteBuffer) {
            p.writeBinary((ByteBuffer) v);
        } else if (v instanceof Long) {
            p.writeI64((Long) v);
        } else if (v instanceof Integer) {
            p.writeI32((Integer) v);
        } else if (v instanceof Enum) {
            p.writeI32(enumValue(v));
        } else if (v instanceof Short) {
            p.writeI16((Short) v);
        } else if (v instanceof Boolean) {
            p.writeBool((Boolean) v);
        } else if (v instanceof Double) {
            p.writeDouble((Double) v);
        } else if (v instanceof TBase) {
            ((TBase) v).write(p);
        } else if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            Map.Entry<?, ?> first = m.isEmpty() ? null : m.entrySet().iterator().next();
            // An empty map is announced with string key and value types here, whereas Thrift's
            // generated code always writes the declared key and value types, even for an empty
            // map.
            p.writeMapBegin(new MapMeta(first == null ? 11 : typeOf(first.getKey()),
                    first == null ? 11 : typeOf(first.getValue()), m.size()));
            for (Map.Entry<?, ?> e : m.entrySet()) {
                writeValue(p, e.getKey());
                writeValue(p, e.getValue());
            }
            p.writeMapEnd();
        } else if (v instanceof Set) {
            Set<?> s = (Set<?>) v;
            p.writeSetBegin(new SetMeta(s.isEmpty() ? 12 : typeOf(s.iterator().next()), s.size()));
            for (Object o : s) {
                writeValue(p, o);
            }
            p.writeSetEnd();
        } else if (v instanceof List) {
            List<?> l = (List<?>) v;
            p.writeListBegin(new ListMeta(l.isEmpty() ? 12 : typeOf(l.get(0)), l.size()));
            for (Object o : l) {
                writeValue(p, o);
            }
            p.writeListEnd();
        } else {
            throw new IllegalArgumentException("Cannot write " + v.getClass().getName());
        }
    }

    /** Writes {1:i32 code, 2:string msg}, the shape of every exception struct of the project. */
    static void writeError(TProtocol p, int code, String msg) throws TException {
        p.writeFieldBegin(new TField((byte) 8, 1));
        p.writeI32(code);
        p.writeFieldEnd();
        if (msg != null) {
            p.writeFieldBegin(new TField((byte) 11, 2));
            p.writeString(msg);
            p.writeFieldEnd();
        }
        p.writeFieldStop();
    }

    static int enumValue(Object e) {
        try {
            return (Integer) e.getClass().getMethod("getValue").invoke(e);
        } catch (Exception ex) {
            throw new IllegalArgumentException("Enum without getValue(): " + e.getClass().getName(), ex);
        }
    }
}
