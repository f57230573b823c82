/*
 * Gives each group kind a fixed integer code for the wire and resolves codes back to constants
 * through findByValue.
 */
package com.belnevia.scc.api.internal.identity;

public enum TGroupType {
  /**
   * 普通用户组
   */
  END_USER_GROUP(0),
  /**
   * 管理员用户组
   */
  ADMIN_USER_GROUP(1),
  /**
   * 应用用户组
   */
  APPLICATION_GROUP(2), ;

  private final int value;

  private TGroupType(int value) {
    this.value = value;
  }

  /**
   * Unknown codes return null rather than throwing, so callers must check the result. For example,
   * 2 gives APPLICATION_GROUP and 3 gives null.
   */
  public static TGroupType findByValue(int value) {
    switch (value) {
      case 0:
        return END_USER_GROUP;
      case 1:
        return ADMIN_USER_GROUP;
      case 2:
        return APPLICATION_GROUP;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
