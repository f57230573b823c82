/*
 * Drives the gallery viewer and a hybrid page's camera flow under Robolectric without a server.
 * The gallery is started through a shared intent builder with picture addresses and an action. Its
 * results are read back from a local broadcast, from a file on external storage, or from the
 * page's web view. The delete test swipes, deletes and leaves, collecting the entries that remain.
 * The save test puts bytes in the image loader's disk cache and expects them copied to a file. The
 * camera test answers the camera and crop screens by hand and checks the JavaScript call and
 * picture size the page gets.
 */
package com.belnevia.widget.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnevia.jslibrary.DetailActivity;
import com.belnevia.jslibrary.Utility;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.widget.activity.gallery.GalleryEntity;
import com.belnevia.widget.crop.CropImage;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.LostFoundPagerAdapter;

/** S7: the gallery viewer (swipe, delete, save) and a hybrid page's camera picture, cropped, handed back to the page. */
@RunWith(RobolectricTestRunner.class)
public class PicturesS7Test {

    /**
     * Builds the gallery's starting intent: the addresses travel as a string array list under
     * list_string, and the enum action goes under list_action.
     */
    private static Intent gallery(GalleryActivity.Action action, String... urls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        intent.putStringArrayListExtra("list_string", new ArrayList<String>(Arrays.asList(urls)));
        intent.putExtra("list_action", action);
        return intent;
    }

    @Test
    public void swipeThenDeleteHandsTheRestBack() {
        // Filled by the receiver below; read only after the main looper has delivered the
        // broadcast.
        final List<GalleryEntity> returned = new ArrayList<GalleryEntity>();
        Context app = RuntimeEnvironment.getApplication();
        // Registered before the gallery starts so the list it sends on action_delete_img is
        // caught; every list_data entry is appended in order.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            @SuppressWarnings("unchecked")
            public void onReceive(Context context, Intent intent) {
                returned.addAll((List<GalleryEntity>) intent.getSerializableExtra("list_data"));
            }
        }, new IntentFilter("action_delete_img"));

        Activity gallery = Robolectric.buildActivity(GalleryActivity.class,
                gallery(GalleryActivity.Action.DELETE, "http://127.0.0.1:18080/a.jpg", "http://127.0.0.1:18080/b.jpg",
                        "http://127.0.0.1:18080/c.jpg")).setup().get();
        TextView indicator = (TextView) gallery.findViewById(R.id.widget_page_indicator);
        // The indicator counts from one, so position 0 of 3 shows 1/3.
        assertEquals("1/3", indicator.getText().toString());
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.widget_pager);
        pager.setCurrentItem(1);
        assertEquals("2/3", indicator.getText().toString());

        gallery.findViewById(R.id.widget_action).performClick();
        // Deleting the second of three leaves two pictures with the pager still at index 1, which
        // shows 2/2.
        assertEquals("2/2", indicator.getText().toString());
        // The page now shown is the next picture, not the deleted one.
        GalleryEntity shown = (GalleryEntity) ((LostFoundPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem())
                .getArguments().getSerializable("data");
        assertEquals("http://127.0.0.1:18080/c.jpg", shown.getUrl());
        // Leaving sends the remaining list; the broadcast only arrives once the main looper has
        // run.
        gallery.findViewById(R.id.widget_back).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // a and c remain in their original order, because b was the one deleted.
        assertEquals(2, returned.size());
        assertEquals("http://127.0.0.1:18080/a.jpg", returned.get(0).getUrl());
        assertEquals("http://127.0.0.1:18080/c.jpg", returned.get(1).getUrl());
    }

    @Test
    public void saveCopiesTheCachedPictureToStorage() throws Exception {
        // Saving needs external storage to be reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String url = "http://127.0.0.1:18080/poster.jpg";
        Activity gallery = Robolectric.buildActivity(GalleryActivity.class, gallery(GalleryActivity.Action.SAVE, url)).setup().get();
        byte[] picture = {1, 2, 3, 4};
        // The saved file must hold exactly these bytes, so they go into the image loader's disk
        // cache under the same url the gallery shows.
        ImageLoader.getInstance().getDiskCache().save(url, new ByteArrayInputStream(picture), null);

        gallery.findViewById(R.id.widget_action).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Exactly one file in the belnevia folder under external storage means one save and no
        // extra copies.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "belnevia").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(picture, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void pageCameraPictureIsCroppedAndHandedBack() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        String html = Utility.getJsUrlFromopenUrl(app, "scc://belnevia.com/Hybird/res/oa/index.html");
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("html", html)).setup().get();
        // Asks for a camera picture whose result should come back to the page function named
        // picked.
        page.callSysCamera("picked", 1);

        // No camera runs here, so the capture request is taken from the shadow and answered by
        // hand below.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The host's camera writes its picture where it was asked to and answers OK.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        OutputStream out = new FileOutputStream(output.getPath());
        // A 40 by 30 JPEG is written; it differs from the final 640 square, so the size check at
        // the end proves the crop wrote the file.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Answering OK to the camera request makes the page start the crop step, which is fetched
        // next.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);

        Intent cropping = shadowOf(page).getNextStartedActivityForResult().intent;
        // Resolving through the package manager checks that the crop intent actually reaches
        // CropImage.
        ActivityInfo cropper = app.getPackageManager().resolveActivity(cropping, 0).activityInfo;
        assertEquals(CropImage.class.getName(), cropper.name);
        // The crop screen is built from a copy of that intent, so it sees the extras the page
        // asked for.
        Activity crop = Robolectric.buildActivity(CropImage.class, new Intent(cropping)).setup().get();
        // Pressing the platform OK text confirms the crop; the result code and intent CropImage
        // then holds are fed back to the page.
        PortalTestSupport.findText(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok)).performClick();
        shadowOf(page).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // The page gets the picture path through a javascript: URL that calls picked with the path
        // quoted.
        assertEquals("javascript:picked('" + output.getPath() + "')",
                shadowOf((WebView) page.findViewById(R.id.detail_webview)).getLastLoadedUrl());
        Bitmap cropped = BitmapFactory.decodeFile(output.getPath());
        // The crop writes over the camera file, turning the 40x30 picture into a 640x640 square.
        assertEquals(640, cropped.getWidth());
        assertEquals(640, cropped.getHeight());
    }
}
