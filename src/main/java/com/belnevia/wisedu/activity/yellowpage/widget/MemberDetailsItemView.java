/*
 * A single row view for member details that inflates its own layout into itself and shows a title
 * with a left-hand icon through bindItem.
 */
package com.belnevia.wisedu.activity.yellowpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import unnamed.DensityUtils;


public class MemberDetailsItemView extends LinearLayout {
    private TextView detailText;
    public MemberDetailsItemView(Context context) {
        super(context);
        // Created from code, so inflate the layout by hand
        onFinishInflate();
    }

    /**
     * Used when the view comes from XML; the framework then calls onFinishInflate, which adds the
     * child layout.
     */
    public MemberDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both constructors lead here, and detailText is looked up right after inflation, so bindItem
     * works only once this has run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.yellowpage_details_member_item_view, this);

        initView();
    }

    private void initView(){
        detailText = (TextView) findViewById(R.id.y_member_details_item_text);
    }

    public void bindItem(String title, int imageResId) {
        detailText.setText(title);
        // The icon goes on the left, and the paddings are converted from dp, so the 15 dp gap and
        // 27 dp sides keep their size on any screen density.
        detailText.setCompoundDrawablesWithIntrinsicBounds(imageResId, 0, 0, 0);
        detailText.setCompoundDrawablePadding((int) DensityUtils.dpToPx(getContext(), 15));
        detailText.setPadding((int) DensityUtils.dpToPx(getContext(), 27), 0,
                (int) DensityUtils.dpToPx(getContext(), 27), 0);
        detailText.setGravity(Gravity.CENTER_VERTICAL);
    }
}
