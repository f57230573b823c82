/*
 * Binds a mixed list of YellowPageEntity rows in which getIsDepart chooses between two layouts
 * inside one inflated row. A value of "1" shows the organize layout with name and first phone; any
 * other value shows the department layout with avatar, phone, extension and parent departments.
 * Both layouts live in one ViewHolder and are switched by visibility, so each bind sets the
 * visibility of both. One click listener on the row and its details button opens member details
 * for "0" and the organize search activity otherwise, passing the entity under "TYELLOWPAGE".
 * setItems swaps the backing list, while appendData adds to the current one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.yellowpage.YellowPageEntity;
import com.belnevia.wisedu.activity.yellowpage.YellowpageMemberDetailsActivity;
import com.belnevia.wisedu.activity.yellowpage.YellowpageSearchOrganizeActivity;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class YellowPageOrganizeAdapter extends BaseAdapter {

	int[] iconResIds = new int[] { R.drawable.com_ic_orange_small,
			R.drawable.com_ic_blue_small, R.drawable.com_ic_green_small };
	Context mContext;
	List<YellowPageEntity> items;
	/**
	 * Written on every bind and every click; after binding it holds the row bound last, so it only
	 * carries the current entity within a single call.
	 */
	YellowPageEntity selectedEntity;
	/**
	 * Copied from ImageOptions.PLAIN_OPTIONS with the default avatar for loading and for an empty
	 * URL, and shared by both avatar views.
	 */
	private DisplayImageOptions mOptions;
	public YellowPageOrganizeAdapter(Context context, List<YellowPageEntity> data) {
		this.mContext = context;
		items = data;
		 mOptions = new DisplayImageOptions.Builder()
			.cloneFrom(ImageOptions.PLAIN_OPTIONS)
			.showImageOnLoading(R.drawable.com_bg_default_avatar)
			.showImageForEmptyUri(R.drawable.com_bg_default_avatar).build();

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

	/**
	 * Replaces the list reference rather than its contents and redraws; later appendData calls add
	 * to this new list, and a null list gives a count of 0.
	 */
	public void setItems(List<YellowPageEntity> list) {
		items = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.yellowpage_oraganize_item_view, null);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.yellowpage_oraganize_item_text);
			viewHolder.msgView = (TextView) convertView
					.findViewById(R.id.yellowpage_oraganize_msg_text);
			viewHolder.detailsButton = (Button) convertView
					.findViewById(R.id.yellowpage_oraganize_details_btn);
			viewHolder.logoView = (ImageView) convertView.findViewById(R.id.yellowpage_oraganize_item_logo);
			viewHolder.deptNameView = (TextView) convertView
			.findViewById(R.id.yellowpage_department_item_text_o);
			viewHolder.deptMsgView = (TextView) convertView
			.findViewById(R.id.yellowpage_department_msg_text_o);
			viewHolder.deptParentView = (TextView) convertView
			.findViewById(R.id.yellowpage_parent_depart_text_o);
			viewHolder.deptPhoneButton = (Button) convertView
			.findViewById(R.id.yellowpage_department_phone_btn_o);
			viewHolder.deptLogoView = (ImageView) convertView.findViewById(R.id.yellowpage_department_item_logo_o);
			viewHolder.organizeLayout = (RelativeLayout) convertView.findViewById(R.id.oraganize_show);
			viewHolder.departLayout = (RelativeLayout) convertView.findViewById(R.id.department_show);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// getIsDepart must not be null here; "1" selects the organize layout and every other value
		// selects the department layout.
		selectedEntity = items.get(position);
		if(selectedEntity.getIsDepart().equals("1")){
			viewHolder.departLayout.setVisibility(View.GONE);
			viewHolder.organizeLayout.setVisibility(View.VISIBLE);
			String phone = "";
			// Only the text before the first semicolon of getTel is used, e.g. "123;456" shows
			// 123; a null or empty tel gives an empty phone.
			if(!TextUtils.isEmpty(items.get(position).getTel())){
				phone = items.get(position).getTel().split(";")[0];
			}
			viewHolder.nameView.setText(items.get(position).getName());
			if(StringUtils2.isEmpty(items.get(position).getExtension())){
				viewHolder.msgView.setText(phone
						);
			}else{
				viewHolder.msgView.setText(mContext.getString(R.string.yellowpage_members_department_msg, phone
						,items.get(position).getExtension()));
			}
			// Copied into a final local so the listener dials this row's number; a new listener is
			// set on each bind so recycled buttons stay in step.
			final String phoneNumber = phone;
			viewHolder.deptPhoneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(!StringUtils2.isEmpty(phoneNumber)){
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+phoneNumber));
						mContext.startActivity(intent);
					}
				}
			});
		}else{
			viewHolder.organizeLayout.setVisibility(View.GONE);
			viewHolder.departLayout.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(
					ImageUrlBuilder.getYellowPageAvatarUrl(items.get(position).getAvater_id()),
					viewHolder.deptLogoView, mOptions);
			// The same first-number rule applies here, and the avatar is loaded into both logo
			// views with the same URL and options.
			String phone = "";
			
			ImageLoader.getInstance().displayImage(
					ImageUrlBuilder.getYellowPageAvatarUrl(items.get(position).getAvater_id()),
					viewHolder.logoView, mOptions);
			if(!TextUtils.isEmpty(items.get(position).getTel())){
				phone = items.get(position).getTel().split(";")[0];
			}
			viewHolder.deptNameView.setText(items.get(position).getName());
			// With an extension, the resource formats phone and extension together; without one,
			// only the number, possibly empty, is shown.
			if(StringUtils2.isEmpty(items.get(position).getExtension())){
				viewHolder.deptMsgView.setText(phone);
			}else{
				viewHolder.deptMsgView.setText(mContext.getString(R.string.yellowpage_members_department_msg,phone,items.get(position).getExtension()));
			}
			// Parent departments exist only in the department layout, so only this branch switches
			// their visibility, again in both cases for recycled rows.
			if(StringUtils2.isEmpty(items.get(position).getParentDeparts())){
				viewHolder.deptParentView.setVisibility(View.GONE);
			}else{
				viewHolder.deptParentView.setText(items.get(position).getParentDeparts());
				viewHolder.deptParentView.setVisibility(View.VISIBLE);
			}

			final String phoneNumber = phone;
			viewHolder.deptPhoneButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(!StringUtils2.isEmpty(phoneNumber)){
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+phoneNumber));
						mContext.startActivity(intent);
					}
				}
			});

		}
		

		// The entity is re-read by the captured position at click time, so the choice of activity
		// follows the current list contents.
		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedEntity = items.get(position);
				Intent intent = new Intent();
				// Only "0" opens member details; "1" or any other value opens the organize search
				// activity.
				if(selectedEntity.getIsDepart().equals("0")){
						intent.setClass(mContext,
								YellowpageMemberDetailsActivity.class);
				}else{
						intent.setClass(mContext,
								YellowpageSearchOrganizeActivity.class);
				}
				
					// Passing the entity as an extra requires YellowPageEntity to fit one of
					// putExtra's Serializable or Parcelable overloads.
					intent.putExtra("TYELLOWPAGE",
							items.get(position));
					mContext.startActivity(intent);

			}
		};
		// The details button and the whole row share one listener, so both lead to the same
		// activity.
		viewHolder.detailsButton.setOnClickListener(onClickListener);
		convertView.setOnClickListener(onClickListener);
		return convertView;
	}

	/**
	 * Holds the views of both layouts in the row: those with a dept prefix belong to the
	 * department layout, and the rest belong to the organize layout.
	 */
	class ViewHolder {
		private TextView nameView;
		private TextView msgView;
		private Button detailsButton;
		
		private ImageView logoView;
		private RelativeLayout organizeLayout;
		private RelativeLayout departLayout;
		
		private TextView deptNameView;
		private TextView deptMsgView;
		private TextView deptParentView;
		private Button deptPhoneButton;
		private ImageView deptLogoView;
	}
}
