package com.belnevia.wisedu.bean.launcher;

import android.content.Context;

import com.belnevia.wisedu.bean.Visitor_;

import unnamed.CacheManagers;
import unnamed.ContextScope;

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
            ContextScope previousScope = ContextScope.replace(null);
            instance_ = new LauncherHandler_(context.getApplicationContext());
            instance_.init_();
            ContextScope.replace(previousScope);
        }
        return instance_;
    }

    private void init_() {
        cacheManager = CacheManagers.getCacheManager(context_);
        visitor = Visitor_.getInstance_(context_);
    }

}
