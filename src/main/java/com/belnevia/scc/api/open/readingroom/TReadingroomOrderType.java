/*
 * Maps the i32 ordering value that OReadingroomService sends to an enum constant and back:
 * getValue gives the number, and findByValue does the lookup.
 */
package com.belnevia.scc.api.open.readingroom;

/**
 * Sent and received as an i32 by OReadingroomService. No caller names a constant, so none is
 * known: findByValue returns null for every wire value.
 */
public enum TReadingroomOrderType {
    ;

    /**
     * Wire value of a constant, fixed at construction.
     */
    private final int value;

    private TReadingroomOrderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TReadingroomOrderType findByValue(int value) {
        return null;
    }
}
