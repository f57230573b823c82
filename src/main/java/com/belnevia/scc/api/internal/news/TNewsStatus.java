/*
 * Maps the two news statuses to the integers sent on the wire and back.
 */
package com.belnevia.scc.api.internal.news;

/**
 * 新闻状态
 */

public enum TNewsStatus {

  /**
   * 默认状态
   */
  DEFAULT(0),

  /**
   * 屏蔽
   */
  SHIELDED(1);

  private final int value;

  private TNewsStatus(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 or 1, so callers must handle unknown values.
   */
  public static TNewsStatus findByValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return SHIELDED;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

}
