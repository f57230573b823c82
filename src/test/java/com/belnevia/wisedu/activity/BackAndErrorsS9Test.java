/*
 * Checks the home screen's back handling and how error codes are reported. The first back press
 * only warns and the second finishes the screen. ErrorReporter turns code 799 into the maintenance
 * message and 202 into a login link, and the exception handler chain turns -2 into a network error
 * message. Each test starts the test server; teardown cancels all SuperToasts before stopping it,
 * so no toast carries over into the next test.
 */
package com.belnevia.wisedu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.core.ex.ExceptionHandlerChain;
import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.szjsxy.R;
import com.github.johnpersano.supertoasts.SuperToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.ErrorReporter;

/** S9: back twice leaves the home screen; ErrorReporter sends 202 to login and shows the maintenance text for 799. */
@RunWith(RobolectricTestRunner.class)
public class BackAndErrorsS9Test {

    private CampusServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        SuperToast.cancelAllSuperToasts();
        server.stop();
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen must have started on its News page before back presses or errors are
        // tried.
        PortalTestSupport.startedHome(main, "News");
        main.onBackPressed();
        // The first press keeps the screen open and only shows the press-again message.
        assertFalse(main.isFinishing());
        PortalTestSupport.waitFor(() -> PortalTestSupport.toastShown(main, app.getString(R.string.press_again_exit)));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void errorsAreReported() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PortalTestSupport.startedHome(main, "News");

        ErrorReporter.processException(main, new SccException(799, "maintenance"));
        // Code 799 must show the maintenance text as a toast.
        PortalTestSupport.waitFor(() -> PortalTestSupport.toastShown(main, app.getString(R.string.exception_system_is_maintaining)));

        // A cloud call that cannot reach the server (code -2) says so.
        MscGuice.getInjector().getInstance(ExceptionHandlerChain.class)
                .accept(AppException.from(new SccException(-2, "no connection")));
        PortalTestSupport.waitFor(() -> PortalTestSupport.toastShown(main, app.getString(R.string.exception_network_error)));

        // An expired session: the login link, which the app's own link handler takes.
        ErrorReporter.processException(main, new SccException(202, "session expired"));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("scc://login"), login.getData());
        assertEquals(UriActivity_.class.getName(),
                app.getPackageManager().resolveActivity(login, 0).activityInfo.name);
    }
}
