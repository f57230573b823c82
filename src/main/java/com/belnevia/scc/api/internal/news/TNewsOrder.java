/*
 * Lists news sort orders, each tied to an int used on the wire. findByValue maps 0, 1 and 2 back
 * to constants and returns null for any other int.
 */
package com.belnevia.scc.api.internal.news;

public enum TNewsOrder {
    DEFAULT(0),
    CREATE_TIME_ASC(1),
    CREATE_TIME_DESC(2);
    private final int value;

    private TNewsOrder(int value) {
        this.value = value;
    }

    public static TNewsOrder findByValue(int value) {
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return CREATE_TIME_ASC;
            case 2:
                return CREATE_TIME_DESC;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
