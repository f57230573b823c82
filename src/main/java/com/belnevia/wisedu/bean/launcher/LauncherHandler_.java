/*
 * Keeps one LauncherHandler for the whole application and wires its cache manager and visitor from
 * the application context on the first getInstance_ call.
 */
package com.belnevia.wisedu.bean.launcher;

import android.content.Context;

import com.belnevia.wisedu.bean.Visitor_;

import unnamed.AppCacheManager;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LauncherHandler_
    extends com.belnevia.wisedu.bean.launcher.LauncherHandler
{

    private Context context_;
    private static LauncherHandler_ instance_;

    private LauncherHandler_(Context context) {
        context_ = context;
    }

    public static LauncherHandler_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is cleared while init_ runs and restored afterwards, so
            // setup does not join the caller's view scope.
            OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(null);
            // Holding the application context keeps the singleton from retaining an activity.
            instance_ = new LauncherHandler_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousScope);
        }
        return instance_;
    }

    private void init_() {
        cacheManager = AppCacheManager.getInstance(context_);
        visitor = Visitor_.getInstance_(context_);
    }

}
