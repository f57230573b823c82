/*
 * Handlers run in the order they were added, and both accept and handle stop at the first one
 * returning true; an empty chain returns false.
 */
package com.belnevia.msc.core.ex;

import java.util.LinkedList;

/**
 * Hands an exception to each handler in turn until one accepts it.
 */
public class ExceptionHandlerChain implements ExceptionHandler<Exception> {

    private final LinkedList<ExceptionHandler<Exception>> handlers = new LinkedList<ExceptionHandler<Exception>>();

    /**
     * Adding a handler while accept or handle is looping makes the LinkedList iterator throw
     * ConcurrentModificationException.
     */
    public void addLast(ExceptionHandler<Exception> handler) {
        handlers.addLast(handler);
    }

    @Override
    public boolean accept(Exception ex) {
        for (ExceptionHandler<Exception> handler : handlers) {
            if (handler.accept(ex)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean handle(Exception ex, Runnable retryHandler) {
        for (ExceptionHandler<Exception> handler : handlers) {
            // The same retryHandler goes to every handler tried.
            if (handler.handle(ex, retryHandler)) {
                return true;
            }
        }
        return false;
    }
}
