/*
 * Runs each gateway request on a pool thread and hands its outcome back through a main-looper
 * handler. getInstance makes one client and reads the API and file-server URLs from meta-data.
 * request performs the HTTP exchange and sorts the reply into success or failure, and post queues
 * the matching callback call. Every path through request ends in exactly one post, so each request
 * produces exactly one callback call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnevia.sdk.android.AbsApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The JSON gateway of the campus server. A request is a POST to the apiUrl meta-data plus the
 * caller's path ("/oXxxService?_m=method") with the parameter map as a JSON object body (structs
 * in it as their fields, by Gson) and the session token in the SCC-ST header. A 2xx reply is the
 * method's result as JSON and goes to callback.onSuccess(path, json, models); any other reply carries
 * {"code":..,"msg":..} and goes to callback.onFailure(path, code, msg, models), where code is
 * the HTTP status when the body has none, and -1 when the server could not be reached. The path
 * and the models come back to the callback as they were passed, on the main thread.
 */
public class ServiceClient2 {

    /** The file server's base URL (fsUrl meta-data); set when the first client is made. */
    public static String FS_URL;

    /**
     * Created once under the class lock; the first context passed decides apiUrl and FS_URL.
     */
    private static ServiceClient2 instance;

    private final String apiUrl;
    private final Gson gson = new Gson();
    /**
     * A cached pool adds a thread whenever no idle one is free, so requests run in parallel and
     * may complete in any order.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper so that callbacks may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ServiceClient2(Context context) {
        apiUrl = AppUtils2.getMetaString(context, "apiUrl");
        // Set as a side effect of building the singleton, so it stays null until some code calls
        // getInstance.
        FS_URL = AppUtils2.getMetaString(context, "fsUrl");
    }

    public static synchronized ServiceClient2 getInstance(Context context) {
        if (instance == null) {
            // Meta-data is read through the application context, once, on the first call.
            instance = new ServiceClient2(context.getApplicationContext());
        }
        return instance;
    }

    public void request(String url, ResponseCallback callback) {
        // Passes null params, which is sent as {}; the callback gets an empty models array.
        request(url, callback, null);
    }

    public void request(final String url, final ResponseCallback callback, final Map<String, Object> params,
            final Object... models) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when the connection fails before a status is read.
                int code = -1;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(apiUrl + url).openConnection();
                    // 10 s for connecting and 10 s for reading; a timeout throws and is reported
                    // with code -1.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    String token = AbsApplication.getInstance().getToken();
                    // The SCC-ST header is left off when there is no token or the token is empty.
                    if (token != null && token.length() > 0) {
                        conn.setRequestProperty("SCC-ST", token);
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write(gson.toJson(params != null ? params : new HashMap<String, Object>()).getBytes("UTF-8"));
                    out.close();
                    code = conn.getResponseCode();
                    // HttpURLConnection throws from getInputStream on a 4xx or 5xx status, so the
                    // error stream is read instead. That stream can be null, which gives an empty
                    // body.
                    InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                    body = in == null ? "" : read(in);
                    conn.disconnect();
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null", so
                    // onFailure always gets a string.
                    post(callback, url, false, -1, String.valueOf(e.getMessage()), models);
                    return;
                }
                // Any status outside 200 to 299 falls through to be parsed as an error reply.
                if (code >= 200 && code < 300) {
                    post(callback, url, true, code, body, models);
                    return;
                }
                String msg = body;
                try {
                    // Example: status 500 with body {"code":216,"msg":"x"} gives onFailure code
                    // 216 and message x. A body that is not JSON, is empty, or has no code throws
                    // here and leaves code 500 with the raw body.
                    JsonObject error = gson.fromJson(body, JsonObject.class);
                    code = error.get("code").getAsInt();
                    // A missing or JSON-null msg gives an empty message, not the body.
                    msg = error.has("msg") && !error.get("msg").isJsonNull() ? error.get("msg").getAsString() : "";
                } catch (Exception notJson) {
                    // The status and the body stand as code and message.
                }
                post(callback, url, false, code, msg, models);
            }
        });
    }

    private void post(final ResponseCallback callback, final String url, final boolean ok, final int code,
            final String text, final Object[] models) {
        // The outcome is only queued on the main thread; the pool thread does not wait for the
        // callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(url, text, models);
                } else {
                    callback.onFailure(url, code, text, models);
                }
            }
        });
    }

    /**
     * Reads to the end in 4 KB chunks and decodes the whole buffer as UTF-8 at once, so a
     * multi-byte character split across chunks still decodes correctly.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
