/*
 * Placeholder row made entirely of the inflated loading layout; setModel ignores the map, so it
 * can stand in for any model while data loads.
 */
package com.belnevia.wisedu.activity.calendar.common.view;

import android.content.Context;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

/**
 * The row shown while a list's data is on its way: a spinner and a loading text; the model carries
 * nothing else.
 */
public class LoadingModelAndView extends BaseModelAndView {

    public LoadingModelAndView(Context context) {
        super(context, R.layout.calendar_item_loading);
    }

    @Override
    public void setModel(Map<String, Object> model) {
    }
}
