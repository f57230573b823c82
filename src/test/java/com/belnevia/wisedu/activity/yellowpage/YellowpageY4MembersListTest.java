package com.belnevia.wisedu.activity.yellowpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** Y4: the members list shows every live member from the local table; a tap opens that member. */
@RunWith(RobolectricTestRunner.class)
public class YellowpageY4MembersListTest {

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
    public void membersAreListedAndOpenTheirDetails() {
        YellowPageTests.sync();
        // Takes the intent the link handler starts, so whatever the routing puts in it reaches the
        // members screen unchanged.
        Intent link = shadowOf(PortalTestSupport.openLink("scc://app.example/yellowpage-members")).getNextStartedActivity();
        final Activity members = Robolectric.buildActivity(YellowpageMembersActivity.class, link).setup().get();
        final ListView list = ((PullToRefreshListView) members.findViewById(R.id.yellowpage_main_listview)).getRefreshableView();
        // The adapter can still be unset while the local query runs, so the wait checks for null
        // before counting.
        PortalTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Passes no view and id 0, so the screen's item listener must pick the entity from the
        // position alone.
        list.performItemClick(null, 1, 0);
        Intent started = shadowOf(members).getNextStartedActivity();
        assertEquals(YellowpageMemberDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The entity comes back through getSerializableExtra under the same "TYELLOWPAGE" key the
        // details screen reads.
        assertEquals("李四", ((YellowPageEntity) started.getSerializableExtra("TYELLOWPAGE")).getName());
    }
}
