/*
 * Maps the two app audit kinds to wire numbers and back, 0 for CREATE and 1 for UPGRADE;
 * findByValue returns null for any other number.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppAuditType
{
  CREATE(0), UPGRADE(1);

  private final int value;

  private TAppAuditType(int value)
  {
    this.value = value;
  }

  public static TAppAuditType findByValue(int value) {
    switch (value)
    {
    case 0:
      return CREATE;
    case 1:
      return UPGRADE;
    }
    return null;
  }

  public int getValue()
  {
    return this.value;
  }
}
