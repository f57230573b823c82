/*
 * Calls OIdentityService through ClientFactory against a CampusServer built from
 * stubs/campus-data.json. Each test first gets a guest session token and sets it as the SCC-ST
 * header for later calls. The tests cover a sync and an async call, an error passed back from the
 * server, and the maintenance status.
 */
package com.belnevia.scc.android.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.android.sdk.ex.ServerMaintException;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import standin.server.Store;

/** API1: a Thrift call through ClientFactory to the campus-server stand-in over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class Api1ServiceCallTest {

    private CampusServer server;
    private ClientFactory factory;

    @Before
    public void setUp() throws Exception {
        // Unlike the other tests, this builds the server directly on port 18080 and does no portal
        // login. The factory combines an SccHttpClient with an AppConfig built from the test
        // application context.
        server = new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
        Context context = RuntimeEnvironment.getApplication();
        factory = new ClientFactory(new SccHttpClient(), new AppConfig(context));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncAndAsyncCallsReturnTheServersResult() throws Exception {
        // A guest session for user 0 returns a token, and the server must list that token as
        // active.
        String token = factory.getClient(OIdentityService.Iface.class).createGuestSession(0L);
        assertNotNull(server.sessions().active(token));

        // The token is set as the SCC-ST header, which the next call on this factory carries.
        factory.setHeader("SCC-ST", token);
        // A one-element array lets the anonymous callback store its result, since it cannot assign
        // a local variable.
        final OUser[] got = new OUser[1];
        factory.getClient(OIdentityService.AsyncIface.class).getSimpleUser(new Callback<OUser>() {
            @Override
            public void onComplete(OUser result) {
                got[0] = result;
            }
        }).get();
        // The result is read only after the main looper is drained, so any callback delivery
        // posted to it has run before got[0] is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(0), got[0].getId());
    }

    @Test
    public void serverExceptionReachesTheCallerWithCodeAndMessage() {
        OIdentityService.Iface identity = factory.getClient(OIdentityService.Iface.class);
        factory.setHeader("SCC-ST", identity.createGuestSession(0L));
        TCredential credential = new TCredential();
        credential.setName("student");
        credential.setValue("wrong");
        try {
            // A wrong password must throw; reaching fail() means the call returned normally
            // instead.
            identity.login(credential, -1L);
            fail();
        } catch (SccException e) {
            // The server's error code, 203, and its message both reach the caller on the
            // SccException.
            assertEquals(203, e.getCode());
            assertEquals("Wrong user name or password", e.getMessage());
        }
    }

    @Test
    public void status799IsServerMaintenance() {
        // In maintenance mode the server answers with status 799, and the call must surface this
        // as a ServerMaintException carrying that code.
        server.setMaintenance(true);
        try {
            factory.getClient(OIdentityService.Iface.class).createGuestSession(0L);
            fail();
        } catch (ServerMaintException e) {
            assertEquals(799, e.getCode());
        }
    }
}
