/*
 * Adapts one Java stream to a Thrift transport. A transport built from an InputStream only reads,
 * and one built from an OutputStream only writes. Reads throw a TTransportException at end of
 * stream instead of returning -1, and writes and flushes wrap IOExceptions in that same type.
 * close shuts the stream and leaves the transport closed for good.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.thrift.transport.TTransportException;

/**
 * Transport over a plain stream, one direction only (used by the structs' Java serialization).
 */
public class StreamTransport extends TTransport {

    private InputStream in;
    private OutputStream out;

    public StreamTransport(InputStream in) {
        this.in = in;
    }

    public StreamTransport(OutputStream out) {
        this.out = out;
    }

    @Override
    public boolean isOpen() {
        // Open until close clears the stream; open() does nothing, so a new transport is usable at
        // once.
        return in != null || out != null;
    }

    @Override
    public void open() throws TTransportException {
    }

    @Override
    public void close() {
        // An IOException while closing is ignored. Both fields are cleared either way, so later
        // reads and writes throw.
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
        }
        in = null;
        out = null;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (in == null) {
            throw new TTransportException("Cannot read from null inputStream");
        }
        int n;
        try {
            // May return fewer bytes than len; Thrift's readAll loops over read until len bytes
            // arrive.
            n = in.read(buf, off, len);
        } catch (IOException e) {
            throw new TTransportException(e);
        }
        // -1 becomes an exception, so a truncated message is reported instead of being read as
        // zero bytes.
        if (n < 0) {
            throw new TTransportException("End of stream");
        }
        return n;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        if (out == null) {
            throw new TTransportException("Cannot write to null outputStream");
        }
        try {
            out.write(buf, off, len);
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }

    @Override
    public void flush() throws TTransportException {
        // Flushing a read-only transport does nothing rather than failing.
        if (out == null) {
            return;
        }
        try {
            out.flush();
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }
}
