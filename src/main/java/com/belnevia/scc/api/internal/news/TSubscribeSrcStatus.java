/*
 * Maps source statuses to wire integers: online 0, offline 1, deleted 2.
 */
package com.belnevia.scc.api.internal.news;

/**
 * 订阅源状态
 */

public enum TSubscribeSrcStatus {

  /**
   * 上线
   */
  ONLINE(0),

  /**
   * 下线
   */
  OFFLINE(1),

  /**
   * 删除
   */
  DELETE(2);

  private final int value;

  private TSubscribeSrcStatus(int value) {
    this.value = value;
  }

  /**
   * Any other number gives null, which the struct readers store as is.
   */
  public static TSubscribeSrcStatus findByValue(int value) {
    switch (value) {
      case 0: return ONLINE;
      case 1: return OFFLINE;
      case 2: return DELETE;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

}
