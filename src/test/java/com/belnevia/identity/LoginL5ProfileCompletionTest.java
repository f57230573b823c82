/*
 * Drives a username login for an account that comes back without nickname or gender, and checks
 * that the app routes it to the profile-completion screen. The test then fills in that screen and
 * verifies the result in three places: the server's users collection, the login controller's
 * cached user, and the password the application kept from login. setUp starts a fresh server and
 * selects username login before each test. tearDown stops the server so the next test can start
 * its own.
 */
package com.belnevia.identity;

import static com.belnevia.wisedu.activity.PortalTestSupport.submit;
import static com.belnevia.wisedu.activity.PortalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.api.internal.standard.TGender;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.login.ConsummateMsgActivity;
import com.belnevia.wisedu.application.LauncherApplication_;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.LoginController;

/** L5: a user without nickname or gender is asked to complete the profile after login. */
@RunWith(RobolectricTestRunner.class)
public class LoginL5ProfileCompletionTest {

    /**
     * A new instance is created by startServer for every test and stopped in tearDown, so no state
     * carries from one test to the next.
     */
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
    public void profileIsCompletedAndSaved() {
        final LoginActivity login = submit("freshman", "fresh123");
        // The login screen finishing is the signal that login is done and the next screen has been
        // started; reading the started intent before this could return nothing.
        waitFor(() -> login.isFinishing());
        // getNextStartedActivity takes the intent off the application's queue, so a second call
        // would not return it again.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConsummateMsgActivity.class.getName(), next.getComponent().getClassName());

        // The profile screen is built from the very intent login started, so it receives whatever
        // extras login put on it.
        final ConsummateMsgActivity profile = Robolectric.buildActivity(ConsummateMsgActivity.class, next).setup().get();
        ((EditText) profile.findViewById(R.id.consummate_nickname)).setText("Xiao Zhao");
        profile.findViewById(R.id.consummate_girl).performClick();
        profile.findViewById(R.id.consummate_submit).performClick();
        // The profile screen finishes only after its submit has been handled, so the stored values
        // below can be read once this wait returns.
        waitFor(() -> profile.isFinishing());

        // 3001 is the id under which the server holds the "freshman" account in this test's data.
        JsonObject stored = server.store().byId("users", 3001);
        assertEquals("Xiao Zhao", stored.get("nickname").getAsString());
        assertEquals("GIRL", stored.get("gender").getAsString());
        // The client must agree with the server: the cached user now has the picked gender, and
        // the password from the login step survived the profile step.
        assertEquals(TGender.GIRL, LoginController.getInstance(app).getUser().getGender());
        assertEquals("fresh123", LauncherApplication_.getInstance2().getPassword());
    }
}
