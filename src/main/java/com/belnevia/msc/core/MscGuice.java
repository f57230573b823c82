/*
 * Static holder of one Injector: getInjector returns null until setInjector runs, and each later
 * setInjector replaces the previous one.
 */
package com.belnevia.msc.core;

import com.google.inject.Injector;

/**
 * The injector the cloud (msc) screens inject themselves with; the app hands it its own at start.
 */
public final class MscGuice {

    private static Injector injector;

    public static void setInjector(Injector injector) {
        MscGuice.injector = injector;
    }

    public static Injector getInjector() {
        return injector;
    }

    private MscGuice() {
    }
}
