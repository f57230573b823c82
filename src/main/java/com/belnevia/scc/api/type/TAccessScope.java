package com.belnevia.scc.api.type;

/**
 * Numeric values are the wire form; findByValue must stay in step with them when a constant is
 * added.
 */
public enum TAccessScope {
  ALL (0),
  USER (1),
  ROLE (2),
  TOKEN (3),
  SELF (4),
  SESSION (5),
  VGROUP (6);

  private final int value;

  private TAccessScope(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static TAccessScope findByValue(int value) { 
    // Unknown numbers map to null instead of throwing, so readers must handle a missing scope.
    switch (value) {
      case 0:
        return ALL;
      case 1:
        return USER;
      case 2:
        return ROLE;
      case 3:
        return TOKEN;
      case 4:
        return SELF;
      case 5:
        return SESSION;
      case 6:
        return VGROUP;
      default:
        return null;
    }
  }
}
