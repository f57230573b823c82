/*
 * Pairs each constant with the i32 used on the wire, getValue when writing and findByValue when
 * reading; the body declares no constants, so the type has no instances.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * Sent and received as an i32 by OQaService.queryMasterList. No caller names a constant, so none
 * is known: findByValue returns null for every wire value.
 */
public enum TMasterTimeSlot {
    ;

    private final int value;

    private TMasterTimeSlot(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TMasterTimeSlot findByValue(int value) {
        return null;
    }
}
