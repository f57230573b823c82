/*
 * Pairs the single solved-state constant with its i32 wire number: getValue supplies it when
 * writing and findByValue maps a read number back.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * Solved state of a post filter. Only SOLVED is used; its wire number is not known from the
 * callers and is taken as 0.
 */
public enum TSlovedStatus {
    SOLVED(0);

    private final int value;

    private TSlovedStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TSlovedStatus findByValue(int value) {
        // Exact match only: 0 gives SOLVED, while any other number, such as 2, gives null.
        switch (value) {
            case 0:
                return SOLVED;
            default:
                return null;
        }
    }
}
