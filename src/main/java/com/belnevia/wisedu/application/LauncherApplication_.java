/*
 * Application subclass that keeps a static reference to itself and passes app exceptions to the
 * parent handler on the main thread.
 */
package com.belnevia.wisedu.application;

import android.os.Handler;
import android.os.Looper;

import com.belnevia.msc.core.ex.AppException;

public final class LauncherApplication_
    extends LauncherApplication
{

    private static LauncherApplication instance2;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LauncherApplication getInstance2() {
        return instance2;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so that code running during the parent's startup can already
        // reach the instance through getInstance2.
        instance2 = this;
        init_();
        super.onCreate();
    }

    private void init_() {
    }

    @Override
    public void handleAppException(final AppException e) {
        // Posting to the main looper lets callers report from any thread while the parent handler
        // always runs on the UI thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LauncherApplication_.super.handleAppException(e);
            }
        });
    }
}
