/*
 * Checks the guest timeline against the server's data. The test waits until the pull-to-refresh
 * list has rows, then requires exactly two. The first must be post 101 by 校团委, and no row may
 * mention 图书馆.
 */
package com.belnevia.wisedu.activity.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.internal.weibo.TWboPost;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** W1: the timeline shows the unblocked posts of the followed accounts, newest first. */
@RunWith(RobolectricTestRunner.class)
public class WeiboW1TimelineTest {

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
    public void showsThePostsOfFollowedAccounts() {
        Activity timeline = Robolectric.buildActivity(WeiboSubscribeListActivity.class).setup().get();
        // The pull-to-refresh wrapper holds the real ListView; the test counts rows and reads
        // items from that inner list.
        final ListView list = ((PullToRefreshListView) timeline.findViewById(R.id.weibo_subscribe_listview)).getRefreshableView();
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) > 0);
        assertEquals(2, PortalTestSupport.rows(list));
        // Adapter positions include header views, so the first post sits at getHeaderViewsCount(),
        // not at 0.
        TWboPost newest = (TWboPost) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals(Long.valueOf(101), newest.getIdPost());
        assertEquals("校团委", newest.getTWboPostBase().getTWboUser().getTWboUserBase().getNameUser());
        // The check runs after the wait and count, so an absent name means the loaded list left it
        // out, not that loading was still under way.
        assertFalse(PortalTestSupport.listShows(list, "图书馆"));
    }
}
