/*
 * Row that shows the String under "value" in its single text view; the layout comes from
 * BaseModelAndView and nothing is kept between setModel calls.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview.modelandview;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

/**
 * Pinned header of a day's agenda: the school calendar's note for the day ("value").
 */
public class HeadModelAndView extends BaseModelAndView {

    public HeadModelAndView(Context context) {
        super(context, R.layout.calendar_item_head);
    }

    @Override
    public void setModel(Map<String, Object> model) {
        ((TextView) findViewById(R.id.text)).setText((String) model.get("value"));
    }
}
