package com.belnevia.jslibrary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import standin.server.Store;

/** Shared set-up of the hybrid web app tests. */
final class HybirdTestSupport {

    private HybirdTestSupport() {
    }

    static CampusServer startServer() throws Exception {
        return new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
    }

    /** Copies the bundled JS assets and apps (oa 1.0) to the js folder, as the installer does first. */
    static void loadBundledJs() {
        final boolean[] done = new boolean[1];
        JsLoader.load(RuntimeEnvironment.getApplication(), new JsLoader.Callback() {
            @Override
            public void onFinish() {
                done[0] = true;
            }
        }, "test");
        waitFor(() -> done[0]);
    }

    /** A page host (DetailActivity) showing the hybrid app page res (e.g. "oa/index.html"). */
    static DetailActivity openPage(String res) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DetailActivity.class)
                .putExtra("html", Utility.getJsUrlFromopenUrl(app, "scc://belnevia.com/Hybird/res/" + res))
                .putExtra("titletext", "OA");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /** The last URL the page's WebView loaded (a page load or a javascript: callback). */
    static String lastUrl(DetailActivity page) {
        return shadowOf(page.mWebView).getLastLoadedUrl();
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in time");
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
