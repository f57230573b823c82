/*
 * Maps the two submit kinds to their wire integers; findByValue reverses getValue, giving FORTEST
 * for 0, FORAUDIT for 1 and null for anything else.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppSubmitType {
    FORTEST(0),
    FORAUDIT(1);
    
    private final int value;

    private TAppSubmitType(int i) {
        this.value = i;
    }

    public static TAppSubmitType findByValue(int i) {
        switch (i) {
            case 0:
                return FORTEST;
            case 1:
                return FORAUDIT;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
