/*
 * Maps ascending and descending order to codes 0 and 1; findByValue returns null for every other
 * code.
 */
package com.belnevia.scc.api.internal.poster;

public enum TPosterOrderType
{
  ASC(0),
  DESC(1);

  private final int value;

  private TPosterOrderType(int value)
  {
    this.value = value;
  }

  public static TPosterOrderType findByValue(int value)
  {
    switch (value)
    {
    case 0:
      return ASC;
    case 1:
      return DESC;
    default:
      return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }
}
