package com.belnevia.scc.api.open.bus;

/**
 * Sent and received as an i32 by the bus structs. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TCollectStatus {
    ;

    private final int value;

    private TCollectStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TCollectStatus findByValue(int value) {
        return null;
    }
}
