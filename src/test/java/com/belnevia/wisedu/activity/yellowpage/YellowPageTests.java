/*
 * Shared set-up for the yellow-page tests. sync() opens the main screen and polls until the stored
 * directory version reads 1 and the screen shows a seeded member, then returns the activity for
 * further checks.
 */
package com.belnevia.wisedu.activity.yellowpage;

import android.app.Activity;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.robolectric.Robolectric;

import unnamed.PrefsUtils;

/** Yellow-page test set-up: the first sync of the local table from the stand-in. */
final class YellowPageTests {

    private YellowPageTests() {
    }

    /** Opens the yellow pages and waits until the sample directory (version 1) is stored locally. */
    static Activity sync() {
        final Activity main = Robolectric.buildActivity(YellowpageMainActivity.class).setup().get();
        // Both conditions must hold: the preference proves the table was stored, and the name
        // proves the screen has read from it.
        PortalTestSupport.waitFor(() -> PrefsUtils.getLong(main, "yellow_page_version") == 1
                && PortalTestSupport.shows(main.getWindow().getDecorView(), "张三"));
        return main;
    }
}
