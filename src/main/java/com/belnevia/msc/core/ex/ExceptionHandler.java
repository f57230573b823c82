/*
 * A handler reports through its boolean result whether it dealt with the exception.
 */
package com.belnevia.msc.core.ex;

public interface ExceptionHandler<E extends Exception> {

    /**
     * @return true when this handler took the exception.
     */
    boolean accept(E ex);

    boolean handle(E ex, Runnable retryHandler);
}
