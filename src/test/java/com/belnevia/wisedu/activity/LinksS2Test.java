/*
 * Opens links through PortalTestSupport.openLink as a guest while the campus server runs, then
 * inspects the next activity started from the screen each link returns. scc links are resolved by
 * key against the mappings that LauncherHandler reads. One test walks every mapping, loading its
 * class and looking it up in the manifest, so a key that names a missing or undeclared screen
 * fails.
 */
package com.belnevia.wisedu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.news.NewsAggregationMainActivity;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.Mapping;
import com.github.johnpersano.supertoasts.SuperToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** S2: scc links open the screen launcher_config.xml maps their key to (a location link the map), http links the browser, an unknown key says so. */
@RunWith(RobolectricTestRunner.class)
public class LinksS2Test {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // Links are opened as a guest, so none of these screens need a login.
        PortalTestSupport.guest();
    }

    @After
    public void tearDown() {
        // Cancels leftover toasts so they cannot satisfy a later test's toast check.
        SuperToast.cancelAllSuperToasts();
        server.stop();
    }

    @Test
    public void keyOpensItsScreen() {
        // The news key starts NewsAggregationMainActivity and passes the original link on as the
        // intent data.
        Intent started = shadowOf(PortalTestSupport.openLink("scc://app.example/news")).getNextStartedActivity();
        assertEquals(NewsAggregationMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse("scc://app.example/news"), started.getData());
    }

    @Test
    public void everyKeyNamesAScreenOfTheManifest() throws Exception {
        for (Mapping mapping : new LauncherHandler().getMappings().values()) {
            // Only mappings that name a class are checked.
            if (mapping.getClassName() != null) {
                // Class.forName throws ClassNotFoundException for an absent class, and
                // getActivityInfo throws NameNotFoundException when the manifest does not declare
                // the screen.
                Class.forName(mapping.getClassName());
                ComponentName screen = new ComponentName(RuntimeEnvironment.getApplication(), mapping.getClassName());
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(screen, 0);
            }
        }
    }

    @Test
    public void webLinkOpensTheBrowser() {
        // http links are not looked up by key; they go to the browser with the address in webUrl.
        Intent started = shadowOf(PortalTestSupport.openLink("http://portal.school.example/")).getNextStartedActivity();
        assertEquals(WebBroswerActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals("http://portal.school.example/", started.getStringExtra("webUrl"));
    }

    @Test
    public void locationLinkOpensTheMapAtItsPoint() {
        // Coordinates are given in millionths of a degree: 39915000 becomes 39.915 and 116404000
        // becomes 116.404 in the geo URI.
        Intent started = shadowOf(PortalTestSupport.openLink("scc://app.example/location/39915000/116404000")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("geo:39.915,116.404"), started.getData());
    }

    @Test
    public void unknownKeySaysTheAppMustBeUpdated() {
        // The answer is a toast asking for an update, awaited because it may appear after a delay.
        Activity link = PortalTestSupport.openLink("scc://app.example/no-such-screen");
        PortalTestSupport.waitFor(() -> PortalTestSupport.toastShown(link,
                RuntimeEnvironment.getApplication().getString(R.string.url_not_find_please_update_app)));
    }
}
