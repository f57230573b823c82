/*
 * Pairs the single post-order constant with its i32 wire number: getValue supplies it when writing
 * and findByValue maps a read number back.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * Post order of a post query. Only CREATE_TIME_DESC is used; its wire number is not known from the
 * callers and is taken as 0.
 */
public enum TPostOrder {
    CREATE_TIME_DESC(0);

    private final int value;

    private TPostOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TPostOrder findByValue(int value) {
        // Exact match only: 0 gives CREATE_TIME_DESC, while any other number, such as 1, gives
        // null.
        switch (value) {
            case 0:
                return CREATE_TIME_DESC;
            default:
                return null;
        }
    }
}
