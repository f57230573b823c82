/*
 * Inherits inflation, binding and the tap that opens EditActivity unchanged from the month view's
 * event row.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

import android.content.Context;

/**
 * One event of a list ("value"), shown and opened as in a day's agenda.
 */
public class AlarmModelAndView extends com.belnevia.wisedu.activity.calendar.app.monthview.modelandview.AlarmModelAndView {

    public AlarmModelAndView(Context context) {
        super(context);
    }
}
