/*
 * Four user nature values, each tied to a fixed integer code from 0 to 3.
 */
package com.belnevia.scc.api.internal.identity;

public enum TUserNature {
	/**
	 * 默认
	 */
	DEFAULT(0),

	/**
	 * 个人
	 */
	PERSONAL(1),

	/**
	 * 企业
	 */
	COMPANY(2),

	/**
	 * 学校
	 */
	CAMPUS(3);

	private final int value;

	private TUserNature(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Reverses getValue. Any code outside 0 to 3, such as 4, returns null.
	 */
	public static TUserNature findByValue(int value) {
		switch (value) {
		case 0:
			return DEFAULT;
		case 1:
			return PERSONAL;
		case 2:
			return COMPANY;
		case 3:
			return CAMPUS;
		default:
			return null;
		}
	}
}
