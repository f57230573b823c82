package com.belnevia.jslibrary;

import static org.junit.Assert.assertTrue;

import android.content.Context;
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
 * H2: for a logged-in user the OA index checks the version at the zipVersionUrl setting, downloads
 * the newer zip from the stand-in (1.1 over the bundled 1.0) and unpacks it.
 */
@RunWith(RobolectricTestRunner.class)
public class HybirdH2ZipUpdateTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.guest();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updatesTheOaAppFromTheServerZip() {
        Context app = RuntimeEnvironment.getApplication();
        HybirdTestSupport.loadBundledJs();
        String index = Utility.getJsUrlFromopenUrl(app, "scc://belnevia.com/Hybird/res/oa/index.html");
        final String config = index.replace("file://", "").replace("index.html", "config.xml");
        assertTrue(FileManager.readTxtFile(config).contains("<version>1.0</version>"));

        Robolectric.buildActivity(IndexActivity.class, new Intent(app, IndexActivity.class).putExtra("html", index))
                .setup();

        PortalTestSupport.waitFor(() -> String.valueOf(FileManager.readTxtFile(config)).contains("<version>1.1</version>"));
    }
}
