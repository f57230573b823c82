/*
 * Maps three ordering attributes to integer codes 0 to 2 for transport; findByValue returns null
 * for any code outside that range.
 */
package com.belnevia.scc.api.internal.poster;

public enum TPosterOrderAttr
{
  TIMECREATE(0),
  TIMEMODIFY(1),
  POSITION(2);

  private final int value;

  private TPosterOrderAttr(int value)
  {
    this.value = value;
  }

  public static TPosterOrderAttr findByValue(int value)
  {
    switch (value)
    {
    case 0:
      return TIMECREATE;
    case 1:
      return TIMEMODIFY;
    case 2:
      return POSITION;
    default:
      return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }
}
