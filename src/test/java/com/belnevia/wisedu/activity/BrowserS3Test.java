/*
 * Follows a signed-in user from the home grid into WebBroswerActivity_ and checks what its web
 * view was asked to load. After login, the test clicks the Campus portal cell on the Courses tab.
 * The intent that click starts carries the page address in webUrl and is used to build the
 * browser. The web view's shadow then reports the last URL and extra headers. The Session and
 * download manager are taken from the app's Guice injector, so the values compared are the ones
 * the app itself holds.
 */
package com.belnevia.wisedu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.app.DownloadManager;
import android.view.View;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.views.ProgressWebView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.server.CampusServer;
import unnamed.AppDownloadManager;

/**
 * S3: a signed-in user taps a web app on the home grid; the browser loads its page with the
 * session's headers and the user's sign for it (a link to another site gets neither), shares the
 * page and queues a download.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserS3Test {

    /**
     * The portal address the grid app should open; the download link below is built on it too.
     */
    private static final String PAGE = "http://portal.school.example/";

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedInUserOpensTheGridAppWithTheSessionSharesAndDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PortalTestSupport.startedHome(main, "News");
        // Signing in first is what gives the browser a session token and a user sign to send.
        LoginActivity login = PortalTestSupport.submit("student", "123456");
        PortalTestSupport.waitFor(login::isFinishing);
        // The web app grid sits on the Courses tab; clearing started activities afterwards leaves
        // only the browser start to inspect.
        View grid = PortalTestSupport.startedHome(main, "Courses");
        shadowOf(app).clearNextStartedActivities();

        ((View) PortalTestSupport.findText(grid, "Campus portal").getParent()).performClick();
        // The start may follow a background answer, so it is polled for before being taken.
        PortalTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PAGE, intent.getStringExtra("webUrl"));
        WebBroswerActivity_ browser = Robolectric.buildActivity(WebBroswerActivity_.class, intent).setup().get();
        ProgressWebView web = (ProgressWebView) browser.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);

        assertEquals(PAGE, shadow.getLastLoadedUrl());
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        // scc-st must carry the current session token held by the injected Session.
        assertEquals(GuiceLoader.getInjector().getInstance(Session.class).getToken(), headers.get("scc-st"));
        // Only the prefix is checked: sign-, then the signed-in user's id 1001, then a dash.
        assertTrue(headers.get("m-sign").startsWith("sign-1001-"));
        // A link to another site opens there without the session.
        web.loadUrl("http://news.example.org/");
        assertEquals("http://news.example.org/", shadow.getLastLoadedUrl());
        // An empty header map means neither the session token nor the sign went to the other site.
        assertTrue(shadow.getLastAdditionalHttpHeaders().isEmpty());

        // The title bar's right action shares the page.
        browser.onGoAction();
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the ending is checked, so text before the page address is allowed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(PAGE));

        // A link the page cannot show is a download.
        shadow.getDownloadListener().onDownloadStart(PAGE + "guide.pdf", "", "", "application/pdf", 100L);
        AppDownloadManager downloads = GuiceLoader.getInjector().getInstance(AppDownloadManager.class);
        Cursor c = downloads.query(new AppDownloadManager.Query());
        try {
            // The newest row is the last, so moveToLast lands on the download just queued; false
            // would mean nothing was queued.
            assertTrue(c.moveToLast());
            assertEquals(PAGE + "guide.pdf", c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
        } finally {
            // Closes the cursor even when an assertion fails.
            c.close();
        }
    }
}
