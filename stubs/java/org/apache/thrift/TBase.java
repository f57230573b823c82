// Stand-in for Apache Thrift's TBase: the served libthrift does not fit these structs (see README).
package org.apache.thrift;

import java.io.Serializable;

import unnamed.TProtocol;

/**
 * A generated struct: reads and writes itself field by field through a {@link TProtocol}.
 */
public interface TBase extends Serializable {

    /** Reads the fields up to the stop marker, then validates. */
    void read(TProtocol protocol) throws TException;

    /** Validates, then writes the non-null fields and the stop marker. */
    void write(TProtocol protocol) throws TException;

    /**
     * libthrift's TBase declares no validate(); generated structs define it themselves.
     */
    void validate() throws TException;
}
