package com.belnevia.scc.api.internal.identity;

/**
 * User status.
 */
public enum TUserStatus {

  /**
   * Initial status.
   */
  INITIAL(0),
  /**
   * Normal status.
   */
  NORMAL(1);

  /**
   * Maps a wire number back to a constant; any number other than 0 or 1 returns null, which
   * callers must handle.
   */
  public static TUserStatus findByValue(int value) {
    switch (value) {
      case 0:
        return INITIAL;
      case 1:
        return NORMAL;
      default:
        return null;
    }
  }

  private final int value;

  private TUserStatus(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public int getValue() {
    return value;
  }
}
