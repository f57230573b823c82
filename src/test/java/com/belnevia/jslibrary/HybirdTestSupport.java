/*
 * Collects the steps the hybrid tests share: copying the bundled JS and apps, opening a
 * DetailActivity on a page under the res link, and reading the last URL that host's WebView
 * loaded. All three run against the Robolectric application, and loadBundledJs blocks until
 * loading is done.
 */
package com.belnevia.jslibrary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Hybrid web app test steps: the bundled JS install, a page host, its last URL. */
final class HybirdTestSupport {

    private HybirdTestSupport() {
    }

    /** Copies the bundled JS assets and apps (oa 1.0) to the js folder, as the installer does first. */
    static void loadBundledJs() {
        // A one-element array lets the anonymous callback set a flag that the polling lambda
        // reads, since captured locals must be effectively final.
        final boolean[] done = new boolean[1];
        JsLoader.load(RuntimeEnvironment.getApplication(), new JsLoader.Callback() {
            @Override
            public void onFinish() {
                done[0] = true;
            }
        }, "test");
        // Returns only after the loader's onFinish has run, so callers can read the copied files
        // right away.
        PortalTestSupport.waitFor(() -> done[0]);
    }

    /** A page host (DetailActivity) showing the hybrid app page res (e.g. "oa/index.html"). */
    static DetailActivity openPage(String res) {
        Context app = RuntimeEnvironment.getApplication();
        // The page link is resolved with the same getJsUrlFromopenUrl used by app links, so the
        // host gets a file URL in the "html" extra.
        Intent intent = new Intent(app, DetailActivity.class)
                .putExtra("html", Utility.getJsUrlFromopenUrl(app, "scc://belnevia.com/Hybird/res/" + res))
                .putExtra("titletext", "OA");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /** The last URL the page's WebView loaded (a page load or a javascript: callback). */
    static String lastUrl(DetailActivity page) {
        // The shadow keeps only the most recent load, so an earlier callback is lost once a later
        // load happens.
        return shadowOf(page.mWebView).getLastLoadedUrl();
    }
}
