/*
 * Row base class: the constructor inflates the given layout straight into this FrameLayout, so a
 * subclass can call findViewById right after super. setModel then binds each model map.
 */
package com.belnevia.wisedu.activity.calendar.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A list row that shows one model map ("type", "value" and row-specific keys); a recycled row is
 * only given the new model.
 */
public abstract class BaseModelAndView extends FrameLayout {

    public BaseModelAndView(Context context, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public abstract void setModel(Map<String, Object> model);
}
