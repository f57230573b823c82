/*
 * Three upgrade levels numbered 0 to 2. getValue gives the wire int and findByValue reverses it,
 * returning null for anything outside 0 to 2, such as -1.
 */
package com.belnevia.scc.api.internal.version;

public enum TUpgradeType {
  NOT(0), 
  OPTIONAL(1), 
  FORCE(2); 

  private final int value;

  private TUpgradeType(int value) { this.value = value; }

  public int getValue()
  {
    return this.value;
  }

  public static TUpgradeType findByValue(int value) {
    switch (value) { case 0:
      return NOT;
    case 1:
      return OPTIONAL;
    case 2:
      return FORCE;
    }
    return null;
  }
}
