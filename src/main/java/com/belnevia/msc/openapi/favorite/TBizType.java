/*
 * With no constants declared, no instance can exist, so getValue is unreachable and the
 * constructor never runs; callers must expect null from findByValue.
 */
package com.belnevia.msc.openapi.favorite;

/**
 * Sent and received as an i32 by the favorite structs. No caller names a constant, so none is
 * known: findByValue returns null for every wire value.
 */
public enum TBizType {
    ;

    private final int value;

    private TBizType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TBizType findByValue(int value) {
        return null;
    }
}
