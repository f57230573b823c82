package com.belnevia.scc.api.type;

/**
 * Wire values 0 to 2; DELETED is a status value, not a removal.
 */
public enum TStatus {
  ENABLED (0),
  DISABLED (1),
  DELETED (2);

  private final int value;

  private TStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static TStatus findByValue(int value) { 
    // Numbers outside 0 to 2 decode to null rather than a default status.
    switch (value) {
      case 0:
        return ENABLED;
      case 1:
        return DISABLED;
      case 2:
        return DELETED;
      default:
        return null;
    }
  }
}
