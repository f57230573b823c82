/*
 * Builds a one-page zip in the cache directory and hands it to HybirdInstallActivity as an
 * ACTION_VIEW intent with the hybrid MIME type. It then waits for the installer to finish and
 * checks the completion broadcast. Next it checks that the new page, the bundled oa page and the
 * plugin script all exist under the js folder. Finally it opens the new page in a DetailActivity
 * host and checks that the host loaded the installed file.
 */
package com.belnevia.jslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belnevia.wisedu.activity.PortalTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H1: a downloaded package opened with the hybrid MIME type is installed, then its page opens. */
@RunWith(RobolectricTestRunner.class)
public class HybirdH1InstallTest {

    @Test
    public void installsThePackageAndOpensItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The entry path "notes/index.html" decides where the page lands, which is why the res
        // link below ends in notes/index.html.
        File zip = new File(app.getCacheDir(), "notes.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("notes/index.html"));
            out.write("<html><body>notes</body></html>".getBytes("UTF-8"));
            out.closeEntry();
        }
        // setPackage keeps the intent inside this app, and EXTRA_INSTALL_NAME supplies the display
        // name the installer is given.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip), "application/vnd.android.hybird")
                .setPackage(app.getPackageName()).putExtra("EXTRA_INSTALL_NAME", "Notes");
        final Activity installer = Robolectric.buildActivity(HybirdInstallActivity.class, view).setup().get();

        PortalTestSupport.waitFor(installer::isFinishing);
        // No earlier broadcast is sent in this test, so the first recorded broadcast must be the
        // completion one.
        assertEquals("android.intent.action.HYBIRD_INSTALL_COMPLETE",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        String page = Utility.getJsUrlFromopenUrl(app, "scc://belnevia.com/Hybird/res/notes/index.html");
        assertTrue(Utility.jsFileExsit(page));
        // No loadBundledJs call runs here, so the oa page and plugin script can only be present
        // because the install laid down the bundled files as well.
        assertTrue(Utility.jsFileExsit(Utility.getJsUrlFromopenUrl(app, "scc://belnevia.com/Hybird/res/oa/index.html")));
        assertTrue(new File(FilePathManager.getFileJsPath(app) + "/plugin.apis/plugin.apis.js").exists());

        DetailActivity host = HybirdTestSupport.openPage("notes/index.html");
        // The host's last loaded URL must be the resolved file path of the installed page, not the
        // scc link.
        assertEquals(page, HybirdTestSupport.lastUrl(host));
    }
}
