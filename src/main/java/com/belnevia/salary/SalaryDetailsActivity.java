/*
 * Shows one month's salary details in a list. onCreate reads the YEAR and MONTH string extras from
 * the launching intent and loads that month from the salary service. The reply is parsed into
 * SalaryMonths and given to a new SalaryDetailsAdapter. Tapping the adapter's top area opens a
 * month picker, whose choice updates the adapter and reloads. Tapping the empty view after a
 * failure reloads the intent's month, not the month last picked.
 */
package com.belnevia.salary;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.belnevia.salary.entity.SalaryMonths;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import unnamed.SalaryDetailsAdapter;
import unnamed.SalaryErrorHandler;
import unnamed.SalaryTimeDialog;
import unnamed.ResponseCallback;
import unnamed.SessionManager;
import unnamed.TitleBarUtil;
import unnamed.ThemePrefs;
import com.belnevia.szjsxy.R;

public class SalaryDetailsActivity extends SalaryBaseActivity
		implements DynamicEmptyView.OnEmptyViewClickListener{

	private ListView listView;
	private SalaryDetailsAdapter adapter;
	private DynamicEmptyView dynamicEmptyView;
	/**
	 * Holds the last time picked in the dialog, in epoch milliseconds. Zero means nothing has been
	 * picked yet, so the picker opens at the current time.
	 */
	private long selectedMillis = 0L;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, R.layout.salary_details_main));
		initView();
		getData();
	}
	
	private void getData(){
		try {
			// If an extra is missing or not a number, this line throws and the exception is caught
			// below, so no request is sent.
			loadMonth(Integer.parseInt(getIntent().getStringExtra("YEAR")), Integer.parseInt(getIntent().getStringExtra("MONTH")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	protected void initTitleBar(TitleBar aTitleBar) {
		aTitleBar.setMode(7);
		aTitleBar.setRightActionImage(R.drawable.com_tit_bt_home);
		aTitleBar.setTitleName(R.string.salary_details_title);
		aTitleBar.setBackgroundResource(ThemePrefs
				.getThemeColor(SalaryDetailsActivity.this));
		aTitleBar.setOnActionChangedListener(new TitleBar.OnActionChangedListener() {

			@Override
			public void onLeftActionClick() {
				SalaryDetailsActivity.this.finish();
			}

			@Override
			public void onRightActionClick() {
				SessionManager.getInstance(SalaryDetailsActivity.this).navigateHome(
						SalaryDetailsActivity.this);
			}
		});
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.salary_details_listview);
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		// The ListView shows dynamicEmptyView by itself while the adapter is empty or unset, which
		// is how the loading and failure states become visible.
		listView.setEmptyView(dynamicEmptyView);
		listView.setCacheColorHint(0);
		dynamicEmptyView.setOnEmptyViewClickListener(this);
	}
	
	/**
	 * A null SalaryMonths still gets an adapter, built the same way as for a non-null result, with
	 * the picker wired to its top click.
	 */
	private void bindMonths(SalaryMonths months) {
		if(months != null) {
			adapter = new SalaryDetailsAdapter(SalaryDetailsActivity.this,months,new SalaryDetailsAdapter.OnTopClickListener() {
				@Override
				public void onTopClick() {
					showMonthPicker();
					
				}
			});
			listView.setAdapter(adapter);
		}else {
			adapter = new SalaryDetailsAdapter(SalaryDetailsActivity.this,months,new SalaryDetailsAdapter.OnTopClickListener() {
				@Override
				public void onTopClick() {
					showMonthPicker();
					
				}
			});
			listView.setAdapter(adapter);
		}
	}
	
	private void showMonthPicker(){
		long now = System.currentTimeMillis();
		Log.d("Salary",new DateTime(now).toString("yyyy-MM-dd HH:mm"));
        // Reopening the picker starts from the last chosen time. For example, after March is
        // picked, it opens on March rather than today.
        SalaryTimeDialog.Builder builder = new SalaryTimeDialog.Builder(this)
        		.setTimeMillis(selectedMillis != 0L?selectedMillis:now)//设置初始时间，毫秒数表示
                .set24Hour(true)//设置24小时制
                .setTimeListener(new SalaryTimeDialog.OnTimeSelectedListener() {

					@Override
					public void onTimeSelected(DateTime dateTime, long timeMillis,
							String formattedTime) {
						selectedMillis = timeMillis;
						Log.d("Salary","formatStr:"+formattedTime);
						Log.d("Salary",new DateTime(dateTime.getMillis()).toString("yyyy-MM-dd HH:mm"));
						Log.d("Salary",new DateTime(timeMillis).toString("yyyy-MM-dd HH:mm"));
						// The adapter's year and month are set and redrawn before the request
						// returns, so the header shows the new month while it loads. Only the year
						// and month of the picked time are used.
						adapter.setYearMonth(dateTime.getYear(), dateTime.getMonthOfYear());
						adapter.notifyDataSetChanged();
						loadMonth(dateTime.getYear(), dateTime.getMonthOfYear());
					}
				});
        builder.create().show();
	}
	
	private void loadMonth(int year,int month){
		dynamicEmptyView.showLoadingView();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("year", year);
		params.put("month", month);
		post("/oMySalaryService?_m=getSalaryMonth", new ResponseCallback() {

			@Override
			public void onSuccess(String url, String data, Object... objs) {
				Log.d("Salary", "url:"+url);
				Log.d("Salary", "data:"+data);
				Log.d("Salary", "objs:"+objs.toString());
				SalaryMonths months = SalaryMonths.parseJson(data);
				bindMonths(months);
				// This runs after the adapter is set. The empty view leaves its loading state and
				// carries the salary_month_no_data text.
				dynamicEmptyView.setFaidedQuietView(R.string.salary_month_no_data);
			}

			@Override
			public void onFailure(String url, int code, String message,
					Object... objs) {
				Log.d("Salary", "url:"+url);
				Log.d("Salary", "state:"+code);
				Log.d("Salary", "msg:"+message);
				Log.d("Salary", "objs:"+objs.toString());
				// The quiet view gives the user a retry target: its click reaches
				// onQuietViewClick, which runs getData again.
				dynamicEmptyView.showQuietView();
				SalaryErrorHandler.showError(SalaryDetailsActivity.this, String.valueOf(code), message);
			}
		},params);
		
	}

	@Override
	public void onQuietViewClick() {
		getData();
	}
}
