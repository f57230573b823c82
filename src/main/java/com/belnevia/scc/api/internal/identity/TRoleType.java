/*
 * Four role kinds numbered 0 to 3. TRole and TRoleQuery write them with getValue and read them
 * back through findByValue, which returns null for numbers outside that range.
 */
package com.belnevia.scc.api.internal.identity;

public enum TRoleType
{
  BUILD_IN(0), END_USER_ROLE(1), ADMIN_USER_ROLE(2), APPLICATION_ROLE(3);

  private final int value;

  private TRoleType(int value) {
    this.value = value;
  }

  public static TRoleType findByValue(int value)
  {
    switch (value) {
    case 0:
      return BUILD_IN;
    case 1:
      return END_USER_ROLE;
    case 2:
      return ADMIN_USER_ROLE;
    case 3:
      return APPLICATION_ROLE;
    }

    return null;
  }

  public int getValue() {
    return this.value;
  }
}
