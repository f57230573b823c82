/*
 * Maps four app info statuses to the codes 0 to 3 and back.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppInfoStatus {
    DRAFT(0),
    SUBMIT(1),
    REJECTED(2),
    PASSED(3);
    
    private final int value;

    private TAppInfoStatus(int value) {
        this.value = value;
    }

    /**
     * Any code other than 0..3 returns null, so callers must handle a missing constant.
     */
    public static TAppInfoStatus findByValue(int value) {
        switch (value) {
            case 0:
                return DRAFT;
            case 1:
                return SUBMIT;
            case 2:
                return REJECTED;
            case 3:
                return PASSED;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
