/*
 * One Robolectric test starts MainActivity against a fresh server and waits with startedHome until
 * the grid shows "News". It then checks the fragment type, counts poster widgets by walking the
 * grid's view tree, and checks the app titles. Finally it asks the server whether the app's
 * session token belongs to a guest session. Set-up starts the server and tear-down stops it, which
 * frees port 18080 for the next test.
 */
package com.belnevia.wisedu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.poster.PosterView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.InjectedHomeFragment;

/** S1: the launcher opens the home grid with the stand-in's posters and the guest's apps on a new guest session. */
@RunWith(RobolectricTestRunner.class)
public class StartS1Test {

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
    public void launcherShowsTheHomeGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View grid = PortalTestSupport.startedHome(main, "News");

        // The content frame must hold the home grid fragment, not some other fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof InjectedHomeFragment);
        List<PosterView<?>> posters = new ArrayList<PosterView<?>>();
        collect(grid, posters);
        assertEquals(1, posters.size());
        // The cast assumes the poster's first child is its ViewPager; a count of 2 means two
        // poster pages.
        assertEquals(2, ((android.support.v4.view.ViewPager) posters.get(0).getChildAt(0)).getAdapter().getCount());
        for (String app : new String[] {"News", "Notices", "Yellow pages", "Campus portal"}) {
            assertTrue(app, PortalTestSupport.shows(grid, app));
        }
        Session session = GuiceLoader.getInjector().getInstance(Session.class);
        // setUp never calls guest(), so this shows the home screen opened the guest session on its
        // own.
        assertTrue(server.sessions().active(session.getToken()).isGuest());
    }

    /**
     * Does not descend into a PosterView once it is found, so posters nested inside a poster are
     * not counted.
     */
    private static void collect(View view, List<PosterView<?>> found) {
        if (view instanceof PosterView) {
            found.add((PosterView<?>) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
