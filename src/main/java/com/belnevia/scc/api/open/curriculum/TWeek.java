/*
 * Maps the day numbers 1 to 7 to TWeek constants and back.
 */
package com.belnevia.scc.api.open.curriculum;

/**
 * Day of the week of a course, 1 = Monday .. 7 = Sunday (the course grid and CourseDataHelper use
 * the numbers 1 to 7).
 */
public enum TWeek {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    /**
     * Fixed per constant; it is the number getValue returns and the one findByValue matches on.
     */
    private final int value;

    private TWeek(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TWeek findByValue(int value) {
        // Example: 7 gives SUNDAY, while 0 or 8 reach default and give null, so callers must
        // null-check before calling getValue.
        switch (value) {
            case 1:
                return MONDAY;
            case 2:
                return TUESDAY;
            case 3:
                return WEDNESDAY;
            case 4:
                return THURSDAY;
            case 5:
                return FRIDAY;
            case 6:
                return SATURDAY;
            case 7:
                return SUNDAY;
            default:
                return null;
        }
    }
}
