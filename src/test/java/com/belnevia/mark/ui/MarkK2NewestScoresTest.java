/*
 * Follows the launcher's score-new link through SplashActivity twice. The first time there is no
 * score binding, so the splash must send the user to the score login, naming LastMarkActivity as
 * the next screen. After bindScoreAccount the same link must go straight to LastMarkActivity,
 * carrying the newest term's marks as DATA. That screen is then built from the intent it received,
 * and its courses, button and bar colour are checked.
 */
package com.belnevia.mark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.mark.entity.AllMark;
import com.belnevia.szjsxy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.ThemePrefs;

/** K2: the launcher's score-new link asks for the score login first, then shows the newest term. */
@RunWith(RobolectricTestRunner.class)
public class MarkK2NewestScoresTest {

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
    public void splashOpensLoginThenTheNewestTerm() {
        // Unbound, the splash sends the user to MarkLoginActivity. DATA holds the LastMarkActivity
        // class, so a later login continues to the newest term.
        Intent login = splash();
        assertEquals(MarkLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LastMarkActivity.class, login.getSerializableExtra("DATA"));

        // Once bound, the same link skips the login, and DATA carries an AllMark instead of a
        // class.
        PortalTestSupport.bindScoreAccount(server);
        Intent last = splash();
        assertEquals(LastMarkActivity.class.getName(), last.getComponent().getClassName());
        AllMark marks = (AllMark) last.getSerializableExtra("DATA");
        // Only the newest term is included: a single year entry, 2014-2015 2, holding three
        // courses.
        assertEquals(1, marks.getYearMarks().size());
        assertEquals("2014-2015 2", marks.getYearMarks().get(0).getYear());
        assertEquals(3, marks.getYearMarks().get(0).getMarks().size());

        LastMarkActivity screen = Robolectric.buildActivity(LastMarkActivity.class, last).setup().get();
        ViewGroup terms = (ViewGroup) screen.findViewById(R.id.markViewContainer);
        assertEquals(1, terms.getChildCount());
        // each course of the term and the all-scores button on the screen, under a bar in the theme colour
        for (String course : new String[] {"Linear Algebra", "Programming in C", "Film Appreciation"}) {
            assertTrue(course, PortalTestSupport.onScreen(PortalTestSupport.findText(terms, course)));
        }
        assertTrue(PortalTestSupport.onScreen(screen.findViewById(R.id.markDetail)));
        // The bar is the first child of the first child of the content view. Its background must
        // be a ColorDrawable, or the cast fails, and its colour must match the colour resource
        // that ThemePrefs returns.
        View bar = ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(screen.getResources().getColor(ThemePrefs.getThemeColor(screen)), ((ColorDrawable) bar.getBackground()).getColor());
    }

    /**
     * Starts the splash for the score-new link and returns the intent it starts. That start may
     * happen after setup, so it waits until one is queued before taking it.
     */
    private Intent splash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setData(Uri.parse("scc://app.example/score-new"));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        PortalTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
