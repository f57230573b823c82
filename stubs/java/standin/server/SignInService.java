// Campus-server stand-in: the web sign-in of the login types "ids5" (a ticket in the page address) and "oauth" (OAuth 1.0a request/access tokens).
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Mounted at PATH. The sign-in page checks the user name and password against "users", as the
 * campus login does. Issued tokens are records of "signInTokens" {token, kind, userId, requestToken}:
 * kind "ticket" (ids5), "request" / "verifier" / "access" (oauth). OIdentityService.login takes an
 * IDS5 credential's ticket or an OTHER credential's access token through {@link #userOf}. OAuth
 * consumers are the "oauthConsumers" records {key, secret}; signatures are not checked.
 * <pre>
 *   GET  PATH/ids?service=URL              sign-in page; POST (username, password, service) -> 302 URL?ticket=T
 *   GET  PATH/ids/logout                   signed-out page; PATH/ids/done, PATH/oauth/done: signed-in page
 *   POST PATH/oauth/request_token          -> oauth_token, oauth_token_secret, oauth_callback_confirmed=true
 *   GET  PATH/oauth/authorize?oauth_token  sign-in page; POST (username, password, oauth_token)
 *                                          -> 302 oauth_callback (PATH/oauth/done for "oob") ?oauth_token&oauth_verifier
 *   POST PATH/oauth/access_token           (oauth_token, oauth_verifier) -> oauth_token, oauth_token_secret
 * </pre>
 */
public class SignInService implements HttpHandler {

    public static final String PATH = "/signin";
    static final String TOKENS = "signInTokens";
    static final String CONSUMERS = "oauthConsumers";

    private CampusServer server;

    public HttpHandler register(CampusServer s) {
        server = s;
        return this;
    }

    /** The user record a ticket or an access token was issued for, or null. */
    public static JsonObject userOf(Store store, String token) {
        JsonObject t = store.find(TOKENS, "token", token);
        if (t == null || !("ticket".equals(text(t, "kind")) || "access".equals(text(t, "kind")))) {
            return null;
        }
        return store.byId(IdentityService.USERS, t.get("userId").getAsLong());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PATH.length());
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            p.putAll(oauthHeader(ex.getRequestHeaders().getFirst("Authorization")));
            boolean post = "POST".equals(ex.getRequestMethod());
            Store store = server.store();
            if (path.equals("/ids") && !post) {
                page(ex, 200, "Sign in", loginForm(PATH + "/ids", "service", p.get("service"), ""));
            } else if (path.equals("/ids")) {
                JsonObject user = checkUser(store, p);
                if (user == null) {
                    page(ex, 200, "Sign in", loginForm(PATH + "/ids", "service", p.get("service"), "Wrong user name or password"));
                } else {
                    redirect(ex, p.get("service"), "ticket=" + issue(store, "ticket", user.get("id").getAsLong(), null));
                }
            } else if (path.equals("/ids/logout")) {
                page(ex, 200, "Signed out", "<p>You are signed out.</p>");
            } else if (path.equals("/oauth/request_token") && post) {
                if (store.find(CONSUMERS, "key", p.get("oauth_consumer_key")) == null) {
                    send(ex, 401, "text/plain", "unknown consumer");
                    return;
                }
                JsonObject t = token(store, "request", 0, null);
                t.addProperty("callback", p.containsKey("oauth_callback") ? p.get("oauth_callback") : "oob");
                send(ex, 200, "application/x-www-form-urlencoded", "oauth_token=" + text(t, "token")
                        + "&oauth_token_secret=" + text(t, "secret") + "&oauth_callback_confirmed=true");
            } else if (path.equals("/oauth/authorize") && !post) {
                page(ex, 200, "Sign in", loginForm(PATH + "/oauth/authorize", "oauth_token", p.get("oauth_token"), ""));
            } else if (path.equals("/oauth/authorize")) {
                JsonObject request = find(store, "request", p.get("oauth_token"));
                JsonObject user = checkUser(store, p);
                if (request == null) {
                    send(ex, 401, "text/plain", "unknown request token");
                } else if (user == null) {
                    page(ex, 200, "Sign in", loginForm(PATH + "/oauth/authorize", "oauth_token", p.get("oauth_token"),
                            "Wrong user name or password"));
                } else {
                    String verifier = issue(store, "verifier", user.get("id").getAsLong(), text(request, "token"));
                    String callback = text(request, "callback");
                    // With the callback "oob" this stub redirects to its own PATH/oauth/done page,
                    // and the verifier goes only into that page's address. An OAuth 1.0a provider
                    // sends no redirect for "oob"; it shows the verifier so the user can type it
                    // into the client.
                    redirect(ex, "oob".equals(callback) ? server.url() + PATH + "/oauth/done" : callback,
                            "oauth_token=" + text(request, "token") + "&oauth_verifier=" + verifier);
                }
            } else if (path.equals("/ids/done") || path.equals("/oauth/done")) {
                page(ex, 200, "Signed in", "<p>You are signed in.</p>");
            } else if (path.equals("/oauth/access_token") && post) {
                // Only the verifier and its request token are matched here. The consumer key is
                // not looked up again, whereas an OAuth 1.0a provider also authenticates the
                // client on the access-token request.
                JsonObject verifier = find(store, "verifier", p.get("oauth_verifier"));
                if (verifier == null || !text(verifier, "requestToken").equals(p.get("oauth_token"))) {
                    send(ex, 401, "text/plain", "bad verifier");
                    return;
                }
                store.remove(TOKENS, "token", p.get("oauth_verifier"));
                JsonObject t = token(store, "access", verifier.get("userId").getAsLong(), null);
                send(ex, 200, "application/x-www-form-urlencoded", "oauth_token=" + text(t, "token")
                        + "&oauth_token_secret=" + text(t, "secret"));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject checkUser(Store store, Map<String, String> p) {
        JsonObject user = store.find(IdentityService.USERS, "loginName", p.get("username"));
        return user != null && IdentityService.text(user, "password").equals(p.get("password")) ? user : null;
    }

    private static String issue(Store store, String kind, long userId, String requestToken) {
        return text(token(store, kind, userId, requestToken), "token");
    }

    private static JsonObject token(Store store, String kind, long userId, String requestToken) {
        JsonObject t = new JsonObject();
        t.addProperty("token", kind.substring(0, 2).toUpperCase() + "-" + UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("secret", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("kind", kind);
        t.addProperty("userId", userId);
        if (requestToken != null) {
            t.addProperty("requestToken", requestToken);
        }
        return store.add(TOKENS, t);
    }

    private static JsonObject find(Store store, String kind, String token) {
        JsonObject t = store.find(TOKENS, "token", token);
        return t != null && kind.equals(text(t, "kind")) ? t : null;
    }

    private static String loginForm(String action, String hiddenName, String hiddenValue, String error) {
        return "<p>" + error + "</p><form method=\"post\" action=\"" + action + "\">"
                + "<input type=\"hidden\" name=\"" + hiddenName + "\" value=\"" + (hiddenValue == null ? "" : hiddenValue) + "\"/>"
                + "<input name=\"username\"/><input name=\"password\" type=\"password\"/>"
                + "<input type=\"submit\" value=\"Sign in\"/></form>";
    }

    private static void page(HttpExchange ex, int status, String title, String body) throws IOException {
        send(ex, status, "text/html", "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    private static void redirect(HttpExchange ex, String url, String query) throws IOException {
        ex.getResponseHeaders().set("Location", url + (url.indexOf('?') == -1 ? "?" : "&") + query);
        ex.sendResponseHeaders(302, -1);
    }

    private static void send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** The oauth_* parameters of an "Authorization: OAuth k="v", ..." header. */
    private static Map<String, String> oauthHeader(String header) {
        Map<String, String> map = new LinkedHashMap<>();
        if (header != null && header.startsWith("OAuth ")) {
            for (String pair : header.substring(6).split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(decode(pair.substring(0, eq).trim()), decode(pair.substring(eq + 1).trim().replace("\"", "")));
                }
            }
        }
        return map;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String text(JsonObject o, String key) {
        return IdentityService.text(o, key);
    }
}
