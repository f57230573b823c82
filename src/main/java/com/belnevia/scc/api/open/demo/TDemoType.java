/*
 * Pairs enum constants with the i32 codes used on the wire, through getValue and findByValue.
 */
package com.belnevia.scc.api.open.demo;

/**
 * Sent and received as an i32 by the demo struct. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TDemoType {
    /**
     * The lone semicolon ends an empty constant list so the members below can follow.
     */
    ;

    private final int value;

    private TDemoType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TDemoType findByValue(int value) {
        return null;
    }
}
