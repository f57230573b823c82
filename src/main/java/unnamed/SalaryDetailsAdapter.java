/*
 * List adapter for one month's salary. Position 0 is a header row showing the year, the month, the
 * total and a clickable area that calls OnTopClickListener. Each later position shows the salary
 * item at position - 1. Year and month come from the SalaryMonths strings, or from today's date
 * when none is given, and setYearMonth can replace them for the header.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.salary.entity.SalaryItem;
import com.belnevia.salary.entity.SalaryMonths;

import org.joda.time.DateTime;

public class SalaryDetailsAdapter extends BaseAdapter{
	
	private Context mContext;
	
	private  SalaryMonths salaryMonths;
	
	private OnTopClickListener listener;
	
	/**
	 * 1970 and month 1 remain only if parsing fails before a value is assigned; a year of "2023"
	 * with an unparsable month keeps 2023 and month 1.
	 */
	private int year = 1970;
	
	private int month = 1;

	public SalaryDetailsAdapter(Context context, SalaryMonths salaryMonths, OnTopClickListener listener){
		this.mContext = context;
		this.salaryMonths = salaryMonths;
		this.listener = listener;
		if(salaryMonths != null)
		{
			try {
				this.year = Integer.parseInt(salaryMonths.getYear());
				this.month = Integer.parseInt(salaryMonths.getMonth());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else 
		{
			DateTime dateTime = new DateTime(System.currentTimeMillis());
			this.year = dateTime.getYear();
			this.month = dateTime.getMonthOfYear();
		}
	}
	
	@Override
	public int getCount() {
		// One extra row for the header. Without data only the header shows, so item rows are drawn
		// only when both salaryMonths and its item list are non-null.
		if(salaryMonths != null && salaryMonths.getSalaryItems() != null)
			return salaryMonths.getSalaryItems().size() + 1;
		else return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Changes only what the header shows the next time it is drawn; the items stay as they are.
	 */
	public void setYearMonth(int year, int month){
		this.year = year;
		this.month = month;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(position == 0){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.salary_details_top_item, null);
			final TextView textYear = (TextView) convertView.findViewById(R.id.salary_details_year);
			final TextView textMonth = (TextView) convertView.findViewById(R.id.salary_details_month);
			final TextView amount = (TextView) convertView.findViewById(R.id.salary_details_content);
			final RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.salary_details_left_layout);  
			if(salaryMonths != null)
				amount.setText(salaryMonths.getAmount());
			else amount.setText("--");
			textYear.setText(mContext.getResources().getString(R.string.salary_time_year_matching, String.valueOf(year)));
			// Pads single digits: month 7 shows as 07, and 11 stays 11.
			textMonth.setText(month < 10 ? "0"+String.valueOf(month) : String.valueOf(month));
			relativeLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The listener is called without a null check, so it has to be given in the
					// constructor whenever the header can be tapped.
					listener.onTopClick();
				}
			});
		}
		else{
			ItemHolder itemHolder = new ItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.salary_details_content_item, null);
			itemHolder.labelView = (TextView) convertView.findViewById(R.id.salary_details_item_label);
			itemHolder.contentView = (TextView) convertView.findViewById(R.id.salary_details_item_content);
			convertView.setTag(itemHolder);
			// position - 1 skips the header. Label rows show the type alone in the caaaaaa colour
			// at 12sp with the amount cleared. Other rows show type and amount in the c494949
			// colour at 14sp.
			if(((SalaryItem) salaryMonths.getSalaryItems().get(position - 1)).isLabel()){
				itemHolder.labelView.setText(((SalaryItem) salaryMonths.getSalaryItems().get(position - 1)).getType());
				itemHolder.contentView.setText("");
				itemHolder.labelView.setTextColor(mContext.getResources().getColor(R.color.caaaaaa));
				itemHolder.labelView.setTextSize(12);
			}else {
				itemHolder.labelView.setText(((SalaryItem) salaryMonths.getSalaryItems().get(position - 1)).getType());
				itemHolder.contentView.setText(((SalaryItem) salaryMonths.getSalaryItems().get(position - 1)).getAmount());
				itemHolder.labelView.setTextColor(mContext.getResources().getColor(R.color.c494949));
				itemHolder.labelView.setTextSize(14);
			}
		}
		return convertView;
	}
	
	static class ItemHolder{
		private TextView labelView; 
		private TextView contentView; 
	}
	
	/**
	 * 点击顶部监听
	 *
	 */
	public interface OnTopClickListener{
		public void onTopClick();
	}

}
