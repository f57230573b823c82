/*
 * Follows the qa-experts link to the helpers' ranking, picks the first helper and opens that
 * helper's question list, waiting for its single question. Separately, it opens the tag picker
 * with one tag preset, taps the first tag in the grid and checks the tags returned in the result
 * intent.
 */
package com.belnevia.qac.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListView;

import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.szjsxy.R;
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
    /**
     * Kept as a field because the waitFor lambda assigns it.
     */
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
        // The link is opened through the portal, and the intent it starts is taken as the ranking
        // intent; that intent is then built as an activity of its own.
        Intent link = shadowOf(PortalTestSupport.openLink("scc://app.example/qa-experts")).getNextStartedActivity();
        QacUserQAListActivity ranking = Robolectric.buildActivity(QacUserQAListActivity.class, link).setup().get();
        ListView experts = ((PullToRefreshListView) ranking.findViewById(R.id.listview)).getRefreshableView();
        // The adapter is set only after loading, so it is checked for null before the list is
        // searched for a name.
        PortalTestSupport.waitFor(() -> experts.getAdapter() != null && PortalTestSupport.listShows(experts, "Prof. Wang"));
        // Position 1 is the first helper rather than 0, because this kind of list carries a header
        // row ahead of its data, as the HeaderViewListAdapter in QacQ2DetailAcceptTest shows.
        experts.performItemClick(null, 1, 0);
        QacUserQAListActivity user = Robolectric.buildActivity(QacUserQAListActivity.class,
                shadowOf(ranking).getNextStartedActivity()).setup().get();
        PortalTestSupport.waitFor(() -> {
            for (Fragment f : user.getSupportFragmentManager().getFragments()) {
                if (f instanceof FilteredQuestionListFragment) {
                    questions = (FilteredQuestionListFragment) f;
                }
            }
            return questions != null && questions.adapter.getCount() == 1;
        });
        // The chosen helper has a single question, with id 2.
        assertEquals(2, questions.adapter.getItemBean(0).getId());

        QacTagsActivity tags = Robolectric.buildActivity(QacTagsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QacTagsActivity.class)
                        .putStringArrayListExtra("key_tag_list", new ArrayList<>(Arrays.asList("Library")))).setup().get();
        GridView grid = tags.findViewById(R.id.qac_grid_view);
        PortalTestSupport.waitFor(() -> grid.getAdapter().getCount() == 5);
        // Clicking the view for position 0 adds that tag. The result then lists it first and the
        // preset tag after it: Study, Library.
        grid.getAdapter().getView(0, null, grid).performClick();
        // The right action puts the chosen tags into the result intent under key_tag_list.
        tags.onRightActionClick();
        assertEquals(Arrays.asList("Study", "Library"),
                shadowOf(tags).getResultIntent().getStringArrayListExtra("key_tag_list"));
    }
}
