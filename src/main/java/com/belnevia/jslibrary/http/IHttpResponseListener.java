/*
 * Receives an HttpTask result: the body on success, or the exception text on failure.
 */
package com.belnevia.jslibrary.http;

/**
 * The answer of an HttpTask, on the main thread.
 */
public interface IHttpResponseListener {

    /** The response body. */
    void doHttpResponse(String json);

    void onError(String errStr);
}
