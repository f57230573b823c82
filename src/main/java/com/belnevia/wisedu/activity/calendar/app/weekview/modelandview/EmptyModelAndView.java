/*
 * Fixed-text row: the no-event label is set once when the row is built, and setModel ignores its
 * model, so a recycled instance needs no rebinding.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

/**
 * Stands under a day of the week that has no events.
 */
public class EmptyModelAndView extends BaseModelAndView {

    public EmptyModelAndView(Context context) {
        super(context, R.layout.calendar_item_text);
        ((TextView) findViewById(R.id.text)).setText(R.string.calendar_no_event);
    }

    @Override
    public void setModel(Map<String, Object> model) {
    }
}
