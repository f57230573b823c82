package com.belnevia.identity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.bean.Visitor_;
import com.github.johnpersano.supertoasts.SuperToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.server.CampusServer;
import standin.server.Store;
import unnamed.LoginController;

/** Shared set-up of the login tests (L1-L6). */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** The stand-in on the manifest's port with the sample data. */
    static CampusServer startServer() throws Exception {
        return new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
    }

    /**
     * Sets the manifest meta-data "login" the controller reads and drops the process-wide login
     * controller and visitor left by an earlier test (they hold that test's application), and
     * the toast queue an earlier test left waiting.
     */
    static void useLoginType(String type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("login", type);
        clearStatic(LoginController.class, "instance");
        clearStatic(Visitor_.class, "instance_");
        SuperToast.cancelAllSuperToasts();
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Opens the login screen and submits the user name / password form. */
    static LoginActivity submit(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.identity_username)).setText(username);
        ((TextView) activity.findViewById(R.id.identity_password)).setText(password);
        activity.findViewById(R.id.identity_submit).performClick();
        return activity;
    }

    /** Idles the main looper until the condition holds, for at most 15 s. */
    static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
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

    /** Whether a toast (the app's SuperToast, a window of its own) shows text now. */
    static boolean toastShown(Context context, String text) {
        ShadowWindowManagerImpl wm = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        for (View view : wm.getViews()) {
            if (shows(view, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
