package com.belnevia.course;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belnevia.course.provider.DBProvider;
import com.belnevia.scc.api.internal.identity.TCredential;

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

    /** Logs the sample student (user 1001) in through the app's login controller. */
    public static void login() {
        Context app = RuntimeEnvironment.getApplication();
        TCredential credential = new TCredential();
        credential.setName("student");
        credential.setValue("123456");
        LoginController.getInstance(app).loginWithCredentialAndCallback(app, credential, null);
        waitFor(() -> LoginController.getInstance(app).getUser() != null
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
