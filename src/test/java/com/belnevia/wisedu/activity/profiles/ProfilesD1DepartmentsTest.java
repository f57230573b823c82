/*
 * Opens the department list as a guest and waits for four departments. It checks that a name
 * filter narrows them to two and that an empty search brings all four back. With the filter set
 * again, it taps a row, checks the departmentId in the started intent, and opens the profile page
 * from that intent. The page is done once the web view has loaded HTML naming the department.
 */
package com.belnevia.wisedu.activity.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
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

/** D1: departments load, a name filters them (an empty search shows all), a tap opens the department's profile page. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesD1DepartmentsTest {

    /**
     * A fresh server per test, stopped in tearDown.
     */
    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // The list is read as a guest, after the server has started.
        PortalTestSupport.guest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void filterAndOpenADepartmentProfile() {
        final Activity list = Robolectric.buildActivity(ProfilesDepartmentActivity.class).setup().get();
        // The ListView inside the PullToRefresh wrapper is the view that holds the adapter and
        // takes the item click.
        final ListView listView = ((PullToRefreshListView) list.findViewById(R.id.profiles_depart_listview)).getRefreshableView();
        // The adapter is set only after the server replies, so it is checked for null before the
        // count is read.
        PortalTestSupport.waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 4);
        EditText search = (EditText) list.findViewById(R.id.public_search_edit);
        // Setting the text applies the filter at once; the count is asserted with no wait.
        search.setText("外国");
        assertEquals(2, listView.getAdapter().getCount());
        // Clearing the search shows every department again.
        search.setText("");
        assertEquals(4, listView.getAdapter().getCount());
        // The filter is set again before the tap, so position 1 refers to the filtered list, not
        // the full one.
        search.setText("外国");

        // A null view and id 0 are passed, so the chosen department comes only from position 1.
        // The intent check below shows that this is departmentId 2.
        listView.performItemClick(null, 1, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        // The default of 0 makes a missing extra fail the check instead of passing by chance.
        assertEquals(2L, started.getLongExtra("departmentId", 0));
        // The recorded intent is replayed by hand to build the profile page.
        final Activity page = Robolectric.buildActivity(ProfilesWebviewActivity.class, started).setup().get();
        final WebView webView = (WebView) page.findViewById(R.id.profiles_webview_content);
        // The page loads HTML through loadDataWithBaseURL, which the shadow records. Until that
        // happens, the recorded value is null.
        PortalTestSupport.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("外国语学院"));
    }
}
