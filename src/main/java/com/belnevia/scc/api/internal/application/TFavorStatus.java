package com.belnevia.scc.api.internal.application;

public enum TFavorStatus {

    /** 已收藏 */
    FAVORED(0),

    FREE(1);

    private final int value;

    private TFavorStatus(int value) {
        this.value = value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     */
    public static TFavorStatus findByValue(int value) {
        // FAVORED is 0 and FREE is 1; any other number gives null.
        switch (value) {
        case 0:
            return FAVORED;
        case 1:
            return FREE;
        default:
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
