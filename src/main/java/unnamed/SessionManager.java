/*
 * Keeps the signed-in account state for the modules in one shared instance, and sends the user to
 * login, home or a link. The application registers SessionListeners and sets the token and the
 * login flag. login(Context) asks the listeners whether an account is signed in before starting
 * the login screen. logout and handleSessionFailure clear the stored state. Links go through the
 * application's openUrl, so scheme handling lives there.
 */
package unnamed;

import android.content.Context;

import com.belnevia.sdk.android.AbsApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account as the modules see it: token, login state and credentials set by the
 * application after a login, plus the ways to send the user to login, home or a link.
 */
public class SessionManager {

    /**
     * The application answers for the account through this.
     */
    public interface SessionListener {

        String getLoginToken();

        boolean isAccountLoggedIn();

        boolean isSkipLogin();
    }

    private static SessionManager instance;

    /**
     * addListener keeps each listener once, in order of registration.
     */
    private final List<SessionListener> listeners = new ArrayList<SessionListener>();
    private String token;
    private boolean loggedIn;
    private String username;
    private int credentialType;

    private SessionManager() {
    }

    /**
     * The context is not used; every caller gets the same instance.
     */
    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void addListener(SessionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Records the account that has just signed in (the password is not kept).
     */
    public void login(String username, String password, int credentialType) {
        this.username = username;
        this.credentialType = credentialType;
        this.loggedIn = true;
    }

    /**
     * Sends the user to the login screen unless an account is signed in.
     */
    public void login(Context context) {
        // The listeners decide, not the loggedIn field. The first listener that answers true ends
        // the check, and with no listeners registered the login screen always starts.
        for (SessionListener listener : listeners) {
            if (listener.isAccountLoggedIn()) {
                return;
            }
        }
        ErrorReporter.startLoginActivity(context);
    }

    public void logout() {
        // Resets every stored field to its starting value; registered listeners stay.
        token = null;
        loggedIn = false;
        username = null;
        credentialType = 0;
    }

    /**
     * The server no longer accepts the session (codes 202, 205, 216): the session is dropped and
     * the user is sent to log in again.
     */
    public void handleSessionFailure(Context context) {
        // Logging out first means the stored token and account are already gone when the login
        // screen appears.
        logout();
        ErrorReporter.startLoginActivity(context);
    }

    public void navigateHome(Context context) {
        // Home is reached as a link through openUri, the same openUrl path as any other link.
        openUri(context, "scc://home");
    }

    public void openUri(Context context, String uri) {
        AbsApplication.getInstance().openUrl(context, uri);
    }
}
