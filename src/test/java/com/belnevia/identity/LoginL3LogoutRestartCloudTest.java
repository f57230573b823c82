/*
 * Follows one signed-in session through its life. After a password login the cloud session is
 * bound and must belong to user 1001 on the server. The saved session then passes validation, and
 * logout ends with the controller logged out. Once the server has expired all sessions, validation
 * fails and a new guest session with a different token takes its place.
 */
package com.belnevia.identity;

import static com.belnevia.wisedu.activity.PortalTestSupport.submit;
import static com.belnevia.wisedu.activity.PortalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.application.LauncherApplication_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.LoginController;
import unnamed.LoginErrorListener;

/** L3: the cloud session bind, the saved session validated at start, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginL3LogoutRestartCloudTest {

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
    public void cloudBindRestartAndLogout() throws Exception {
        final LoginActivity activity = submit("student", "123456");
        waitFor(() -> activity.isFinishing());

        // cloud session: signature from the campus server, then the msc session bound to it
        final boolean[] bound = new boolean[1];
        LauncherApplication_.getInstance2().bindCloudSession(new LauncherApplication.AuthCallback() {
            @Override
            public void onAuthSuccessfull() {
                bound[0] = true;
            }

            @Override
            public void onAuthFailed() {
            }
        });
        waitFor(() -> bound[0]);
        // The cloud token comes from the msc Session type, a different class from the Session
        // validated below.
        String cloudToken = GuiceLoader.getInjector().getInstance(com.belnevia.msc.core.Session.class).getToken();
        assertEquals(1001, server.sessions().active(cloudToken).userId);

        // restart: the saved session is validated and stays logged in
        Session session = GuiceLoader.getInjector().getInstance(Session.class);
        // initialize returns true here because the server still knows the saved session.
        assertTrue(session.initialize());

        final boolean[] ended = new boolean[1];
        // Logout reports through the listener; onLoadEnd is the signal the test waits for, and
        // errors are not acted on.
        LoginController.getInstance(app).logout(new LoginErrorListener() {
            @Override
            public void onLoadError(Exception e) {
            }

            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadEnd() {
                ended[0] = true;
            }
        });
        waitFor(() -> ended[0]);
        assertTrue(LoginController.getInstance(app).isLoggedOut());

        // restart after the server dropped the sessions: a new guest session
        server.expireAllSessions();
        // The old token is read first so the new one can be shown to differ.
        String old = session.getToken();
        // With the sessions expired, initialize returns false and the session now holds a guest
        // token.
        assertFalse(session.initialize());
        assertTrue(server.sessions().active(session.getToken()).isGuest());
        assertFalse(old.equals(session.getToken()));
    }
}
