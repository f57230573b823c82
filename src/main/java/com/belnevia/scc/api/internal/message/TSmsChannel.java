/*
 * Maps three SMS channel constants to the fixed ints 0, 1 and 2 and back; findByValue returns null
 * for any other int.
 */
package com.belnevia.scc.api.internal.message;

public enum TSmsChannel{
  NO(0), 
  EMAY(1), 
  YXT(2);

  private final int value;

  private TSmsChannel(int value) {
    this.value = value;
  }

  public static TSmsChannel findByValue(int value)
  {
    switch (value) {
    case 0:
      return NO;
    case 1:
      return EMAY;
    case 2:
      return YXT;
    }
    return null;
  }

  public int getValue() {
    return this.value;
  }
}
