/*
 * Lists the sort orders for audit-info queries, each tied to a fixed integer wire value.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppAuditInfoOrder
{
  DEFAULT(0), SUBMIT_TIME_ASC(1), SUBMIT_TIME_DESC(2), AUDIT_TIME_ASC(3), AUDIT_TIME_DESC(4);

  private final int value;

  private TAppAuditInfoOrder(int value) {
    this.value = value;
  }

  /**
   * Values outside 0–4 return null instead of throwing.
   */
  public static TAppAuditInfoOrder findByValue(int value)
  {
    switch (value) { case 0:
      return DEFAULT;
    case 1:
      return SUBMIT_TIME_ASC;
    case 2:
      return SUBMIT_TIME_DESC;
    case 3:
      return AUDIT_TIME_ASC;
    case 4:
      return AUDIT_TIME_DESC;
    }
    return null;
  }

  public int getValue()
  {
    return this.value;
  }
}
