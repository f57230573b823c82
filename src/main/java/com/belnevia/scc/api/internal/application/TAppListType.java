/*
 * Two list types, FIXED as 0 and LISTABLE as 1. getValue and findByValue convert between constant
 * and code.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppListType {
    FIXED(0),
    LISTABLE(1);
    
    private final int value;

    private TAppListType(int value) {
        this.value = value;
    }

    /**
     * Any other code, such as 2, returns null.
     */
    public static TAppListType findByValue(int value) {
        switch (value) {
            case 0:
                return FIXED;
            case 1:
                return LISTABLE;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
