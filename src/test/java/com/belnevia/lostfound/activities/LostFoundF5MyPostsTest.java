/*
 * Opens the lost & found board and taps the title-bar button, which shows a dialog. It picks "My
 * posts" there and builds the activity the board started. It then waits for the second tab to list
 * the signed-in user's three lost items, newest with id 10 first. Login happens in setUp.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CampusServer;

/** F5: "my posts", from the board's menu, lists the signed-in user's own lost items in its second tab. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF5MyPostsTest {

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
    public void myLostTabListsMyThreeLostItems() {
        LostFoundMainPageActivity_ board = Robolectric.buildActivity(LostFoundMainPageActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LostFoundMainPageActivity_.class)).setup().get();
        board.findViewById(R.id.lf_titlebar_btn_my).performClick();
        // The menu is a dialog, so the "My posts" entry is searched in the latest dialog's decor
        // view.
        PortalTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My posts").performClick();
        final LFMyLostFoundActivity_ activity = Robolectric.buildActivity(LFMyLostFoundActivity_.class,
                shadowOf(board).getNextStartedActivity()).setup().get();
        // Fragment 1 is the second tab; its list is filled from the server after setup, so it is
        // polled until it holds exactly three rows.
        PortalTestSupport.waitFor(() -> activity.pagerAdapter.getFragment(1) != null
                && LfTests.count(LfTests.list(activity, activity.pagerAdapter.getFragment(1).getView(), LfTests.BOARD_LIST)) == 3);
        // Row 0 must be item 10.
        assertEquals(Long.valueOf(10),
                LfTests.item(LfTests.list(activity, activity.pagerAdapter.getFragment(1).getView(), LfTests.BOARD_LIST), 0).getId());
    }
}
