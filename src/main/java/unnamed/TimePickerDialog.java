/*
 * Shows a dialog pinned to the bottom of the screen that lets the user pick a year and month on
 * two spinner wheels, then reports the chosen moment to a callback. A Builder holds the date
 * fields and the listener. create() makes the dialog and links it to that builder, which must
 * happen before the dialog is shown, because onCreate and every handler read it. Turning a wheel
 * writes straight into the builder. Confirm rebuilds a timestamp from the builder, with the day
 * clamped to the month's length, passes it on and dismisses. Tapping the title resets everything
 * to now.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;

import java.util.Calendar;

import org.joda.time.DateTime;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.NumericWheelAdapter;


public class TimePickerDialog extends Dialog {
    private Builder builder;

    private ImageView confirmButton;
    private ImageView cancelButton;
    private TextView titleText;
    private AbstractWheel monthWheel;
    private AbstractWheel yearWheel;

    private final int minYear = 1970;
    private final int minMonth = 1;

    /**
     * Wheel values are item indices, so adding the base gives the shown value: year index 5 is
     * 1975, and month index 0 is month 1.
     */
    private OnWheelChangedListener wheelChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
            int id = wheel.getId();

            if (id == R.id.year) {
                builder.setYear(newValue + minYear);
            } else if (id == R.id.month) {
                builder.setMonth(newValue + minMonth);
            }
        }
    };

    public TimePickerDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    private void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campus_card_time_dialog);

        initWindow();
        initView();
        initSelectedTime();
    }

    private void initWindow() {
        // Makes the dialog full width at the bottom edge, with the anim_downup style for its
        // animations.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.anim_downup);
    }

    private void initView() {
        yearWheel = (AbstractWheel) findViewById(R.id.year);
        // The year wheel spans 1970 to 2050 inclusive, 81 items, and stops at both ends. The month
        // wheel spans 1 to 12 with two-digit labels and wraps from 12 back to 01.
        yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minYear, 2050));
        yearWheel.setCyclic(false);
        yearWheel.addChangingListener(wheelChangeListener);

        monthWheel = (AbstractWheel) findViewById(R.id.month);
        monthWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minMonth, 12, "%02d"));
        monthWheel.setCyclic(true);
        monthWheel.addChangingListener(wheelChangeListener);

        confirmButton = (ImageView) findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder must already have a callback when confirm is tapped. It receives the
                // same instant three ways: as a DateTime, as epoch millis and as year-month-day
                // hour:minute text.
                long selected = getSelectedTimeMillis();

                DateTime time = new DateTime(selected);

                builder.getCallback().onTimeSelected(time, time.getMillis(), time.toString("yyyy-MM-dd HH:mm"));

                dismiss();
            }
        });

        cancelButton = (ImageView) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This overwrites every builder field, including day, hour and minute, and not
                // just the two the wheels show.
                DateTime now = DateTime.now();

                builder.setTime(now);

                setWheelTime(now, true);
            }
        });
    }

    private void initSelectedTime() {
        // The builder needs a time from setTime or setTimeMillis first. Otherwise year and month
        // are 0, and the offsets fall outside both wheel ranges.
        setWheelTime(new DateTime(getSelectedTimeMillis()), false);
    }

    private void setWheelTime(DateTime time, boolean isAnim) {
        // If the year wheel throws, the month wheel is not moved either; the error is only logged.
        try {
            yearWheel.setCurrentItem(calculateOffset(minYear, time.getYear()), isAnim);
            monthWheel.setCurrentItem(calculateOffset(minMonth, time.getMonthOfYear()), isAnim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // wheel index of a value, counted from the wheel's first value
    private int calculateOffset(int base, int dest) {
        // For example, year 1998 against base 1970 gives index 28, and month 1 against base 1
        // gives index 0.
        return dest - base;
    }

    private long getSelectedTimeMillis() {
        Log.d("TimeDialog", "t year : " + builder.getYear());
        Log.d("TimeDialog", "t month : " + builder.getMonth());

        // Seconds and milliseconds keep their values from the current moment, because only year,
        // month, day, hour and minute are overwritten.
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one. Day 1 is set first so that the
        // month's real length can be read before the stored day goes in.
        calendar.set(builder.getYear(), builder.getMonth() - 1, 1, builder.getHour(), builder.getMinute());
        // Clamping stops a day past the month's end from rolling into the next month. For example,
        // day 31 with month 2 of a non-leap year becomes 28.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(builder.getDay(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));

        return calendar.getTimeInMillis();
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public static interface OnTimeSelectedListener {
        public void onTimeSelected(DateTime time, long millis, String formatedTime);
    }

    public static class Builder {
        private Context context;
        /**
         * The date fields use calendar values, with months 1 to 12, and stay 0 until setTime or
         * setTimeMillis runs.
         */
        private int year;
        private int month;
        private int day;
        private int hour;
        private int mins;
        private OnTimeSelectedListener callback;
        private boolean flag;

        public Builder(Context context) {
            this.context = context;
        }

        public int getYear() {
            return year;
        }

        public Builder setYear(int year) {
            this.year = year;
            return this;
        }

        public int getMonth() {
            return month;
        }

        public Builder setMonth(int month) {
            this.month = month;
            return this;
        }

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return mins;
        }

        public Builder setFlag(boolean isStart) {
            this.flag = isStart;
            return this;
        }

        /**
         * Uses the default time zone. The wheels later change only year and month, so the day,
         * hour and minute set here are kept.
         */
        public Builder setTimeMillis(long timeMillis) {
            DateTime time = new DateTime(timeMillis);

            year = time.getYear();
            month = time.getMonthOfYear();
            day = time.getDayOfMonth();
            hour = time.getHourOfDay();
            mins = time.getMinuteOfHour();

            return this;
        }

        public Builder setTime(DateTime date) {

            year = date.getYear();
            month = date.getMonthOfYear();
            day = date.getDayOfMonth();
            hour = date.getHourOfDay();
            mins = date.getMinuteOfHour();

            return this;
        }

        public Builder setCallback(OnTimeSelectedListener callback) {
            this.callback = callback;
            return this;
        }

        public OnTimeSelectedListener getCallback() {
            return callback;
        }

        public TimePickerDialog create() {
            // The dialog shares this builder object, so wheel turns in the dialog change this same
            // instance.
            TimePickerDialog dialog = new TimePickerDialog(context, R.style.campusCardTimeDialog);
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
