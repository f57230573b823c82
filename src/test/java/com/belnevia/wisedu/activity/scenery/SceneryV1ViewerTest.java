package com.belnevia.wisedu.activity.scenery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** V1: opened at an image, only that image's view is counted; the love button adds a favorite. */
@RunWith(RobolectricTestRunner.class)
public class SceneryV1ViewerTest {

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
    public void openedAtSecondImageCountsItAndFavoritesIt() {
        ArrayList<TImageView> images = new ArrayList<TImageView>();
        for (JsonObject o : server.store().list("sceneries")) {
            images.add(server.store().as(o, TImageView.class));
        }
        Intent intent = new Intent().putExtra("IMAGES", images).putExtra("IMAGE_POSITION", 1);
        final Activity viewer = Robolectric.buildActivity(CampusSceneryDetailsActivity.class, intent).setup().get();
        final JsonObject second = server.store().byId("sceneries", 2);
        PortalTestSupport.waitFor(() -> second.get("viewCount").getAsLong() == 1);
        assertEquals(0, server.store().byId("sceneries", 1).get("viewCount").getAsLong());

        final Button love = (Button) viewer.findViewById(R.id.campus_scenery_details_love_btn);
        love.performClick();
        PortalTestSupport.waitFor(() -> "1".equals(love.getText().toString()));
        assertEquals(1, second.get("favoriteCount").getAsLong());
    }
}
