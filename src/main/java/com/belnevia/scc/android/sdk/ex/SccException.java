/*
 * Unchecked exception that carries an integer code beside the usual message and cause;
 * constructors given no code leave it at -1, and a static helper tests any Throwable for codes 202
 * or 216.
 */
package com.belnevia.scc.android.sdk.ex;

public class SccException extends RuntimeException {

	private static final long serialVersionUID = 5052516665736233092L;

	/** 错误码. */
	private int code = -1;

	public SccException() {
		super();
	}

	public SccException(int code) {
		super();
		this.code = code;
	}

	public SccException(int code, String detailMessage) {
		super(detailMessage);
		this.code = code;
	}

	public SccException(int code, String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		this.code = code;
	}

	public SccException(String detailMessage) {
		super(detailMessage);
	}

	public SccException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * Null, and any throwable that is not an SccException or a subclass of it, gives false without
	 * looking at a code.
	 */
	public static boolean isCode202Or216(Throwable throwable) {
		if (throwable instanceof SccException) {
			final SccException sccException = (SccException) throwable;
			return (sccException.getCode() == 202 || sccException.getCode() == 216);
		}
		return false;
	}
}
