/*
 * Row whose label is set once in the constructor. setModel only records the day's millis, and the
 * click listener passes them to NewActivity as the "time" extra.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview.modelandview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.app.edit.NewActivity;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

/**
 * The "add an event" row under a day's events; a tap opens NewActivity on that day ("value", the
 * day's millis, passed as "time").
 */
public class NewModelAndView extends BaseModelAndView {

    /**
     * Read when the row is clicked, so it follows the latest setModel; it stays 0 until setModel
     * has run once.
     */
    private long time;

    public NewModelAndView(Context context) {
        super(context, R.layout.calendar_item_text);
        ((TextView) findViewById(R.id.text)).setText(R.string.calendar_new_event);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NewActivity.class);
                intent.putExtra("time", time);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void setModel(Map<String, Object> model) {
        // The cast unboxes at once, so a model without a Long under "value" fails here rather than
        // at the tap.
        time = (Long) model.get("value");
    }
}
