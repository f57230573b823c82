package com.belnevia.scc.api.internal.weibo;

/**
 * 状态
 * ONLINE 
 * OFFLINE 
 */
public enum TWboUserStatus {
  OFFLINE(0),
  ONLINE(1);

  private final int value;

  private TWboUserStatus(int value) {
    this.value = value;
  }

  /**
   * Returns the integer value of this constant.
   */
  public int getValue() {
    return value;
  }

  /**
   * Finds the constant with the given integer value.
   * @return null if the value is not found.
   */
  public static TWboUserStatus findByValue(int value) { 
    // Any value other than 0 or 1 gives null, so callers must handle a null result.
    switch (value) {
      case 0:
        return OFFLINE;
      case 1:
        return ONLINE;
      default:
        return null;
    }
  }
}
