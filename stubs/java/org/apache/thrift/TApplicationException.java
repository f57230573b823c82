// Stand-in for Apache Thrift's TApplicationException: the served libthrift does not fit these structs (see README).
package org.apache.thrift;

/**
 * Error reported by the server in an EXCEPTION message instead of a reply: a message and a type
 * code (5 = missing result).
 */
public class TApplicationException extends TException {
    private static final long serialVersionUID = 1L;

    public static final int UNKNOWN = 0;
    /**
     * Only two type codes here; libthrift also names others, such as MISSING_RESULT.
     */
    public static final int BAD_SEQUENCE_ID = 4;

    private final int type;

    public TApplicationException(int type, String message) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
