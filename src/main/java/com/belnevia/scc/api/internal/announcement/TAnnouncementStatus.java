/*
 * Announcement states with the int codes used on the wire; findByValue returns the constant for 0,
 * 1 or 2 and null for any other code.
 */
package com.belnevia.scc.api.internal.announcement;

public enum TAnnouncementStatus {
	ONLINE(0),
	DELETE(1),
	OFFLINE(2);

	private final int value;

	private TAnnouncementStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static TAnnouncementStatus findByValue(int value) {
		switch (value) {
			case 0:
				return ONLINE;
			case 1:
				return DELETE;
			case 2:
				return OFFLINE;
			default:
				return null;
		}
	}
}
