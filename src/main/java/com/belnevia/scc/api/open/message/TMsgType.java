/*
 * Associates message-type constants with the i32 codes sent on the wire.
 */
package com.belnevia.scc.api.open.message;

/**
 * Sent and received as an i32 by the message service. No caller names a constant, so none is
 * known: findByValue returns null for every wire value.
 */
public enum TMsgType {
    ;

    private final int value;

    private TMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TMsgType findByValue(int value) {
        // Callers must handle null, since this method never throws.
        return null;
    }
}
