package com.belnevia.scc.api.type;

/**
 * Values are written as i32 on the wire, so reordering the constants is harmless but changing a
 * number is not.
 */
public enum TCompareType {
  EQUAL (0),
  GREATER (1),
  LESS (2),
  GREATER_EQUAL (3),
  LESS_EQUAL (4);

  private final int value;

  private TCompareType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static TCompareType findByValue(int value) { 
    // An unrecognised number returns null rather than a default comparison.
    switch (value) {
      case 0:
        return EQUAL;
      case 1:
        return GREATER;
      case 2:
        return LESS;
      case 3:
        return GREATER_EQUAL;
      case 4:
        return LESS_EQUAL;
      default:
        return null;
    }
  }
}
