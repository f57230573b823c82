/*
 * Maps the four app audit states to the numbers stored on the wire and back.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppAuditStatus
{
  DRAFT(0), AUDITING(1), AUDITED(2), AUDITE_REJECTED(3);

  private final int value;

  private TAppAuditStatus(int value)
  {
    this.value = value;
  }

  /**
   * An unknown number gives null rather than an exception.
   */
  public static TAppAuditStatus findByValue(int value) {
    switch (value)
    {
    case 0:
      return DRAFT;
    case 1:
      return AUDITING;
    case 2:
      return AUDITED;
    case 3:
      return AUDITE_REJECTED;
    }
    return null;
  }

  public int getValue()
  {
    return this.value;
  }
}
