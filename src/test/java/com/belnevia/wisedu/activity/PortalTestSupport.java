package com.belnevia.wisedu.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.scc.api.internal.identity.TCredential;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import standin.server.Store;
import unnamed.LoginController;

/** Shared set-up of the yellow-page, profiles, scenery, news, notice and weibo tests. */
public final class PortalTestSupport {

    private PortalTestSupport() {
    }

    /** The stand-in on the manifest's port with the sample data. */
    public static CampusServer startServer() throws Exception {
        return new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
    }

    /** Logs the sample student (user 1001) in through the app's login controller. */
    public static void login() {
        final Context app = RuntimeEnvironment.getApplication();
        TCredential credential = new TCredential();
        credential.setName("student");
        credential.setValue("123456");
        LoginController.getInstance(app).loginWithCredentialAndCallback(app, credential, null);
        waitFor(() -> LoginController.getInstance(app).getUser() != null
                && Long.valueOf(1001).equals(LoginController.getInstance(app).getUser().getId()));
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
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

    /** Whether a TextView under view shows exactly text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
