/*
 * Fills in a lost-item post with a bad contact number and checks that submit keeps the screen
 * open. It then changes only the number and checks that the post is stored on the server as a lost
 * item of user 1001. Login happens in setUp.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belnevia.wisedu.activity.PortalTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** F3: a lost item with a bad phone number is refused; with a good one it is saved as the user's lost item. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF3PostLostTest {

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
    public void lostItemIsSavedForTheUser() {
        final LFPostLostActivity_ post = Robolectric.buildActivity(LFPostLostActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LFPostLostActivity_.class)).setup().get();
        post.bodyEdit.setText("Lost a black backpack");
        post.locationEdit.setText("Canteen 1");
        post.contactEdit.setText("12345");
        post.submitButton.performClick();
        // The refusal is checked at once with no wait, so it must happen without any server round
        // trip.
        assertFalse(post.isFinishing());

        // Only the contact field changes, so the number alone decided the refusal above.
        post.contactEdit.setText("13800000001");
        post.submitButton.performClick();
        PortalTestSupport.waitFor(() -> post.isFinishing());
        // The stored record is found by its body text.
        JsonObject saved = server.store().find("lostfound", "body", "Lost a black backpack");
        // isFound false is what marks the record as a lost item, not a found one.
        assertFalse(saved.get("isFound").getAsBoolean());
        // 1001 is the id of the account logged in during setUp.
        assertEquals(1001, saved.get("userId").getAsLong());
    }
}
