/*
 * Base callback whose onComplete ignores the result; onError converts the failure with
 * AppException.from and offers it to the injected ExceptionHandlerChain.
 */
package com.belnevia.msc.core.client;

import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.core.ex.ExceptionHandlerChain;

import unnamed.ActionCallback;

/**
 * Default callback of a cloud-service call: a failure goes, with the server's code, to the
 * app's exception handlers.
 */
public abstract class Callback<T> implements ActionCallback<T> {

    @Override
    public void onComplete(T result) {
    }

    @Override
    public void onError(Exception ex) {
        // Needs MscGuice.setInjector to have run first; the chain's boolean result is not used
        // here.
        MscGuice.getInjector().getInstance(ExceptionHandlerChain.class).accept(AppException.from(ex));
    }
}
