/*
 * Screen for choosing between Chinese and English. The choice is saved as "chinese" or "english"
 * under key lan_flag, in a private preferences file of the same name. findView marks the current
 * choice by which check image is visible, and each click handler reads that visibility as its
 * state. Tapping the chosen row shows a prompt. Tapping the other row sets the locale, saves the
 * flag, opens the home page for the current theme and finishes.
 */
package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.activity.theme.MainSliderActivity_;

import java.util.Locale;

import unnamed.ActivityTracker;
import unnamed.ToastUtils;
import unnamed.ThemePrefs;

public class LanguageActivity extends AbsActivity {
	private LinearLayout chineseLayout;
	private LinearLayout englishLayout;
	private ImageView chineseImage;
	private ImageView englishImage;
	private Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before findView, which passes it to the static helpers.
		context = this;
		setContentView(R.layout.language);

		findView();
	}

	private void findView() {
		chineseImage = (ImageView) findViewById(R.id.language_cn_img);
		englishImage = (ImageView) findViewById(R.id.language_en_img);
		// Only the exact string "english" selects English; the "chinese" default and any other
		// stored value show Chinese as chosen.
		if ("english".equals(LanguageActivity.loadLanguageFlag(context))) {
			chineseImage.setVisibility(View.INVISIBLE);
			englishImage.setVisibility(View.VISIBLE);
		} else {
			chineseImage.setVisibility(View.VISIBLE);
			englishImage.setVisibility(View.INVISIBLE);
		}
		chineseLayout = (LinearLayout) findViewById(R.id.language_cn_layout);
		englishLayout = (LinearLayout) findViewById(R.id.language_en_layout);

		chineseLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Image visibility doubles as the selected state, so every branch must update
					// both images together.
					if (chineseImage.getVisibility() == View.VISIBLE) {
						ToastUtils.showToast(LanguageActivity.this, LanguageActivity.this.getString(R.string.lang_prompt));
					} else {
						chineseImage.setVisibility(View.VISIBLE);
						englishImage.setVisibility(View.INVISIBLE);
						// 设置语言为中文
						LanguageActivity
								.setAppLocale(Locale.CHINESE, context);
						// The flag is written before openHomePage starts the next screen, so any
						// later loadLanguageFlag already returns the new choice.
						LanguageActivity.saveLanguageFlag("chinese", context);
						openHomePage();
						ActivityTracker.getInstance().closeActivities(LanguageActivity.this, true);
						LanguageActivity.this.finish();
					}
				} catch (Exception e) {
				}
			}
		});

		englishLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (englishImage.getVisibility() == View.VISIBLE) {
						ToastUtils.showToast(LanguageActivity.this, LanguageActivity.this.getString(R.string.lang_prompt));
					} else {
						chineseImage.setVisibility(View.INVISIBLE);
						englishImage.setVisibility(View.VISIBLE);
						// 设置语言为英文
						LanguageActivity
								.setAppLocale(Locale.ENGLISH, context);
						LanguageActivity.saveLanguageFlag("english", context);
						openHomePage();
						ActivityTracker.getInstance().closeActivities(LanguageActivity.this, true);
						LanguageActivity.this.finish();
					}

				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * 设置语言类型
	 * 
	 * @param l
	 *            语言
	 * @param context
	 *            上下文
	 */
	public static void setAppLocale(Locale l, Context context) {
		Resources res = context.getResources(); // 获得res资源对象
		Configuration conf = res.getConfiguration(); // 获得设置对象
		DisplayMetrics dm = res.getDisplayMetrics(); // 获得屏幕参数：主要是分辨率，像素等。
		conf.locale = l; // 语言
		// Applies the edited Configuration with the current display metrics, so resources loaded
		// afterwards come from the new locale. Nothing is stored here; the click handlers persist
		// the choice with saveLanguageFlag.
		res.updateConfiguration(conf, dm);
	}

	/**
	 * 保存语言标识
	 * 
	 * @param flag
	 *            中文或英文的标记
	 * @param context
	 *            上下文
	 */
	public static void saveLanguageFlag(String flag, Context context) {
		// Mode 0 is MODE_PRIVATE; commit writes synchronously, and its boolean result is ignored.
		SharedPreferences sp = context.getSharedPreferences("lan_flag", 0);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("lan_flag", flag);
		editor.commit();
	}

	/**
	 * 加载语言标识
	 * 
	 * @param context
	 *            上下文
	 * @return 返回保存的语言标识
	 */
	public static String loadLanguageFlag(Context context) {
		SharedPreferences sp = context.getSharedPreferences("lan_flag", 0);
		// Returns "chinese" when nothing has been saved yet.
		return sp.getString("lan_flag", "chinese");
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setMode(3);
		titleBar.setTitleName(R.string.user_setting_language);
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	private void openHomePage() {
		Bundle bundle = new Bundle();
		// Theme 0 opens MainActivity with an empty Bundle, 1 opens StyleTabMainActivity and 2
		// opens MainSliderActivity_. For any other value no page is opened, yet this activity
		// still finishes.
		if (ThemePrefs.getTheme(this) == 0) {
			doActivity(MainActivity.class, bundle);
		} else if (ThemePrefs.getTheme(this) == 1) {
			doActivity(StyleTabMainActivity.class);
		} else if (ThemePrefs.getTheme(this) == 2) {
			doActivity(MainSliderActivity_.class);
		}
		this.finish();
	}
}
