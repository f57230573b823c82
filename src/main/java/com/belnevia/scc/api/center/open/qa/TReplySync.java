/*
 * Pairs each constant with the i32 sent in a list on the wire, using getValue outbound and
 * findByValue inbound; no constants are declared, so no instance exists.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * Sent and received as an i32 by OQaService.createReply (list of i32). No caller names a constant,
 * so none is known: findByValue returns null for every wire value.
 */
public enum TReplySync {
    ;

    private final int value;

    private TReplySync(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TReplySync findByValue(int value) {
        return null;
    }
}
