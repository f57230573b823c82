/*
 * SccException subclass that wraps a cause with the fixed code 799 and a message built from it.
 */
package com.belnevia.scc.android.sdk.ex;

public class ServerMaintException extends SccException {

	public static final int CODE = 799;

	public static final String MESSAGE = "server is maintainment status_code " + CODE;

	public ServerMaintException(Throwable throwable) {
		super(CODE, MESSAGE, throwable);
	}

}
