/*
 * Two states, UNPUBLISHED as 0 and PUBLISHED as 1. findByValue turns a wire int back into the
 * constant, or returns null otherwise.
 */
package com.belnevia.scc.api.internal.version;

public enum TPublishFlag {
  UNPUBLISHED(0), 
  PUBLISHED(1); 

  private final int value;

  private TPublishFlag(int value) { this.value = value; }

  public int getValue()
  {
    return this.value;
  }

  public static TPublishFlag findByValue(int value) {
    switch (value) { case 0:
      return UNPUBLISHED;
    case 1:
      return PUBLISHED;
    }
    return null;
  }
}
