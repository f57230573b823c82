/*
 * No constants are declared, so no value can be sent through getValue and every i32 passed to
 * findByValue gives null; callers must check for null.
 */
package com.belnevia.msc.openapi.gmessage;

/**
 * Sent and received as an i32 by TGmessageService. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TDataOptions {
    ;

    private final int value;

    private TDataOptions(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TDataOptions findByValue(int value) {
        return null;
    }
}
