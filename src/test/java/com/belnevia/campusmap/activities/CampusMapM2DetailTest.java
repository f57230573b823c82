/*
 * Robolectric test of the place screen. It opens the detail screen for place id 1 against a
 * CampusServer and waits for the place to load. It checks the phone, address and intro views, then
 * taps the first poster page and checks the gallery intent.
 */
package com.belnevia.campusmap.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** M2: a place loaded by id shows its sections; its picture opens the gallery with all pictures. */
@RunWith(RobolectricTestRunner.class)
public class CampusMapM2DetailTest {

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
    public void placeIsShownAndPictureOpensGallery() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMDetailActivity_.class).putExtra("id", 1L);
        final CMDetailActivity_ activity = Robolectric.buildActivity(CMDetailActivity_.class, intent).setup().get();
        // The views are read only once poi is set.
        PortalTestSupport.waitFor(() -> activity.poi != null);
        assertEquals("010-62750001", activity.phoneView.getText().toString());
        assertEquals("1 Campus Road", activity.addressView.getText().toString());
        assertEquals(View.VISIBLE, activity.introLayout.getVisibility());

        // The pages sit in the first child of posterView; the wait below lasts until at least one
        // is added.
        final ViewGroup pager = (ViewGroup) activity.posterView.getChildAt(0);
        PortalTestSupport.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        // The tap launches nothing under Robolectric; the recorded intent is inspected instead.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The extra carries every picture of the place, two here, not only the tapped one.
        assertEquals(2, ((List) gallery.getSerializableExtra("list_data")).size());
    }
}
