/*
 * Reuses the month view's header row unchanged: the String under "value" becomes its text.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

import android.content.Context;

/**
 * Header row of a list ("value", its text), as in a day's agenda.
 */
public class HeadModelAndView extends com.belnevia.wisedu.activity.calendar.app.monthview.modelandview.HeadModelAndView {

    public HeadModelAndView(Context context) {
        super(context);
    }
}
