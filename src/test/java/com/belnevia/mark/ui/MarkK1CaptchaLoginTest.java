/*
 * Drives the score login screen twice, first with a wrong captcha and then with the code the
 * server holds for user 1001. The login helper fills the student number, password and captcha,
 * then taps login. A refusal must show the captcha-failed toast. Success must open the screen
 * named in DATA, save the student number in prefs and create a score binding on the server.
 */
package com.belnevia.mark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import unnamed.PrefsUtils;

/** K1: score login with the captcha the stand-in draws; a wrong captcha shows the server's captcha error. */
@RunWith(RobolectricTestRunner.class)
public class MarkK1CaptchaLoginTest {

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
    public void wrongCaptchaIsRefusedAndTheShownOneLogsIn() {
        // DATA names the screen to open after a successful score login; here it is the detail
        // screen, which the final assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkLoginActivity.class)
                .putExtra("DATA", MarkDetailActivity.class);
        MarkLoginActivity activity = Robolectric.buildActivity(MarkLoginActivity.class, intent).setup().get();
        View captchaImage = activity.findViewById(R.id.markValidateImg);
        // The captcha image is visible only once a captcha has loaded, so nothing is typed before
        // then.
        PortalTestSupport.waitFor(() -> captchaImage.getVisibility() == View.VISIBLE);

        login(activity, "wrong");
        String captchaError = activity.getString(R.string.mark_exception_captcha_failed);
        // The error text is looked up from the app's own string resource, so the toast is matched
        // whatever the locale.
        PortalTestSupport.waitFor(() -> PortalTestSupport.toastShown(activity, captchaError));

        // The image is waited for again before the code is read, so the code taken from the store
        // matches the captcha now shown.
        PortalTestSupport.waitFor(() -> captchaImage.getVisibility() == View.VISIBLE);
        // The current code is read from the server's scoreCaptchas record for user 1001.
        login(activity, server.store().find("scoreCaptchas", "userId", 1001).get("code").getAsString());
        PortalTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MarkDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful login stores the typed student number under mark_username and adds a
        // scoreBindings record for user 1001.
        assertEquals("2014001001", PrefsUtils.getString(activity, "mark_username"));
        assertNotNull(server.store().find("scoreBindings", "userId", 1001));
    }

    /**
     * Uses the same student number and password on every call; only the captcha varies. The login
     * button is tapped last, after all three fields are filled.
     */
    private static void login(MarkLoginActivity activity, String captcha) {
        ((EditText) activity.findViewById(R.id.markUserName)).setText("2014001001");
        ((EditText) activity.findViewById(R.id.markPassword)).setText("jw123456");
        ((EditText) activity.findViewById(R.id.markValidate)).setText(captcha);
        activity.findViewById(R.id.markLogin).performClick();
    }
}
