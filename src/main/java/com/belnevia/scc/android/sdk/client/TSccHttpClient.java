/*
 * Runs a Thrift transport over HTTP POST: write accumulates the serialized request in memory,
 * flush posts the whole buffer to the url through SccHttpClient, and read serves the response body
 * that the success handler stored. read therefore needs a successful flush first. In the failure
 * handler, HTTP and network errors are turned into a ServerMaintException or into SccException
 * codes -3, -2 or 1.
 */
package com.belnevia.scc.android.sdk.client;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.android.sdk.ex.ServerMaintException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.thrift.transport.TTransportException;

import unnamed.TTransport;

class TSccHttpClient extends TTransport {
    private static final String TAG = TSccHttpClient.class.getSimpleName();

    private final SccHttpClient client;
    private final String url;
    private final ByteArrayOutputStream buff;
    /**
     * Holds the response body of the last successful flush; it is null before any response and
     * after close, and read then fails.
     */
    private InputStream is;

    TSccHttpClient(String url, SccHttpClient client) {
        this.buff = new ByteArrayOutputStream(256);
        this.is = null;
        this.url = url;
        this.client = client;
    }

    /**
     * There is no connection to manage, so the transport always reports itself open and open()
     * does nothing.
     */
    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void open() throws TTransportException {
    }

    @Override
    public void close() {
        if (this.is != null) {
            try {
                this.is.close();
            } catch (IOException e) {
            }
            this.is = null;
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (this.is == null) {
            throw new TTransportException("Response buffer is empty, no request.");
        }
        try {
            int n = this.is.read(buf, off, len);
            // The end of the body is reported as a TTransportException rather than returned as -1.
            if (n == -1) {
                throw new TTransportException("No more data available.");
            }
            return n;
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        this.buff.write(buf, off, len);
    }

    @Override
    public void flush() throws TTransportException {
        final long t1 = System.currentTimeMillis();
        // t1 is used only for the elapsed time in the retry and finish log lines.
        this.client.post(null, this.url, new ByteArrayEntity(this.buff.toByteArray()), null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                TSccHttpClient.this.is = new ByteArrayInputStream(responseBody);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (error.getMessage() != null) Log.d(TSccHttpClient.TAG, error.getMessage());
                // The checks run in order and the first match decides. For example, status 500
                // with a null body skips the second -3 branch, which excludes 500, and gets -2.
                // Status 404 with a body and an error that is neither an IOException nor a connect
                // failure ends in code 1, with the body text in the message.
                if (statusCode == 799 || (error.getMessage() != null && error.getMessage().contains("server is maintainment status_code 799"))) {
                    throw new ServerMaintException(error);
                } else if (error instanceof IOException) {
                    throw new SccException(-3, "No Network at [" + TSccHttpClient.this.url + "]", error);
                } else if (statusCode != 500 && (error instanceof HttpHostConnectException || responseBody == null)) {
                    throw new SccException(-3, "No Network at [" + TSccHttpClient.this.url + "]", error);
                } else if (statusCode == 0 || responseBody == null) {
                    throw new SccException(-2, "Could not connect to remote service at [" + TSccHttpClient.this.url + "]", error);
                } else {
                    // If the body cannot be decoded as UTF-8, the message stays empty.
                    String tmp = "";
                    try {
                        tmp = "Thrift service error, http code: " + statusCode + ", " + new String(responseBody, "UTF-8");
                    } catch (UnsupportedEncodingException unsupportedEncodingException) {
                        Log.d(TSccHttpClient.TAG, "String encoding failed");
                    }
                    throw new SccException(1, tmp, error);
                }
            }

            @Override
            public void onRetry(int retryNo) {
                Log.d(TSccHttpClient.TAG, "Retry url [" + TSccHttpClient.this.url + "] after " + (System.currentTimeMillis() - t1) + " ms");
            }

            @Override
            public void onFinish() {
                Log.d(TSccHttpClient.TAG, "Request url [" + TSccHttpClient.this.url + "] in " + (System.currentTimeMillis() - t1) + " ms");
            }
        });
    }
}
