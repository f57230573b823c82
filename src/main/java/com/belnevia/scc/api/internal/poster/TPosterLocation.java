/*
 * Maps the two poster locations to the integer codes used on the wire, with findByValue returning
 * null for any other code.
 */
package com.belnevia.scc.api.internal.poster;

public enum TPosterLocation
{
  HOMEPAGE(0),
  APPSTORE(1);

  private final int value;

  private TPosterLocation(int value)
  {
    this.value = value;
  }

  public static TPosterLocation findByValue(int value)
  {
    switch (value)
    {
    case 0:
      return HOMEPAGE;
    case 1:
      return APPSTORE;
    default:
      return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }
}
