/*
 * Sort choices carried as integers 0 to 2; findByValue maps an integer back and returns null for
 * anything outside 0 to 2.
 */
package com.belnevia.scc.api.internal.announcement;

public enum TSubscribeSourceOrder
{
  DEFAULT(0), ONLINE_TIME_ASC(1), ONLINE_TIME_DESC(2);

  private final int value;

  private TSubscribeSourceOrder(int value)
  {
    this.value = value;
  }

  public static TSubscribeSourceOrder findByValue(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return DEFAULT;
    case 1:
      return ONLINE_TIME_ASC;
    case 2:
    }
    return ONLINE_TIME_DESC;
  }

  public int getValue()
  {
    return this.value;
  }
}
