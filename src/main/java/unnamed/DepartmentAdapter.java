/*
 * Adapts a list of TDepartment to rows of the platform's simple_list_item_1 layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnevia.scc.api.internal.standard.TDepartment;

import java.util.List;

/**
 * One row per department, showing its name. getCount is 0 while the list is null.
 */
public class DepartmentAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held as given, not copied, so changes the owner makes to the list show up after a redraw.
	 */
	private List<TDepartment> items;

	public DepartmentAdapter(Context context, List<TDepartment> data) {
		this.mContext = context;
		items = data;
	}

	/**
	 * Replaces the rows; the caller redraws with notifyDataSetChanged.
	 */
	public void updateData(List<TDepartment> data) {
		items = data;
	}

	public Long getDepartmentId(int position) {
		// Expects a list to be set and the position to be within it.
		return items.get(position).getId();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position stands in for the id. getDepartmentId gives the department's own id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated only when no recycled row is offered. text1 is that layout's single
			// TextView.
			convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(items.get(position).getName());
		return convertView;
	}
}
