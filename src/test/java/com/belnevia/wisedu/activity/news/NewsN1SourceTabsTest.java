/*
 * Opens the news screen as a guest and checks that the pager has one tab per subscribed source,
 * two here, with the titles the server gives. The first tab's list must show three rows without
 * the blocked item, and a later read mark must change an item's text colour after a refresh.
 * Switching to the second tab must bring up that source's own list.
 */
package com.belnevia.wisedu.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.NewsReadStore;

/** N1: one tab per subscribed source; the first shows the index page, the others load their own news. */
@RunWith(RobolectricTestRunner.class)
public class NewsN1SourceTabsTest {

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
    public void subscribedSourcesAreTabsWithTheirNews() {
        Activity news = Robolectric.buildActivity(NewsAggregationMainActivity.class).setup().get();
        final ViewPager pager = (ViewPager) news.findViewById(R.id.news_subscribe_list_pager);
        // Tabs come from the server asynchronously, so the test waits for the adapter to count
        // two.
        PortalTestSupport.waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals("学校要闻", pager.getAdapter().getPageTitle(0));
        assertEquals("学术动态", pager.getAdapter().getPageTitle(1));

        final int listId = R.id.news_subscribe_fragment_listview;
        // tabList is null until the tab's fragment has its view, hence the null check before the
        // rows are read.
        PortalTestSupport.waitFor(() -> PortalTestSupport.tabList(pager, 0, listId) != null
                && PortalTestSupport.listShows(PortalTestSupport.tabList(pager, 0, listId), "新图书馆正式开放"));
        ListView first = PortalTestSupport.tabList(pager, 0, listId);
        assertEquals(3, PortalTestSupport.rows(first));
        assertFalse(PortalTestSupport.listShows(first, "已屏蔽的消息"));

        // A news item read since (here on another screen) shows as read after a refresh.
        final int unread = PortalTestSupport.findText(first, "新图书馆正式开放").getCurrentTextColor();
        NewsReadStore.getInstance().markAsRead(2);
        ((PullToRefreshListView) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(listId)).setRefreshing();
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(first, "新图书馆正式开放")
                && PortalTestSupport.findText(first, "新图书馆正式开放").getCurrentTextColor() != unread);

        // After switching, the test waits for the second tab's list to show its own headline.
        pager.setCurrentItem(1);
        PortalTestSupport.waitFor(() -> PortalTestSupport.tabList(pager, 1, listId) != null
                && PortalTestSupport.listShows(PortalTestSupport.tabList(pager, 1, listId), "人工智能前沿讲座"));
    }
}
