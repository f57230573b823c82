/*
 * Builds the question list screen and finds its newest and solved tab fragments among those
 * attached to it. It waits until the newest tab holds three questions and the solved tab one. It
 * then checks each tab's first question to confirm the order.
 */
package com.belnevia.qac.ui.activities;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.AllQuestionListFragment;
import unnamed.SolvedQuestionListFragment;

/** Q1: the newest and solved tabs list the board's questions, newest first. */
@RunWith(RobolectricTestRunner.class)
public class QacQ1QuestionListTest {

    private CampusServer server;
    /**
     * Kept as fields rather than locals because the waitFor lambda assigns them, and a Java lambda
     * may assign fields but not local variables.
     */
    private AllQuestionListFragment newest;
    private SolvedQuestionListFragment solved;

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
    public void newestAndSolvedTabs() {
        QuestionListActivity activity = Robolectric.buildActivity(QuestionListActivity.class).setup().get();
        // The fragments and their data arrive after setup. Each poll therefore rescans the
        // fragment manager before testing both counts.
        PortalTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllQuestionListFragment) {
                    newest = (AllQuestionListFragment) f;
                } else if (f instanceof SolvedQuestionListFragment) {
                    solved = (SolvedQuestionListFragment) f;
                }
            }
            return newest != null && solved != null && newest.adapter.getCount() == 3 && solved.adapter.getCount() == 1;
        });
        // Newest first: the newest tab starts with id 3, the highest of its three questions, while
        // the solved tab holds only question 1.
        assertEquals(3, newest.adapter.getItemBean(0).getId());
        assertEquals(1, solved.adapter.getItemBean(0).getId());
    }
}
