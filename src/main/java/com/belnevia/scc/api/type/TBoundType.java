package com.belnevia.scc.api.type;

/** OPEN: (3..5), CLOSED: [3..5] */
public enum TBoundType {
  /**
   * Wire value 0 means the bound itself is excluded, 1 that it is included.
   */
  OPEN (0),
  CLOSED (1);

  private final int value;

  private TBoundType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static TBoundType findByValue(int value) { 
    // Any value other than 0 or 1 yields null.
    switch (value) {
      case 0:
        return OPEN;
      case 1:
        return CLOSED;
      default:
        return null;
    }
  }
}
