package com.belnevia.scc.api.open.score;

/**
 * Sent and received as an i32 by the score service. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TScoreMod {
    ;

    private final int value;

    private TScoreMod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TScoreMod findByValue(int value) {
        return null;
    }
}
