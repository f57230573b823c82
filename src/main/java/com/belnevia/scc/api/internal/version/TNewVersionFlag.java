/*
 * A two-valued flag with fixed wire numbers 0 and 1. findByValue maps those back and returns null
 * for any other int.
 */
package com.belnevia.scc.api.internal.version;

public enum TNewVersionFlag {
  NOTEXISTS(0), 
  EXISTS(1); 

  private final int value;

  private TNewVersionFlag(int value) { this.value = value; }

  public int getValue()
  {
    return this.value;
  }

  public static TNewVersionFlag findByValue(int value) {
    switch (value) { case 0:
      return NOTEXISTS;
    case 1:
      return EXISTS;
    }
    return null;
  }
}
