/*
 * Walks from the helpers' ranking to one helper's question list, then checks the tag picker's
 * returned selection and the paging of a user's answers. Each test starts the test server and
 * signs in first. Fragments and list contents appear asynchronously, so the tests find them inside
 * waitFor loops. Found references are kept in a field or a one-element array, because a lambda
 * cannot assign a local variable.
 */
package com.belnevia.qac.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.belnevia.qac.ui.fragments.QacAnswerListFragment;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.szjsxy.R;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.FilteredQuestionListFragment;

/** Q4: the helpers' ranking opens a helper's questions; the tag picker returns the chosen tags. */
@RunWith(RobolectricTestRunner.class)
public class QacQ4UserQuestionsTest {

    private CampusServer server;
    private FilteredQuestionListFragment questions;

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
    public void userQuestionsAndTags() {
        // Opening the app link starts the ranking screen, whose intent is then used to build it.
        Intent link = shadowOf(PortalTestSupport.openLink("scc://app.example/qa-experts")).getNextStartedActivity();
        QacUserQAListActivity ranking = Robolectric.buildActivity(QacUserQAListActivity.class, link).setup().get();
        ListView experts = ((PullToRefreshListView) ranking.findViewById(R.id.listview)).getRefreshableView();
        PortalTestSupport.waitFor(() -> experts.getAdapter() != null && PortalTestSupport.listShows(experts, "Prof. Wang"));
        // Clicking a ranking row starts the same activity class for that helper; its intent is
        // built into a second screen.
        experts.performItemClick(null, 1, 0);
        QacUserQAListActivity user = Robolectric.buildActivity(QacUserQAListActivity.class,
                shadowOf(ranking).getNextStartedActivity()).setup().get();
        PortalTestSupport.waitFor(() -> {
            for (Fragment f : user.getSupportFragmentManager().getFragments()) {
                if (f instanceof FilteredQuestionListFragment) {
                    questions = (FilteredQuestionListFragment) f;
                }
            }
            // The helper's list must hold a single question, whose id is checked next.
            return questions != null && questions.adapter.getCount() == 1;
        });
        assertEquals(2, questions.adapter.getItemBean(0).getId());

        // The picker starts with "Library" already chosen.
        QacTagsActivity tags = Robolectric.buildActivity(QacTagsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QacTagsActivity.class)
                        .putStringArrayListExtra("key_tag_list", new ArrayList<>(Arrays.asList("Library")))).setup().get();
        GridView grid = tags.findViewById(R.id.qac_grid_view);
        PortalTestSupport.waitFor(() -> grid.getAdapter().getCount() == 5);
        grid.getAdapter().getView(0, null, grid).performClick();
        tags.onRightActionClick();
        // Tapping the first tag adds "Study", and the result must list it ahead of the preselected
        // "Library", so this order is pinned.
        assertEquals(Arrays.asList("Study", "Library"),
                shadowOf(tags).getResultIntent().getStringArrayListExtra("key_tag_list"));
    }

    @Test
    public void answersPullUpShowsTheNextTwenty() {
        for (int i = 0; i < 25; i++) {
            // Each copy keeps reply 2's other fields but drops its id so the store gives it a new
            // one, and its time is 60000 ms, one minute, after the previous copy's, so 25 distinct
            // answers are added.
            JsonObject reply = server.store().byId("qaReplies", 2).deepCopy();
            reply.remove("id");
            reply.addProperty("createTime", 1500000000000L + i * 60000L);
            server.store().add("qaReplies", reply);
        }
        QacUserQAListActivity user = Robolectric.buildActivity(QacUserQAListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QacUserQAListActivity.class)
                        .putExtra("qac_search_userid_key", 2001L)).setup().get();
        ((ViewPager) user.findViewById(R.id.pager)).setCurrentItem(1);
        final PullToRefreshListView[] answers = new PullToRefreshListView[1];
        PortalTestSupport.waitFor(() -> {
            for (Fragment f : user.getSupportFragmentManager().getFragments()) {
                if (f instanceof QacAnswerListFragment && f.getView() != null) {
                    answers[0] = (PullToRefreshListView) f.getView().findViewById(R.id.listview);
                }
            }
            return answers[0] != null && PortalTestSupport.rows(answers[0].getRefreshableView()) == 20;
        });
        PortalTestSupport.pullUp(answers[0]);
        // The first page shows 20 rows and 27 are expected after the pull-up, so the user has 27
        // answers in all, the 25 copies plus 2, and the second page brings the remaining 7.
        PortalTestSupport.waitFor(() -> PortalTestSupport.rows(answers[0].getRefreshableView()) == 27);
    }
}
