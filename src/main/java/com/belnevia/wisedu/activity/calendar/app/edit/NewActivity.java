/*
 * Creates a new calendar event from an empty TCalendarEvent and saves it through the calendar
 * service. The optional "time" extra gives a base millisecond value to which the time picker adds
 * the current time of day until the user has picked a time into eventTime. The reminder dialog
 * sets minutes on the event, the text fields are copied in at save time, and trySave validates
 * before submitEvent posts with event id 0. On success the server's JSON replaces the event, an
 * alarm is scheduled from the returned data, "change_data_action" is broadcast and the screen
 * closes. Back always asks for confirmation first.
 */
package com.belnevia.wisedu.activity.calendar.app.edit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.belnevia.wisedu.activity.calendar.app.entity.TCalendarEvent;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;
import com.belnevia.wisedu.activity.calendar.common.view.NumberLimitEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import unnamed.JsonParser;
import unnamed.ServiceClient2;
import unnamed.ResponseCallback;
import unnamed.PrefsUtils;
import unnamed.R;
import unnamed.AlarmUtils;
import unnamed.NoticeDialog;
import unnamed.TimeDialog;
import unnamed.StringUtils2;

public class NewActivity extends ActionBarActivity {
    private CustomActionBarView actionBarView;
    private TCalendarEvent event;
    /**
     * eventTime stays 0 until a time is picked, and trySave rejects 0; presetTime is the "time"
     * extra, 0 when absent.
     */
    private long eventTime, presetTime;
    private NumberLimitEditText titleEdit, contentEdit;
    private TextView timeText, noticeText;
    private View timeView, noticeView;
    /**
     * Reminder minutes matched by position to the dialog_notice labels; -1 means no reminder,
     * which skips both the past-time check and the alarm.
     */
    private int[] remindMinuteOptions = {-1, 0, 5, 15, 30, 50};
    private AlertDialog cancelDialog;

    /**
     * Nothing is copied into the views here; the form starts as the layout defines it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.calendar_activity_edit);
        initActionBar();
        initData();
        initView();
    }

    private void initActionBar() {
        actionBarView = new CustomActionBarView.Builder(this)
                .setLeftImage(R.drawable.com_tit_bt_back)
                .setTitle(getResources().getString(R.string.new_one))
                .setRightImage(R.drawable.calendar_btn_save)
                .build();
        getSupportActionBar().setCustomView(actionBarView);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBarView.getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        actionBarView.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trySave();
            }
        });
    }

    public void initData() {
        event = new TCalendarEvent();
        presetTime = getIntent().getLongExtra("time", 0);
    }

    private void initView() {
        timeView = findViewById(R.id.time_view);
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Example: at 14:30 local time getMillisOfDay is 52200000, so defaultTime is
                // presetTime + 52200000, which is 14:30 on the preset day when presetTime is that
                // day's local midnight.
                DateTime dateTime = DateTime.now();
                Log.d("NewActivity", dateTime.toString("yyyy-MM-dd HH:mm"));
                // current time of day placed on the preset day
                long defaultTime = dateTime.getMillisOfDay() + presetTime;
                Log.d("NewActivity", new DateTime(defaultTime).toString("yyyy-MM-dd HH:mm"));
                // A time already picked takes priority over the computed default each time the
                // picker reopens.
                new TimeDialog.Builder(NewActivity.this).setTimeMillis(eventTime == 0 ? defaultTime : eventTime)
                        .setTimeEnabled(true)
                        .setOnTimeSelectedListener(new TimeDialog.OnTimeSelectedListener() {
                            @Override
                            public void onDateTimeSelected(DateTime dateTime, long timeInMillis, String time) {
                                eventTime = timeInMillis;
                                timeText.setText(time);
                            }
                        })
                        .create()
                        .show();
            }
        });
        timeText = (TextView) findViewById(R.id.time_show_text);
        noticeView = findViewById(R.id.notice_view);
        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NoticeDialog.Builder(NewActivity.this)
                        .setItems(buildNoticeItems())
                        .setOnItemSelectedListener(new NoticeDialog.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int which, String reminder) {
                                // which indexes both the label array and remindMinuteOptions, so
                                // the two must stay in the same order.
                                event.setRemindMinutes(remindMinuteOptions[which]);
                                noticeText.setText(reminder);
                            }
                        })
                        .build()
                        .show();
            }
        });
        noticeText = (TextView) findViewById(R.id.notice_show_text);
        titleEdit = (NumberLimitEditText) findViewById(R.id.title_edit);
        contentEdit = (NumberLimitEditText) findViewById(R.id.content_edit);
        titleEdit.setTextCount(40);
        titleEdit.setToastLog(getResources().getString(R.string.toast_title_too_long));
        contentEdit.setTextCount(200);
        contentEdit.setToastLog(getResources().getString(R.string.toast_content_too_long));
    }

    /**
     * One-entry maps under "value", in array order, so a selected index maps straight onto
     * remindMinuteOptions.
     */
    private List<Map<String, Object>> buildNoticeItems() {
        String[] reminders = this.getResources().getStringArray(R.array.dialog_notice);
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < reminders.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("value", reminders[i]);
            result.add(item);
        }
        return result;
    }

    /**
     * OK closes without saving; AlertDialog buttons dismiss the dialog themselves, so the empty
     * negative listener just returns to the form.
     */
    private void showCancelDialog() {
        cancelDialog = new AlertDialog.Builder(this)
                .setMessage(getText(R.string.toast_cancel))
                .setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).create();
        cancelDialog.show();
    }

    /**
     * Forces id 0 on every sync, so the request always carries eventId 0; reminder minutes come
     * from the dialog and the time from eventTime.
     */
    private void syncEventFromViews() {
        event.setId(0);
        event.setTitle(titleEdit.getText().toString());
        event.setDescription(contentEdit.getText().toString());
    }

    /**
     * Checks run in order: empty title, then unset time, then the reminder gate.
     */
    private void trySave() {
        syncEventFromViews();

        if (StringUtils2.isEmpty(event.getTitle())) {
            Toast.makeText(this, getText(R.string.toast_title), Toast.LENGTH_SHORT).show();
        } else if (eventTime == 0) {
            Toast.makeText(this, getText(R.string.toast_time), Toast.LENGTH_SHORT).show();
        } else {
            // e.g. 30 minutes gives 30 * 60 * 1000 = 1800000 ms; stored so onSaveSuccess can
            // rebuild beginTime after the asynchronous reply.
            long noticeTime = event.getRemindMinutes() * 60 * 1000;
            PrefsUtils.putLong(this, "calcendar_notice_time", noticeTime);
            long beginTime = eventTime - noticeTime;
            // A reminder whose moment is already past stops the save here; with -1 the event is
            // submitted without that check.
            if (event.getRemindMinutes() != -1) {
                if (!AlarmUtils.isTimePassed(this, beginTime)) {
                    submitEvent();
                }
            } else {
                submitEvent();
            }
        }
    }

    /**
     * Sends id, title, description, time and reminder minutes to saveEvent; in this callback only
     * a success has any effect.
     */
    private void submitEvent() {
        Log.d("NewActivity", event.getId() + "," + event.getTitle() + "," +
                event.getDescription() + "," + eventTime + "," + event.getRemindMinutes());
        final Map<String, Object> map = new HashMap<String, Object>();
        map.put("eventId", event.getId());
        map.put("title", event.getTitle());
        map.put("description", event.getDescription());
        map.put("time", eventTime);
        map.put("remindMinutes", event.getRemindMinutes());

        ServiceClient2.getInstance(getApplicationContext())
                .request("/oCalendarService?_m=saveEvent", new ResponseCallback() {
                    @Override
                    public void onSuccess(String url, String json, Object... params) {
                        // The reply JSON is parsed into a new TCalendarEvent that replaces the
                        // local one, so the alarm below uses the server's id, title and reminder
                        // minutes instead of id 0.
                        event = JsonParser.getInstance().fromJson(json, TCalendarEvent.class);
                        onSaveSuccess();
                    }

                    @Override
                    public void onFailure(String url, int statusCode, String error, Object... params) {
                    }
                }, map);
    }

    private void onSaveSuccess() {
        if (event.getRemindMinutes() != -1) {
            // Alarm moment is eventTime minus the offset stored in trySave, e.g. eventTime -
            // 1800000 for 30 minutes.
            long beginTime = eventTime - PrefsUtils.getLong(this, "calcendar_notice_time");
            String content = AlarmUtils.buildContent(new DateTime(eventTime).toString("HH:mm"), event.getTitle());
            // The alarm is keyed by the returned event id narrowed to int.
            AlarmUtils.setAlarm(this, content, (int) event.getId(), beginTime);
        }
        // The broadcast is sent only after a successful save.
        sendDataChangedBroadcast();
        Toast.makeText(this, getText(R.string.save_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Broadcast carries only the action, no extras.
     */
    private void sendDataChangedBroadcast() {
        Intent intent = new Intent();
        intent.setAction("change_data_action");
        sendBroadcast(intent);
    }

    /**
     * Back always asks before leaving, even on an untouched form, since this screen keeps no
     * snapshot to compare against.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }
}
