/*
 * Base activity for the mark screens: each instance registers itself in a static list on create
 * and leaves it on destroy, and that list is what finishAll walks.
 */
package com.belnevia.mark.ui;

import android.app.Activity;
import android.os.Bundle;

import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.TitleBarUtil;

/**
 * Base of the mark screens. setContentView puts a TitleBar above the layout and hands it to
 * initTitleBar before the subclass looks up its views.
 */
public class BaseActivity extends Activity {

	/** The mark screens alive now, for finishAll. */
	private static final List<Activity> activities = new ArrayList<Activity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activities.add(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activities.remove(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Does not call super.setContentView; the whole content comes from TitleBarUtil, and
		// initTitleBar runs inside this call.
		initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, layoutResID));
	}

	/**
	 * Empty hook; override it to configure the bar built for this screen, and it runs once per
	 * setContentView call.
	 */
	protected void initTitleBar(TitleBar titleBar) {
	}

	/** The screen the login screen opens after a successful login: this one by default. */
	public Class<?> getTargetClass() {
		return getClass();
	}

	/** Called when the login screen has been opened in this screen's place. */
	public void finishForLogin() {
		finish();
	}

	/** Closes every mark screen. */
	public void finishAll() {
		// Finishes a copy of the list, so removals made by onDestroy never touch the list being
		// iterated.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}

	/** The screen with all marks by year. */
	protected Class<?> getDetailActivityClass() {
		return MarkDetailActivity.class;
	}
}
