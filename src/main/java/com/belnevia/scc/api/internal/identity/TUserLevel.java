/*
 * Two user levels with fixed integer codes, mapped both ways by getValue and findByValue.
 */
package com.belnevia.scc.api.internal.identity;

public enum TUserLevel {

	/**
	 * 学生
	 */
	STU_USER(0),

	/**
	 * 教师
	 */
	TEA_USER(1);

	private final int value;

	private TUserLevel(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Unknown codes, such as 2, return null.
	 */
	public static TUserLevel findByValue(int value) {
		switch (value) {
		case 0:
			return STU_USER;
		case 1:
			return TEA_USER;
		default:
			return null;
		}
	}
}
