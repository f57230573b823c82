package com.belnevia.scc.api.internal.session;

/**
 * Single constant with wire value 0; any other value read back becomes null.
 */
public enum TSessionOrder {

    DEFAULT(0);

    private final int value;

    private TSessionOrder(int value) {
        this.value = value;
    }

    /**
     * Finds the enum constant by its integer value.
     * @return null if the value is not found.
     */
    public static TSessionOrder findByValue(int value) { 
        // Values other than 0 return null, and callers must allow for that.
        switch (value) {
          case 0:
            return DEFAULT;
          default:
            return null;
        }
    }

    public int getValue() { return value; }
}
