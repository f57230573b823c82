/*
 * Maps the i32 wire number of a social-login type to its constant. getValue gives the number to
 * write, and findByValue resolves a number that was read.
 */
package com.belnevia.msc.openapi.type;

/**
 * Social-login type of TSnsBind (field 2, i32). Only CLOUD is used (LauncherApplication binds the
 * cloud session with it); its wire number is not known from the callers and is taken as 0.
 */
public enum TSnsType {
    CLOUD(0);

    private final int value;

    private TSnsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TSnsType findByValue(int value) {
        // Any number other than 0, such as 1, falls to default and gives null, so a caller reading
        // the field must handle a null type.
        switch (value) {
            case 0:
                return CLOUD;
            default:
                return null;
        }
    }
}
