/*
 * Header of a Thrift set as read from the wire: the element type and how many elements follow,
 * which tells a reader such as ProtocolUtil.skip how many values to read.
 */
package unnamed;

/**
 * Set header: element type and element count.
 */
public class SetMeta {
    public final byte elemType;
    public final int size;

    public SetMeta(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
