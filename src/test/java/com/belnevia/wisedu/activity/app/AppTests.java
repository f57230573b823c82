package com.belnevia.wisedu.activity.app;

import android.view.View;
import android.widget.ListView;

import com.belnevia.wisedu.activity.PortalTestSupport;

import org.robolectric.Robolectric;

import unnamed.DownloadProvider;
import unnamed.ItemsContract;
import unnamed.LauncherProvider;
import unnamed.ProviderContract;

/** Shared set-up of the app store and message tests. */
final class AppTests {

    private AppTests() {
    }

    /** The launcher's desktop provider and the download provider, as the manifest declares them. */
    static void providers() {
        Robolectric.setupContentProvider(LauncherProvider.class, ProviderContract.AUTHORITY);
        Robolectric.setupContentProvider(DownloadProvider.class, ItemsContract.AUTHORITY);
    }

    /** Lays the list out so its rows exist as views. */
    static boolean listShows(ListView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return PortalTestSupport.shows(list, text);
    }
}
