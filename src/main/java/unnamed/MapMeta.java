/*
 * Holds a map header: the type bytes of its keys and of its values, and how many entries follow.
 */
package unnamed;

/**
 * Map header: key type, value type and entry count.
 */
public class MapMeta {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    public MapMeta(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
