/*
 * Pairs each principal kind with its wire code and resolves codes back to constants.
 */
package com.belnevia.scc.api.internal.identity;

public enum TPrincipalType {
  USER(0),
  GROUP(1),
  APPLICATION(2), ;

  private final int value;

  private TPrincipalType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any code other than 0, 1 or 2.
   */
  public static TPrincipalType findByValue(int value) {
    switch (value) {
      case 0:
        return USER;
      case 1:
        return GROUP;
      case 2:
        return APPLICATION;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
