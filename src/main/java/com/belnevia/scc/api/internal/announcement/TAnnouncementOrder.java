/*
 * Sort orders for announcement queries, each tied to the int code used on the wire; findByValue
 * maps a code back to its constant, or to null for an unknown code.
 */
package com.belnevia.scc.api.internal.announcement;

public enum TAnnouncementOrder {
	DEFAULT(0),
	ONLINE_TIME_ASC(1),
	ONLINE_TIME_DESC(2);

	private final int value;

	private TAnnouncementOrder(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static TAnnouncementOrder findByValue(int value) {
		switch (value) {
			case 0:
				return DEFAULT;
			case 1:
				return ONLINE_TIME_ASC;
			case 2:
				return ONLINE_TIME_DESC;
			default:
				return null;
		}
	}
}
