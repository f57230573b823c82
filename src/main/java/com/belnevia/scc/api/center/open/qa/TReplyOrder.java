/*
 * Pairs the single reply-order constant with its i32 wire number: getValue supplies it when
 * writing and findByValue maps a read number back.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * Reply order of a reply query. Only CREATE_TIME_DESC is used; its wire number is not known from
 * the callers and is taken as 0.
 */
public enum TReplyOrder {
    CREATE_TIME_DESC(0);

    private final int value;

    private TReplyOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TReplyOrder findByValue(int value) {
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
