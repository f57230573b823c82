/*
 * Logs in, follows the second listed account on the add screen and checks three things. The server
 * must record the subscription as YES. Both account buttons must show the cancel background with
 * no text. A new timeline must then load three posts. The static needRefresh flag on the timeline
 * activity is shared state: the test clears it first and waits for the follow to set it.
 */
package com.belnevia.wisedu.activity.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** W2: following a further account puts its posts into the timeline. */
@RunWith(RobolectricTestRunner.class)
public class WeiboW2SubscriptionsTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followingAnAccountAddsItsPosts() {
        // Cleared first because the static flag outlives other activities in the same process;
        // left true, the wait after the click would pass at once.
        WeiboSubscribeListActivity.needRefresh = false;
        Activity accounts = Robolectric.buildActivity(WeiboSubscribeAddActivity.class).setup().get();
        final ListView list = ((PullToRefreshListView) accounts.findViewById(R.id.weibo_subscribe_add_listview)).getRefreshableView();
        // the two online accounts: 校团委 (followed by default) and 图书馆
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(list) == 2);

        // Headers come first, so headers + 1 is the second account, the one not yet followed; its
        // button is taken from a view the adapter builds for that position.
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.weibo_subscribe_add_btn).performClick();
        // The flag is set once the follow has gone through, so only after it turns true is the
        // server's record checked.
        PortalTestSupport.waitFor(() -> WeiboSubscribeListActivity.needRefresh);
        assertEquals("YES", server.store().find("weiboSubscriptions", "idUser", 12).get("status").getAsString());
        // the followed accounts' buttons on the screen, their image carrying the word (no fixed text)
        for (int i = 0; i < 2; i++) {
            // getChildAt reads the rows the list actually laid out, unlike the adapter call above,
            // so this checks what the redrawn screen shows.
            Button button = list.getChildAt(list.getHeaderViewsCount() + i).findViewById(R.id.weibo_subscribe_add_btn);
            assertTrue(PortalTestSupport.onScreen(button));
            assertEquals(R.drawable.serve_bt_subscription_cancel, shadowOf(button.getBackground()).getCreatedFromResId());
            // The label is carried by the drawable, so the button's own text must stay empty.
            assertEquals("", button.getText().toString());
        }

        Activity timeline = Robolectric.buildActivity(WeiboSubscribeListActivity.class).setup().get();
        final ListView posts = ((PullToRefreshListView) timeline.findViewById(R.id.weibo_subscribe_listview)).getRefreshableView();
        // A freshly built timeline loads asynchronously, so the test waits for the count of three
        // rather than asserting at once.
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(posts) == 3);
    }
}
