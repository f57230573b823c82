/*
 * Logs in as "student" and checks that the push token, which the client keeps in the "xg_push"
 * preferences, reaches two places on the server. It must appear in the devices collection under
 * pushToken and in the terminals collection under deviceToken, both tied to the same user. The
 * token must also be copied into the application's current config. The server is started before
 * and stopped after each test, and username login is selected in setUp.
 */
package com.belnevia.identity;

import static com.belnevia.wisedu.activity.PortalTestSupport.submit;
import static com.belnevia.wisedu.activity.PortalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.bean.Visitor;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** L6: after login the push token is registered with the campus server and the cloud service. */
@RunWith(RobolectricTestRunner.class)
public class LoginL6PushRegistrationTest {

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
    public void pushTokenReachesBothServers() {
        final LoginActivity login = submit("student", "123456");
        waitFor(() -> login.isFinishing());
        // The stored token is read after login; if none was stored, the default "-" is what the
        // lookups below search for.
        final String pushToken = app.getSharedPreferences("xg_push", Context.MODE_PRIVATE).getString("token", "-");
        // The two registrations arrive independently and in no fixed order, so the wait holds
        // until both records exist before anything is asserted.
        waitFor(() -> server.store().find("devices", "pushToken", pushToken) != null
                && server.store().find("terminals", "deviceToken", pushToken) != null);
        JsonObject device = server.store().find("devices", "pushToken", pushToken);
        // 1001 is the user id the server gives the "student" account used above, and both records
        // must carry it.
        assertEquals(1001, device.get("userId").getAsLong());
        assertEquals(1001, server.store().find("terminals", "deviceToken", pushToken).get("userId").getAsLong());
        // The same token must also be kept in the current config under Visitor.XG_DEVICES_TOKEN.
        assertEquals(pushToken, com.belnevia.wisedu.application.LauncherApplication_.getInstance2()
                .getCurrentConfig().getString(Visitor.XG_DEVICES_TOKEN, ""));
    }
}
