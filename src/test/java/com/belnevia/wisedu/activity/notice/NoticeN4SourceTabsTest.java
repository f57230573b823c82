/*
 * Opens the notice screen as a guest and waits for two source tabs, checking their titles. It then
 * checks that the first tab lists two online notices and leaves out the offline one. Finally it
 * switches to the second tab and waits for that tab's own notices. Each list is reached through
 * tabList, which can be null until its tab has been built.
 */
package com.belnevia.wisedu.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** N4: one tab per subscribed notice source with its online notices; the others load their own. */
@RunWith(RobolectricTestRunner.class)
public class NoticeN4SourceTabsTest {

    /**
     * One server per test, stopped in tearDown.
     */
    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // guest() is called only after the server has started.
        PortalTestSupport.guest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subscribedSourcesAreTabsWithTheirNotices() {
        Activity notices = Robolectric.buildActivity(NoticeSubscribeListActivity.class).setup().get();
        final ViewPager pager = (ViewPager) notices.findViewById(R.id.notice_subscribe_list_pager);
        // Tabs arrive from the server after setup(), so the count is awaited.
        PortalTestSupport.waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals("教务通知", pager.getAdapter().getPageTitle(0));
        assertEquals("学工通知", pager.getAdapter().getPageTitle(1));

        final int listId = R.id.notice_subscribe_item_listview;
        // The null check comes before listShows, since the first tab's list may not exist yet.
        PortalTestSupport.waitFor(() -> PortalTestSupport.tabList(pager, 0, listId) != null
                && PortalTestSupport.listShows(PortalTestSupport.tabList(pager, 0, listId), "选课系统开放通知"));
        ListView first = PortalTestSupport.tabList(pager, 0, listId);
        // Two rows with the offline title absent shows that only online notices are listed.
        assertEquals(2, PortalTestSupport.rows(first));
        assertFalse(PortalTestSupport.listShows(first, "已下线的通知"));

        // The second tab loads only once it is selected, so it is waited on separately.
        pager.setCurrentItem(1);
        PortalTestSupport.waitFor(() -> PortalTestSupport.tabList(pager, 1, listId) != null
                && PortalTestSupport.listShows(PortalTestSupport.tabList(pager, 1, listId), "奖学金评定公示"));
    }
}
