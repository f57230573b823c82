/*
 * Uses the same plain text layout as the empty and new-event rows, but its text comes from the
 * model: each setModel shows the String under "value".
 */
package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

/**
 * The week's title ("value") at the top of the week list.
 */
public class LabelModelAndView extends BaseModelAndView {

    public LabelModelAndView(Context context) {
        super(context, R.layout.calendar_item_text);
    }

    @Override
    public void setModel(Map<String, Object> model) {
        ((TextView) findViewById(R.id.text)).setText((String) model.get("value"));
    }
}
