/*
 * Bottom-anchored dialog for picking a date, and optionally a time of day, on five wheels, with
 * all of its state held in a Builder. Builder.create makes the dialog and attaches the builder.
 * onCreate reads the builder's year, month, day, hour and minute to size and position the wheels,
 * so they must be set before the dialog is shown. Each wheel change writes index plus that wheel's
 * minimum back into the builder, and year or month changes also rebuild the day wheel for the new
 * month's length. OK checks the selection and reports it to the builder's listener; tapping the
 * title moves every wheel to the current time.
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
import android.widget.Toast;

import antistatic.spinnerwheel.AbstractWheel;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

public class TimeDialog extends Dialog {
    private TextView titleText;
    private AbstractWheel yearWheel;
    private AbstractWheel monthWheel;
    private AbstractWheel dayWheel;
    private AbstractWheel hourWheel;
    private AbstractWheel minuteWheel;
    private ImageView okButton;
    private ImageView cancelButton;
    private OnWheelChangedListener wheelListener;
    /**
     * Wheel item index 0 maps to these minimums, so a value is index plus minimum and an index is
     * value minus minimum: year 2024 sits at index 54.
     */
    private final int minYear = 1970;
    private final int minMonth = 1;
    private final int minDay = 1;
    private final int minHour = 0;
    private final int minMinute = 0;
    /**
     * Set through setBuilder before onCreate. Every listener and helper reads and writes the
     * selection through it, so showing a dialog without one fails.
     */
    private Builder builder;

    public TimeDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Called from the constructor, before any view exists; the listener reads builder only when a
     * wheel moves.
     */
    private void init() {
        wheelListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // One listener serves all five wheels, so it dispatches by view id. Example:
                // moving the month wheel to index 1 sets month 2, then the day wheel is rebuilt
                // with February's length.
                int wheelId = wheel.getId();
                if (wheelId == R.id.year) {
                    builder.setYear(newValue + minYear);
                    updateDayWheel(getMonthStartMillis());
                } else if (wheelId == R.id.month) {
                    builder.setMonth(newValue + minMonth);
                    updateDayWheel(getMonthStartMillis());
                } else if (wheelId == R.id.day) {
                    builder.setDay(newValue + minDay);
                } else if (wheelId == R.id.hour) {
                    builder.setHour(newValue + minHour);
                } else if (wheelId == R.id.mins) {
                    builder.setMinute(newValue + minMinute);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView needs the layout and the attached builder, and
        // setupInitialValues needs the wheels that initView creates.
        setContentView(R.layout.calendar_dialog_time);
        initWindow();
        initView();
        setupInitialValues();
    }

    private void initWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full screen width, anchored at the bottom, with the window animation taken from the
        // style.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.anim_downup);
    }

    private void initView() {
        yearWheel = (AbstractWheel) findViewById(R.id.year);
        // Years 1970 to 2050 inclusive, with index 0 meaning 1970.
        yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minYear, 2050));
        yearWheel.setCyclic(false);
        yearWheel.addChangingListener(wheelListener);

        monthWheel = (AbstractWheel) findViewById(R.id.month);
        monthWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minMonth, 12, "%02d"));
        // Month, day, hour and minute wheels wrap around, so scrolling past 12 returns to 01; the
        // year wheel stops at its ends.
        monthWheel.setCyclic(true);
        monthWheel.addChangingListener(wheelListener);

        // Starts with 31 days; setupInitialValues replaces this with the length of the builder's
        // month.
        dayWheel = (AbstractWheel) findViewById(R.id.day);
        // SEE updateDayWheel()
        dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minDay, 31, "%02d"));
        dayWheel.setCyclic(true);
        dayWheel.addChangingListener(wheelListener);

        hourWheel = (AbstractWheel) findViewById(R.id.hour);
        hourWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minHour, 23, "%02d"));
        hourWheel.setCyclic(true);
        hourWheel.addChangingListener(wheelListener);

        minuteWheel = (AbstractWheel) findViewById(R.id.mins);
        minuteWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minMinute, 59, "%02d"));
        minuteWheel.setCyclic(true);
        minuteWheel.addChangingListener(wheelListener);
        if (!builder.timeEnabled) {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }

        okButton = (ImageView) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be set on the builder.
                // With rejectFuture set, a failing DateTime.now().isBefore(time) shows a toast and keeps
                // the dialog open.
                long time = getSelectedMillis();
                if (builder.getMinDate() != null && new DateTime(builder.getMinDate()).isAfter(time)) {
                    // time is before than min
                } else if (builder.rejectFuture && DateTime.now().isBefore(time)) {
                    Toast.makeText(getContext(), getContext().getText(R.string.toast_time_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Converting the millis back to a DateTime gives the listener one instant in
                    // three forms: the object, its millis and a minute-precision string. The
                    // dialog closes only on this path.
                    DateTime dt = new DateTime(time);

                    builder.getOnTimeSelectedListener().onDateTimeSelected(dt, dt.getMillis(), dt.toString("yyyy-MM-dd HH:mm"));
                    dismiss();
                }
            }
        });
        cancelButton = (ImageView) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // now goes into the builder first because updateDayWheel re-reads the builder's
                // day. The day wheel must have the current month's length before its index is set.
                DateTime now = DateTime.now();
                builder.setDateTime(now); // set 'now' to builder
                updateDayWheel(now.getMillis()); // update day wheel before set values
                setWheelValues(now, true);
            }
        });
    }

    /**
     * Sizes the day wheel for the builder's month before the wheels are positioned, so a preset
     * day such as 31 meets a wheel of the right length. The wheels are placed without animation.
     */
    private void setupInitialValues() {
        updateDayWheel(getMonthStartMillis());
        long t = getSelectedMillis();
        setWheelValues(new DateTime(t), false);
    }

    /**
     * Rebuilds the day wheel from the month length of time, re-selects the builder's day, then
     * writes back whatever item the wheel kept. This keeps the builder in step when the old day
     * does not exist in the new month.
     */
    private void updateDayWheel(long time) {
        DateTime dt = new DateTime(time);
        // time is the first of the builder's month in the default time zone, so this is that
        // month's day count: 29 for February 2024, 30 for April.
        int daysCount = dt.dayOfMonth().getMaximumValue();
        dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minDay, daysCount, "%02d"));
        dayWheel.setCurrentItem(builder.getDay() - minDay);// when day=31, but selected month has 30 days
        builder.setDay( dayWheel.getCurrentItem() + minDay);
        Log.d("TimeDialog", "time : " + new DateTime(getSelectedMillis()).toString("YYYY-MM-dd HH:mm")  );
    }

    private void setWheelValues(DateTime dt, boolean animated) {
        // Each offset turns a field back into an item index, for example minute 7 to index 7 or
        // month 12 to index 11.
        yearWheel.setCurrentItem(offset(minYear, dt.getYear()), animated);
        monthWheel.setCurrentItem(offset(minMonth, dt.getMonthOfYear()), animated);
        dayWheel.setCurrentItem(offset(minDay, dt.getDayOfMonth()), animated);
        hourWheel.setCurrentItem(offset(minHour, dt.getHourOfDay()), animated);
        minuteWheel.setCurrentItem(offset(minMinute, dt.getMinuteOfHour()), animated);
    }

    private int offset(int min, int value) {
        return value - min;
    }

    /**
     * Calendar.set leaves the time-of-day fields from getInstance, so the result is the first of
     * the builder's month at the current clock time; callers use only its month. Builder months
     * are 1-based and Calendar months 0-based, hence the minus minMonth: month 3 becomes Calendar
     * index 2, March.
     */
    private long getMonthStartMillis() {
        Log.d("TimeDialog", "m year : " + builder.getYear()  );
        Log.d("TimeDialog", "m month : " + builder.getMonth()  );
        Log.d("TimeDialog", "m day : " + builder.getDay()  );
        Log.d("TimeDialog", "m hour : " + builder.getHour()  );
        Log.d("TimeDialog", "m mins : " + builder.getMinute()  );
        Calendar c = Calendar.getInstance();
        c.set(builder.getYear(), builder.getMonth() - minMonth, minDay);
        return c.getTimeInMillis();
    }

    /**
     * Seconds and milliseconds are not reset, so they carry over from the current clock; the
     * fields are read as local time.
     */
    private long getSelectedMillis() {
        Log.d("TimeDialog", "t year : " + builder.getYear()  );
        Log.d("TimeDialog", "t month : " + builder.getMonth()  );
        Log.d("TimeDialog", "t day : " + builder.getDay()  );
        Log.d("TimeDialog", "t hour : " + builder.getHour()  );
        Log.d("TimeDialog", "t mins : " + builder.getMinute()  );
        Calendar c = Calendar.getInstance();
        c.set(builder.getYear(), builder.getMonth() - minMonth, builder.getDay(),
                builder.getHour(), builder.getMinute());
        return c.getTimeInMillis();
    }

    /**
     * Has to be called before the dialog is shown; create does it.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
    }


    /**
     * Holds the selection shared with the dialog and updated by its wheels while it is open, plus
     * the listener and the flags that OK and initView read.
     */
    public static class Builder {
        private Context context;
        private int year;
        /**
         * 1-based, 1 meaning January, as Joda's getMonthOfYear returns it.
         */
        private int month;
        private int day;
        private int hour;
        private int mins;
        private OnTimeSelectedListener listener;
        private Date minDate;
        /**
         * When true, OK refuses any selection later than the current time.
         */
        private boolean rejectFuture;
        private boolean timeEnabled = true;

        public Builder(Context context)
        {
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

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public int getHour() {
            return hour;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public int getMinute() {
            return mins;
        }

        public Builder setMinute(int min) {
            this.mins = min;
            return this;
        }

        public Date getMinDate() {
            return minDate;
        }

        /**
         * false hides the hour and minute wheels; the time of day set on the builder is kept.
         */
        public Builder setTimeEnabled(boolean timeEnabled) {
            this.timeEnabled = timeEnabled;
            return this;
        }

        public Builder setRejectFuture(boolean rejectFuture) {
            this.rejectFuture = rejectFuture;
            return this;
        }

        /**
         * Splits the instant into fields in the default time zone; seconds and milliseconds are
         * dropped.
         */
        public Builder setTimeMillis(long time) {

            DateTime dt = new DateTime(time);
            setYear(dt.getYear());
            setMonth(dt.getMonthOfYear());
            setDay(dt.getDayOfMonth());
            setHour(dt.getHourOfDay());
            setMinute(dt.getMinuteOfHour());
            return this;
        }

        public Builder setDateTime(DateTime dateTime) {
            setYear(dateTime.getYear());
            setMonth(dateTime.getMonthOfYear());
            setDay(dateTime.getDayOfMonth());
            setHour(dateTime.getHourOfDay());
            setMinute(dateTime.getMinuteOfHour());
            return this;
        }

        public Builder setOnTimeSelectedListener(OnTimeSelectedListener lis) {

            listener = lis;
            return this;
        }

        public OnTimeSelectedListener getOnTimeSelectedListener() {
            return listener;
        }

        /**
         * Each call makes a new dialog that shares this builder, so a selection made in one dialog
         * is the starting value of the next.
         */
        public TimeDialog create() {
            TimeDialog dialog = new TimeDialog(context, R.style.TimeDialog);
            dialog.setBuilder(this);
            return dialog;
        }
    }

    /**
     * Called once for each accepted OK, just before the dialog dismisses itself.
     */
    public interface OnTimeSelectedListener {
        void onDateTimeSelected(DateTime date, long millis, String formattedDate);
    }
}
