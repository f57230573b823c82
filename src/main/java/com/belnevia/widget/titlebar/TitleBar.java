/*
 * Builds a bar from four child views created in init: a back image on the left, a centred title,
 * and on the right an image or a text, never both at once. Visibility of the bar and each part is
 * recomputed by applyMode from two pieces of state, the mode bits and rightIsText. For that reason
 * every setter that changes either of them calls applyMode. A tap on the left image reaches
 * onLeftActionClick, and a tap on either right view reaches onRightActionClick of the one
 * registered listener.
 */
package com.belnevia.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.szjsxy.R;

import unnamed.ThemePrefs;

/**
 * Title bar in the theme colour with a left action, a centred title and a right action (an image
 * or a text). The mode is a bit set: 1 shows the title, 2 the left action, 4 the right action;
 * mode 0 (until a screen sets one) hides the bar, as on the screens that host a fragment with its
 * own bar.
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private static final int MODE_TITLE = 1;
    private static final int MODE_LEFT = 2;
    private static final int MODE_RIGHT = 4;

    private ImageView leftView;
    private TextView titleView;
    private ImageView rightImageView;
    private TextView rightTextView;
    /**
     * Picks which of the two right-hand views shows when the right bit is set; only
     * setRightActionImage and setRightActionText change it.
     */
    private boolean rightIsText;
    /**
     * Starts at 0, so a newly built bar stays GONE until setMode is called with a non-zero value.
     */
    private int mode = 0;
    private OnActionChangedListener listener;

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The left and right image slots are squares of this size, for example 96 px at density
        // 2.0.
        int height = dp(48);
        setMinimumHeight(height);
        // ThemePrefs.getThemeColor is used here as a resource id for setBackgroundResource.
        setBackgroundResource(ThemePrefs.getThemeColor(context));

        leftView = new ImageView(context);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setImageResource(R.drawable.com_tit_bt_back);
        leftView.setOnClickListener(this);
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Margins equal to the side slot width keep a long single-line title from running under
        // the left or right action.
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(titleView, titleParams);

        rightImageView = new ImageView(context);
        rightImageView.setScaleType(ImageView.ScaleType.CENTER);
        rightImageView.setOnClickListener(this);
        LayoutParams rightParams = new LayoutParams(height, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightImageView, rightParams);

        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightTextView.setOnClickListener(this);
        // The right text uses the same ALIGN_PARENT_RIGHT slot as the right image; applyMode keeps
        // only one of them visible.
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightTextView, rightTextParams);

        // Applies the starting mode 0, which hides the whole bar right after construction.
        applyMode();
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 48 dp at
        // density 1.33 gives 63.84 + 0.5, which becomes 64 rather than the truncated 63.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void applyMode() {
        // Worked cases: mode 3 shows the title and the left action, and mode 6 shows both actions
        // with the title INVISIBLE. Bits above 4 have no effect.
        setVisibility(mode == 0 ? GONE : VISIBLE);
        titleView.setVisibility((mode & MODE_TITLE) != 0 ? VISIBLE : INVISIBLE);
        leftView.setVisibility((mode & MODE_LEFT) != 0 ? VISIBLE : GONE);
        boolean right = (mode & MODE_RIGHT) != 0;
        // With the right bit set, rightIsText false shows the image; otherwise the text shows.
        rightImageView.setVisibility(right && !rightIsText ? VISIBLE : GONE);
        rightTextView.setVisibility(right && rightIsText ? VISIBLE : GONE);
    }

    public void setMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    public void setTitleName(String title) {
        titleView.setText(title);
    }

    public void setTitleName(int resId) {
        titleView.setText(resId);
    }

    public void setLeftActionImage(int resId) {
        leftView.setImageResource(resId);
    }

    public void setRightActionImage(int resId) {
        rightImageView.setImageResource(resId);
        rightIsText = false;
        applyMode();
    }

    public void setRightActionText(int resId) {
        rightTextView.setText(resId);
        rightIsText = true;
        applyMode();
    }

    /**
     * The left action view, e.g. for a badge anchored to it.
     */
    public View getLeftView() {
        return leftView;
    }

    public void setOnActionChangedListener(OnActionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on every action are ignored.
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftActionClick();
        } else {
            listener.onRightActionClick();
        }
    }

    /**
     * Receives taps on the left and the right action.
     */
    public interface OnActionChangedListener {
        void onLeftActionClick();

        void onRightActionClick();
    }
}
