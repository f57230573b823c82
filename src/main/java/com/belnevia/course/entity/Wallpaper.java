package com.belnevia.course.entity;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

import unnamed.ImageOptions;
import unnamed.ResourceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Wallpaper implements Serializable {

	public String wall;

	public Wallpaper(String wall) {
		this.wall = wall;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;

		if (o == null) {
			result = false;
		} else {
			// A non-null argument is cast to Wallpaper, and this wallpaper's wall must be
			// non-null.
			Wallpaper compare = (Wallpaper) o;
			result = this.wall.equals(compare.wall);
		}
		return result;
	}

	public int getResourceId(Context context) {
		return ResourceUtils.getDrawableResId(context, wall);
	}

	public void showIn(Context context, ImageView imageView) {
		ImageLoader.getInstance().displayImage("drawable://" + getResourceId(context), imageView,
				ImageOptions.IMAGE_OPTIONS);
	}
}
