/*
 * Drives the home grid through hand-made touch events on its drag layer and checks the outcome in
 * the server's userApplications store, as well as the menu button's unread badge. Cells are found
 * by the ApplicationInfo in their tag, and touches aim at a cell's centre in layer coordinates.
 * Every touch runs the main looper so the grid reacts before the next one. The guest's records are
 * those with uid 0, and their index or presence is polled because the change reaches the server
 * later.
 */
package com.belnevia.wisedu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.sdk.ui.view.BadgeView;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.provider.ApplicationInfo;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CampusServer;
import unnamed.LoginController;

/** S6: the guest drags an app onto another and removes one in edit mode (after cancelling another); the server keeps both; the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridS6Test {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reorderAndRemoveReachTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View grid = PortalTestSupport.startedHome(main, "News");
        View layer = grid.findViewById(R.id.drag_layer);

        // Long press on News, drag it over Notices, let go, and leave edit mode (a finger on the
        // screen puts the window in touch mode).
        main.getWindow().getDecorView().getViewRootImpl().touchModeChanged(true);
        // Lets the touch mode change take effect before the first event.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        touch(layer, MotionEvent.ACTION_DOWN, cell(grid, "News"));
        // The long press must report that it was handled, or the drag below would test nothing.
        assertTrue(cell(grid, "News").performLongClick());
        // The layer takes the gesture over from the cell on the first move.
        touch(layer, MotionEvent.ACTION_MOVE, cell(grid, "Notices"));
        touch(layer, MotionEvent.ACTION_MOVE, cell(grid, "Notices"));
        // Letting go over Notices drops News there.
        touch(layer, MotionEvent.ACTION_UP, cell(grid, "Notices"));
        // Back leaves edit mode; the new order is then awaited on the server.
        main.onBackPressed();
        // The guest records for apps 1 and 2 must end with indexes 1 and 0; guestIndex fails while
        // a record is missing.
        PortalTestSupport.waitFor(() -> guestIndex(1) == 1 && guestIndex(2) == 0);

        // In edit mode a tap on Yellow pages asks, and yes takes it off.
        touch(layer, MotionEvent.ACTION_DOWN, cell(grid, "Campus portal"));
        cell(grid, "Campus portal").performLongClick();
        touch(layer, MotionEvent.ACTION_MOVE, cell(grid, "Campus portal"));
        touch(layer, MotionEvent.ACTION_UP, cell(grid, "Campus portal"));
        // Asked about Notices first, the user cancels; the question that follows is about its own app.
        cell(grid, "Notices").performClick();
        // Cancelling this first question must leave Notices in place, as checked below.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        cell(grid, "Yellow pages").performClick();
        // The dialog's positive button confirms the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_widget_dialog_positiveButton).performClick();
        assertFalse(PortalTestSupport.shows(grid, "Yellow pages"));
        assertTrue(PortalTestSupport.shows(grid, "Notices"));
        // The removal is awaited as app 3's guest record disappearing; app 2's record still being
        // there shows the cancelled question removed nothing on the server.
        PortalTestSupport.waitFor(() -> guestApp(3) == null);
        assertTrue(guestApp(2) != null);
    }

    @Test
    public void unreadMessagesShowOnTheMenuButton() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View grid = PortalTestSupport.startedHome(main, "News");
        // A stored unread count of 3 is the value the badge should show after login.
        LauncherApplication.getInstance2().getDefaultConfig().setLong("unread_count_message", 3L);
        LoginController.getInstance(main);
        PortalTestSupport.login();

        // A pause and resume is what makes the screen show the stored count on its badge.
        controller.pause().resume();
        BadgeView badge = badge(grid.getRootView());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        // Read: the count goes back to none.
        main.clearUserData();
        controller.pause().resume();
        // The badge is looked up again from the root; any visibility other than VISIBLE passes.
        assertTrue(badge(grid.getRootView()).getVisibility() != View.VISIBLE);
    }

    /**
     * Scans every userApplications record; returns null when the guest (uid 0) has no record for
     * appId.
     */
    private JsonObject guestApp(long appId) {
        for (JsonObject rec : server.store().list("userApplications")) {
            if (rec.get("uid").getAsLong() == 0 && rec.get("appId").getAsLong() == appId) {
                return rec;
            }
        }
        return null;
    }

    /**
     * A missing record ends in a NullPointerException, so callers need the record to exist.
     */
    private int guestIndex(long appId) {
        return guestApp(appId).get("index").getAsInt();
    }

    /** The grid cell of the app with that title. */
    private static View cell(View view, String title) {
        // Depth-first search that returns the first view whose tag is an ApplicationInfo with that
        // title, or null when none matches.
        if (view.getTag() instanceof ApplicationInfo && title.equals(((ApplicationInfo) view.getTag()).title)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first BadgeView in depth-first order, or null.
     */
    private static BadgeView badge(View view) {
        if (view instanceof BadgeView) {
            return (BadgeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BadgeView found = badge(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A touch on the drag layer at the middle of target. */
    private static void touch(View layer, int action, View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationOnScreen(at);
        layer.getLocationOnScreen(origin);
        // The target's screen position minus the layer's gives layer-local coordinates, and half
        // the size is added for the centre: a 100-wide cell at screen x 300 over a layer at x 0
        // gives x 350.
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same; the final 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        layer.dispatchTouchEvent(event);
        // Recycled after dispatch because obtain takes the event from a shared pool.
        event.recycle();
        // Runs posted work, such as a long-press or drag step, before the next event is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
