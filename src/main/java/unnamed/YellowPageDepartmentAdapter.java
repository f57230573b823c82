/*
 * Binds YellowPageEntity rows to department list items showing an avatar, name, first phone number
 * with optional extension, and parent departments. It also builds a letter index for jumping
 * through the list. The constructor walks the data once and records, for each run of equal
 * getDep_char values, the run's first position in letterIndex and the value itself at that
 * position in sections. getView reuses rows through ViewHolder, loads the avatar with the shared
 * ImageLoader, and wires a row tap that opens the details activity and a call button that dials
 * the first number. appendData adds to the same list the adapter was built with and leaves the
 * index as it was.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.yellowpage.YellowPageEntity;
import com.belnevia.wisedu.activity.yellowpage.YellowpageMemberDetailsActivity;

import java.util.HashMap;
import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class YellowPageDepartmentAdapter extends BaseAdapter {
	int[] iconResIds = new int[] { R.drawable.com_ic_orange_small,
			R.drawable.com_ic_blue_small, R.drawable.com_ic_green_small };
	Context mContext;
	List<YellowPageEntity> items;
	/**
	 * Copied from ImageOptions.PLAIN_OPTIONS, with the default avatar shown both while loading and
	 * for an empty URL; built once and reused for every row.
	 */
	private DisplayImageOptions mOptions;
	/**
	 * Has the same length as the data at construction and holds a getDep_char value only at the
	 * first position of each run, with null elsewhere, so it is read by position rather than
	 * searched.
	 */
	public String[] sections;
	/**
	 * Maps each getDep_char value to the start of its run; if a value appears in two separate
	 * runs, the later run overwrites the earlier one.
	 */
	public HashMap<String, Integer> letterIndex;

	public YellowPageDepartmentAdapter(Context context, List<YellowPageEntity> data,
			boolean useKindLayou) {
		this.mContext = context;
		items = data;
		mOptions = new DisplayImageOptions.Builder()
		.cloneFrom(ImageOptions.PLAIN_OPTIONS)
		.showImageOnLoading(R.drawable.com_bg_default_avatar)
		.showImageForEmptyUri(R.drawable.com_bg_default_avatar).build();
		// 获取索引位置
		letterIndex = new HashMap<String, Integer>();
		// 记录所有的index
		sections = new String[data.size()];
		// Example: for values A, A, B, B, C the loop stores A→0, B→2 and C→4, and sections becomes
		// [A, null, B, null, C]. Position 0 is compared against a single space, so it starts a run
		// unless its own value is a space.
		for (int index = 0; index < data.size(); index++) {
			String currentStr = data.get(index).getDep_char();
			// 上一个条目的首字母
			String previewStr = (index - 1) >= 0 ? data.get(
					index - 1).getDep_char() : " ";
			if (!previewStr.equals(currentStr)) {
				String name = data.get(index).getDep_char();
				letterIndex.put(name, index);
				sections[index] = name;
			}
		}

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

	public void appendData(List<YellowPageEntity> data) {
		for (YellowPageEntity organizeTreeBean : data) {
			items.add(organizeTreeBean);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A row is inflated only when no recycled view is offered, and the holder is kept as the
		// tag so that a recycled row skips the findViewById lookups.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.yellowpage_department_item_view, null);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.yellowpage_department_item_text);
			viewHolder.lineView = (TextView) convertView.findViewById(R.id.yellowpage_department_item_line);
			viewHolder.msgView = (TextView) convertView
					.findViewById(R.id.yellowpage_department_msg_text);
			viewHolder.parentDepartView = (TextView) convertView
			.findViewById(R.id.yellowpage_parent_depart_text);
			viewHolder.phoneButton = (Button) convertView
					.findViewById(R.id.yellowpage_department_phone_btn);
			viewHolder.logoView = (ImageView) convertView.findViewById(R.id.yellowpage_department_item_logo);
			
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The avatar is requested on every bind, so a recycled row does not keep the previous
		// entity's image; the options fall back to the default avatar.
		ImageLoader.getInstance().displayImage(
				ImageUrlBuilder.getYellowPageAvatarUrl(items.get(position).getAvater_id()),
				viewHolder.logoView, mOptions);
		// Only the text before the first semicolon of getTel is shown and dialled, e.g. "123;456"
		// gives 123; a null or empty tel leaves phone empty.
		String phone = "";
		if(!TextUtils.isEmpty(items.get(position).getTel())){
			phone = items.get(position).getTel().split(";")[0];
		}
		viewHolder.nameView.setText(items.get(position).getName());
		// With an extension, the string resource formats phone and extension together; without
		// one, only the number is shown, which may be empty.
		if(StringUtils2.isEmpty(items.get(position).getExtension())){
			viewHolder.msgView.setText(phone);
		}else{
			viewHolder.msgView.setText(mContext.getString(R.string.yellowpage_members_department_msg,phone,items.get(position).getExtension()));
		}
		
		// Visibility is set in both branches because a recycled row may still carry the state of
		// its last entity.
		if(StringUtils2.isEmpty(items.get(position).getParentDeparts())){
			viewHolder.parentDepartView.setVisibility(View.GONE);
		}else{
			viewHolder.parentDepartView.setText(items.get(position).getParentDeparts());
			viewHolder.parentDepartView.setVisibility(View.VISIBLE);
		}
		// The button follows the text that msgView ends up with; INVISIBLE rather than GONE keeps
		// its space in the row.
		if(StringUtils2.isEmpty(viewHolder.msgView.getText().toString())){
			viewHolder.phoneButton.setVisibility(View.INVISIBLE);
		}else{
			viewHolder.phoneButton.setVisibility(View.VISIBLE);
		}

		// The entity is read from items by the captured position at click time, and a new listener
		// replaces the old one on each bind, so a recycled row opens its current entity.
		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext,
						YellowpageMemberDetailsActivity.class);
				intent.putExtra("TYELLOWPAGE",
						items.get(position));
				mContext.startActivity(intent);

			}
		};
		// Copied into a final local so the call listener captures this row's number.
		final String phoneNumber = phone;
		viewHolder.phoneButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!StringUtils2.isEmpty(phoneNumber)){
					// ACTION_VIEW with a tel: URI opens the dialer with the number filled in and
					// does not place the call.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+phoneNumber));
					mContext.startActivity(intent);
				}
			}
		});
		convertView.setOnClickListener(onClickListener);
		return convertView;
	}

	/**
	 * Created once per inflated row and found again through the view's tag.
	 */
	class ViewHolder {
		private TextView nameView;

		private TextView msgView;
		private Button phoneButton;
		private ImageView logoView;
		private TextView lineView;
		private TextView parentDepartView;
	}
}
