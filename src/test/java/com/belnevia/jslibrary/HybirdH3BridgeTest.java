/*
 * Checks the page bridge of the hybrid detail screen by calling its bridge methods directly in
 * Java, as page script would. Most tests then read back the javascript: address the screen loaded
 * last, which is how each answer reaches its callback. Some groups instead check the intent
 * started for another screen and deliver that screen's result back by hand to see the callback.
 * Each test starts the test server, loads the bundled page scripts and opens the oa index page;
 * the server is stopped after each test.
 */
package com.belnevia.jslibrary;

import static com.belnevia.jslibrary.HybirdTestSupport.lastUrl;
import static com.belnevia.wisedu.activity.PortalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;

import com.baidu.mapapi.map.MapView;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.widget.activity.ScannerActivity;
import com.belnevia.wisedu.activity.PortalTestSupport;
import com.google.gson.JsonObject;
import com.wisedu.oa.SignDocActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.CampusServer;

/** H3: each group of the page bridge (window.android), called as the page calls it, answers through its callback. */
@RunWith(RobolectricTestRunner.class)
public class HybirdH3BridgeTest {

    private CampusServer server;
    private DetailActivity page;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        HybirdTestSupport.loadBundledJs();
        page = HybirdTestSupport.openPage("oa/index.html");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void titleBar() {
        page.setTitle("Todos", false, true);
        page.setRightBtnText("Add");
        // The main looper is idled so that any title updates posted to the main thread land before
        // the views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Todos", page.mTileView.getText().toString());
        // With these arguments the back image is expected to be gone.
        assertEquals(View.GONE, page.backImg.getVisibility());
        assertEquals("Add", page.mTitleButtonRight.getText().toString());
        page.mTitleButtonRightLayout.performClick();
        // A click on the right button must call the page's Right() function.
        assertEquals("javascript:Right()", lastUrl(page));
    }

    @Test
    public void navigation() {
        // A res: address is resolved to the bundled file path ending /apps/oa/detail.html, with
        // the query split off into the callbackparms extra, here "id=3".
        page.openWebView("res:oa/detail.html?id=3", 0, "Detail");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("html").endsWith("/apps/oa/detail.html"));
        assertEquals("id=3", next.getStringExtra("callbackparms"));

        // Another site's page gets no bridge; a link to one from an app page opens in the browser.
        assertNotNull(shadowOf(page.mWebView).getJavascriptInterface("android"));
        page.openWebView("https://elsewhere.example/page.html", 0, "Away");
        // The activity started for the outside address is built from its intent, to check that it
        // gets no bridge.
        DetailActivity away = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertNull(shadowOf(away.mWebView).getJavascriptInterface("android"));
        // Returning true means the app page's WebView does not load the outside link itself; the
        // browser intent that follows carries it instead.
        assertTrue(shadowOf(page.mWebView).getWebViewClient()
                .shouldOverrideUrlLoading(page.mWebView, "https://elsewhere.example/page.html"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page.html", browser.getDataString());
    }

    @Test
    public void httpProxy() {
        // The relative path is fetched from the test server and the JSON answer is passed to
        // show(...).
        page.getJsonByGet("mobile/oa/todos?status=todo", "show", "get");
        waitFor(() -> lastUrl(page).startsWith("javascript:show({"));
        assertTrue(lastUrl(page).contains("Approve the lab budget"));

        page.getJsonByPost(server.url() + "/mobile/oa/todos", "added", "{\"title\":\"Book the hall\"}");
        waitFor(() -> lastUrl(page).startsWith("javascript:added({"));
        assertTrue(server.store().find("oaTodos", "title", "Book the hall") != null);

        // Two requests in flight at once: each answer goes to its own callback.
        final List<String> loaded = new ArrayList<>();
        // lastUrl sees only the latest load, so the WebView is swapped for one that records every
        // address, letting both answers be checked.
        page.mWebView = new WebView(page) {
            @Override
            public void loadUrl(String url) {
                loaded.add(url);
            }
        };
        page.getJsonByGet("mobile/oa/todos?status=todo", "todo", "get");
        page.getJsonByGet("mobile/oa/todos?status=done", "done", "get");
        waitFor(() -> loaded.size() == 2);
        for (String url : loaded) {
            // Each address must contain the done-only item exactly when it is the done callback,
            // so answers of the two requests cannot cross over.
            assertEquals(url.startsWith("javascript:done("), url.contains("Sign the exam schedule"));
        }
    }

    @Test
    public void downloadAndUpload() throws Exception {
        page.downLoadFile(server.url() + "/mobile/oa.zip", "files", "oa.zip", "saved");
        waitFor(() -> lastUrl(page).startsWith("javascript:saved("));
        // The download lands in the js app path under the given folder, as files/oa.zip, and must
        // not be empty.
        assertTrue(new File(FilePathManager.getFileJsAppPath(page) + "/files/oa.zip").length() > 0);

        File photo = new File(page.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A three-byte file is enough for the upload; the callback must carry the server's
            // image address exactly.
            out.write(new byte[] {1, 2, 3});
        }
        page.uploadPhoto(new String[] {photo.getPath()}, "uploaded");
        waitFor(() -> lastUrl(page).startsWith("javascript:uploaded("));
        assertEquals("javascript:uploaded('" + server.url() + "/fs/cview-img/1@')", lastUrl(page));
    }

    @Test
    public void scanAndSign() {
        page.twoDimension("scanned");
        Intent scan = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult feeds the scanner's result back as the activity result, which the screen
        // must turn into scanned("QR-1").
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "QR-1"));
        assertEquals("javascript:scanned(\"QR-1\")", lastUrl(page));

        page.signDoc("signed");
        Intent sign = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(SignDocActivity.class.getName(), sign.getComponent().getClassName());
        shadowOf(page).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("result", "SIG"));
        // The scan callback quotes its value with double quotes and the sign callback with single
        // quotes; both forms are pinned here.
        assertEquals("javascript:signed('SIG')", lastUrl(page));
    }

    @Test
    public void locationAndMaps() {
        page.getMyLocation("located");
        waitFor(() -> lastUrl(page).startsWith("javascript:located("));
        // The expected text uses the same double products and Java's double-to-text formatting, so
        // the bridge must format these scaled values the same way.
        assertEquals("javascript:located('" + 39.915 * 1E6 + "','" + 116.404 * 1E6 + "')", lastUrl(page));
        // getXY with no last known point asks the location service, and still answers longitude, latitude.
        shadowOf((LocationManager) page.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        page.getXY("xy");
        waitFor(() -> lastUrl(page).startsWith("javascript:xy("));
        // getXY answers longitude before latitude, the reverse of getMyLocation's order.
        assertEquals("javascript:xy('116.404','39.915')", lastUrl(page));

        // Each entry is colon-separated text; two entries must make two overlays on the map
        // screen's MapView, found as the first child of its content view.
        page.mapShowAnnotations(new String[] {"39.9:116.4:Gate", "39.91:116.41:Library"});
        Intent map = shadowOf(page).getNextStartedActivity();
        BaiduMapActivity screen = Robolectric.buildActivity(BaiduMapActivity.class, map).setup().get();
        MapView view = (MapView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, view.getMap().getOverlays().size());
    }

    @Test
    public void deviceCallsAndDialog() {
        page.callSystemAbility("tel:10086");
        Intent dial = shadowOf(page).getNextStartedActivity();
        // The number is opened in the dialer, not called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        page.showAlertDialog("Note", "Saved");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the dialog's positive button must call the page's clickConfirm().
        assertEquals("javascript:clickConfirm()", lastUrl(page));
    }

    @Test
    public void keyValueStore() {
        page.setKeyValue("draft", "hello");
        // The value is read from a newly opened page, so it must outlive the page that stored it.
        assertEquals("hello", HybirdTestSupport.openPage("oa/index.html").getKeyValue("draft"));
    }

    @Test
    public void identityAndDes3() {
        String secret = page.des3Encode("2014001001");
        assertNotEquals("2014001001", secret);
        // The encoded text must differ from the input and decode back to it.
        assertEquals("2014001001", page.des3Decode(secret));
        // The server address comes back with a trailing slash.
        assertEquals("http://127.0.0.1:18080/", page.getServerUrl());
    }

    @Test
    public void messaging() throws Exception {
        TCredential credential = new TCredential();
        credential.setName("student");
        credential.setValue("123456");
        // Sending goes through the signed-in session, so the test logs in first through the
        // injected Session.
        GuiceLoader.getInjector().getInstance(Session.class).login(credential);

        page.sendMessage(new String[] {"2014001001"}, "Meeting", "At 3 pm", "sent");
        waitFor(() -> lastUrl(page).startsWith("javascript:sent("));
        assertEquals("javascript:sent(true)", lastUrl(page));
        JsonObject message = server.store().find("sysMessages", "subject", "Meeting");
        // The stored record's receiverId is 1001, not the number passed in, so that number is
        // turned into a user id somewhere between the bridge and the store.
        assertEquals(1001, message.get("receiverId").getAsLong());
    }
}
