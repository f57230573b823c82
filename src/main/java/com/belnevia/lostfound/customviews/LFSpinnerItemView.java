/*
 * One row of a drop-down list that styles itself by its position and posts its text on the default
 * EventBus when tapped. The first row is drawn as a title with the hint color and posts a fixed
 * value instead of its own text.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import de.greenrobot.event.EventBus;

/**
 * 处理Spinner的View 显示每项item
 */
public class LFSpinnerItemView extends LFBaseItemView<String> {
    View container;

    TextView textView;

    public LFSpinnerItemView(Context context) {
        super(context);
    }

    /**
     * Position 0 is tested before the last-row case, so in a one-row list that row gets the title
     * style; with three rows, positions 0, 1 and 2 get the title, middle and tail styles.
     */
    @Override
    public void bindView() {
        //第一个item的背景
        if (viewPosition == 0) {
            container.setBackgroundResource(R.drawable.lf_com_bt_b1_title);
            textView.setTextColor(getContext().getResources().getColor(R.color.lf_common_text_color_hint));
        }
        //最后一个item的背景
        else if (viewPosition == modelList.size() - 1) {
            container.setBackgroundResource(R.drawable.lf_com_bt_b1_tail);
            textView.setTextColor(getContext().getResources().getColor(R.color.lf_common_text_color_title));
        } else {
            //中间item的背景
            container.setBackgroundResource(R.drawable.lf_com_bt_b1_middle);
            textView.setTextColor(getContext().getResources().getColor(R.color.lf_common_text_color_title));
        }
        textView.setText(model.getContent());
    }

    void onItemClicked() {
        // Any subscriber on the default EventBus with an onEvent(String) method, such as
        // LFStoreListView, receives this value.
        if (viewPosition != 0) {
            EventBus.getDefault().post(model.getContent());
        } else {
            // 第一个item传递空字符串
            EventBus.getDefault().post("");
        }
    }
}
