/*
 * Opens question 3 and waits for its single answer to appear. It then builds that answer's row,
 * taps the control at the end of the row and confirms the dialog that appears. Finally it waits
 * for the question to be marked solved and checks both the answer's accepted flag and the server's
 * qaPosts record.
 */
package com.belnevia.qac.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.belnevia.wisedu.activity.PortalTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.szjsxy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CampusServer;
import unnamed.AnswerListAdapter;

/** Q2: the asker opens a question with its answer and accepts the answer. */
@RunWith(RobolectricTestRunner.class)
public class QacQ2DetailAcceptTest {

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
    public void showsTheAnswerAndAcceptsIt() {
        // Question 3 is the one whose asker is the logged-in user and which has exactly one
        // answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra("QuestionDetailActivity:QuestionId", 3L);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listview)).getRefreshableView();
        // Waiting for one answer means the detail has loaded. The answers helper is called inside
        // each poll, because the adapter may not be set on the first check.
        PortalTestSupport.waitFor(() -> answers(list).getCount() == 1);
        AnswerListAdapter answers = answers(list);

        // A fresh row view is built from the adapter for position 0. The accept control is the
        // first child of the row's last child.
        ViewGroup row = (ViewGroup) answers.getView(0, null, list);
        ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(0).performClick();
        // Idling the main looper lets the confirmation dialog show before ShadowDialog looks it
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_widget_dialog_positiveButton).performClick();

        // Acceptance completes asynchronously, so the test waits for the adapter's question to be
        // marked solved before reading the answer flag and the server record.
        PortalTestSupport.waitFor(() -> answers.question.solved);
        assertTrue(answers.getItem(0).accepted);
        assertEquals(true, server.store().byId("qaPosts", 3).get("solved").getAsBoolean());
    }

    /**
     * The ListView's adapter is a HeaderViewListAdapter wrapping the AnswerListAdapter; this
     * helper unwraps it so the answer data can be read.
     */
    private static AnswerListAdapter answers(ListView list) {
        return (AnswerListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }
}
