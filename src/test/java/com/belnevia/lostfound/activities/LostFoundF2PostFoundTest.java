/*
 * Walks a found-item post from start to finish: a picture arrives by local broadcast, the text
 * fields are filled, and a depository is picked from a server-loaded list before submitting. The
 * submitted result must carry an uploaded picture URL. A new board must then list the saved item
 * first, and a detail screen opened by its id must show the body and the one picture. Every step
 * after submit depends on the id returned in the result intent.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import com.belnevia.szjsxy.R;

/** F2: a found item with a picture is uploaded and saved, then listed first on the board and shown in detail. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundF2PostFoundTest {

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
    public void postWithPictureIsListedAndOpensInDetail() throws Exception {
        final LFPostFoundActivity_ post = Robolectric.buildActivity(LFPostFoundActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LFPostFoundActivity_.class)).setup().get();
        // A four-byte temp file serves as the picture file.
        File picture = File.createTempFile("wallet", ".jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});
        // The action string must match exactly, spelling included, what the post screen listens
        // for; it carries the file and a small bitmap.
        Intent picked = new Intent("lf_action_image_choost")
                .putExtra("file_path", picture)
                .putExtra("bitmap", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        LocalBroadcastManager.getInstance(post).sendBroadcast(picked);
        // Local broadcasts are delivered on the main looper, so it is idled before the picture is
        // expected on the screen.
        shadowOf(Looper.getMainLooper()).idle();
        post.bodyEdit.setText("Green wallet with a bus card");
        post.contactEdit.setText("13800000001");
        // the depositories on the screen; tapping one's name picks it
        post.depositoryContainer.performClick();
        // The depository list lives inside the storeList view that the tap above shows.
        final ListView stores = post.storeList.findViewById(R.id.lf_store_list);
        // Depository names come from the server after the tap, so the wait holds until the library
        // row appears.
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(stores, "Library front desk"));
        TextView library = PortalTestSupport.findText(stores, "Library front desk");
        // The row must be on screen before it is tapped.
        assertTrue(PortalTestSupport.onScreen(library));
        PortalTestSupport.tap(library);
        // Picking a depository writes its name into depositoryText, which is what gets submitted.
        assertEquals("Library front desk", post.depositoryText.getText().toString());
        post.submitButton.performClick();
        PortalTestSupport.waitFor(() -> post.isFinishing());

        // The post screen returns the saved item as a serializable "data" extra with RESULT_OK.
        TLfItem saved = (TLfItem) shadowOf(post).getResultIntent().getSerializableExtra("data");
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        assertEquals(1, saved.getImgs().size());
        // The picture URL points into the server's file store, showing the upload finished before
        // the item was saved.
        assertTrue(saved.getImgs().get(0).getUrl().contains("/fsCloud/files/"));

        final LostFoundMainPageActivity_ board = Robolectric.buildActivity(LostFoundMainPageActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LostFoundMainPageActivity_.class)).setup().get();
        // A new board fetches from the server, and the list is polled until it has rows; the
        // newest item must be row 0.
        PortalTestSupport.waitFor(() -> board.pagerAdapter.getFragment(0) != null
                && LfTests.count(LfTests.list(board, board.pagerAdapter.getFragment(0).getView(), LfTests.BOARD_LIST)) > 0);
        assertEquals(saved.getId(), LfTests.item(LfTests.list(board, board.pagerAdapter.getFragment(0).getView(), LfTests.BOARD_LIST), 0).getId());

        final LFDetailActivity_ detail = Robolectric.buildActivity(LFDetailActivity_.class,
                LFDetailActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).itemId(saved.getId()).get()).setup().get();
        PortalTestSupport.waitFor(() -> detail.item != null);
        assertEquals("Green wallet with a bus card", detail.bodyText.getText().toString());
        assertEquals(1, detail.item.getImgs().size());
    }
}
