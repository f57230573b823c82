/*
 * Compound row view showing two strings, which setValues fills. It inflates its layout into itself
 * at construction.
 */
package com.belnevia.campuscard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belnevia.szjsxy.R;


public class CampusCardItemView extends RelativeLayout {

    private TextView dataView;
    private TextView numView;

    public CampusCardItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation runs from every constructor. The later framework call after XML inflation
        // returns early because dataView is already set.
        onFinishInflate();
    }

    public CampusCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onFinishInflate();
    }

    public CampusCardItemView(Context context) {
        super(context);
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (dataView != null) {
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(getContext());
        // With this as the root, the layout's children become children of this view.
        View view = inflate.inflate(R.layout.campus_card_activity_main_item, this);
        dataView = (TextView) view.findViewById(R.id.campus_card_main_item_data);
        numView = (TextView) view.findViewById(R.id.campus_card_main_item_num);
    }

    /**
     * Puts the first string in dataView and the second in numView; both exist once a constructor
     * has returned.
     */
    public void setValues(String data, String num) {
        dataView.setText(data);
        numView.setText(num);
    }

}
