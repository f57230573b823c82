package com.belnevia.scc.api.internal.session;

/**
 * Wire values 0..5; findByValue and getValue must agree or stored statuses decode wrongly.
 */
public enum TSessionStatus {

    ACTIVE(0),

    TIMEOUT(1),

    LOGOUT(2),

    KILLED(3),

    INVALID(4),

    ARCHIVED(5);

    private final int value;

    private TSessionStatus(int value) {
        this.value = value;
    }

    /**
     * Finds the enum constant by its integer value.
     * @return null if the value is not found.
     */
    public static TSessionStatus findByValue(int value) { 
        // Values outside 0..5 return null, which TSession omits on write and TSessionQuery keeps
        // as a set element.
        switch (value) {
          case 0:
            return ACTIVE;
          case 1:
            return TIMEOUT;
          case 2:
            return LOGOUT;
          case 3:
            return KILLED;
          case 4:
            return INVALID;
          case 5:
            return ARCHIVED;
          default:
            return null;
        }
    }

    public int getValue() { return value; }
}
