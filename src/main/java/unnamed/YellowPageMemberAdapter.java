/*
 * Shows YellowPageEntity rows as member items with a name, a department line and optional parent
 * departments. Rows are reused through a ViewHolder kept in the view tag, and getPage gives
 * callers the entity at a position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.yellowpage.YellowPageEntity;

import java.util.List;

/**
 * Rows of YellowPageEntity. getCount is 0 while items is null.
 */
public class YellowPageMemberAdapter extends BaseAdapter{

	Context mContext;
	List<YellowPageEntity>items;

	public YellowPageMemberAdapter(Context context, List<YellowPageEntity> data) {
		this.mContext = context;
		items = data;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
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
	 * Returns null instead of throwing when i is out of range or items is null, after printing the
	 * stack trace, so callers must check the result.
	 */
	public YellowPageEntity getPage(int i) {
		YellowPageEntity item = null;
		try {
			item = items.get(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.yellowpage_members_item, null);
			viewHolder.departView = (TextView) convertView.findViewById(R.id.y_members_item_depart_text);
			viewHolder.memberView = (TextView) convertView.findViewById(R.id.y_members_item_member_text);
			viewHolder.parentDepartView = (TextView) convertView.findViewById(R.id.y_members_item_parent_depart_text);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		viewHolder.memberView.setText(StringUtils2.isEmpty(items.get(position).getName()) ? "" : items.get(position).getName());
		// Without an extension the department line repeats the name. With one, it shows name and
		// extension through the formatted resource, or, when the name is empty, the 分机： prefix
		// plus the extension, e.g. extension 8001 gives 分机：8001.
		if(StringUtils2.isEmpty(items.get(position).getExtension())){
			viewHolder.departView.setText(StringUtils2.isEmpty(items.get(position).getName()) ? "" : items.get(position).getName());
		}else{
			viewHolder.departView.setText(StringUtils2.isEmpty(items.get(position).getName()) ? "分机："+items.get(position).getExtension() : mContext.getResources().getString(R.string.yellowpage_members_department_msg, items.get(position).getName(),items.get(position).getExtension()));
		}
		// Visibility is reset on every bind so a recycled row does not keep the parent line from
		// its previous entity.
		if(StringUtils2.isEmpty(items.get(position).getParentDeparts())){
			viewHolder.parentDepartView.setVisibility(View.GONE);
		}else{
			viewHolder.parentDepartView.setText(items.get(position).getParentDeparts());
			viewHolder.parentDepartView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView departView;
		TextView memberView;
		TextView parentDepartView;
	}
}
