/*
 * Maps the two paging actions to the i32 codes 0 and 1 and back.
 */
package com.belnevia.scc.api.open.news;

/**
 * How a news list is paged: MORE asks for the items after the given timestamp (the create time of
 * the last item shown), REFRESH for the first page again.
 */

public enum OActionType {

  /**
   * The numbers are the wire codes, so the cases in findByValue must change with them.
   */
  MORE(0),

  REFRESH(1);

  private final int value;

  private OActionType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any value other than 0 or 1.
   */
  public static OActionType findByValue(int value) {
    switch (value) {
      case 0: return MORE;
      case 1: return REFRESH;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

}
