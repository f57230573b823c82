package com.belnevia.course;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.belnevia.course.provider.DBProvider;
import com.belnevia.identity.view.LoginActivity;
import com.belnevia.szjsxy.R;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import standin.server.Store;
import unnamed.CourseContract;
import unnamed.LoginController;

/** Shared set-up of the course, classroom and reading-room tests: stand-in server, login, local store. */
public final class CourseTestSupport {

    private CourseTestSupport() {
    }

    /** Starts the stand-in on the manifest's port with the sample data. */
    public static CampusServer startServer() throws Exception {
        return new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
    }

    /** Registers the course store under the authority the app uses. */
    public static void registerStore() {
        Robolectric.setupContentProvider(DBProvider.class, CourseContract.AUTHORITY);
    }

    /**
     * Logs the sample student (user 1001) in on the login screen, as the app does. The process-wide
     * login controller an earlier test left (it holds that test's session) is dropped first; the
     * screen builds the controller from its themed context, which chooses the login step.
     */
    public static void login() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            Field instance = LoginController.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.identity_username)).setText("student");
        ((TextView) screen.findViewById(R.id.identity_password)).setText("123456");
        screen.findViewById(R.id.identity_submit).performClick();
        // the screen finishes once the login's callback has run (so it does not run in a later test)
        waitFor(() -> screen.isFinishing() && LoginController.getInstance(app).getUser() != null
                && Long.valueOf(1001).equals(LoginController.getInstance(app).getUser().getId()));
    }

    /** Idles the main looper (and its delayed posts) until the condition holds, for at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in time");
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
