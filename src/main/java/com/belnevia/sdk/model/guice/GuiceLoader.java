/*
 * Static holder for one Guice injector shared by the whole process. load must run first, because
 * inject and getInjector read the static field, and inject throws NullPointerException while it is
 * still null. Calling load again replaces the injector for all later callers.
 */
package com.belnevia.sdk.model.guice;

import android.app.Application;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.util.List;

/**
 * Holds the app's one injector: built from the modules at start, then used to inject the
 * application itself and every screen or bean that asks for it.
 */
public final class GuiceLoader {

    private static Injector injector;

    public static void load(Application application, List<Module> modules) {
        injector = Guice.createInjector(modules);
        injector.injectMembers(application);
    }

    public static void inject(Object object) {
        injector.injectMembers(object);
    }

    public static Injector getInjector() {
        return injector;
    }

    private GuiceLoader() {
    }
}
