/*
 * Logs in, resets the static needReload flag and opens the subscribe grid. Once the grid holds the
 * "all" cell plus three sources, the test taps the fourth cell. It checks the subscription stored
 * on the server and the look of that cell's button. A freshly built news screen must then show
 * three tabs, the new source last. The static flag is what links the subscribe screen to the news
 * screen.
 */
package com.belnevia.wisedu.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** N3: subscribing to a further source adds its tab to the news screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsN3SubscribeTest {

    /**
     * Started before and stopped after each test.
     */
    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // This test logs in rather than entering as a guest, so subscriptions can be changed.
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subscribingAddsTheSourceTab() {
        // needReload is static and outlives a test. It is cleared first so the wait below cannot
        // pass on a value left over from before.
        NewsAggregationMainActivity.needReload = false;
        Activity subscribe = Robolectric.buildActivity(NewsSubscribeActivity.class).setup().get();
        final GridView grid = (GridView) subscribe.findViewById(R.id.news_subscribe_add_gridview);
        // the "all" cell and the three online sources
        PortalTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        // The source to be followed must already be in the grid before its cell is tapped.
        assertTrue(PortalTestSupport.listShows(grid, "校园生活"));

        // Position 3 is the last of the four cells, the third source. Its sourceId of 3 is the one
        // looked up in the store below.
        grid.getAdapter().getView(3, null, grid).performClick();
        // The flag turning true is the signal that the subscription has been sent and the news
        // screen should reload.
        PortalTestSupport.waitFor(() -> NewsAggregationMainActivity.needReload);
        assertEquals("ON", server.store().find("newsSubscriptions", "sourceId", 3).get("subscribeStatus").getAsString());
        // the followed source's button on the screen, its image carrying the word (no fixed text)
        TextView button = grid.getChildAt(3).findViewById(R.id.news_subscribe_add_btn);
        // The button must be visible on screen, not merely present in the view tree.
        assertTrue(PortalTestSupport.onScreen(button));
        // The drawable is compared by resource id through its shadow. The cancel image marks the
        // source as now followed.
        assertEquals(R.drawable.serve_bt_subscription_cancel, shadowOf(button.getBackground()).getCreatedFromResId());
        // The empty text confirms that the word comes only from the image.
        assertEquals("", button.getText().toString());

        Activity news = Robolectric.buildActivity(NewsAggregationMainActivity.class).setup().get();
        final ViewPager pager = (ViewPager) news.findViewById(R.id.news_subscribe_list_pager);
        // Three tabs means the two earlier subscriptions plus the new one, which is why the new
        // title is expected at index 2.
        PortalTestSupport.waitFor(() -> pager.getAdapter().getCount() == 3);
        assertEquals("校园生活", pager.getAdapter().getPageTitle(2));
    }
}
