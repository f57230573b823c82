/*
 * Row made only of its inflated layout; setModel ignores the map, so one instance can be bound to
 * any model.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview.modelandview;

import android.content.Context;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

/**
 * Last row of a day's agenda: the key to the colours that mark days on the month grid.
 */
public class TagModelAndView extends BaseModelAndView {

    public TagModelAndView(Context context) {
        super(context, R.layout.calendar_item_tag);
    }

    @Override
    public void setModel(Map<String, Object> model) {
    }
}
