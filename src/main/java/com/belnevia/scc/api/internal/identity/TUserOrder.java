/*
 * A single ordering value with code 0, convertible to and from its integer.
 */
package com.belnevia.scc.api.internal.identity;

public enum TUserOrder {
	/**
	 * 默认
	 */
	DEFAULT(0);

	private final int value;

	private TUserOrder(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Codes other than 0 return null.
	 */
	public static TUserOrder findByValue(int value) {
		switch (value) {
		case 0:
			return DEFAULT;
		default:
			return null;
		}
	}
}
