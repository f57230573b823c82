/*
 * Pairs each constant with its i32 wire number, using getValue outbound and findByValue inbound;
 * the constant list is empty, so the type has no instances.
 */
package com.belnevia.scc.api.center.open.share;

/**
 * Sent and received as an i32 by OShareService. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TThirdparty {
    ;

    private final int value;

    private TThirdparty(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TThirdparty findByValue(int value) {
        return null;
    }
}
