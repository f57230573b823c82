/*
 * Holds a list header as read or written: the byte naming its element type and how many elements
 * follow.
 */
package unnamed;

/**
 * List header: element type and element count.
 */
public class ListMeta {
    public final byte elemType;
    public final int size;

    public ListMeta(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
