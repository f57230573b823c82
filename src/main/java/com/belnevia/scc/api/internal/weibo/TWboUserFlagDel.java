/*
 * Maps wire codes 0 and 1 to UNDEL and DEL. findByValue returns null for any other code, and
 * TWboUserDetail.read stores that null in flagDel.
 */
package com.belnevia.scc.api.internal.weibo;

public enum TWboUserFlagDel {
    UNDEL(0), DEL(1);
    private final int value;

    private TWboUserFlagDel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TWboUserFlagDel findByValue(int value) {
        switch (value) {
            case 0: return UNDEL;
            case 1: return DEL;
            default: return null;
        }
    }

}
