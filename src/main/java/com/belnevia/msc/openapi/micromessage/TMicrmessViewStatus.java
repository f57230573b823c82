/*
 * An enum with no constants, so no instance of it can exist.
 */
package com.belnevia.msc.openapi.micromessage;

/**
 * Sent and received as an i32 by TMicromessageService.setStatus. No caller names a constant, so
 * none is known: findByValue returns null for every wire value.
 */
public enum TMicrmessViewStatus {
    ;

    /**
     * getValue() and this field can never be reached, since there is no constant to call them on.
     */
    private final int value;

    private TMicrmessViewStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TMicrmessViewStatus findByValue(int value) {
        // Returns null for every argument, so callers must treat each status value as
        // unrecognised.
        return null;
    }
}
