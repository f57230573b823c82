/*
 * Sends POST requests through HttpURLConnection and reports the outcome to a loopj response
 * handler. Header edits and the per-request header copy share the instance lock, so a header added
 * during a request goes out with the next one. A 2xx reply with no I/O error calls onSuccess,
 * anything else calls onFailure, and onFinish always follows.
 */
package com.belnevia.scc.android.sdk.client;

import android.content.Context;

import com.google.inject.Singleton;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.HttpResponseException;
import org.apache.http.message.BasicHeader;

/**
 * The HTTP client under every service call. A post runs on the caller's thread and hands the reply
 * to the handler before it returns; what the handler throws reaches the caller. The headers set
 * here go out with every request.
 */
@Singleton
public class SccHttpClient {

    /**
     * Only reported by getMaxConnections; post opens one connection per call.
     */
    private static final int MAX_CONNECTIONS = 10;

    /**
     * Insertion order is kept, so headers are set in the order they were added; adding a key again
     * replaces its value.
     */
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private int timeout = 10000;

    public synchronized void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public synchronized void removeHeader(String key) {
        headers.remove(key);
    }

    public synchronized boolean hasHeader(String key) {
        return headers.containsKey(key);
    }

    public synchronized String getHeader(String key) {
        return headers.get(key);
    }

    public int getConnectTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getMaxConnections() {
        return MAX_CONNECTIONS;
    }

    public void post(Context context, String url, HttpEntity entity, String contentType, AsyncHttpResponseHandler handler) {
        // Stays 0 when an IOException happens before a status is read; the call then goes to
        // onFailure with that exception.
        int status = 0;
        byte[] body = null;
        Header[] replyHeaders = null;
        Throwable error = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            synchronized (this) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            OutputStream out = conn.getOutputStream();
            entity.writeTo(out);
            out.close();
            status = conn.getResponseCode();
            List<Header> list = new ArrayList<Header>();
            // The null key is the status line, not a header, so it is left out.
            for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        list.add(new BasicHeader(field.getKey(), value));
                    }
                }
            }
            replyHeaders = list.toArray(new Header[list.size()]);
            // At 400 and above the body comes from the error stream, so a server error page still
            // reaches onFailure; a null stream gives a null body.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            body = in == null ? null : readAll(in);
            conn.disconnect();
        } catch (IOException e) {
            error = e;
        }
        try {
            // Example: 204 calls onSuccess; 404 calls onFailure with HttpResponseException(404,
            // "HTTP status 404"); a timeout calls onFailure with the IOException and whatever
            // status was read before it.
            if (error == null && status >= 200 && status < 300) {
                handler.onSuccess(status, replyHeaders, body);
            } else {
                handler.onFailure(status, replyHeaders, body,
                        error != null ? error : new HttpResponseException(status, "HTTP status " + status));
            }
        } finally {
            // Runs even when onSuccess or onFailure throws; that exception then reaches the caller
            // after onFinish.
            handler.onFinish();
        }
    }

    /**
     * Reads in chunks of up to 4096 bytes until read returns -1, then closes the stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
