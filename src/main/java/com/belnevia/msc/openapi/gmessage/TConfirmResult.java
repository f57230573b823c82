/*
 * Declares no constants, so the constructor and getValue are never reached, and any i32 read
 * through findByValue ends up as null.
 */
package com.belnevia.msc.openapi.gmessage;

/**
 * Sent and received as an i32 by TGMessage and TGmessageService. No caller names a constant, so
 * none is known: findByValue returns null for every wire value.
 */
public enum TConfirmResult {
    ;

    private final int value;

    private TConfirmResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TConfirmResult findByValue(int value) {
        return null;
    }
}
