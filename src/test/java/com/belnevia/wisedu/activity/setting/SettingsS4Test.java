/*
 * Drives four settings screens under Robolectric against a CampusServer started fresh for each
 * test. It checks their effects through the stored theme preference, the intents the activities
 * start, the application's locale and the user record the server keeps. The theme and language
 * tests read state kept on the device. The message test needs a session and polls, since the
 * switch state and the server update arrive asynchronously. Every screen and preference lookup
 * shares the one Application from RuntimeEnvironment.
 */
package com.belnevia.wisedu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.Switch;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.LanguageActivity;
import com.belnevia.wisedu.activity.MainActivity;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.belnevia.wisedu.activity.StyleTabMainActivity;
import com.belnevia.wisedu.activity.theme.FragmentInstaniateActivity_;

import de.greenrobot.event.EventBus;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import standin.server.IdentityService;
import unnamed.LoginController;
import unnamed.ThemePrefs;
import unnamed.ThemeSettingFragment;

/** S4: theme choice switches the home screen; language kept across a restart; About; message settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsS4Test {

    /**
     * Started in setUp and stopped in tearDown, so each test begins from the server's initial
     * data; attribute() reads its store directly.
     */
    private CampusServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void themeChoiceOpensAndKeepsTheTabHome() {
        Intent intent = FragmentInstaniateActivity_.intent(app).fragmentName(ThemeSettingFragment.class.getName())
                .title(app.getString(R.string.user_setting_theme)).get();
        // setup() takes the activity through create, start and resume, so the theme grid exists
        // and has its adapter before the test touches it.
        Activity settings = Robolectric.buildActivity(FragmentInstaniateActivity_.class, intent).setup().get();
        GridView grid = (GridView) settings.findViewById(R.id.theme_grid);
        // Position 1 is the second theme cell; the test clicks the view the adapter builds for
        // that position rather than a laid-out child of the grid.
        grid.getAdapter().getView(1, null, grid).performClick();

        // The stored theme equals the clicked position, 1, and the settings screen immediately
        // starts the tab-style home.
        assertEquals(1, ThemePrefs.getTheme(app));
        assertEquals(StyleTabMainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The launcher entry now hands over to the chosen home.
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh MainActivity reads the same stored theme, so the choice outlives the settings
        // screen.
        assertEquals(StyleTabMainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void englishIsKeptAcrossARestart() {
        Activity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.language_en_layout).performClick();
        // The click changes the configuration of the application's resources, not only that of the
        // language screen.
        assertEquals(Locale.ENGLISH, app.getResources().getConfiguration().locale);

        // A new process starts with the default locale; the application's start applies the saved choice.
        LanguageActivity.setAppLocale(Locale.CHINESE, app);
        // Undoes the application's registration with the default EventBus so that calling onCreate
        // again in the same process can register it anew; greenrobot EventBus throws when an
        // already registered subscriber registers again.
        EventBus.getDefault().unregister(app);
        app.onCreate();
        // Passes only if onCreate reads the saved choice back, because the live locale was just
        // reset to Chinese.
        assertEquals(Locale.ENGLISH, app.getResources().getConfiguration().locale);
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version name comes from the package info of the app under test, so the assertion
        // follows whatever the build declares.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertTrue(PortalTestSupport.shows(about.getWindow().getDecorView(), app.getString(R.string.app_name)));
        // The version line must appear as one text: the app_version string, a single space, then
        // the version name.
        assertTrue(PortalTestSupport.shows(about.getWindow().getDecorView(), app.getString(R.string.app_version) + " " + version));
    }

    @Test
    public void messageSwitchIsStoredAsTheUsersAttribute() {
        // The app makes its login controller from a screen (a context with the app theme's login settings).
        LoginController.getInstance(Robolectric.buildActivity(AboutActivity.class).setup().get());
        // Opens a session before the settings screen is built, since that screen loads and saves
        // the logged-in user's attributes on the server.
        PortalTestSupport.login();
        final Activity first = Robolectric.buildActivity(UserMessageSettingActivity.class).setup().get();
        final Switch night = (Switch) first.findViewById(R.id.message_setting_night_push);
        // The switches start from values loaded from the server, so the test waits for night push
        // to show as on before toggling it; a click before the load could be overwritten.
        PortalTestSupport.waitFor(() -> night.isChecked());
        night.performClick();
        // The click must reach the server as the string "false" under RECV_NIGHT_PUSH; the wait
        // covers the asynchronous save.
        PortalTestSupport.waitFor(() -> "false".equals(attribute("RECV_NIGHT_PUSH")));

        final Activity again = Robolectric.buildActivity(UserMessageSettingActivity.class).setup().get();
        // A second screen loads the state anew; the general push switch turning on marks that
        // loading finished, and only then is the night switch read.
        PortalTestSupport.waitFor(() -> ((Switch) again.findViewById(R.id.message_setting_push)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.message_setting_night_push)).isChecked());
    }

    /**
     * Returns user 1001's attribute from the server's USERS collection as a string, or null when
     * the key is absent, so a wait on it keeps polling until the save lands.
     */
    private String attribute(String key) {
        com.google.gson.JsonObject attributes = server.store().byId(IdentityService.USERS, 1001).getAsJsonObject("attributes");
        return attributes.has(key) ? attributes.get(key).getAsString() : null;
    }
}
