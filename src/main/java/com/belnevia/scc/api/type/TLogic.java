package com.belnevia.scc.api.type;

/**
 * Wire values 0 to 2; findByValue must list every constant.
 */
public enum TLogic {
  AND (0),
  OR (1),
  XOR (2);

  private final int value;

  private TLogic(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static TLogic findByValue(int value) { 
    // Values outside 0 to 2 give null.
    switch (value) {
      case 0:
        return AND;
      case 1:
        return OR;
      case 2:
        return XOR;
      default:
        return null;
    }
  }
}
