/*
 * Runs the client session against a local CampusServer on port 18080, loaded from the campus-data
 * stub file. The ClientFactory and Session are built in setUp from one application context, so the
 * clients the factory hands out use the session under test. One test logs in with a credential,
 * expires every server session, and expects a synchronous identity call to still return user 1001
 * under a new token. The other expires a guest session and expects the asynchronous call to pass
 * code 202 to its callback.
 */
package com.belnevia.scc.android.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;

import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import standin.server.Store;
import unnamed.TerminalParam;

/** API2: the session interceptor sends the session with each call and logs in again on 202. */
@RunWith(RobolectricTestRunner.class)
public class Api2SessionTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets a fresh server bound to port
     * 18080.
     */
    private CampusServer server;
    private ClientFactory factory;
    private Session session;

    @Before
    public void setUp() throws Exception {
        // Started before the client objects are built, so the first call finds it listening.
        server = new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
        Context context = RuntimeEnvironment.getApplication();
        factory = new ClientFactory(new SccHttpClient(), new AppConfig(context));
        session = new Session(context, factory, new TerminalParam(context), "app-token");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expiredSessionLogsInAgainAndReplaysTheCall() {
        // No one has signed in yet, and initialize is expected to return false here.
        assertFalse(session.initialize());
        TCredential credential = new TCredential();
        credential.setName("student");
        credential.setValue("123456");
        String first = session.login(credential);
        assertTrue(session.isLogin());

        // Invalidates the token obtained above on the server side, so the next call meets an
        // expired session.
        server.expireAllSessions();
        OUser user = factory.getClient(OIdentityService.Iface.class).getSimpleUser();

        assertEquals(Long.valueOf(1001), user.getId());
        // A new token, different from the one login returned, shows that a fresh login happened
        // behind the call.
        assertNotEquals(first, session.getToken());
        // The server knows the new token and ties it to the same user, 1001.
        assertEquals(1001, server.sessions().active(session.getToken()).userId);
    }

    @Test
    public void expiredGuestWithoutCredentialGetsTheErrorInItsCallback() throws Exception {
        session.initialize();
        server.expireAllSessions();
        // A one-element array lets the anonymous callback store the exception for the check below.
        final Exception[] got = new Exception[1];
        // The future is expected to fail as well; its ExecutionException is swallowed because only
        // the callback's exception is checked.
        try {
            factory.getClient(OIdentityService.AsyncIface.class).getSimpleUser(new Callback<OUser>() {
                @Override
                public void onError(Exception ex) {
                    got[0] = ex;
                }
            }).get();
        } catch (ExecutionException expected) {
        }
        // Runs pending main-looper work so a callback posted there has stored the error before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(202, ((SccException) got[0]).getCode());
    }
}
