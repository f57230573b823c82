/*
 * Lazily created single shared Visitor_, built on the application context so it does not keep the
 * caller's Activity alive.
 */
package com.belnevia.wisedu.bean;

import android.content.Context;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class Visitor_
        extends Visitor {

    private Context context_;
    private static Visitor_ instance_;

    private Visitor_(Context context) {
        context_ = context;
    }

    public static Visitor_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current notifier is swapped out during construction and put back afterwards,
            // leaving any outer view setup unaffected.
            OnViewChangedNotifier next = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new Visitor_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(next);

        }
        return instance_;
    }

    private void init_() {

    }

}
