/*
 * Binds one calendar event row: setModel keeps the TCalendarEvent found under "value" and shows
 * its time and title. The click listener set in the constructor sends that same stored event to
 * EditActivity as the "data" extra. setModel must run before a tap, because the listener reads the
 * field only when clicked.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview.modelandview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.calendar.app.edit.EditActivity;
import com.belnevia.wisedu.activity.calendar.app.entity.TCalendarEvent;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

/**
 * One event of a day's agenda ("value", with the day's millis under "time"): its time and title;
 * a tap opens it in EditActivity.
 */
public class AlarmModelAndView extends BaseModelAndView {

    /**
     * Replaced on every setModel, so a recycled row opens the event it shows now, not the one it
     * was first built for.
     */
    private TCalendarEvent event;

    public AlarmModelAndView(Context context) {
        super(context, R.layout.calendar_item_alarm);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EditActivity.class);
                intent.putExtra("data", event);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void setModel(Map<String, Object> model) {
        event = (TCalendarEvent) model.get("value");
        ((TextView) findViewById(R.id.time_text)).setText(event.getTime());
        ((TextView) findViewById(R.id.title_text)).setText(event.getTitle());
    }
}
