/*
 * Maps the UP and DOWN position operators to codes 0 and 1, and findByValue returns null for any
 * other code.
 */
package com.belnevia.scc.api.internal.poster;

public enum TPosterPositionOperator
{
  UP(0),
  DOWN(1);

  private final int value;

  private TPosterPositionOperator(int value)
  {
    this.value = value;
  }

  public static TPosterPositionOperator findByValue(int value)
  {
    switch (value)
    {
    case 0:
      return UP;
    case 1:
      return DOWN;
    default:
      return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }
}
