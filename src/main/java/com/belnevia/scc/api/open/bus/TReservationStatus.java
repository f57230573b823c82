package com.belnevia.scc.api.open.bus;

/**
 * Sent and received as an i32 by TReservation. No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TReservationStatus {
    ;

    private final int value;

    private TReservationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TReservationStatus findByValue(int value) {
        return null;
    }
}
