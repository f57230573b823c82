package com.belnevia.scc.api.type;

/**
 * Wire value 0 is LAZY and 1 EAGER; other numbers decode to null.
 */
public enum TFetchType {
  LAZY (0),
  EAGER (1);

  private final int value;

  private TFetchType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static TFetchType findByValue(int value) { 
    // Unmatched values give null, not LAZY.
    switch (value) {
      case 0:
        return LAZY;
      case 1:
        return EAGER;
      default:
        return null;
    }
  }
}
