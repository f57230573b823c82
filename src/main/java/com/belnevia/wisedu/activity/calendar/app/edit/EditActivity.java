/*
 * Edits a calendar event passed in as a serialized TCalendarEvent under the "data" extra, then
 * saves it through the calendar service. onCreate builds the action bar, loads the event and its
 * millisecond time, wires the pickers and fills the form, in that order. Title, description and
 * reminder minutes live on event, while the chosen time lives separately in eventTime. A copy of
 * the event and originalTime let back navigation detect edits. Saving validates the input, stores
 * the reminder offset in preferences and posts the fields; on success it sets an alarm, broadcasts
 * "change_data_action" and closes.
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
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.ServiceClient2;
import unnamed.ResponseCallback;
import unnamed.PrefsUtils;
import unnamed.R;
import unnamed.AlarmUtils;
import unnamed.NoticeDialog;
import unnamed.TimeDialog;
import unnamed.StringUtils2;

public class EditActivity extends ActionBarActivity {
    /**
     * Reminder offsets in minutes, matched by position to the R.array.dialog_notice labels; -1
     * means no reminder, since that value skips both the past-time check and the alarm.
     */
    private int remindMinuteOptions[] = {-1, 0, 5, 15, 30, 50};
    private AlertDialog cancelDialog;
    private View timeView, noticeView;
    private NumberLimitEditText titleEdit, contentEdit;
    private TextView timeText, noticeText;
    /**
     * event is edited in place; originalEvent is a copy taken at load time and only read by
     * hasChanges.
     */
    private TCalendarEvent event, originalEvent;
    /**
     * Event time in epoch milliseconds; originalTime keeps the loaded value for change detection,
     * and 0 counts as unset in trySave and getDateTime.
     */
    private long eventTime, originalTime;
    /**
     * Boxed copy of remindMinuteOptions so refreshViews can find an option's position with
     * indexOf.
     */
    private List<Integer> remindOptionList;
    private CustomActionBarView actionBarView;

    /**
     * initData must run before initView and refreshViews, because refreshViews reads event and
     * eventTime and writes into the views that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.calendar_activity_edit);
        initActionBar();
        initData();
        initView();
        refreshViews();
    }


    private void initActionBar() {
        actionBarView = new CustomActionBarView.Builder(this)
                .setLeftImage(R.drawable.com_tit_bt_back)
                .setTitle(getResources().getString(R.string.edit))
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

    /**
     * Requires the "data" extra; without it event is null and the copy call throws.
     */
    public void initData() {
        event = (TCalendarEvent) getIntent().getSerializableExtra("data");
        originalEvent = event.copy();
        remindOptionList = new ArrayList<Integer>();
        for (int remindMinute : remindMinuteOptions) {
            remindOptionList.add(remindMinute);
        }
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy.MM.dd HH:mm");
        // Date and time are separate strings joined with a space to fit the pattern, so the date
        // must use dots and the time 24-hour HH:mm, or parse throws.
        eventTime = DateTime.parse(event.getDate() + " " + event.getTime(), format).getMillis();
        originalTime = eventTime;
    }

    private void initView() {
        timeView = findViewById(R.id.time_view);
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                new TimeDialog.Builder(EditActivity.this).setTimeMillis(getDateTime())
                        .setTimeEnabled(true)
                        .setOnTimeSelectedListener(new TimeDialog.OnTimeSelectedListener() {
                            @Override
                            public void onDateTimeSelected(DateTime dateTime, long timeInMillis, String time) {
                                // Only eventTime and the label change here; submitEvent sends
                                // eventTime directly rather than a time stored on event.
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
                new NoticeDialog.Builder(EditActivity.this)
                        .setItems(buildNoticeItems())
                        .setOnItemSelectedListener(new NoticeDialog.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int which, String reminder) {
                                // which is the tapped label's position in dialog_notice, turned
                                // into minutes by the same index in remindMinuteOptions.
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
     * Wraps each dialog_notice label in a one-entry map under "value", keeping array order so a
     * selected index lines up with remindMinuteOptions.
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
     * OK closes the screen without saving, the other button only closes the dialog; the dialog is
     * kept in a field so both listeners can dismiss it.
     */
    private void showCancelDialog() {
        cancelDialog = new AlertDialog.Builder(this)
                .setMessage(getText(R.string.toast_cancel))
                .setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelDialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelDialog.dismiss();
                    }
                }).create();
        cancelDialog.show();
    }

    /**
     * Copies only the text fields into event; trySave and hasChanges call this first so they see
     * what is currently typed.
     */
    private void syncEventFromViews() {
        event.setTitle(titleEdit.getText().toString());
        event.setDescription(contentEdit.getText().toString());
    }

    private void trySave() {
        syncEventFromViews();

        if (StringUtils2.isEmpty(event.getTitle())) {
            Toast.makeText(this, getText(R.string.toast_title), Toast.LENGTH_SHORT).show();
        } else if (eventTime == 0) {
            Toast.makeText(this, getText(R.string.toast_time), Toast.LENGTH_SHORT).show();
        } else {
            // Offset in milliseconds, e.g. 15 minutes gives 15 * 60 * 1000 = 900000, so beginTime
            // is 900000 ms before eventTime. For -1 this is -60000, but that case never relies on
            // beginTime.
            long noticeTime = event.getRemindMinutes() * 60 * 1000;
            // Stored so onSaveSuccess, which runs later from the response callback, can rebuild
            // the same alarm time.
            PrefsUtils.putLong(this, "calcendar_notice_time", noticeTime);
            long beginTime = eventTime - noticeTime;
            // With no reminder the save always proceeds; otherwise it proceeds only if the alarm
            // moment is not already past, and nothing is sent from here when it is.
            if (event.getRemindMinutes() == -1 || !AlarmUtils.isTimePassed(this, beginTime)) {
                submitEvent();
            }
        }
    }

    /**
     * Posts the edited fields to the saveEvent method; the success body is not read, and on
     * failure the error text is toasted and the screen stays open.
     */
    private void submitEvent() {
        Log.d("EditActivity", event.getId() + "," + event.getTitle() + "," +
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
                        onSaveSuccess();
                    }

                    @Override
                    public void onFailure(String url, int statusCode, String error, Object... params) {
                        Toast.makeText(EditActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                }, map);
    }

    private void onSaveSuccess() {
        if (event.getRemindMinutes() != -1) {
            // Reads back the offset written in trySave; with 15 minutes, beginTime = eventTime -
            // 900000.
            long beginTime = eventTime - PrefsUtils.getLong(this, "calcendar_notice_time");
            String content = AlarmUtils.buildContent(new DateTime(eventTime).toString("HH:mm"), event.getTitle());
            // The alarm is keyed by the event id narrowed to int.
            AlarmUtils.setAlarm(this, content, (int) event.getId(), beginTime);
        }
        // Sent before finish so screens listening on "change_data_action" can reload.
        sendDataChangedBroadcast();
        Toast.makeText(this, getText(R.string.save_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    private void refreshViews() {
        titleEdit.setText(event.getTitle());
        contentEdit.setText(event.getDescription());
        timeText.setText(new DateTime(eventTime).toString("YYYY-MM-dd HH:mm"));
        String[] reminders = this.getResources().getStringArray(R.array.dialog_notice);
        // Requires the event's reminder minutes to be one of remindMinuteOptions; any other value
        // gives index -1 and the array access throws.
        noticeText.setText(reminders[remindOptionList.indexOf(event.getRemindMinutes())]);
    }

    /**
     * Start value for the time picker: eventTime, or the current moment while it is 0.
     */
    private long getDateTime() {
        if (eventTime == 0) {
            return DateTime.now().getMillis();
        } else {
            return eventTime;
        }
    }

    private void sendDataChangedBroadcast() {
        Intent intent = new Intent();
        intent.setAction("change_data_action");
        sendBroadcast(intent);
    }

    /**
     * Syncs the text fields first, then reports a change when the time differs from the loaded one
     * or event no longer equals the copy under TCalendarEvent.equals.
     */
    private boolean hasChanges() {
        syncEventFromViews();
        if (eventTime != originalTime || !event.equals(originalEvent)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached from the system back key and the action bar's left button; the discard dialog
     * appears only when something changed, otherwise the screen closes directly.
     */
    @Override
    public void onBackPressed() {
        if (hasChanges()) {
            showCancelDialog();
        } else {
            finish();
        }
    }

}
