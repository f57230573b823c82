/*
 * Bottom-anchored dialog with year and month wheels for picking a month. A Builder holds the
 * chosen date, the time and the listener, and create() links it to the dialog. The dialog reads
 * and writes the builder's fields throughout: the wheels write year and month into it as they
 * turn, a tap on the title resets it to now, and OK turns its fields into a DateTime for the
 * listener before dismissing.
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

public class SalaryTimeDialog extends Dialog {
	/**
	 * Offsets between wheel indexes and values: year index 0 is 1970 and month index 0 is 1.
	 */
	private final int minYear = 1970, minMonth = 1;

	private AbstractWheel yearWheel;

	private AbstractWheel monthWheel;

	private TextView titleText;

	private ImageView okButton;

	private ImageView cancelButton;

	private Builder builder;

	/**
	 * Prefer Builder.create(), which also sets the builder that onCreate and every click handler
	 * read.
	 */
	public SalaryTimeDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	private void init() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView looks up the wheels, and setCurrentTime needs
		// those wheels.
		setContentView(R.layout.salary_time_dialog);
		initWindow();
		initView();
		setCurrentTime();
	}

	private void initWindow() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		getWindow().setAttributes(lp);
		getWindow().setWindowAnimations(R.style.anim_downup);
	}

	private void initView() {
		// set wheel
		yearWheel = (AbstractWheel) findViewById(R.id.year);
		// The year wheel covers 1970 to 2050 and does not wrap, while the month wheel wraps and
		// shows two digits, such as 03.
		yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1970,
				2050));
		yearWheel.setCyclic(false);
		yearWheel.addChangingListener(wheelListener);

		monthWheel = (AbstractWheel) findViewById(R.id.month);
		monthWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 12,
				"%02d"));
		monthWheel.setCyclic(true);
		monthWheel.addChangingListener(wheelListener);

		// set button and title
		okButton = (ImageView) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The listener receives the same instant three ways: as a DateTime, as millis and
				// as a yyyy-MM-dd HH:mm string.
				long t = currentMillis();
				DateTime dateTime = new DateTime(t);
				builder.getTimeListener().onTimeSelected(dateTime,
						dateTime.getMillis(), dateTime.toString("yyyy-MM-dd HH:mm"));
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
				// Moves both the builder and the wheels to the current time, scrolling the wheels
				// smoothly.
				DateTime dateTime =  DateTime.now();
				builder.setDateTime(dateTime);
				setWheelsTime(dateTime, true);
			}
		});
	}

	private void setCurrentTime() {
		// Opens the wheels at the builder's year and month, so fill the builder (for example with
		// setTimeMillis) before showing the dialog.
		DateTime dateTime = new DateTime(currentMillis());
		setWheelsTime(dateTime, false);
	}

	private void setWheelsTime(DateTime dateTime, boolean smooth) {
		try {
			// monthsBetween is a plain subtraction that turns a value into a wheel index: 2023
			// gives index 53 on the year wheel, and month 7 gives index 6.
			yearWheel.setCurrentItem(
					monthsBetween(minYear, dateTime.getYear()), smooth);
			monthWheel.setCurrentItem(
					monthsBetween(minMonth, dateTime.getMonthOfYear()), smooth);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private int monthsBetween(int minYear, int year) {
		return year - minYear;
	}

	private long currentMillis() {
		Log.d("TimeDialog", "t year : " + builder.getYear());
		Log.d("TimeDialog", "t month : " + builder.getMonth());
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, hence month - 1. The date is first set to day 1 so the
		// month cannot roll over, then the builder's day is clamped to that month's length: day 31
		// in February 2023 becomes 28. Seconds and milliseconds stay as they were when
		// Calendar.getInstance ran.
		calendar.set(builder.getYear(), builder.getMonth() - 1,
				1, builder.getHour(), builder.getMinute());
		calendar.set(Calendar.DAY_OF_MONTH, Math.min(builder.getDay(),
				calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
		return calendar.getTimeInMillis();
	}

	public void setBuilder(Builder builder) {
		this.builder = builder;
	}

	private OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
			int wheelId = wheel.getId();
			if (wheelId == R.id.year) {
				// Turns the new index back into a value: year index 53 stores 2023.
				builder.setYear(minYear + newValue);
			} else if (wheelId == R.id.month) {
				builder.setMonth(minMonth + newValue);
			}
		}
	};

	public static class Builder {
		private Context context;
		private int year;
		private int month;
		private int day;
		private int hour;
		private int mins;
		private boolean use24Hour;

		private OnTimeSelectedListener timeListener;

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
		
		
		/**
		 * set time system mode(24-hour or 12-hour);
		 * 
		 * @param on
		 *            - primary input time system mode.
		 */
		public Builder set24Hour(boolean on) {
			this.use24Hour = on;
			return this;
		}
		
		
		/**
		 * primary setting for current time. The time is given as the
		 * milliseconds of the time instance since JAN 1, 1970 UTC.
		 * 
		 * @param timeMillis
		 *            - UTC time.
		 */
		public Builder setTimeMillis(long timeMillis) {
			// Joda's DateTime(long) uses the default time zone, so the stored fields are local
			// time.
			DateTime dateTime = new DateTime(timeMillis);
			year = dateTime.getYear();
			month = dateTime.getMonthOfYear();
			day = dateTime.getDayOfMonth();
			hour = dateTime.getHourOfDay();
			mins = dateTime.getMinuteOfHour();
			return this;
		}

		public Builder setDateTime(DateTime dateTime) {
			this.year = dateTime.getYear();
			this.month = dateTime.getMonthOfYear();
			this.day = dateTime.getDayOfMonth();
			this.hour = dateTime.getHourOfDay();
			this.mins = dateTime.getMinuteOfHour();
			return this;
		}

		public Builder setTimeListener(OnTimeSelectedListener timeListener) {
			this.timeListener = timeListener;
			return this;
		}

		public OnTimeSelectedListener getTimeListener() {
			return timeListener;
		}

		/**
		 * Gives a new dialog the salaryTimeDialog theme and links it to this builder; the dialog
		 * then shares the builder, so later changes to the builder are seen by the dialog.
		 */
		public SalaryTimeDialog create() {
			SalaryTimeDialog dialog = new SalaryTimeDialog(context,
					R.style.salaryTimeDialog);
			dialog.setBuilder(this);
			return dialog;
		}
	}

	public interface OnTimeSelectedListener {

		/**
		 * on time set.
		 * 
		 * @param dateTime
		 *            - time instance.
		 * @param timeMillis
		 *            - time format is UTC & time since JAN 1, 1970.
		 * @param timeString
		 *            - output time string with "yyyy-MM-dd HH:mm" format.
		 */
		public void onTimeSelected(DateTime dateTime, long timeMillis,
				String timeString);
	}
}
