/*
 * Source states carried as integers 0 to 2; findByValue maps them back and returns null for any
 * other number, which read stores as an absent status.
 */
package com.belnevia.scc.api.internal.announcement;

public enum TSubscribeSourceStatus
{
  ONLINE(0), DELETE(1), OFFLINE(2);

  private final int value;

  private TSubscribeSourceStatus(int value)
  {
    this.value = value;
  }

  public static TSubscribeSourceStatus findByValue(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return ONLINE;
    case 1:
      return DELETE;
    case 2:
    }
    return OFFLINE;
  }

  public int getValue()
  {
    return this.value;
  }
}
