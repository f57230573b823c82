/*
 * Opens the all-scores screen with the score account already bound. It checks that both years are
 * listed, that a failing mark is coloured as failed and that a course from each term is on screen.
 * It then logs out: the screen must finish, the server binding must be gone and the score login
 * must start again pointing back here.
 */
package com.belnevia.mark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.szjsxy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** K3: all scores by year, a failed mark in red, logout back to the score login. */
@RunWith(RobolectricTestRunner.class)
public class MarkK3AllScoresTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.login();
        // Binding the score account up front lets the detail screen load marks directly instead of
        // redirecting to the login.
        PortalTestSupport.bindScoreAccount(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsEveryTermAndLogsOut() {
        MarkDetailActivity activity = Robolectric.buildActivity(MarkDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarkDetailActivity.class)).setup().get();
        ViewGroup years = activity.findViewById(R.id.markDetailContainer);
        // The marks load after setup; two children in the container means both years have been
        // added.
        PortalTestSupport.waitFor(() -> years.getChildCount() == 2);
        // The mark 55 is found by its text, and it must use the mark_failed colour resource.
        assertEquals(activity.getResources().getColor(R.color.mark_failed),
                PortalTestSupport.findText(years, "55").getCurrentTextColor());
        // the second course of each term on the screen
        for (String course : new String[] {"College English", "Programming in C"}) {
            assertTrue(course, PortalTestSupport.onScreen(PortalTestSupport.findText(years, course)));
        }

        // Logout finishes the screen and removes the score binding for user 1001. It also starts
        // the score login with MarkDetailActivity as DATA, so logging in again returns here.
        activity.findViewById(R.id.markLogout).performClick();
        PortalTestSupport.waitFor(activity::isFinishing);
        assertNull(server.store().find("scoreBindings", "userId", 1001));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarkLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MarkDetailActivity.class, login.getSerializableExtra("DATA"));
    }
}
