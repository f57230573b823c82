/*
 * Static helpers that the Robolectric tests call in a fixed order. startServer runs in set-up: it
 * resets the process-wide singletons an earlier test left behind and starts the server on port
 * 18080. guest or login then opens a session through the Guice-injected Session, and the test
 * drives screens, using waitFor to pump the main looper until an asynchronous result shows. The
 * view helpers search the view tree depth-first for exact text, lay lists out on a fixed 480 by
 * 20000 canvas so their rows exist as views, and build touch events at computed coordinates. The
 * store helpers write JSON records straight into the running server's store. The class keeps no
 * state of its own.
 */
package com.belnevia.wisedu.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.course.provider.DBProvider;
import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.Visitor_;
import com.belnevia.wisedu.bean.launcher.LauncherHandler_;
import com.github.johnpersano.supertoasts.SuperToast;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.server.CalendarService;
import standin.server.CampusServer;
import standin.server.Store;
import unnamed.CourseContract;
import unnamed.LoginController;
import unnamed.MonthViewService;
import unnamed.PreferenceConfig;

/** Shared set-up of the tests: stand-in server, guest session, login, waiting, finding shown text. */
public final class PortalTestSupport {

    private PortalTestSupport() {
    }

    /**
     * The stand-in on the manifest's port with the sample data. First drops what an earlier test
     * left in the process: its login controller, its preference store (with that test's push token
     * and flags), its visitor (the application took it at start: it gets one of its own), the
     * launcher handler holding that visitor, its calendar cache and its toast queue.
     */
    public static CampusServer startServer() throws Exception {
        // Each test needs its own server, and this must run before any screen is built, because
        // the cleared singletons are otherwise kept by whatever reads them first.
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        clearStatic(LoginController.class, "instance");
        clearStatic(PreferenceConfig.class, "instance");
        clearStatic(MonthViewService.class, "instance");
        // Runs after the login, preference and calendar singletons are cleared but before the
        // visitor is, so it meets none of the earlier test's instances of those three.
        app.getDefaultConfig();
        // The visitor singleton must be null before getInstance_ below, or getInstance_ would hand
        // back the earlier test's visitor instead of building one for this application.
        clearStatic(Visitor_.class, "instance_");
        clearStatic(LauncherHandler_.class, "instance_");
        Field visitor = LauncherApplication.class.getDeclaredField("visitor");
        visitor.setAccessible(true);
        // Sets the application's private visitor field by reflection, because the application took
        // its visitor once at start and would otherwise keep the cleared one.
        visitor.set(app, Visitor_.getInstance_(app));
        SuperToast.cancelAllSuperToasts();
        // Callers own the returned server and must stop it in tear-down, or the next test cannot
        // bind port 18080.
        return new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
    }

    /**
     * Resets a static field to null through reflection, which works even on a private field. The
     * null target means an instance field makes set throw, and a wrong name fails with
     * NoSuchFieldException, which startServer passes on.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Sets the manifest meta-data "login" the controller reads and drops the login controller
     * built with the earlier type.
     */
    public static void useLoginType(String type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the package info held by the shadow package manager, which is where a later
        // meta-data read in this process finds it. It assumes metaData is already non-null.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("login", type);
        // Must come before anything in the test builds the controller, or that controller keeps
        // the earlier type.
        clearStatic(LoginController.class, "instance");
    }

    /** Registers the course store under the authority the app uses. */
    public static void registerStore() {
        // After this, content resolver calls on CourseContract.AUTHORITY reach a DBProvider
        // instance built for this test.
        Robolectric.setupContentProvider(DBProvider.class, CourseContract.AUTHORITY);
    }

    /** Opens a guest session, as the home screen does at start. */
    public static void guest() {
        GuiceLoader.getInjector().getInstance(Session.class).initialize();
    }

    /** Opens the login screen and submits the user name / password form. */
    public static LoginActivity submit(String username, String password) {
        // setup() runs create, start and resume, so the form's views exist before the text is set.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.identity_username)).setText(username);
        ((TextView) activity.findViewById(R.id.identity_password)).setText(password);
        // The click only starts the login. The method returns at once, and callers wait for the
        // outcome with waitFor.
        activity.findViewById(R.id.identity_submit).performClick();
        return activity;
    }

    /**
     * Logs the sample student (user 1001) in through the app's session, as the login screen ends
     * (the process-wide login controller may still hold an earlier test's session).
     */
    public static void login() {
        TCredential credential = new TCredential();
        credential.setName("student");
        credential.setValue("123456");
        Session session = GuiceLoader.getInjector().getInstance(Session.class);
        // Goes through the injected Session directly and shows no login screen.
        session.login(credential, -1);
        // Long.equals returns false for a null id, so a missing id fails this check with the
        // AssertionError instead of throwing; a null user would still throw.
        if (!Long.valueOf(1001).equals(session.getUser().getId())) {
            throw new AssertionError("not logged in as the sample student");
        }
    }

    /** Idles the main looper (and its delayed posts) until the condition holds, for at most 15 s. */
    public static void waitFor(Callable<Boolean> condition) {
        // The 15 s deadline is wall-clock time, while each round advances the looper's own clock
        // by 600 ms, so the two clocks drift apart quickly.
        long end = System.currentTimeMillis() + 15000;
        try {
            // The condition is checked before any idling, so a condition that already holds
            // returns at once without running posted work.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in time");
                }
                // The real sleep gives background threads, such as HTTP calls to the server, time
                // to finish before the looper runs what they posted.
                Thread.sleep(20);
                // Runs every main-looper task due in the next 600 ms, delayed posts included. Over
                // the 15 s, at most about 750 rounds pass, which moves the looper clock by up to
                // about 450 s.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            }
        } catch (AssertionError e) {
            // Rethrown unchanged, so the timeout and any assertion failing inside the condition
            // keep their own messages instead of being wrapped.
            throw e;
        } catch (Exception e) {
            // Any other exception from the condition, or an interrupted sleep, is wrapped so it
            // fails the test like a timeout.
            throw new AssertionError(e);
        }
    }

    /** The pull-to-refresh list of tab i of a source pager (news or notices), or null before the tab has its view. */
    public static ListView tabList(ViewPager pager, int i, int listId) {
        // Uses whatever fragment the adapter's getItem returns for i; if that fragment has no
        // view, the result is null and callers should keep waiting.
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
        return page == null ? null : ((PullToRefreshListView) page.findViewById(listId)).getRefreshableView();
    }

    /** Rows of a list without its header views. */
    public static int rows(ListView list) {
        // With no adapter this gives 0. Otherwise, for example, an adapter count of 17 with one
        // header view gives 16.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    /** Lays a list or grid out so its rows exist as views, then whether one of them shows text. */
    public static boolean listShows(AbsListView list, String text) {
        // An exact 480 px width and 20000 px height let the list bind views for every row that
        // fits in 20000 px; rows beyond that have no views and cannot match.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // Laying out again on every call picks up adapter changes since the last call, which lets
        // listShows be polled from waitFor.
        list.layout(0, 0, 480, 20000);
        return shows(list, text);
    }

    /** Lays a pull-to-refresh list out tall enough to show its last row, and a finger pulls it up from there. */
    public static void pullUp(PullToRefreshBase<?> view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 20000);
        // All four events share this event time, so the gesture has no duration.
        long now = SystemClock.uptimeMillis();
        // x stays at 240, the middle of the 480 px width. The finger goes down at y 19000, near
        // the bottom of the laid-out list, and moves up 500 px twice, to 18000, where it lifts.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 19000}, {MotionEvent.ACTION_MOVE, 18500},
                {MotionEvent.ACTION_MOVE, 18000}, {MotionEvent.ACTION_UP, 18000}};
        for (int[] step : steps) {
            MotionEvent event = MotionEvent.obtain(now, now, step[0], 240, step[1], 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled after dispatch, so it must not be kept.
            event.recycle();
        }
    }

    /** Whether view, scrolled to as a user would, is laid out on the screen: shown, not empty, inside the screen. */
    public static boolean onScreen(View view) {
        // Running pending layout first gives the view its real size for the rectangle below.
        shadowOf(Looper.getMainLooper()).idle();
        // Passing true asks the view's scrolling parents to scroll its whole rectangle into view
        // at once, as a user would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Idles again so the scroll and the layout it causes are done before the location is read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // Every edge must lie on the display. For example, on a screen 800 px high, a view 100 px
        // high at y 750 ends at 850 and fails the check.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels;
    }

    /** A finger's tap on the middle of view: a touch down and up given to its window. */
    public static void tap(View view) {
        int[] at = new int[2];
        // Window coordinates suit dispatching to the root view, which receives events in the
        // window's coordinates.
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            // Sent to the root and not to view itself, so hit-testing runs as it would for a real
            // finger, and a view lying on top would receive the tap instead.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // A view performs its click through a post after ACTION_UP, so this idle is what runs the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a TextView under view shows exactly text. */
    public static boolean shows(View view, String text) {
        return findText(view, text) != null;
    }

    /** The first TextView under view showing exactly text, or null. */
    public static TextView findText(View view, String text) {
        // The match is exact and case-sensitive on the text's string form, and visibility is not
        // checked, so a hidden TextView also counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Search is depth-first in child order, so the first match in that order is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a toast (the app's SuperToast, a window of its own) shows text now. */
    public static boolean toastShown(Context context, String text) {
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        // The window manager shadow lists every view added as a window, which is where the toast
        // lives, outside any activity's view tree.
        for (View view : windows.getViews()) {
            if (shows(view, text)) {
                return true;
            }
        }
        return false;
    }

    /** Binds the sample academic account to the signed-in student, as a score login does. */
    public static void bindScoreAccount(CampusServer server) {
        JsonObject binding = new JsonObject();
        binding.addProperty("userId", 1001);
        binding.addProperty("username", "2014001001");
        // Filed in the scoreBindings collection under userId 1001, the id that login() checks for.
        server.store().put("scoreBindings", "userId", 1001, binding);
    }

    /** Adds n more sections of Physics (PH101), copies of its Friday lesson 5-6 section (course 1003). */
    public static void addSections(CampusServer server, int n) {
        for (int i = 0; i < n; i++) {
            // deepCopy leaves course 1003 in the store unchanged. The copy drops its id before
            // add, so no copy carries 1003's id.
            JsonObject section = server.store().byId("courses", 1003).deepCopy();
            section.remove("id");
            server.store().add("courses", section);
        }
    }

    /** Adds an event of the calling user (a guest here) to the server's store. */
    public static JsonObject addEvent(CampusServer server, String title, long time, int remindMinutes) {
        JsonObject event = new JsonObject();
        event.addProperty("userId", 0);
        event.addProperty("title", title);
        event.addProperty("description", "");
        event.addProperty("time", time);
        event.addProperty("remindMinutes", remindMinutes);
        // Returns whatever the store's add returns for the record. The description is always
        // empty.
        return server.store().add(CalendarService.EVENTS, event);
    }

    /**
     * Waits until a home screen started from the launcher shows its grid (the session opened, the
     * home fragment in content_frame, the server's apps bound: app is one of their titles), and
     * returns the grid's view.
     */
    public static View startedHome(final android.support.v4.app.FragmentActivity home, final String app) {
        waitFor(() -> {
            android.support.v4.app.Fragment grid = home.getSupportFragmentManager().findFragmentById(com.belnevia.szjsxy.R.id.content_frame);
            // The grid counts as ready only when the fragment has a view, its dynamicEmptyView is
            // GONE and some TextView under it shows app exactly; a grid without dynamicEmptyView
            // would throw here.
            return grid != null && grid.getView() != null
                    && grid.getView().findViewById(com.belnevia.szjsxy.R.id.dynamicEmptyView).getVisibility() == View.GONE
                    && shows(grid.getView(), app);
        });
        // Looks the fragment up again after the wait, the same lookup the condition passed on.
        return home.getSupportFragmentManager().findFragmentById(com.belnevia.szjsxy.R.id.content_frame).getView();
    }

    /** The link as the system hands it over: VIEW on UriActivity_, the manifest's scc handler. */
    public static Activity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setClass fixes the component, so the intent goes straight to UriActivity_ without any
        // resolution against the manifest.
        view.setClass(RuntimeEnvironment.getApplication(), UriActivity_.class);
        return Robolectric.buildActivity(UriActivity_.class, view).setup().get();
    }
}
