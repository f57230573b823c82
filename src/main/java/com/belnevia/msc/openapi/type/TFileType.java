/*
 * Maps the i32 wire number of a file type to an enum constant and back. getValue gives the number
 * to write, and findByValue turns a number that was read back into a constant.
 */
package com.belnevia.msc.openapi.type;

/**
 * Sent and received as an i32 by TFile (field type). No caller names a constant, so none is known:
 * findByValue returns null for every wire value.
 */
public enum TFileType {
    ;

    private final int value;

    /**
     * This constructor runs only when a constant is declared, and none are declared.
     */
    private TFileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TFileType findByValue(int value) {
        return null;
    }
}
