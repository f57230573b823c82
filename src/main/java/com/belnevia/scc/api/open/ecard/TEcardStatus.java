/*
 * Ties each status constant to the i32 code carried on the wire, read back through getValue and
 * findByValue.
 */
package com.belnevia.scc.api.open.ecard;

/**
 * Sent and received as an i32 by the ecard structs. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TEcardStatus {
    ;

    private final int value;

    private TEcardStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TEcardStatus findByValue(int value) {
        // Returns null instead of throwing, so every caller must check the result.
        return null;
    }
}
