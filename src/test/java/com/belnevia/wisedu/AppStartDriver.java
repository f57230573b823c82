/*
 * Boots the app as its launcher would and leaves a record of the screen it ends on. It starts
 * CampusServer from the campus.data file, sets up MainActivity, can sign in and open a link or
 * screen, then builds each activity the app asked to start until none are left. It settles after
 * every step so background answers land. The last screen's visible texts are printed and its view
 * tree is drawn into a PNG, using native graphics so the picture has real pixels. The server is
 * stopped in finally whatever fails.
 */
package com.belnevia.wisedu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.wisedu.activity.MainActivity;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.server.CampusServer;
import standin.server.Store;

/**
 * The host's part of the start (README): the campus-server stand-in with its data file, then the app
 * from the manifest's launcher; -Dstart.login=user:password signs in on the login screen, then
 * -Dstart.link opens an scc:// link (or -Dstart.activity a screen class) on top. Prints the texts on the screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartDriver {

    @Test
    public void startsTheAppFromItsLauncher() throws Exception {
        // The campus.data property overrides the stub data file; the port is the same 18080 the
        // tests use.
        CampusServer server = new CampusServer(Store.load(System.getProperty("campus.data", "stubs/campus-data.json")), 18080).start();
        try {
            Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            String login = System.getProperty("start.login");
            if (login != null && !login.isEmpty()) {
                // Splits at the first colon only, so a password may contain colons; with no colon
                // the password is empty.
                String[] user = login.split(":", 2);
                PortalTestSupport.submit(user[0], user.length > 1 ? user[1] : "");
                settle();
                // Drops the starts that the login flow queued, so the loop below does not build
                // them over the chosen screen.
                shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            }
            String link = System.getProperty("start.link");
            String activity = System.getProperty("start.activity");
            // A link wins when both properties are set; the screen class is used only when there
            // is no link.
            if (link != null && !link.isEmpty()) {
                PortalTestSupport.openLink(link);
                settle();
            } else if (activity != null && !activity.isEmpty()) {
                // Drops earlier queued starts so that only the requested screen class is built
                // below.
                shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                // A class name that cannot be loaded throws ClassNotFoundException and fails the
                // run.
                screen.startActivity(new Intent(screen, Class.forName(activity)));
            }
            Intent next;
            // Robolectric only records started activities, so each queued intent is built and set
            // up here in order, and screen ends as the last one built.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents without a component, such as implicit ones, are taken off the queue and
                // skipped.
                if (next.getComponent() != null) {
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    settle();
                }
            }
            View root = screen.getWindow().getDecorView();
            assertNotNull(root);
            System.out.println("Screen: " + screen.getClass().getName());
            printTexts(root);
            // Width and height are at least 1 because createBitmap rejects zero sizes, which a
            // view that was never laid out reports.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The start.png property overrides where the screenshot goes; its folder must already
            // exist or FileOutputStream fails.
            File png = new File(System.getProperty("start.png", "target/start.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Lets background calls answer and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of a 100 ms real sleep plus 500 ms of looper time give real threads about
        // 1.5 s to answer, while the main looper's clock moves 7.5 s, enough for delayed posts.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static void printTexts(View view) {
        // Invisible or gone views are skipped along with all their children, so only what a user
        // would see gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
