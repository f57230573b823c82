/*
 * Compound row view that inflates a layout of three text views into itself at construction and
 * fills them with a label, a time and a content string through setTexts.
 */
package com.belnevia.campuscard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belnevia.szjsxy.R;


public class CampusCardDetailsItemView extends RelativeLayout {

    private TextView labelView;
    private TextView timeView;
    private TextView contentView;

    public CampusCardDetailsItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each constructor calls onFinishInflate itself, so a view created in code also gets its
        // children. When the framework calls it again after XML inflation, the null check absorbs
        // the second call.
        onFinishInflate();
    }

    public CampusCardDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onFinishInflate();
    }

    public CampusCardDetailsItemView(Context context) {
        super(context);
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // labelView is set once inflation has run, so a repeated call returns early instead of
        // adding the layout's children a second time.
        if (labelView != null) {
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below find them.
        View view = inflate.inflate(R.layout.campus_card_details_item, this);
        labelView = (TextView) view.findViewById(R.id.campus_card_details_item_label);
        timeView = (TextView) view.findViewById(R.id.campus_card_details_item_time);
        contentView = (TextView) view.findViewById(R.id.campus_card_details_item_content);
    }

    /**
     * The three text views exist as soon as any constructor returns, so this can be called right
     * after the view is created.
     */
    public void setTexts(String label, String time, String content) {
        labelView.setText(label);
        timeView.setText(time);
        contentView.setText(content);
    }

}
