package com.belnevia.mark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Date;
import com.belnevia.szjsxy.R;


/**
 * Scroll view with a pull-to-refresh header. Its first child must be a LinearLayout. The header is
 * added at the top of that child and hidden by a negative top padding equal to its own height.
 */
public class ElasticScrollView extends ScrollView
{
	private static final String TAG = "ElasticScrollView";
	
	/**
	 * Header states. State is DONE after inflation and goes back to DONE through
	 * onRefreshComplete.
	 */
	private final static int RELEASE_To_REFRESH = 0;
	private final static int PULL_To_REFRESH = 1;
	private final static int REFRESHING = 2;
	private final static int DONE = 3;
	private final static int LOADING = 4;
	
	private int state; 
	private boolean arrowFlipPending; 
	private boolean moved; 
	private boolean refreshEnabled; 
	
	private LinearLayout contentView;
	private LinearLayout headView;
	private ImageView arrowImageView;
	private ProgressBar progressBar;
	private TextView tipsTextView;
	private TextView lastUpdatedTextView;
	private RotateAnimation flipUpAnimation; 
	private RotateAnimation flipDownAnimation; 
	private boolean touchStarted;
	private int headWidth; 
	private int headHeight;
	private int downY;
	private Context context;
	private OnRefreshListener refreshListener;
	
	public ElasticScrollView(Context context)
	{
		super(context);
		init(context);
	}
	
	public ElasticScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		
		LayoutInflater inflater = LayoutInflater.from(context);
		// This cast requires the first child to be a LinearLayout, and the child exists only once
		// inflation has finished.
		this.contentView = (LinearLayout) this.getChildAt(0);
		this.headView = (LinearLayout) inflater.inflate(R.layout.pull_head, null);
		this.arrowImageView = (ImageView) headView.findViewById(R.id.head_arrowImageView);
		this.progressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		this.tipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		this.lastUpdatedTextView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
		// The header has not been laid out yet, so it is measured here to learn its height before
		// it is hidden.
		measureView(headView);

		headHeight = headView.getMeasuredHeight();
		headWidth = headView.getMeasuredWidth();

		// A top padding of minus the full height hides the header; a 60px header gets padding -60.
		headView.setPadding(0, -1 * headHeight, 0, 0);
		headView.invalidate();

		Log.i("size", "width:" + headWidth + " height:" + headHeight);

		contentView.addView(headView, 0);
		// Type 1 is Animation.RELATIVE_TO_SELF, so the arrow turns about its own centre. fillAfter
		// keeps the arrow turned once the flip ends.
		this.flipUpAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
		this.flipUpAnimation.setInterpolator(new LinearInterpolator());
		this.flipUpAnimation.setDuration(250L);
		this.flipUpAnimation.setFillAfter(true);
		this.flipDownAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
		this.flipDownAnimation.setInterpolator(new LinearInterpolator());
		this.flipDownAnimation.setDuration(200L);
		this.flipDownAnimation.setFillAfter(true);
		state = DONE;
		refreshEnabled = false;
		moved = false;
	}
	
	private void init(Context context)
	{
		this.context = context;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean result = true;
		
		// Until a listener is set, every event goes straight to ScrollView.
		if(refreshEnabled)
		{
			switch (event.getAction())
			{
				case MotionEvent.ACTION_UP:
					
					// Releasing while refreshing leaves the header open; only onRefreshComplete
					// closes it.
					if (this.state != REFRESHING && this.state != LOADING)
					{
						if (this.state == DONE);

						if (this.state == PULL_To_REFRESH)
						{
							state = DONE;
							updateHeaderState();
							Log.i(TAG, "由下拉刷新状态，到done状态");
						}

						if (state == RELEASE_To_REFRESH)
						{
							state = REFRESHING;
							updateHeaderState();
							onRefresh();
							Log.i(TAG, "由松开刷新状态，到done状态");
						}
					}

					// Cleared so that the next gesture records a new start point at the top.
					touchStarted = false;
					arrowFlipPending = false;
					break;
				case MotionEvent.ACTION_DOWN:
					
					// A pull is tracked only when the content is at the top. The MOVE branch can
					// also take the start point, for a gesture that began while the view was
					// scrolled.
					if (getScrollY() == 0 && !touchStarted)
					{
						touchStarted = true;
						downY = (int) event.getY();
						Log.i(TAG, "在down时候记录当前位置‘");
					}
					break;
				case MotionEvent.ACTION_MOVE:
					
					int curY = (int) event.getY();
					
					if ( (!touchStarted) && (getScrollY() == 0))
					{
						Log.i(TAG, "在move时候记录下位置");
						touchStarted = true;
						downY = curY;
					}
					
					if((this.state == REFRESHING) || !touchStarted || (this.state == LOADING))
						break;
					
					if (this.state == RELEASE_To_REFRESH)
					{
						moved = true;

						// The pull moves the header at a third of finger speed, using integer
						// division. With a 60px header the release threshold is a 180px pull.
						if (((curY - downY) / 3 < headHeight) && (curY - downY > 0))
						{
							this.state = PULL_To_REFRESH;
							updateHeaderState();
							Log.i(TAG, "由松开刷新状态转变到下拉刷新状态");
						}
						else if (curY - downY <= 0)
						{
							this.state = DONE;
							updateHeaderState();
							Log.i(TAG, "由松开刷新状态转变到done状态");
						}

					}

					if (this.state == PULL_To_REFRESH)
					{
						moved = true;

						if ((curY - downY) / 3 >= headHeight)
						{
							this.state = RELEASE_To_REFRESH;
							arrowFlipPending = true;
							updateHeaderState();
							Log.i(TAG, "由done或者下拉刷新状态转变到松开刷新");
						}
						else if (curY - downY <= 0)
						{
							this.state = DONE;
							updateHeaderState();
							Log.i(TAG, "由DOne或者下拉刷新状态转变到done状态");
						}

					}

					// This runs after the PULL block. A move that first leaves DONE therefore does
					// not set moved and still reaches ScrollView.
					if ((this.state == DONE) && (curY - downY > 0)) {
						this.state = PULL_To_REFRESH;
						updateHeaderState();
					}
					if (this.state == PULL_To_REFRESH) {
						// Padding is minus the height plus a third of the pull. A 60px header
						// pulled 90px gets -30, so half of it shows.
						this.headView.setPadding(0, (-1 * this.headHeight) + ((curY - this.downY) / 3), 0, 0);
					}
					if (this.state == RELEASE_To_REFRESH) {
						this.headView.setPadding(0, (-1 * this.headHeight) + ((curY - this.downY) / 3), 0, 0);
					}
					// the header consumed this move, so the scroll view does not scroll
					if(moved)
					{
						moved = false;
						return result;
					}
					break;
			}
		}
		result = super.onTouchEvent(event);

		return result;
	}
	
	private void updateHeaderState() {
	    switch (state) {
	    case REFRESHING:
	      // Zero padding keeps the header fully visible while refreshing.
	      headView.setPadding(0, 0, 0, 0);
	      progressBar.setVisibility(View.VISIBLE);
	      arrowImageView.clearAnimation();
	      arrowImageView.setVisibility(View.GONE);
	      tipsTextView.setText("正在刷新...");
	      lastUpdatedTextView.setVisibility(View.VISIBLE);
	      Log.i(TAG, "当前状态,正在刷新...");
	      
	      break;
	    case DONE:
	      headView.setPadding(0, (-1 * headHeight), 0, 0);
	      progressBar.setVisibility(View.GONE);
	      arrowImageView.clearAnimation();
	      arrowImageView.setImageResource(R.drawable.goicon);
	      tipsTextView.setText("下拉刷新");
	      lastUpdatedTextView.setVisibility(View.VISIBLE);
	      Log.i(TAG, "当前状态，done");
	      break;
	    case PULL_To_REFRESH:
	      progressBar.setVisibility(View.GONE);
	      tipsTextView.setVisibility(View.VISIBLE);
	      lastUpdatedTextView.setVisibility(View.VISIBLE);
	      arrowImageView.clearAnimation();
	      arrowImageView.setVisibility(View.VISIBLE);

	      // arrowFlipPending is set only on entering RELEASE, so the arrow flips back only when
	      // returning to PULL from RELEASE.
	      if (this.arrowFlipPending) {
	        this.arrowFlipPending = false;
	        arrowImageView.clearAnimation();
	        arrowImageView.startAnimation(this.flipDownAnimation);
	        tipsTextView.setText("下拉刷新");
	      } else {
	        tipsTextView.setText("下拉刷新");
	      }
	      Log.i(TAG, "当前状态，下拉刷新");
	      break;
	    case RELEASE_To_REFRESH:
	      arrowImageView.setVisibility(View.VISIBLE);
	      progressBar.setVisibility(View.GONE);
	      tipsTextView.setVisibility(View.VISIBLE);
	      lastUpdatedTextView.setVisibility(View.VISIBLE);
	      arrowImageView.clearAnimation();
	      arrowImageView.startAnimation(this.flipUpAnimation);

	      tipsTextView.setText("松开刷新");
	      Log.i(TAG, "当前状态，松开刷新");
	      break;
	    }
	  }

	  /**
	   * Width comes from the layout params against a parent size of 0. Height is exact (1073741824
	   * is MeasureSpec.EXACTLY) when a positive height is set. Otherwise it is UNSPECIFIED, so the
	   * header takes its natural height.
	   */
	  private void measureView(View child)
	  {
	    ViewGroup.LayoutParams p = child.getLayoutParams();
	    if (p == null) {
	      p = new ViewGroup.LayoutParams(-1, -2);
	    }

	    int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);

	    int lpHeight = p.height;
	    int childHeightSpec;
	    if (lpHeight > 0) {
	      childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, 1073741824);
	    }
	    else
	    {
	      childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
	    }

	    child.measure(childWidthSpec, childHeightSpec);
	  }
	
	/**
	 * Setting a listener turns on pull handling. onRefresh checks for a null listener.
	 */
	public void setonRefreshListener(OnRefreshListener listenser)
	{
		this.refreshListener = listenser;
		refreshEnabled = true;
	}
	
	/**
	 * Call this when refresh work ends. Until then the state stays REFRESHING and touches no
	 * longer move the header. toLocaleString formats with the device locale.
	 */
	public void onRefreshComplete()
	{
	    state = DONE;
	    lastUpdatedTextView.setText("最近更新:" + new Date().toLocaleString());
	    updateHeaderState();
	    invalidate();
	    scrollTo(0, 0);
	  }
	
	private void onRefresh()
	{
		if (refreshListener != null)
			refreshListener.onRefresh();
	}
	
	public interface OnRefreshListener
	{
	    void onRefresh();
	}
}
