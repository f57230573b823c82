/*
 * One test opens the detail of app 102 as a guest and waits until the button reads the
 * add-to-desktop string. It clicks the button, then waits until the text turns to the install
 * string. Next it reads the download record through AppDownloadManager, checking its area column
 * and status, and finally the downloaded file's name and size.
 */
package com.belnevia.wisedu.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.AppDownloadManager;

/** A4: "download" on a hybrid app fetches its package from the stand-in; the button then offers install. */
@RunWith(RobolectricTestRunner.class)
public class AppA4DownloadTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.guest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadsThePackageAndOffersInstall() {
        Intent intent = new Intent().putExtra(AppDetailActivity.EXTRA_APP_ID, 102L);
        final Activity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        final TextView install = (TextView) detail.findViewById(R.id.app_install);
        // The button text starts empty or different and changes only once the detail has loaded.
        PortalTestSupport.waitFor(() -> detail.getString(R.string.market_app_add_desktop).equals(install.getText().toString()));

        install.performClick();
        // A new manager built on the activity is used only for queries here.
        final AppDownloadManager downloads = new AppDownloadManager(detail);
        PortalTestSupport.waitFor(() -> detail.getString(R.string.market_app_install).equals(install.getText().toString()));
        // The query has no filter and the first row is read, so this download must be the first
        // one listed.
        Cursor c = downloads.query(new AppDownloadManager.Query());
        assertTrue(c.moveToFirst());
        long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        // "from_area" is a custom column that records where the download came from.
        assertEquals("APP_HYBIRD", c.getString(c.getColumnIndex("from_area")));
        c.close();
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, downloads.getStatus(id));
        File file = downloads.getDownloadedFile(id);
        // The file must be named after the package and hold at least one byte.
        assertTrue(file.getName().equals("oa.zip") && file.length() > 0);
    }
}
