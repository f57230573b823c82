/*
 * Pairs each enum constant with the i32 code it is written as, which getValue reads back.
 */
package com.belnevia.scc.api.open.campusView;

/**
 * Sent and received as an i32 by OCampusViewService. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TImageViewListType {
    /**
     * The bare semicolon leaves the constant list empty, so the private constructor is never run.
     */
    ;

    private final int value;

    private TImageViewListType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TImageViewListType findByValue(int value) {
        return null;
    }
}
