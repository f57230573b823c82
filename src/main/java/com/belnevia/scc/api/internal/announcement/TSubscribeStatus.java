/*
 * Two-state switch carried as 0 or 1; findByValue decodes those and returns null for every other
 * integer.
 */
package com.belnevia.scc.api.internal.announcement;

public enum TSubscribeStatus
{
  OFF(0), ON(1);

  private final int value;

  private TSubscribeStatus(int value)
  {
    this.value = value;
  }

  public static TSubscribeStatus findByValue(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return OFF;
    case 1:
    }
    return ON;
  }

  public int getValue()
  {
    return this.value;
  }
}
