/*
 * Maps three sort orders to the wire integers 0, 1 and 2 and back.
 */
package com.belnevia.scc.api.internal.news;

/**
 * 排序类型
 */

public enum TSubscribeSourceOrder {

  /**
   * 默认排序
   */
  DEFAULT(0),

  /**
   * 新增时间顺序
   */
  CREATE_TIME_ASC(1),

  /**
   * 新增时间倒叙
   */
  CREATE_TIME_DESC(2);

  private final int value;

  private TSubscribeSourceOrder(int value) {
    this.value = value;
  }

  /**
   * Returns null for any other number, so an order list read from the wire can contain null
   * entries.
   */
  public static TSubscribeSourceOrder findByValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return CREATE_TIME_ASC;
      case 2: return CREATE_TIME_DESC;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

}
