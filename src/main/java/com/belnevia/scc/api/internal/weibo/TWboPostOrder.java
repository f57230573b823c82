/*
 * Maps three ordering constants to the integers 0, 1 and 2 and back.
 */
package com.belnevia.scc.api.internal.weibo;

public enum TWboPostOrder
{
  DEFAULT(0), 
  CREATE_TIME_ASC(1), 
  CREATE_TIME_DESC(2);

  private final int value;

  private TWboPostOrder(int value) { this.value = value; }

  public static TWboPostOrder findByValue(int value)
  {
    switch (value) {
    case 0:
      return DEFAULT;
    case 1:
      return CREATE_TIME_ASC;
    case 2:
      return CREATE_TIME_DESC;
    }
    // Any other value, e.g. 3 or -1, yields null rather than an exception.
    return null;
  }

  public int getValue() {
    return this.value;
  }
}
