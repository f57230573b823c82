// Stand-in for Apache Thrift's TTransportException: the served libthrift does not fit these structs (see README).
package org.apache.thrift.transport;

import org.apache.thrift.TException;

/**
 * Failure to move bytes: no response yet, end of data, or an I/O error underneath.
 */
public class TTransportException extends TException {
    /**
     * No type codes or getType() here, unlike libthrift's END_OF_FILE and TIMED_OUT.
     */
    private static final long serialVersionUID = 1L;

    public TTransportException(String message) {
        super(message);
    }

    public TTransportException(Throwable cause) {
        super(cause);
    }

    public TTransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
