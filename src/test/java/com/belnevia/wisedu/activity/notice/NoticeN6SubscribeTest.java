/*
 * Logs in, clears the static needsRefresh flag and opens the add grid. Once it holds the
 * "subscribe all" cell plus three sources, the test taps cell 0. It then checks that the server
 * stores three subscriptions, all ON, and that the last cell's button shows the cancel image. A
 * new notice screen must then have three tabs. The static flag ties the add screen to the list
 * screen.
 */
package com.belnevia.wisedu.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** N6: "subscribe all" subscribes every notice source, and the notice screen then has a tab for each. */
@RunWith(RobolectricTestRunner.class)
public class NoticeN6SubscribeTest {

    /**
     * Started before and stopped after each test.
     */
    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // Logged in, since subscribing changes the server's stored subscriptions.
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subscribeAllGivesATabPerSource() {
        // needsRefresh is static, so it is reset first; otherwise the later wait could pass on a
        // value left from an earlier run.
        NoticeSubscribeListActivity.needsRefresh = false;
        Activity subscribe = Robolectric.buildActivity(NoticeSubscribAddActivity.class).setup().get();
        final GridView grid = (GridView) subscribe.findViewById(R.id.notice_subscribe_add_gridview);
        // Four cells are expected: the "all" cell at position 0 and one cell per source.
        PortalTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);

        // Position 0 is the "subscribe all" cell, so this one tap must subscribe every source.
        grid.getAdapter().getView(0, null, grid).performClick();
        // The flag turns true once the subscriptions have gone through, and the test waits on it
        // before reading the store.
        PortalTestSupport.waitFor(() -> NoticeSubscribeListActivity.needsRefresh);
        // Three stored subscriptions means one per source with no duplicates; each must then be
        // ON.
        assertEquals(3, server.store().list("anncSubscriptions").size());
        for (JsonObject o : server.store().list("anncSubscriptions")) {
            assertEquals("ON", o.get("subscribeStatus").getAsString());
        }
        // the last source's button on the screen, its image carrying the word (no fixed text)
        TextView button = grid.getChildAt(3).findViewById(R.id.news_subscribe_add_btn);
        // The button has to be visible on screen, not just present in the tree.
        assertTrue(PortalTestSupport.onScreen(button));
        // The drawable is compared by resource id; the cancel image is what a followed source
        // shows.
        assertEquals(R.drawable.serve_bt_subscription_cancel, shadowOf(button.getBackground()).getCreatedFromResId());
        // Empty text shows that the word comes only from the image.
        assertEquals("", button.getText().toString());

        Activity notices = Robolectric.buildActivity(NoticeSubscribeListActivity.class).setup().get();
        final ViewPager pager = (ViewPager) notices.findViewById(R.id.notice_subscribe_list_pager);
        // Three tabs are expected, one per source, with the last source's title at index 2.
        PortalTestSupport.waitFor(() -> pager.getAdapter().getCount() == 3);
        assertEquals("后勤通知", pager.getAdapter().getPageTitle(2));
    }
}
