package com.belnevia.salary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * Every constructor inflates its own layout, so it works both from code and from XML.
 */
public class SalaryItemView  extends RelativeLayout{
	private TextView dataView;
	private TextView numView;

	public SalaryItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Called by hand because a view built in code never gets onFinishInflate; when built from
		// XML it runs again but skips inflating the layout a second time.
		onFinishInflate();
	}

	public SalaryItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onFinishInflate();
	}

	public SalaryItemView(Context context) {
		super(context);
		onFinishInflate();
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (dataView != null) return;
		
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		View rootView = layoutInflater.inflate(R.layout.salary_activity_main_item, this);
		
		dataView = (TextView)rootView.findViewById(R.id.salary_main_item_salary_data);
		numView = (TextView)rootView.findViewById(R.id.salary_main_item_salary_num);
	}
	
	/**
	 * Only valid after inflation has set both text views.
	 */
	public void setSalaryValues(String data,String num){
		dataView.setText(data);
		numView.setText(num);
	}
}
