package com.belnevia.scc.api.open.schoollib;

/**
 * Sent and received as an i32 by the schoollib structs. No caller names a constant, so none is
 * known: findByValue returns null for every wire value.
 */
public enum TSchoollibStatus {
    ;

    private final int value;

    private TSchoollibStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TSchoollibStatus findByValue(int value) {
        return null;
    }
}
