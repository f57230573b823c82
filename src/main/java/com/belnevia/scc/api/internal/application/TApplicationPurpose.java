package com.belnevia.scc.api.internal.application;

/**
 * Purpose codes sent as integers; STORE is 0 and OPEN is 1.
 */
public enum TApplicationPurpose
{

    STORE(0),
    OPEN(1);

    private final int value;

    private TApplicationPurpose(int value) {
        this.value = value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TApplicationPurpose findByValue(int value) {
        switch (value) {
          case 0:
            return STORE;
          case 1:
            return OPEN;
          default:
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
