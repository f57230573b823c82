/*
 * One test logs the sample student in and opens the system message list. It waits until two
 * messages show and checks that a third is absent. It then long-presses the newest row and
 * confirms the dialog. Finally it waits both for the row to leave the list and for the server's
 * record to leave its store.
 */
package com.belnevia.wisedu.activity.app;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import standin.server.CampusServer;

/** A6: the user's system messages are listed newest first; a long press deletes one. */
@RunWith(RobolectricTestRunner.class)
public class AppA6SystemMessagesTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        // Logs in, so the list holds user 1001's messages.
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsAndDeletesMessages() {
        final Activity activity = Robolectric.buildActivity(SysMessageListActivity.class).setup().get();
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.message_list)).getRefreshableView();
        // Both titles are awaited together, because the rows may bind at different times.
        PortalTestSupport.waitFor(() -> PortalTestSupport.listShows(list, "Library loan due") && PortalTestSupport.listShows(list, "Welcome"));
        // "Timetable published" must not be in this user's list.
        assertFalse(PortalTestSupport.listShows(list, "Timetable published"));

        // position 1 = the newest message (position 0 is the pull header)
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
        // The confirm dialog is taken as the latest dialog, the one the long press opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.common_widget_dialog_positiveButton).performClick();
        // The row must leave the list, and not just the server.
        PortalTestSupport.waitFor(() -> !PortalTestSupport.listShows(list, "Library loan due"));
        // find returns null once the record for m-1002, the newest message, is deleted on the
        // server.
        PortalTestSupport.waitFor(() -> server.store().find("sysMessages", "messageId", "m-1002") == null);
    }
}
