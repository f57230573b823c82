package com.belnevia.scc.api.internal.session;

/**
 * Each constant's integer is its wire value; findByValue and getValue must stay in step, or values
 * read back map to a different carrier.
 */
public enum TOperatorsType {

    CHINATELECOM(0),

    CHINAUNICOM(1),

    CHINAMOBILE(2),

    UNKNOWN(3);

    private final int value;

    private TOperatorsType(int value) {
        this.value = value;
    }

    /**
     * Finds the enum constant by its integer value.
     * @return null if the value is not found.
     */
    public static TOperatorsType findByValue(int value) { 
        // Values outside 0..3 return null rather than failing, so callers must handle null.
        switch (value) {
          case 0:
            return CHINATELECOM;
          case 1:
            return CHINAUNICOM;
          case 2:
            return CHINAMOBILE;
          case 3:
            return UNKNOWN;
          default:
            return null;
        }
    }

    public int getValue() { return value; }
}
