/*
 * Maps wire codes 0, 1 and 2 to DEFAULT, CREATE_TIME_ASC and CREATE_TIME_DESC through getValue and
 * findByValue. findByValue returns null for any other code, such as 3 or -1.
 */
package com.belnevia.scc.api.internal.weibo;

public enum TWboUserOrder {
    DEFAULT(0), CREATE_TIME_ASC(1), CREATE_TIME_DESC(2);
    private final int value;

    private TWboUserOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TWboUserOrder findByValue(int value) {
        switch (value) {
            case 0: return DEFAULT;
            case 1: return CREATE_TIME_ASC;
            case 2: return CREATE_TIME_DESC;
            default: return null;
        }
    }

}
