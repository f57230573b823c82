/*
 * Holds one field header; the int id is narrowed to short, so 40000 becomes -25536.
 */
package unnamed;

/**
 * Field header: wire type (see org.apache.thrift.protocol.TType) and field id. A type of 0 (STOP)
 * ends a struct.
 */
public class TField {
    public final byte type;
    public final short id;

    public TField(byte type, int id) {
        this.type = type;
        this.id = (short) id;
    }
}
