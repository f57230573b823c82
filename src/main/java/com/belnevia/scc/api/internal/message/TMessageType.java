/*
 * Lists four message types with fixed integer codes 0 to 3, and findByValue turns a code back into
 * its constant, returning null for anything else, such as 4.
 */
package com.belnevia.scc.api.internal.message;

public enum TMessageType {

  PRIVATE(0), EMAIL(1), SMS(2), PUSH(3);

  private TMessageType(int value) {
    this.value = value;
  }

  public static TMessageType findByValue(int value) {
    switch (value) {
      case 0: // '\0'
        return PRIVATE;

      case 1: // '\001'
        return EMAIL;

      case 2: // '\002'
        return SMS;

      case 3: // '\003'
        return PUSH;
    }
    return null;
  }

  public int getValue() {
    return value;
  }

  private final int value;
}
