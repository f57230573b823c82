/*
 * Reads past a value of any Thrift wire type so that a reader can ignore fields it does not know.
 * Scalars are read and dropped. Structs, maps, sets and lists call skip again for every field or
 * element, and their begin and end markers are read around them, so the protocol is left on the
 * next value. The constructor is private, so the class is used only through its static method.
 */
package unnamed;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

/**
 * Helpers for readers of the Thrift encoding.
 */
public final class ProtocolUtil {

    /**
     * Reads and drops one value of the given wire type; structs, maps, sets and lists are skipped
     * whole, element by element.
     */
    public static void skip(TProtocol prot, byte type) throws TException {
        // Recursion depth follows the nesting in the data: one frame per nested struct or
        // container.
        switch (type) {
            case TType.BOOL:
                prot.readBool();
                break;
            case TType.BYTE:
                prot.readByte();
                break;
            case TType.I16:
                prot.readI16();
                break;
            case TType.I32:
                prot.readI32();
                break;
            case TType.I64:
                prot.readI64();
                break;
            case TType.DOUBLE:
                prot.readDouble();
                break;
            case TType.STRING:
                // Strings are read as raw binary, so bytes that are not valid text are still
                // consumed.
                prot.readBinary();
                break;
            case TType.STRUCT:
                // A struct has no count, so fields are read until a STOP field marks its end; STOP
                // gets no readFieldEnd.
                while (true) {
                    TField field = prot.readFieldBegin();
                    if (field.type == TType.STOP) {
                        break;
                    }
                    skip(prot, field.type);
                    prot.readFieldEnd();
                }
                break;
            case TType.MAP: {
                MapMeta map = prot.readMapBegin();
                // A map of n entries takes 2n skips, a key then a value each; with size 0 nothing
                // is read between begin and end.
                for (int i = 0; i < map.size; i++) {
                    skip(prot, map.keyType);
                    skip(prot, map.valueType);
                }
                prot.readMapEnd();
            }
            break;
            case TType.SET: {
                SetMeta set = prot.readSetBegin();
                for (int i = 0; i < set.size; i++) {
                    skip(prot, set.elemType);
                }
                prot.readSetEnd();
            }
            break;
            case TType.LIST: {
                ListMeta list = prot.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(prot, list.elemType);
                }
                prot.readListEnd();
            }
            break;
            default:
                // An unknown type cannot be measured, so reading stops here rather than losing its
                // place in the stream.
                throw new TException("Cannot skip unknown type " + type);
        }
    }

    private ProtocolUtil() {
    }
}
