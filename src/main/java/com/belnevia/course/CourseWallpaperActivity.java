/*
 * Shows the wallpaper choices in a grid and saves the one the user taps. setupGrid reads the saved
 * wallpaper into selectedWallpaper and attaches the adapter and the click handler. A tap on a
 * different wallpaper saves it, updates selectedWallpaper, redraws the grid so the marker moves,
 * and sets RESULT_OK. The adapter takes each cell's image and selection state from
 * WallpaperStore.wallpapers, and its label from a string array, both at the same position.
 */
package com.belnevia.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.course.entity.Wallpaper;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.WallpaperStore;
import com.belnevia.szjsxy.R;

public class CourseWallpaperActivity extends CourseBaseActivity{

	/**
	 * Shared by the click handler and getView; wallpapers are matched by equals, which compares
	 * their names.
	 */
	private Wallpaper selectedWallpaper;

	private WallpaperAdapter adapter;

	/**
	 * Package-private so that the subclass can assign it from the layout before setupGrid runs.
	 */
	GridView themeGrid;

	/**
	 * themeGrid must already be assigned, and the saved wallpaper must be non-null, because the
	 * click handler and getView call equals on it.
	 */
	void setupGrid() {
		selectedWallpaper = WallpaperStore.loadWallpaper(this);
		adapter = new WallpaperAdapter(this);

		themeGrid.setAdapter(adapter);
		themeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A tap on the wallpaper that is already selected does nothing, so the result
				// stays unset unless the choice really changes.
				if (!selectedWallpaper.equals(adapter.getWallpaper(position))) {
					WallpaperStore.saveWallpaper(CourseWallpaperActivity.this,
							adapter.getWallpaper(position));
					selectedWallpaper = adapter.getWallpaper(position);
					adapter.notifyDataSetChanged();
					// RESULT_OK is set after at least one change; later taps that change back to
					// the first wallpaper still leave it set.
					setResult(RESULT_OK);
				}
			}
		});
	}

	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setMode(3);
		titleBar.setTitleName(R.string.course_wallpaper_title);
	}


	class WallpaperAdapter extends BaseAdapter {

		private String[] themeTexts;
		private Context context;
		private LayoutInflater inflater;

		public WallpaperAdapter(Context context) {
			this.context = context;
			// Labels are read by grid position, so this array needs at least as many entries as
			// WallpaperStore.wallpapers, or getView throws ArrayIndexOutOfBoundsException.
			themeTexts = context.getResources().getStringArray(R.array.course_theme_text);
		}

		@Override
		public int getCount() {
			return WallpaperStore.wallpapers.size();
		}

		@Override
		public Object getItem(int position) {
			return getWallpaper(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the item id because the list is read by index.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates a cell only when there is no recycled view; recycled cells keep their
			// ViewHolder in the tag, so the lookups run only once per cell.
			if (null == convertView) {
				holder = new ViewHolder();
				inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(R.layout.course_wallpaper_item, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.theme_icon);
				holder.name = (TextView) convertView.findViewById(R.id.theme_name);
				holder.selected = (TextView) convertView.findViewById(R.id.theme_is_selected);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			getWallpaper(position).showIn(context, holder.icon);

			holder.name.setText(themeTexts[position]);
			// Sets the visibility both ways because a recycled cell may still show the marker from
			// an earlier position.
			if (selectedWallpaper.equals(getWallpaper(position))) {
				holder.selected.setVisibility(View.VISIBLE);
			} else {
				holder.selected.setVisibility(View.GONE);
			}

			return convertView;
		}

		public Wallpaper getWallpaper(int position) {
			return WallpaperStore.wallpapers.get(position);
		}

		class ViewHolder {
			ImageView icon;
			TextView name;
			TextView selected;
		}
	}

}
