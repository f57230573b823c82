/*
 * Unchecked wrapper that turns any client failure into one exception with an integer code, which
 * is taken from the wrapped Thrift exception when there is one.
 */
package com.belnevia.msc.core.ex;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TSccException;
import com.belnevia.scc.android.sdk.ex.SccException;

/**
 * A cloud-service failure with the server's code (202 session expired, 221 bad signature, 799
 * maintenance, ...).
 */
public class AppException extends RuntimeException {

    private final int code;

    public AppException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The client wraps a service's declared exception in an SccException; its code is the
     * server's.
     */
    public static AppException from(Exception ex) {
        if (ex instanceof AppException) {
            return (AppException) ex;
        }
        // Only the direct cause is inspected; e.g. an SccException caused by a TSccException with
        // code 202 yields code 202 and that cause's message.
        Throwable cause = ex.getCause();
        if (cause instanceof TSccException) {
            return new AppException(((TSccException) cause).getCode(), ((TSccException) cause).getMsg(), ex);
        }
        if (cause instanceof TAppException) {
            return new AppException(((TAppException) cause).getCode(), ((TAppException) cause).getMsg(), ex);
        }
        // Anything else gets -1 unless it is an SccException; a plain IOException becomes code -1
        // with its own message.
        int code = ex instanceof SccException ? ((SccException) ex).getCode() : -1;
        return new AppException(code, ex.getMessage(), ex);
    }
}
