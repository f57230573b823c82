/*
 * An injectable LauncherHandler that, after super() has parsed the config, assigns the visitor and
 * cache manager the base class leaves unset.
 */
package com.belnevia.wisedu.bean.launcher;

import android.content.Context;

import com.google.inject.Inject;
import com.belnevia.wisedu.bean.Visitor;

import unnamed.AppCacheManager;

public class LauncherHandlerInject extends LauncherHandler {

    @Inject
	public LauncherHandlerInject(Context context, Visitor visitor) {
		super();
		this.visitor = visitor;
        this.cacheManager = AppCacheManager.getInstance(context);
	}
}
