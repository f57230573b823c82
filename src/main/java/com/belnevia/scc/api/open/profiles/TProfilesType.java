/*
 * Maps the i32 that OProfilesService sends to an enum constant and back: getValue gives the number
 * written, and findByValue does the lookup.
 */
package com.belnevia.scc.api.open.profiles;

/**
 * Sent and received as an i32 by OProfilesService. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TProfilesType {
    ;

    /**
     * Wire value of a constant, fixed at construction.
     */
    private final int value;

    private TProfilesType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TProfilesType findByValue(int value) {
        return null;
    }
}
