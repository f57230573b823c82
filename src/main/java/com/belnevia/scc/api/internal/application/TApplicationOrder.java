/*
 * Sort orders for application listings, each tied to a fixed integer code that getValue returns
 * and findByValue maps back.
 */
package com.belnevia.scc.api.internal.application;

public enum TApplicationOrder
{

    DEFAULT(0),
    CREATE_TIME(1),
    UPDATE_TIME(2),
    USER_COUNT(3),
    VIEW_COUNT(4),
    AUDIT_TIME_ASC(5),
    AUDIT_TIME_DESC(6),
    RATING_COUNT(7),
    RATING_AVG(8);

    private final int value;

    private TApplicationOrder(int value) {
        this.value = value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TApplicationOrder findByValue(int value) {
        // Codes are matched case by case rather than by ordinal, so a new constant needs its own
        // case; any code outside 0 to 8, such as 9 or -1, yields null.
        switch (value) {
          case 0:
            return DEFAULT;
          case 1:
            return CREATE_TIME;
          case 2:
            return UPDATE_TIME;
          case 3:
            return USER_COUNT;
          case 4:
            return VIEW_COUNT;
          case 5:
            return AUDIT_TIME_ASC;
          case 6:
            return AUDIT_TIME_DESC;
          case 7:
            return RATING_COUNT;
          case 8:
            return RATING_AVG;
          default:
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
