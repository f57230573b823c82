/*
 * Checks username-and-password login against the test server. A right password finishes the login
 * screen, fills in the user, leaves a server session for user 1001 and posts the home refresh
 * event. A wrong password shows the server's error message and an empty field shows the password
 * hint. In both of those cases the screen stays open and the user stays logged out.
 */
package com.belnevia.identity;

import static com.belnevia.wisedu.activity.PortalTestSupport.submit;
import static com.belnevia.wisedu.activity.PortalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.LoginController;

/** L1: user name and password on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginL1UsernamePasswordTest {

    /** Receives the home screen's refresh event. */
    public static class HomeRefresh {
        /**
         * Set once an AppListRefresh string arrives and never cleared; volatile so a value written
         * on the posting thread is seen by the test thread.
         */
        volatile boolean posted;

        public void onEvent(String event) {
            posted |= "AppListRefresh".equals(event);
        }
    }

    private CampusServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.useLoginType("username");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signsInFetchesTheUserAndRefreshesHome() {
        HomeRefresh home = new HomeRefresh();
        // Registered before submitting so the refresh posted during login is not missed;
        // unregistered at the end so the default bus no longer holds it.
        EventBus.getDefault().register(home);
        final LoginActivity activity = submit("student", "123456");
        waitFor(() -> activity.isFinishing());
        assertFalse(LoginController.getInstance(app).isLoggedOut());
        assertEquals(Long.valueOf(1001), LoginController.getInstance(app).getUser().getId());
        // The token the controller keeps must name an active server session of the same user.
        assertEquals(1001, server.sessions().active(LoginController.getInstance(app).getToken()).userId);
        assertTrue(home.posted);
        EventBus.getDefault().unregister(home);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        final LoginActivity activity = submit("student", "wrong");
        final String message = app.getString(R.string.exception_user_password_error);
        // The message is read from the app's own strings, so the toast must carry that exact text.
        waitFor(() -> PortalTestSupport.toastShown(app, message));
        assertFalse(activity.isFinishing());
        assertTrue(LoginController.getInstance(app).isLoggedOut());
    }

    @Test
    public void emptyFieldIsRefused() {
        // An empty password is refused on the screen itself, with the password hint as its toast.
        final LoginActivity activity = submit("student", "");
        final String hint = app.getString(R.string.identity_password_hint);
        waitFor(() -> PortalTestSupport.toastShown(activity, hint));
        assertFalse(activity.isFinishing());
        assertTrue(LoginController.getInstance(app).isLoggedOut());
    }
}
