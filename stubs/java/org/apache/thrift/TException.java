// Stand-in for Apache Thrift's TException, unchecked here: the served libthrift does not fit these structs (see README).
package org.apache.thrift;

/**
 * Base of all Thrift errors. Unchecked, because service interfaces declare it while callers
 * invoke them without try/catch.
 */
public class TException extends RuntimeException {
    /**
     * In libthrift, TException extends Exception, so it is checked there.
     */
    private static final long serialVersionUID = 1L;

    public TException() {
        super();
    }

    public TException(String message) {
        super(message);
    }

    public TException(Throwable cause) {
        super(cause);
    }

    public TException(String message, Throwable cause) {
        super(message, cause);
    }
}
