/*
 * Pairs four app levels with the codes 0 to 3. getValue gives the code, and findByValue gives the
 * constant.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppLevel {
    DEPRECATED(0),
    NORMAL(1),
    ADVANCED(2),
    COOPERATION(3);
    
    private final int value;

    private TAppLevel(int value) {
        this.value = value;
    }

    /**
     * Unknown codes, such as -1 or 4, return null instead of throwing.
     */
    public static TAppLevel findByValue(int value) {
        switch (value) {
            case 0:
                return DEPRECATED;
            case 1:
                return NORMAL;
            case 2:
                return ADVANCED;
            case 3:
                return COOPERATION;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
