/*
 * Abstract byte channel: subclasses supply read and write, and readAll builds exact-length reads
 * on top of read.
 */
package unnamed;

import org.apache.thrift.transport.TTransportException;

/**
 * Byte channel under a {@link TProtocol}: writes may be buffered until {@link #flush()}.
 */
public abstract class TTransport {

    public abstract boolean isOpen();

    public abstract void open() throws TTransportException;

    public abstract void close();

    /**
     * Reads up to len bytes; returns how many were read (at least 1) or throws.
     */
    public abstract int read(byte[] buf, int off, int len) throws TTransportException;

    /**
     * Reads exactly len bytes, or throws when the data ends first.
     */
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        int got = 0;
        // read may return fewer bytes than asked, so the loop keeps asking for the rest at the
        // advanced offset: for len 10, reads of 4 then 6 fill buf[off..off+9].
        while (got < len) {
            int n = read(buf, off + got, len - got);
            if (n <= 0) {
                throw new TTransportException("Cannot read. Remote side has closed. Tried to read "
                        + len + " bytes, but only got " + got + " bytes.");
            }
            got += n;
        }
        return got;
    }

    public abstract void write(byte[] buf, int off, int len) throws TTransportException;

    /**
     * A no-op here, for transports that do not buffer.
     */
    public void flush() throws TTransportException {
    }
}
