/*
 * Checks single sign-on. Once a user is logged in, another app sends a view request on the auth
 * address carrying its package name, app name and SDK version. The request must resolve to the
 * login screen, which finishes and broadcasts the AUTH action to the caller's package with the
 * user's token.
 */
package com.belnevia.identity;

import static com.belnevia.wisedu.activity.PortalTestSupport.submit;
import static com.belnevia.wisedu.activity.PortalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.LoginController;

/** L4: another app asks for the token with BelneviaAuth://app and gets the AUTH broadcast. */
@RunWith(RobolectricTestRunner.class)
public class LoginL4SingleSignOnTest {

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
    public void loggedInUserAnswersTheCallerWithTheToken() {
        final LoginActivity login = submit("student", "123456");
        // A user is signed in first, so the request is answered with that user's token.
        waitFor(() -> login.isFinishing());

        Intent ask = new Intent(Intent.ACTION_VIEW, Uri.parse("BelneviaAuth://app"));
        ask.putExtra("com.belnevia.sso.PACKAGE_NAME", "com.example.other");
        ask.putExtra("com.belnevia.sso.APP_NAME", "Other app");
        ask.putExtra("com.belnevia.sso.SDK_VERSION", 1);
        // The manifest must route the request to LoginActivity; the test checks the resolution,
        // then starts the activity with the same intent.
        assertEquals(LoginActivity.class.getName(),
                app.getPackageManager().resolveActivity(ask, 0).activityInfo.name);
        final LoginActivity sso = Robolectric.buildActivity(LoginActivity.class, ask).setup().get();
        waitFor(() -> sso.isFinishing());

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The answer is taken as the last broadcast sent, since login may have sent others before
        // it.
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("com.belnevia.sso.AUTH", answer.getAction());
        // The broadcast is addressed to the asking package only.
        assertEquals("com.example.other", answer.getPackage());
        // The token travels in the scc_st extra and must match the one the controller holds.
        assertEquals(LoginController.getInstance(app).getToken(), answer.getStringExtra("scc_st"));
        assertTrue(answer.getStringExtra("scc_st").startsWith("st-"));
    }
}
