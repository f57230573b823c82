/*
 * Pairs four metering kinds with fixed wire codes 0 to 3 and resolves codes back to constants.
 */
package com.belnevia.scc.api.internal.identity;

public enum TMeterType {
  UNLIMITED(0),
  TIME_PERIOD(1),
  TIME_OUT(2),
  NUMBER_OF_TIMES(3), ;

  private final int value;

  private TMeterType(int value) {
    this.value = value;
  }

  /**
   * Codes outside 0 to 3 yield null; for example, 3 gives NUMBER_OF_TIMES.
   */
  public static TMeterType findByValue(int value) {
    switch (value) {
      case 0:
        return UNLIMITED;
      case 1:
        return TIME_PERIOD;
      case 2:
        return TIME_OUT;
      case 3:
        return NUMBER_OF_TIMES;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
