package com.belnevia.qac.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.szjsxy.R;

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

/** Q4: a helper's questions, and the tag picker returning the chosen tags. */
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
        QacUserQAListActivity user = Robolectric.buildActivity(QacUserQAListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QacUserQAListActivity.class)
                        .putExtra("qac_search_userid_key", 2001L).putExtra("qac_search_username_key", "Prof. Wang"))
                .setup().get();
        PortalTestSupport.waitFor(() -> {
            for (Fragment f : user.getSupportFragmentManager().getFragments()) {
                if (f instanceof FilteredQuestionListFragment) {
                    questions = (FilteredQuestionListFragment) f;
                }
            }
            return questions != null && questions.adapter.getCount() == 1;
        });
        assertEquals(2, questions.adapter.getItemBean(0).getId());

        QacTagsActivity tags = Robolectric.buildActivity(QacTagsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QacTagsActivity.class)
                        .putStringArrayListExtra("key_tag_list", new ArrayList<>(Arrays.asList("Library")))).setup().get();
        GridView grid = tags.findViewById(R.id.qac_grid_view);
        PortalTestSupport.waitFor(() -> grid.getAdapter().getCount() == 5);
        grid.getAdapter().getView(0, null, grid).performClick();
        tags.onRightActionClick();
        assertEquals(Arrays.asList("Study", "Library"),
                shadowOf(tags).getResultIntent().getStringArrayListExtra("key_tag_list"));
    }
}
