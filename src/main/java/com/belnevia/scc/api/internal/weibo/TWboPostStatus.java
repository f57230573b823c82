package com.belnevia.scc.api.internal.weibo;

/**
 * Wire values are fixed: UNBLOCK is 0, BLOCK is 1. Changing them breaks stored or peer data.
 */
public enum TWboPostStatus {
    UNBLOCK(0),
    BLOCK(1);

    private final int value;

    private TWboPostStatus(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value, as defined in the Thrift IDL.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     * @return null if the value is not found.
     */
    public static TWboPostStatus findByValue(int value) {
        // Any number other than 0 or 1 returns null, which callers receive as an absent status.
        switch (value) {
            case 0:
                return UNBLOCK;
            case 1:
                return BLOCK;
            default:
                return null;
        }
    }
}
