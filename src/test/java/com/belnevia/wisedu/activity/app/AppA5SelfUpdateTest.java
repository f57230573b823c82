/*
 * One test calls VersionStatus.startDownload directly with a client version pointing at the
 * server's download path, so no update dialog is shown. It then polls the injected
 * AppDownloadManager until download 1 succeeds, and checks that download's title and stored
 * version number, and that its file is not empty.
 */
package com.belnevia.wisedu.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DownloadManager;
import android.database.Cursor;

import com.belnevia.scc.api.internal.version.TClientVersion;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.AppDownloadManager;

/** A5: "update now" queues the new client APK, titled by the URL's last segment, and it arrives. */
@RunWith(RobolectricTestRunner.class)
public class AppA5SelfUpdateTest {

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
    public void queuesAndFetchesTheNewVersion() {
        Application app = RuntimeEnvironment.getApplication();
        TClientVersion version = new TClientVersion();
        // The URL must use port 18080, where startServer binds the server.
        version.setUrl("http://127.0.0.1:18080/download/library.apk");
        version.setNumber("2.0");
        // The manager is taken from the injector, the same way startDownload is reached.
        GuiceLoader.getInjector().getInstance(VersionStatus.class).startDownload(app, version);

        final AppDownloadManager downloads = GuiceLoader.getInjector().getInstance(AppDownloadManager.class);
        // Polls id 1, so this must be the first download queued in the test.
        PortalTestSupport.waitFor(() -> downloads.getStatus(1) == DownloadManager.STATUS_SUCCESSFUL);
        Cursor c = downloads.query(new AppDownloadManager.Query().byId(1));
        assertTrue(c.moveToFirst());
        // The title is the URL's last path segment, "library.apk".
        assertEquals("library.apk", c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE)));
        // "from_data" holds the version number passed in, here "2.0".
        assertEquals("2.0", c.getString(c.getColumnIndex("from_data")));
        c.close();
        assertTrue(downloads.getDownloadedFile(1).length() > 0);
    }
}
