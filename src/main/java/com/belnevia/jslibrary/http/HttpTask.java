/*
 * Sends a page's request on AsyncExecutor. start retries send on I/O failure. send builds the URL
 * or form body from the params, adds the saved WebView cookies, and reads the body of a 200 reply
 * as UTF-8. The listener then gets the body through doHttpResponse, or the exception text through
 * onError. The class holds no state.
 */
package com.belnevia.jslibrary.http;

import android.text.TextUtils;

import com.belnevia.jslibrary.sp.ShareprefenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import unnamed.AsyncCallback;
import unnamed.AsyncExecutor;

/**
 * The HTTP call a page makes through the app, with the page's cookies: GET with the parameters in
 * the query string, or POST with them as a form. Runs off the main thread; the listener gets the
 * body (or the error) on the main thread.
 */
public class HttpTask {

    /**
     * Only these two types are handled; any other value sends a GET without the parameters.
     */
    public static final int REQUEST_TYPE_GET = 1;
    public static final int REQUEST_TYPE_POST = 2;

    /**
     * Sends the request, trying up to tries times (at least once) while it fails.
     */
    public void start(final RequestObject request, final int tries, final int type, final IHttpResponseListener listener) {
        AsyncExecutor.execute(new AsyncCallback<String>() {
            @Override
            public String call() throws Exception {
                IOException last = null;
                // Math.max makes a count of 0 or less still try once, so last is never null at the
                // throw below; with tries set to 3 and two failures, the body of the third attempt
                // is returned.
                for (int i = 0; i < Math.max(tries, 1); i++) {
                    try {
                        return send(request, type);
                    } catch (IOException e) {
                        // Only IOException is retried; any other exception leaves call at once and
                        // reaches onError.
                        last = e;
                    }
                }
                throw last;
            }

            @Override
            public void onComplete(String body) {
                listener.doHttpResponse(body);
            }

            @Override
            public void onError(Exception ex) {
                // toString gives the class name and the message, for example "java.io.IOException:
                // HTTP 404" followed by the address.
                listener.onError(ex.toString());
            }
        });
    }

    private static String send(RequestObject request, int type) throws IOException {
        String query = encode(request.params);
        String url = request.url;
        if (type == REQUEST_TYPE_GET && query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Cookies are read on each attempt, so a retry sends any cookies saved in the
            // meantime.
            String cookies = ShareprefenceUtil.getWebViewCookies(request.context);
            if (!TextUtils.isEmpty(cookies)) {
                connection.setRequestProperty("Cookie", cookies);
            }
            if (type == REQUEST_TYPE_POST) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // A non-200 reply throws IOException, so it is retried like a network failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Keys and values are encoded separately, so a space becomes '+', and the pairs follow the
        // map's iteration order, which a HashMap does not fix.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
