/*
 * Two-value enum. findByValue turns wire number 0 or 1 back into PRIVILEGE or ROLE and returns
 * null for any other number.
 */
package com.belnevia.scc.api.internal.identity;

public enum TPrivilegeType
{
  PRIVILEGE(0), ROLE(1);

  private final int value;

  private TPrivilegeType(int value) {
    this.value = value;
  }

  public static TPrivilegeType findByValue(int value)
  {
    switch (value) {
    case 0:
      return PRIVILEGE;
    case 1:
      return ROLE;
    }
    return null;
  }

  public int getValue() {
    return this.value;
  }
}
