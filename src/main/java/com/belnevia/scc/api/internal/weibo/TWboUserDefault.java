/*
 * Maps wire codes 0 and 1 to UNDEFAULT and DEFAULT, and getValue gives the code to write.
 * findByValue returns null for any other code.
 */
package com.belnevia.scc.api.internal.weibo;

public enum TWboUserDefault {
    UNDEFAULT(0), DEFAULT(1);
    private final int value;

    private TWboUserDefault(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TWboUserDefault findByValue(int value) {
        switch (value) {
            case 0: return UNDEFAULT;
            case 1: return DEFAULT;
            default: return null;
        }
    }

}
