/*
 * Binds enum constants to the i32 codes that getValue returns. The constant list is empty, so the
 * type has no instances and findByValue has nothing to map.
 */
package com.belnevia.scc.api.open.course;

/**
 * Sent and received as an i32 by OCourseService.getLoginMod. No caller names a constant, so none
 * is known: findByValue returns null for every wire value.
 */
public enum LoginMod {
    ;

    private final int value;

    private LoginMod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static LoginMod findByValue(int value) {
        return null;
    }
}
