/*
 * Lists six message statuses, each with a fixed integer used on the wire. findByValue maps an
 * integer back to its constant and returns null for any value outside 0 to 5, for example 6 or -1.
 */
package com.belnevia.scc.api.internal.message;

public enum TMessageStatus {

  INBOX(0), OUTBOX(1), DRAFT(2), FAVORITE(3), RECYCLE(4), DELETED(5);

  private TMessageStatus(int value) {
    this.value = value;
  }

  public static TMessageStatus findByValue(int value) {
    switch (value) {
      case 0: // '\0'
        return INBOX;

      case 1: // '\001'
        return OUTBOX;

      case 2: // '\002'
        return DRAFT;

      case 3: // '\003'
        return FAVORITE;

      case 4: // '\004'
        return RECYCLE;

      case 5: // '\005'
        return DELETED;
    }
    return null;
  }

  public int getValue() {
    return value;
  }

  private final int value;
}
