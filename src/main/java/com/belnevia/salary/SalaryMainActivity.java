/*
 * Shows a salary home page with the user's nickname and photo, a salary figure animated by a
 * rolling number, a card hint, and up to three monthly amounts. Each monthly amount opens
 * SalaryDetailsActivity for its own month. getData posts to the home-page service, parses the
 * reply into SalaryHomeEntity, and binds it through bindHome. A touch listener on the scroll view
 * gives pull-to-refresh: while the user drags down from the top, the outer layout grows taller,
 * and on release it reloads if the release point is more than pullThreshold pixels below the press
 * point. A failed request switches the empty view to its quiet state, and clicking that state
 * reloads.
 */
package com.belnevia.salary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnevia.salary.entity.SalaryHomeEntity;
import com.belnevia.salary.view.SalaryItemView;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.HashMap;

import org.joda.time.DateTime;

import unnamed.LoginController;
import unnamed.ResponseCallback;
import unnamed.SalaryErrorHandler;
import unnamed.NumberRollAnimation;
import com.belnevia.szjsxy.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class SalaryMainActivity extends SalaryBaseActivity implements DynamicEmptyView.OnEmptyViewClickListener {

	private ImageView userPhotoImage;
	private TextView salaryText;
	private TextView userNameText;
	private TextView userCardText;
	private TextView titleText;
	
	private SalaryItemView firstItem;
	private SalaryItemView secondItem;
	private SalaryItemView thirdItem;
	private Button detailButton;
	
	private ImageView backButton;
	
	private RelativeLayout contentLayout;
	private RelativeLayout topLayout;
	private RelativeLayout bottomLayout;
	private RelativeLayout pullToRefreshScrollView;
	private ScrollView scrollView;
	
	/**
	 * Y position of the last ACTION_DOWN on the scroll view, in pixels. Move and up events measure
	 * the pull from this value.
	 */
	float downY;
	
	/**
	 * Resting height of the outer layout in dp. Every pull height is computed from it after
	 * conversion with dpToPx.
	 */
	int topHeightDp = 285;
	
	/**
	 * 下拉刷新的起始线
	 */
	int pullThreshold = 100;
	
	private DynamicEmptyView dynamicEmptyView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.salary_activity_main);
		
		// Read only for the USER_PHOTO key, which supplies the photo address given to ImageLoader.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		//更新控件view绑定
		initView();
		//设置监听
		setupListeners();
		
		// The base options cache images in memory and on disk and decode them as RGB_565. The
		// photo options copy these settings and add one placeholder image for both loading and
		// failure.
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .cacheOnDisc(true)
        .considerExifParams(true)
        .displayer(new SimpleBitmapDisplayer())
        .build();

		DisplayImageOptions photoOptions = new DisplayImageOptions.Builder()
        .cloneFrom(displayOptions)
        .showImageOnLoading(R.drawable.com_pic_user_little)
        .showImageOnFail(R.drawable.com_pic_user_little)
        .build();
		
		// The nickname and photo come from local state rather than the service, so they appear
		// before getData's reply arrives.
		userNameText.setText(LoginController.getInstance(this).getUser().getNickname());
		ImageLoader.getInstance().displayImage(preferences.getString("USER_PHOTO", ""), userPhotoImage,photoOptions);
		
		getData();
	}
	
	/**
	 * 初始化view控件
	 */
	private void initView(){
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		userPhotoImage = (ImageView) findViewById(R.id.salary_main_user_photo_img);
		salaryText = (TextView) findViewById(R.id.salary_main_salary_num);
		userNameText = (TextView) findViewById(R.id.salary_main_user_name_text);
		userCardText = (TextView) findViewById(R.id.salary_main_user_card_text);
		
		titleText = (TextView) findViewById(R.id.title_name);
		
		firstItem = (SalaryItemView) findViewById(R.id.salary_main_first_item);
		secondItem = (SalaryItemView) findViewById(R.id.salary_main_second_item);
		thirdItem = (SalaryItemView) findViewById(R.id.salary_main_third_item);
		
		detailButton = (Button) findViewById(R.id.salary_main_to_detail);
		
		backButton = (ImageView) findViewById(R.id.action_back);
		
		topLayout = (RelativeLayout) findViewById(R.id.salary_main_top_layout);
		bottomLayout = (RelativeLayout) findViewById(R.id.salary_main_bottom_layout);
		/**
		 * 整个页面的最外层布局
		 */
		pullToRefreshScrollView = (RelativeLayout) findViewById(R.id.salary_main_layout);
		
		// An alpha of 45 out of 255 leaves both panel backgrounds mostly transparent.
		topLayout.getBackground().setAlpha(45);
		bottomLayout.getBackground().setAlpha(45);
		/**
		 * 内容视图
		 */
		scrollView = (ScrollView) findViewById(R.id.salary_main_scrollview_layout);
		/**
		 * 内容视图对应的外层布局
		 */
		contentLayout = (RelativeLayout) findViewById(R.id.salary_main_relative_layout);
		
		final float scale = getResources().getDisplayMetrics().density;
        // Converts 40 dp to pixels with rounding; at density 3.0 this gives 120 px. The content
        // area gets the full screen width and the screen height minus this strip.
        int height = (int) (40 * scale + 0.5f);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(),getWindowManager().getDefaultDisplay().getHeight()-height);
		contentLayout.setLayoutParams(params);
		
		dynamicEmptyView.setOnEmptyViewClickListener(this);
		
		// An optional NATIVE_APP_NAME extra replaces the title. If it is empty or missing, the
		// layout's own title stays.
		if(!TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))){
			titleText.setText(getIntent().getStringExtra("NATIVE_APP_NAME"));
		}
	}
	
	/**
	 * 设置监听器
	 */
	private void setupListeners(){
		/**
		 * 下拉刷新
		 */
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_UP:
						// Distances are raw pixels. With pullThreshold at 100, pressing at y=200
						// and releasing at y=350 (150 px) reloads, while releasing at 280 does
						// not. In both cases the layout snaps back to its resting height.
						if(event.getY() - downY > pullThreshold) {
							//刷新数据
							getData();
						}
						//返回顶部，把layout_height更改为最初的高度
						pullToRefreshScrollView.setLayoutParams(createPullParams(0));
						break;
					case MotionEvent.ACTION_MOVE:
						/**
						 * 向下滑动
						 */
						updatePull(event.getY());
						break;
						
					case MotionEvent.ACTION_DOWN:
						downY = event.getY();
						break;

					default:
						break;
				}
				// Returning false leaves each event to the ScrollView, so normal scrolling keeps
				// working alongside the pull gesture.
				return false;
			}
		});
		
		detailButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the current calendar month, sent as unpadded strings such as "3" for
				// March.
				DateTime now = new DateTime(System.currentTimeMillis());
				openDetails(String.valueOf(now.getYear()), String.valueOf(now.getMonthOfYear()));
			}
		});
		
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	private void bindHome(final SalaryHomeEntity home){
		if(home != null) {
			/**
			 * 用户薪资
			 */
			salaryText.setText(home.getSalary());
			/**
			 * 用户卡片信息
			 */
			userCardText.setText(getString(R.string.salary_card_hint, home.getIdsNo()));
			
			// The salary text is already set above. The roll animation runs only if that text
			// parses as a float, so a non-numeric value is still shown, just without animation.
			float num;
			try {
				num = Float.parseFloat(home.getSalary());
				animateSalary(num);
			} catch (Exception e) {
				e.printStackTrace();
				Log.d("Salary", "num==Exception");
			}
			
			/**
			 * 实发工资部分
			 */
			if(home.getSalaryMonths() != null) {
				// Cases 3 and 2 fall through. With three months, the third and second items are
				// filled; with two, only the second; with one, neither. In each of these cases the
				// first item is then filled after the switch. Zero months, or more than three,
				// return early and leave all three items unchanged.
				switch (home.getSalaryMonths().size()) {
				case 1:
					
					break;

				case 3:
					/**
					 * 获取第三个月工资数据
					 */
					thirdItem.setSalaryValues(formatMonthTitle(home.getSalaryMonths().get(2).getYear(),home.getSalaryMonths().get(2).getMonth())
							, home.getSalaryMonths().get(2).getAmount());
					thirdItem.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Each listener reads the list again from the captured home entity
							// when clicked, so it opens the month that entity held at bind time.
							openDetails(home.getSalaryMonths().get(2).getYear(), home.getSalaryMonths().get(2).getMonth());
						}
					});
				case 2:
					/**
					 * 获取第二个月工资数据
					 */
					secondItem.setSalaryValues(formatMonthTitle(home.getSalaryMonths().get(1).getYear(),home.getSalaryMonths().get(1).getMonth())
							, home.getSalaryMonths().get(1).getAmount());
					secondItem.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							openDetails(home.getSalaryMonths().get(1).getYear(), home.getSalaryMonths().get(1).getMonth());
						}
					});
					break;

				default:
					return;
				}
				/**
				 * 获取第一个月工资数据
				 */
				firstItem.setSalaryValues(formatMonthTitle(home.getSalaryMonths().get(0).getYear(),home.getSalaryMonths().get(0).getMonth())
						, home.getSalaryMonths().get(0).getAmount());
				firstItem.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						openDetails(home.getSalaryMonths().get(0).getYear(), home.getSalaryMonths().get(0).getMonth());
					}
				});
			}
		}else {
			// These placeholders apply when the reply did not parse into an entity.
			firstItem.setSalaryValues("--年--月", "--");
			secondItem.setSalaryValues("--年--月", "--");
			thirdItem.setSalaryValues("--年--月", "--");
			salaryText.setText("--");
		}
		
	}
	
	private String formatMonthTitle(String year,String month){
		// Fills the salary_homepage_time_hint format with the year and then the month, as given,
		// without padding.
		return getResources().getString(R.string.salary_homepage_time_hint,year,month);
	}
	
	/**
	 * 获取薪资首页信息
	 */
	private void getData(){
		dynamicEmptyView.showLoadingView();
        // The home-page request carries no parameters, but an empty map is still passed to post.
        HashMap<String, Object> params = new HashMap<String, Object>();
        post("/oMySalaryService?_m=getHomePage", new ResponseCallback() {

			@Override
			public void onSuccess(String url, String data, Object... objs) {
				Log.d("Salary", "url:"+url);
				Log.d("Salary", "data:"+data);
				Log.d("Salary", "objs:"+objs.toString());
				SalaryHomeEntity home = SalaryHomeEntity.fromJson(data);
				bindHome(home);
				// The empty view is hidden even when parsing returned null, which leaves the dash
				// placeholders visible.
				dynamicEmptyView.hideEmptyView();
			}

			@Override
			public void onFailure(String url, int code, String message,
					Object... objs) {
				Log.d("Salary", "url:"+url);
				Log.d("Salary", "state:"+code);
				Log.d("Salary", "msg:"+message);
				Log.d("Salary", "objs:"+objs.toString());
				dynamicEmptyView.showQuietView();
				SalaryErrorHandler.showError(SalaryMainActivity.this, String.valueOf(code), message);
			}
		},params);
	}
	
	@Override
	public void onQuietViewClick() {
		getData();
	}
	
	private void openDetails(String year,String month){
		Intent intent = new Intent();
		intent.setClass(this, SalaryDetailsActivity.class);
		// YEAR and MONTH are sent as strings because SalaryDetailsActivity reads them as string
		// extras and parses them with Integer.parseInt.
		intent.putExtra("YEAR", year);
		intent.putExtra("MONTH", month);
		startActivity(intent);
	}
	
	/**
	 * 薪资显示动画
	 */
	private void animateSalary(float num){
		Log.d("Salary","num=="+num);
		NumberRollAnimation rotationAnimation = new NumberRollAnimation(this,
        		salaryText, num);
        // Rolls the number into salaryText over 1000 ms, using an interpolator that speeds up
        // toward the end.
        rotationAnimation.setDuration(1000);
        rotationAnimation.setFillAfter(false);
        rotationAnimation.setInterpolator(new AccelerateInterpolator());
        rotationAnimation.play();
	}
	
	/**
	 * 下拉刷新画面更新
	 */
	private void updatePull(float currentY){
		// Resets the layout to its resting height when the finger is above the press point or the
		// content is scrolled away from the top, but only while the layout is no taller than its
		// resting height. Once the layout is stretched, moving back up shrinks it through the else
		// branch instead.
		if((currentY < downY || scrollView.getScrollY() != 0) && pullToRefreshScrollView.getHeight() <= dpToPx(topHeightDp)) {
			//若向上滑动，或该View不在顶部不处理
			Log.d("Salary","currentY-downY="+(currentY - downY) + "<-");
			Log.d("Salary","pullToRefreshScrollView.getScrollY()="+scrollView.getScrollY());
			Log.d("Salary", " ");
			pullToRefreshScrollView.setLayoutParams(createPullParams(0));
        }else {
        	//设置pullToRefreshScrollView的layout_height属性,实现下拉效果
        	pullToRefreshScrollView.setLayoutParams(createPullParams((int) (currentY - downY)));
        }
	}
	
	private RelativeLayout.LayoutParams createPullParams(int y){
        //下拉时逐渐放大头部效果
		RelativeLayout.LayoutParams params = null;
        // The height grows by one tenth of a percent of the resting height for each pixel of pull.
        // At density 2.0 the rest height is 570 px, and a 200 px pull adds 570*200/10/100 = 114
        // px, giving 684. Integer division truncates at each step, and a negative pull lowers the
        // height.
        params = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), dpToPx(topHeightDp) + dpToPx(topHeightDp)*y/10/100);
        return params;
	}
	
	private int dpToPx(int dp){
		final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // 285 dp at density 1.5 is 427.5, plus 0.5 gives 428 px.
        return (int) (dp * scale + 0.5f);
	}
}
