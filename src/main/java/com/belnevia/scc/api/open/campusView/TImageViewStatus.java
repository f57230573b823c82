/*
 * Gives each constant a fixed i32 code, stored once by the constructor and returned by getValue,
 * for encoding in TImageView.
 */
package com.belnevia.scc.api.open.campusView;

/**
 * Sent and received as an i32 by TImageView. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TImageViewStatus {
    /**
     * With no constants declared, the enum has no instances.
     */
    ;

    private final int value;

    private TImageViewStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TImageViewStatus findByValue(int value) {
        return null;
    }
}
