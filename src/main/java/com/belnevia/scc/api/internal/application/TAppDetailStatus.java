/*
 * Lists four detail statuses with fixed codes 0 to 3. TAppDetailHistoryQuery writes getValue() and
 * maps codes back with findByValue.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppDetailStatus {
    DRAFT(0),
    SUBMIT(1),
    REJECTED(2),
    RELEASED(3);
    
    private final int value;

    private TAppDetailStatus(int value) {
        this.value = value;
    }

    /**
     * Reverse of getValue. A code outside 0..3, such as 4, returns null.
     */
    public static TAppDetailStatus findByValue(int value) {
        switch (value) {
            case 0:
                return DRAFT;
            case 1:
                return SUBMIT;
            case 2:
                return REJECTED;
            case 3:
                return RELEASED;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
