/*
 * Starts from the bundled oa app at version 1.0 and opens its link as a logged-in user. It then
 * builds the IndexActivity that the link started and waits until the app's config.xml reports
 * version 1.1. The config is read straight from the file next to index.html, so the check sees
 * what was unpacked on disk.
 */
package com.belnevia.jslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belnevia.jslibrary.http.FileManager;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/**
 * H2: a logged-in user opens the OA link; its index checks the version at the zipVersionUrl setting,
 * downloads the newer zip from the stand-in (1.1 over the bundled 1.0) and unpacks it.
 */
@RunWith(RobolectricTestRunner.class)
public class HybirdH2ZipUpdateTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // Guest mode is set first and login follows; the update path runs under the logged-in
        // user.
        PortalTestSupport.guest();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updatesTheOaAppFromTheServerZip() {
        Application app = RuntimeEnvironment.getApplication();
        // Copies the bundled apps so a 1.0 config exists as the baseline the update must replace.
        HybirdTestSupport.loadBundledJs();
        String index = Utility.getJsUrlFromopenUrl(app, "scc://app.example/Hybird/res/oa/index.html");
        final String config = index.replace("file://", "").replace("index.html", "config.xml");
        assertTrue(FileManager.readTxtFile(config).contains("<version>1.0</version>"));

        PortalTestSupport.openLink("scc://app.example/Hybird/res/oa/index.html");
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        PortalTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(index, open.getStringExtra("html"));
        // Nothing is updated until this activity is set up; building it is what starts the version
        // check and download.
        Robolectric.buildActivity(IndexActivity.class, open).setup();

        // String.valueOf turns a null read into the text "null", so the wait keeps polling instead
        // of throwing while the file is not readable.
        PortalTestSupport.waitFor(() -> String.valueOf(FileManager.readTxtFile(config)).contains("<version>1.1</version>"));
    }
}
