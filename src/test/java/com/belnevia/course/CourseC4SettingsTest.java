/*
 * Checks that the course settings screen opens on a term passed in its start intent. A term for
 * user 1001 is saved to the local store first. The screen is then started with that term, and its
 * year field must show the text for the term's year and term number 1.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belnevia.course.entity.Term;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.CourseDataHelper;
import unnamed.CourseUtils;
import unnamed.R;

/** C4: the settings screen opens on the term it is given (it used to crash) and shows it. */
@RunWith(RobolectricTestRunner.class)
public class CourseC4SettingsTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.registerStore();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensOnTheGivenTerm() {
        Term term = new Term();
        term.setYear(2026);
        term.setTerm(1);
        term.setUserId(1001L);
        term.setSyncAt(System.currentTimeMillis());
        // Saved before the screen starts, so the term exists in the store as well as in the
        // intent.
        CourseDataHelper.saveTerm(RuntimeEnvironment.getApplication(), term);
        Intent intent = CourseSettingsActivity_.intent(RuntimeEnvironment.getApplication()).userTerm(term).get();
        CourseSettingsActivity_ activity = Robolectric.buildActivity(CourseSettingsActivity_.class, intent).setup().get();
        TextView year = (TextView) activity.findViewById(R.id.year);
        // The expected text comes from CourseUtils.getYearTermText itself, so the test follows
        // that helper's wording rather than a fixed string.
        assertEquals(CourseUtils.getYearTermText(activity, 2026, 1), year.getText().toString());
    }
}
