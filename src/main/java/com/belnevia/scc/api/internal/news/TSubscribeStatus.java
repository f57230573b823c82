/*
 * Maps the two subscribe states, off and on, to the wire integers 0 and 1.
 */
package com.belnevia.scc.api.internal.news;

/**
 * 操作类型
 */

public enum TSubscribeStatus {

  /**
   * 取消订阅
   */
  OFF(0),

  /**
   * 订阅
   */
  ON(1);

  private final int value;

  private TSubscribeStatus(int value) {
    this.value = value;
  }

  /**
   * Unknown numbers return null.
   */
  public static TSubscribeStatus findByValue(int value) {
    switch (value) {
      case 0: return OFF;
      case 1: return ON;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

}
