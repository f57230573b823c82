/*
 * Frames each Thrift call as a message over two protocols, one for writing requests and one for
 * reading replies. Each sendBegin numbers its call with the next sequence id, and receiveBegin
 * checks the reply against that same id. Calls on one client must therefore run one at a time,
 * each send followed by its receive before the next send. An EXCEPTION reply becomes a thrown
 * TApplicationException, but only after its message end is read, so the stream stays aligned for
 * the next call.
 */
package unnamed;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

/**
 * Base of the generated XxxService.Client classes: frames each call as a Thrift message. A
 * subclass writes the argument fields between {@link #sendBegin(String)} and {@link #sendEnd()},
 * and reads the reply struct between {@link #receiveBegin()} and {@link #receiveEnd()}.
 */
public abstract class ServiceClient {

    /**
     * Protected so that subclasses read and write the argument and result structs on them
     * directly.
     */
    protected TProtocol iprot_;
    protected TProtocol oprot_;

    /**
     * Only the latest id is kept, so a second send before the first receive makes the first reply
     * fail the check.
     */
    private int seqid_;

    protected ServiceClient(TProtocol iprot, TProtocol oprot) {
        this.iprot_ = iprot;
        this.oprot_ = oprot;
    }

    /** Writes the CALL message header; the argument struct follows. */
    protected void sendBegin(String method) throws TException {
        // Pre-increment: the first call sends id 1 and the next sends id 2. On overflow the int
        // wraps, and the reply still matches because the check compares against this same field.
        oprot_.writeMessageBegin(method, TProtocol.CALL, ++seqid_);
    }

    /** Ends the message and flushes, which sends the request. */
    protected void sendEnd() throws TException {
        oprot_.writeMessageEnd();
        // Without the flush the bytes can stay buffered in the transport, and the server never
        // sees the call.
        oprot_.getTransport().flush();
    }

    /**
     * Reads the reply message header. An EXCEPTION message carries a TApplicationException
     * struct {1: string message, 2: i32 type}, which is read and thrown.
     */
    protected void receiveBegin() throws TException {
        TProtocol.Message msg = iprot_.readMessageBegin();
        // This is checked before the sequence id, so a server exception is reported even when its
        // id does not match.
        if (msg.type == TProtocol.EXCEPTION) {
            TApplicationException x = readApplicationException(iprot_);
            iprot_.readMessageEnd();
            throw x;
        }
        // A reply with another id belongs to a different call, so it is rejected before the
        // subclass reads its result struct.
        if (msg.seqid != seqid_) {
            throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID,
                    msg.name + " failed: out of sequence response");
        }
    }

    protected void receiveEnd() throws TException {
        iprot_.readMessageEnd();
    }

    private static TApplicationException readApplicationException(TProtocol prot) throws TException {
        String message = null;
        // UNKNOWN stays as the type when the struct has no field 2 of type i32.
        int type = TApplicationException.UNKNOWN;
        while (true) {
            TField field = prot.readFieldBegin();
            // Type 0 is the Thrift STOP marker that ends the struct.
            if (field.type == 0) {
                break;
            }
            // 11 and 8 are the Thrift codes for string and i32. A field with the right id but
            // another type is skipped, not misread.
            if (field.id == 1 && field.type == 11) {
                message = prot.readString();
            } else if (field.id == 2 && field.type == 8) {
                type = prot.readI32();
            } else {
                // Unknown fields are skipped whole, so reading continues at the next field.
                ProtocolUtil.skip(prot, field.type);
            }
            prot.readFieldEnd();
        }
        return new TApplicationException(type, message);
    }
}
